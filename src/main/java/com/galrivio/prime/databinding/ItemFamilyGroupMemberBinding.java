/*
 * Declares the typed view holder for the item_family_group_member layout. It exposes six child
 * views as final fields and three bindable variables (a message bean, a click listener and a
 * hide-time flag) with getters, plus static inflate and bind factories. The setters are abstract,
 * so a concrete subclass stores each value and schedules the view update. Each getter only returns
 * its stored field, which is null until the matching setter runs. Callers inflate or bind first
 * and then set variables; the views change on the next binding pass.
 */
package com.galrivio.prime.databinding;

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

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.MessageViewInfoBean;
import com.galrivio.prime.widget.MessageDetailsItemView;

public abstract class ItemFamilyGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final MessageDetailsItemView itemFamilyGroupMemberContent;

  @NonNull
  public final ImageView itemFamilyGroupMemberFace;

  @NonNull
  public final TextView itemFamilyGroupMemberName;

  @NonNull
  public final TextView itemFamilyGroupMemberTime;

  @NonNull
  public final TextView tvMmsValid;

  @NonNull
  public final TextView tvOtherMsg;

  @Bindable
  protected MessageViewInfoBean mBean;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Boolean mHidetime;

  /**
   * Receives views the subclass has already located and stores them unchanged; _localFieldCount
   * tells the superclass how many observable fields the subclass tracks.
   */
  public ItemFamilyGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageDetailsItemView itemFamilyGroupMemberContent, ImageView itemFamilyGroupMemberFace,
      TextView itemFamilyGroupMemberName, TextView itemFamilyGroupMemberTime,
      TextView tvMmsValid, TextView tvOtherMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFamilyGroupMemberContent = itemFamilyGroupMemberContent;
    this.itemFamilyGroupMemberFace = itemFamilyGroupMemberFace;
    this.itemFamilyGroupMemberName = itemFamilyGroupMemberName;
    this.itemFamilyGroupMemberTime = itemFamilyGroupMemberTime;
    this.tvMmsValid = tvMmsValid;
    this.tvOtherMsg = tvOtherMsg;
  }

  /**
   * Abstract so that the concrete binding can record the value, mark it dirty and request a
   * rebind; getBean below only returns the raw field.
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

  @NonNull
  public static ItemFamilyGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_family_group_member, attaching it to root only when
    // attachToRoot is true, and returns the binding for the new view typed as this class.
    return ViewDataBinding.<ItemFamilyGroupMemberBinding>inflateInternal(inflater, R.layout.item_family_group_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFamilyGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout's parameters are not resolved against any parent and
    // the view is returned unattached.
    return ViewDataBinding.<ItemFamilyGroupMemberBinding>inflateInternal(inflater, R.layout.item_family_group_member, null, false, component);
  }

  public static ItemFamilyGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyGroupMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that was already inflated; the cast assumes the view came
    // from this layout.
    return (ItemFamilyGroupMemberBinding)bind(component, view, R.layout.item_family_group_member);
  }
}
