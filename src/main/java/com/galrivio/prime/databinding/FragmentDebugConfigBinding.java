/*
 * Declares the view references and bindable state for the debug configuration layout, and leaves
 * the setters abstract so the generated implementation supplies them together with their rebind
 * logic. The implementation's constructor hands in the four views, and each getter returns only
 * the value its setter last stored. Every inflate and bind overload ends in inflateInternal or the
 * base bind for the fragment_debug_config layout, using the default binding component unless one
 * is passed.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class FragmentDebugConfigBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView currentLogShow;

  @NonNull
  public final SuperTextView fcmLog;

  @NonNull
  public final SwitchCompat logShow;

  @NonNull
  public final SuperTextView sqlShow;

  /**
   * The bindable properties are protected so the implementation's setters can store into them; the
   * getters below read them back without conversion.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected Boolean mShowLog;

  @Bindable
  protected String mTitle;

  public FragmentDebugConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView currentLogShow, SuperTextView fcmLog, SwitchCompat logShow,
      SuperTextView sqlShow) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLogShow = currentLogShow;
    this.fcmLog = fcmLog;
    this.logShow = logShow;
    this.sqlShow = sqlShow;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setShowLog(@Nullable Boolean showLog);

  @Nullable
  public Boolean getShowLog() {
    return mShowLog;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentDebugConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDebugConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_debug_config and returns the binding created for it, typed
    // here as this class.
    return ViewDataBinding.<FragmentDebugConfigBinding>inflateInternal(inflater, R.layout.fragment_debug_config, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDebugConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugConfigBinding>inflateInternal(inflater, R.layout.fragment_debug_config, null, false, component);
  }

  public static FragmentDebugConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a fragment_debug_config
    // layout.
    return (FragmentDebugConfigBinding)bind(component, view, R.layout.fragment_debug_config);
  }
}
