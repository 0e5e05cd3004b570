/*
 * Finds the dialog's views once from the inflated root, then keeps one dirty-flag word that
 * decides when the click listener is pushed to them. setClick and invalidateAll set bits and
 * request a rebind. executeBindings later copies and clears the bits under the lock. If bit 0x1
 * (click) or bit 0x2 (full refresh) was set, it gives the same listener to all five views.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * dialog_share: the root (binding 0, tag layout/dialog_share_0) and every view by its id; each click
 * variable is set on the views it serves.
 */
public class DialogShareBindingImpl extends DialogShareBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root,
        // found by its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galrivio.prime.R.id.iv_wechat, 1);
        sViewsWithIds.put(com.galrivio.prime.R.id.iv_timeline, 2);
        sViewsWithIds.put(com.galrivio.prime.R.id.iv_facebook, 3);
        sViewsWithIds.put(com.galrivio.prime.R.id.iv_copy_url, 4);
        sViewsWithIds.put(com.galrivio.prime.R.id.bt_cancle, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence a local field count of zero.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending click bit; 0x2 alone still makes executeBindings reapply the
            // listener, because 0x2 & 0x3 is non-zero.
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
        // Accepts only the click variable; any other id returns false and changes nothing, and a
        // value that is not a View.OnClickListener throws ClassCastException at the cast.
        if (com.galrivio.prime.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // Example: after a finished pass the flags are 0, so this makes them 0x1, and 0x1 &
            // 0x3 is non-zero in the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galrivio.prime.BR.click);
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
            // Copying and clearing happen in one locked step, so a setClick that arrives during
            // the pass sets its bit again and gets its own later pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mClick is read outside the lock, so a listener set after the copy is already applied
            // here.
            this.ivWechat.setOnClickListener(mClick);
            this.ivTimeline.setOnClickListener(mClick);
            this.ivFacebook.setOnClickListener(mClick);
            this.ivCopyUrl.setOnClickListener(mClick);
            this.btCancle.setOnClickListener(mClick);
        }
    }
}
