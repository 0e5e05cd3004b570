/*
 * Exposes the two views of item_phone_key, a FrameLayout and a PhoneImageView, and offers static
 * inflate and bind entry points for that layout. It declares no bindable variables, so a subclass
 * only has views to hold and nothing to update. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated forms.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public abstract class ItemPhoneKeyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout itemPhoneKeyFl;
    @NonNull
    public final com.cyveRa.fcmodule.view.phone.view.PhoneImageView itemPhoneKeyIv;

    /**
     * Both fields are assigned once here from the views the subclass mapped and are final
     * afterwards.
     */
    protected ItemPhoneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  , FrameLayout itemPhoneKeyFl
                                  , com.cyveRa.fcmodule.view.phone.view.PhoneImageView itemPhoneKeyIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPhoneKeyFl = itemPhoneKeyFl;
        this.itemPhoneKeyIv = itemPhoneKeyIv;
    }

    @NonNull
    public static ItemPhoneKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhoneKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_phone_key; when attachToRoot is true, the new view is added to root.
        return ViewDataBinding.<ItemPhoneKeyBinding>inflateInternal(inflater, R.layout.item_phone_key, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPhoneKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhoneKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is detached.
        return ViewDataBinding.<ItemPhoneKeyBinding>inflateInternal(inflater, R.layout.item_phone_key, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPhoneKeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhoneKeyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from item_phone_key, cast to this type.
        return (ItemPhoneKeyBinding) bind(bindingComponent, view, R.layout.item_phone_key);
    }

}
