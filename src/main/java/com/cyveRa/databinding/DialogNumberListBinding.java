/*
 * Gives typed access to the views of the dialog_number_list layout: a SuperTextView
 * numberListDealTv and a RoundRecyclerView numberListRv. It also declares two bound values, a text
 * string and a click listener. Callers get an instance from an inflate overload, which inflates
 * the layout, or from bind, which wraps a view that is already inflated. Every one of these paths
 * ends in a ViewDataBinding helper called with R.layout.dialog_number_list. The getters return
 * whatever a concrete subclass's setters last stored.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.cyveRa.common.custom_view.roundlayout.RoundRecyclerView;
import com.cyveRa.common.custom_view.supertext.SuperTextView;

public abstract class DialogNumberListBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView numberListDealTv;

  @NonNull
  public final RoundRecyclerView numberListRv;

  /**
   * Holds the last text passed to setDealText; getDealText hands it back unchanged.
   */
  @Bindable
  protected String mDealText;

  @Bindable
  protected View.OnClickListener mClick;

  protected DialogNumberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView numberListDealTv, RoundRecyclerView numberListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberListDealTv = numberListDealTv;
    this.numberListRv = numberListRv;
  }

  /**
   * The subclass shown here stores the value, marks it dirty and schedules a rebind, so the text
   * view is updated later, not at once.
   */
  public abstract void setDealText(@Nullable String dealText);

  public String getDealText() {
    return mDealText;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNumberListBinding>inflateInternal(inflater, R.layout.dialog_number_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNumberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the root is created detached and gets no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNumberListBinding>inflateInternal(inflater, R.layout.dialog_number_list, null, false, component);
  }

  public static DialogNumberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNumberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_number_list layout.
    return (DialogNumberListBinding)bind(component, view, R.layout.dialog_number_list);
  }
}
