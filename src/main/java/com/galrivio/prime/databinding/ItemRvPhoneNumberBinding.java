/*
 * Declares the views and bindable values of the phone number row, along with the static ways to
 * get a binding for the layout item_rv_phone_number. The number and type strings are held here,
 * while the setters that store them and refresh tvNumber and tvType belong to a subclass. Every
 * bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with that layout id.
 * When no component is given, DataBindingUtil's default component is used.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class ItemRvPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected String mNumber;

  @Bindable
  protected String mType;

  public ItemRvPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumber, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.tvType = tvType;
  }

  @Nullable
  public String getNumber() {
    // Returns the last value stored by setNumber, or null if none was set.
    return mNumber;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setType(@Nullable String type);

  /**
   * The view passed in must be the root of an already inflated item_rv_phone_number layout.
   */
  public static ItemRvPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRvPhoneNumberBinding)bind(component, view, R.layout.item_rv_phone_number);
  }

  @NonNull
  public static ItemRvPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemRvPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRvPhoneNumberBinding)inflateInternal(inflater, R.layout.item_rv_phone_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRvPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRvPhoneNumberBinding)inflateInternal(inflater, R.layout.item_rv_phone_number, null, false, component);
  }
}
