/*
 * Provides typed access to the views of the bank-password input dialog layout, along with the two
 * values that layout binds: a check state and a click listener. The static inflate and bind
 * factories pass the layout resource to the data binding runtime. The runtime builds a
 * DialogInputBankPwdBindingImpl and returns it cast to this type. View fields are fixed at
 * construction. The bindable values live in protected fields that the subclass setters write and
 * the getters here read back.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.numberVerifyBox.VerifyCodeRecView;

public abstract class DialogInputBankPwdBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvNumDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VerifyCodeRecView tvVc;

    /**
     * Holds the last value given to setCheckState, and stays null until one is set.
     */
    @Bindable
    protected Integer mCheckState;

    /**
     * Holds the listener given to setClick; the subclass attaches it to tvComplete on the next
     * binding pass.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Called with the views located in the inflated layout; every view field is final and is set
     * once here.
     */
    public DialogInputBankPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContent, TextView tvComplete, TextView tvNumDesc, TextView tvTitle,
        VerifyCodeRecView tvVc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.tvComplete = tvComplete;
        this.tvNumDesc = tvNumDesc;
        this.tvTitle = tvTitle;
        this.tvVc = tvVc;
    }

    public abstract void setCheckState(@Nullable Integer checkState);
    @Nullable
    public Integer getCheckState() {
        return mCheckState;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogInputBankPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works like the three-argument inflate but takes an explicit binding component; the shorter
     * forms pass the default component from DataBindingUtil.
     */
    @Deprecated
    @NonNull
    public static DialogInputBankPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogInputBankPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_bank_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInputBankPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogInputBankPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any container.
        return (DialogInputBankPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_bank_pwd, null, false, component);
    }
    public static DialogInputBankPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInputBankPwdBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from dialog_input_bank_pwd instead of inflating a new one.
        return (DialogInputBankPwdBinding)bind(component, view, R.layout.dialog_input_bank_pwd);
    }
}
