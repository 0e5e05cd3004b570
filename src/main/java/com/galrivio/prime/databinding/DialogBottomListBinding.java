/*
 * Gives typed access to a bottom sheet made of a list and a cancel line. Its single bindable
 * variable is cancelClick. Callers inflate or bind the layout and then call setCancelClick, whose
 * value the concrete subclass applies on the next rebind; getCancelClick returns the stored
 * listener.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Binding for dialog_bottom_list (the binding compiler's output, absent from the first commit):
 * the list of a bottom sheet (changePicDialog, CommonSheetDialog, showDialDeviceSuitsDialog) and its cancel line, whose click goes to cancelClick.
 */
public abstract class DialogBottomListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvCancel;

    @Bindable
    protected View.OnClickListener mCancelClick;

    /**
     * Receives the list and cancel views already cast by the subclass; the local field count is
     * forwarded unchanged.
     */
    protected DialogBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvCancel = tvCancel;
    }

    /**
     * Abstract so the concrete binding can mark the change dirty and schedule a rebind.
     */
    public abstract void setCancelClick(@Nullable View.OnClickListener cancelClick);

    /**
     * Returns the last listener set, or null when none has been.
     */
    @Nullable
    public View.OnClickListener getCancelClick() {
        return mCancelClick;
    }

    /**
     * Builds the binding for this layout id through the data binding base; with attachToRoot false
     * the parent only supplies layout parameters.
     */
    @NonNull
    public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomListBinding>inflateInternal(inflater, R.layout.dialog_bottom_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and does not attach, so the caller places the root view.
     */
    @NonNull
    public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates the binding for a view already inflated from this layout, chosen by the layout id.
     */
    public static DialogBottomListBinding bind(@NonNull View view) {
        return (DialogBottomListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_list);
    }
}
