/*
 * Declares the binding for the item_rv_family_info row, exposing a card, its inner layout and two
 * text views plus three bindable values: chosen, name and pstn. The getters read the protected
 * fields directly. The setters are abstract, and the subclass implements them to store the value
 * and flag the views for a rebind. The inflate and bind overloads route to the item_rv_family_info
 * layout id and supply the default component when none is given.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class ItemRvFamilyInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final CardView cvRoot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPstn;

    /**
     * This is a nullable Boolean. The subclass treats null as not chosen when it unboxes the value
     * to pick the card background.
     */
    @Bindable
    protected Boolean mChosen;

    @Bindable
    protected String mName;

    @Bindable
    protected String mPstn;

    public ItemRvFamilyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clMain, CardView cvRoot, TextView tvName, TextView tvPstn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.cvRoot = cvRoot;
        this.tvName = tvName;
        this.tvPstn = tvPstn;
    }

    /**
     * Implementations store the value and schedule a rebind. The getter below returns whatever was
     * last stored, including null.
     */
    public abstract void setChosen(@Nullable Boolean chosen);

    @Nullable
    public Boolean getChosen() {
        return mChosen;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setPstn(@Nullable String pstn);

    @Nullable
    public String getPstn() {
        return mPstn;
    }

    @NonNull
    public static ItemRvFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRvFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached from any parent and uses the supplied component for binding adapters.
        return ViewDataBinding.<ItemRvFamilyInfoBinding>inflateInternal(inflater, R.layout.item_rv_family_info, null, false, component);
    }

    @NonNull
    public static ItemRvFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRvFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvFamilyInfoBinding>inflateInternal(inflater, R.layout.item_rv_family_info, root, attachToRoot, component);
    }

    public static ItemRvFamilyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvFamilyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_rv_family_info.
        return (ItemRvFamilyInfoBinding)bind(component, view, R.layout.item_rv_family_info);
    }
}
