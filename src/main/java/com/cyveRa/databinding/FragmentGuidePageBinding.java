/*
 * Exposes the ViewPager of the fragment_guide_page layout and a bindable ObservableInt, and
 * provides static ways to inflate or bind that layout. All inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with the same layout resource, so the concrete
 * subclass comes from the data binding library. The pager is fixed by the constructor, and mNum
 * changes only through the abstract setNum.
 */
package com.cyveRa.databinding;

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

import com.cyveRa.R;

public abstract class FragmentGuidePageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager guidePageVp;

  /**
   * Observable counter held by the binding; it stays null until setNum is called, and getNum
   * returns it as stored.
   */
  @Bindable
  protected ObservableInt mNum;

  /**
   * Takes the pager located by the subclass; _localFieldCount is the number of observable fields
   * the base class watches, 1 in the shown subclass.
   */
  protected FragmentGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Uses the default DataBindingComponent; with attachToRoot false the caller adds the returned
   * root to a parent.
   */
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidePageBinding>inflateInternal(inflater, R.layout.fragment_guide_page, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidePageBinding>inflateInternal(inflater, R.layout.fragment_guide_page, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_guide_page.
   */
  public static FragmentGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuidePageBinding)bind(component, view, R.layout.fragment_guide_page);
  }
}
