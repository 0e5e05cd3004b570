/*
 * Declares the abstract binding for the fragment_call_phone_choose_country_code layout. It exposes
 * eleven views, stores six bindable variables, and leaves their setters abstract for a subclass
 * that applies them to the views. The static inflate and bind methods build an instance from a new
 * or existing view, falling back to the default binding component.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCallPhoneChooseCountryCodeBinding extends ViewDataBinding {

    /**
     * Views looked up once when the binding is created. They stay fixed for the life of this
     * binding.
     */
    @NonNull
    public final ImageView fcCallHandsFreeIv;
    @NonNull
    public final TextView fcCallHandsFreeTv;
    @NonNull
    public final ImageView fcCallHangUpIv;
    @NonNull
    public final TextView fcCallHideTv;
    @NonNull
    public final RecyclerView fcCallKeyKeyboardRv;
    @NonNull
    public final ImageView fcCallKeyboardIv;
    @NonNull
    public final ImageView fcCallMuteIv;
    @NonNull
    public final TextView fcCallMuteTv;
    @NonNull
    public final TextView fcCallPhoneNumber;
    @NonNull
    public final TextView inputTv;
    @NonNull
    public final ImageView ivCallRecord;
    /**
     * Each bindable field holds the last value passed to its setter. The getters below return it
     * directly without causing a rebind.
     */
    @Bindable
    protected String mAnswerMode;
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected String mInputValue;
    /**
     * A boxed Boolean, so its getter can return null as well as true or false.
     */
    @Bindable
    protected Boolean mKeyVisibility;
    @Bindable
    protected String mNumber;
    @Bindable
    protected String mStatus;

    /**
     * _localFieldCount is how many fields the subclass observes. The eleven views are passed in
     * the order the subclass reads them from its bindings array.
     */
    public FragmentCallPhoneChooseCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fcCallHandsFreeIv, TextView fcCallHandsFreeTv, ImageView fcCallHangUpIv, TextView fcCallHideTv, RecyclerView fcCallKeyKeyboardRv, ImageView fcCallKeyboardIv, ImageView fcCallMuteIv, TextView fcCallMuteTv, TextView fcCallPhoneNumber, TextView inputTv, ImageView ivCallRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fcCallHandsFreeIv = fcCallHandsFreeIv;
        this.fcCallHandsFreeTv = fcCallHandsFreeTv;
        this.fcCallHangUpIv = fcCallHangUpIv;
        this.fcCallHideTv = fcCallHideTv;
        this.fcCallKeyKeyboardRv = fcCallKeyKeyboardRv;
        this.fcCallKeyboardIv = fcCallKeyboardIv;
        this.fcCallMuteIv = fcCallMuteIv;
        this.fcCallMuteTv = fcCallMuteTv;
        this.fcCallPhoneNumber = fcCallPhoneNumber;
        this.inputTv = inputTv;
        this.ivCallRecord = ivCallRecord;
    }

    /**
     * The setters are abstract. The subclass stores the value, marks it dirty and schedules the
     * view update.
     */
    public abstract void setAnswerMode(@Nullable String AnswerMode);

    @Nullable
    public String getAnswerMode() {
        return mAnswerMode;
    }

    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setInputValue(@Nullable String InputValue);

    @Nullable
    public String getInputValue() {
        return mInputValue;
    }

    public abstract void setKeyVisibility(@Nullable Boolean KeyVisibility);

    @Nullable
    public Boolean getKeyVisibility() {
        return mKeyVisibility;
    }

    public abstract void setNumber(@Nullable String Number);

    @Nullable
    public String getNumber() {
        return mNumber;
    }

    public abstract void setStatus(@Nullable String Status);

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    /**
     * A non-null root supplies layout params, and attachToRoot decides whether the view is added
     * to it.
     */
    @NonNull
    public static FragmentCallPhoneChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentCallPhoneChooseCountryCodeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCallPhoneChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallPhoneChooseCountryCodeBinding>inflateInternal(inflater, com.galrivio.prime.R.layout.fragment_call_phone_choose_country_code, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static FragmentCallPhoneChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentCallPhoneChooseCountryCodeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCallPhoneChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallPhoneChooseCountryCodeBinding>inflateInternal(inflater, com.galrivio.prime.R.layout.fragment_call_phone_choose_country_code, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentCallPhoneChooseCountryCodeBinding bind(@NonNull View view) {
        return FragmentCallPhoneChooseCountryCodeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallPhoneChooseCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCallPhoneChooseCountryCodeBinding)bind(component, view, com.galrivio.prime.R.layout.fragment_call_phone_choose_country_code);
    }
}
