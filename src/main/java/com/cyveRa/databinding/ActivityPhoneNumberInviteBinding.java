/*
 * Declares the views of the phone number invite layout and four bindable values: leftUrl, click,
 * countryCode and content. The setters are abstract for a subclass to implement, and the getters
 * return the protected fields as last set. The static inflate and bind factories all route to
 * library helpers with R.layout.activity_phone_number_invite, and the overloads without a
 * component use the default one. The included title bar is held in userFeedbackTitle and
 * registered as a contained binding.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.common.custom_view.supertext.SuperTextView;

public abstract class ActivityPhoneNumberInviteBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected android.graphics.drawable.Drawable mLeftUrl;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * Null until setCountryCode is called, and the getter returns it as is.
   */
  @Bindable
  protected String mCountryCode;

  /**
   * Null until setContent is called.
   */
  @Bindable
  protected String mContent;

  /**
   * Stores the views mapped from the layout in the order given. _localFieldCount is the number of
   * local fields the base class observes.
   */
  protected ActivityPhoneNumberInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
,      TextView phoneNumberInviteCountryCode, View phoneNumberInviteCountryCodeSelect, SuperTextView phoneNumberInviteSave, TitleBarBinding userFeedbackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumberInviteCountryCode = phoneNumberInviteCountryCode;
    this.phoneNumberInviteCountryCodeSelect = phoneNumberInviteCountryCodeSelect;
    this.phoneNumberInviteSave = phoneNumberInviteSave;
    this.userFeedbackTitle = userFeedbackTitle;
    // Makes the included title bar a child binding, so its rebinds are scheduled through this one.
    setContainedBinding(this.userFeedbackTitle);
  }

  public abstract void setLeftUrl(@Nullable Drawable LeftUrl);
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setCountryCode(@Nullable String CountryCode);
  public String getCountryCode() {
    return mCountryCode;
  }

  public abstract void setContent(@Nullable String Content);
  public String getContent() {
    return mContent;
  }

  @NonNull
  public final TextView phoneNumberInviteCountryCode;
  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View phoneNumberInviteCountryCodeSelect;
  @NonNull
  public final SuperTextView phoneNumberInviteSave;
  @NonNull
  public final TitleBarBinding userFeedbackTitle;
  /**
   * Uses the default binding component. Set attachToRoot only when root is the intended parent.
   */
  @NonNull
  public static ActivityPhoneNumberInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the component straight through. The layout id is fixed to the invite layout.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneNumberInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneNumberInviteBinding>inflateInternal(inflater, com.cyveRa.R.layout.activity_phone_number_invite, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityPhoneNumberInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPhoneNumberInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneNumberInviteBinding>inflateInternal(inflater, com.cyveRa.R.layout.activity_phone_number_invite, null, false, component);
  }
  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPhoneNumberInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPhoneNumberInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_phone_number_invite.
    return (ActivityPhoneNumberInviteBinding)bind(component, view, com.cyveRa.R.layout.activity_phone_number_invite);
  }
}
