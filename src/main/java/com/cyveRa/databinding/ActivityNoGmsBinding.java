/*
 * Base binding for the activity_no_gms layout. Its only view field is an included title bar
 * binding; it also holds a left drawable and a click listener that the concrete subclass applies
 * through the abstract setters. The inflate and bind methods pass R.layout.activity_no_gms to
 * ViewDataBinding, using the default component unless one is given.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public abstract class ActivityNoGmsBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding gmsInfoMainTitle;
    @Bindable
    protected Drawable mLeftUrl;
    @Bindable
    protected View.OnClickListener mClick;

    protected ActivityNoGmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding gmsInfoMainTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gmsInfoMainTitle = gmsInfoMainTitle;
        // Registers this binding as the title bar's container, so rebind requests from the child
        // are routed through this parent.
        setContainedBinding(this.gmsInfoMainTitle);
    }
    /**
     * The dirty-flag handling is left to the concrete binding. The getters return the last stored
     * value, or null before any setter has run.
     */
    public abstract void setLeftUrl(@Nullable Drawable LeftUrl);
    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public Drawable getLeftUrl() {
        return mLeftUrl;
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityNoGmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit component; the three-argument form calls it with
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ActivityNoGmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoGmsBinding>inflateInternal(inflater, R.layout.activity_no_gms, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoGmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNoGmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoGmsBinding>inflateInternal(inflater, R.layout.activity_no_gms, null, false, component);
    }
    @NonNull
    public static ActivityNoGmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNoGmsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNoGmsBinding)bind(component, view, R.layout.activity_no_gms);
    }
}
