/*
 * Declares the typed view handles and bindable state for the settings screen layout, and leaves
 * the actual wiring to a concrete binding subclass. That subclass finds each view, passes it to
 * the constructor in a fixed order, and implements the abstract setters that fill the protected
 * @Bindable fields; the getters read those fields back. Callers get an instance from the static
 * inflate overloads, which inflate R.layout.fragment_setting, or from bind, which attaches to a
 * view already inflated from that layout. The non-deprecated overloads delegate to the deprecated
 * component-taking ones, passing DataBindingUtil's default component.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;

/**
 * ViewDataBinding supplies the shared inflate and bind helpers used by the static factories here;
 * the rebinding work itself (executeBindings and dirty tracking) stays abstract for the concrete
 * subclass.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btInviteFriend;

  @NonNull
  public final ConstraintLayout clFriendReferral;

  @NonNull
  public final ConstraintLayout clMineInfo;

  @NonNull
  public final ConstraintLayout clNormalSetting;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final ConstraintLayout clPrincipleSetting;

  @NonNull
  public final TextView cnHkSimData;

  @NonNull
  public final TextView contactGeneral;

  @NonNull
  public final CardView cvContactSetting;

  @NonNull
  public final CardView cvFamilyManage;

  @NonNull
  public final CardView cvNormalSetting;

  @NonNull
  public final CardView cvNumber;

  @NonNull
  public final CardView cvPrincipleSetting;

  @NonNull
  public final CardView cvSignOut;

  @NonNull
  public final TextView homeCenterCnPhoneNumber;

  @NonNull
  public final TextView homeCenterFamilyNumber;

  @NonNull
  public final TextView homeCenterFamilyNumberTv;

  /**
   * The three guide lines are typed as plain View, so only the base View API is reachable through
   * these fields without a cast.
   */
  @NonNull
  public final View homeCenterGuideLine1;

  @NonNull
  public final View homeCenterGuideLine2;

  @NonNull
  public final View homeCenterGuideLine3;

  @NonNull
  public final TextView homeCenterGuideName;

  @NonNull
  public final TextView homeCenterHkPhoneNumber;

  @NonNull
  public final TextView homeCenterHkPhoneNumberTv;

  @NonNull
  public final ImageView homeCenterNext;

  @NonNull
  public final TextView homeCenterPhoneNumberTv;

  @NonNull
  public final TextView homeCenterServiceAgreement;

  @NonNull
  public final TextView homeCenterSignOut;

  @NonNull
  public final TextView homeCenterUseHelp;

  @NonNull
  public final ImageView homeCenterUserFace;

  @NonNull
  public final TextView homeCenterUserFeedback;

  @NonNull
  public final TextView homeCenterUserPrivacy;

  @NonNull
  public final ImageView ivFamilyOperate;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView principleGeneral;

  @NonNull
  public final RelativeLayout rlCnVerifyTips;

  @NonNull
  public final RelativeLayout rlHkVerifyTips;

  /**
   * Only the RecyclerView itself is held. No adapter or layout manager is set anywhere in this
   * class, so the owner must attach both before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvFamilyGroupMember;

  @NonNull
  public final RecyclerView rvLackPermission;

  @NonNull
  public final TextView settingGeneral;

  @NonNull
  public final TextView tvAudioRecord;

  /**
   * Also typed as plain View, like the guide lines, so only base View methods apply to it.
   */
  @NonNull
  public final View tvCnDataCover;

  @NonNull
  public final TextView tvCnDataStatus;

  @NonNull
  public final TextView tvCnGoToVerify;

  @NonNull
  public final TextView tvCnVerifyTips;

  @NonNull
  public final TextView tvFamilyGroupTip;

  @NonNull
  public final TextView tvFamilyManage;

  @NonNull
  public final TextView tvFriendReferralContent;

  @NonNull
  public final TextView tvFriendReferralTitle;

  @NonNull
  public final TextView tvHkGoToVerify;

  @NonNull
  public final TextView tvHkVerifyTips;

  @NonNull
  public final TextView tvSettingGeneral;

  @NonNull
  public final TextView tvVoiceEmail;

  @NonNull
  public final View viewBottom;

  /**
   * A ViewStubProxy rather than a view: the stub's layout is inflated lazily. Check isInflated()
   * or go through getViewStub() before expecting getRoot() to return a view.
   */
  @NonNull
  public final ViewStubProxy vsBlockTips;

  /**
   * Bindable state uses boxed types, so every such field is null until its setter runs. Code that
   * unboxes a getter result, for example in an if on getHasRealCN(), must handle null or it throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mAuthStatus;

  /**
   * One click listener held for the whole layout; the concrete binding decides which views receive
   * it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mESimStatus;

  @Bindable
  protected Boolean mFamilyGroupAdmin;

  @Bindable
  protected String mFamilyNumber;

  @Bindable
  protected String mFamilyNumberTitle;

  @Bindable
  protected Boolean mHasCNNumberService;

  @Bindable
  protected Boolean mHasHKNumberService;

  @Bindable
  protected Boolean mHasNewAppVersion;

  @Bindable
  protected Boolean mHasRealCN;

  @Bindable
  protected Boolean mIsNoPush;

  /**
   * Long-click counterpart of mClick, held and read back the same way.
   */
  @Bindable
  protected View.OnLongClickListener mLongClick;

  @Bindable
  protected Boolean mManyFamily;

  @Bindable
  protected String mNickname;

  @Bindable
  protected String mNumber;

  @Bindable
  protected Boolean mRealCNOnline;

  @Bindable
  protected Boolean mShowCNCardSwitch;

  @Bindable
  protected Boolean mShowCNVerifyTips;

  @Bindable
  protected Boolean mShowESimDataCard;

  @Bindable
  protected Boolean mShowFamilyGroup;

  @Bindable
  protected Boolean mShowFamilyNumber;

  @Bindable
  protected Boolean mShowHKVerifyTips;

  @Bindable
  protected Boolean mShowRealCardSwitchRedPointTip;

  @Bindable
  protected Boolean mShowWelcomeMessage;

  @Bindable
  protected Boolean mStopCNNumberService;

  @Bindable
  protected Boolean mStopHKNumberService;

  @Bindable
  protected String mVersion;

  @Bindable
  protected String mVirtualCNPhoneNumber;

  @Bindable
  protected String mVirtualHKPhoneNumber;

  /**
   * The concrete binding finds every view and passes them here. Many neighbouring parameters share
   * a type, such as the runs of TextView and CardView, so swapping two arguments still compiles
   * but binds the wrong view; keep the call's order matched to this list. _localFieldCount is
   * forwarded to ViewDataBinding, which sizes its table of observed local fields from it.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btInviteFriend, ConstraintLayout clFriendReferral, ConstraintLayout clMineInfo,
      ConstraintLayout clNormalSetting, ConstraintLayout clNumber,
      ConstraintLayout clPrincipleSetting, TextView cnHkSimData, TextView contactGeneral,
      CardView cvContactSetting, CardView cvFamilyManage, CardView cvNormalSetting,
      CardView cvNumber, CardView cvPrincipleSetting, CardView cvSignOut,
      TextView homeCenterCnPhoneNumber, TextView homeCenterFamilyNumber,
      TextView homeCenterFamilyNumberTv, View homeCenterGuideLine1, View homeCenterGuideLine2,
      View homeCenterGuideLine3, TextView homeCenterGuideName, TextView homeCenterHkPhoneNumber,
      TextView homeCenterHkPhoneNumberTv, ImageView homeCenterNext,
      TextView homeCenterPhoneNumberTv, TextView homeCenterServiceAgreement,
      TextView homeCenterSignOut, TextView homeCenterUseHelp, ImageView homeCenterUserFace,
      TextView homeCenterUserFeedback, TextView homeCenterUserPrivacy, ImageView ivFamilyOperate,
      ImageView ivReal, LinearLayout llContainer, TextView principleGeneral,
      RelativeLayout rlCnVerifyTips, RelativeLayout rlHkVerifyTips,
      RecyclerView rvFamilyGroupMember, RecyclerView rvLackPermission, TextView settingGeneral,
      TextView tvAudioRecord, View tvCnDataCover, TextView tvCnDataStatus,
      TextView tvCnGoToVerify, TextView tvCnVerifyTips, TextView tvFamilyGroupTip,
      TextView tvFamilyManage, TextView tvFriendReferralContent, TextView tvFriendReferralTitle,
      TextView tvHkGoToVerify, TextView tvHkVerifyTips, TextView tvSettingGeneral,
      TextView tvVoiceEmail, View viewBottom, ViewStubProxy vsBlockTips) {
    // Java requires this call first; ViewDataBinding records the component and root view before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference assignments; nothing is copied or checked, so a null argument
    // would leave a @NonNull field null.
    this.btInviteFriend = btInviteFriend;
    this.clFriendReferral = clFriendReferral;
    this.clMineInfo = clMineInfo;
    this.clNormalSetting = clNormalSetting;
    this.clNumber = clNumber;
    this.clPrincipleSetting = clPrincipleSetting;
    this.cnHkSimData = cnHkSimData;
    this.contactGeneral = contactGeneral;
    this.cvContactSetting = cvContactSetting;
    this.cvFamilyManage = cvFamilyManage;
    this.cvNormalSetting = cvNormalSetting;
    this.cvNumber = cvNumber;
    this.cvPrincipleSetting = cvPrincipleSetting;
    this.cvSignOut = cvSignOut;
    this.homeCenterCnPhoneNumber = homeCenterCnPhoneNumber;
    this.homeCenterFamilyNumber = homeCenterFamilyNumber;
    this.homeCenterFamilyNumberTv = homeCenterFamilyNumberTv;
    this.homeCenterGuideLine1 = homeCenterGuideLine1;
    this.homeCenterGuideLine2 = homeCenterGuideLine2;
    this.homeCenterGuideLine3 = homeCenterGuideLine3;
    this.homeCenterGuideName = homeCenterGuideName;
    this.homeCenterHkPhoneNumber = homeCenterHkPhoneNumber;
    this.homeCenterHkPhoneNumberTv = homeCenterHkPhoneNumberTv;
    this.homeCenterNext = homeCenterNext;
    this.homeCenterPhoneNumberTv = homeCenterPhoneNumberTv;
    this.homeCenterServiceAgreement = homeCenterServiceAgreement;
    this.homeCenterSignOut = homeCenterSignOut;
    this.homeCenterUseHelp = homeCenterUseHelp;
    this.homeCenterUserFace = homeCenterUserFace;
    this.homeCenterUserFeedback = homeCenterUserFeedback;
    this.homeCenterUserPrivacy = homeCenterUserPrivacy;
    this.ivFamilyOperate = ivFamilyOperate;
    this.ivReal = ivReal;
    this.llContainer = llContainer;
    this.principleGeneral = principleGeneral;
    this.rlCnVerifyTips = rlCnVerifyTips;
    this.rlHkVerifyTips = rlHkVerifyTips;
    this.rvFamilyGroupMember = rvFamilyGroupMember;
    this.rvLackPermission = rvLackPermission;
    this.settingGeneral = settingGeneral;
    this.tvAudioRecord = tvAudioRecord;
    this.tvCnDataCover = tvCnDataCover;
    this.tvCnDataStatus = tvCnDataStatus;
    this.tvCnGoToVerify = tvCnGoToVerify;
    this.tvCnVerifyTips = tvCnVerifyTips;
    this.tvFamilyGroupTip = tvFamilyGroupTip;
    this.tvFamilyManage = tvFamilyManage;
    this.tvFriendReferralContent = tvFriendReferralContent;
    this.tvFriendReferralTitle = tvFriendReferralTitle;
    this.tvHkGoToVerify = tvHkGoToVerify;
    this.tvHkVerifyTips = tvHkVerifyTips;
    this.tvSettingGeneral = tvSettingGeneral;
    this.tvVoiceEmail = tvVoiceEmail;
    this.viewBottom = viewBottom;
    // The proxy is kept as given; the view it stands for exists only after the stub inflates, so
    // nothing here reads through it.
    this.vsBlockTips = vsBlockTips;
  }

  /**
   * Setters are abstract so that the concrete binding can pair storing a value with marking the
   * layout for rebinding. Every setter here accepts null.
   */
  public abstract void setAuthStatus(@Nullable Integer authStatus);

  /**
   * Getters return the protected field directly. They reflect what the concrete setter stored and
   * return null before the first set.
   */
  @Nullable
  public Integer getAuthStatus() {
    return mAuthStatus;
  }

  /**
   * The getter hands back the same listener object that was set, not a copy, since mClick holds
   * only a reference.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setESimStatus(@Nullable String eSimStatus);

  @Nullable
  public String getESimStatus() {
    return mESimStatus;
  }

  public abstract void setFamilyGroupAdmin(@Nullable Boolean familyGroupAdmin);

  @Nullable
  public Boolean getFamilyGroupAdmin() {
    return mFamilyGroupAdmin;
  }

  public abstract void setFamilyNumber(@Nullable String familyNumber);

  @Nullable
  public String getFamilyNumber() {
    return mFamilyNumber;
  }

  public abstract void setFamilyNumberTitle(@Nullable String familyNumberTitle);

  @Nullable
  public String getFamilyNumberTitle() {
    return mFamilyNumberTitle;
  }

  public abstract void setHasCNNumberService(@Nullable Boolean hasCNNumberService);

  @Nullable
  public Boolean getHasCNNumberService() {
    return mHasCNNumberService;
  }

  public abstract void setHasHKNumberService(@Nullable Boolean hasHKNumberService);

  @Nullable
  public Boolean getHasHKNumberService() {
    return mHasHKNumberService;
  }

  public abstract void setHasNewAppVersion(@Nullable Boolean hasNewAppVersion);

  @Nullable
  public Boolean getHasNewAppVersion() {
    return mHasNewAppVersion;
  }

  public abstract void setHasRealCN(@Nullable Boolean hasRealCN);

  @Nullable
  public Boolean getHasRealCN() {
    return mHasRealCN;
  }

  public abstract void setIsNoPush(@Nullable Boolean isNoPush);

  @Nullable
  public Boolean getIsNoPush() {
    return mIsNoPush;
  }

  /**
   * Takes a View.OnLongClickListener, whose onLongClick result tells Android whether the long
   * press was consumed.
   */
  public abstract void setLongClick(@Nullable View.OnLongClickListener longClick);

  @Nullable
  public View.OnLongClickListener getLongClick() {
    return mLongClick;
  }

  public abstract void setManyFamily(@Nullable Boolean manyFamily);

  @Nullable
  public Boolean getManyFamily() {
    return mManyFamily;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setRealCNOnline(@Nullable Boolean realCNOnline);

  @Nullable
  public Boolean getRealCNOnline() {
    return mRealCNOnline;
  }

  public abstract void setShowCNCardSwitch(@Nullable Boolean showCNCardSwitch);

  @Nullable
  public Boolean getShowCNCardSwitch() {
    return mShowCNCardSwitch;
  }

  public abstract void setShowCNVerifyTips(@Nullable Boolean showCNVerifyTips);

  @Nullable
  public Boolean getShowCNVerifyTips() {
    return mShowCNVerifyTips;
  }

  public abstract void setShowESimDataCard(@Nullable Boolean showESimDataCard);

  @Nullable
  public Boolean getShowESimDataCard() {
    return mShowESimDataCard;
  }

  public abstract void setShowFamilyGroup(@Nullable Boolean showFamilyGroup);

  @Nullable
  public Boolean getShowFamilyGroup() {
    return mShowFamilyGroup;
  }

  public abstract void setShowFamilyNumber(@Nullable Boolean showFamilyNumber);

  @Nullable
  public Boolean getShowFamilyNumber() {
    return mShowFamilyNumber;
  }

  public abstract void setShowHKVerifyTips(@Nullable Boolean showHKVerifyTips);

  @Nullable
  public Boolean getShowHKVerifyTips() {
    return mShowHKVerifyTips;
  }

  public abstract void setShowRealCardSwitchRedPointTip(
      @Nullable Boolean showRealCardSwitchRedPointTip);

  @Nullable
  public Boolean getShowRealCardSwitchRedPointTip() {
    return mShowRealCardSwitchRedPointTip;
  }

  public abstract void setShowWelcomeMessage(@Nullable Boolean showWelcomeMessage);

  @Nullable
  public Boolean getShowWelcomeMessage() {
    return mShowWelcomeMessage;
  }

  public abstract void setStopCNNumberService(@Nullable Boolean stopCNNumberService);

  @Nullable
  public Boolean getStopCNNumberService() {
    return mStopCNNumberService;
  }

  public abstract void setStopHKNumberService(@Nullable Boolean stopHKNumberService);

  @Nullable
  public Boolean getStopHKNumberService() {
    return mStopHKNumberService;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  /**
   * The two virtual phone number values are plain Strings. This class does no formatting or
   * validation of them, and the getters return them as stored, null included.
   */
  public abstract void setVirtualCNPhoneNumber(@Nullable String virtualCNPhoneNumber);

  @Nullable
  public String getVirtualCNPhoneNumber() {
    return mVirtualCNPhoneNumber;
  }

  public abstract void setVirtualHKPhoneNumber(@Nullable String virtualHKPhoneNumber);

  @Nullable
  public String getVirtualHKPhoneNumber() {
    return mVirtualHKPhoneNumber;
  }

  /**
   * The preferred entry point; it forwards to the four-argument overload with
   * DataBindingUtil.getDefaultComponent(). root supplies layout parameters for the inflated root
   * view, and when attachToRoot is true the hierarchy is also added to root, following
   * LayoutInflater's rules.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. The non-deprecated version above calls
   * it, so removing it would break that path.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_setting through the data binding inflater and
    // returns the binding created for that layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The root view gets no layout parameters from a container and is
   * attached nowhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, in line with LayoutInflater's rule that nothing is
    // attached when there is no parent.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_setting instead of inflating a new one, delegating
   * with the default component.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.fragment_setting, and the cast
    // narrows it to this type, so pass only a view inflated from that layout.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
