/*
 * Binds the wallet root layout to eight nullable variables: two fee strings, four Boolean
 * switches, a card-and-records bean and one shared click listener. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies the property and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose masks
 * include a set bit. Bit 0x100 is the full-refresh bit set by invalidateAll, and every mask
 * includes it, so the first pass after construction writes every bound view. Three view stubs hang
 * off this binding and have their own bindings run at the end of each pass once inflated.
 */
package com.galrivio.prime.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.wallet.BankCardAndTransRecordsInfo;
import com.galrivio.prime.widget.supertext.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public class FragmentWalletRootBindingImpl extends FragmentWalletRootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id go to fixed slots 23 to 31 of the bindings array, while the
     * views found by their binding tags fill slots 0 to 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.guideline, 24);
        sViewsWithIds.put(R.id.iv_bg, 25);
        sViewsWithIds.put(R.id.cl_fee, 26);
        sViewsWithIds.put(R.id.tv_fee_subtitle, 27);
        sViewsWithIds.put(R.id.stb_start_account, 28);
        sViewsWithIds.put(R.id.stb_start_account_status, 29);
        sViewsWithIds.put(R.id.stb_set_pwd, 30);
        sViewsWithIds.put(R.id.fl_container, 31);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A plain View at slot 17 that is shown or hidden together with the four fee views whenever
     * expanded changes.
     */
    @NonNull
    private final View mboundView17;
    /**
     * The scroll container at slot 6, whose visibility follows showSetting.
     */
    @NonNull
    private final NestedScrollView mboundView6;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns a 32-slot array, indexes 0 to 31, and the private
     * constructor casts each slot to the type the superclass field expects.
     */
    public FragmentWalletRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed as the local field count means no observable fields are tracked. Each slot
     * index must match the view's place in the layout, or the cast throws ClassCastException.
     */
    private FragmentWalletRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[26]
                , (FrameLayout) bindings[31]
                , (Guideline) bindings[24]
                , (View) bindings[25]
                , (ImageView) bindings[9]
                , (ImageView) bindings[14]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[22]
                , (SmartRefreshLayout) bindings[5]
                , new ViewStubProxy((ViewStub) bindings[30])
                , new ViewStubProxy((ViewStub) bindings[28])
                , new ViewStubProxy((ViewStub) bindings[29])
                , (SuperTextView) bindings[21]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (SuperTextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[27]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[23]
                , (TextView) bindings[20]
        );
        // Each setTag(null) removes the lookup tag that mapBindings used to find the view, so the
        // view's tag is free once binding is set up.
        this.ivCard.setTag(null);
        this.ivExpand.setTag(null);
        this.ivHelp.setTag(null);
        this.ivSetting.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (NestedScrollView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvTrans.setTag(null);
        this.srlRefresh.setTag(null);
        // Registers this binding as the parent of each stub, so a binding created when a stub
        // inflates is linked back to this one.
        this.stbSetPwd.setContainingBinding(this);
        this.stbStartAccount.setContainingBinding(this);
        this.stbStartAccountStatus.setContainingBinding(this);
        this.stvAllBills.setTag(null);
        this.tvBalance.setTag(null);
        this.tvBalanceDesc.setTag(null);
        this.tvBeta.setTag(null);
        this.tvCard.setTag(null);
        this.tvCharge.setTag(null);
        this.tvFeeMonth.setTag(null);
        this.tvFeeMonthValue.setTag(null);
        this.tvFeeYear.setTag(null);
        this.tvFeeYearValue.setTag(null);
        this.tvScanQr.setTag(null);
        this.tvShowQr.setTag(null);
        this.tvTrans.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules a first
        // pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them, leaving only 0x100. Because every mask in
     * executeBindings includes 0x100, the next pass rewrites all views. The other bits are 0x1
     * month fee, 0x2 expanded, 0x4 showSetting, 0x8 showBetaSymbol, 0x10 year fee, 0x20 showTrans,
     * 0x40 bean and 0x80 click.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit of mDirtyFlags is set, and false right after a pass clears them.
     * The stubs' bindings are not checked here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a variable id to its typed setter, and each id equals the one that setter passes to
     * notifyPropertyChanged. For example, 106 reaches setMonthValueFee, which notifies 106. An
     * unknown id returns false and changes nothing, while a value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (106 == variableId) {
            setMonthValueFee((String) variable);
        }
        else if (38 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (166 == variableId) {
            setShowSetting((Boolean) variable);
        }
        else if (152 == variableId) {
            setShowBetaSymbol((Boolean) variable);
        }
        else if (200 == variableId) {
            setYearValueFee((String) variable);
        }
        else if (167 == variableId) {
            setShowTrans((Boolean) variable);
        }
        else if (10 == variableId) {
            setBean((BankCardAndTransRecordsInfo) variable);
        }
        else if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters share one order: store the field, set the bit under the lock, notify, then
     * request a rebind. A pass that sees the bit therefore reads the new value. Null is accepted
     * and stored as is.
     */
    @Override
    public void setMonthValueFee(@Nullable String MonthValueFee) {
        this.mMonthValueFee = MonthValueFee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Bit 0x2 drives the arrow icon and the five fee-row views in executeBindings.
     */
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives the help and setting icons, llRoot and the scroll container.
     */
    @Override
    public void setShowSetting(@Nullable Boolean ShowSetting) {
        this.mShowSetting = ShowSetting;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    /**
     * Bit 0x8 affects only tvBeta.
     */
    @Override
    public void setShowBetaSymbol(@Nullable Boolean ShowBetaSymbol) {
        this.mShowBetaSymbol = ShowBetaSymbol;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setYearValueFee(@Nullable String YearValueFee) {
        this.mYearValueFee = YearValueFee;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    /**
     * Bit 0x20 drives rvTrans, stvAllBills and tvTrans.
     */
    @Override
    public void setShowTrans(@Nullable Boolean ShowTrans) {
        this.mShowTrans = ShowTrans;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    /**
     * Bit 0x40 refreshes the balance text and card number from the bean.
     */
    @Override
    public void setBean(@Nullable BankCardAndTransRecordsInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 0x80 assigns this one listener to all twelve clickable views.
     */
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * With zero local fields nothing is observed, so no field change ever causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the pass sets
        // a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every use within this pass sees the same
        // value.
        String monthValueFee = mMonthValueFee;
        Boolean expanded = mExpanded;
        Boolean showSetting = mShowSetting;
        Boolean showBetaSymbol = mShowBetaSymbol;
        String yearValueFee = mYearValueFee;
        Boolean showTrans = mShowTrans;
        BankCardAndTransRecordsInfo bean = mBean;
        View.OnClickListener click = mClick;
        // The text is built only when bit 0x1 or 0x100 is set. For example, monthValueFee "12"
        // gives "$12". Otherwise it stays null and is never applied, because the setText below
        // uses the same mask.
        String monthFeeText = (dirtyFlags & 0x101L) != 0 ? ("$") + (monthValueFee) : null;
        long dirtyFlagsAnd0x102L = dirtyFlags & 0x102L;
        int transVisibility = 8;
        int expandedVisibility;
        Drawable expandDrawable;
        // safeUnbox turns a null Boolean into false, so a null expanded hides the fee rows and
        // shows the down arrow. Visibility 0 is View.VISIBLE and 8 is View.GONE.
        if (dirtyFlagsAnd0x102L != 0) {
            boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
            if (dirtyFlagsAnd0x102L != 0) {
                if (expandedValue) {
                    dirtyFlags |= 0x1000L | 0x40000L;
                } else {
                    dirtyFlags |= 0x800L | 0x20000L;
                }
            }
            expandedVisibility = expandedValue ? 0 : 8;
            Context expandContext = this.ivExpand.getContext();
            // The arrow drawable is resolved through AppCompatResources using the context of
            // ivExpand.
            int expandDrawableId = expandedValue ? R.drawable.img_arrow_up : R.drawable.img_arrow_down;
            expandDrawable = AppCompatResources.getDrawable(expandContext, expandDrawableId);
        } else {
            // These defaults are never applied, since the matching view updates share the 0x102
            // mask.
            expandedVisibility = 0;
            expandDrawable = null;
        }
        long dirtyFlagsAnd0x104L = dirtyFlags & 0x104L;
        int settingVisibility;
        if (dirtyFlagsAnd0x104L != 0) {
            // A null showSetting counts as false, which hides both icons, llRoot and the scroll
            // container.
            boolean showSettingValue = ViewDataBinding.safeUnbox(showSetting);
            if (dirtyFlagsAnd0x104L != 0) {
                dirtyFlags |= showSettingValue ? 0x10000L : 0x8000L;
            }
            settingVisibility = showSettingValue ? 0 : 8;
        } else {
            settingVisibility = 0;
        }
        long dirtyFlagsAnd0x108L = dirtyFlags & 0x108L;
        int betaVisibility;
        if (dirtyFlagsAnd0x108L != 0) {
            // A null showBetaSymbol counts as false and hides tvBeta.
            boolean showBetaSymbolValue = ViewDataBinding.safeUnbox(showBetaSymbol);
            if (dirtyFlagsAnd0x108L != 0) {
                dirtyFlags |= showBetaSymbolValue ? 0x400L : 0x200L;
            }
            betaVisibility = showBetaSymbolValue ? 0 : 8;
        } else {
            betaVisibility = 0;
        }
        // The year text follows the same rule as the month text, using bit 0x10 or 0x100. For
        // example, yearValueFee "120" gives "$120".
        String yearFeeText = (dirtyFlags & 0x110L) != 0 ? ("$") + (yearValueFee) : null;
        long dirtyFlagsAnd0x120L = dirtyFlags & 0x120L;
        // transVisibility starts at 8 and becomes 0 only when showTrans unboxes to true, so a null
        // showTrans hides the list. The else value goes unused because the writes below share this
        // mask.
        if (dirtyFlagsAnd0x120L != 0) {
            boolean showTransValue = ViewDataBinding.safeUnbox(showTrans);
            if (dirtyFlagsAnd0x120L != 0) {
                dirtyFlags |= showTransValue ? 0x4000L : 0x2000L;
            }
            if (showTransValue) {
                transVisibility = 0;
            }
        } else {
            transVisibility = 0;
        }
        long dirtyFlagsAnd0x140L = dirtyFlags & 0x140L;
        String balanceText;
        String cardNo;
        // The card number and balance come from the bean only when bit 0x40 or 0x100 is set. A
        // null bean leaves cardNo null, so tvCard is given null text.
        if (dirtyFlagsAnd0x140L != 0) {
            String balance;
            if (bean != null) {
                cardNo = bean.getCardNo();
                balance = bean.getBalance();
            } else {
                balance = null;
                cardNo = null;
            }
            balanceText = ("$") + (balance);
        } else {
            cardNo = null;
            balanceText = null;
        }
        // Listeners are reassigned on bit 0x80 or 0x100, and a null click removes the listener
        // from each of these views.
        if ((dirtyFlags & 0x180L) != 0) {
            this.ivCard.setOnClickListener(click);
            this.ivExpand.setOnClickListener(click);
            this.ivHelp.setOnClickListener(click);
            this.ivSetting.setOnClickListener(click);
            this.srlRefresh.setOnClickListener(click);
            this.stvAllBills.setOnClickListener(click);
            this.tvBalanceDesc.setOnClickListener(click);
            this.tvCharge.setOnClickListener(click);
            this.tvFeeMonth.setOnClickListener(click);
            this.tvFeeYear.setOnClickListener(click);
            this.tvScanQr.setOnClickListener(click);
            this.tvShowQr.setOnClickListener(click);
        }
        // Trace for setExpanded(true): dirtyFlags 0x2 matches 0x102, so the up arrow is set and
        // the plain view and four fee views become visible. Every other block's mask misses 0x2,
        // so those blocks are skipped.
        if ((dirtyFlags & 0x102L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivExpand, expandDrawable);
            this.mboundView17.setVisibility(expandedVisibility);
            this.tvFeeMonth.setVisibility(expandedVisibility);
            this.tvFeeMonthValue.setVisibility(expandedVisibility);
            this.tvFeeYear.setVisibility(expandedVisibility);
            this.tvFeeYearValue.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.ivHelp.setVisibility(settingVisibility);
            this.ivSetting.setVisibility(settingVisibility);
            this.llRoot.setVisibility(settingVisibility);
            this.mboundView6.setVisibility(settingVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.rvTrans.setVisibility(transVisibility);
            this.stvAllBills.setVisibility(transVisibility);
            this.tvTrans.setVisibility(transVisibility);
        }
        if (dirtyFlagsAnd0x140L != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, balanceText);
            TextViewBindingAdapter.setText(this.tvCard, cardNo);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.tvBeta.setVisibility(betaVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.tvFeeMonthValue, monthFeeText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.tvFeeYearValue, yearFeeText);
        }
        // the stubs may not be inflated yet
        if (stbSetPwd.getBinding() != null) {
            // Each inflated stub binding applies its own pending changes within this same pass.
            ViewDataBinding.executeBindingsOn(stbSetPwd.getBinding());
        }
        if (stbStartAccount.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stbStartAccount.getBinding());
        }
        if (stbStartAccountStatus.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stbStartAccountStatus.getBinding());
        }
    }
}
