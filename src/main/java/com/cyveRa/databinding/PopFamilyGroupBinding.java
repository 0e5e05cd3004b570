/*
 * Declares the typed binding for the pop_family_group layout: two LinearLayout rows, an image view
 * and a bindable click listener whose setter a subclass supplies. Every inflate and bind helper
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.pop_family_group and casts the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

@SuppressWarnings("unused")
public abstract class PopFamilyGroupBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout familyGroupDetailLl;

  @NonNull
  public final LinearLayout familyGroupEditLl;

  @NonNull
  public final ImageView popEditGroupIv;

  /**
   * Exposed through getClick; the subclass's setClick writes it and requests the rebind that
   * applies it.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Stores the views the subclass has already located; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected PopFamilyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout familyGroupDetailLl, LinearLayout familyGroupEditLl, ImageView popEditGroupIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyGroupDetailLl = familyGroupDetailLl;
    this.familyGroupEditLl = familyGroupEditLl;
    this.popEditGroupIv = popEditGroupIv;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters to the inflated view.
   */
  @NonNull
  public static PopFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PopFamilyGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_family_group, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static PopFamilyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((PopFamilyGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_family_group, null, false, component));
  }

  /**
   * Binds an existing view; the cast expects that view to have been inflated from
   * pop_family_group.
   */
  @NonNull
  public static PopFamilyGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopFamilyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return ((PopFamilyGroupBinding)bind(component, view, R.layout.pop_family_group));
  }
}
