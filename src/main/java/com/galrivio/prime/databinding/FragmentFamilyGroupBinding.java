/*
 * Binds the fragment_family_group layout to typed fields: four view references, four observable
 * variables with getters, and static factories that inflate or bind that layout. The setters are
 * abstract, so a concrete subclass stores each value, marks it dirty and schedules the views to
 * refresh. The getters only read the protected fields that subclass writes. Callers get an
 * instance through inflate or bind, then set variables and let the binding framework apply them.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class FragmentFamilyGroupBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar, not a plain view; its own variables are pushed through it.
   */
  @NonNull
  public final TitleBarBinding familyGroupTitle;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SuperTextView tvQuit;

  /**
   * Boxed, so it can hold null besides true and false.
   */
  @Bindable
  protected Boolean mIsShowDeleteFamily;

  @Bindable
  protected Drawable mRightUrl;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for change
   * callbacks.
   */
  public FragmentFamilyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding familyGroupTitle, RecyclerView rvMember, TextView textView,
      SuperTextView tvQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyGroupTitle = familyGroupTitle;
    this.rvMember = rvMember;
    this.textView = textView;
    this.tvQuit = tvQuit;
  }

  public abstract void setIsShowDeleteFamily(@Nullable Boolean isShowDeleteFamily);

  @Nullable
  public Boolean getIsShowDeleteFamily() {
    return mIsShowDeleteFamily;
  }

  public abstract void setRightUrl(@Nullable Drawable rightUrl);

  @Nullable
  public Drawable getRightUrl() {
    return mRightUrl;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamilyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentFamilyGroupBinding>inflateInternal(inflater, R.layout.fragment_family_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyGroupBinding>inflateInternal(inflater, R.layout.fragment_family_group, null, false, component);
  }

  public static FragmentFamilyGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_family_group.
    return (FragmentFamilyGroupBinding)bind(component, view, R.layout.fragment_family_group);
  }
}
