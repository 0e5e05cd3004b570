/*
 * Declares the typed binding for the pop_edit_group_name layout: two public view fields, an image
 * view and a text view, plus a bindable click listener whose setter a subclass supplies. Every
 * static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with that layout
 * id and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

@SuppressWarnings("unused")
public abstract class PopEditGroupNameBinding extends ViewDataBinding {

  @NonNull
  public final ImageView popEditGroupIv;

  @NonNull
  public final TextView popEditGroupTv;

  /**
   * Read by getClick; the subclass's setClick writes it and schedules the rebind that applies it
   * to the views.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * The views arrive already located by the subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected PopEditGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popEditGroupIv, TextView popEditGroupTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popEditGroupIv = popEditGroupIv;
    this.popEditGroupTv = popEditGroupTv;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends its layout parameters to
   * the inflated view.
   */
  @NonNull
  public static PopEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PopEditGroupNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_edit_group_name, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and the default component, so the caller attaches the root view
   * itself.
   */
  @NonNull
  public static PopEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((PopEditGroupNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_edit_group_name, null, false, component));
  }

  /**
   * Wraps a view that is already inflated; the cast expects a view from pop_edit_group_name.
   */
  @NonNull
  public static PopEditGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEditGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    return ((PopEditGroupNameBinding)bind(component, view, R.layout.pop_edit_group_name));
  }
}
