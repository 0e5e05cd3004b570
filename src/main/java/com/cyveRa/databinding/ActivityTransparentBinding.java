/*
 * Provides static factories for the activity_transparent layout, whose binding has no variables
 * and no named views. Inflating with a parent and an attach flag, inflating without a parent, and
 * binding to an existing view all end in the library's inflateInternal or bind with this layout's
 * id. Each uses the default component unless a component is passed in.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public abstract class ActivityTransparentBinding extends ViewDataBinding {
  /**
   * The local field count is passed unchanged to ViewDataBinding. The subclass passes 0 because
   * nothing is observed.
   */
  protected ActivityTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new hierarchy is added to root,
    // or whether root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransparentBinding>inflateInternal(inflater, R.layout.activity_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<ActivityTransparentBinding>inflateInternal(inflater, R.layout.activity_transparent, null, false, component);
  }

  public static ActivityTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class for the given view.
    return (ActivityTransparentBinding)bind(component, view, R.layout.activity_transparent);
  }
}
