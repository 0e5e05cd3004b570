/*
 * Holds references to the thirteen views of the fragment_payment_result layout and to four
 * bindable inputs: a TransDetailsEntity, a click listener and two Boolean flags. The constructor
 * only stores views handed in by a concrete subclass. Values reach the layout through the abstract
 * setters, while the getters return the last stored value unchanged. All the static inflate and
 * bind overloads resolve the layout by its resource id and use DataBindingUtil's default component
 * unless one is given.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.wallet.TransDetailsEntity;

public abstract class FragmentPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout ivDiscount;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected TransDetailsEntity mBean;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * A boxed Boolean, so the flag can be null until it is set; getDiscount returns that null as is.
   */
  @Bindable
  protected Boolean mDiscount;

  @Bindable
  protected Boolean mSuccess;

  /**
   * Each view argument is stored in its public final field in the order given; _localFieldCount is
   * passed up for the superclass's observed-field tracking.
   */
  public FragmentPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ConstraintLayout ivDiscount, ImageView ivLogo, LinearLayout llDiscount,
      TextView tv11, TextView tv12, TextView tv21, TextView tvAmount, TextView tvFailure,
      TextView tvFinish, TextView tvName, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDiscount = ivDiscount;
    this.ivLogo = ivLogo;
    this.llDiscount = llDiscount;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tvAmount = tvAmount;
    this.tvFailure = tvFailure;
    this.tvFinish = tvFinish;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Only the contract is declared here; the implementing subclass chooses which views the entity
   * updates, and mBean backs getBean.
   */
  public abstract void setBean(@Nullable TransDetailsEntity bean);

  @Nullable
  public TransDetailsEntity getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setDiscount(@Nullable Boolean discount);

  @Nullable
  public Boolean getDiscount() {
    return mDiscount;
  }

  public abstract void setSuccess(@Nullable Boolean success);

  @Nullable
  public Boolean getSuccess() {
    return mSuccess;
  }

  @NonNull
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_result, root, attachToRoot, component);
  }

  public static FragmentPaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from fragment_payment_result; bind(view) makes the same
    // call with the default component.
    return (FragmentPaymentResultBinding)bind(component, view, R.layout.fragment_payment_result);
  }
}
