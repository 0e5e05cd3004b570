/*
 * Declares the typed binding for the family-group layout. It exposes a content frame, a message
 * edit field, a list, a send image and a refresh layout, plus the included title-bar binding. It
 * keeps six bindable values: a click listener, a drawable, the message content, right and main
 * title texts, and a has-content flag. A subclass supplies their setters, while the getters read
 * the protected fields. Static inflate and bind factories load activity_family_group, and the
 * overloads without a component pass DataBindingUtil's default component on.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveRa.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFamilyGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout familyGroupContentFl;

  @NonNull
  public final EditText familyGroupEdit;

  @NonNull
  public final RecyclerView familyGroupRrv;

  @NonNull
  public final ImageView familyGroupSend;

  @NonNull
  public final SmartRefreshLayout familyGroupSrl;

  @NonNull
  public final TitleBarBinding familyMemberTitle;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mRightText;

  @Bindable
  protected String mTitle;

  /**
   * This is a boxed Boolean, so it may be null. The implementation unboxes it with safeUnbox,
   * which reads null as false.
   */
  @Bindable
  protected Boolean mIsHaveContent;

  protected ActivityFamilyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout familyGroupContentFl, EditText familyGroupEdit, RecyclerView familyGroupRrv,
      ImageView familyGroupSend, SmartRefreshLayout familyGroupSrl,
      TitleBarBinding familyMemberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyGroupContentFl = familyGroupContentFl;
    this.familyGroupEdit = familyGroupEdit;
    this.familyGroupRrv = familyGroupRrv;
    this.familyGroupSend = familyGroupSend;
    this.familyGroupSrl = familyGroupSrl;
    this.familyMemberTitle = familyMemberTitle;
    // Links the included title-bar binding to this one, so it is treated as a child of this
    // binding.
    setContainedBinding(this.familyMemberTitle);
  }

  /**
   * Each setter is abstract because the subclass must store the value, mark it dirty and schedule
   * a rebind. The matching getter only returns the stored field.
   */
  public abstract void setClick(View.OnClickListener click);

  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setLeftUrl(Drawable leftUrl);

  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  /**
   * Content is two-way: the implementation also updates it from the edit field's text watcher.
   */
  public abstract void setContent(String content);

  public String getContent() {
    return mContent;
  }

  public abstract void setRightText(String rightText);

  public String getRightText() {
    return mRightText;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsHaveContent(Boolean isHaveContent);

  public Boolean getIsHaveContent() {
    return mIsHaveContent;
  }

  @NonNull
  public static ActivityFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyGroupBinding>inflateInternal(inflater, R.layout.activity_family_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityFamilyGroupBinding>inflateInternal(inflater, R.layout.activity_family_group, null, false, component);
  }

  public static ActivityFamilyGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when the view's layout is
    // activity_family_group.
    return (ActivityFamilyGroupBinding)bind(component, view, R.layout.activity_family_group);
  }
}
