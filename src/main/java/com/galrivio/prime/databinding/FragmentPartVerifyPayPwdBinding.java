/*
 * Exposes the views of the fragment_part_verify_pay_pwd layout (a close icon, two text views and a
 * VerifyCodeRecView) together with a click listener and a code string as bindable variables. The
 * constructor only stores views that the subclass has already located. Variables are set through
 * the abstract setters, and the getters return whatever was last stored. All the static inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or the superclass bind, using
 * DataBindingUtil's default component when the caller supplies none.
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

public abstract class FragmentPartVerifyPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final VerifyCodeRecView tvVc;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mCodeStr;

  public FragmentPartVerifyPayPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tv1, TextView tv2,
      VerifyCodeRecView tvVc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvVc = tvVc;
  }

  /**
   * The subclass implementation also marks the listener dirty and schedules a rebind, so the close
   * icon picks it up.
   */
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

  /**
   * With attachToRoot true, the inflated view is added to root right away; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentPartVerifyPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPartVerifyPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartVerifyPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_part_verify_pay_pwd, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPartVerifyPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_part_verify_pay_pwd, root, attachToRoot, component);
  }

  public static FragmentPartVerifyPayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartVerifyPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the fragment_part_verify_pay_pwd
    // layout.
    return (FragmentPartVerifyPayPwdBinding)bind(component, view, R.layout.fragment_part_verify_pay_pwd);
  }
}
