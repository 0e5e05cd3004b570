/*
 * Declares the typed binding for the intercept message layout. It exposes the included title bar,
 * the message list and its refresh container as public fields. It also holds three bindable
 * variables with getters. The setters are abstract and are implemented by the Impl subclass, which
 * tracks what changed. Every static inflate and bind overload resolves to the
 * fragment_intercept_message layout and falls back to the DataBindingUtil default component when
 * none is given.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInterceptMessageBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding gmsInfoMainTitle;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SmartRefreshLayout srlLoadMore;

  /**
   * These fields hold the last values given to the setters. The getters return them directly
   * without running pending bindings.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected Boolean mNotificationOpen;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public FragmentInterceptMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding gmsInfoMainTitle, RecyclerView rvMsg, SmartRefreshLayout srlLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gmsInfoMainTitle = gmsInfoMainTitle;
    this.rvMsg = rvMsg;
    this.srlLoadMore = srlLoadMore;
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

  public abstract void setNotificationOpen(@Nullable Boolean notificationOpen);

  @Nullable
  public Boolean getNotificationOpen() {
    return mNotificationOpen;
  }

  @NonNull
  public static FragmentInterceptMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterceptMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterceptMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentInterceptMessageBinding>inflateInternal(inflater, R.layout.fragment_intercept_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInterceptMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view is not attached and gets no parent-derived
    // layout params.
    return ViewDataBinding.<FragmentInterceptMessageBinding>inflateInternal(inflater, R.layout.fragment_intercept_message, null, false, component);
  }

  public static FragmentInterceptMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterceptMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for this view.
    return (FragmentInterceptMessageBinding)bind(component, view, R.layout.fragment_intercept_message);
  }
}
