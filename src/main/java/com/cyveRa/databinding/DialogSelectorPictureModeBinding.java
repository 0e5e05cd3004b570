/*
 * Holds typed references to the views of the dialog_selector_picture_mode layout plus the click
 * listener bound to it, and gives static ways to inflate or bind that layout. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the same layout resource,
 * so the concrete subclass returned comes from the data binding library. The view fields are set
 * once by the constructor; mClick is the only mutable state and the shown subclass writes it
 * through setClick.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.cyveRa.common.custom_view.supertext.SuperTextView;

public abstract class DialogSelectorPictureModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectPictureAlbumIv;

  @NonNull
  public final TextView selectPictureAlbumTv;

  @NonNull
  public final ImageView selectPictureCameraIv;

  @NonNull
  public final TextView selectPictureCameraTv;

  @NonNull
  public final View selectPictureModeBg;

  @NonNull
  public final ConstraintLayout selectPictureModeCl;

  @NonNull
  public final SuperTextView selectPictureModeDelete;

  @NonNull
  public final View selectPictureModeGuideLine1;

  /**
   * Listener bound into the layout; it stays null until setClick is called, and getClick returns
   * it as stored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields to track, and the shown subclass passes 0.
   */
  protected DialogSelectorPictureModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectPictureAlbumIv, TextView selectPictureAlbumTv, ImageView selectPictureCameraIv,
      TextView selectPictureCameraTv, View selectPictureModeBg, ConstraintLayout selectPictureModeCl,
      SuperTextView selectPictureModeDelete, View selectPictureModeGuideLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectPictureAlbumIv = selectPictureAlbumIv;
    this.selectPictureAlbumTv = selectPictureAlbumTv;
    this.selectPictureCameraIv = selectPictureCameraIv;
    this.selectPictureCameraTv = selectPictureCameraTv;
    this.selectPictureModeBg = selectPictureModeBg;
    this.selectPictureModeCl = selectPictureModeCl;
    this.selectPictureModeDelete = selectPictureModeDelete;
    this.selectPictureModeGuideLine1 = selectPictureModeGuideLine1;
  }

  /**
   * Implementations store the listener and request a rebind so it reaches the clickable views;
   * passing null removes the listener on the next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters and the caller adds the returned root itself.
   */
  public static DialogSelectorPictureModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectorPictureModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectorPictureModeBinding>inflateInternal(inflater, R.layout.dialog_selector_picture_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, through the deprecated overload below.
   */
  public static DialogSelectorPictureModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectorPictureModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectorPictureModeBinding>inflateInternal(inflater, R.layout.dialog_selector_picture_mode, null, false, component);
  }

  /**
   * Expects a view that was inflated from dialog_selector_picture_mode.
   */
  public static DialogSelectorPictureModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectorPictureModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectorPictureModeBinding)bind(component, view, R.layout.dialog_selector_picture_mode);
  }
}
