/*
 * Declares the typed view fields and two bindable variables, a left drawable and a click listener,
 * for the fragment_account_verify_add_files layout. The concrete subclass supplies the setters.
 * The static inflate and bind methods create or attach an instance for that layout, either with
 * the default binding component or with one passed in explicitly.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.ViewStubProxy;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class FragmentAccountVerifyAddFilesBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView ivCamera;

  @NonNull
  public final ImageView ivPlaceholder;

  /**
   * The nested binding of the included title bar, not a plain view.
   */
  @NonNull
  public final TitleBarBinding lTitle;

  /**
   * Wraps a ViewStub, so the layout behind it exists only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy stbVerifyAgainStatus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @Bindable
  protected Drawable mLeftDrawable;

  @Bindable
  protected View.OnClickListener mClick;

  public FragmentAccountVerifyAddFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView ivCamera, ImageView ivPlaceholder, TitleBarBinding lTitle,
      ViewStubProxy stbVerifyAgainStatus, TextView tv1, TextView tv2) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCamera = ivCamera;
    this.ivPlaceholder = ivPlaceholder;
    this.lTitle = lTitle;
    this.stbVerifyAgainStatus = stbVerifyAgainStatus;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setLeftDrawable(@Nullable Drawable leftDrawable);

  @Nullable
  public Drawable getLeftDrawable() {
    return mLeftDrawable;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAccountVerifyAddFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountVerifyAddFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountVerifyAddFilesBinding>inflateInternal(inflater, R.layout.fragment_account_verify_add_files, null, false, component);
  }

  @NonNull
  public static FragmentAccountVerifyAddFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountVerifyAddFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountVerifyAddFilesBinding>inflateInternal(inflater, R.layout.fragment_account_verify_add_files, root, attachToRoot, component);
  }

  public static FragmentAccountVerifyAddFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountVerifyAddFilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so bind can check that the view was inflated from this layout before
    // casting the result.
    return (FragmentAccountVerifyAddFilesBinding)bind(component, view, R.layout.fragment_account_verify_add_files);
  }
}
