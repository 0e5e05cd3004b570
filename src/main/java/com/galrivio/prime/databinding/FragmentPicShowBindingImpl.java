/*
 * Concrete binding for the picture-show layout. It stores four variables, but only setClick and
 * setChangeImage set dirty bits and request a rebind; leftUrl and title are only kept in fields.
 * executeBindings gives the back and change views the same click listener. It shows the change
 * view only when changeImage unboxes to true.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentPicShowBindingImpl extends FragmentPicShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar has only an id, so it is found by id in slot 3. The back and change views in
        // slots 1 and 2 are found by tag.
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPicShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPicShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galrivio.prime.widget.SquareImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the back view.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and both masks tested in executeBindings, 0x14 and
                // 0x18, include it.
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
        // Sends each known id to its typed setter and returns false for any other id.
        if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (183 == variableId) {
            setTitle((String) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setChangeImage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stores the listener, sets bit 0x4 and schedules a rebind so the back and change views
        // get the new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setChangeImage(@Nullable java.lang.Boolean ChangeImage) {
        // Sets bit 0x8 so the next pass recomputes the change view's visibility.
        this.mChangeImage = ChangeImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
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
            // Copies and clears the flags under the lock so that changes made during this pass are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean changeImage = mChangeImage;
        boolean safeUnboxChangeImage = false;
        int tvChangeVisibility = 0;

        if ((dirtyFlags & 0x18L) != 0) {

                    // safeUnbox turns null into false, so an unset changeImage hides the change
                    // view.
                    safeUnboxChangeImage = androidx.databinding.ViewDataBinding.safeUnbox(changeImage);

                // Records in the local copy which side of the visibility choice was taken,
                // matching the two mapping entries for it.
                if((dirtyFlags & 0x18L) != 0) {
                    if(safeUnboxChangeImage) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // the change button is only shown while changeImage is true
                tvChangeVisibility = safeUnboxChangeImage ? View.VISIBLE : View.GONE;
        }
        // 0x14 is click (0x4) plus full refresh (0x10). After setClick, the flags are 0x4, which
        // is nonzero when masked with 0x14, so both views receive the listener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivBack.setOnClickListener(click);
            this.tvChange.setOnClickListener(click);
        }
        // After setChangeImage(true), the flags are 0x8, and 0x8 & 0x18 is nonzero, so tvChange
        // becomes VISIBLE. With false or null it becomes GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvChange.setVisibility(tvChangeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): click
        flag 3 (0x8L): changeImage
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(changeImage) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(changeImage) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
