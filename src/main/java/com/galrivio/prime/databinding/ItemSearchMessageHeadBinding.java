/*
 * Typed handle for the search-result header row. It holds the row's one title TextView and offers
 * inflate and bind entry points for the header layout. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and hands off to the deprecated overload that
 * takes one. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_search_message_head.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class ItemSearchMessageHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchTitle;

  public ItemSearchMessageHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearchTitle) {
    // _localFieldCount goes straight to ViewDataBinding; the header implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchTitle = tvSearchTitle;
  }

  @NonNull
  public static ItemSearchMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchMessageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached and takes no layout params
    // from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemSearchMessageHeadBinding>inflateInternal(inflater, R.layout.item_search_message_head, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMessageHeadBinding>inflateInternal(inflater, R.layout.item_search_message_head, root, attachToRoot, component);
  }

  public static ItemSearchMessageHeadBinding bind(@NonNull View view) {
    // Looks up the binding for an already-inflated header view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMessageHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchMessageHeadBinding)ViewDataBinding.bind(component, view, R.layout.item_search_message_head);
  }
}
