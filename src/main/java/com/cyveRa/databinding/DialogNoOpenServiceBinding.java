/*
 * Declares the views and the bindable click listener of the no-open-service dialog: a cancel
 * button and a title text. Callers inflate dialog_no_open_service or bind an already inflated
 * root, and ViewDataBinding supplies the concrete subclass that implements setClick. getClick
 * reads back the stored listener.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNoOpenServiceBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.galrivio.prime.widget.supertext.SuperTextView dialogNoOpenServiceCancel;
  @NonNull
  public final android.widget.TextView noOpenServiceTitle;
  // variables
  @Bindable
  protected android.view.View.OnClickListener mClick;
  
  /**
   * View references are final and set once from the concrete binding's mapped array.
   */
  protected DialogNoOpenServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.galrivio.prime.widget.supertext.SuperTextView dialogNoOpenServiceCancel
    , android.widget.TextView noOpenServiceTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogNoOpenServiceCancel = dialogNoOpenServiceCancel;
    this.noOpenServiceTitle = noOpenServiceTitle;
  }
  /**
   * Abstract so the concrete binding can mark its dirty bit and request a rebind.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
  @NonNull
  public static DialogNoOpenServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogNoOpenServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoOpenServiceBinding>inflateInternal(inflater, com.cyveRa.R.layout.dialog_no_open_service, root, attachToRoot, component);
  }
  @NonNull
  public static DialogNoOpenServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogNoOpenServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNoOpenServiceBinding>inflateInternal(inflater, com.cyveRa.R.layout.dialog_no_open_service, null, false, component);
  }
  @NonNull
  public static DialogNoOpenServiceBinding bind(@NonNull View view) {
    // The view should be the root of a dialog_no_open_service layout, since the binding is chosen
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogNoOpenServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNoOpenServiceBinding)bind(component, view, com.cyveRa.R.layout.dialog_no_open_service);
  }
}
