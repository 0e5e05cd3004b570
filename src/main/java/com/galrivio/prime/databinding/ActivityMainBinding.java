/*
 * Declares the binding for activity_main, exposing the FrameLayout mainFl and two bindable
 * variables, an Integer index and a click listener. The setters are abstract and are supplied by
 * ActivityMainBindingImpl, while the getters here read the protected fields that the setters
 * write. The inflate and bind overloads resolve to R.layout.activity_main with either the default
 * or a given binding component.
 */
package com.galrivio.prime.databinding;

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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFl;

  /**
   * Boxed Integer, so null means the index was never set.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected View.OnClickListener mClick;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFl = mainFl;
  }

  /**
   * Also reachable through setVariable with id 56 in the implementation.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * Also reachable through setVariable with id 20 in the implementation.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are where the layout id is applied; the non-deprecated ones only
    // add the default component.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
