/*
 * Declares the typed handle for the message-screen layout: one final field for each view with an
 * id, and three values that can be bound, a click listener, a notification-open flag and a title
 * string. The getters return the stored values, while the setters are abstract, so a subclass
 * decides how to store each value and refresh the views. The static inflate and bind methods all
 * route through ViewDataBinding using R.layout.fragment_message, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from inflateInternal or ViewDataBinding.bind. Direct construction needs
 * every view to be passed in already.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clContactMain;

  @NonNull
  public final Group groupTitleButton;

  @NonNull
  public final ImageView ivAddMsg;

  @NonNull
  public final ImageView ivBlockList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivMoreTips;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSwitchFamily;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SmartRefreshLayout srlLoadMore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final SuperTextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  /**
   * These protected fields are written by the subclass setters and read back unchanged by the
   * public getters.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Boolean mNotificationOpen;

  @Bindable
  protected String mTitleName;

  /**
   * Stores each view reference exactly as passed in. _localFieldCount tells the base class how
   * many observable fields this binding will track.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clContactMain, Group groupTitleButton,
      ImageView ivAddMsg, ImageView ivBlockList, ImageView ivClose, ImageView ivCompanyLogo,
      ImageView ivMoreTips, ImageView ivScan, ImageView ivSearch, ImageView ivSwitchFamily,
      RecyclerView rvMsg, SmartRefreshLayout srlLoadMore, TextView tvDesc, SuperTextView tvOpen,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clContactMain = clContactMain;
    this.groupTitleButton = groupTitleButton;
    this.ivAddMsg = ivAddMsg;
    this.ivBlockList = ivBlockList;
    this.ivClose = ivClose;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivMoreTips = ivMoreTips;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivSwitchFamily = ivSwitchFamily;
    this.rvMsg = rvMsg;
    this.srlLoadMore = srlLoadMore;
    this.tvDesc = tvDesc;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so that the subclass can also mark the click binding dirty and schedule a redraw.
   * The getter below only reads the field back.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setNotificationOpen(@Nullable Boolean notificationOpen);

  @Nullable
  public Boolean getNotificationOpen() {
    return mNotificationOpen;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  /**
   * Shortcut overload that adds DataBindingUtil's default component and forwards to the deprecated
   * overload that takes a component.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default component.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_message through inflateInternal. attachToRoot decides whether the
   * new tree is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the tree is inflated detached, and the
    // caller has to add it to a parent.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.fragment_message.
    return (FragmentMessageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message);
  }
}
