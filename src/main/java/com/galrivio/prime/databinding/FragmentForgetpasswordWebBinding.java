/*
 * Declares the binding for the fragment_forgetpassword_web layout: one ProgressWebView reference
 * and three bindable variables, a click listener, a drawable and a title string. Getters return
 * the stored fields, while setters are left to a subclass, which decides how changes reach the
 * views. The static inflate and bind methods resolve R.layout.fragment_forgetpassword_web through
 * ViewDataBinding, and the short forms pass DataBindingUtil's default component.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.ProgressWebView;

public abstract class FragmentForgetpasswordWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressWebView webPwebview;

  /**
   * Each stays null until its subclass setter runs; the getters below return it directly.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected String mTitle;

  /**
   * The web view arrives already resolved by the caller and is kept in a final field.
   */
  public FragmentForgetpasswordWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressWebView webPwebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webPwebview = webPwebview;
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

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentForgetpasswordWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgetpasswordWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentForgetpasswordWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetpasswordWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetpasswordWebBinding>inflateInternal(inflater, R.layout.fragment_forgetpassword_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForgetpasswordWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached.
    return ViewDataBinding.<FragmentForgetpasswordWebBinding>inflateInternal(inflater, R.layout.fragment_forgetpassword_web, null, false, component);
  }

  @Deprecated
  public static FragmentForgetpasswordWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this class.
    return (FragmentForgetpasswordWebBinding)bind(component, view, R.layout.fragment_forgetpassword_web);
  }
}
