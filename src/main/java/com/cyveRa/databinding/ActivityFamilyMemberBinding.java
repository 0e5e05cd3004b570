/*
 * Declares the binding for the activity_family_member layout. It exposes five view references,
 * seven bindable values with getters here and setters left abstract, and static factories that
 * inflate or wrap that layout. ActivityFamilyMemberBindingImpl fills in the setters and pushes the
 * stored values into the views. The included title bar is held as its own binding and linked to
 * this one as a child.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveRa.R;
import com.cyveRa.common.custom_view.supertext.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView familyMemberList;

  @NonNull
  public final ImageView homeCenterEmptyImageview;

  @NonNull
  public final SmartRefreshLayout homeCenterMemberListSrl;

  @NonNull
  public final TitleBarBinding mainTitle;

  @NonNull
  public final SuperTextView quitFamilyGroup;

  /**
   * Each bindable value below starts as null and is written by the matching abstract setter, so
   * its getter returns null until a caller sets it.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected Boolean mIsShowDeleteFamily;

  @Bindable
  protected Drawable mRightUrl;

  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected Boolean mIsEmpty;

  @Bindable
  protected OnClickListener mClick;

  protected ActivityFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView familyMemberList, ImageView homeCenterEmptyImageview,
      SmartRefreshLayout homeCenterMemberListSrl, TitleBarBinding mainTitle,
      SuperTextView quitFamilyGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyMemberList = familyMemberList;
    this.homeCenterEmptyImageview = homeCenterEmptyImageview;
    this.homeCenterMemberListSrl = homeCenterMemberListSrl;
    this.mainTitle = mainTitle;
    // Links the included title bar binding to this one as its container; it has to follow the
    // assignment above, since the stored field is what gets registered.
    setContainedBinding(this.mainTitle);
    this.quitFamilyGroup = quitFamilyGroup;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIsShowDeleteFamily(@Nullable Boolean IsShowDeleteFamily);

  @Nullable
  public Boolean getIsShowDeleteFamily() {
    return mIsShowDeleteFamily;
  }

  public abstract void setRightUrl(@Nullable Drawable RightUrl);

  @Nullable
  public Drawable getRightUrl() {
    return mRightUrl;
  }

  public abstract void setIsVisible(@Nullable Boolean IsVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setLeftUrl(@Nullable Drawable LeftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setIsEmpty(@Nullable Boolean IsEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates activity_family_member with the default binding component. With attachToRoot false,
   * root only supplies layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyMemberBinding>inflateInternal(inflater, R.layout.activity_family_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root element are not
   * applied until the view is added to one.
   */
  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyMemberBinding>inflateInternal(inflater, R.layout.activity_family_member, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one, using
   * the default component.
   */
  public static ActivityFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to; the returned binding is
    // then cast to this class.
    return (ActivityFamilyMemberBinding)bind(component, view, R.layout.activity_family_member);
  }
}
