/*
 * Gives typed access to the item_phone_key layout, whose root is a FrameLayout holding a
 * PhoneImageView. The class has no bindable variables. The inflate overloads create a new tree
 * from R.layout.item_phone_key, and the bind overloads wrap an existing one. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.PhoneImageView;

/**
 * The class is abstract, so instances come only from inflate or bind.
 */
public abstract class ItemPhoneKeyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout itemPhoneKeyFl;

    @NonNull
    public final PhoneImageView itemPhoneKeyIv;

    /**
     * The constructor only stores the two located views for direct use by callers.
     */
    public ItemPhoneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout itemPhoneKeyFl, PhoneImageView itemPhoneKeyIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPhoneKeyFl = itemPhoneKeyFl;
        this.itemPhoneKeyIv = itemPhoneKeyIv;
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static ItemPhoneKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPhoneKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhoneKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Both non-deprecated inflate methods end here with the default component.
        return (ItemPhoneKeyBinding)ViewDataBinding.<ItemPhoneKeyBinding>inflateInternal(inflater, R.layout.item_phone_key, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemPhoneKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemPhoneKeyBinding)ViewDataBinding.<ItemPhoneKeyBinding>inflateInternal(inflater, R.layout.item_phone_key, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_phone_key.
     */
    public static ItemPhoneKeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhoneKeyBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id so the base class can build the matching binding.
        return (ItemPhoneKeyBinding)bind(component, view, R.layout.item_phone_key);
    }
}
