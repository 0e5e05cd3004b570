/*
 * Declares the binding contract for the item_dialog_multiple_contact layout. It publishes three
 * views as final fields, an ImageView and two TextViews, and holds three bindable values: index,
 * num and a nullable Boolean for the dividing line. The setters are abstract, so a concrete
 * subclass decides how the values reach the views; the getters just return the stored fields. The
 * static inflate and bind factories all pass item_dialog_multiple_contact to ViewDataBinding and
 * differ only in parent, attachment and component.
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

public abstract class ItemDialogMultipleContactBinding extends ViewDataBinding {
  /**
   * These three views come from the subclass constructor and stay fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final ImageView itemDialogMultipieContactIv;

  @NonNull
  public final TextView itemDialogMultipieContactName;

  @NonNull
  public final TextView itemDialogMultipieContactNum;

  @Bindable
  protected String mIndex;

  @Bindable
  protected String mNum;

  /**
   * Stored as a Boolean wrapper, so it may hold null as well as true or false.
   */
  @Bindable
  protected Boolean mDividingLineisShow;

  /**
   * The view arguments are stored in declaration order: image, name, then number.
   */
  protected ItemDialogMultipleContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemDialogMultipieContactIv,
      TextView itemDialogMultipieContactName, TextView itemDialogMultipieContactNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDialogMultipieContactIv = itemDialogMultipieContactIv;
    this.itemDialogMultipieContactName = itemDialogMultipieContactName;
    this.itemDialogMultipieContactNum = itemDialogMultipieContactNum;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setNum(@Nullable String num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  public abstract void setDividingLineisShow(@Nullable Boolean dividingLineisShow);

  @Nullable
  public Boolean getDividingLineisShow() {
    return mDividingLineisShow;
  }

  @NonNull
  public static ItemDialogMultipleContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogMultipleContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogMultipleContactBinding>inflateInternal(inflater, R.layout.item_dialog_multiple_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogMultipleContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogMultipleContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with no parent.
    return ViewDataBinding.<ItemDialogMultipleContactBinding>inflateInternal(inflater, R.layout.item_dialog_multiple_contact, null, false, component);
  }

  public static ItemDialogMultipleContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogMultipleContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view of this layout and narrows the result to this type.
    return (ItemDialogMultipleContactBinding)bind(component, view, R.layout.item_dialog_multiple_contact);
  }
}
