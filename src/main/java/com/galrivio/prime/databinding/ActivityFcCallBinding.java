/*
 * Declares the binding for the activity_fc_call layout, exposing its FrameLayout as flContainer.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_fc_call,
 * and the short overloads supply DataBindingUtil's default component. bind wraps a view that is
 * already inflated and casts the library's result to this type.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class ActivityFcCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  public ActivityFcCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityFcCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so a parent and attach flag can be given without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFcCallBinding>inflateInternal(inflater, R.layout.activity_fc_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the root stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityFcCallBinding>inflateInternal(inflater, R.layout.activity_fc_call, null, false, component);
  }

  public static ActivityFcCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFcCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout is activity_fc_call, since the library picks
    // the binding class by layout id.
    return (ActivityFcCallBinding)bind(component, view, R.layout.activity_fc_call);
  }
}
