/*
 * Typed handle to the activity_contact_detail layout, exposing eight of its views as final fields
 * and holding four bindable variables: a ContactItemEntity bean, a click listener, a Boolean
 * interceptAll and a String title. Getters return whatever was last set and are null before any
 * set call. The setters are abstract, so storing a value and scheduling a rebind are left to
 * ActivityContactDetailBindingImpl. The inflate and bind overloads mirror those of the other
 * binding classes and all use R.layout.activity_contact_detail.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.module.db.entity.ContactItemEntity;
import com.galrivio.prime.widget.ContactTextView;

public abstract class ActivityContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activitySysContactBg;

  @NonNull
  public final ContactTextView activitySystemContactFace;

  @NonNull
  public final ImageView ivContactFace;

  @NonNull
  public final ImageView sysContactDetailIv;

  @NonNull
  public final TextView sysContactDetailName;

  @NonNull
  public final RecyclerView sysContactDetailRv;

  @NonNull
  public final TextView sysContactDetailTv;

  @NonNull
  public final TextView tvInterceptAll;

  @Bindable
  protected ContactItemEntity mBean;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * A Boolean rather than boolean, so it can be null; the Impl treats null like false when it
   * unboxes it.
   */
  @Bindable
  protected Boolean mInterceptAll;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityContactDetailBindingImpl passes 0.
   */
  public ActivityContactDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activitySysContactBg,
      ContactTextView activitySystemContactFace, ImageView ivContactFace,
      ImageView sysContactDetailIv, TextView sysContactDetailName, RecyclerView sysContactDetailRv,
      TextView sysContactDetailTv, TextView tvInterceptAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySysContactBg = activitySysContactBg;
    this.activitySystemContactFace = activitySystemContactFace;
    this.ivContactFace = ivContactFace;
    this.sysContactDetailIv = sysContactDetailIv;
    this.sysContactDetailName = sysContactDetailName;
    this.sysContactDetailRv = sysContactDetailRv;
    this.sysContactDetailTv = sysContactDetailTv;
    this.tvInterceptAll = tvInterceptAll;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ContactItemEntity getBean() {
    return mBean;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * May return null, which is distinct from Boolean.FALSE even though both render the same way.
   */
  @Nullable
  public Boolean getInterceptAll() {
    return mInterceptAll;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBean(@Nullable ContactItemEntity bean);

  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Implementations must record the change and request a rebind; assigning mInterceptAll directly
   * would not by itself update the views.
   */
  public abstract void setInterceptAll(@Nullable Boolean interceptAll);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  @Deprecated
  public static ActivityContactDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactDetailBinding)bind(component, view, R.layout.activity_contact_detail);
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactDetailBinding>inflateInternal(inflater, R.layout.activity_contact_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
    // Uses no parent view and does not attach, leaving placement to the caller.
    return ViewDataBinding.<ActivityContactDetailBinding>inflateInternal(inflater, R.layout.activity_contact_detail, null, false, component);
  }

  public static ActivityContactDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
