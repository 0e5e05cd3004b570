/*
 * Declares the typed view holder for the item_floating_message layout. It exposes two image views
 * and two text views as final fields and one bindable message variable with a getter, plus inflate
 * and bind factories. setMessage is abstract, so the concrete subclass performs the update;
 * getMessage returns null until a message has been set.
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
import com.galrivio.prime.module.bean.MessageItemViewBean;

public abstract class ItemFloatingMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemMessageCtvFace;

  @NonNull
  public final TextView itemMessageCtvName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected MessageItemViewBean mMessage;

  /**
   * Stores the views in the order given; the subclass must pass them matching these parameters.
   */
  public ItemFloatingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemMessageCtvFace, TextView itemMessageCtvName, ImageView ivClose,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMessageCtvFace = itemMessageCtvFace;
    this.itemMessageCtvName = itemMessageCtvName;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  /**
   * Abstract so the concrete binding can record the message and schedule the text update.
   */
  public abstract void setMessage(@Nullable MessageItemViewBean message);

  @Nullable
  public MessageItemViewBean getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemFloatingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloatingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFloatingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_floating_message, attaching it to root only when attachToRoot is
    // true, and returns its binding typed as this class.
    return ViewDataBinding.<ItemFloatingMessageBinding>inflateInternal(inflater, R.layout.item_floating_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFloatingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view unattached and its layout parameters
    // unresolved against any parent.
    return ViewDataBinding.<ItemFloatingMessageBinding>inflateInternal(inflater, R.layout.item_floating_message, null, false, component);
  }

  public static ItemFloatingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloatingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast assumes it came from this layout.
    return (ItemFloatingMessageBinding)bind(component, view, R.layout.item_floating_message);
  }
}
