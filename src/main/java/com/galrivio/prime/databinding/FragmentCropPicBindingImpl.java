/*
 * Binds the crop-picture layout to one click listener: the cancel text view and the save view
 * share whatever listener is set, and the crop image view is only located, never bound. The click
 * setter stores the value, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under the object lock and pushes the listener to both views. The constructor
 * ends with invalidateAll, so the first pass sets the listeners even if none was given.
 */
package com.galrivio.prime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class FragmentCropPicBindingImpl extends FragmentCropPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The crop image view has an id but no binding expression, so it is found through this id
        // map and placed in slot 3; slots 1 and 2 hold the tagged cancel and save views, and slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.crop_pic_civ, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCropPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array using the binding tags and
        // the id map; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCropPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (com.isseiaoki.simplecropview.CropImageView) bindings[3]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[2]
            );
        this.cropPicCancel.setTag(null);
        this.cropPicSave.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the per-variable bits and is part of the executeBindings
                // mask, so after an invalidate the listener is applied again even if it did not
                // change.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (90 == variableId) {
            setLeftTextUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (136 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftTextUrl(@Nullable android.graphics.drawable.Drawable LeftTextUrl) {
        // The value is only stored: no dirty bit is set and executeBindings never reads it, so
        // setting it changes no view; the same holds for setRightText.
        this.mLeftTextUrl = LeftTextUrl;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed; the lock keeps this OR from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRightText(@Nullable java.lang.String RightText) {
        this.mRightText = RightText;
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
        android.view.View.OnClickListener click = mClick;
        // 0xa is 0x2 | 0x8. For example, after setClick the flags are 0x2, and 0x2 & 0xa = 0x2, so
        // both views get the new listener, which may be null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cropPicCancel.setOnClickListener(click);
            this.cropPicSave.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
