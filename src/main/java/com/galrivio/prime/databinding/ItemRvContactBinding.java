/*
 * Declares the binding for a contact list row. It exposes the row's constraint layout, two text
 * views and a divider view, plus two bindable strings, the initials and the name. Every inflate
 * overload funnels into inflateInternal with item_rv_contact, and the bind overloads cast what
 * ViewDataBinding.bind returns for a view of that layout. The setters are abstract;
 * ItemRvContactBindingImpl implements them by recording dirty bits and scheduling a rebind.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class ItemRvContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContactMain;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView itemContactTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected String mInitials;

  @Bindable
  protected String mName;

  public ItemRvContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContactMain, TextView itemContactName, TextView itemContactTitle,
      View viewLine) {
    // _localFieldCount is the number of observable fields the base class tracks; the implementing
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContactMain = clContactMain;
    this.itemContactName = itemContactName;
    this.itemContactTitle = itemContactTitle;
    this.viewLine = viewLine;
  }

  @Nullable
  public String getInitials() {
    return mInitials;
  }

  public abstract void setInitials(@Nullable String initials);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setName(@Nullable String name);

  @NonNull
  public static ItemRvContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated row's root layout_* attributes are dropped. Inside a list,
    // use the overload that takes the parent with attachToRoot false so those attributes apply.
    return ViewDataBinding.<ItemRvContactBinding>inflateInternal(inflater, R.layout.item_rv_contact, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRvContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvContactBinding>inflateInternal(inflater, R.layout.item_rv_contact, root, attachToRoot, component);
  }

  public static ItemRvContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvContactBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_contact);
  }
}
