/*
 * Maps the item_phone_key views into its base fields and carries no bound data. The single dirty
 * bit set by invalidateAll only keeps hasPendingBindings true until executeBindings runs, and that
 * pass clears the flags without writing to any view.
 */
package com.cyveRa.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.cyveRa.fcmodule.view.phone.view.PhoneImageView;

public class ItemPhoneKeyBindingImpl extends ItemPhoneKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The PhoneImageView is located by its id and placed in slot 1, not found through a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_phone_key_iv, 1);
    }

    private long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public ItemPhoneKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 the id-mapped PhoneImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    private ItemPhoneKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (PhoneImageView) bindings[1]
        );

        // Only the root's tag is cleared, because slot 1 was matched by id.
        itemPhoneKeyFl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, meaning full refresh.
            mDirtyFlags = 0x1L;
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
        // With no variables declared, every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags to 0 is the whole binding pass: hasPendingBindings turns false
            // and no view is touched.
            mDirtyFlags = 0;
        }
    }
}
