/*
 * Declares the binding for a country-code row that exposes an image view and two text views, with
 * one bindable string, the country name. The inflate overloads all end in inflateInternal with
 * item_rv_country_code and differ only in parent, attach choice and component. The bind overloads
 * wrap a view already inflated from that layout. setCountryName is abstract, so a subclass must
 * store the value and trigger the rebind.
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

public abstract class ItemRvCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * The country name is the only bindable value; tvCode and ivChange are reached through their
   * public fields instead.
   */
  @Bindable
  protected String mCountryName;

  public ItemRvCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChange, TextView tvCode, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChange = ivChange;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Nullable
  public String getCountryName() {
    return mCountryName;
  }

  public abstract void setCountryName(@Nullable String countryName);

  @NonNull
  public static ItemRvCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvCountryCodeBinding>inflateInternal(inflater, R.layout.item_rv_country_code, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRvCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once. A RecyclerView adapter must pass
    // false because the RecyclerView attaches rows itself.
    return ViewDataBinding.<ItemRvCountryCodeBinding>inflateInternal(inflater, R.layout.item_rv_country_code, root, attachToRoot, component);
  }

  public static ItemRvCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvCountryCodeBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_country_code);
  }
}
