/*
 * Exposes the fragment layout's views and three bindable variables: a title string, a Drawable
 * held in leftUrl, and a click listener. Among the views is title, which is a nested binding for
 * the included layout rather than a plain view. Getters return the protected fields directly. The
 * setters are abstract, so a subclass decides how each value reaches the views. inflate and bind
 * resolve layout fragment_account_authentication with DataBindingUtil's default component.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Binding for fragment_account_authentication (the binding compiler's output, absent from the first
 * commit; written from FragmentAccountAuthenticationBindingImpl): the card, the included title bar and
 * the tips, with the variables titleText, leftUrl and click.
 */
public abstract class FragmentAccountAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvAuthentication;
    @NonNull
    public final ImageView ivSpace;
    /**
     * A binding object, not a view; its own views are reached through its fields.
     */
    @NonNull
    public final TitleBarBinding title;
    @NonNull
    public final TextView tvAuthentication;
    @NonNull
    public final TextView tvAuthenticationTips;
    @NonNull
    public final TextView tvAuthenticationTipsTitle;

    /**
     * All three variables start null and change only through the subclass setters.
     */
    @Bindable
    protected String mTitleText;
    /**
     * Holds a Drawable; it is null until setLeftUrl runs.
     */
    @Bindable
    protected Drawable mLeftUrl;
    @Bindable
    protected View.OnClickListener mClick;

    protected FragmentAccountAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvAuthentication, ImageView ivSpace, TitleBarBinding title, TextView tvAuthentication,
            TextView tvAuthenticationTips, TextView tvAuthenticationTipsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAuthentication = cvAuthentication;
        this.ivSpace = ivSpace;
        this.title = title;
        this.tvAuthentication = tvAuthentication;
        this.tvAuthenticationTips = tvAuthenticationTips;
        this.tvAuthenticationTipsTitle = tvAuthenticationTipsTitle;
    }

    /**
     * Nothing in this class pushes the value to a view; only the subclass does.
     */
    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    public abstract void setLeftUrl(@Nullable Drawable leftUrl);

    @Nullable
    public Drawable getLeftUrl() {
        return mLeftUrl;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentAccountAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null to receive the inflated view.
        return ViewDataBinding.<FragmentAccountAuthenticationBinding>inflateInternal(inflater,
                R.layout.fragment_account_authentication, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // view.
        return inflate(inflater, null, false);
    }

    public static FragmentAccountAuthenticationBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_account_authentication.
        return (FragmentAccountAuthenticationBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_account_authentication);
    }
}
