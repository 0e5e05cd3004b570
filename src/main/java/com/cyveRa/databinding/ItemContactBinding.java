/*
 * Exposes the views of the item_contact layout and four bindable values: a visibility flag, a
 * click listener, a selection flag and a ContactItemBean. Instances come from the static inflate
 * and bind methods, which pass R.layout.item_contact to ViewDataBinding. Setters are abstract and
 * the subclass maps each value to its views on the next rebind, while the getters return the
 * stored field.
 */
package com.cyveRa.databinding;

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

import com.cyveRa.R;
import com.cyveRa.fcmodule.db.entity.ContactItemBean;

public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final View itemContactBgView;

  @NonNull
  public final TextView itemContactDelete;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final ImageView itemContactSelect;

  @NonNull
  public final TextView itemContactTitle;

  /**
   * Null counts as false in the subclass, which then hides itemContactTitle and shows a separate
   * view in its place.
   */
  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Controls itemContactSelect visibility; null counts as false and gives GONE.
   */
  @Bindable
  protected Boolean mIsSelect;

  /**
   * Source of the name and initials texts; with a null contact both texts are set from null.
   */
  @Bindable
  protected ContactItemBean mContact;

  /**
   * Stores the five view references found in the inflated item; no further setup happens here.
   */
  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemContactBgView, TextView itemContactDelete, TextView itemContactName,
      ImageView itemContactSelect, TextView itemContactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContactBgView = itemContactBgView;
    this.itemContactDelete = itemContactDelete;
    this.itemContactName = itemContactName;
    this.itemContactSelect = itemContactSelect;
    this.itemContactTitle = itemContactTitle;
  }

  public abstract void setIsVisible(@Nullable Boolean IsVisible);

  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsSelect(@Nullable Boolean IsSelect);

  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setContact(@Nullable ContactItemBean Contact);

  public ContactItemBean getContact() {
    return mContact;
  }

  /**
   * With a parent and attachToRoot false, the new view gets layout params from root but is not
   * added to it.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_contact instead of inflating again.
   */
  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
