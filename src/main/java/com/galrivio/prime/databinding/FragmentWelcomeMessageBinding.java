/*
 * Declares the typed binding for the fragment_welcome_message layout, exposing fifteen view
 * references and nine bindable values. The bindable values are a click listener, a drawable, two
 * strings and five boxed Booleans. A subclass implements the setters, and the getters return the
 * protected fields those setters fill. The static inflate and bind overloads all resolve
 * R.layout.fragment_welcome_message and use DataBindingUtil's default component when none is
 * passed.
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
import com.galrivio.prime.widget.CircleProgress;

public abstract class FragmentWelcomeMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * This is a nested binding for the included title bar, not a View, so its views and variables
   * are reached through it.
   */
  @NonNull
  public final TitleBarBinding gmsInfoMainTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlayVoice;

  @NonNull
  public final ImageView ivResetVoice;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivStartRecord;

  @NonNull
  public final ImageView ivStartRecordBg;

  /**
   * A widget from the app's own package, stored under the same null-safety contract as the
   * platform views.
   */
  @NonNull
  public final CircleProgress pbPlay;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPlayVoiceState;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvResetVoice;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * A boxed Boolean that is null until set. Unboxing the getter result directly, as in if
   * (getPlaying()), throws NullPointerException in that state.
   */
  @Bindable
  protected Boolean mGetVoiceRecord;

  @Bindable
  protected Boolean mInRecording;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected String mPlayOrRecordTxt;

  @Bindable
  protected String mPlayVoiceState;

  @Bindable
  protected Boolean mPlaying;

  @Bindable
  protected Boolean mRetrySave;

  @Bindable
  protected Boolean mShowWhiteBg;

  /**
   * The parameters are assigned one-to-one to the final fields, so callers must pass views in
   * exactly this order or the fields will hold the wrong widgets.
   */
  public FragmentWelcomeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProgress, TitleBarBinding gmsInfoMainTitle,
      ImageView ivDelete, ImageView ivPlayVoice, ImageView ivResetVoice, ImageView ivSave,
      ImageView ivStartRecord, ImageView ivStartRecordBg, CircleProgress pbPlay, TextView tvDelete,
      TextView tvPlayVoiceState, TextView tvRecord, TextView tvRecordTime, TextView tvResetVoice,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.gmsInfoMainTitle = gmsInfoMainTitle;
    this.ivDelete = ivDelete;
    this.ivPlayVoice = ivPlayVoice;
    this.ivResetVoice = ivResetVoice;
    this.ivSave = ivSave;
    this.ivStartRecord = ivStartRecord;
    this.ivStartRecordBg = ivStartRecordBg;
    this.pbPlay = pbPlay;
    this.tvDelete = tvDelete;
    this.tvPlayVoiceState = tvPlayVoiceState;
    this.tvRecord = tvRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvResetVoice = tvResetVoice;
    this.tvSave = tvSave;
  }

  /**
   * The abstract setters define the public variable surface, and the getters depend on them
   * writing the protected fields.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setGetVoiceRecord(@Nullable Boolean getVoiceRecord);

  public abstract void setInRecording(@Nullable Boolean inRecording);

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  public abstract void setPlayOrRecordTxt(@Nullable String playOrRecordTxt);

  public abstract void setPlayVoiceState(@Nullable String playVoiceState);

  public abstract void setPlaying(@Nullable Boolean playing);

  public abstract void setRetrySave(@Nullable Boolean retrySave);

  public abstract void setShowWhiteBg(@Nullable Boolean showWhiteBg);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The doubled name comes from the variable itself being called getVoiceRecord.
   */
  @Nullable
  public Boolean getGetVoiceRecord() {
    return mGetVoiceRecord;
  }

  @Nullable
  public Boolean getInRecording() {
    return mInRecording;
  }

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  @Nullable
  public String getPlayOrRecordTxt() {
    return mPlayOrRecordTxt;
  }

  @Nullable
  public String getPlayVoiceState() {
    return mPlayVoiceState;
  }

  /**
   * Returns null rather than false when setPlaying has never been called.
   */
  @Nullable
  public Boolean getPlaying() {
    return mPlaying;
  }

  @Nullable
  public Boolean getRetrySave() {
    return mRetrySave;
  }

  @Nullable
  public Boolean getShowWhiteBg() {
    return mShowWhiteBg;
  }

  @NonNull
  public static FragmentWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentWelcomeMessageBinding>inflateInternal(inflater, R.layout.fragment_welcome_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached, and the caller must add it to a container.
    return ViewDataBinding.<FragmentWelcomeMessageBinding>inflateInternal(inflater, R.layout.fragment_welcome_message, null, false, component);
  }

  public static FragmentWelcomeMessageBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters come from the global setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_welcome_message, whose layout id
    // selects this binding type.
    return (FragmentWelcomeMessageBinding)bind(component, view, R.layout.fragment_welcome_message);
  }
}
