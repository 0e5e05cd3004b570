/*
 * Locates the row's nine views by id and the root by its layout tag, then keeps a dirty-flag word
 * that has nothing to apply. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * only clears the flags. hasPendingBindings therefore turns false after the first pass, and
 * setVariable refuses every id.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * item_audio_record: the root (binding 0, tag layout/item_audio_record_0) and every view by its id; each click
 * variable is set on the views it serves.
 */
public class ItemAudioRecordBindingImpl extends ItemAudioRecordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9, in the same order the constructor passes them to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galrivio.prime.R.id.cl_normal, 1);
        sViewsWithIds.put(com.galrivio.prime.R.id.cl_play, 2);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_record_name, 3);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_record_time, 4);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_record_duration, 5);
        sViewsWithIds.put(com.galrivio.prime.R.id.iv_play_record, 6);
        sViewsWithIds.put(com.galrivio.prime.R.id.iv_stop_play, 7);
        sViewsWithIds.put(com.galrivio.prime.R.id.seekbar_audio, 8);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_play_progress, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAudioRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemAudioRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.SeekBar) bindings[8], (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it keeps hasPendingBindings true until the first pass clears
            // it.
            mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
