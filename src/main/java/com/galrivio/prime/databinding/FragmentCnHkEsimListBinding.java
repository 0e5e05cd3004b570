/*
 * Wraps the eSIM list layout: the included title bar as a nested binding and the list's
 * `RecyclerView`. It also declares four bindable values (click listener, manager flag, left
 * drawable and title) whose setters a subclass implements. The static `inflate` and `bind`
 * overloads are the ways to get an instance, and all of them end in `inflateInternal` or the
 * inherited `bind` with `R.layout.fragment_cn_hk_esim_list`. The getters only return the protected
 * fields that those setters write.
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

public abstract class FragmentCnHkEsimListBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: title, left drawable and click go through its setters.
   */
  @NonNull
  public final TitleBarBinding esimTitle;

  /**
   * Final and set once in the constructor, so an adapter attached to it stays tied to this view
   * tree.
   */
  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * A boxed `Boolean`, so `getIsManager` can return null; callers that unbox it need a null check.
   */
  @Bindable
  protected Boolean mIsManager;

  @Bindable
  protected Drawable mLeftUrl;

  /**
   * Protected so the subclass `setTitle` can store it; `getTitle` returns the stored value
   * unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stores both arguments; `_localFieldCount` goes to `ViewDataBinding` unchanged.
   */
  public FragmentCnHkEsimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding esimTitle, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esimTitle = esimTitle;
    this.rvList = rvList;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIsManager(@Nullable Boolean isManager);

  @Nullable
  public Boolean getIsManager() {
    return mIsManager;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component, then defers to the four-argument overload.
   */
  @NonNull
  public static FragmentCnHkEsimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCnHkEsimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches `inflateInternal` with this layout id, either here or in the
   * two-argument component overload.
   */
  @NonNull
  @Deprecated
  public static FragmentCnHkEsimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCnHkEsimListBinding>inflateInternal(inflater, R.layout.fragment_cn_hk_esim_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCnHkEsimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and `false`, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentCnHkEsimListBinding>inflateInternal(inflater, R.layout.fragment_cn_hk_esim_list, null, false, component);
  }

  public static FragmentCnHkEsimListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCnHkEsimListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited `bind` result, which is typed as a general `ViewDataBinding`, to this
    // class.
    return (FragmentCnHkEsimListBinding)bind(component, view, R.layout.fragment_cn_hk_esim_list);
  }
}
