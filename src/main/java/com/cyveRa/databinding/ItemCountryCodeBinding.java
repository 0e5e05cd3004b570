/*
 * Defines the binding contract for the item_country_code layout. It holds five bindable values (a
 * title, a Country bean and three Boolean switches) and exposes the title container as a public
 * LinearLayout. The concrete subclass turns the Booleans into visibility and the bean into name
 * and code text. The factories resolve to ViewDataBinding with the item_country_code resource,
 * with or without a parent and with the default or an explicit component.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.cyveRa.fcmodule.bean.Country;

public abstract class ItemCountryCodeBinding extends ViewDataBinding {
  /**
   * Public handle on the container whose visibility follows isVisibility in the subclass.
   */
  @NonNull
  public final LinearLayout itemCountryCodeTitle;

  @Bindable
  protected String mTitle;

  /**
   * The Boolean fields are nullable wrappers; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mIsDividingVisibility;

  /**
   * Source of the country name and formatted code text; may be null.
   */
  @Bindable
  protected Country mBean;

  @Bindable
  protected Boolean mIsVisibility;

  @Bindable
  protected Boolean mIsCommon;

  /**
   * The title container arrives from the subclass as its bindings[1] entry.
   */
  protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemCountryCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCountryCodeTitle = itemCountryCodeTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsDividingVisibility(@Nullable Boolean isDividingVisibility);

  @Nullable
  public Boolean getIsDividingVisibility() {
    return mIsDividingVisibility;
  }

  public abstract void setBean(@Nullable Country bean);

  @Nullable
  public Country getBean() {
    return mBean;
  }

  public abstract void setIsVisibility(@Nullable Boolean isVisibility);

  @Nullable
  public Boolean getIsVisibility() {
    return mIsVisibility;
  }

  public abstract void setIsCommon(@Nullable Boolean isCommon);

  @Nullable
  public Boolean getIsCommon() {
    return mIsCommon;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, null, false, component);
  }

  public static ItemCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already-inflated view of this layout and narrows the result to
    // this type.
    return (ItemCountryCodeBinding)bind(component, view, R.layout.item_country_code);
  }
}
