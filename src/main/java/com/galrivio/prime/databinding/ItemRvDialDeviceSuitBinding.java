/*
 * Declares the binding for the item_rv_dial_device_suit row, holding its icon, selection-mark and
 * name views. Every inflate overload ends in inflateInternal with that layout id, and both bind
 * overloads attach to a view already inflated from it. Overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class ItemRvDialDeviceSuitBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvName;

    /**
     * Receives the three views the subclass has already resolved. _localFieldCount is how many
     * observable fields the superclass may track for change listeners.
     */
    public ItemRvDialDeviceSuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, ImageView ivSelected, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemRvDialDeviceSuitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRvDialDeviceSuitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is inflated detached, so the caller
        // must add it to a parent itself.
        return ViewDataBinding.<ItemRvDialDeviceSuitBinding>inflateInternal(inflater, R.layout.item_rv_dial_device_suit, null, false, component);
    }

    @NonNull
    public static ItemRvDialDeviceSuitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRvDialDeviceSuitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvDialDeviceSuitBinding>inflateInternal(inflater, R.layout.item_rv_dial_device_suit, root, attachToRoot, component);
    }

    public static ItemRvDialDeviceSuitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvDialDeviceSuitBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view as this layout and casts the result, which only holds if the
        // view was inflated from item_rv_dial_device_suit.
        return (ItemRvDialDeviceSuitBinding)bind(component, view, R.layout.item_rv_dial_device_suit);
    }
}
