/*
 * Holds typed references to the contact screen's views: app bar, search field and its delete icon,
 * contact list, side bar, title, logo and add icon. Two of these fields are `ViewStubProxy`
 * wrappers, for the permission and empty-search stubs. It also declares five bindable values:
 * click listener, delete-icon flag, permission flag, search text and no-result flag. The setters
 * are abstract, so a concrete subclass decides how each value reaches the views. The getters
 * return the protected fields those setters write. The static `inflate` and `bind` overloads are
 * the entry points, and each one ends in `inflateInternal` or the inherited `bind` with
 * `R.layout.fragment_contact`.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galrivio.prime.R;
import com.galrivio.prime.widget.WaveSideBar;

public abstract class FragmentContactBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so it refers to the view tree this
   * binding was built with.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clContactMain;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivAddMsg;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView sysContactDelete;

  @NonNull
  public final RecyclerView sysContactRv;

  /**
   * The search input; its text is separate from `mSearchContent`, which changes only through
   * `setSearchContent`.
   */
  @NonNull
  public final EditText sysContactSearch;

  @NonNull
  public final WaveSideBar sysContactsWsb;

  @NonNull
  public final TextView tvTitle;

  /**
   * A `ViewStubProxy` wraps a `ViewStub`, so the real view exists only after the stub is inflated;
   * check the proxy before using its view.
   */
  @NonNull
  public final ViewStubProxy vsPermission;

  /**
   * Like `vsPermission`, this is a stub proxy, so the empty-search view is created only on
   * inflation.
   */
  @NonNull
  public final ViewStubProxy vsSearchNothing;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Boxed `Boolean` values such as this one can be null, so unboxing a getter result needs a null
   * check first.
   */
  @Bindable
  protected Boolean mIsShowDeleteIcon;

  @Bindable
  protected Boolean mLackPermission;

  /**
   * Protected so the subclass `setSearchContent` can store it; `getSearchContent` returns it
   * unchanged, null included.
   */
  @Bindable
  protected String mSearchContent;

  @Bindable
  protected Boolean mSearchNothing;

  /**
   * Assigns the twelve views in parameter order; a caller passing arguments out of order would put
   * the wrong view in a field of a compatible type.
   */
  public FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clContactMain, FrameLayout flSearch, ImageView ivAddMsg,
      ImageView ivCompanyLogo, ImageView sysContactDelete, RecyclerView sysContactRv,
      EditText sysContactSearch, WaveSideBar sysContactsWsb, TextView tvTitle,
      ViewStubProxy vsPermission, ViewStubProxy vsSearchNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clContactMain = clContactMain;
    this.flSearch = flSearch;
    this.ivAddMsg = ivAddMsg;
    this.ivCompanyLogo = ivCompanyLogo;
    this.sysContactDelete = sysContactDelete;
    this.sysContactRv = sysContactRv;
    this.sysContactSearch = sysContactSearch;
    this.sysContactsWsb = sysContactsWsb;
    this.tvTitle = tvTitle;
    this.vsPermission = vsPermission;
    this.vsSearchNothing = vsSearchNothing;
  }

  /**
   * Abstract, so storing the listener and updating the views are left to the subclass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsShowDeleteIcon(@Nullable Boolean isShowDeleteIcon);

  @Nullable
  public Boolean getIsShowDeleteIcon() {
    return mIsShowDeleteIcon;
  }

  /**
   * Like the other abstract setters, its effect on views, such as showing the permission stub, is
   * up to the subclass.
   */
  public abstract void setLackPermission(@Nullable Boolean lackPermission);

  @Nullable
  public Boolean getLackPermission() {
    return mLackPermission;
  }

  public abstract void setSearchContent(@Nullable String searchContent);

  @Nullable
  public String getSearchContent() {
    return mSearchContent;
  }

  public abstract void setSearchNothing(@Nullable Boolean searchNothing);

  @Nullable
  public Boolean getSearchNothing() {
    return mSearchNothing;
  }

  /**
   * Uses the default binding component, then defers to the four-argument overload.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths reach `inflateInternal` with `R.layout.fragment_contact`, here or in the
   * two-argument component overload.
   */
  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and `false`, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited `bind` result for this layout id to this abstract type.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
