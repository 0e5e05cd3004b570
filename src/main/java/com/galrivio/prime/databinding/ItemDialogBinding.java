/*
 * Abstract binding type for the item_dialog layout. It exposes a single tvName text view and
 * declares no bindable variables. Its inflate and bind factories pass R.layout.item_dialog to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

@SuppressWarnings("unused")
public abstract class ItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Stores the name view resolved by the subclass from the inflated hierarchy.
   */
  public ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, root, attachToRoot, component);
  }

  public static ItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_dialog layout.
    return (ItemDialogBinding)ViewDataBinding.bind(component, view, R.layout.item_dialog);
  }
}
