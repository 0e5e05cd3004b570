/*
 * Declares the binding for the image preview layout. It exposes a GestureImageView and an included
 * title bar binding, and holds three bindable values: a click listener and the left and right
 * drawables, whose setters a subclass supplies. Its factories inflate
 * R.layout.fragment_image_preview or bind an existing view; the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding directly.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.GestureImageView;

public abstract class FragmentImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final GestureImageView ivMmsImage;

  /**
   * Binding of the included title bar, through which its own variables can be set.
   */
  @NonNull
  public final TitleBarBinding registerTitle;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The getters return these fields as last stored by the subclass setters; each is null until
   * set.
   */
  @Bindable
  protected Drawable mLeftDrawable;

  @Bindable
  protected Drawable mRightDrawable;

  public FragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureImageView ivMmsImage, TitleBarBinding registerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMmsImage = ivMmsImage;
    this.registerTitle = registerTitle;
  }

  /**
   * Implemented by the concrete binding, which decides how the value reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setLeftDrawable(@Nullable Drawable leftDrawable);

  @Nullable
  public Drawable getLeftDrawable() {
    return mLeftDrawable;
  }

  public abstract void setRightDrawable(@Nullable Drawable rightDrawable);

  @Nullable
  public Drawable getRightDrawable() {
    return mRightDrawable;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_image_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_image_preview, null, false, component);
  }

  public static FragmentImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the lookup to this binding type for the given view.
   */
  @Deprecated
  public static FragmentImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImagePreviewBinding)bind(component, view, R.layout.fragment_image_preview);
  }
}
