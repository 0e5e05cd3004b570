/*
 * Declares the typed view holder for the item_group_manager layout. It exposes a head image and
 * contact and name text views as final fields, and four bindable variables (image url, manager
 * flag, name, number) with getters, plus inflate and bind factories. The setters are abstract, so
 * a concrete subclass must store each value and update the views. Each getter returns its stored
 * field, which is null until set.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class ItemGroupManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected String mImgUrl;

  /**
   * A boxed Boolean, so besides true and false it can hold null.
   */
  @Bindable
  protected Boolean mIsManager;

  @Bindable
  protected String mName;

  @Bindable
  protected String mNumber;

  /**
   * Stores the views in the order passed; the subclass must match it.
   */
  public ItemGroupManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvContact, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvContact = tvContact;
    this.tvName = tvName;
  }

  /**
   * Abstract so the concrete binding can record the value and schedule the view update; getImgUrl
   * returns the raw field.
   */
  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setIsManager(@Nullable Boolean isManager);

  @Nullable
  public Boolean getIsManager() {
    return mIsManager;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_group_manager, attaching it to root only when attachToRoot is true,
    // and returns its binding typed as this class.
    return ViewDataBinding.<ItemGroupManagerBinding>inflateInternal(inflater, R.layout.item_group_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view unattached and its layout parameters
    // unresolved against any parent.
    return ViewDataBinding.<ItemGroupManagerBinding>inflateInternal(inflater, R.layout.item_group_manager, null, false, component);
  }

  public static ItemGroupManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast assumes that view came from this
    // layout.
    return (ItemGroupManagerBinding)bind(component, view, R.layout.item_group_manager);
  }
}
