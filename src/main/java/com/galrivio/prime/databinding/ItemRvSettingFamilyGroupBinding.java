/*
 * Declares the views and bindable values of a family group settings row, along with the static
 * ways to get its binding for the layout item_rv_setting_family_group. Six views are handed in
 * once through the constructor and stay fixed. Four values (image url, owner flag, name and
 * number) are held for a subclass whose setters store them and update the views. The bind and
 * inflate overloads all reach ViewDataBinding's bind or inflateInternal with that layout id,
 * falling back to DataBindingUtil's default component.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class ItemRvSettingFamilyGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewRightSpace;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected Boolean mIsOwner;

  @Bindable
  protected String mName;

  @Bindable
  protected String mNumber;

  /**
   * The views arrive already found and cast by the subclass. The local field count passed up tells
   * ViewDataBinding how many observable fields it must track.
   */
  public ItemRvSettingFamilyGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, ConstraintLayout clRoot, ImageView ivFace,
      ImageView ivOwner, TextView tvName, View viewRightSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.clRoot = clRoot;
    this.ivFace = ivFace;
    this.ivOwner = ivOwner;
    this.tvName = tvName;
    this.viewRightSpace = viewRightSpace;
  }

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public Boolean getIsOwner() {
    return mIsOwner;
  }

  public abstract void setIsOwner(@Nullable Boolean isOwner);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setNumber(@Nullable String number);

  /**
   * Expects the root of an inflated item_rv_setting_family_group layout.
   */
  public static ItemRvSettingFamilyGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvSettingFamilyGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRvSettingFamilyGroupBinding)bind(component, view, R.layout.item_rv_setting_family_group);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned view is not added
   * to it.
   */
  @NonNull
  public static ItemRvSettingFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvSettingFamilyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvSettingFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRvSettingFamilyGroupBinding)inflateInternal(inflater, R.layout.item_rv_setting_family_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRvSettingFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRvSettingFamilyGroupBinding)inflateInternal(inflater, R.layout.item_rv_setting_family_group, null, false, component);
  }
}
