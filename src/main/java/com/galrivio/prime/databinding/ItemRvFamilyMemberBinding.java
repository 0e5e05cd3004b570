/*
 * Declares the binding for the item_rv_family_member row, holding the row's root layout, its face
 * image, code and name text views, and one bindable string, countryName. The getter returns the
 * protected field as stored, and the setter is abstract. All inflate overloads reach
 * inflateInternal with R.layout.item_rv_family_member, and the bind overloads cast an existing
 * view of that layout. Overloads without a component use DataBindingUtil's default.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class ItemRvFamilyMemberBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView ivFace;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvName;

    /**
     * Nullable. The getter returns null until a value is set.
     */
    @Bindable
    protected String mCountryName;

    /**
     * The subclass passes its root layout as clMain, so that field and the root view are the same
     * object.
     */
    public ItemRvFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clMain, ImageView ivFace, TextView tvCode, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivFace = ivFace;
        this.tvCode = tvCode;
        this.tvName = tvName;
    }

    public abstract void setCountryName(@Nullable String countryName);

    @Nullable
    public String getCountryName() {
        return mCountryName;
    }

    @NonNull
    public static ItemRvFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRvFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the row is inflated detached, and the caller must attach it later.
        return ViewDataBinding.<ItemRvFamilyMemberBinding>inflateInternal(inflater, R.layout.item_rv_family_member, null, false, component);
    }

    @NonNull
    public static ItemRvFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRvFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvFamilyMemberBinding>inflateInternal(inflater, R.layout.item_rv_family_member, root, attachToRoot, component);
    }

    public static ItemRvFamilyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_rv_family_member.
        return (ItemRvFamilyMemberBinding)bind(component, view, R.layout.item_rv_family_member);
    }
}
