/*
 * Fills the family group row from three bound values. The name goes into tvName, the image url is
 * handed to CustomAttribute.bindImageUrl for ivFace, and the owner flag shows or hides ivOwner.
 * Setters store a value, mark its dirty bit under the object's lock, notify listeners and request
 * a rebind. executeBindings then claims all bits at once and touches only the views whose bit, or
 * the full-refresh bit 0x10, is set. clRoot, ivFace, ivOwner and tvName are found by binding tags,
 * and the other two views by id.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class ItemRvSettingFamilyGroupBindingImpl extends ItemRvSettingFamilyGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 and 5 hold views without expressions, which are looked up by id. Slots 0 to 3
        // are filled from tags.
        sViewsWithIds.put(R.id.cl_item, 4);
        sViewsWithIds.put(R.id.view_right_space, 5);
    }

    // ===========================================================
    // Constructors
    // ===========================================================
    public ItemRvSettingFamilyGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover every view the constructor casts, from the root at slot 0 to
        // viewRightSpace at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRvSettingFamilyGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.clRoot.setTag(null);
        this.ivFace.setTag(null);
        this.ivOwner.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 is part of every mask in executeBindings, so this
                // alone reapplies the name, the image and the owner badge.
                mDirtyFlags = 0x10L;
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
     * Dispatches by variable id. False means this binding has no variable with that id, and a
     * value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setName((String) variable);
        } else if (78 == variableId) {
            setIsOwner((Boolean) variable);
        } else if (115 == variableId) {
            setNumber((String) variable);
        } else if (54 == variableId) {
            setImgUrl((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    /**
     * A null owner flag is accepted and is read as false when bound, which hides the badge.
     */
    public void setIsOwner(@Nullable Boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
    }
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // pass marks a new bit and requests a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean isOwner = mIsOwner;
        java.lang.String imgUrl = mImgUrl;
        boolean isOwnerBooleanTrueFalse = false;
        int isOwnerViewVISIBLEViewGONE = 0;

        // 0x12 is the isOwner bit 0x2 plus the full-refresh bit 0x10. Example: setIsOwner(true)
        // yields 0x2, 0x2 & 0x12 is nonzero and unboxing gives true, so the badge becomes VISIBLE.
        // Boolean.FALSE or null give GONE.
        if ((dirtyFlags & 0x12L) != 0) {

                // read isOwner
                boolean isOwnerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isOwner);
            if ((dirtyFlags & 0x12L) != 0) {
                if(isOwnerUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isOwner ? true : false
                isOwnerBooleanTrueFalse = ((isOwnerUnboxed) ? (true) : (false));


                // read isOwner ? View.VISIBLE : View.GONE
                isOwnerViewVISIBLEViewGONE = ((isOwnerBooleanTrueFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 is the image url bit 0x8 with full refresh. A null url is passed on unchanged to
        // bindImageUrl.
        if ((dirtyFlags & 0x18L) != 0) {
                com.galrivio.prime.widget.CustomAttribute.bindImageUrl(this.ivFace, imgUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivOwner.setVisibility(isOwnerViewVISIBLEViewGONE);
        }
        // 0x11 is the name bit 0x1 with full refresh, so changing only the image leaves tvName
        // untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): isOwner
        flag 3 (0x8L): imgUrl
        flag 4 (0x10L): null
        flag 5 (0x20L): isOwner is false
        flag 6 (0x40L): isOwner is true
    flag mapping end*/
}
