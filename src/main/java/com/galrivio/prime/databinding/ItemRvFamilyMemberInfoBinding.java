/*
 * Declares the binding for the item_rv_family_member_info row, holding the row layout, face and
 * owner images, code and name text views, plus two bindable values, countryName and isOwner. The
 * getters return the protected fields as stored, null included, and the matching setters are
 * abstract. Every inflate overload ends in inflateInternal with
 * R.layout.item_rv_family_member_info, and the bind overloads cast an existing view of that
 * layout. Overloads without a component argument supply DataBindingUtil's default.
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

public abstract class ItemRvFamilyMemberInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView ivFace;

    @NonNull
    public final ImageView ivOwner;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvName;

    @Bindable
    protected String mCountryName;

    /**
     * This is a boxed Boolean, so it has three states: true, false, and null when never set.
     */
    @Bindable
    protected Boolean mIsOwner;

    /**
     * Stores the views in the parent-defined order: layout, face, owner, code, name. The super
     * call registers the root and how many observable fields may be watched.
     */
    public ItemRvFamilyMemberInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clMain, ImageView ivFace, ImageView ivOwner,
        TextView tvCode, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivFace = ivFace;
        this.ivOwner = ivOwner;
        this.tvCode = tvCode;
        this.tvName = tvName;
    }

    public abstract void setCountryName(@Nullable String countryName);

    @Nullable
    public String getCountryName() {
        return mCountryName;
    }

    public abstract void setIsOwner(@Nullable Boolean isOwner);

    @Nullable
    public Boolean getIsOwner() {
        return mIsOwner;
    }

    @NonNull
    public static ItemRvFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRvFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the layout params of a
        // parent are not applied.
        return ViewDataBinding.<ItemRvFamilyMemberInfoBinding>inflateInternal(inflater, R.layout.item_rv_family_member_info, null, false, component);
    }

    @NonNull
    public static ItemRvFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRvFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvFamilyMemberInfoBinding>inflateInternal(inflater, R.layout.item_rv_family_member_info, root, attachToRoot, component);
    }

    public static ItemRvFamilyMemberInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvFamilyMemberInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from item_rv_family_member_info.
        return (ItemRvFamilyMemberInfoBinding)bind(component, view, R.layout.item_rv_family_member_info);
    }
}
