/*
 * Declares the abstract binding for the wallet root layout. It holds public final references to
 * its views, including three ViewStubProxy stubs whose layouts are inflated later, and protected
 * @Bindable slots for eight variables with getters and abstract setters that a concrete subclass
 * must supply. The constructor takes every view positionally and stores each one once. The static
 * factories all end in ViewDataBinding.inflateInternal or bind using
 * R.layout.fragment_wallet_root. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() through to the deprecated overloads that do.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.wallet.BankCardAndTransRecordsInfo;
import com.galrivio.prime.widget.supertext.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWalletRootBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFee;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvTrans;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * A ViewStubProxy wraps a ViewStub, so the real view and its binding exist only after the stub
   * has been inflated; callers should check before using them.
   */
  @NonNull
  public final ViewStubProxy stbSetPwd;

  @NonNull
  public final ViewStubProxy stbStartAccount;

  @NonNull
  public final ViewStubProxy stbStartAccountStatus;

  @NonNull
  public final SuperTextView stvAllBills;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceDesc;

  @NonNull
  public final TextView tvBeta;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final SuperTextView tvCharge;

  @NonNull
  public final TextView tvFeeMonth;

  @NonNull
  public final TextView tvFeeMonthValue;

  @NonNull
  public final TextView tvFeeSubtitle;

  @NonNull
  public final TextView tvFeeYear;

  @NonNull
  public final TextView tvFeeYearValue;

  @NonNull
  public final TextView tvScanQr;

  @NonNull
  public final TextView tvShowQr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrans;

  /**
   * The setters are abstract, so these slots are written only by a subclass; each getter below
   * returns the slot as it stands, null until set.
   */
  @Bindable
  protected BankCardAndTransRecordsInfo mBean;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The flag variables are boxed Boolean, so null (never set) is distinct from false and must be
   * handled by readers of the getters.
   */
  @Bindable
  protected Boolean mExpanded;

  @Bindable
  protected String mMonthValueFee;

  @Bindable
  protected Boolean mShowBetaSymbol;

  @Bindable
  protected Boolean mShowSetting;

  @Bindable
  protected Boolean mShowTrans;

  @Bindable
  protected String mYearValueFee;

  /**
   * The view parameters are positional and assigned one-to-one below. Adding or reordering a view
   * means changing this signature and the subclass call that supplies the views in the same order.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  public FragmentWalletRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFee, FrameLayout flContainer, Guideline guideline, View ivBg,
      ImageView ivCard, ImageView ivExpand, ImageView ivHelp, ImageView ivSetting,
      LinearLayout llRoot, RecyclerView rvTrans, SmartRefreshLayout srlRefresh,
      ViewStubProxy stbSetPwd, ViewStubProxy stbStartAccount, ViewStubProxy stbStartAccountStatus,
      SuperTextView stvAllBills, TextView tvBalance, TextView tvBalanceDesc, TextView tvBeta,
      TextView tvCard, SuperTextView tvCharge, TextView tvFeeMonth, TextView tvFeeMonthValue,
      TextView tvFeeSubtitle, TextView tvFeeYear, TextView tvFeeYearValue, TextView tvScanQr,
      TextView tvShowQr, TextView tvTitle, TextView tvTrans) {
    // The base class is set up with the root and field count before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFee = clFee;
    this.flContainer = flContainer;
    this.guideline = guideline;
    this.ivBg = ivBg;
    this.ivCard = ivCard;
    this.ivExpand = ivExpand;
    this.ivHelp = ivHelp;
    this.ivSetting = ivSetting;
    this.llRoot = llRoot;
    this.rvTrans = rvTrans;
    this.srlRefresh = srlRefresh;
    this.stbSetPwd = stbSetPwd;
    this.stbStartAccount = stbStartAccount;
    this.stbStartAccountStatus = stbStartAccountStatus;
    this.stvAllBills = stvAllBills;
    this.tvBalance = tvBalance;
    this.tvBalanceDesc = tvBalanceDesc;
    this.tvBeta = tvBeta;
    this.tvCard = tvCard;
    this.tvCharge = tvCharge;
    this.tvFeeMonth = tvFeeMonth;
    this.tvFeeMonthValue = tvFeeMonthValue;
    this.tvFeeSubtitle = tvFeeSubtitle;
    this.tvFeeYear = tvFeeYear;
    this.tvFeeYearValue = tvFeeYearValue;
    this.tvScanQr = tvScanQr;
    this.tvShowQr = tvShowQr;
    this.tvTitle = tvTitle;
    this.tvTrans = tvTrans;
  }

  public abstract void setShowBetaSymbol(@Nullable Boolean showBetaSymbol);

  public abstract void setMonthValueFee(@Nullable String monthValueFee);

  public abstract void setYearValueFee(@Nullable String yearValueFee);

  public abstract void setShowSetting(@Nullable Boolean showSetting);

  public abstract void setShowTrans(@Nullable Boolean showTrans);

  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setBean(@Nullable BankCardAndTransRecordsInfo bean);

  @Nullable
  public Boolean getShowBetaSymbol() {
    return mShowBetaSymbol;
  }

  @Nullable
  public String getMonthValueFee() {
    return mMonthValueFee;
  }

  @Nullable
  public String getYearValueFee() {
    return mYearValueFee;
  }

  @Nullable
  public Boolean getShowSetting() {
    return mShowSetting;
  }

  @Nullable
  public Boolean getShowTrans() {
    return mShowTrans;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @Nullable
  public BankCardAndTransRecordsInfo getBean() {
    return mBean;
  }

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  /**
   * Abstract like the other setters; the subclass decides how setting expanded marks the binding
   * for rebind.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  @NonNull
  public static FragmentWalletRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached and
    // must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bind overloads wrap a view that is already inflated instead of inflating a new one.
   */
  public static FragmentWalletRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_wallet_root through the data binding layer and casts the
    // result. With attachToRoot true, root must be non-null for the view to be attached.
    return ViewDataBinding.<FragmentWalletRootBinding>inflateInternal(inflater, R.layout.fragment_wallet_root, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletRootBinding>inflateInternal(inflater, R.layout.fragment_wallet_root, null, false, component);
  }

  @Deprecated
  public static FragmentWalletRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree of this layout to its binding and casts the result to this type.
    return (FragmentWalletRootBinding)bind(component, view, R.layout.fragment_wallet_root);
  }
}
