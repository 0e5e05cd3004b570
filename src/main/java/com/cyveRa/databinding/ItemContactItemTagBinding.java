/*
 * Exposes the contract for binding one string value onto a single SuperTextView in the
 * item_contact_item_tag layout. Callers get an instance through inflate or bind and then call
 * setTag. The concrete subclass stores the value and refreshes the text on the next binding pass.
 * Every static factory resolves to ViewDataBinding internals with the same layout resource and
 * differs only in parent, attachment and component.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class ItemContactItemTagBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView itemContactTag;

  /**
   * Current bound value, written only by the subclass setter and read back by getTag and by the
   * binding pass.
   */
  @Bindable
  protected String mTag;

  protected ItemContactItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView itemContactTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContactTag = itemContactTag;
  }

  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static ItemContactItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactItemTagBinding>inflateInternal(inflater, R.layout.item_contact_item_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout params.
    return ViewDataBinding.<ItemContactItemTagBinding>inflateInternal(inflater, R.layout.item_contact_item_tag, null, false, component);
  }

  public static ItemContactItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already-inflated view of this layout and narrows the
    // ViewDataBinding result to this type.
    return (ItemContactItemTagBinding)bind(component, view, R.layout.item_contact_item_tag);
  }
}
