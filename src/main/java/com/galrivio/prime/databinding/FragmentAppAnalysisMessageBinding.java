/*
 * Gives typed access to the views of the fragment_app_analysis_message layout and to the values
 * bound into it. View references are final fields, each assigned once in the constructor. The
 * bound values (permission flags, call line and volume, speed and push flags, a click listener, a
 * Drawable and a description string) sit in protected fields, each paired with a public getter and
 * an abstract setter. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Abstract, so callers work with an instance returned by inflate or bind rather than constructing
 * one directly.
 */
public abstract class FragmentAppAnalysisMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final ImageView ivCallLine;

  @NonNull
  public final ImageView ivCallVolume;

  @NonNull
  public final ImageView ivDownloadSpeed;

  @NonNull
  public final ImageView ivPushState;

  @NonNull
  public final ImageView ivUploadSpeed;

  /**
   * A nested binding for an included title bar rather than a plain View, so its own views are
   * reached through this object.
   */
  @NonNull
  public final TitleBarBinding mainTitle;

  @NonNull
  public final TextView tvAlbumPermission;

  @NonNull
  public final TextView tvAlbumPermissionRight;

  @NonNull
  public final TextView tvAppNeedPermission;

  @NonNull
  public final TextView tvAudioPermission;

  @NonNull
  public final TextView tvAudioPermissionRight;

  @NonNull
  public final TextView tvCallLine;

  @NonNull
  public final TextView tvCallLineValue;

  @NonNull
  public final TextView tvCallTips;

  @NonNull
  public final TextView tvCallVolume;

  @NonNull
  public final TextView tvCallVolumeValue;

  @NonNull
  public final TextView tvCameraPermission;

  @NonNull
  public final TextView tvCameraPermissionRight;

  @NonNull
  public final TextView tvContactPermission;

  @NonNull
  public final TextView tvContactPermissionRight;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvDownloadSpeedValue;

  @NonNull
  public final TextView tvOtherTips;

  @NonNull
  public final TextView tvPhoneChooseDescTips;

  @NonNull
  public final TextView tvPhoneLineChoose;

  @NonNull
  public final TextView tvPhoneLineRight;

  @NonNull
  public final TextView tvPhoneOtherTips;

  @NonNull
  public final TextView tvPushPermission;

  @NonNull
  public final TextView tvPushPermissionRight;

  @NonNull
  public final TextView tvPushState;

  @NonNull
  public final TextView tvPushStateValue;

  @NonNull
  public final TextView tvUploadSpeed;

  @NonNull
  public final TextView tvUploadSpeedValue;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Bindable values use boxed types, so each has three states: true, false, or null while no value
   * has been assigned.
   */
  @Bindable
  protected Boolean mAudioPermission;

  @Bindable
  protected Boolean mCallLine;

  /**
   * An Integer rather than an int, so it can be null; read it with a null check before unboxing.
   */
  @Bindable
  protected Integer mCallVolume;

  @Bindable
  protected Boolean mCameraPermission;

  /**
   * Held as a bound value like the others; getClick returns null until a listener is stored here.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Boolean mContactPermission;

  @Bindable
  protected Boolean mDownloadSpeed;

  /**
   * Holds a Drawable, not a String, whatever the name suggests.
   */
  @Bindable
  protected Drawable mLeftUrl;

  /**
   * The only String among the bound values; null unless assigned.
   */
  @Bindable
  protected String mLineIndexDesc;

  @Bindable
  protected Boolean mPhoneLineChooseIndex;

  @Bindable
  protected Boolean mPhotoAlbumPermission;

  @Bindable
  protected Boolean mPushPermission;

  @Bindable
  protected Boolean mPushState;

  @Bindable
  protected Boolean mUploadSpeed;

  /**
   * Receives every view already resolved, in the same order as the field declarations, plus the
   * binding component, root view and local field count, which go straight to ViewDataBinding.
   */
  public FragmentAppAnalysisMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clState, ImageView ivCallLine, ImageView ivCallVolume,
      ImageView ivDownloadSpeed, ImageView ivPushState, ImageView ivUploadSpeed,
      TitleBarBinding mainTitle, TextView tvAlbumPermission, TextView tvAlbumPermissionRight,
      TextView tvAppNeedPermission, TextView tvAudioPermission, TextView tvAudioPermissionRight,
      TextView tvCallLine, TextView tvCallLineValue, TextView tvCallTips, TextView tvCallVolume,
      TextView tvCallVolumeValue, TextView tvCameraPermission, TextView tvCameraPermissionRight,
      TextView tvContactPermission, TextView tvContactPermissionRight, TextView tvDownloadSpeed,
      TextView tvDownloadSpeedValue, TextView tvOtherTips, TextView tvPhoneChooseDescTips,
      TextView tvPhoneLineChoose, TextView tvPhoneLineRight, TextView tvPhoneOtherTips,
      TextView tvPushPermission, TextView tvPushPermissionRight, TextView tvPushState,
      TextView tvPushStateValue, TextView tvUploadSpeed, TextView tvUploadSpeedValue, View viewLine1,
      View viewLine2, View viewLine3) {
    // Java requires the super call before any field assignment; the three leading arguments are
    // forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is written exactly once here and never reassigned, so references stay valid
    // for the life of the binding.
    this.clState = clState;
    this.ivCallLine = ivCallLine;
    this.ivCallVolume = ivCallVolume;
    this.ivDownloadSpeed = ivDownloadSpeed;
    this.ivPushState = ivPushState;
    this.ivUploadSpeed = ivUploadSpeed;
    this.mainTitle = mainTitle;
    this.tvAlbumPermission = tvAlbumPermission;
    this.tvAlbumPermissionRight = tvAlbumPermissionRight;
    this.tvAppNeedPermission = tvAppNeedPermission;
    this.tvAudioPermission = tvAudioPermission;
    this.tvAudioPermissionRight = tvAudioPermissionRight;
    this.tvCallLine = tvCallLine;
    this.tvCallLineValue = tvCallLineValue;
    this.tvCallTips = tvCallTips;
    this.tvCallVolume = tvCallVolume;
    this.tvCallVolumeValue = tvCallVolumeValue;
    this.tvCameraPermission = tvCameraPermission;
    this.tvCameraPermissionRight = tvCameraPermissionRight;
    this.tvContactPermission = tvContactPermission;
    this.tvContactPermissionRight = tvContactPermissionRight;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvDownloadSpeedValue = tvDownloadSpeedValue;
    this.tvOtherTips = tvOtherTips;
    this.tvPhoneChooseDescTips = tvPhoneChooseDescTips;
    this.tvPhoneLineChoose = tvPhoneLineChoose;
    this.tvPhoneLineRight = tvPhoneLineRight;
    this.tvPhoneOtherTips = tvPhoneOtherTips;
    this.tvPushPermission = tvPushPermission;
    this.tvPushPermissionRight = tvPushPermissionRight;
    this.tvPushState = tvPushState;
    this.tvPushStateValue = tvPushStateValue;
    this.tvUploadSpeed = tvUploadSpeed;
    this.tvUploadSpeedValue = tvUploadSpeedValue;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Setters have no body in this class; only the getters read the backing fields directly.
   */
  public abstract void setAudioPermission(@Nullable Boolean audioPermission);

  /**
   * Returns the field as stored, with no default or conversion, so null is a possible result.
   */
  @Nullable
  public Boolean getAudioPermission() {
    return mAudioPermission;
  }

  public abstract void setCallLine(@Nullable Boolean callLine);

  @Nullable
  public Boolean getCallLine() {
    return mCallLine;
  }

  public abstract void setCallVolume(@Nullable Integer callVolume);

  @Nullable
  public Integer getCallVolume() {
    return mCallVolume;
  }

  public abstract void setCameraPermission(@Nullable Boolean cameraPermission);

  @Nullable
  public Boolean getCameraPermission() {
    return mCameraPermission;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setContactPermission(@Nullable Boolean contactPermission);

  @Nullable
  public Boolean getContactPermission() {
    return mContactPermission;
  }

  public abstract void setDownloadSpeed(@Nullable Boolean downloadSpeed);

  @Nullable
  public Boolean getDownloadSpeed() {
    return mDownloadSpeed;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setLineIndexDesc(@Nullable String lineIndexDesc);

  @Nullable
  public String getLineIndexDesc() {
    return mLineIndexDesc;
  }

  public abstract void setPhoneLineChooseIndex(@Nullable Boolean phoneLineChooseIndex);

  @Nullable
  public Boolean getPhoneLineChooseIndex() {
    return mPhoneLineChooseIndex;
  }

  public abstract void setPhotoAlbumPermission(@Nullable Boolean photoAlbumPermission);

  @Nullable
  public Boolean getPhotoAlbumPermission() {
    return mPhotoAlbumPermission;
  }

  public abstract void setPushPermission(@Nullable Boolean pushPermission);

  @Nullable
  public Boolean getPushPermission() {
    return mPushPermission;
  }

  public abstract void setPushState(@Nullable Boolean pushState);

  @Nullable
  public Boolean getPushState() {
    return mPushState;
  }

  public abstract void setUploadSpeed(@Nullable Boolean uploadSpeed);

  @Nullable
  public Boolean getUploadSpeed() {
    return mUploadSpeed;
  }

  /**
   * Shortest form: passes the default component to the two-argument overload, which inflates with
   * no parent and does not attach.
   */
  @NonNull
  public static FragmentAppAnalysisMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; when attachToRoot is true, the inflated view is added to root as well as
   * returned.
   */
  @NonNull
  public static FragmentAppAnalysisMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppAnalysisMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to R.layout.fragment_app_analysis_message, so the returned binding always
    // matches this class's fields.
    return ViewDataBinding.<FragmentAppAnalysisMessageBinding>inflateInternal(inflater, R.layout.fragment_app_analysis_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppAnalysisMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view gets no layout params from a parent, and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentAppAnalysisMessageBinding>inflateInternal(inflater, R.layout.fragment_app_analysis_message, null, false, component);
  }

  /**
   * The view passed in must be the root of a hierarchy inflated from this binding's layout.
   */
  public static FragmentAppAnalysisMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppAnalysisMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type; the layout id
    // selects which binding is created.
    return (FragmentAppAnalysisMessageBinding)bind(component, view, R.layout.fragment_app_analysis_message);
  }
}
