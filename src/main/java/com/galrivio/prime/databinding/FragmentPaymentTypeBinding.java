/*
 * Declares the payment method screen's view references, including two image and text pairs and an
 * included title bar binding, and its bindable values: left drawable, title text, click listener
 * and a password-checked flag. The subclass implements the setters, and the getters return only
 * what those setters stored. The static inflate and bind methods pass the fragment_payment_type
 * layout to ViewDataBinding, using the default DataBindingComponent unless the caller supplies
 * one.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class FragmentPaymentTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivPwd;

  /**
   * Binding of the included title bar layout rather than a plain view, so title values reach it
   * through its own setters.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvFingerprint;

  @NonNull
  public final TextView tvPwd;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Kept as a Boolean object, so null stands for a value that has not been set yet, separate from
   * true and false.
   */
  @Bindable
  protected Boolean mPwdChecked;

  /**
   * Fills the final view references once. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  public FragmentPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinger, ImageView ivPwd, TitleBarBinding title, TextView tvDesc1,
      TextView tvDesc2, TextView tvFingerprint, TextView tvPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinger = ivFinger;
    this.ivPwd = ivPwd;
    this.title = title;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvFingerprint = tvFingerprint;
    this.tvPwd = tvPwd;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setPwdChecked(@Nullable Boolean pwdChecked);

  @Nullable
  public Boolean getPwdChecked() {
    return mPwdChecked;
  }

  @NonNull
  public static FragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_payment_type, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root during inflation.
    return ViewDataBinding.<FragmentPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_payment_type, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPaymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_payment_type, and casts the result to
    // this type.
    return (FragmentPaymentTypeBinding)bind(component, view, R.layout.fragment_payment_type);
  }

  public static FragmentPaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
