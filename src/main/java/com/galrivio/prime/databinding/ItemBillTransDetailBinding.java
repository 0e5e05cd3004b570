/*
 * Holds the four views of the item_bill_trans_detail row and the BillTransBean it shows. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * pass on to the component overloads, which hand the layout id to ViewDataBinding. setBean is left
 * to a subclass; getBean only returns mBean, so it is null until a bean is set.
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
import com.galrivio.prime.module.bean.wallet.BillTransBean;

/**
 * Holds the views of one item_bill_trans_detail row (a transaction in the wallet lists). The row is driven by a single BillTransBean.
 */
public abstract class ItemBillTransDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected BillTransBean mBean;

  public ItemBillTransDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvAmount, TextView tvName, TextView tvTime) {
    // _localFieldCount is passed on to the base class, which keeps that many observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable BillTransBean bean);

  @Nullable
  public BillTransBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBillTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBillTransDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params to the inflated row.
    return ViewDataBinding.<ItemBillTransDetailBinding>inflateInternal(inflater, R.layout.item_bill_trans_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBillTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemBillTransDetailBinding>inflateInternal(inflater, R.layout.item_bill_trans_detail, null, false, component);
  }

  @Deprecated
  public static ItemBillTransDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_bill_trans_detail, whose layout id is
    // passed to pick the binding.
    return (ItemBillTransDetailBinding)bind(component, view, R.layout.item_bill_trans_detail);
  }
}
