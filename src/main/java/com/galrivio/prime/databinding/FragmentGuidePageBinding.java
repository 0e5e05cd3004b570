/*
 * Declares the binding for the guide page layout: it exposes the ViewPager and a bindable
 * ObservableInt num, and offers factories that inflate the layout or bind an existing view. Each
 * factory ends in ViewDataBinding with R.layout.fragment_guide_page. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galrivio.prime.R;

public abstract class FragmentGuidePageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager guidePageVp;

  /**
   * Set by the implementing binding; getNum returns the value as last stored, which may be null.
   */
  @Bindable
  protected ObservableInt mNum;

  public FragmentGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager guidePageVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidePageVp = guidePageVp;
  }

  public abstract void setNum(@Nullable ObservableInt num);

  @Nullable
  public ObservableInt getNum() {
    return mNum;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidePageBinding>inflateInternal(inflater, R.layout.fragment_guide_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidePageBinding>inflateInternal(inflater, R.layout.fragment_guide_page, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuidePageBinding)bind(component, view, R.layout.fragment_guide_page);
  }
}
