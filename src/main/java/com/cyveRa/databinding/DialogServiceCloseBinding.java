/*
 * Holds typed references to the views of the dialog_service_close layout together with two
 * bindable values, a time string and a click listener, and offers static ways to inflate or bind
 * that layout. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with the same layout resource. The three view fields are fixed by the constructor, while mTime
 * and mClick change only through the abstract setters that a subclass implements.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class DialogServiceCloseBinding extends ViewDataBinding {
  @NonNull
  public final View serviceCloseLine;

  @NonNull
  public final SuperTextView serviceCloseOk;

  @NonNull
  public final TextView serviceCloseTip;

  /**
   * Time text held for this binding; it stays null until setTime is called.
   */
  @Bindable
  protected String mTime;

  /**
   * Listener for the dialog; it stays null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Takes views already located by the subclass; _localFieldCount is the number of observable
   * fields the base class tracks, 0 in the shown subclass.
   */
  protected DialogServiceCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View serviceCloseLine, SuperTextView serviceCloseOk, TextView serviceCloseTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceCloseLine = serviceCloseLine;
    this.serviceCloseOk = serviceCloseOk;
    this.serviceCloseTip = serviceCloseTip;
  }

  /**
   * The shown subclass stores the value without marking anything dirty, so this call alone
   * schedules no rebind.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the caller must add the
   * returned root view to a parent itself.
   */
  public static DialogServiceCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceCloseBinding>inflateInternal(inflater, R.layout.dialog_service_close, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  public static DialogServiceCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServiceCloseBinding>inflateInternal(inflater, R.layout.dialog_service_close, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_service_close.
   */
  public static DialogServiceCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceCloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogServiceCloseBinding)bind(component, view, R.layout.dialog_service_close);
  }
}
