/*
 * Declares the binding for the tag_toast_view layout. It holds a FrameLayout and a SuperTextView
 * supplied by a subclass constructor and has no bindable variables. The static inflate and bind
 * overloads pass R.layout.tag_toast_view to ViewDataBinding, either inflating a fresh view tree or
 * wrapping one already inflated from that layout.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class TagToastViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tagToastFl;

  @NonNull
  public final SuperTextView tagToastViewTextview;

  /**
   * The views are stored in final public fields so callers reach them directly through the
   * binding. The count of observable fields goes to the base class.
   */
  protected TagToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tagToastFl, SuperTextView tagToastViewTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagToastFl = tagToastFl;
    this.tagToastViewTextview = tagToastViewTextview;
  }

  @NonNull
  public static TagToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagToastViewBinding>inflateInternal(inflater, R.layout.tag_toast_view, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must place the returned root in a
   * hierarchy.
   */
  @NonNull
  public static TagToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TagToastViewBinding>inflateInternal(inflater, R.layout.tag_toast_view, null, false, component);
  }

  /**
   * Wraps an existing view tree from tag_toast_view instead of inflating a new one, using the
   * default component.
   */
  public static TagToastViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagToastViewBinding)bind(component, view, R.layout.tag_toast_view);
  }
}
