/*
 * Declares typed handles for a layout with a drag line, a list, a name line and two action lines,
 * plus two bindable variables: a click listener and a name string. Overloads without a component
 * pass DataBindingUtil's default one onward, so every path reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id. The concrete subclass fills the five view
 * fields in its constructor and, on each binding pass, applies whichever of click and name has
 * changed.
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
 * Binding for dialog_bottom_choose_phone_number (ShowChoosePhoneNumberDialog): the drag line, the
 * contact's name, the number list (in the ConstraintLayout root, whose layout params the dialog
 * sets), and the add and cancel lines, whose clicks go to click.
 */
public abstract class DialogBottomChoosePhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final DialogTopLineView dvTopLine;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvName;

    /**
     * Set by setClick and read unchanged by getClick. One listener serves both action lines.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Text shown on the name line after the next binding pass. It is null until setName is called.
     */
    @Bindable
    protected String mName;

    /**
     * The argument order is drag line, list, add, cancel, name. The subclass maps these from array
     * slots 4, 5, 2, 3 and 1.
     */
    protected DialogBottomChoosePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogTopLineView dvTopLine, RecyclerView rvList, TextView tvAdd, TextView tvCancel, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dvTopLine = dvTopLine;
        this.rvList = rvList;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
    }

    /**
     * Each setter is abstract so the subclass can mark only its own dirty bit, which lets a pass
     * skip the other variable.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static DialogBottomChoosePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomChoosePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomChoosePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomChoosePhoneNumberBinding>inflateInternal(inflater, R.layout.dialog_bottom_choose_phone_number, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogBottomChoosePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomChoosePhoneNumberBinding>inflateInternal(inflater, R.layout.dialog_bottom_choose_phone_number, null, false, component);
    }

    public static DialogBottomChoosePhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomChoosePhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_bottom_choose_phone_number.
        return (DialogBottomChoosePhoneNumberBinding)bind(component, view, R.layout.dialog_bottom_choose_phone_number);
    }
}
