/*
 * Declares the views and the two bindable variables of the country-code screen, a click listener
 * and a drawable, and leaves their setters to a subclass that pushes the values into the views.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_country_code layout. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.WaveSideBar;

public abstract class FragmentCountryCodeBinding extends ViewDataBinding {

  /**
   * Protected so the implementing subclass can store the value in its setter. The getter returns
   * the last value set, or null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClick;
  @Bindable
  protected Drawable mLeftUrl;
  @NonNull
  public final RecyclerView countryCodeRv;
  @NonNull
  public final EditText countryCodeSearch;
  /**
   * Binding of the included title bar layout rather than a plain view, so values reach it through
   * its own setters.
   */
  @NonNull
  public final TitleBarBinding countryCodeTitle;
  @NonNull
  public final WaveSideBar countryCodeWsb;

  public FragmentCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countryCodeRv, EditText countryCodeSearch, TitleBarBinding countryCodeTitle,
      WaveSideBar countryCodeWsb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeRv = countryCodeRv;
    this.countryCodeSearch = countryCodeSearch;
    this.countryCodeTitle = countryCodeTitle;
    this.countryCodeWsb = countryCodeWsb;
  }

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

  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a binding whose root view is not added to any
    // parent.
    return ViewDataBinding.<FragmentCountryCodeBinding>inflateInternal(inflater, R.layout.fragment_country_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryCodeBinding>inflateInternal(inflater, R.layout.fragment_country_code, root, attachToRoot, component);
  }

  public static FragmentCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_country_code; bind returns whatever
    // binding that view's layout maps to.
    return (FragmentCountryCodeBinding)bind(component, view, R.layout.fragment_country_code);
  }
}
