/*
 * Declares the views and the single bindable value of the multiple-contact dialog: a cancel
 * button, a rounded list view and a click listener. Callers obtain a binding by inflating
 * dialog_multiple_contact or by binding an already inflated root. Either way, ViewDataBinding
 * creates the concrete subclass that implements setClick.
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

public abstract class DialogMultipleContactBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.cyveRa.common.custom_view.supertext.SuperTextView dialogMultipieContactCancel;
  @NonNull
  public final com.cyveRa.common.custom_view.roundlayout.RoundRecyclerView dialogMultipieContactRv;
  // variables
  @Bindable
  protected android.view.View.OnClickListener mClick;
  
  /**
   * Both view references are final and set only here, so they stay the same for the binding's
   * lifetime.
   */
  protected DialogMultipleContactBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.cyveRa.common.custom_view.supertext.SuperTextView dialogMultipieContactCancel
    , com.cyveRa.common.custom_view.roundlayout.RoundRecyclerView dialogMultipieContactRv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMultipieContactCancel = dialogMultipieContactCancel;
    this.dialogMultipieContactRv = dialogMultipieContactRv;
  }
  /**
   * Abstract so the concrete binding can mark its dirty bit and schedule a rebind; getClick
   * returns whatever was last stored.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
  @NonNull
  public static DialogMultipleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogMultipleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultipleContactBinding>inflateInternal(inflater, com.cyveRa.R.layout.dialog_multiple_contact, root, attachToRoot, component);
  }
  @NonNull
  public static DialogMultipleContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root view wherever it
    // is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogMultipleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMultipleContactBinding>inflateInternal(inflater, com.cyveRa.R.layout.dialog_multiple_contact, null, false, component);
  }
  @NonNull
  public static DialogMultipleContactBinding bind(@NonNull View view) {
    // Lookup is keyed by the dialog_multiple_contact layout id, so the view should be that
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogMultipleContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMultipleContactBinding)bind(component, view, com.cyveRa.R.layout.dialog_multiple_contact);
  }
}
