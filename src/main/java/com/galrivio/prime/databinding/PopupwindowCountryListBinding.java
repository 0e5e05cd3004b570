/*
 * Base type for the popupwindow_country_list layout. It exposes an empty-state view and a
 * RecyclerView, and holds a click listener whose setter each subclass supplies. The static
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate through inflateInternal, or attach to an existing
 * view through bind, always with this layout id.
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

public abstract class PopupwindowCountryListBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View popupwindowCountryEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView popupwindowCountryRv;
    /**
     * Written only by the subclass setter. It reads as null until setClick is called.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;

    public PopupwindowCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View popupwindowCountryEmpty
        , androidx.recyclerview.widget.RecyclerView popupwindowCountryRv
        ) {
        // The field count is passed up unchanged, and the view references are final, assigned once
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.popupwindowCountryEmpty = popupwindowCountryEmpty;
        this.popupwindowCountryRv = popupwindowCountryRv;
    }

    /**
     * Left abstract so the implementation can mark its dirty bit and schedule a rebind whenever
     * the listener changes.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static PopupwindowCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupwindowCountryListBinding>inflateInternal(inflater, R.layout.popupwindow_country_list, root, attachToRoot, component);
    }
    @NonNull
    public static PopupwindowCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupwindowCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere itself.
        return ViewDataBinding.<PopupwindowCountryListBinding>inflateInternal(inflater, R.layout.popupwindow_country_list, null, false, component);
    }
    public static PopupwindowCountryListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupwindowCountryListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from popupwindow_country_list.
        return (PopupwindowCountryListBinding)bind(component, view, R.layout.popupwindow_country_list);
    }
}
