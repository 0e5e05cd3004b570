/*
 * Pushes four nullable values (a name, a number, an image URL and a manager flag) onto the views
 * of one row layout. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, announces the change and asks for a rebind. executeBindings later takes and clears those
 * bits in one locked step and updates only the views whose inputs changed. Bit 0x10 is set by
 * invalidateAll and is part of every mask that executeBindings tests, so a full invalidation
 * refreshes all four views.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGroupManagerBindingImpl extends ItemGroupManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    /**
     * mapBindings fills five slots from the inflated tree: slot 0 is the root layout, 1 the head
     * image, 2 the second image, 3 the name text and 4 the contact text, matching the casts in the
     * private constructor.
     */
    public ItemGroupManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate each view are cleared once the view is captured, so the views
        // carry no binding tags after construction.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContact.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the starting values (null for all four
        // variables) before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the all-ones starting value of the field
                // is dropped and only the full-refresh bit remains pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the four handled here return false so a caller can tell the value was not
        // applied; a value of the wrong type for a matched id fails with ClassCastException at the
        // cast.
        if (108 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setIsManager((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // The field is written outside the lock and only the flag update is synchronized; the new
        // value is read when executeBindings next runs.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsManager(@Nullable java.lang.Boolean IsManager) {
        this.mIsManager = IsManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding sets a fresh bit that survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String number = mNumber;
        java.lang.String imgUrl = mImgUrl;
        java.lang.Boolean isManager = mIsManager;
        int IsManager = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsManager = false;

        // Reached when the manager flag changed or on a full refresh; safeUnbox turns a null flag
        // into false, so null or false gives View.GONE and true gives View.VISIBLE for the second
        // image.
        if ((dirtyFlags & 0x18L) != 0) {


                // read ViewDataBinding.safeUnbox(isManager)
                androidXDatabindingViewDataBindingSafeUnboxIsManager = ViewDataBinding.safeUnbox(isManager);
            if((dirtyFlags & 0x18L) != 0) {
                // The 0x20 and 0x40 bits record which branch was taken, matching the flag mapping
                // below, and live only in the local copy of the flags.
                if(androidXDatabindingViewDataBindingSafeUnboxIsManager) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(isManager) ? View.VISIBLE : View.GONE
                IsManager = ((androidXDatabindingViewDataBindingSafeUnboxIsManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Mask 0x14 is the image URL bit joined with the full-refresh bit; the URL is passed
            // as it is, including null.
            com.galrivio.prime.widget.CustomAttribute.bindImageUrl(this.ivHead, imgUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setVisibility(IsManager);
        }
        // The number is shown in tvContact and the name in tvName, each guarded by its own bit
        // joined with the full-refresh bit.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, number);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): number
        flag 2 (0x4L): imgUrl
        flag 3 (0x8L): isManager
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isManager) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isManager) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
