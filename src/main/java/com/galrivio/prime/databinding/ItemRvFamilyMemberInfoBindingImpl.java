/*
 * Binds one family member row, where only the owner badge image is driven by data: it is shown
 * when the isOwner value is true and hidden otherwise. Each setter that takes part stores its
 * value, sets a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. The constructor
 * ends with invalidateAll so that the first pass applies every binding.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class ItemRvFamilyMemberInfoBindingImpl extends ItemRvFamilyMemberInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views known only by id get fixed slots 2 to 4 in the bindings array. Slots 0 and 1, the
        // root and the owner badge, are found by their binding tags instead.
        sViewsWithIds.put(R.id.iv_face, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
    }

    // ===========================================================
    // Constructors
    // ===========================================================
    public ItemRvFamilyMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover every view the private constructor casts, and mapBindings fills that
        // array before the fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRvFamilyMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the two views located by tag have their tags cleared here, while the id-mapped
        // views keep theirs.
        this.clMain.setTag(null);
        this.ivOwner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 stands for a full refresh, and
                // executeBindings tests it together with each value bit, so this one bit reruns
                // every binding.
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

    /**
     * Returns false for an id this binding doesn't handle, so the caller can tell the value was
     * not taken. A value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setIsOwner((Boolean) variable);
        } else if (29 == variableId) {
            setCountryName((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountryName(@Nullable String countryName) {
        this.mCountryName = countryName;
    }
    /**
     * Null is allowed here, because executeBindings unboxes it through safeUnbox as false and so
     * hides the badge.
     */
    public void setIsOwner(@Nullable Boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again and asks for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOwner = mIsOwner;
        boolean isOwnerBooleanTrueFalse = false;
        int isOwnerViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the isOwner bit plus the full-refresh bit. Example: setIsOwner(true) leaves
        // 0x1, 0x1 & 0x5 is nonzero and isOwnerUnboxed is true, so ivOwner becomes VISIBLE. With
        // false or null it becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isOwner
                boolean isOwnerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isOwner);
            if ((dirtyFlags & 0x5L) != 0) {
                if(isOwnerUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isOwner ? true : false
                isOwnerBooleanTrueFalse = ((isOwnerUnboxed) ? (true) : (false));


                // read isOwner ? View.VISIBLE : View.GONE
                isOwnerViewVISIBLEViewGONE = ((isOwnerBooleanTrueFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivOwner.setVisibility(isOwnerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOwner
        flag 2 (0x4L): null
        flag 3 (0x8L): isOwner is false
        flag 4 (0x10L): isOwner is true
    flag mapping end*/
}
