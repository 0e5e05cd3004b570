/*
 * Declares the typed binding for the country-code list item. It holds five bindable values with
 * getters, exposes the title container view, and leaves each setter abstract for the subclass to
 * implement with dirty tracking. The static inflate and bind methods all end in ViewDataBinding
 * with the item_rv_show_country_code layout, and the overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.ShowCountryCodeBean;

public abstract class ItemRvShowCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemCountryCodeTitle;

  /**
   * The fields are protected so the subclass setters can write them; each getter only returns what
   * was last set and may return null.
   */
  @Bindable
  protected ShowCountryCodeBean mBean;

  @Bindable
  protected Boolean mFirstLetterTitleIsVisible;

  @Bindable
  protected Boolean mIsCommon;

  @Bindable
  protected Boolean mIsDividingVisibility;

  @Bindable
  protected String mTitle;

  public ItemRvShowCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemCountryCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCountryCodeTitle = itemCountryCodeTitle;
  }

  public abstract void setBean(@Nullable ShowCountryCodeBean bean);

  @Nullable
  public ShowCountryCodeBean getBean() {
    return mBean;
  }

  public abstract void setFirstLetterTitleIsVisible(@Nullable Boolean firstLetterTitleIsVisible);

  @Nullable
  public Boolean getFirstLetterTitleIsVisible() {
    return mFirstLetterTitleIsVisible;
  }

  public abstract void setIsCommon(@Nullable Boolean isCommon);

  @Nullable
  public Boolean getIsCommon() {
    return mIsCommon;
  }

  public abstract void setIsDividingVisibility(@Nullable Boolean isDividingVisibility);

  @Nullable
  public Boolean getIsDividingVisibility() {
    return mIsDividingVisibility;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemRvShowCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvShowCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding cast to this type; when
    // attachToRoot is false the new view is not added to root.
    return ViewDataBinding.<ItemRvShowCountryCodeBinding>inflateInternal(inflater, R.layout.item_rv_show_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvShowCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvShowCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout parameters of the XML root are not applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<ItemRvShowCountryCodeBinding>inflateInternal(inflater, R.layout.item_rv_show_country_code, null, false, component);
  }

  public static ItemRvShowCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvShowCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view really came from
    // item_rv_show_country_code.
    return (ItemRvShowCountryCodeBinding)bind(component, view, R.layout.item_rv_show_country_code);
  }
}
