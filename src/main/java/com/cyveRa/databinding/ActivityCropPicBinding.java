/*
 * Defines the binding type for the activity_crop_pic layout: three view references (a cancel text,
 * the crop image view and a save SuperTextView) and three bindable variables with getters, whose
 * setters are left to a concrete subclass. The static inflate and bind overloads all go to
 * ViewDataBinding with that one layout id, and it returns the subclass built for the layout.
 */
package com.cyveRa.databinding;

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

import com.cyveRa.R;
import com.cyveRa.common.custom_view.supertext.SuperTextView;
import com.isseiaoki.simplecropview.CropImageView;

public abstract class ActivityCropPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView cropPicCancel;
  @NonNull
  public final CropImageView cropPicCiv;
  @NonNull
  public final SuperTextView cropPicSave;
  /**
   * Bindable fields are written only by the subclass setters, and each getter returns the last
   * value stored, or null if none was set.
   */
  @Bindable
  protected Drawable mLeftTextUrl;
  @Bindable
  protected String mRightText;
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the three views
   * are the ones already mapped from the layout.
   */
  protected ActivityCropPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cropPicCancel, CropImageView cropPicCiv, SuperTextView cropPicSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropPicCancel = cropPicCancel;
    this.cropPicCiv = cropPicCiv;
    this.cropPicSave = cropPicSave;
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

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCropPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_crop_pic. When attachToRoot is false, root only supplies layout parameters
    // and the new view is not added to it.
    return ViewDataBinding.<ActivityCropPicBinding>inflateInternal(inflater, R.layout.activity_crop_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCropPicBinding>inflateInternal(inflater, R.layout.activity_crop_pic, null, false, component);
  }

  public static ActivityCropPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated activity_crop_pic view and casts the result to this binding type.
    return (ActivityCropPicBinding)bind(component, view, R.layout.activity_crop_pic);
  }
}
