/*
 * Declares the views and bindable values of the member-info layout for data binding. The
 * constructor stores each view it is given in a final field, including a nested TitleBarBinding
 * for the title bar. The seventeen bindable values live in protected fields; their setters are
 * abstract, and their getters return the fields as they stand. The static bind and inflate
 * overloads create instances, and each ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_member_info, using DataBindingUtil's default component unless one is passed.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentMemberInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null. Each is fixed at construction and lasts as long as the
   * binding object.
   */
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
  public final View accountDetailLine5;

  @NonNull
  public final View accountDetailLine6;

  @NonNull
  public final View accountDetailLine7;

  @NonNull
  public final ConstraintLayout clCnRealPlan;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ConstraintLayout clPlanTime;

  @NonNull
  public final TextView cnRealDataCount;

  @NonNull
  public final TextView cnRealDataDesc;

  @NonNull
  public final TextView cnRealSmsCount;

  @NonNull
  public final TextView cnRealSmsDesc;

  @NonNull
  public final TextView cnRealVoiceCount;

  @NonNull
  public final TextView cnRealVoiceDesc;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView memberDetailEmail;

  @NonNull
  public final ImageView memberDetailFace;

  @NonNull
  public final TextView memberDetailPhone;

  @NonNull
  public final TextView memberDetailPlan;

  @NonNull
  public final TextView memberDetailPlanTime;

  @NonNull
  public final TextView memberDetailPlanTimeTip;

  @NonNull
  public final TextView memberDetailPlanTip;

  @NonNull
  public final TextView memberDetailRemark;

  /**
   * This field is held as a TitleBarBinding rather than a plain view, so the title bar's own views
   * and values are reached through that object.
   */
  @NonNull
  public final TitleBarBinding memberDetailTitle;

  @NonNull
  public final ProgressBar pbData;

  @NonNull
  public final TextView tvEmailLeft;

  @NonNull
  public final TextView tvNicknameLeft;

  @NonNull
  public final TextView tvNicknameRight;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView userInfoDelete;

  /**
   * This is the last view field and the last constructor argument.
   */
  @NonNull
  public final View view6;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The Boolean flags are boxed and may be null. Code that reads them must handle null before
   * unboxing.
   */
  @Bindable
  protected Boolean mHasCnRealCard;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected String mLoginEmail;

  @Bindable
  protected String mLoginPhone;

  @Bindable
  protected String mNickName;

  @Bindable
  protected Boolean mRemainTimeItemShow;

  @Bindable
  protected String mRemark;

  @Bindable
  protected Boolean mSelfShow;

  @Bindable
  protected String mServiceCNDataCount;

  @Bindable
  protected String mServiceCNSmsCount;

  @Bindable
  protected String mServiceCNVoiceTime;

  @Bindable
  protected String mServicePlan;

  @Bindable
  protected String mServicePlanRemainTime;

  @Bindable
  protected Boolean mShowDeleteEntrance;

  @Bindable
  protected String mTitle;

  /**
   * This is a primitive int, so it starts at 0 and is never null, unlike the boxed flags.
   */
  @Bindable
  protected int mUseDataProgress;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the final
   * field of the same name, so callers must pass views in exactly this parameter order.
   */
  public FragmentMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountDetailLine, View accountDetailLine1, View accountDetailLine2,
      View accountDetailLine3, View accountDetailLine4, View accountDetailLine5,
      View accountDetailLine6, View accountDetailLine7, ConstraintLayout clCnRealPlan,
      ConstraintLayout clPlan, ConstraintLayout clPlanTime, TextView cnRealDataCount,
      TextView cnRealDataDesc, TextView cnRealSmsCount, TextView cnRealSmsDesc,
      TextView cnRealVoiceCount, TextView cnRealVoiceDesc, ImageView ivBg, ImageView ivMore,
      TextView memberDetailEmail, ImageView memberDetailFace, TextView memberDetailPhone,
      TextView memberDetailPlan, TextView memberDetailPlanTime, TextView memberDetailPlanTimeTip,
      TextView memberDetailPlanTip, TextView memberDetailRemark, TitleBarBinding memberDetailTitle,
      ProgressBar pbData, TextView tvEmailLeft, TextView tvNicknameLeft, TextView tvNicknameRight,
      TextView tvRemark, TextView userInfoDelete, View view6) {
    // The superclass must be initialised first; Java requires this call before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailLine = accountDetailLine;
    this.accountDetailLine1 = accountDetailLine1;
    this.accountDetailLine2 = accountDetailLine2;
    this.accountDetailLine3 = accountDetailLine3;
    this.accountDetailLine4 = accountDetailLine4;
    this.accountDetailLine5 = accountDetailLine5;
    this.accountDetailLine6 = accountDetailLine6;
    this.accountDetailLine7 = accountDetailLine7;
    this.clCnRealPlan = clCnRealPlan;
    this.clPlan = clPlan;
    this.clPlanTime = clPlanTime;
    this.cnRealDataCount = cnRealDataCount;
    this.cnRealDataDesc = cnRealDataDesc;
    this.cnRealSmsCount = cnRealSmsCount;
    this.cnRealSmsDesc = cnRealSmsDesc;
    this.cnRealVoiceCount = cnRealVoiceCount;
    this.cnRealVoiceDesc = cnRealVoiceDesc;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.memberDetailEmail = memberDetailEmail;
    this.memberDetailFace = memberDetailFace;
    this.memberDetailPhone = memberDetailPhone;
    this.memberDetailPlan = memberDetailPlan;
    this.memberDetailPlanTime = memberDetailPlanTime;
    this.memberDetailPlanTimeTip = memberDetailPlanTimeTip;
    this.memberDetailPlanTip = memberDetailPlanTip;
    this.memberDetailRemark = memberDetailRemark;
    this.memberDetailTitle = memberDetailTitle;
    this.pbData = pbData;
    this.tvEmailLeft = tvEmailLeft;
    this.tvNicknameLeft = tvNicknameLeft;
    this.tvNicknameRight = tvNicknameRight;
    this.tvRemark = tvRemark;
    this.userInfoDelete = userInfoDelete;
    this.view6 = view6;
  }

  /**
   * The setters are abstract, so a concrete subclass decides how each value reaches the views. The
   * nullable ones accept null.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setHasCnRealCard(@Nullable Boolean hasCnRealCard);

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  public abstract void setLoginEmail(@Nullable String loginEmail);

  public abstract void setLoginPhone(@Nullable String loginPhone);

  public abstract void setNickName(@Nullable String nickName);

  public abstract void setRemainTimeItemShow(@Nullable Boolean remainTimeItemShow);

  public abstract void setRemark(@Nullable String remark);

  public abstract void setSelfShow(@Nullable Boolean selfShow);

  public abstract void setServiceCNDataCount(@Nullable String serviceCNDataCount);

  public abstract void setServiceCNSmsCount(@Nullable String serviceCNSmsCount);

  public abstract void setServiceCNVoiceTime(@Nullable String serviceCNVoiceTime);

  public abstract void setServicePlan(@Nullable String servicePlan);

  public abstract void setServicePlanRemainTime(@Nullable String servicePlanRemainTime);

  public abstract void setShowDeleteEntrance(@Nullable Boolean showDeleteEntrance);

  public abstract void setTitle(@Nullable String title);

  /**
   * This setter takes a primitive, so it has no null case.
   */
  public abstract void setUseDataProgress(int useDataProgress);

  /**
   * Each getter returns its field as last assigned; nothing is computed or copied.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @Nullable
  public Boolean getHasCnRealCard() {
    return mHasCnRealCard;
  }

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  @Nullable
  public String getLoginEmail() {
    return mLoginEmail;
  }

  @Nullable
  public String getLoginPhone() {
    return mLoginPhone;
  }

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  @Nullable
  public Boolean getRemainTimeItemShow() {
    return mRemainTimeItemShow;
  }

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  @Nullable
  public Boolean getSelfShow() {
    return mSelfShow;
  }

  @Nullable
  public String getServiceCNDataCount() {
    return mServiceCNDataCount;
  }

  @Nullable
  public String getServiceCNSmsCount() {
    return mServiceCNSmsCount;
  }

  @Nullable
  public String getServiceCNVoiceTime() {
    return mServiceCNVoiceTime;
  }

  @Nullable
  public String getServicePlan() {
    return mServicePlan;
  }

  @Nullable
  public String getServicePlanRemainTime() {
    return mServicePlanRemainTime;
  }

  @Nullable
  public Boolean getShowDeleteEntrance() {
    return mShowDeleteEntrance;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Returns 0 until a value has been set.
   */
  public int getUseDataProgress() {
    return mUseDataProgress;
  }

  /**
   * Binds a view that is already inflated, using DataBindingUtil's default component.
   */
  public static FragmentMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this class, which holds only when the view came from
    // fragment_member_info.
    return (FragmentMemberInfoBinding)bind(bindingComponent, view, R.layout.fragment_member_info);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies the layout parameters; with attachToRoot true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The three-argument inflate overloads end here, passing R.layout.fragment_member_info.
    return (FragmentMemberInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false, so the layout's root
    // attributes have no parent to apply them.
    return (FragmentMemberInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_info, null, false, bindingComponent);
  }
}
