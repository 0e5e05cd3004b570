/*
 * Declares the abstract binding for the fragment_show_payment_code layout. It holds final
 * references to the layout's views plus the binding of an included title bar, and keeps five
 * bindable variables in protected fields that only a concrete subclass writes, through the
 * abstract setters. Callers obtain an instance from the static inflate and bind factories. These
 * all pass R.layout.fragment_show_payment_code to ViewDataBinding, so the object returned is
 * whichever concrete class the data-binding component maps to that layout. The getters read the
 * fields back and return null until the matching setter has run.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentShowPaymentCodeBinding extends ViewDataBinding {
  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivLineChina;

  @NonNull
  public final ImageView ivQrcodeChina;

  @NonNull
  public final ImageView ivQrcodeInternation;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RadioGroup rgBtn;

  /**
   * This is a nested binding for an included layout, not a View, so the included bar's contents
   * are reached through its own fields and setters.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvScan;

  /**
   * One listener is shared by several clickable targets, and a concrete subclass decides which
   * views receive it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Drawable mLeftUrl;

  /**
   * The Boolean is nullable, so callers can leave it unset; the implementation unboxes null as
   * false.
   */
  @Bindable
  protected Boolean mShowInternationalCode;

  @Bindable
  protected Boolean mSuccess;

  @Bindable
  protected String mTitleContent;

  /**
   * Four of the view parameters are ImageView and three are TextView, so swapping arguments of the
   * same type still compiles but wires the wrong view to a field. Callers must keep this exact
   * order.
   */
  public FragmentShowPaymentCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivBg, ImageView ivLineChina, ImageView ivQrcodeChina,
      ImageView ivQrcodeInternation, ImageView ivRefresh, RadioGroup rgBtn,
      TitleBarBinding title, TextView tvInfo, TextView tvRefresh, TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivLineChina = ivLineChina;
    this.ivQrcodeChina = ivQrcodeChina;
    this.ivQrcodeInternation = ivQrcodeInternation;
    this.ivRefresh = ivRefresh;
    this.rgBtn = rgBtn;
    this.title = title;
    this.tvInfo = tvInfo;
    this.tvRefresh = tvRefresh;
    this.tvScan = tvScan;
  }

  /**
   * The concrete setter stores the value, marks it dirty and schedules a rebind; the views change
   * only when the bindings execute.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setShowInternationalCode(@Nullable Boolean showInternationalCode);

  @Nullable
  public Boolean getShowInternationalCode() {
    return mShowInternationalCode;
  }

  public abstract void setSuccess(@Nullable Boolean success);

  @Nullable
  public Boolean getSuccess() {
    return mSuccess;
  }

  public abstract void setTitleContent(@Nullable String titleContent);

  @Nullable
  public String getTitleContent() {
    return mTitleContent;
  }

  /**
   * Passes the default component. attachToRoot has the usual LayoutInflater meaning, and root can
   * still supply layout params when it is false.
   */
  @NonNull
  public static FragmentShowPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowPaymentCodeBinding>inflateInternal(inflater, R.layout.fragment_show_payment_code, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so any layout params that depend on a parent
   * are not applied.
   */
  @NonNull
  public static FragmentShowPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowPaymentCodeBinding>inflateInternal(inflater, R.layout.fragment_show_payment_code, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; bind resolves the binding for
   * that layout id and casts it to this type.
   */
  public static FragmentShowPaymentCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowPaymentCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShowPaymentCodeBinding)bind(component, view, R.layout.fragment_show_payment_code);
  }
}
