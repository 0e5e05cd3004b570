/*
 * Holds the three views of the fragment_crop_pic layout (a cancel TextView, a CropImageView and a
 * save SuperTextView) plus three bindable values: a click listener, a left drawable and right-side
 * text. The abstract setters are where values go in, and the getters return the protected fields
 * they fill. Instances come from the inflate and bind factories, each of which resolves the same
 * layout resource through ViewDataBinding.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.isseiaoki.simplecropview.CropImageView;
import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class FragmentCropPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView cropPicCancel;

  @NonNull
  public final CropImageView cropPicCiv;

  @NonNull
  public final SuperTextView cropPicSave;

  /**
   * Backing fields for the setters; each accepts null and starts as null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Drawable mLeftTextUrl;

  @Bindable
  protected String mRightText;

  /**
   * Views are stored as given and never reassigned, because the fields are final.
   */
  public FragmentCropPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cropPicCancel, CropImageView cropPicCiv, SuperTextView cropPicSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropPicCancel = cropPicCancel;
    this.cropPicCiv = cropPicCiv;
    this.cropPicSave = cropPicSave;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setLeftTextUrl(@Nullable Drawable leftTextUrl);

  @Nullable
  public Drawable getLeftTextUrl() {
    return mLeftTextUrl;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @NonNull
  public static FragmentCropPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment; uses the default binding component.
   */
  @NonNull
  public static FragmentCropPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCropPicBinding>inflateInternal(inflater, R.layout.fragment_crop_pic, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCropPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropPicBinding>inflateInternal(inflater, R.layout.fragment_crop_pic, root, attachToRoot, component);
  }

  public static FragmentCropPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_crop_pic.
   */
  @Deprecated
  public static FragmentCropPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCropPicBinding)bind(component, view, R.layout.fragment_crop_pic);
  }
}
