/*
 * Declares the public face of the activity_register binding: the web view field, the two bindable
 * variables with their getters, and static factories that inflate or attach the layout through the
 * data binding runtime; ActivityRegisterBindingImpl supplies the setters and the binding logic.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.ProgressWebView;

/**
 * Binding for activity_register (the binding compiler's output, absent from the first commit): the
 * included title bar and the ProgressWebView of the registration page.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Non-null once built: the subclass passes the view found at binding slot 2.
     */
    @NonNull
    public final ProgressWebView registerPwv;

    /**
     * Held here but written only by the subclass setters, which also flag the change and schedule
     * a rebind; the getters just return the last value set, null until then.
     */
    @Bindable
    protected View.OnClickListener mClick;

    @Bindable
    protected Drawable mLeftDrawable;

    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressWebView registerPwv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerPwv = registerPwv;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setLeftDrawable(@Nullable Drawable leftDrawable);

    @Nullable
    public Drawable getLeftDrawable() {
        return mLeftDrawable;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout params are not resolved
     * against a container.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null,
                false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        return (ActivityRegisterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register);
    }
}
