/*
 * Gives typed access to the views of the home_center_fragment layout and holds six bindable
 * values: nickname, number, click listener, version, family number and a no-push flag. The static
 * inflate and bind methods hand inflation, or an already inflated view, to ViewDataBinding
 * together with R.layout.home_center_fragment, and the view references arrive through the
 * protected constructor. Every setter is abstract, so the concrete subclass decides which views
 * each value reaches, while the getters only return the stored field. Callers obtain the binding
 * first and then set values; the views change on the subclass's next rebind, not inside the setter
 * call.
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
import com.cyveRa.common.custom_view.supertext.SuperTextView;

/**
 * Cannot be created directly; instances come only from the inflate and bind factories below.
 */
public abstract class HomeCenterFragmentBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available; it receives the shared click
   * listener.
   */
  @NonNull
  public final View homeCenterAccount;

  @NonNull
  public final TextView homeCenterAccountTip;

  @NonNull
  public final TextView homeCenterFamilyAccount;

  @NonNull
  public final TextView homeCenterFamilyNumber;

  @NonNull
  public final TextView homeCenterFamilyNumberTv;

  @NonNull
  public final View homeCenterGuideEmptyView;

  /**
   * The seven guide line views, numbered 0 through 6, get no bound value or listener.
   */
  @NonNull
  public final View homeCenterGuideLine0;

  @NonNull
  public final View homeCenterGuideLine1;

  @NonNull
  public final View homeCenterGuideLine2;

  @NonNull
  public final View homeCenterGuideLine3;

  @NonNull
  public final View homeCenterGuideLine4;

  @NonNull
  public final View homeCenterGuideLine5;

  @NonNull
  public final View homeCenterGuideLine6;

  @NonNull
  public final TextView homeCenterGuideName;

  @NonNull
  public final TextView homeCenterGuideNumber;

  @NonNull
  public final ImageView homeCenterNext;

  @NonNull
  public final TextView homeCenterNoGms;

  /**
   * Its visibility follows mIsNoPush: VISIBLE when true, INVISIBLE when false or null, so it keeps
   * its layout space in both cases.
   */
  @NonNull
  public final View homeCenterNoGms1;

  @NonNull
  public final View homeCenterNoGmsLine;

  @NonNull
  public final TextView homeCenterServiceAgreement;

  /**
   * Typed as SuperTextView so callers can use that class's methods without a cast; it also
   * receives the shared click listener.
   */
  @NonNull
  public final SuperTextView homeCenterSignOut;

  @NonNull
  public final View homeCenterStateBar;

  @NonNull
  public final TextView homeCenterUseHelp;

  @NonNull
  public final ImageView homeCenterUserFace;

  @NonNull
  public final TextView homeCenterUserFeedback;

  /**
   * Unlike homeCenterVersionNumber, this view gets neither bound text nor a listener.
   */
  @NonNull
  public final TextView homeCenterVersionInfo;

  @NonNull
  public final TextView homeCenterVersionNumber;

  @Bindable
  protected String mNickname;

  @Bindable
  protected String mNumber;

  /**
   * A single listener shared by nine views, so the handler has to tell the clicked views apart
   * itself.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mVersion;

  @Bindable
  protected String mFamilyNumber;

  /**
   * Boxed Boolean, so it may be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsNoPush;

  /**
   * Stores each view found in the inflated hierarchy; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected HomeCenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View homeCenterAccount, TextView homeCenterAccountTip, TextView homeCenterFamilyAccount,
      TextView homeCenterFamilyNumber, TextView homeCenterFamilyNumberTv,
      View homeCenterGuideEmptyView, View homeCenterGuideLine0, View homeCenterGuideLine1,
      View homeCenterGuideLine2, View homeCenterGuideLine3, View homeCenterGuideLine4,
      View homeCenterGuideLine5, View homeCenterGuideLine6, TextView homeCenterGuideName,
      TextView homeCenterGuideNumber, ImageView homeCenterNext, TextView homeCenterNoGms,
      View homeCenterNoGms1, View homeCenterNoGmsLine, TextView homeCenterServiceAgreement,
      SuperTextView homeCenterSignOut, View homeCenterStateBar, TextView homeCenterUseHelp,
      ImageView homeCenterUserFace, TextView homeCenterUserFeedback, TextView homeCenterVersionInfo,
      TextView homeCenterVersionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCenterAccount = homeCenterAccount;
    this.homeCenterAccountTip = homeCenterAccountTip;
    this.homeCenterFamilyAccount = homeCenterFamilyAccount;
    this.homeCenterFamilyNumber = homeCenterFamilyNumber;
    this.homeCenterFamilyNumberTv = homeCenterFamilyNumberTv;
    this.homeCenterGuideEmptyView = homeCenterGuideEmptyView;
    this.homeCenterGuideLine0 = homeCenterGuideLine0;
    this.homeCenterGuideLine1 = homeCenterGuideLine1;
    this.homeCenterGuideLine2 = homeCenterGuideLine2;
    this.homeCenterGuideLine3 = homeCenterGuideLine3;
    this.homeCenterGuideLine4 = homeCenterGuideLine4;
    this.homeCenterGuideLine5 = homeCenterGuideLine5;
    this.homeCenterGuideLine6 = homeCenterGuideLine6;
    this.homeCenterGuideName = homeCenterGuideName;
    this.homeCenterGuideNumber = homeCenterGuideNumber;
    this.homeCenterNext = homeCenterNext;
    this.homeCenterNoGms = homeCenterNoGms;
    this.homeCenterNoGms1 = homeCenterNoGms1;
    this.homeCenterNoGmsLine = homeCenterNoGmsLine;
    this.homeCenterServiceAgreement = homeCenterServiceAgreement;
    this.homeCenterSignOut = homeCenterSignOut;
    this.homeCenterStateBar = homeCenterStateBar;
    this.homeCenterUseHelp = homeCenterUseHelp;
    this.homeCenterUserFace = homeCenterUserFace;
    this.homeCenterUserFeedback = homeCenterUserFeedback;
    this.homeCenterVersionInfo = homeCenterVersionInfo;
    this.homeCenterVersionNumber = homeCenterVersionNumber;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the text shown
   * changes later, not within this call.
   */
  public abstract void setNickname(@Nullable String Nickname);

  /**
   * Returns the last value set, which can differ from the text currently on screen until the
   * pending rebind has run.
   */
  public String getNickname() {
    return mNickname;
  }

  public abstract void setNumber(@Nullable String Number);

  public String getNumber() {
    return mNumber;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setVersion(@Nullable String version);

  public String getVersion() {
    return mVersion;
  }

  public abstract void setFamilyNumber(@Nullable String FamilyNumber);

  public String getFamilyNumber() {
    return mFamilyNumber;
  }

  public abstract void setIsNoPush(@Nullable Boolean IsNoPush);

  public Boolean getIsNoPush() {
    return mIsNoPush;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is true the new hierarchy
   * is added to root.
   */
  @NonNull
  public static HomeCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly; both inflate overloads that accept a
   * parent end here.
   */
  @Deprecated
  @NonNull
  public static HomeCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCenterFragmentBinding>inflateInternal(inflater, R.layout.home_center_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static HomeCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCenterFragmentBinding>inflateInternal(inflater, R.layout.home_center_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_center_fragment instead of inflating a new one.
   */
  public static HomeCenterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCenterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCenterFragmentBinding)bind(component, view, R.layout.home_center_fragment);
  }
}
