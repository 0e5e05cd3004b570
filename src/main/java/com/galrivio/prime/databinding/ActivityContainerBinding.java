/*
 * Declares the binding for the activity_container layout, whose one exposed view is a FrameLayout.
 * A caller gets an instance by inflating the layout or by binding a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component and fall through to
 * the deprecated ones. Those hand R.layout.activity_container to ViewDataBinding, which builds the
 * concrete binding.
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

public abstract class ActivityContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  public ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean no parent layout params are applied, so the caller
    // must attach getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, R.layout.activity_container, null, false, component);
  }

  public static ActivityContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_container, because the library
    // chooses the binding class by that layout id.
    return (ActivityContainerBinding)bind(component, view, R.layout.activity_container);
  }
}
