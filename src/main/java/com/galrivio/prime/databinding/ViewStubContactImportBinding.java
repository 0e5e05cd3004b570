/*
 * Abstract binding for the contact-import layout, holding its root ConstraintLayout, the content
 * TextView and the import Button. Every inflate overload ends in inflateInternal with
 * R.layout.view_stub_contact_import. The non-deprecated overloads fill in the default
 * DataBindingComponent, and the forms without root and attachToRoot inflate with no parent and
 * without attaching. The two bind overloads wrap a view that has already been inflated, using the
 * same layout id.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Binding for view_stub_contact_import, the vs_permission stub of fragment_contact (bound through
 * its ViewStubProxy when ContactRootFragment inflates it): the notice text and the import button.
 */
public abstract class ViewStubContactImportBinding extends ViewDataBinding {
    @NonNull
    public final Button btImportContact;

    @NonNull
    public final ConstraintLayout clContactMain;

    @NonNull
    public final TextView tvContactContent;

    /**
     * _localFieldCount is the number of observed local fields the subclass tracks; the
     * implementation passes 0. The three views must be passed in this order, because each one is
     * stored in the field of its own name.
     */
    protected ViewStubContactImportBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btImportContact, ConstraintLayout clContactMain, TextView tvContactContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btImportContact = btImportContact;
        this.clContactMain = clContactMain;
        this.tvContactContent = tvContactContent;
    }

    @NonNull
    public static ViewStubContactImportBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which passes a null parent and attachToRoot false.
        // The caller must therefore add the returned root to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStubContactImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root. When it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStubContactImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate forms end in inflateInternal with this layout id. The component
        // given here is used instead of the default one.
        return ViewDataBinding.<ViewStubContactImportBinding>inflateInternal(inflater, R.layout.view_stub_contact_import, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewStubContactImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewStubContactImportBinding>inflateInternal(inflater, R.layout.view_stub_contact_import, null, false, component);
    }

    public static ViewStubContactImportBinding bind(@NonNull View view) {
        // Same as the deprecated overload, but with the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStubContactImportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated view_stub_contact_import.
        return (ViewStubContactImportBinding)bind(component, view, R.layout.view_stub_contact_import);
    }
}
