/*
 * Provides typed access to the loading dialog layout's image and progress bar, and holds the one
 * text value that layout binds. The inflate and bind factories pass dialog_loading to the data
 * binding runtime, which creates a DialogLoadingBindingImpl and returns it as this type. setText
 * is left to that subclass, which stores the value and schedules the view update; getText returns
 * the stored field.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final ProgressBar prLoading;

    /**
     * Holds the last text given to setText, null until then; the subclass shows it in a TextView
     * it keeps in a private field.
     */
    @Bindable
    protected String mText;

    /**
     * Called with the views located in the inflated layout; both view fields are set once and
     * never change.
     */
    public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView loadingIv, ProgressBar prLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIv = loadingIv;
        this.prLoading = prLoading;
    }

    public abstract void setText(@Nullable String text);
    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return (DialogLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
    }
    public static DialogLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoadingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from dialog_loading instead of inflating a new one.
        return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
    }
}
