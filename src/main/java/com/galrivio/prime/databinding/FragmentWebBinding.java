/*
 * Declares the abstract binding for the web fragment layout. It holds the relative layout at
 * web_pwebview, four bindable variables with getters, and abstract setters that a subclass
 * implements. Static inflate and bind methods create instances from R.layout.fragment_web through
 * ViewDataBinding.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout webPwebview;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected Drawable mRightUrl;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout webPwebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webPwebview = webPwebview;
  }

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  @Nullable
  public Drawable getRightUrl() {
    return mRightUrl;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  public abstract void setRightUrl(@Nullable Drawable rightUrl);

  public abstract void setTitle(@Nullable String title);

  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * The overloads without a component use DataBindingUtil's default component and delegate to the
   * deprecated overloads, which call inflateInternal with the fragment_web layout.
   */
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The single-inflater form passes a
    // null root and false, so nothing is attached.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated, and the cast assumes the view came from the
   * fragment_web layout.
   */
  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
