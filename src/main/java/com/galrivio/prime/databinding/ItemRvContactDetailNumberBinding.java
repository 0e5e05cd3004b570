/*
 * Declares the binding for a contact-detail row showing one number. It exposes two constraint
 * layouts, the number and type text views, the image views sysContactCall and sysContactMessage,
 * and the label tvIntercept, plus three bindable values: an intercepted flag, the number and its
 * type. The static inflate overloads all reach inflateInternal with item_rv_contact_detail_number,
 * and the bind overloads wrap a view already inflated from that layout. The setters are abstract;
 * ItemRvContactDetailNumberBindingImpl implements them by marking a dirty bit, announcing the
 * change and requesting a rebind.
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

public abstract class ItemRvContactDetailNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clRightItem;

  @NonNull
  public final TextView itemContactNumber;

  @NonNull
  public final TextView itemContactNumberType;

  @NonNull
  public final ImageView sysContactCall;

  @NonNull
  public final ImageView sysContactMessage;

  @NonNull
  public final TextView tvIntercept;

  /**
   * The flag is a nullable Boolean; the implementing subclass unboxes it with safeUnbox, so null
   * binds the same as false.
   */
  @Bindable
  protected Boolean mIntercepted;

  @Bindable
  protected String mNumber;

  @Bindable
  protected String mType;

  public ItemRvContactDetailNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, ConstraintLayout clRightItem,
      TextView itemContactNumber, TextView itemContactNumberType, ImageView sysContactCall,
      ImageView sysContactMessage, TextView tvIntercept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.clRightItem = clRightItem;
    this.itemContactNumber = itemContactNumber;
    this.itemContactNumberType = itemContactNumberType;
    this.sysContactCall = sysContactCall;
    this.sysContactMessage = sysContactMessage;
    this.tvIntercept = tvIntercept;
  }

  @Nullable
  public Boolean getIntercepted() {
    return mIntercepted;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind. Writing the
   * protected field alone leaves the views unchanged until some other change triggers a bind.
   */
  public abstract void setIntercepted(@Nullable Boolean _intercepted);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setNumber(@Nullable String _number);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setType(@Nullable String _type);

  @NonNull
  public static ItemRvContactDetailNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false from a RecyclerView adapter. The row then gets
    // layout params from the parent while the RecyclerView attaches it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvContactDetailNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvContactDetailNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvContactDetailNumberBinding>inflateInternal(inflater, R.layout.item_rv_contact_detail_number, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRvContactDetailNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvContactDetailNumberBinding>inflateInternal(inflater, R.layout.item_rv_contact_detail_number, root, attachToRoot, component);
  }

  public static ItemRvContactDetailNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvContactDetailNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRvContactDetailNumberBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_contact_detail_number);
  }
}
