/*
 * Declares the typed binding for the dialog_call_number layout: cancel, ok and text
 * SuperTextViews, plus one bindable click listener. inflate and bind build an instance from the
 * layout or from an existing view. setClick is abstract, so the concrete binding stores the
 * listener and refreshes the views.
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

public abstract class DialogCallNumberBinding extends ViewDataBinding {
  /**
   * Returned by getClick; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  public final SuperTextView callNumberCancel;

  public final SuperTextView callNumberOk;

  public final SuperTextView callNumberTv;

  /**
   * The views are resolved before this runs and are stored once in final fields.
   */
  protected DialogCallNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView callNumberCancel, SuperTextView callNumberOk, SuperTextView callNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callNumberCancel = callNumberCancel;
    this.callNumberOk = callNumberOk;
    this.callNumberTv = callNumberTv;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static DialogCallNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the overloads without a component pass DataBindingUtil.getDefaultComponent()
    // here.
    return ViewDataBinding.<DialogCallNumberBinding>inflateInternal(inflater, R.layout.dialog_call_number, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<DialogCallNumberBinding>inflateInternal(inflater, R.layout.dialog_call_number, null, false, component);
  }

  public static DialogCallNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the base class creates, and the cast assumes the view came
    // from dialog_call_number.
    return (DialogCallNumberBinding)bind(component, view, R.layout.dialog_call_number);
  }
}
