/*
 * Declares the typed handle for the item_login_country_code layout: one bindable LoginCountryBean
 * and a reference to its icon view. The static inflate and bind methods all end in ViewDataBinding
 * calls keyed to that layout id, with the shorter overloads filling in DataBindingUtil's default
 * component. Storing the bean and refreshing the views is left to the concrete subclass through
 * setCountry.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.LoginCountryBean;

public abstract class ItemLoginCountryCodeBinding extends ViewDataBinding {



    // bindable
    @Bindable
    protected LoginCountryBean mCountry;
    // views
    @NonNull
    public final ImageView itemLoginCountryCodeIcon;
    // default constructor
    public ItemLoginCountryCodeBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView itemLoginCountryCodeIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        // The icon is handed in by the subclass constructor and is final, so it cannot be
        // reassigned.
        this.itemLoginCountryCodeIcon = itemLoginCountryCodeIcon;
    }

    // getters
    @Nullable
    public LoginCountryBean getCountry() {
        // Returns whatever the subclass last stored in mCountry, which is null until setCountry
        // has been called.
        return mCountry;
    }
    // setters
    public abstract void setCountry(@Nullable LoginCountryBean Country);


    // static methods
    @NonNull
    public static ItemLoginCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLoginCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root is not added to it.
        return (ItemLoginCountryCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_login_country_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLoginCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLoginCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root is detached and has no parent
        // layout parameters.
        return (ItemLoginCountryCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_login_country_code, null, false, bindingComponent);
    }
    public static ItemLoginCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static ItemLoginCountryCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemLoginCountryCodeBinding)bind(bindingComponent, view, R.layout.item_login_country_code);
    }
}
