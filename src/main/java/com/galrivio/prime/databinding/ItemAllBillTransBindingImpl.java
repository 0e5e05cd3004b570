/*
 * Fills one transaction row from a BillTransBean through a dirty-flag word. setBean stores the
 * bean, sets 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings copies and
 * clears the flags under the lock. When either bit is set, it writes three texts taken from the
 * bean, passing null for all three if the bean is null. The logo view is mapped but never written
 * here.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.module.bean.wallet.BillTransBean;

/**
 * Binds a BillTransBean to the row: name, time (with AM/PM) and amount. Dirty bits: 0x1 bean,
 * 0x2 full refresh.
 */
public class ItemAllBillTransBindingImpl extends ItemAllBillTransBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the logo is found by id; the three text views are found by the binding tags that
        // mapBindings reads.
        sViewsWithIds.put(com.galrivio.prime.R.id.iv_logo, 4);
    }

    public ItemAllBillTransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 name, 2 time, 3 amount (bound), 4 logo (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAllBillTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: logo comes from slot 4, amount from 3, name
        // from 1 and time from 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The bound views have their tags cleared once they are mapped.
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass runs even when no bean was set, passing null
        // for each text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, and a value that is not a BillTransBean throws
        // ClassCastException at the cast.
        if (com.galrivio.prime.BR.bean == variableId) {
            setBean((BillTransBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable BillTransBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galrivio.prime.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so a change inside an already-set bean appears only after
        // another setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so a bean set after the copy is the one shown.
        BillTransBean bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean != null ? bean.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, bean != null ? bean.getTimeWithAMPM() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, bean != null ? bean.getTransactionAmount() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
