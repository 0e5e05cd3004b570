/*
 * Holds typed references to the views of the dialog_user_information_expires layout and two
 * bindable values, a click listener and a time string, and gives static ways to inflate or bind
 * that layout. Every inflate and bind overload reaches ViewDataBinding's inflateInternal or bind
 * with the same layout resource. The line, OK and tip views are final and set by the constructor;
 * mClick and mTime change only through the abstract setters a subclass implements.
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

public abstract class DialogUserInformationExpiresBinding extends ViewDataBinding {
  @NonNull
  public final View dialogUserInformationExpiresLine;

  @NonNull
  public final SuperTextView dialogUserInformationExpiresOk;

  @NonNull
  public final TextView dialogUserInformationExpiresTip;

  /**
   * Listener for the dialog; it stays null until setClick is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Time text kept for this binding; getTime returns it as stored.
   */
  @Bindable
  protected String mTime;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable fields to watch, 0 in the shown subclass.
   */
  protected DialogUserInformationExpiresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dialogUserInformationExpiresLine,
      SuperTextView dialogUserInformationExpiresOk, TextView dialogUserInformationExpiresTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogUserInformationExpiresLine = dialogUserInformationExpiresLine;
    this.dialogUserInformationExpiresOk = dialogUserInformationExpiresOk;
    this.dialogUserInformationExpiresTip = dialogUserInformationExpiresTip;
  }

  /**
   * Implementations store the listener and schedule a pass that applies it to the OK view; null
   * removes the listener there.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The shown subclass only stores this value, so calling it triggers no rebind.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  public static DialogUserInformationExpiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserInformationExpiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserInformationExpiresBinding>inflateInternal(inflater, R.layout.dialog_user_information_expires, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  public static DialogUserInformationExpiresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserInformationExpiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserInformationExpiresBinding>inflateInternal(inflater, R.layout.dialog_user_information_expires, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_user_information_expires.
   */
  public static DialogUserInformationExpiresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserInformationExpiresBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogUserInformationExpiresBinding)bind(component, view, R.layout.dialog_user_information_expires);
  }
}
