/*
 * Declares the views and bindable values of layout item_home_member, along with static factories
 * that inflate or bind it. The six public view fields are set once by the constructor from views
 * its subclass has already looked up. The six protected fields hold the last values passed to the
 * abstract setters, and the subclass decides which of them trigger view updates. The getters
 * return the stored field and start no rebind.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.cyveRa.common.custom_view.swipemenu.SwipeMenuLayout;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;

public abstract class ItemHomeMemberBinding extends ViewDataBinding {
  /**
   * The subclass passes the root view of the bindings array here, so this swipe layout is the row
   * itself.
   */
  @NonNull
  public final SwipeMenuLayout homeMemberSml;

  @NonNull
  public final ConstraintLayout itemHomeMemberContent;

  @NonNull
  public final TextView itemHomeMemberDelete;

  @NonNull
  public final ImageView itemHomeMemberFace;

  @NonNull
  public final TextView itemHomeMemberName;

  @NonNull
  public final TextView itemHomeMemberNum;

  @Bindable
  protected GroupInfoBean mBean;

  /**
   * itemPosition is stored for callers to read back, but the subclass schedules no view update
   * when it changes.
   */
  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected Boolean mIsEdit;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * name is held apart from the bean; the subclass shows this value in the name view, not a name
   * read from the bean.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected Boolean mIsOwner;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views arrive
   * already cast.
   */
  protected ItemHomeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeMenuLayout homeMemberSml, ConstraintLayout itemHomeMemberContent,
      TextView itemHomeMemberDelete, ImageView itemHomeMemberFace, TextView itemHomeMemberName,
      TextView itemHomeMemberNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMemberSml = homeMemberSml;
    this.itemHomeMemberContent = itemHomeMemberContent;
    this.itemHomeMemberDelete = itemHomeMemberDelete;
    this.itemHomeMemberFace = itemHomeMemberFace;
    this.itemHomeMemberName = itemHomeMemberName;
    this.itemHomeMemberNum = itemHomeMemberNum;
  }

  /**
   * Use the setters: writing the protected fields directly stores a value without scheduling any
   * rebind.
   */
  public abstract void setBean(@Nullable GroupInfoBean bean);

  @Nullable
  public GroupInfoBean getBean() {
    return mBean;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsOwner(@Nullable Boolean isOwner);

  @Nullable
  public Boolean getIsOwner() {
    return mIsOwner;
  }

  /**
   * attachToRoot decides whether the row is added to root. With a null root nothing is attached,
   * and no layout params come from a parent.
   */
  @NonNull
  public static ItemHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMemberBinding>inflateInternal(inflater, R.layout.item_home_member, root, attachToRoot, component);
  }

  /**
   * Goes through a null parent with attachToRoot false, so the row is created detached.
   */
  @NonNull
  public static ItemHomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMemberBinding>inflateInternal(inflater, R.layout.item_home_member, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast at the end assumes the view came from
   * item_home_member.
   */
  public static ItemHomeMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is passed on to ViewDataBinding.bind along with the layout id.
    return (ItemHomeMemberBinding)bind(component, view, R.layout.item_home_member);
  }
}
