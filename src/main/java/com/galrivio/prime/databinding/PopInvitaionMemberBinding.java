/*
 * Declares the binding for the pop_invitaion_member layout, exposing its two invite text views and
 * a bindable click listener whose setter is left abstract. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class PopInvitaionMemberBinding extends ViewDataBinding {

    @NonNull
    public final TextView emailInvite;
    @NonNull
    public final TextView phoneNumberInvite;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The caller supplies both views already located; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public PopInvitaionMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emailInvite, TextView phoneNumberInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInvite = emailInvite;
        this.phoneNumberInvite = phoneNumberInvite;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static PopInvitaionMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopInvitaionMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopInvitaionMemberBinding>inflateInternal(inflater, R.layout.pop_invitaion_member, root, attachToRoot, component);
    }

    @NonNull
    public static PopInvitaionMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopInvitaionMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<PopInvitaionMemberBinding>inflateInternal(inflater, R.layout.pop_invitaion_member, null, false, component);
    }

    public static PopInvitaionMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopInvitaionMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned for this layout id to this type.
        return (PopInvitaionMemberBinding)bind(component, view, R.layout.pop_invitaion_member);
    }
}
