/*
 * Gives typed access to the single TextView dialogRequestPermissionOk of the
 * dialog_request_permission layout and declares one bound value, a click listener. Callers get an
 * instance by inflating through an inflate overload or by wrapping an existing view with bind.
 * Each path reaches a ViewDataBinding helper called with R.layout.dialog_request_permission.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public abstract class DialogRequestPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogRequestPermissionOk;

  /**
   * The listener last stored by the subclass; getClick returns it as is.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogRequestPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogRequestPermissionOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRequestPermissionOk = dialogRequestPermissionOk;
  }

  /**
   * The subclass stores the listener and requests a rebind, which attaches it to the Ok view.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRequestPermissionBinding>inflateInternal(inflater, R.layout.dialog_request_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching returns a detached root with no container layout
    // params.
    return ViewDataBinding.<DialogRequestPermissionBinding>inflateInternal(inflater, R.layout.dialog_request_permission, null, false, component);
  }

  public static DialogRequestPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of a dialog_request_permission layout.
    return (DialogRequestPermissionBinding)bind(component, view, R.layout.dialog_request_permission);
  }
}
