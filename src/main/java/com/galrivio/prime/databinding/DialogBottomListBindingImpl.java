/*
 * Resolves the list sheet's views and keeps its cancel line wired to cancelClick. The constructor
 * maps the tree into three slots (root, list, cancel), passes the two views up and marks all
 * dirty. setCancelClick sets bit 0x1 and requests a rebind. executeBindings clears the flags under
 * the lock and then assigns the listener to tvCancel; the list is never touched here.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * dialog_bottom_list: the root (binding 0, tag layout/dialog_bottom_list_0) and every view by its id; each click
 * variable is set on the views it serves.
 */
public class DialogBottomListBindingImpl extends DialogBottomListBinding {
    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two id slots; slot 0 belongs to the root, which mapBindings finds by its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galrivio.prime.R.id.rv_list, 1);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_cancel, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit set at first, replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBottomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, rvList and tvCancel, read by index in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogBottomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With mapping done the layout tag is cleared, and setRootTag links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means all variables; with cancelClick's 0x1 it makes up the 0x3 mask.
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
        // Only BR.cancelClick is accepted; any other id returns false, and a non-listener value
        // fails the cast.
        if (com.galrivio.prime.BR.cancelClick == variableId) {
            setCancelClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCancelClick(@Nullable View.OnClickListener cancelClick) {
        this.mCancelClick = cancelClick;
        // Locked to match the read-and-reset in executeBindings; several calls before one rebind
        // give a single pass with the latest listener.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galrivio.prime.BR.cancelClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together keeps a change made during the bind pending for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: 0x2 from construction plus 0x1 from setCancelClick gives 0x3; the mask matches
        // and tvCancel gets the listener, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(mCancelClick);
        }
    }
}
