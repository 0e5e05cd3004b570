/*
 * Declares the binding type for dialog_block_card with no view fields and no variables; its static
 * methods inflate the layout or attach to an existing root through the data binding runtime, and
 * DialogBlockCardBindingImpl is the concrete class the runtime returns.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Binding for dialog_block_card. Nothing looks up a view in it, so it holds only the root.
 */
public abstract class DialogBlockCardBinding extends ViewDataBinding {
    /**
     * A local field count of 0 means there are no observable fields to watch.
     */
    protected DialogBlockCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogBlockCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload with the default component and no parent,
        // so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBlockCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has an effect when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBlockCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through untouched; the non-deprecated overloads supply
        // DataBindingUtil's default one.
        return ViewDataBinding.<DialogBlockCardBinding>inflateInternal(inflater, R.layout.dialog_block_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogBlockCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBlockCardBinding>inflateInternal(inflater, R.layout.dialog_block_card, null, false, component);
    }

    public static DialogBlockCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBlockCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_block_card.
        return (DialogBlockCardBinding)bind(component, view, R.layout.dialog_block_card);
    }
}
