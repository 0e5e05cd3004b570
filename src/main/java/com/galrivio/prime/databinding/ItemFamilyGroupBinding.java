/*
 * Abstract binding type for the item_family_group layout. It exposes an avatar image view and
 * account and name text views, and holds four bindable variables: account, image URL, owner flag
 * and name. The getters return the last value given to the abstract setters, which the concrete
 * subclass implements, and null before any set. The factories send R.layout.item_family_group to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and use the default component when none
 * is passed.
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

@SuppressWarnings("unused")
public abstract class ItemFamilyGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  /**
   * The concrete subclass sets these fields before it notifies and rebinds, so a getter called
   * after a setter sees the new value.
   */
  @Bindable
  protected String mAccount;

  @Bindable
  protected String mImgUrl;

  /**
   * Boxed so it can be null. The subclass unboxes it with safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mIsOwner;

  @Bindable
  protected String mName;

  /**
   * _localFieldCount goes to the base class. The three public views are supplied already resolved.
   */
  public ItemFamilyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvAccount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
  }

  public abstract void setAccount(@Nullable String account);

  @Nullable
  public String getAccount() {
    return mAccount;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setIsOwner(@Nullable Boolean isOwner);

  @Nullable
  public Boolean getIsOwner() {
    return mIsOwner;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_family_group and returns the binding created for that
    // layout.
    return ViewDataBinding.<ItemFamilyGroupBinding>inflateInternal(inflater, R.layout.item_family_group, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyGroupBinding>inflateInternal(inflater, R.layout.item_family_group, root, attachToRoot, component);
  }

  public static ItemFamilyGroupBinding bind(@NonNull View view) {
    // The cast in the two-argument form assumes the view is the root of an item_family_group
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFamilyGroupBinding)ViewDataBinding.bind(component, view, R.layout.item_family_group);
  }
}
