/*
 * Concrete binding for activity_main. The constructor maps the root FrameLayout into slot 0,
 * clears its tag and requests a first pass. setVariable sends ids 56 and 20 to the index and click
 * setters, which store values in the base class fields. Passes only clear the dirty bits.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, so a pass is pending until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.mainFl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 only; neither setter below sets any bit, so once a pass has run,
                // changing index or click leaves hasPendingBindings false.
                mDirtyFlags = 0x4L;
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
        // For example, variableId 56 with an Integer stores it through setIndex. A wrong type for
        // a known id fails at the cast, and an unknown id returns false.
        if (56 == variableId) {
            setIndex((Integer) variable);
        }
        else if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The variables are stored but not bound to any view, so only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind follow.
        this.mIndex = Index;
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Only stores the value; getClick in the base class returns it.
        this.mClick = Click;
    }
}
