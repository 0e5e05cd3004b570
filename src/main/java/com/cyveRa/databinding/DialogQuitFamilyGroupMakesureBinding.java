/*
 * Gives typed access to the three SuperTextView fields of the dialog_quit_family_group_makesure
 * layout, named dialogQuitFamilyGroupMakesureCancel, Content and Ok. It also declares three bound
 * values: a click listener, a name and an app name. Instances come from the inflate overloads,
 * which inflate the layout, or from bind, which wraps an existing view. Each path ends in a
 * ViewDataBinding helper called with R.layout.dialog_quit_family_group_makesure. The getters
 * return only what the subclass setters last stored, and whether a stored value reaches a view
 * depends on that subclass.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class DialogQuitFamilyGroupMakesureBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView dialogQuitFamilyGroupMakesureCancel;

  @NonNull
  public final SuperTextView dialogQuitFamilyGroupMakesureContent;

  @NonNull
  public final SuperTextView dialogQuitFamilyGroupMakesureOk;

  /**
   * Listener applied by the subclass to the Cancel and Ok views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Set through setName or through setVariable with id 39.
   */
  @Bindable
  protected String mName;

  /**
   * Set through setAppname or through setVariable with id 12.
   */
  @Bindable
  protected String mAppname;

  protected DialogQuitFamilyGroupMakesureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView dialogQuitFamilyGroupMakesureCancel,
      SuperTextView dialogQuitFamilyGroupMakesureContent,
      SuperTextView dialogQuitFamilyGroupMakesureOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogQuitFamilyGroupMakesureCancel = dialogQuitFamilyGroupMakesureCancel;
    this.dialogQuitFamilyGroupMakesureContent = dialogQuitFamilyGroupMakesureContent;
    this.dialogQuitFamilyGroupMakesureOk = dialogQuitFamilyGroupMakesureOk;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules a rebind.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  public OnClickListener getClick() {
    return mClick;
  }

  public abstract void setName(@Nullable String name);

  public String getName() {
    return mName;
  }

  public abstract void setAppname(@Nullable String appname);

  public String getAppname() {
    return mAppname;
  }

  @NonNull
  public static DialogQuitFamilyGroupMakesureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitFamilyGroupMakesureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuitFamilyGroupMakesureBinding>inflateInternal(inflater, R.layout.dialog_quit_family_group_makesure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuitFamilyGroupMakesureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitFamilyGroupMakesureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is handed straight to inflateInternal along with the layout id.
    return ViewDataBinding.<DialogQuitFamilyGroupMakesureBinding>inflateInternal(inflater, R.layout.dialog_quit_family_group_makesure, null, false, component);
  }

  public static DialogQuitFamilyGroupMakesureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuitFamilyGroupMakesureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails on the cast unless the view was inflated from this layout.
    return (DialogQuitFamilyGroupMakesureBinding)bind(component, view, R.layout.dialog_quit_family_group_makesure);
  }
}
