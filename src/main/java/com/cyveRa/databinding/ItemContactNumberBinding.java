/*
 * Declares the binding contract for the item_contact_number layout, which carries one bindable
 * string and exposes no view fields. The concrete subclass keeps its views private and writes the
 * string into its text view. Instances come from the inflate and bind factories, which all pass
 * the same layout resource to ViewDataBinding.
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

import com.cyveRa.R;

public abstract class ItemContactNumberBinding extends ViewDataBinding {
  /**
   * Value held for the binding pass; set through the abstract setText and read by getText.
   */
  @Bindable
  protected String mText;

  /**
   * Only the component, root and observable-field count are passed up; no view references are
   * published.
   */
  protected ItemContactNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactNumberBinding>inflateInternal(inflater, R.layout.item_contact_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemContactNumberBinding>inflateInternal(inflater, R.layout.item_contact_number, null, false, component);
  }

  public static ItemContactNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactNumberBinding)bind(component, view, R.layout.item_contact_number);
  }
}
