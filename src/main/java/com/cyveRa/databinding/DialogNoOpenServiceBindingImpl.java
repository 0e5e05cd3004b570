/*
 * Wires the no-open-service dialog's cancel button to the bindable click listener. The title text
 * is found by id and is never written by a binding, so no bindable value changes it. setClick
 * marks one dirty bit and requests a rebind, and executeBindings applies the listener when that
 * bit or the full-refresh bit is set.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogNoOpenServiceBindingImpl extends DialogNoOpenServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the title text in slot 2 of the mapped array; slot 0 is the tagged root and slot
        // 1 the tagged cancel button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyveRa.R.id.no_open_service_title, 2);
    }
    // views
    @NonNull
    private final com.cyveRa.common.custom_view.roundlayout.RoundConstraintLayout mboundView0;

    public DialogNoOpenServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNoOpenServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only tagged views need their tags cleared; the title was located by id.
        this.dialogNoOpenServiceCancel.setTag(null);
        this.mboundView0 = (com.cyveRa.common.custom_view.roundlayout.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 falls inside the 0x3 mask, so the first pass applies
                // the current listener, which stays null until setClick runs.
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
        // Ids other than the one setClick reports return false and leave the listener unchanged.
        if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a concurrent setClick from being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {
            this.dialogNoOpenServiceCancel.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
