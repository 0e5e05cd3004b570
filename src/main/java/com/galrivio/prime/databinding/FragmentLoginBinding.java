/*
 * Declares view references for the fragment_login layout plus six bindable values, and leaves
 * their setters to a subclass. inflate and bind reach that layout through ViewDataBinding. The
 * constructor fills each view field once, and each getter returns the value last stored by the
 * subclass setters.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned only in the constructor, so they stay fixed for the
   * life of the binding.
   */
  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final FrameLayout loginCl;

  @NonNull
  public final ImageView loginCountryCodeIv;

  @NonNull
  public final TextView loginCountryCodeTv;

  @NonNull
  public final LinearLayout loginEmailLogin;

  @NonNull
  public final EditText loginEmailPassword;

  @NonNull
  public final ImageView loginEmailPasswordEye;

  @NonNull
  public final RelativeLayout loginEmailPasswordLayout;

  @NonNull
  public final EditText loginEmaliName;

  @NonNull
  public final LinearLayout loginEmaliNameLayout;

  @NonNull
  public final TextView loginForgetPassword;

  @NonNull
  public final EditText loginLetName;

  @NonNull
  public final LinearLayout loginLetNameLayout;

  @NonNull
  public final EditText loginLetPassword;

  @NonNull
  public final RelativeLayout loginLetPasswordLayout;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final TextView loginTypeSwitch;

  @NonNull
  public final LinearLayout loginUsernamePasswordLogin;

  @NonNull
  public final SuperTextView loginVerificationCode;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final TextView tvTextLogin;

  /**
   * A single listener held for the whole layout. The subclass decides which views receive it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * This and the other string values start as null until their setters run, and their getters
   * return null in that case.
   */
  @Bindable
  protected String mLoginSwitch;

  @Bindable
  protected String mLoginname;

  @Bindable
  protected String mPassword;

  @Bindable
  protected String mCountryCode;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Code that unboxes the getter
   * result must check for null first.
   */
  @Bindable
  protected Boolean mSmsLogin;

  /**
   * Many parameters share a type, such as five ImageView and four EditText slots, so Java type
   * checks cannot catch swapped arguments. The argument order used by the subclass must match this
   * list exactly.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout inputLayout, ImageView ivDelete1, ImageView ivDelete2, FrameLayout loginCl,
      ImageView loginCountryCodeIv, TextView loginCountryCodeTv, LinearLayout loginEmailLogin,
      EditText loginEmailPassword, ImageView loginEmailPasswordEye,
      RelativeLayout loginEmailPasswordLayout, EditText loginEmaliName,
      LinearLayout loginEmaliNameLayout, TextView loginForgetPassword, EditText loginLetName,
      LinearLayout loginLetNameLayout, EditText loginLetPassword,
      RelativeLayout loginLetPasswordLayout, ImageView loginLogo, TextView loginRegister,
      TextView loginTypeSwitch, LinearLayout loginUsernamePasswordLogin,
      SuperTextView loginVerificationCode, RelativeLayout middleLayout, TextView tvTextLogin) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.loginCl = loginCl;
    this.loginCountryCodeIv = loginCountryCodeIv;
    this.loginCountryCodeTv = loginCountryCodeTv;
    this.loginEmailLogin = loginEmailLogin;
    this.loginEmailPassword = loginEmailPassword;
    this.loginEmailPasswordEye = loginEmailPasswordEye;
    this.loginEmailPasswordLayout = loginEmailPasswordLayout;
    this.loginEmaliName = loginEmaliName;
    this.loginEmaliNameLayout = loginEmaliNameLayout;
    this.loginForgetPassword = loginForgetPassword;
    this.loginLetName = loginLetName;
    this.loginLetNameLayout = loginLetNameLayout;
    this.loginLetPassword = loginLetPassword;
    this.loginLetPasswordLayout = loginLetPasswordLayout;
    this.loginLogo = loginLogo;
    this.loginRegister = loginRegister;
    this.loginTypeSwitch = loginTypeSwitch;
    this.loginUsernamePasswordLogin = loginUsernamePasswordLogin;
    this.loginVerificationCode = loginVerificationCode;
    this.middleLayout = middleLayout;
    this.tvTextLogin = tvTextLogin;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns the stored listener, not whatever is currently attached to any view.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setLoginSwitch(@Nullable String LoginSwitch);

  @Nullable
  public String getLoginSwitch() {
    return mLoginSwitch;
  }

  public abstract void setLoginname(@Nullable String loginname);

  @Nullable
  public String getLoginname() {
    return mLoginname;
  }

  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  public abstract void setCountryCode(@Nullable String CountryCode);

  @Nullable
  public String getCountryCode() {
    return mCountryCode;
  }

  public abstract void setSmsLogin(@Nullable Boolean SmsLogin);

  @Nullable
  public Boolean getSmsLogin() {
    return mSmsLogin;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the root unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as part of this call.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component, rather than inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a FragmentLoginBinding subclass.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
