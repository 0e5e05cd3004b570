/*
 * Connects the titled confirm dialog to five bindable values: a title, a message, two button
 * labels, and one click listener shared by both buttons. Each setter stores its value, sets its
 * own dirty bit under the object lock and requests a rebind. executeBindings swaps the bits out
 * and rewrites only the views whose mask they hit. The constructor maps five tagged views and ends
 * with invalidateAll, so the first pass fills every view.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogMakeSureTitleBindingImpl extends DialogMakeSureTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.cyveRa.common.custom_view.roundlayout.RoundConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogMakeSureTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root layout, 1 the title text, 2 the message text, 3 the save button and
        // 4 the cancel button. The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMakeSureTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[4]
            , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.makeSureTitleCancel.setTag(null);
        this.makeSureTitleSave.setTag(null);
        this.makeSureTitleTip.setTag(null);
        this.mboundView0 = (com.cyveRa.common.custom_view.roundlayout.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all five masks in executeBindings (0x28, 0x30, 0x24, 0x22,
                // 0x21), so a full refresh rewrites every text and both listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings has taken the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Title is handled with id 45, the id setTitle reports. Ids not listed return false and
        // change nothing.
        if (48 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setSaveTip((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setCancelTip((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit order differs from the untitled confirm binding: title takes 0x2, and saveTip,
            // click and cancelTip each move up one bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setSaveTip(@Nullable java.lang.String SaveTip) {
        this.mSaveTip = SaveTip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCancelTip(@Nullable java.lang.String CancelTip) {
        this.mCancelTip = CancelTip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags in the same locked step as reading them lets a setter that races this
        // pass set a fresh bit, which the next pass then sees.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        java.lang.String saveTip = mSaveTip;
        android.view.View.OnClickListener click = mClick;
        java.lang.String cancelTip = mCancelTip;

        // Example: calling setTitle and then setContent before a pass gives 0x3. Because 0x3 &
        // 0x22 and 0x3 & 0x21 are nonzero, the title and message texts are rewritten; 0x28, 0x30
        // and 0x24 give zero, so the buttons are untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            this.makeSureTitleCancel.setOnClickListener(click);
            this.makeSureTitleSave.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeSureTitleCancel, cancelTip);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeSureTitleSave, saveTip);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeSureTitleTip, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
        flag 2 (0x4L): saveTip
        flag 3 (0x8L): click
        flag 4 (0x10L): cancelTip
        flag 5 (0x20L): null
    flag mapping end*/
}
