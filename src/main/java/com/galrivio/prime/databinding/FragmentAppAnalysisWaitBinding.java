/*
 * Gives typed access to the views of the fragment_app_analysis_wait layout and to four bound
 * values: a click listener, the current check position, a check range string and a Drawable. Views
 * are final fields set once in the constructor. Bound values live in protected fields read through
 * getters and written through abstract setters. All static inflate and bind overloads reach
 * ViewDataBinding with this layout's id, using the default component when none is given.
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

public abstract class FragmentAppAnalysisWaitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * A nested binding for an included title bar, not a plain View.
   */
  @NonNull
  public final TitleBarBinding gmsInfoMainTitle;

  @NonNull
  public final ImageView ivCallLine;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final ImageView ivPushState;

  @NonNull
  public final ImageView ivUploadDownloadSpeed;

  @NonNull
  public final ImageView ivWaitGif;

  @NonNull
  public final TextView tvCallLine;

  @NonNull
  public final TextView tvCheckTips;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPushState;

  @NonNull
  public final TextView tvUploadDownloadSpeed;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Boxed Integer, so null until a position is assigned; unboxing it without a check would throw.
   */
  @Bindable
  protected Integer mCurrentCheckPos;

  @Bindable
  protected String mCurrentCheckRange;

  /**
   * Holds a Drawable, not a String, whatever the name suggests.
   */
  @Bindable
  protected Drawable mLeftUrl;

  /**
   * Takes every view already resolved, in field order; the leading three arguments belong to
   * ViewDataBinding.
   */
  public FragmentAppAnalysisWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgress, TitleBarBinding gmsInfoMainTitle, ImageView ivCallLine,
      ImageView ivPermission, ImageView ivPushState, ImageView ivUploadDownloadSpeed,
      ImageView ivWaitGif, TextView tvCallLine, TextView tvCheckTips, TextView tvPermission,
      TextView tvPushState, TextView tvUploadDownloadSpeed, View viewCenterLine, View viewLeftLine,
      View viewRightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.gmsInfoMainTitle = gmsInfoMainTitle;
    this.ivCallLine = ivCallLine;
    this.ivPermission = ivPermission;
    this.ivPushState = ivPushState;
    this.ivUploadDownloadSpeed = ivUploadDownloadSpeed;
    this.ivWaitGif = ivWaitGif;
    this.tvCallLine = tvCallLine;
    this.tvCheckTips = tvCheckTips;
    this.tvPermission = tvPermission;
    this.tvPushState = tvPushState;
    this.tvUploadDownloadSpeed = tvUploadDownloadSpeed;
    this.viewCenterLine = viewCenterLine;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract with no body here; getCurrentCheckPos only reads the backing field.
   */
  public abstract void setCurrentCheckPos(@Nullable Integer currentCheckPos);

  @Nullable
  public Integer getCurrentCheckPos() {
    return mCurrentCheckPos;
  }

  public abstract void setCurrentCheckRange(@Nullable String currentCheckRange);

  @Nullable
  public String getCurrentCheckRange() {
    return mCurrentCheckRange;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  /**
   * Delegates with the default component, ending in inflation with no parent and no attachment.
   */
  @NonNull
  public static FragmentAppAnalysisWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppAnalysisWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppAnalysisWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppAnalysisWaitBinding>inflateInternal(inflater, R.layout.fragment_app_analysis_wait, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppAnalysisWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the view gets no parent layout params, and the caller must attach it.
    return ViewDataBinding.<FragmentAppAnalysisWaitBinding>inflateInternal(inflater, R.layout.fragment_app_analysis_wait, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_app_analysis_wait.
   */
  public static FragmentAppAnalysisWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppAnalysisWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that ViewDataBinding.bind returns.
    return (FragmentAppAnalysisWaitBinding)bind(component, view, R.layout.fragment_app_analysis_wait);
  }
}
