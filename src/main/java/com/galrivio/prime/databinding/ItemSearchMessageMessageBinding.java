/*
 * Typed handle for one message row in search results. It exposes the row's face view, avatar
 * image, and message, name and time texts, and holds the SearchMessageResultBean the row shows.
 * The subclass implements setMessage and rebinds the views from it; getMessage only returns the
 * last value stored. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass on to ViewDataBinding with
 * R.layout.item_search_message_message.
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
import com.galrivio.prime.module.bean.SearchMessageResultBean;
import com.galrivio.prime.widget.ContactTextView;

public abstract class ItemSearchMessageMessageBinding extends ViewDataBinding {
  @NonNull
  public final ContactTextView itemMessageCtvFace;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Set by the implementing setter; it stays null until setMessage is called, or when null is
   * passed.
   */
  @Bindable
  protected SearchMessageResultBean mMessage;

  public ItemSearchMessageMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContactTextView itemMessageCtvFace, ImageView ivHead, TextView tvMessage,
      TextView tvName, TextView tvTime) {
    // The constructor only stores the views it is handed; the subclass decides which bindings slot
    // goes to each one.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMessageCtvFace = itemMessageCtvFace;
    this.ivHead = ivHead;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setMessage(@Nullable SearchMessageResultBean message);

  @Nullable
  public SearchMessageResultBean getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemSearchMessageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated root is added to that parent; otherwise it
    // is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchMessageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchMessageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMessageMessageBinding>inflateInternal(inflater, R.layout.item_search_message_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchMessageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMessageMessageBinding>inflateInternal(inflater, R.layout.item_search_message_message, root, attachToRoot, component);
  }

  public static ItemSearchMessageMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMessageMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view to the inherited ViewDataBinding.bind with this layout id, then casts the
    // result to this type.
    return (ItemSearchMessageMessageBinding)ViewDataBinding.bind(component, view, R.layout.item_search_message_message);
  }
}
