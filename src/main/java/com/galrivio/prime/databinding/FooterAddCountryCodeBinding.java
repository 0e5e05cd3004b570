/*
 * Gives typed access to the footer's one text view, tvAdd, and to a click-listener variable whose
 * setter a subclass implements. Every inflate and bind overload ends in inflateInternal or the
 * base bind with layout footer_add_country_code. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones take it as a plain Object.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Binding for footer_add_country_code, the list footer of ShowChooseCountryCodeDialog: the add line,
 * whose click goes to click.
 */
public abstract class FooterAddCountryCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAdd;

    /**
     * Null until setClick runs; getClick returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected FooterAddCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAdd = tvAdd;
    }

    /**
     * Implementations mark the click bit dirty and schedule a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static FooterAddCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the view is inflated with no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterAddCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null to receive the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterAddCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FooterAddCountryCodeBinding>inflateInternal(inflater, R.layout.footer_add_country_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FooterAddCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater does not resolve the root's layout_ attributes
        // against a parent.
        return ViewDataBinding.<FooterAddCountryCodeBinding>inflateInternal(inflater, R.layout.footer_add_country_code, null, false, component);
    }

    public static FooterAddCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterAddCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated footer_add_country_code.
        return (FooterAddCountryCodeBinding)bind(component, view, R.layout.footer_add_country_code);
    }
}
