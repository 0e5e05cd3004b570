/*
 * Concrete binding for item_family_group. It resolves five views by position, holds four
 * variables, and writes each variable to its view only when that variable's bit or the full-rebind
 * bit 0x10 is dirty. Each setter sets its own bit (isOwner 0x1, name 0x2, account 0x4, imgUrl
 * 0x8), notifies and requests a rebind. executeBindings copies and clears mDirtyFlags under the
 * lock. isOwner decides the visibility of an extra image view, imgUrl goes through
 * CustomAttribute.bindImageUrl into the avatar, and name and account become text.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFamilyGroupBindingImpl extends ItemFamilyGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This image view has no public field. It is used only for the owner visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemFamilyGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: 0 is the root, 1 is the avatar, 2 is the owner image, 3 is the name
        // view and 4 is the account view. No views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFamilyGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAccount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets 0x10 so that the first pass writes all four views even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x11, 0x12, 0x14, 0x18), so a
                // full invalidate refreshes every bound view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 78, 108, 4 and 54 map to isOwner, name, account and imgUrl. A value of the wrong
        // type fails the cast, and any other id returns false.
        if (78 == variableId) {
            setIsOwner((java.lang.Boolean) variable);
        }
        else if (108 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAccount((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOwner(@Nullable java.lang.Boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            // Each setter sets its bit before it notifies and requests a rebind, so the scheduled
            // pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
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
    public void setAccount(@Nullable java.lang.String Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOwner = mIsOwner;
        java.lang.String name = mName;
        java.lang.String account = mAccount;
        // This value is used only inside the 0x11 branches, where it is always recomputed first.
        int isOwnerViewVISIBLEViewINVISIBLE = 0;
        java.lang.String imgUrl = mImgUrl;

        if ((dirtyFlags & 0x11L) != 0) {
                // read isOwner.booleanValue()
                boolean isOwnerBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isOwner);
            if((dirtyFlags & 0x11L) != 0) {
                if(isOwnerBooleanValue) {
                        // These branch bits change only the local copy. mDirtyFlags has already
                        // been cleared and is not touched.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isOwner.booleanValue() ? View.VISIBLE : View.INVISIBLE
                isOwnerViewVISIBLEViewINVISIBLE = ((isOwnerBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: setImgUrl("u") alone leaves the flags at 0x8. 0x8 & 0x18 is not zero, so the
        // avatar is updated, while 0x8 & 0x11 is zero, so the visibility is left unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            com.galrivio.prime.widget.CustomAttribute.bindImageUrl(this.ivAvatar, imgUrl);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setVisibility(isOwnerViewVISIBLEViewINVISIBLE);
        }
        // The account text is rewritten only for the account bit 0x4 or the full-rebind bit.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, account);
        }
        // The name text is rewritten only for the name bit 0x2 or the full-rebind bit. A null name
        // is passed to setText as is.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOwner
        flag 1 (0x2L): name
        flag 2 (0x4L): account
        flag 3 (0x8L): imgUrl
        flag 4 (0x10L): null
        flag 5 (0x20L): isOwner false
        flag 6 (0x40L): isOwner true
    flag mapping end*/
}
