/*
 * Abstract binding for the invite-by-phone-number layout. It exposes the phone input, an included
 * title bar binding, an input row, two TextViews and a SuperTextView, plus five bindable
 * variables: invite text, number, title, left drawable and click listener. The static inflate and
 * bind factories resolve to R.layout.fragment_phone_number_invite_member and cast the library's
 * result to this type. A concrete subclass implements the setters, and the getters return the last
 * stored values.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class FragmentPhoneNumberInviteMemberBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TitleBarBinding inviteTitle;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final SuperTextView tvInvite;
    // variables
    @Bindable
    protected String mInviteTextName;
    @Bindable
    protected String mNumber;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Drawable mLeftUrl;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Each setter is implemented by a subclass, which is expected to store the value, mark it
     * dirty and schedule a rebind.
     */
    public abstract void setInviteTextName(@Nullable String InviteTextName);

    public abstract void setNumber(@Nullable String Number);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl);
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    /**
     * localFieldCount is how many observable fields the subclass tracks. The six views are set
     * once here and stay final.
     */
    public FragmentPhoneNumberInviteMemberBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etPhone
        , TitleBarBinding inviteTitle
        , LinearLayout llInput
        , TextView textView
        , TextView tvCode
        , SuperTextView tvInvite
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etPhone = etPhone;
        this.inviteTitle = inviteTitle;
        this.llInput = llInput;
        this.textView = textView;
        this.tvCode = tvCode;
        this.tvInvite = tvInvite;
    }
    @Nullable
    public String getInviteTextName() {
        return mInviteTextName;
    }
    @Nullable
    public String getNumber() {
        return mNumber;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Nullable
    public android.graphics.drawable.Drawable getLeftUrl() {
        return mLeftUrl;
    }
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static FragmentPhoneNumberInviteMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneNumberInviteMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        @Deprecated
        public static FragmentPhoneNumberInviteMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates this layout and returns its binding. The cast assumes that
            // layout maps to this class.
            return (FragmentPhoneNumberInviteMemberBinding)inflateInternal(inflater, R.layout.fragment_phone_number_invite_member, root, attachToRoot, component);
        }
        @NonNull
        @Deprecated
        public static FragmentPhoneNumberInviteMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            return (FragmentPhoneNumberInviteMemberBinding)inflateInternal(inflater, R.layout.fragment_phone_number_invite_member, null, false, component);
        }
    /**
     * For a view already inflated from this layout, this binds it without inflating again.
     */
    public static FragmentPhoneNumberInviteMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static FragmentPhoneNumberInviteMemberBinding bind(@NonNull View view, @Nullable Object component) {
            // The layout id is passed so the library can check the view against it before building
            // the binding.
            return (FragmentPhoneNumberInviteMemberBinding)bind(component, view, R.layout.fragment_phone_number_invite_member);
        }
}
