/*
 * Declares the binding for a contact row in message search, exposing the name text view and two
 * bindable strings, keyword and name. The getters return the protected fields, and the setters are
 * left abstract for a subclass. The static inflate and bind overloads resolve to
 * item_search_message_contact through ViewDataBinding, and the versions without a component use
 * DataBindingUtil's default.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class ItemSearchMessageContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Both values may be null; the getters return whatever a subclass setter last stored.
   */
  @Bindable
  protected String mKeyword;

  @Bindable
  protected String mName;

  public ItemSearchMessageContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemSearchMessageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchMessageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.<ItemSearchMessageContactBinding>inflateInternal(inflater, R.layout.item_search_message_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMessageContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchMessageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMessageContactBinding>inflateInternal(inflater, R.layout.item_search_message_contact, null, false, component);
  }

  public static ItemSearchMessageContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMessageContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the existing view was inflated from this layout.
    return (ItemSearchMessageContactBinding)bind(component, view, R.layout.item_search_message_contact);
  }
}
