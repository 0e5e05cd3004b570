/*
 * Abstract binding for the header row layout. It exposes the root ConstraintLayout and the title
 * TextView, and its static inflate and bind factories tie a view tree to item_bill_trans_header.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Holds the views of one item_bill_trans_header row (the month heading of the bill list); its only
 * variable is time.
 */
public abstract class ItemBillTransHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * getTime returns this field as it is, so it stays null until something assigns it.
   */
  @Bindable
  protected String mTime;

  protected ItemBillTransHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ItemBillTransHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params and the new row is not added to it.
    return ViewDataBinding.<ItemBillTransHeaderBinding>inflateInternal(inflater, R.layout.item_bill_trans_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBillTransHeaderBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from item_bill_trans_header.
    return (ItemBillTransHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bill_trans_header);
  }
}
