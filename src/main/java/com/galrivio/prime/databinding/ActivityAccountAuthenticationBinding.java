/*
 * Typed handle to the activity_account_authentication layout, whose only exposed view is the
 * FrameLayout flContainer. Every inflate and bind overload ends in a ViewDataBinding base helper
 * called with R.layout.activity_account_authentication. The overloads that take no component
 * argument fill it with DataBindingUtil.getDefaultComponent().
 * ActivityAccountAuthenticationBindingImpl supplies the rebinding logic.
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

public abstract class ActivityAccountAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  public ActivityAccountAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once in the constructor and never replaced, so it refers to the same view for the
    // binding's whole life.
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityAccountAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityAccountAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (ActivityAccountAuthenticationBinding)bind(component, view, R.layout.activity_account_authentication);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountAuthenticationBinding>inflateInternal(inflater, R.layout.activity_account_authentication, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not attached anywhere.
    return ViewDataBinding.<ActivityAccountAuthenticationBinding>inflateInternal(inflater, R.layout.activity_account_authentication, null, false, component);
  }

  public static ActivityAccountAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
