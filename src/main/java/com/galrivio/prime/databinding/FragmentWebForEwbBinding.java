/*
 * Declares the typed binding for the fragment_web_for_ewb layout. It holds two RelativeLayout
 * references and four bindable values: a click listener, left and right drawables, and a title
 * string. A subclass supplies the setters, and the getters here only read back the protected
 * fields those setters write. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, falling back to DataBindingUtil's default
 * component, and bind wraps a view that is already inflated.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentWebForEwbBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flContainerSms;

  @NonNull
  public final RelativeLayout webPwebview;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected Drawable mRightUrl;

  @Bindable
  protected String mTitle;

  /**
   * The caller resolves both views before construction, and _localFieldCount passes straight
   * through to ViewDataBinding's observable-field bookkeeping.
   */
  public FragmentWebForEwbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flContainerSms, RelativeLayout webPwebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerSms = flContainerSms;
    this.webPwebview = webPwebview;
  }

  /**
   * The abstract setters must both store the field and mark it changed, because the getters below
   * return whatever was last stored.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  public abstract void setRightUrl(@Nullable Drawable rightUrl);

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns null until setClick has run.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  @Nullable
  public Drawable getRightUrl() {
    return mRightUrl;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentWebForEwbBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebForEwbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebForEwbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. With a null root, attachToRoot has nothing to attach to.
    return ViewDataBinding.<FragmentWebForEwbBinding>inflateInternal(inflater, R.layout.fragment_web_for_ewb, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebForEwbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller is responsible for adding the returned binding's
    // root view to a container.
    return ViewDataBinding.<FragmentWebForEwbBinding>inflateInternal(inflater, R.layout.fragment_web_for_ewb, null, false, component);
  }

  public static FragmentWebForEwbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebForEwbBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast is correct only when the view came from fragment_web_for_ewb, since the layout id
    // picks which binding class is built.
    return (FragmentWebForEwbBinding)bind(component, view, R.layout.fragment_web_for_ewb);
  }
}
