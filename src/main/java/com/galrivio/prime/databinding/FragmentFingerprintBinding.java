/*
 * Binds the fragment_fingerprint layout to typed fields: an image, an included title bar binding,
 * two text views and a SuperTextView. It also holds three observable variables (a drawable, a
 * click listener and title text) with getters. The setters are abstract; a concrete subclass
 * stores the value and schedules a refresh, while the getters read the protected fields. Static
 * inflate and bind methods are the entry points.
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

import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class FragmentFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrint;

  /**
   * Binding of the included title bar, not a plain view; its variables are set through it.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Desc;

  @NonNull
  public final SuperTextView tvFingerprint;

  /**
   * Nullable drawable; null is a valid value for the setter.
   */
  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mTitleText;

  /**
   * _localFieldCount is the number of observable fields the base class will track for change
   * callbacks.
   */
  public FragmentFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrint, TitleBarBinding title, TextView tv1, TextView tv1Desc,
      SuperTextView tvFingerprint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrint = ivPrint;
    this.title = title;
    this.tv1 = tv1;
    this.tv1Desc = tv1Desc;
    this.tvFingerprint = tvFingerprint;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<FragmentFingerprintBinding>inflateInternal(inflater, R.layout.fragment_fingerprint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFingerprintBinding>inflateInternal(inflater, R.layout.fragment_fingerprint, null, false, component);
  }

  public static FragmentFingerprintBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_fingerprint.
    return (FragmentFingerprintBinding)bind(component, view, R.layout.fragment_fingerprint);
  }
}
