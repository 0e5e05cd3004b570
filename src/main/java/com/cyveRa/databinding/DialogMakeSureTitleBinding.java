/*
 * Declares the views and bindable values of the titled confirm dialog, and the ways to get a
 * binding for it. Callers either inflate the dialog_make_sure_title layout or bind a view already
 * inflated from it. Both paths go through ViewDataBinding, which builds the concrete binding that
 * implements the abstract setters. The three public view fields are fixed at construction, and
 * each getter returns the value most recently stored by the matching setter.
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

public abstract class DialogMakeSureTitleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.galrivio.prime.widget.supertext.SuperTextView makeSureTitleCancel;
  @NonNull
  public final com.galrivio.prime.widget.supertext.SuperTextView makeSureTitleSave;
  @NonNull
  public final android.widget.TextView makeSureTitleTip;
  // variables
  @Bindable
  protected android.view.View.OnClickListener mClick;
  @Bindable
  protected java.lang.String mTitle;
  @Bindable
  protected java.lang.String mContent;
  @Bindable
  protected java.lang.String mCancelTip;
  @Bindable
  protected java.lang.String mSaveTip;
  
  /**
   * Views arrive already located and cast by the concrete binding; the field count is passed
   * straight through to ViewDataBinding.
   */
  protected DialogMakeSureTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.galrivio.prime.widget.supertext.SuperTextView makeSureTitleCancel
    , com.galrivio.prime.widget.supertext.SuperTextView makeSureTitleSave
    , android.widget.TextView makeSureTitleTip
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makeSureTitleCancel = makeSureTitleCancel;
    this.makeSureTitleSave = makeSureTitleSave;
    this.makeSureTitleTip = makeSureTitleTip;
  }
  /**
   * Setters are left abstract so the concrete binding can mark the right dirty bit and rebind; the
   * getters only read the stored field.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }
  public abstract void setTitle(@Nullable java.lang.String Title);
  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }
  public abstract void setContent(@Nullable java.lang.String Content);
  @Nullable
  public java.lang.String getContent() {
    return mContent;
  }
  public abstract void setCancelTip(@Nullable java.lang.String CancelTip);
  @Nullable
  public java.lang.String getCancelTip() {
    return mCancelTip;
  }
  public abstract void setSaveTip(@Nullable java.lang.String SaveTip);
  @Nullable
  public java.lang.String getSaveTip() {
    return mSaveTip;
  }
  @NonNull
  public static DialogMakeSureTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogMakeSureTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMakeSureTitleBinding>inflateInternal(inflater, com.cyveRa.R.layout.dialog_make_sure_title, root, attachToRoot, component);
  }
  @NonNull
  public static DialogMakeSureTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogMakeSureTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMakeSureTitleBinding>inflateInternal(inflater, com.cyveRa.R.layout.dialog_make_sure_title, null, false, component);
  }
  @NonNull
  public static DialogMakeSureTitleBinding bind(@NonNull View view) {
    // The view should be the root of an inflated dialog_make_sure_title layout, since the binding
    // is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogMakeSureTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMakeSureTitleBinding)bind(component, view, com.cyveRa.R.layout.dialog_make_sure_title);
  }
}
