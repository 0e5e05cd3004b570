/*
 * Declares the typed handles for the fragment_charge layout: final references to its views,
 * including a nested TitleBarBinding for an included title bar, plus five bindable variables.
 * Getters return the stored fields, and the setters are abstract, so a subclass decides how a new
 * value marks the binding dirty and reaches the views. All static inflate and bind overloads end
 * in ViewDataBinding's inflateInternal or bind with R.layout.fragment_charge and cast the result
 * to this type. Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentChargeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable state starts null and is read back through the getters below; only the abstract
     * setters are meant to change it.
     */
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener mClick;
    @androidx.databinding.Bindable
    protected java.lang.String mCodeStr;
    @androidx.databinding.Bindable
    protected java.lang.String mInputDigit;
    @androidx.databinding.Bindable
    protected android.graphics.drawable.Drawable mLeftUrl;
    @androidx.databinding.Bindable
    protected java.lang.String mTitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etNumber;
    @NonNull
    public final android.widget.RadioGroup rgBtn;
    /**
     * This is the binding object of the included title bar, not a View; the subclass forwards its
     * own variables into it.
     */
    @NonNull
    public final TitleBarBinding title;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tvCard;
    @NonNull
    public final android.widget.TextView tvCharge;
    @NonNull
    public final android.widget.TextView tvSymbol;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View viewBg;

    /**
     * Receives views that the subclass has already resolved; _localFieldCount goes to the base
     * class as the number of observed local fields.
     */
    public FragmentChargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etNumber, android.widget.RadioGroup rgBtn
        , TitleBarBinding title, android.widget.TextView tv1
        , android.widget.TextView tv2, android.widget.TextView tvCard, android.widget.TextView tvCharge
        , android.widget.TextView tvSymbol, android.view.View view1, android.view.View viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNumber = etNumber;
        this.rgBtn = rgBtn;
        this.title = title;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCard = tvCard;
        this.tvCharge = tvCharge;
        this.tvSymbol = tvSymbol;
        this.view1 = view1;
        this.viewBg = viewBg;
    }
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    public abstract void setCodeStr(@Nullable java.lang.String CodeStr);
    @Nullable
    public java.lang.String getCodeStr() {
        return mCodeStr;
    }
    public abstract void setInputDigit(@Nullable java.lang.String InputDigit);
    @Nullable
    public java.lang.String getInputDigit() {
        return mInputDigit;
    }
    public abstract void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl);
    @Nullable
    public android.graphics.drawable.Drawable getLeftUrl() {
        return mLeftUrl;
    }
    public abstract void setTitleText(@Nullable java.lang.String TitleText);
    @Nullable
    public java.lang.String getTitleText() {
        return mTitleText;
    }

    @NonNull
    public static FragmentChargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through unchanged; the cast assumes the layout id yields this
        // binding class.
        return (FragmentChargeBinding)inflateInternal(inflater, com.galrivio.prime.R.layout.fragment_charge, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the tree is detached and gets no layout parameters from a
        // container.
        return (FragmentChargeBinding)inflateInternal(inflater, com.galrivio.prime.R.layout.fragment_charge, null, false, component);
    }
    public static FragmentChargeBinding bind(@NonNull android.view.View view) {
        // The cast assumes the view is the root of an already inflated fragment_charge layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChargeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentChargeBinding)bind(component, view, com.galrivio.prime.R.layout.fragment_charge);
    }
}
