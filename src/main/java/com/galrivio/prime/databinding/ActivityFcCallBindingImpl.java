/*
 * Concrete binding for the fc-call layout. The constructor maps one slot holding the FrameLayout,
 * clears its marker tag and requests a rebind through invalidateAll. No variables or observables
 * exist, so a pass only resets mDirtyFlags, and hasPendingBindings reads that value under the same
 * lock.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFcCallBindingImpl extends ActivityFcCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The FrameLayout is the tagged root, so no id table or includes are needed for it to land
        // in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Set to -1 so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityFcCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 1 matches the single view cast from bindings[0] below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityFcCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Removes the marker tag the mapper used to find this view.
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as the 0 passed to super shows, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // This layout binds no variables, so only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
