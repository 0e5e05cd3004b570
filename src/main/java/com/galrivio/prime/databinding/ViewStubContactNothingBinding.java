/*
 * Abstract binding for the no-search-result layout, exposing its root ConstraintLayout, a Button
 * and two TextViews. Each inflate overload ends in inflateInternal with
 * R.layout.view_stub_contact_nothing. The non-deprecated overloads fill in the default
 * DataBindingComponent, and the forms without root and attachToRoot inflate with no parent and no
 * attachment. The bind overloads wrap an existing view in the same way.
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
 * Binding for view_stub_contact_nothing, the vs_search_nothing stub of fragment_contact and
 * fragment_choose_contact (bound through its ViewStubProxy when inflated): the no-result text, the
 * search-again button and the title line.
 */
public abstract class ViewStubContactNothingBinding extends ViewDataBinding {
    @NonNull
    public final Button btResearchContact;

    @NonNull
    public final ConstraintLayout clContactMain;

    /**
     * itemContactTitle and tvContactTitle are two separate views. The implementation fills them
     * from slots 3 and 1.
     */
    @NonNull
    public final TextView itemContactTitle;

    @NonNull
    public final TextView tvContactTitle;

    /**
     * The two TextView parameters share a type. Passing them in the wrong order still compiles,
     * but it silently swaps which view each field holds.
     */
    protected ViewStubContactNothingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btResearchContact, ConstraintLayout clContactMain, TextView itemContactTitle, TextView tvContactTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btResearchContact = btResearchContact;
        this.clContactMain = clContactMain;
        this.itemContactTitle = itemContactTitle;
        this.tvContactTitle = tvContactTitle;
    }

    @NonNull
    public static ViewStubContactNothingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent. The caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStubContactNothingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root. When it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStubContactNothingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewStubContactNothingBinding>inflateInternal(inflater, R.layout.view_stub_contact_nothing, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewStubContactNothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewStubContactNothingBinding>inflateInternal(inflater, R.layout.view_stub_contact_nothing, null, false, component);
    }

    public static ViewStubContactNothingBinding bind(@NonNull View view) {
        // Same as the deprecated overload, but with the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewStubContactNothingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated view_stub_contact_nothing.
        return (ViewStubContactNothingBinding)bind(component, view, R.layout.view_stub_contact_nothing);
    }
}
