/*
 * Declares the view fields and bindable variables for the activity_message_details layout, along
 * with the static factories that create its binding. The public final view fields are assigned
 * once in the constructor from the views a subclass supplies. The six protected variables are set
 * through the abstract setters, whose implementation decides how the views react. The getters
 * return the last stored value, or null before any setter has run. The inflate and bind methods
 * pass R.layout.activity_message_details to ViewDataBinding, which returns the binding for that
 * layout.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.cyveRa.common.custom_view.TitleConstraintLayout;

public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TitleConstraintLayout mainTitle;
    @NonNull
    public final ImageView messageDetailCall;
    @NonNull
    public final EditText messageDetailEdit;
    @NonNull
    public final TextView messageDetailInfo;
    @NonNull
    public final FrameLayout messageDetailMessageContentFl;
    @NonNull
    public final TextView messageDetailNumber;
    @NonNull
    public final ImageView messageDetailReturnBack;
    @NonNull
    public final ImageView messageDetailSend;
    @NonNull
    public final TextView messageDetailTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageRrv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout messageSrl;
    /**
     * Bindable fields hold the raw values. The Boolean fields stay boxed, so they can be null,
     * which the implementation reads as false.
     */
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected String mContent;
    @Bindable
    protected Boolean mIsContact;
    @Bindable
    protected Boolean mIsHaveContent;
    @Bindable
    protected String mNumber;
    @Bindable
    protected String mMessageDetailsTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored in NonNull
     * final fields that are never reassigned, so callers must pass real views.
     */
    protected ActivityMessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleConstraintLayout mainTitle
        , ImageView messageDetailCall
        , EditText messageDetailEdit
        , TextView messageDetailInfo
        , FrameLayout messageDetailMessageContentFl
        , TextView messageDetailNumber
        , ImageView messageDetailReturnBack
        , ImageView messageDetailSend
        , TextView messageDetailTitle
        , androidx.recyclerview.widget.RecyclerView messageRrv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout messageSrl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTitle = mainTitle;
        this.messageDetailCall = messageDetailCall;
        this.messageDetailEdit = messageDetailEdit;
        this.messageDetailInfo = messageDetailInfo;
        this.messageDetailMessageContentFl = messageDetailMessageContentFl;
        this.messageDetailNumber = messageDetailNumber;
        this.messageDetailReturnBack = messageDetailReturnBack;
        this.messageDetailSend = messageDetailSend;
        this.messageDetailTitle = messageDetailTitle;
        this.messageRrv = messageRrv;
        this.messageSrl = messageSrl;
    }
    /**
     * The setters are abstract so the concrete binding can mark the matching dirty bit and
     * schedule a rebind whenever it stores a value.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);
    public abstract void setContent(@Nullable String Content);
    public abstract void setIsContact(@Nullable Boolean IsContact);
    public abstract void setIsHaveContent(@Nullable Boolean IsHaveContent);
    public abstract void setNumber(@Nullable String Number);
    public abstract void setMessageDetailsTitle(@Nullable String MessageDetailsTitle);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Nullable
    public String getContent() {
        return mContent;
    }

    @Nullable
    public Boolean getIsContact() {
        return mIsContact;
    }

    @Nullable
    public Boolean getIsHaveContent() {
        return mIsHaveContent;
    }

    @Nullable
    public String getNumber() {
        return mNumber;
    }

    @Nullable
    public String getMessageDetailsTitle() {
        return mMessageDetailsTitle;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
     * layout parameters and the caller adds the returned root view itself.
     */
    @NonNull
    public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, null, false, component);
    }
    /**
     * Binds a view that has already been inflated. The view must come from
     * activity_message_details, because that layout id is passed along to select the binding.
     */
    @NonNull
    public static ActivityMessageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageDetailsBinding)bind(component, view, R.layout.activity_message_details);
    }
}
