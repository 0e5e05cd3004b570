/*
 * Declares the bindable state and view references for the web scan-result layout, and leaves the
 * setters to a concrete subclass that also updates the views. The title include binding and the
 * FrameLayout web container are fixed at construction, and each getter just returns the protected
 * field that the subclass writes. Every static inflate and bind method resolves to the
 * fragment_scan_result_web layout, and the non-deprecated ones supply the default binding
 * component.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentScanResultWebBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final FrameLayout webPwebview;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observed child objects the subclass registers;
   * the web implementation passes 1, for the title include.
   */
  public FragmentScanResultWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TitleBarBinding title, FrameLayout webPwebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.webPwebview = webPwebview;
  }

  /**
   * The setter is abstract so that the implementation can mark a dirty bit and request a rebind as
   * well as store the value.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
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

  @NonNull
  public static FragmentScanResultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanResultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentScanResultWebBinding>inflateInternal(inflater, R.layout.fragment_scan_result_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanResultWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanResultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentScanResultWebBinding>inflateInternal(inflater, R.layout.fragment_scan_result_web, null, false, component);
  }

  public static FragmentScanResultWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanResultWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_scan_result_web inflation; the result is
    // cast to this type.
    return (FragmentScanResultWebBinding)bind(component, view, R.layout.fragment_scan_result_web);
  }
}
