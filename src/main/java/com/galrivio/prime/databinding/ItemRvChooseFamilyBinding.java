/*
 * Gives typed access to the item_rv_choose_family layout: the views ivChose, tvName and tvPstn. It
 * also holds three bindable values (chosen, name and pstn), each with an abstract setter and a
 * plain getter. The inflate overloads create a new tree from R.layout.item_rv_choose_family, and
 * the bind overloads wrap an existing one. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * The class is abstract, so instances come only from inflate or bind, and the setters are
 * implemented by the concrete subclass.
 */
public abstract class ItemRvChooseFamilyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChose;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPstn;

    /**
     * It is boxed, so it can be null before setChosen is called or when null is passed.
     */
    @Bindable
    protected Boolean mChosen;

    @Bindable
    protected String mName;

    @Bindable
    protected String mPstn;

    /**
     * The constructor only stores the located views; the bindable values stay null until their
     * setters run.
     */
    public ItemRvChooseFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChose, TextView tvName, TextView tvPstn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChose = ivChose;
        this.tvName = tvName;
        this.tvPstn = tvPstn;
    }

    /**
     * The setter is abstract, and getChosen just returns the stored field without checking it.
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

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static ItemRvChooseFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvChooseFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRvChooseFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Both non-deprecated inflate methods end here with the default component.
        return (ItemRvChooseFamilyBinding)ViewDataBinding.<ItemRvChooseFamilyBinding>inflateInternal(inflater, R.layout.item_rv_choose_family, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRvChooseFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemRvChooseFamilyBinding)ViewDataBinding.<ItemRvChooseFamilyBinding>inflateInternal(inflater, R.layout.item_rv_choose_family, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_rv_choose_family.
     */
    public static ItemRvChooseFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvChooseFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id so the base class can build the matching binding.
        return (ItemRvChooseFamilyBinding)bind(component, view, R.layout.item_rv_choose_family);
    }
}
