/*
 * Declares typed handles for a layout with a list, a cancel line and a title line, one bindable
 * cancelClick listener, and three static entry points. The one-argument inflate forwards a null
 * root and attachToRoot false to the three-argument form. That form inflates through
 * ViewDataBinding.inflateInternal with DataBindingUtil's default component. bind casts the binding
 * found for that layout.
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

/**
 * Binding for dialog_bottom_choose_family (the binding compiler's output, absent from the first commit):
 * the family list of ChooseFamilyDialog and its cancel line, whose click goes to cancelClick.
 */
public abstract class DialogBottomChooseFamilyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFamily;

    @NonNull
    public final TextView tvCancel;

    /**
     * A plain handle: no variable writes to the title, so its text comes from the layout or from
     * callers.
     */
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected View.OnClickListener mCancelClick;

    /**
     * The argument order is list, cancel line, title, matching how the subclass reads its bindings
     * array.
     */
    protected DialogBottomChooseFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvFamily, TextView tvCancel, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFamily = rvFamily;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass records the listener and requests a rebind that sets it on the cancel line.
     */
    public abstract void setCancelClick(@Nullable View.OnClickListener cancelClick);

    @Nullable
    public View.OnClickListener getCancelClick() {
        return mCancelClick;
    }

    @NonNull
    public static DialogBottomChooseFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomChooseFamilyBinding>inflateInternal(inflater,
                R.layout.dialog_bottom_choose_family, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomChooseFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBottomChooseFamilyBinding bind(@NonNull View view) {
        return (DialogBottomChooseFamilyBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_bottom_choose_family);
    }
}
