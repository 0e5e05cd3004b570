/*
 * Declares the typed view handles and bindable state for the fragment_call_phone_number layout,
 * along with the static ways to get a binding for it. inflate builds the views from the layout,
 * bind attaches to views that already exist, and each casts the base result to this type. The four
 * setters are abstract, while the getters only return the protected fields. A value is therefore
 * readable through its getter as soon as a setter has stored it, before any rebind has run.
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

import com.galrivio.prime.R;

public abstract class FragmentCallPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView fcCallConnectioning;

  @NonNull
  public final ImageView fcCallHandsFreeIv;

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
  public final TextView fcCallStatus;

  @NonNull
  public final ImageView ivCallRecord;

  @NonNull
  public final ImageView ivScaleIn;

  /**
   * Boxed so that null, meaning not set, is possible; FragmentCallPhoneNumberBindingImpl treats
   * null as false.
   */
  @Bindable
  protected Boolean mKeyVisibility;

  @Bindable
  protected String mStatus;

  @Bindable
  protected String mNumber;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view argument is stored unchanged in the matching final field; _localFieldCount goes to
   * the base class, and the implementation here passes 0.
   */
  public FragmentCallPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fcCallConnectioning, ImageView fcCallHandsFreeIv, ImageView fcCallHangUpIv,
      TextView fcCallHideTv, RecyclerView fcCallKeyKeyboardRv, ImageView fcCallKeyboardIv,
      ImageView fcCallMuteIv, TextView fcCallMuteTv, TextView fcCallPhoneNumber,
      TextView fcCallStatus, ImageView ivCallRecord, ImageView ivScaleIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcCallConnectioning = fcCallConnectioning;
    this.fcCallHandsFreeIv = fcCallHandsFreeIv;
    this.fcCallHangUpIv = fcCallHangUpIv;
    this.fcCallHideTv = fcCallHideTv;
    this.fcCallKeyKeyboardRv = fcCallKeyKeyboardRv;
    this.fcCallKeyboardIv = fcCallKeyboardIv;
    this.fcCallMuteIv = fcCallMuteIv;
    this.fcCallMuteTv = fcCallMuteTv;
    this.fcCallPhoneNumber = fcCallPhoneNumber;
    this.fcCallStatus = fcCallStatus;
    this.ivCallRecord = ivCallRecord;
    this.ivScaleIn = ivScaleIn;
  }

  /**
   * Implementations store the value and schedule a rebind, so views change only when the pending
   * bindings run.
   */
  public abstract void setKeyVisibility(@Nullable Boolean keyVisibility);

  @Nullable
  public Boolean getKeyVisibility() {
    return this.mKeyVisibility;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return this.mStatus;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return this.mNumber;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return this.mClick;
  }

  @NonNull
  public static FragmentCallPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCallPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentCallPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_call_phone_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCallPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentCallPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_call_phone_number, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_call_phone_number layout.
   */
  public static FragmentCallPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (FragmentCallPhoneNumberBinding)bind(component, view, R.layout.fragment_call_phone_number);
  }
}
