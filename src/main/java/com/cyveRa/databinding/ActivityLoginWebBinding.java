/*
 * Declares the binding for the activity_login_web layout. It exposes the ProgressWebView and holds
 * three bindable values: a Drawable, a click listener and a String title, each with an abstract
 * setter and a plain getter. The static inflate and bind methods create an instance by inflating
 * the layout or by wrapping an already inflated view. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.cyveRa.common.custom_view.ProgressWebView;

public abstract class ActivityLoginWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressWebView loginWebPwebview;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityLoginWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWebView loginWebPwebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginWebPwebview = loginWebPwebview;
  }

  /**
   * ActivityLoginWebBindingImpl stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setLeftUrl(@Nullable Drawable LeftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. root may be null when the view
   * is not attached.
   */
  @NonNull
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login_web and returns its binding.
    return ViewDataBinding.<ActivityLoginWebBinding>inflateInternal(inflater, R.layout.activity_login_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWebBinding>inflateInternal(inflater, R.layout.activity_login_web, null, false, component);
  }

  @NonNull
  public static ActivityLoginWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login_web layout. The result of the base bind is
    // cast to this type.
    return (ActivityLoginWebBinding)bind(component, view, R.layout.activity_login_web);
  }
}
