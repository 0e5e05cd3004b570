/*
 * Declares the typed binding for the system_contact_fragment layout. It holds seven view
 * references, which a subclass constructor hands in once, and three bindable values: a click
 * listener, the search text and a show-delete flag. The setters for those values are abstract. The
 * static inflate and bind methods pass R.layout.system_contact_fragment to ViewDataBinding, so the
 * instance returned is whichever subclass the library maps to that layout.
 */
package com.cyveRa.databinding;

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

import com.cyveRa.R;
import com.cyveRa.common.custom_view.RefreshRecyclerView;
import com.cyveRa.common.custom_view.WaveSideBar;

public abstract class SystemContactFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sysContactDelete;

  @NonNull
  public final FrameLayout sysContactFl;

  @NonNull
  public final RefreshRecyclerView sysContactRv;

  @NonNull
  public final EditText sysContactSearch;

  @NonNull
  public final WaveSideBar sysContactsWsb;

  @NonNull
  public final TextView sysMailListTv;

  @NonNull
  public final ConstraintLayout sysMailTitle;

  /**
   * The getters return these fields directly. Each implementation of an abstract setter must
   * therefore assign the matching field, or its getter keeps returning the old value.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mSearchContent;

  /**
   * The flag is a boxed Boolean, so it can be null as well as true or false, and code reading
   * getIsShowDelete must handle null.
   */
  @Bindable
  protected Boolean mIsShowDelete;

  /**
   * The views arrive already resolved from the inflated layout and are kept in final fields, so
   * each reference stays fixed for the life of the binding. _localFieldCount is the number of
   * observable fields the base class will watch.
   */
  protected SystemContactFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sysContactDelete, FrameLayout sysContactFl,
      RefreshRecyclerView sysContactRv, EditText sysContactSearch, WaveSideBar sysContactsWsb,
      TextView sysMailListTv, ConstraintLayout sysMailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sysContactDelete = sysContactDelete;
    this.sysContactFl = sysContactFl;
    this.sysContactRv = sysContactRv;
    this.sysContactSearch = sysContactSearch;
    this.sysContactsWsb = sysContactsWsb;
    this.sysMailListTv = sysMailListTv;
    this.sysMailTitle = sysMailTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setSearchContent(@Nullable String searchContent);

  @Nullable
  public String getSearchContent() {
    return mSearchContent;
  }

  public abstract void setIsShowDelete(@Nullable Boolean isShowDelete);

  @Nullable
  public Boolean getIsShowDelete() {
    return mIsShowDelete;
  }

  /**
   * Uses the default component set through DataBindingUtil. With attachToRoot false, root only
   * supplies layout params and the caller adds the returned root view itself.
   */
  @NonNull
  public static SystemContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SystemContactFragmentBinding>inflateInternal(inflater, R.layout.system_contact_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout params
   * until the caller adds it to a hierarchy.
   */
  @NonNull
  public static SystemContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SystemContactFragmentBinding>inflateInternal(inflater, R.layout.system_contact_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from system_contact_fragment instead of inflating a new
   * one, again using the default component.
   */
  public static SystemContactFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemContactFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SystemContactFragmentBinding)bind(component, view, R.layout.system_contact_fragment);
  }
}
