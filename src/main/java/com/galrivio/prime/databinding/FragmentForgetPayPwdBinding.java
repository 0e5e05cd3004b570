/*
 * Declares the view references and bindable variables for the fragment_forget_pay_pwd layout, plus
 * the static ways to obtain one. The constructor receives views already resolved by a subclass and
 * keeps them in final fields. Each variable has a getter here, while its setter is left to the
 * subclass, which decides how a change reaches the views. The inflate and bind forms without a
 * component pass DataBindingUtil's default component to their component-taking forms, which
 * inflate or bind R.layout.fragment_forget_pay_pwd through ViewDataBinding.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.numberVerifyBox.VerifyCodeRecView;

public abstract class FragmentForgetPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCodeDesc;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailCodeDesc;

  @NonNull
  public final TextView tvInputCodeDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final VerifyCodeRecView tvVc;

  /**
   * Backing fields for the bindable variables; the getters return them directly, and each stays
   * null until a setter stores a value.
   */
  @Bindable
  protected String mCodeStr;

  @Bindable
  protected String mInputEmailCode;

  @Bindable
  protected Boolean mStep3;

  @Bindable
  protected Boolean mStep2;

  @Bindable
  protected String mEmailStr;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the observable slots a subclass can watch;
   * the twelve views are stored in the order given.
   */
  public FragmentForgetPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtCode, ImageView ivBack, ImageView ivClose, ImageView ivCode, TextView tv1,
      TextView tvCodeDesc, TextView tvComplete, TextView tvEmail, TextView tvEmailCodeDesc,
      TextView tvInputCodeDesc, TextView tvNext, VerifyCodeRecView tvVc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.tv1 = tv1;
    this.tvCodeDesc = tvCodeDesc;
    this.tvComplete = tvComplete;
    this.tvEmail = tvEmail;
    this.tvEmailCodeDesc = tvEmailCodeDesc;
    this.tvInputCodeDesc = tvInputCodeDesc;
    this.tvNext = tvNext;
    this.tvVc = tvVc;
  }

  public abstract void setCodeStr(@Nullable String codeStr);

  @Nullable
  public String getCodeStr() {
    return mCodeStr;
  }

  public abstract void setInputEmailCode(@Nullable String inputEmailCode);

  @Nullable
  public String getInputEmailCode() {
    return mInputEmailCode;
  }

  public abstract void setStep3(@Nullable Boolean step3);

  @Nullable
  public Boolean getStep3() {
    return mStep3;
  }

  public abstract void setStep2(@Nullable Boolean step2);

  @Nullable
  public Boolean getStep2() {
    return mStep2;
  }

  public abstract void setEmailStr(@Nullable String emailStr);

  @Nullable
  public String getEmailStr() {
    return mEmailStr;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentForgetPayPwdBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentForgetPayPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pay_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPayPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pay_pwd, null, false, component);
  }

  @Deprecated
  public static FragmentForgetPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this class.
    return (FragmentForgetPayPwdBinding)bind(component, view, R.layout.fragment_forget_pay_pwd);
  }
}
