/*
 * Declares the dialog_blocking_card binding: two text views exposed as fields and one bindable
 * click listener, plus static factories that inflate the layout or attach to an existing root.
 * DialogBlockingCardBindingImpl implements setClick and the binding that puts the listener on the
 * OK view.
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

/**
 * Binding for dialog_blocking_card (ShowBlockCardDialog): the content text, which gets the
 * linked service numbers, and the OK line, whose click goes to click.
 */
public abstract class DialogBlockingCardBinding extends ViewDataBinding {
    /**
     * Slot 2 in the subclass, found through its id.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * Slot 1 in the subclass; receives mClick as its click listener on each rebind that touches
     * click.
     */
    @NonNull
    public final TextView tvOk;

    /**
     * Written only by the subclass's setClick, which also marks it dirty; the getter returns the
     * last value, null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameter order is content then OK; the subclass passes slot 2 then slot 1 to match.
     */
    protected DialogBlockingCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvOk = tvOk;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Uses the default component with no parent, so the root comes back unattached.
     */
    @NonNull
    public static DialogBlockingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBlockingCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBlockingCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through as given to the data binding runtime.
        return ViewDataBinding.<DialogBlockingCardBinding>inflateInternal(inflater, R.layout.dialog_blocking_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogBlockingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBlockingCardBinding>inflateInternal(inflater, R.layout.dialog_blocking_card, null, false, component);
    }

    public static DialogBlockingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBlockingCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_blocking_card.
        return (DialogBlockingCardBinding)bind(component, view, R.layout.dialog_blocking_card);
    }
}
