/*
 * Declares the typed handles for the fragment_china_number_info layout: final references to its
 * views, among them a nested TitleBarBinding and a ProgressBar, plus seven bindable variables.
 * Four variables are Strings, one is a Drawable and one is a click listener; mUseDataProgress is a
 * plain int, so its getter returns 0 rather than null before any value is stored. The setters are
 * abstract and the getters only return the protected fields, so what happens to a new value
 * depends on the concrete subclass. All static inflate and bind overloads end in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_china_number_info and cast the result to this
 * type.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentChinaNumberInfoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Reference-typed bindable fields start null until a subclass stores a value.
     */
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener mClick;
    @androidx.databinding.Bindable
    protected android.graphics.drawable.Drawable mLeftUrl;
    @androidx.databinding.Bindable
    protected java.lang.String mServiceCNDataCount;
    @androidx.databinding.Bindable
    protected java.lang.String mServiceCNSmsCount;
    @androidx.databinding.Bindable
    protected java.lang.String mServiceCNVoiceTime;
    @androidx.databinding.Bindable
    protected java.lang.String mTitle;
    /**
     * A primitive int: 0 is both the default and a valid value, so it cannot mark the field as
     * unset.
     */
    @androidx.databinding.Bindable
    protected int mUseDataProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCnRealPlan;
    /**
     * This is the binding object of an included title bar, not a View.
     */
    @NonNull
    public final TitleBarBinding cnDetailTitle;
    @NonNull
    public final android.widget.TextView cnRealDataCount;
    @NonNull
    public final android.widget.TextView cnRealDataDesc;
    @NonNull
    public final android.widget.TextView cnRealSmsCount;
    @NonNull
    public final android.widget.TextView cnRealSmsDesc;
    @NonNull
    public final android.widget.TextView cnRealVoiceCount;
    @NonNull
    public final android.widget.TextView cnRealVoiceDesc;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ProgressBar pbData;
    @NonNull
    public final android.view.View view6;

    /**
     * Views arrive already resolved by the subclass; the constructor passes root and the field
     * count to the base class and then only stores the references.
     */
    public FragmentChinaNumberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCnRealPlan
        , TitleBarBinding cnDetailTitle
        , android.widget.TextView cnRealDataCount, android.widget.TextView cnRealDataDesc
        , android.widget.TextView cnRealSmsCount, android.widget.TextView cnRealSmsDesc
        , android.widget.TextView cnRealVoiceCount, android.widget.TextView cnRealVoiceDesc
        , android.widget.ImageView ivBg, android.widget.ProgressBar pbData, android.view.View view6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCnRealPlan = clCnRealPlan;
        this.cnDetailTitle = cnDetailTitle;
        this.cnRealDataCount = cnRealDataCount;
        this.cnRealDataDesc = cnRealDataDesc;
        this.cnRealSmsCount = cnRealSmsCount;
        this.cnRealSmsDesc = cnRealSmsDesc;
        this.cnRealVoiceCount = cnRealVoiceCount;
        this.cnRealVoiceDesc = cnRealVoiceDesc;
        this.ivBg = ivBg;
        this.pbData = pbData;
        this.view6 = view6;
    }
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    public abstract void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl);
    @Nullable
    public android.graphics.drawable.Drawable getLeftUrl() {
        return mLeftUrl;
    }
    public abstract void setServiceCNDataCount(@Nullable java.lang.String ServiceCNDataCount);
    @Nullable
    public java.lang.String getServiceCNDataCount() {
        return mServiceCNDataCount;
    }
    public abstract void setServiceCNSmsCount(@Nullable java.lang.String ServiceCNSmsCount);
    @Nullable
    public java.lang.String getServiceCNSmsCount() {
        return mServiceCNSmsCount;
    }
    public abstract void setServiceCNVoiceTime(@Nullable java.lang.String ServiceCNVoiceTime);
    @Nullable
    public java.lang.String getServiceCNVoiceTime() {
        return mServiceCNVoiceTime;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Takes a primitive parameter, so unlike the other setters it cannot be passed null.
     */
    public abstract void setUseDataProgress(int UseDataProgress);
    public int getUseDataProgress() {
        return mUseDataProgress;
    }

    @NonNull
    public static FragmentChinaNumberInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChinaNumberInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through unchanged; the cast assumes the layout id yields this
        // binding class.
        return (FragmentChinaNumberInfoBinding)inflateInternal(inflater, com.galrivio.prime.R.layout.fragment_china_number_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChinaNumberInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChinaNumberInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the tree is detached and gets no layout parameters from a
        // container.
        return (FragmentChinaNumberInfoBinding)inflateInternal(inflater, com.galrivio.prime.R.layout.fragment_china_number_info, null, false, component);
    }
    public static FragmentChinaNumberInfoBinding bind(@NonNull android.view.View view) {
        // The cast assumes the view is the root of an already inflated fragment_china_number_info
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChinaNumberInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentChinaNumberInfoBinding)bind(component, view, com.galrivio.prime.R.layout.fragment_china_number_info);
    }
}
