/*
 * Declares typed handles for a bottom-sheet layout's drag line, list and two text lines, one
 * bindable click listener, and static factories that inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and bind ends in
 * ViewDataBinding.bind; overloads without a component supply DataBindingUtil's default one. The
 * concrete subclass fills the view fields once in its constructor and turns setClick into listener
 * updates on its next binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.dialog.DialogTopLineView;

/**
 * Binding for dialog_bottom_choose_countrycode (ShowChooseCountryCodeDialog): the drag line, the
 * code list, and the more and cancel lines, whose clicks go to click.
 */
public abstract class DialogBottomChooseCountrycodeBinding extends ViewDataBinding {
    @NonNull
    public final DialogTopLineView dvTopLine;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMore;

    /**
     * Holds the last listener passed to setClick. getClick returns it as is, so it is null until a
     * listener is set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass supplies views it has already looked up. It passes zero observed fields, since
     * the only variable is a plain listener.
     */
    protected DialogBottomChooseCountrycodeBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogTopLineView dvTopLine, RecyclerView rvList, TextView tvCancel, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dvTopLine = dvTopLine;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
        this.tvMore = tvMore;
    }

    /**
     * Implemented by the subclass, which stores the listener and schedules a pass that applies it.
     * A null listener removes the click handlers on that pass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogBottomChooseCountrycodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout params and the tree is returned detached.
     */
    @NonNull
    public static DialogBottomChooseCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomChooseCountrycodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomChooseCountrycodeBinding>inflateInternal(inflater, R.layout.dialog_bottom_choose_countrycode, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogBottomChooseCountrycodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomChooseCountrycodeBinding>inflateInternal(inflater, R.layout.dialog_bottom_choose_countrycode, null, false, component);
    }

    public static DialogBottomChooseCountrycodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomChooseCountrycodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_bottom_choose_countrycode.
        return (DialogBottomChooseCountrycodeBinding)bind(component, view, R.layout.dialog_bottom_choose_countrycode);
    }
}
