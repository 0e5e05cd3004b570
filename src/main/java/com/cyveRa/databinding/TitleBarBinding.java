/*
 * Declares the binding for the title_bar layout. It holds five views fixed by a subclass
 * constructor: a centre text, plus an image and a text on each side. It also holds eight bindable
 * values: three strings, four Drawables and one click listener. Each value pairs an abstract
 * setter, which a subclass implements, with a getter that reads the protected field directly. The
 * static inflate and bind overloads hand R.layout.title_bar to ViewDataBinding to create or wrap
 * the view tree.
 */
package com.cyveRa.databinding;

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

import com.cyveRa.R;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleBarCenterTv;

  @NonNull
  public final ImageView titleBarLeftIv;

  @NonNull
  public final TextView titleBarLeftTv;

  @NonNull
  public final ImageView titleBarRightIv;

  @NonNull
  public final TextView titleBarRightTv;

  @Bindable
  protected String mLeftText;

  @Bindable
  protected String mRightText;

  @Bindable
  protected String mTitleText;

  /**
   * The four Drawable values are held as object references, not resource ids, so setting one keeps
   * a reference to that Drawable.
   */
  @Bindable
  protected Drawable mLeftTextUrl;

  @Bindable
  protected Drawable mRightTextUrl;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected Drawable mRightUrl;

  /**
   * This is a single listener value; the implementing subclass decides which of the five views
   * receive it.
   */
  @Bindable
  protected View.OnClickListener mTitleClick;

  /**
   * The five view references are final, so they stay fixed for the life of the binding.
   */
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleBarCenterTv, ImageView titleBarLeftIv, TextView titleBarLeftTv,
      ImageView titleBarRightIv, TextView titleBarRightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarCenterTv = titleBarCenterTv;
    this.titleBarLeftIv = titleBarLeftIv;
    this.titleBarLeftTv = titleBarLeftTv;
    this.titleBarRightIv = titleBarRightIv;
    this.titleBarRightTv = titleBarRightTv;
  }

  public abstract void setLeftText(@Nullable String leftText);

  @Nullable
  public String getLeftText() {
    return mLeftText;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setLeftTextUrl(@Nullable Drawable leftTextUrl);

  @Nullable
  public Drawable getLeftTextUrl() {
    return mLeftTextUrl;
  }

  public abstract void setRightTextUrl(@Nullable Drawable rightTextUrl);

  @Nullable
  public Drawable getRightTextUrl() {
    return mRightTextUrl;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setRightUrl(@Nullable Drawable rightUrl);

  @Nullable
  public Drawable getRightUrl() {
    return mRightUrl;
  }

  public abstract void setTitleClick(@Nullable View.OnClickListener titleClick);

  @Nullable
  public View.OnClickListener getTitleClick() {
    return mTitleClick;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the bar is added to
   * root immediately; with false, root only supplies layout params.
   */
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving the caller to add the root view.
   */
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from title_bar instead of creating a new one.
   */
  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBarBinding)bind(component, view, R.layout.title_bar);
  }
}
