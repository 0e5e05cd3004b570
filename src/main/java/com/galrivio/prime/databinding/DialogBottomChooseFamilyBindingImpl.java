/*
 * Implements the cancelClick binding over four views found by mapBindings; the cancel line holds
 * the only expression. Dirty bit 0x1 marks cancelClick and 0x2 marks all variables. setCancelClick
 * sets its bit and requests a rebind, and executeBindings takes and clears the bits under the
 * object lock before setting the listener. The constructor's invalidateAll makes the first pass
 * apply the listener even if none was set.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * dialog_bottom_choose_family: root LinearLayout (binding 0), tv_cancel (binding 1, its click bound to
 * cancelClick), and by id tv_title and rv_family.
 */
public class DialogBottomChooseFamilyBindingImpl extends DialogBottomChooseFamilyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title and list have ids but no expressions, so they get slots 2 and 3, after the
        // root and the cancel line.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_title, 2);
        sViewsWithIds.put(com.galrivio.prime.R.id.rv_family, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBottomChooseFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogBottomChooseFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass argument order: slot 3 is the list, 1 the cancel
        // line, 2 the title.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable is absent from this layout.
        if (com.galrivio.prime.BR.cancelClick == variableId) {
            setCancelClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCancelClick(@Nullable View.OnClickListener cancelClick) {
        this.mCancelClick = cancelClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galrivio.prime.BR.cancelClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either the cancelClick bit or the all-variables bit triggers the assignment. For
        // example, flags of 0x1 after a setter give 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(mCancelClick);
        }
    }
}
