/*
 * Defines the binding type for the activity_edit_group_name layout: a group-name EditText, an
 * included title bar binding, and four bindable variables whose setters a concrete subclass
 * implements. The constructor registers the title bar as a contained binding so the two update
 * together. The static inflate and bind overloads resolve the layout id through ViewDataBinding
 * into the matching concrete binding.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public abstract class ActivityEditGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText editGroupEt;
  /**
   * The binding of the included title_bar layout, not a plain view, so values reach it through its
   * own setters.
   */
  @NonNull
  public final TitleBarBinding editGroupTitle;
  @Bindable
  protected Drawable mLeftUrl;
  @Bindable
  protected View.OnClickListener mClick;
  /**
   * The group name is bound both ways: the subclass writes typed text back into this field.
   */
  @Bindable
  protected String mGroupname;
  @Bindable
  protected String mRightText;

  protected ActivityEditGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editGroupEt, TitleBarBinding editGroupTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks. The
    // subclass passes 1, for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.editGroupEt = editGroupEt;
    this.editGroupTitle = editGroupTitle;
    // Registering the title bar as a contained binding makes its rebind requests go through this
    // binding, so both refresh in one pass.
    setContainedBinding(this.editGroupTitle);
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

  public abstract void setGroupname(@Nullable String groupname);

  @Nullable
  public String getGroupname() {
    return mGroupname;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @NonNull
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_group_name. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityEditGroupNameBinding>inflateInternal(inflater, R.layout.activity_edit_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityEditGroupNameBinding>inflateInternal(inflater, R.layout.activity_edit_group_name, null, false, component);
  }

  public static ActivityEditGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout and casts the result to this type.
    return (ActivityEditGroupNameBinding)bind(component, view, R.layout.activity_edit_group_name);
  }
}
