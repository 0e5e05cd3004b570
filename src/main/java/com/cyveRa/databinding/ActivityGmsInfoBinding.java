/*
 * Declares the binding for the activity_gms_info layout: an included title bar binding, ten text
 * views and five bindable variables (a drawable, one click listener and three nullable Boolean
 * flags) with getters. The setters are abstract and left to a subclass. The static inflate and
 * bind methods create or attach the layout and use DataBindingUtil's default component when none
 * is given.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityGmsInfoBinding extends ViewDataBinding {
    /**
     * This is the binding of the included title bar layout, not a plain view.
     */
    @NonNull
    public final TitleBarBinding gmsInfoMainTitle;
    @NonNull
    public final android.widget.TextView gmsInfoText1;
    @NonNull
    public final android.widget.TextView gmsInfoText10;
    @NonNull
    public final android.widget.TextView gmsInfoText2;
    @NonNull
    public final android.widget.TextView gmsInfoText3;
    @NonNull
    public final android.widget.TextView gmsInfoText4;
    @NonNull
    public final android.widget.TextView gmsInfoText5;
    @NonNull
    public final android.widget.TextView gmsInfoText6;
    @NonNull
    public final android.widget.TextView gmsInfoText7;
    @NonNull
    public final android.widget.TextView gmsInfoText8;
    @NonNull
    public final android.widget.TextView gmsInfoText9;
    /**
     * These are backing values for the getters; the Boolean flags are boxed and may be null, so
     * readers must handle that case.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mLeftUrl;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    @Bindable
    protected java.lang.Boolean mIspush;
    @Bindable
    protected java.lang.Boolean mIsBackground;
    @Bindable
    protected java.lang.Boolean mIsAutoStart;

    /**
     * The parameters follow a fixed order, with gmsInfoText10 right after gmsInfoText1, and the
     * subclass must pass the views in that order.
     */
    protected ActivityGmsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding gmsInfoMainTitle
        , android.widget.TextView gmsInfoText1
        , android.widget.TextView gmsInfoText10
        , android.widget.TextView gmsInfoText2
        , android.widget.TextView gmsInfoText3
        , android.widget.TextView gmsInfoText4
        , android.widget.TextView gmsInfoText5
        , android.widget.TextView gmsInfoText6
        , android.widget.TextView gmsInfoText7
        , android.widget.TextView gmsInfoText8
        , android.widget.TextView gmsInfoText9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gmsInfoMainTitle = gmsInfoMainTitle;
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests go through this binding rather than being scheduled on their own.
        setContainedBinding(this.gmsInfoMainTitle);
        this.gmsInfoText1 = gmsInfoText1;
        this.gmsInfoText10 = gmsInfoText10;
        this.gmsInfoText2 = gmsInfoText2;
        this.gmsInfoText3 = gmsInfoText3;
        this.gmsInfoText4 = gmsInfoText4;
        this.gmsInfoText5 = gmsInfoText5;
        this.gmsInfoText6 = gmsInfoText6;
        this.gmsInfoText7 = gmsInfoText7;
        this.gmsInfoText8 = gmsInfoText8;
        this.gmsInfoText9 = gmsInfoText9;
    }
    public abstract void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl);
    @Nullable
    public android.graphics.drawable.Drawable getLeftUrl() {
        return mLeftUrl;
    }
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    public abstract void setIspush(@Nullable java.lang.Boolean Ispush);
    @Nullable
    public java.lang.Boolean getIspush() {
        return mIspush;
    }
    public abstract void setIsBackground(@Nullable java.lang.Boolean IsBackground);
    @Nullable
    public java.lang.Boolean getIsBackground() {
        return mIsBackground;
    }
    public abstract void setIsAutoStart(@Nullable java.lang.Boolean IsAutoStart);
    @Nullable
    public java.lang.Boolean getIsAutoStart() {
        return mIsAutoStart;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityGmsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGmsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from activity_gms_info.
     */
    @NonNull
    public static ActivityGmsInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGmsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityGmsInfoBinding>inflateInternal(inflater, com.cyveRa.R.layout.activity_gms_info, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityGmsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityGmsInfoBinding>inflateInternal(inflater, com.cyveRa.R.layout.activity_gms_info, null, false, component);
    }
    /**
     * The layout id selects this binding class, and the cast assumes the view is the root of
     * activity_gms_info.
     */
    @NonNull
    @Deprecated
    public static ActivityGmsInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityGmsInfoBinding)bind(component, view, com.cyveRa.R.layout.activity_gms_info);
    }
}
