/*
 * Holds the typed views and the bindable click and code values for the
 * R.layout.fragment_setup_pay_pwd layout. FragmentSetupPayPwdBindingImpl passes the five views it
 * finds to the constructor and implements the two abstract setters. The static inflate and bind
 * overloads create or attach a binding, each delegating to a deprecated component-taking variant
 * with DataBindingUtil's default component.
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

import com.galrivio.prime.R;
import com.galrivio.prime.widget.numberVerifyBox.VerifyCodeRecView;

public abstract class FragmentSetupPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvComplete;

  /**
   * Typed as VerifyCodeRecView, so the binding hands out that widget's own API directly without a
   * cast.
   */
  @NonNull
  public final VerifyCodeRecView tvVc;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Starts as null and is read back only through getCodeStr.
   */
  @Bindable
  protected String mCodeStr;

  /**
   * Argument order must match the casts in the Impl constructor. tv1, tv2 and tvComplete are all
   * TextView, so a swap still compiles but binds the wrong view.
   */
  public FragmentSetupPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tv1, TextView tv2, TextView tvComplete, VerifyCodeRecView tvVc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvComplete = tvComplete;
    this.tvVc = tvVc;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setCodeStr(@Nullable String codeStr);

  @Nullable
  public String getCodeStr() {
    return mCodeStr;
  }

  @NonNull
  public static FragmentSetupPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_setup_pay_pwd and returns the binding that the library creates
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSetupPayPwdBinding>inflateInternal(inflater, R.layout.fragment_setup_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupPayPwdBinding>inflateInternal(inflater, R.layout.fragment_setup_pay_pwd, null, false, component);
  }

  public static FragmentSetupPayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_setup_pay_pwd instead of inflating a new
    // one.
    return (FragmentSetupPayPwdBinding)bind(component, view, R.layout.fragment_setup_pay_pwd);
  }
}
