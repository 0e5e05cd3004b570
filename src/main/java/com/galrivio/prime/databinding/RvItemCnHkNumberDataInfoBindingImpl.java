/*
 * Fills an eSIM usage row from four values. A bean supplies the iccid and expiration date, and
 * three other values supply the status text, a percent string and a progress number. Each setter
 * stores its value and ORs in its own dirty bit: 0x1 for status, 0x2 for percent, 0x4 for bean and
 * 0x8 for progress. invalidateAll sets 0x10. executeBindings snapshots and clears the bits under
 * the lock. It then updates only the views whose mask matches, each mask being a value's bit plus
 * 0x10.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class RvItemCnHkNumberDataInfoBindingImpl extends RvItemCnHkNumberDataInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title, data-count and background views carry no bound value, so they are found by id in
        // slots 6 to 10.
        sViewsWithIds.put(R.id.esim_id_title, 6);
        sViewsWithIds.put(R.id.esim_status_title, 7);
        sViewsWithIds.put(R.id.esim_data_expire_title, 8);
        sViewsWithIds.put(R.id.esim_data_count, 9);
        sViewsWithIds.put(R.id.iv_bg, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvItemCnHkNumberDataInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: 0 is the root ConstraintLayout, 1 to 5 are tagged views and 6 to 10
        // are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RvItemCnHkNumberDataInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass parameter order, not in index order. For
        // example, slot 4 becomes cnRealDataCount and slot 1 becomes esimId.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Only the tagged views with bound values are cleared. The views found by id in slots 6 to
        // 10 are not touched.
        this.cnRealDataCount.setTag(null);
        this.cnRealSmsExpireTime.setTag(null);
        this.esimActiveStatus.setTag(null);
        this.esimId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so this one bit refreshes all
                // five bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 172 statusInfo, 192 useDataPercent, 10 bean, 193 useDataProgress
        if (172 == variableId) {
            setStatusInfo((String) variable);
        }
        else if (192 == variableId) {
            setUseDataPercent((String) variable);
        }
        else if (10 == variableId) {
            setBean((com.galrivio.prime.module.bean.ESimInfoEntity) variable);
        }
        else if (193 == variableId) {
            setUseDataProgress((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galrivio.prime.module.bean.ESimInfoEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both the iccid and the expiration date from the
            // bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStatusInfo(@Nullable String StatusInfo) {
        this.mStatusInfo = StatusInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setUseDataPercent(@Nullable String UseDataPercent) {
        this.mUseDataPercent = UseDataPercent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setUseDataProgress(@Nullable Integer UseDataProgress) {
        this.mUseDataProgress = UseDataProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so one pass uses a single consistent set even if a
        // setter runs meanwhile.
        java.lang.String statusInfo = mStatusInfo;
        java.lang.String useDataPercent = mUseDataPercent;
        com.galrivio.prime.module.bean.ESimInfoEntity bean = mBean;
        java.lang.Integer useDataProgress = mUseDataProgress;
        java.lang.String beanIccid = null;
        java.lang.String beanExpirationDate = null;
        int useDataProgressJavaLangObjectNullCount = 0;

        // The mask 0x14 means the bean changed or everything was invalidated. With a null bean
        // both strings stay null, and the two views are given null text.
        if ((dirtyFlags & 0x14L) != 0) {
                if (bean != null) {
                    // read bean.iccid
                    beanIccid = bean.getIccid();
                    // read bean.expirationDate
                    beanExpirationDate = bean.getExpirationDate();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(useDataProgress)
                useDataProgressJavaLangObjectNullCount = androidx.databinding.ViewDataBinding.safeUnbox(useDataProgress);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnRealDataCount, useDataPercent);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnRealSmsExpireTime, beanExpirationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.esimId, beanIccid);
        }
        // The mask 0x11 is the status bit plus invalidate-all.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.esimActiveStatus, statusInfo);
        }
        // For example, setUseDataProgress(null) sets 0x8, 0x8 & 0x18 is not 0, and the bar is set
        // to 0.
        if ((dirtyFlags & 0x18L) != 0) {
            this.pbData.setProgress(useDataProgressJavaLangObjectNullCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusInfo
        flag 1 (0x2L): useDataPercent
        flag 2 (0x4L): bean
        flag 3 (0x8L): useDataProgress
        flag 4 (0x10L): null
    flag mapping end*/
}
