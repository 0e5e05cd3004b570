/*
 * Declares the typed handle for the item_message layout. It holds fourteen view references, passed
 * in once through the constructor, and four bindable values: a click listener, a
 * MessageItemViewBean, a number-type string and an unread-count Integer. Getters read the
 * protected fields directly, so they reflect a value only after a subclass setter has stored it
 * there. The static inflate and bind methods resolve the layout through ViewDataBinding using
 * R.layout.item_message, with DataBindingUtil's default component when none is given.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.MessageItemViewBean;
import com.galrivio.prime.widget.ContactTextView;
import com.galrivio.prime.widget.MessageContentView;
import com.galrivio.prime.widget.Viewpager2Indicator;

public abstract class ItemMessageBinding extends ViewDataBinding {



    // bindable
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Stays null until setMessage stores a bean; within this class only the getter reads it.
     */
    @Bindable
    protected MessageItemViewBean mMessage;
    @Bindable
    protected String mNumberType;
    /**
     * A boxed Integer, so null is a possible value distinct from zero.
     */
    @Bindable
    protected Integer mUnReadMessageCount;
    // views
    @NonNull
    public final ConstraintLayout clBanner;
    @NonNull
    public final ConstraintLayout clNameLabel;
    @NonNull
    public final Group groupNormal;
    @NonNull
    public final Viewpager2Indicator indicator;
    @NonNull
    public final ContactTextView itemMessageCtvFace;
    @NonNull
    public final TextView itemMessageCtvName;
    @NonNull
    public final TextView itemMessageCtvTime;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMessageFace;
    @NonNull
    public final MessageContentView mcvContent;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvNumberType;
    @NonNull
    public final TextView tvUnreadMessageCount;
    @NonNull
    public final ViewPager2 viewpagerBanner;
    // default constructor
    public ItemMessageBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clBanner
        , ConstraintLayout clNameLabel
        , Group groupNormal
        , Viewpager2Indicator indicator
        , ContactTextView itemMessageCtvFace
        , TextView itemMessageCtvName
        , TextView itemMessageCtvTime
        , ImageView ivClose
        , ImageView ivMessageFace
        , MessageContentView mcvContent
        , TextView tvArea
        , TextView tvNumberType
        , TextView tvUnreadMessageCount
        , ViewPager2 viewpagerBanner
        ) {
        // Each view argument is stored in the public field of the same name. Callers must pass the
        // views in the declared order, because several parameters share a type and a swap would
        // still compile.
        super(bindingComponent, root, localFieldCount);
        this.clBanner = clBanner;
        this.clNameLabel = clNameLabel;
        this.groupNormal = groupNormal;
        this.indicator = indicator;
        this.itemMessageCtvFace = itemMessageCtvFace;
        this.itemMessageCtvName = itemMessageCtvName;
        this.itemMessageCtvTime = itemMessageCtvTime;
        this.ivClose = ivClose;
        this.ivMessageFace = ivMessageFace;
        this.mcvContent = mcvContent;
        this.tvArea = tvArea;
        this.tvNumberType = tvNumberType;
        this.tvUnreadMessageCount = tvUnreadMessageCount;
        this.viewpagerBanner = viewpagerBanner;
    }

    // getters
    @Nullable
    public View.OnClickListener getClick() {
        // Returns the listener last stored by setClick, or null before one is set.
        return mClick;
    }
    @Nullable
    public MessageItemViewBean getMessage() {
        return mMessage;
    }
    @Nullable
    public String getNumberType() {
        return mNumberType;
    }
    @Nullable
    public Integer getUnReadMessageCount() {
        // May return null, so callers that unbox it to an int must check for null first.
        return mUnReadMessageCount;
    }
    // setters
    public abstract void setClick(@Nullable View.OnClickListener Click);
    /**
     * Implementations store the value in the matching protected field so that the getter above
     * sees it.
     */
    public abstract void setMessage(@Nullable MessageItemViewBean Message);
    public abstract void setNumberType(@Nullable String NumberType);
    public abstract void setUnReadMessageCount(@Nullable Integer UnReadMessageCount);


    // static methods
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal; the layout id decides which binding class is
        // produced.
        return (ItemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any view.
        return (ItemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message, null, false, bindingComponent);
    }
    public static ItemMessageBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the inherited bind with the layout id; the cast relies on the view having
        // come from item_message.
        return (ItemMessageBinding)bind(bindingComponent, view, R.layout.item_message);
    }
}
