/*
 * Declares the view fields and two bindable variables, a click listener and a left-side drawable,
 * for the message search screen, plus static helpers that inflate or bind the
 * fragment_message_search layout. Each static method ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The getters return the last stored values, and a subclass implements
 * the setters that store them.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentMessageSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchFail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchNoinput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchResult;
    @NonNull
    public final android.widget.EditText etSearchMessage;
    @NonNull
    public final android.widget.ImageView ivSearchNoinput;
    @NonNull
    public final android.widget.ImageView ivSearchNoresult;
    @NonNull
    public final com.galrivio.prime.databinding.TitleBarBinding registerTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchResult;
    @NonNull
    public final android.widget.TextView tvInputKeyword;
    @NonNull
    public final android.widget.TextView tvInputNoresult;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * Protected so the subclass setter can assign it. The getter below only reads it and does not
     * trigger a rebind.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mLeftDrawable;

    /**
     * Receives views already cast by the subclass from its bindings array. registerTitle is the
     * binding of an included layout, not a View, and _localFieldCount tells the base class how
     * many observable fields to track for change callbacks.
     */
    public FragmentMessageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSearchFail
        , androidx.constraintlayout.widget.ConstraintLayout clSearchNoinput
        , androidx.constraintlayout.widget.ConstraintLayout clSearchResult
        , android.widget.EditText etSearchMessage
        , android.widget.ImageView ivSearchNoinput
        , android.widget.ImageView ivSearchNoresult
        , com.galrivio.prime.databinding.TitleBarBinding registerTitle
        , androidx.recyclerview.widget.RecyclerView rvSearchResult
        , android.widget.TextView tvInputKeyword
        , android.widget.TextView tvInputNoresult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearchFail = clSearchFail;
        this.clSearchNoinput = clSearchNoinput;
        this.clSearchResult = clSearchResult;
        this.etSearchMessage = etSearchMessage;
        this.ivSearchNoinput = ivSearchNoinput;
        this.ivSearchNoresult = ivSearchNoresult;
        this.registerTitle = registerTitle;
        this.rvSearchResult = rvSearchResult;
        this.tvInputKeyword = tvInputKeyword;
        this.tvInputNoresult = tvInputNoresult;
    }
    /**
     * Abstract because storing the value and marking it dirty for the next pass is left to the
     * subclass.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setLeftDrawable(@Nullable android.graphics.drawable.Drawable LeftDrawable);
    @Nullable
    public android.graphics.drawable.Drawable getLeftDrawable() {
        return mLeftDrawable;
    }

    @NonNull
    public static FragmentMessageSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload, which is marked deprecated but is the one that inflates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMessageSearchBinding>inflateInternal(inflater, R.layout.fragment_message_search, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMessageSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view has no parent layout
        // params and is not attached.
        return androidx.databinding.ViewDataBinding.<FragmentMessageSearchBinding>inflateInternal(inflater, R.layout.fragment_message_search, null, false, component);
    }
    @Deprecated
    public static FragmentMessageSearchBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the binding that ViewDataBinding.bind returns for fragment_message_search to this
        // type.
        return (FragmentMessageSearchBinding)bind(component, view, R.layout.fragment_message_search);
    }
}
