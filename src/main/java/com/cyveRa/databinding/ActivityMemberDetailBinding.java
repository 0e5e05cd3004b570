/*
 * Declares the binding for the activity_member_detail layout. It exposes five plain Views, five
 * TextViews, an ImageView and the included title bar binding as final fields. It also holds eight
 * bindable values: a Drawable, a click listener and six Strings, each with an abstract setter and
 * a getter that returns the stored field. The constructor only stores the views and links the
 * title binding. The static inflate and bind methods build the binding from an inflater or an
 * existing view, using DataBindingUtil's default component when none is passed.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ActivityMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final View accountDetailLine;

  @NonNull
  public final View accountDetailLine1;

  @NonNull
  public final View accountDetailLine2;

  @NonNull
  public final View accountDetailLine3;

  @NonNull
  public final View accountDetailLine4;

  @NonNull
  public final TextView memberDetailEmail;

  @NonNull
  public final ImageView memberDetailFace;

  @NonNull
  public final TextView memberDetailPhone;

  @NonNull
  public final TextView memberDetailPlan;

  @NonNull
  public final TextView memberDetailPlanTip;

  @NonNull
  public final TextView memberDetailRemark;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mNickName;

  @Bindable
  protected String mRemark;

  @Bindable
  protected String mLoginEmail;

  @Bindable
  protected String mLoginPhone;

  @Bindable
  protected String mServicePlan;

  /**
   * Assigned only in the constructor, where it is also registered as a contained binding.
   */
  @NonNull
  public final TitleBarBinding memberDetailTitle;

  /**
   * Arguments arrive in this fixed order. The title binding comes last, even though its field is
   * declared after the bindable values.
   */
  protected ActivityMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountDetailLine, View accountDetailLine1, View accountDetailLine2,
      View accountDetailLine3, View accountDetailLine4, TextView memberDetailEmail,
      ImageView memberDetailFace, TextView memberDetailPhone, TextView memberDetailPlan,
      TextView memberDetailPlanTip, TextView memberDetailRemark, TitleBarBinding memberDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailLine = accountDetailLine;
    this.accountDetailLine1 = accountDetailLine1;
    this.accountDetailLine2 = accountDetailLine2;
    this.accountDetailLine3 = accountDetailLine3;
    this.accountDetailLine4 = accountDetailLine4;
    this.memberDetailEmail = memberDetailEmail;
    this.memberDetailFace = memberDetailFace;
    this.memberDetailPhone = memberDetailPhone;
    this.memberDetailPlan = memberDetailPlan;
    this.memberDetailPlanTip = memberDetailPlanTip;
    this.memberDetailRemark = memberDetailRemark;
    this.memberDetailTitle = memberDetailTitle;
    // Records this binding as the parent of the included title bar binding, so the two are tracked
    // together.
    setContainedBinding(this.memberDetailTitle);
  }

  public abstract void setLeftUrl(@Nullable Drawable LeftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setNickName(@Nullable String NickName);

  @Nullable
  public String getNickName() {
    // Returns mNickName, which stays null until a value is stored in it.
    return mNickName;
  }

  public abstract void setRemark(@Nullable String Remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  public abstract void setLoginEmail(@Nullable String LoginEmail);

  @Nullable
  public String getLoginEmail() {
    return mLoginEmail;
  }

  public abstract void setLoginPhone(@Nullable String LoginPhone);

  @Nullable
  public String getLoginPhone() {
    return mLoginPhone;
  }

  public abstract void setServicePlan(@Nullable String ServicePlan);

  @Nullable
  public String getServicePlan() {
    return mServicePlan;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload with a component, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_member_detail under root and attaches it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated layout is returned without a parent.
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, null, false, component);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_member_detail layout. The result of the base bind
    // is cast to this type.
    return (ActivityMemberDetailBinding)bind(component, view, R.layout.activity_member_detail);
  }
}
