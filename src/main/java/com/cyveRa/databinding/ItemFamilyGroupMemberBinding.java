/*
 * Declares the views and bindable values of layout item_family_group_member, along with static
 * factories that inflate or bind it. The four public view fields are assigned once by the
 * constructor from views its subclass has already looked up and cast. The three protected fields
 * hold the last values given to the abstract setters, which the subclass implements to schedule
 * view updates. The getters only return those fields and trigger nothing.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.cyveRa.fcmodule.bean.MessageViewInfoBean;
import com.cyveRa.fcmodule.view.message.view.MessageDetailsItemView;

public abstract class ItemFamilyGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final MessageDetailsItemView itemFamilyGroupMemberContent;

  @NonNull
  public final ImageView itemFamilyGroupMemberFace;

  @NonNull
  public final TextView itemFamilyGroupMemberName;

  @NonNull
  public final TextView itemFamilyGroupMemberTime;

  @Bindable
  protected MessageViewInfoBean mBean;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Boolean mHidetime;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track; the
   * views arrive already cast by the caller.
   */
  protected ItemFamilyGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageDetailsItemView itemFamilyGroupMemberContent, ImageView itemFamilyGroupMemberFace,
      TextView itemFamilyGroupMemberName, TextView itemFamilyGroupMemberTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFamilyGroupMemberContent = itemFamilyGroupMemberContent;
    this.itemFamilyGroupMemberFace = itemFamilyGroupMemberFace;
    this.itemFamilyGroupMemberName = itemFamilyGroupMemberName;
    this.itemFamilyGroupMemberTime = itemFamilyGroupMemberTime;
  }

  /**
   * Set bean, click and hidetime through these setters: writing the protected fields directly
   * stores a value but schedules no view update.
   */
  public abstract void setBean(@Nullable MessageViewInfoBean bean);

  @Nullable
  public MessageViewInfoBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setHidetime(@Nullable Boolean hidetime);

  @Nullable
  public Boolean getHidetime() {
    return mHidetime;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root. With a null root nothing is
   * attached, and no layout params come from a parent.
   */
  @NonNull
  public static ItemFamilyGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyGroupMemberBinding>inflateInternal(inflater, R.layout.item_family_group_member, root, attachToRoot, component);
  }

  /**
   * Goes through a null parent with attachToRoot false, so the row is created detached and without
   * parent layout params.
   */
  @NonNull
  public static ItemFamilyGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyGroupMemberBinding>inflateInternal(inflater, R.layout.item_family_group_member, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast at the end assumes the view came from
   * item_family_group_member.
   */
  public static ItemFamilyGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is passed on to ViewDataBinding.bind along with the layout id.
    return (ItemFamilyGroupMemberBinding)bind(component, view, R.layout.item_family_group_member);
  }
}
