/*
 * Declares the incoming-call screen's binding: public references to nine of the layout's views,
 * two bindable variables (a number and one click listener) with getters, and static factories that
 * inflate or attach the activity_fc_call_incoming layout. The setters are abstract, so a subclass
 * decides how a new value reaches the views. The non-deprecated factories only supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call the
 * ViewDataBinding helpers.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityFcCallIncomingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView fcCallIcAnswer;
    @NonNull
    public final android.widget.ImageView fcCallIcHangUp;
    @NonNull
    public final android.view.View fcCallIcView1;
    @NonNull
    public final android.view.View fcCallIcView2;
    @NonNull
    public final android.view.View fcCallIcView3;
    @NonNull
    public final android.widget.ImageView fcCallIcVoiceConversion;
    @NonNull
    public final android.widget.TextView fcCallIcVoiceConversionTv;
    @NonNull
    public final android.widget.TextView fcCallPhoneNumber;
    @NonNull
    public final android.widget.TextView fcFcCallStatus;
    /**
     * These backing values are read by the getters and written by the subclass setters; both start
     * as null.
     */
    @Bindable
    protected java.lang.String mNumber;
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * The views arrive already looked up, in a fixed parameter order the subclass must follow;
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ActivityFcCallIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView fcCallIcAnswer
        , android.widget.ImageView fcCallIcHangUp
        , android.view.View fcCallIcView1
        , android.view.View fcCallIcView2
        , android.view.View fcCallIcView3
        , android.widget.ImageView fcCallIcVoiceConversion
        , android.widget.TextView fcCallIcVoiceConversionTv
        , android.widget.TextView fcCallPhoneNumber
        , android.widget.TextView fcFcCallStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fcCallIcAnswer = fcCallIcAnswer;
        this.fcCallIcHangUp = fcCallIcHangUp;
        this.fcCallIcView1 = fcCallIcView1;
        this.fcCallIcView2 = fcCallIcView2;
        this.fcCallIcView3 = fcCallIcView3;
        this.fcCallIcVoiceConversion = fcCallIcVoiceConversion;
        this.fcCallIcVoiceConversionTv = fcCallIcVoiceConversionTv;
        this.fcCallPhoneNumber = fcCallPhoneNumber;
        this.fcFcCallStatus = fcFcCallStatus;
    }
    public abstract void setNumber(@Nullable java.lang.String Number);
    @Nullable
    public java.lang.String getNumber() {
        return mNumber;
    }
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityFcCallIncomingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityFcCallIncomingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityFcCallIncomingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFcCallIncomingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityFcCallIncomingBinding>inflateInternal(inflater, com.cyveRa.R.layout.activity_fc_call_incoming, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityFcCallIncomingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityFcCallIncomingBinding>inflateInternal(inflater, com.cyveRa.R.layout.activity_fc_call_incoming, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityFcCallIncomingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects this binding class, and the cast expects the view to come from
        // that layout.
        return (ActivityFcCallIncomingBinding)bind(component, view, com.cyveRa.R.layout.activity_fc_call_incoming);
    }
}
