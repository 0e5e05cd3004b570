/*
 * Binds a search-result contact row. It keeps a keyword and a name, and when either changes or the
 * whole row is invalidated, it passes both to CustomAttribute.bindKeywordText for tvName. Setters
 * store the value, set a dirty bit and request a rebind. executeBindings later takes and clears
 * the bits under the object lock and applies them. mDirtyFlags is the state shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchMessageContactBindingImpl extends ItemSearchMessageContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both views are found only through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchMessageContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root ConstraintLayout and index 1 is tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchMessageContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. That bit lies inside the 0x7 mask, so the next pass rebinds
                // tvName even when neither keyword nor name was set.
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
        // Any id not matched here returns false, which tells the caller this layout has no slot
        // for that variable.
        if (85 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (108 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so a setter that runs during binding
            // sets a fresh bit for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        java.lang.String name = mName;

        // Mask 0x7 covers keyword (0x1), name (0x2) and the invalidate bit (0x4), so any one of
        // them rebinds tvName with the current pair.
        if ((dirtyFlags & 0x7L) != 0) {
            com.galrivio.prime.widget.CustomAttribute.bindKeywordText(this.tvName, keyword, name);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
