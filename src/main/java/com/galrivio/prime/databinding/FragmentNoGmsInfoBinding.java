/*
 * Exposes the views and variables of the fragment_no_gms_info layout: the included title bar
 * binding, the OK text view, and a drawable and click listener that the layout binds. Callers get
 * an instance through inflate or bind, then assign the two variables through the abstract setters;
 * the getters only return the last stored value. Every inflate and bind overload ends in the one
 * that takes an explicit component, using DataBindingUtil's default component when none is passed.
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
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class FragmentNoGmsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding gmsInfoMainTitle;

  @NonNull
  public final SuperTextView tvOk;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved, so this class only keeps references; _localFieldCount tells
   * the superclass how many observed fields the subclass tracks.
   */
  public FragmentNoGmsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding gmsInfoMainTitle, SuperTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gmsInfoMainTitle = gmsInfoMainTitle;
    this.tvOk = tvOk;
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
  public static FragmentNoGmsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoGmsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoGmsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_gms_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNoGmsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_gms_info, root, attachToRoot, component);
  }

  public static FragmentNoGmsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoGmsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the fragment_no_gms_info layout.
    return (FragmentNoGmsInfoBinding)bind(component, view, R.layout.fragment_no_gms_info);
  }
}
