/*
 * Abstract binding class for the activity_country_code layout. It exposes the layout's
 * RecyclerView, search EditText, included title bar binding and WaveSideBar as final fields, plus
 * two bindable variables: a leftUrl drawable and a click listener, whose setters a subclass must
 * implement. All the static inflate and bind factories end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_country_code. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyveRa.databinding;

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

import com.cyveRa.R;
import com.cyveRa.common.custom_view.WaveSideBar;

public abstract class ActivityCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryCodeRv;

  @NonNull
  public final EditText countryCodeSeach;

  @NonNull
  public final TitleBarBinding countryCodeTitle;

  @NonNull
  public final WaveSideBar countryCodeWsb;

  /**
   * Holds the drawable last passed to setLeftUrl. getLeftUrl returns this field and does not read
   * anything back from the view.
   */
  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countryCodeRv, EditText countryCodeSeach, TitleBarBinding countryCodeTitle,
      WaveSideBar countryCodeWsb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeRv = countryCodeRv;
    this.countryCodeSeach = countryCodeSeach;
    this.countryCodeTitle = countryCodeTitle;
    // Registers the included title bar binding as contained in this one, so the two are linked as
    // parent and child.
    setContainedBinding(this.countryCodeTitle);
    this.countryCodeWsb = countryCodeWsb;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityCountryCodeBinding>inflateInternal(inflater, R.layout.activity_country_code, null, false, component);
  }

  public static ActivityCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_country_code.
    return (ActivityCountryCodeBinding)bind(component, view, R.layout.activity_country_code);
  }
}
