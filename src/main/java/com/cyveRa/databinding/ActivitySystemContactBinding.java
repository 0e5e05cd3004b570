/*
 * Declares the typed view handles and three bindable variables (title, click listener, bean) for
 * the activity_system_contact layout, and the static factories that inflate that layout or attach
 * to a view already inflated from it. The setters are abstract: the subclass stores each value,
 * marks it dirty and schedules a rebind, while the getters here only read the protected fields.
 * Callers get an instance through inflate or bind, then set variables, and the views update on the
 * next binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyveRa.R;
import com.cyveRa.common.custom_view.ContactTextView;
import com.cyveRa.fcmodule.bean.SystemContactDetailBean;

public abstract class ActivitySystemContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activitySysContactBg;

  @NonNull
  public final ContactTextView activitySystemContactFace;

  @NonNull
  public final ImageView sysContactDetailIv;

  @NonNull
  public final TextView sysContactDetailName;

  @NonNull
  public final RecyclerView sysContactDetailRv;

  @NonNull
  public final ConstraintLayout sysContactDetailTitle;

  @NonNull
  public final TextView sysContactDetailTv;

  /**
   * These fields hold the variable values. Writing them directly skips the subclass's dirty bit
   * and change notification, so the views would not refresh; go through the setters instead.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected SystemContactDetailBean mBean;

  /**
   * Each view field is final and set once here, from the array of views the subclass located in
   * the inflated hierarchy.
   */
  protected ActivitySystemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activitySysContactBg, ContactTextView activitySystemContactFace,
      ImageView sysContactDetailIv, TextView sysContactDetailName, RecyclerView sysContactDetailRv,
      ConstraintLayout sysContactDetailTitle, TextView sysContactDetailTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySysContactBg = activitySysContactBg;
    this.activitySystemContactFace = activitySystemContactFace;
    this.sysContactDetailIv = sysContactDetailIv;
    this.sysContactDetailName = sysContactDetailName;
    this.sysContactDetailRv = sysContactDetailRv;
    this.sysContactDetailTitle = sysContactDetailTitle;
    this.sysContactDetailTv = sysContactDetailTv;
  }

  /**
   * The subclass stores the title, sets its dirty bit and requests a rebind. A null title is
   * accepted and is passed to the text setter unchanged.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setBean(@Nullable SystemContactDetailBean bean);

  @Nullable
  public SystemContactDetailBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new hierarchy is added to
   * root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivitySystemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivitySystemContactBinding>inflateInternal(inflater, R.layout.activity_system_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemContactBinding>inflateInternal(inflater, R.layout.activity_system_contact, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The layout id is passed so that the matching
   * binding class is built for the view.
   */
  public static ActivitySystemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemContactBinding)bind(component, view, R.layout.activity_system_contact);
  }
}
