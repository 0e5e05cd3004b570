/*
 * Declares the dialog_bottom_add_phone_code binding: the top line view and the cancel and confirm
 * text views as fields, one bindable click listener shared by both text views, and static
 * factories to inflate or attach. DialogBottomAddPhoneCodeBindingImpl supplies setClick and the
 * rebind that installs the listener.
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

import com.galrivio.prime.R;
import com.galrivio.prime.widget.dialog.DialogTopLineView;

/**
 * Binding for dialog_bottom_add_phone_code (ShowNumberAddCodeDialog): the drag line and the
 * cancel and confirm lines, whose clicks go to click.
 */
public abstract class DialogBottomAddPhoneCodeBinding extends ViewDataBinding {
    /**
     * Slot 3 in the subclass, found by id; no listener is bound to it.
     */
    @NonNull
    public final DialogTopLineView dvTopLine;

    /**
     * Slots 1 and 2 hold cancel and confirm; both get the same listener, so one handler serves
     * both and can tell them apart only through the view it is passed.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Stored here, written only through the subclass's setClick; the getter returns the last
     * value, null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Order is top line, cancel, confirm; the subclass passes slots 3, 1 and 2 in that order.
     */
    protected DialogBottomAddPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogTopLineView dvTopLine, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dvTopLine = dvTopLine;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogBottomAddPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent: the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomAddPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomAddPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument goes to the runtime unchanged.
        return ViewDataBinding.<DialogBottomAddPhoneCodeBinding>inflateInternal(inflater, R.layout.dialog_bottom_add_phone_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogBottomAddPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomAddPhoneCodeBinding>inflateInternal(inflater, R.layout.dialog_bottom_add_phone_code, null, false, component);
    }

    public static DialogBottomAddPhoneCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomAddPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_bottom_add_phone_code.
        return (DialogBottomAddPhoneCodeBinding)bind(component, view, R.layout.dialog_bottom_add_phone_code);
    }
}
