/*
 * Declares the views and bindable values of a permission reminder row, along with the static ways
 * to get its binding for the layout item_rv_setting_permission_remind. Seven views, among them a
 * card, two spacer Views and two texts, are set once in the constructor and never reassigned. The
 * icon drawable and the name string are held for a subclass whose abstract setters decide how they
 * reach the views. Every bind and inflate overload reaches ViewDataBinding's bind or
 * inflateInternal with this layout id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class ItemRvSettingPermissionRemindBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewRightSpace;

  @NonNull
  public final View viewSpace;

  /**
   * getIcon returns this unchanged, and it stays null until a subclass stores a drawable.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mName;

  public ItemRvSettingPermissionRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, CardView cvItem, ImageView ivIcon,
      TextView tvName, TextView tvTips, View viewRightSpace, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.cvItem = cvItem;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.viewRightSpace = viewRightSpace;
    this.viewSpace = viewSpace;
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setName(@Nullable String name);

  /**
   * Expects the root view of an inflated item_rv_setting_permission_remind layout.
   */
  public static ItemRvSettingPermissionRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvSettingPermissionRemindBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRvSettingPermissionRemindBinding)bind(component, view, R.layout.item_rv_setting_permission_remind);
  }

  @NonNull
  public static ItemRvSettingPermissionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvSettingPermissionRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvSettingPermissionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRvSettingPermissionRemindBinding)inflateInternal(inflater, R.layout.item_rv_setting_permission_remind, root, attachToRoot, component);
  }

  /**
   * Works like the four-argument inflate with no parent and attachToRoot false, but uses the
   * component the caller chooses.
   */
  @Deprecated
  @NonNull
  public static ItemRvSettingPermissionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRvSettingPermissionRemindBinding)inflateInternal(inflater, R.layout.item_rv_setting_permission_remind, null, false, component);
  }
}
