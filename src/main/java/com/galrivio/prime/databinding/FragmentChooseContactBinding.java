/*
 * Declares the view fields, bindable state and factory methods for the contact-choosing layout,
 * and leaves the setters abstract for the generated implementation. Callers get an instance
 * through inflate or bind, both of which go through ViewDataBinding with the
 * fragment_choose_contact layout. Values are then set through the setters, and each getter returns
 * what its setter last stored.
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

import com.galrivio.prime.R;
import com.galrivio.prime.widget.WaveSideBar;

public abstract class FragmentChooseContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContactMain;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView sysContactDelete;

  @NonNull
  public final RecyclerView sysContactRv;

  @NonNull
  public final EditText sysContactSearch;

  @NonNull
  public final WaveSideBar sysContactsWsb;

  @NonNull
  public final ImageView titleBarLeftIv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Wraps a ViewStub whose layout is inflated only on demand, so the stub and its later view are
   * reached through this proxy rather than as a plain view.
   */
  @NonNull
  public final ViewStubProxy vsSearchNothing;

  /**
   * Backing fields written by the implementation's setters; the Boolean ones may be null, which
   * the implementation reads as false.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Boolean mIsShowDelete;

  @Bindable
  protected Boolean mLackPermission;

  @Bindable
  protected String mSearchContent;

  @Bindable
  protected Boolean mSearchNothing;

  /**
   * Receives views already located by the subclass constructor; the local field count tells the
   * base class how many observable fields this binding tracks.
   */
  public FragmentChooseContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContactMain, FrameLayout flSearch, ImageView sysContactDelete,
      RecyclerView sysContactRv, EditText sysContactSearch, WaveSideBar sysContactsWsb,
      ImageView titleBarLeftIv, TextView tvTitle, ViewStubProxy vsSearchNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContactMain = clContactMain;
    this.flSearch = flSearch;
    this.sysContactDelete = sysContactDelete;
    this.sysContactRv = sysContactRv;
    this.sysContactSearch = sysContactSearch;
    this.sysContactsWsb = sysContactsWsb;
    this.titleBarLeftIv = titleBarLeftIv;
    this.tvTitle = tvTitle;
    this.vsSearchNothing = vsSearchNothing;
  }

  /**
   * Implemented by storing the value in its field and scheduling a rebind; the getter below reads
   * that field back.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsShowDelete(@Nullable Boolean isShowDelete);

  @Nullable
  public Boolean getIsShowDelete() {
    return mIsShowDelete;
  }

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
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static FragmentChooseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentChooseContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseContactBinding>inflateInternal(inflater, R.layout.fragment_choose_contact, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChooseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseContactBinding>inflateInternal(inflater, R.layout.fragment_choose_contact, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view; the cast in the two-argument form assumes the view was
   * inflated from fragment_choose_contact.
   */
  public static FragmentChooseContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseContactBinding)bind(component, view, R.layout.fragment_choose_contact);
  }
}
