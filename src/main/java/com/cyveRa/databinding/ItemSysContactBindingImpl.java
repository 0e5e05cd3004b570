/*
 * Writes a NumberBean's formatted number and number type into two text views, and gives one click
 * listener to the number text and both images. Setters flag bit 0x1 for the bean or 0x2 for the
 * listener and request a rebind. executeBindings snapshots and clears those bits under the lock
 * and redoes only the affected block, with 0x4 meaning a full refresh. The root ConstraintLayout
 * is kept in its own field but receives no bindings.
 */
package com.cyveRa.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.fcmodule.bean.NumberBean;

public class ItemSysContactBindingImpl extends ItemSysContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 bean, 0x2 click, 0x4 full refresh; -1 keeps everything pending until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public ItemSysContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 number, 2 number type, 3 sysContactCall, 4 sysContactMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private ItemSysContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
        );

        itemContactNumber.setTag(null);
        itemContactNumberType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        sysContactCall.setTag(null);
        sysContactMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4, which both masks in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false with nothing stored.
        boolean variableSet = true;
        // 21: bean, 32: click
        if (21 == variableId) {
            setBean((NumberBean) variable);
        } else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable NumberBean Bean) {
        // The bean is stored before its bit is set, so the scheduled rebind reads this bean.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger work.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during the view writes leaves its
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.cyveRa.fcmodule.bean.NumberBean bean = mBean;
        java.lang.String beanNumber_type = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String beanFormatNumber = null;

        // 0x5 is bean or full refresh. A null bean leaves both strings null, so both texts are
        // cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.number_type
                    beanNumber_type = bean.getNumber_type();
                    // read bean.formatNumber
                    beanFormatNumber = bean.getFormatNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setBean alone gives 0x1; 0x1&0x5 runs this block while 0x1&0x6 skips the
            // listener block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContactNumber, beanFormatNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContactNumberType, beanNumber_type);
        }
        // 0x6 is click or full refresh; a null listener removes the click handler from all three
        // views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemContactNumber.setOnClickListener(click);
            this.sysContactCall.setOnClickListener(click);
            this.sysContactMessage.setOnClickListener(click);
        }
    }
}
