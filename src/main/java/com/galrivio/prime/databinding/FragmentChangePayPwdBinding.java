/*
 * Declares the typed view handles and two bindable variables, a code string and a click listener,
 * for the fragment_change_pay_pwd layout. Static inflate and bind methods create or attach the
 * binding and cast the result to this type. The setters are abstract, so an implementing class
 * decides how each value reaches the views, while the getters only return the stored fields.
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

public abstract class FragmentChangePayPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final VerifyCodeRecView tvVc;

  /**
   * Protected so the implementing class can assign it directly in its setter.
   */
  @Bindable
  protected String mCodeStr;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view argument is stored unchanged in the matching final field; _localFieldCount goes to
   * the base class.
   */
  public FragmentChangePayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tv1, TextView tv2, TextView tvComplete, VerifyCodeRecView tvVc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvComplete = tvComplete;
    this.tvVc = tvVc;
  }

  /**
   * The getter returns whatever this setter last stored, including null.
   */
  public abstract void setCodeStr(@Nullable String codeStr);

  @Nullable
  public String getCodeStr() {
    return this.mCodeStr;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return this.mClick;
  }

  @NonNull
  public static FragmentChangePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePayPwdBinding>inflateInternal(inflater, R.layout.fragment_change_pay_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentChangePayPwdBinding>inflateInternal(inflater, R.layout.fragment_change_pay_pwd, null, false, component);
  }

  public static FragmentChangePayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePayPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_change_pay_pwd layout; the cast narrows
    // the base binding type.
    return (FragmentChangePayPwdBinding)bind(component, view, R.layout.fragment_change_pay_pwd);
  }
}
