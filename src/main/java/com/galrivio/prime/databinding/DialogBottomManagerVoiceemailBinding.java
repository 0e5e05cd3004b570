/*
 * Gives typed access to the voice email management bottom sheet: a drag line, a list, and confirm
 * and cancel texts, all sharing one bindable click listener. Callers inflate or bind the layout
 * and then pass a listener to setClick. The concrete subclass stores it and applies it on the next
 * rebind, and getClick returns the stored value.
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
 * Binding for dialog_bottom_manager_voiceemail (the binding compiler's output, absent from the first commit):
 * ShowManagerVoiceEmailDialog: the drag line, the list, confirm and cancel (clicks to click).
 */
public abstract class DialogBottomManagerVoiceemailBinding extends ViewDataBinding {
    @NonNull
    public final com.galrivio.prime.widget.dialog.DialogTopLineView dvTopLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvCancel;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The views arrive already cast from the subclass's bindings array; the field count is
     * forwarded unchanged.
     */
    protected DialogBottomManagerVoiceemailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.galrivio.prime.widget.dialog.DialogTopLineView dvTopLine, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvConfirm, android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dvTopLine = dvTopLine;
        this.rvList = rvList;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
    }

    /**
     * Abstract so the concrete binding can set its dirty bit and request a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns the last listener set, or null if setClick was never called.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Builds the binding through the data binding base for this layout id; with attachToRoot false
     * the parent only provides layout parameters.
     */
    @NonNull
    public static DialogBottomManagerVoiceemailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomManagerVoiceemailBinding>inflateInternal(inflater, R.layout.dialog_bottom_manager_voiceemail, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attaching, so the caller must place the root view.
     */
    @NonNull
    public static DialogBottomManagerVoiceemailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout id selects the binding created for an already inflated view of this layout.
     */
    public static DialogBottomManagerVoiceemailBinding bind(@NonNull View view) {
        return (DialogBottomManagerVoiceemailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_manager_voiceemail);
    }
}
