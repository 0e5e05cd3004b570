/*
 * Abstract binding type for the item_dial_number_contact layout. It exposes three views as final
 * fields and holds two bindable variables, a click listener and a contact entity. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and uses DataBindingUtil.getDefaultComponent() when no component is passed. The
 * setters are abstract, so the concrete subclass decides what a change does to the views.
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
import com.galrivio.prime.module.db.entity.ContactItemEntity;
import com.galrivio.prime.widget.ContactTextView;

@SuppressWarnings("unused")
public abstract class ItemDialNumberContactBinding extends ViewDataBinding {
  @NonNull
  public final ContactTextView itemMessageCtvFace;

  @NonNull
  public final TextView itemMessageCtvName;

  @NonNull
  public final TextView tvContent;

  /**
   * Only the subclass setters write mClick and mEntity. The getters return the last value set, or
   * null before any set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected ContactItemEntity mEntity;

  /**
   * _localFieldCount is handed to the base class unchanged. The three views arrive already
   * resolved from the inflated hierarchy.
   */
  public ItemDialNumberContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactTextView itemMessageCtvFace, TextView itemMessageCtvName, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMessageCtvFace = itemMessageCtvFace;
    this.itemMessageCtvName = itemMessageCtvName;
    this.tvContent = tvContent;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setEntity(@Nullable ContactItemEntity entity);

  @Nullable
  public ContactItemEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemDialNumberContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialNumberContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the layout is inflated detached and without a parent's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialNumberContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_dial_number_contact and returns the binding created
    // for that layout, typed as this class.
    return ViewDataBinding.<ItemDialNumberContactBinding>inflateInternal(inflater, R.layout.item_dial_number_contact, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialNumberContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialNumberContactBinding>inflateInternal(inflater, R.layout.item_dial_number_contact, root, attachToRoot, component);
  }

  /**
   * The view should be the root of an inflated item_dial_number_contact layout, because the result
   * is cast to this type.
   */
  public static ItemDialNumberContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialNumberContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialNumberContactBinding) ViewDataBinding.bind(component, view, R.layout.item_dial_number_contact);
  }
}
