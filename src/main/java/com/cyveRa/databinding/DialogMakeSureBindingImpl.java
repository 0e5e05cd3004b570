/*
 * Connects the confirm dialog's layout to four bindable values: a message string, labels for two
 * buttons, and one click listener shared by both buttons. Each setter stores its value, marks one
 * dirty bit under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and pushes only the changed values into the views. The constructor maps the tagged
 * views, clears their tags and ends with invalidateAll, so the first pass writes every view even
 * if no setter has run.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogMakeSureBindingImpl extends DialogMakeSureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.cyveRa.common.custom_view.roundlayout.RoundConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogMakeSureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from tagged views: 0 is the root layout, 1 the message text, 2
        // the save button and 3 the cancel button. The casts below rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMakeSureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[3]
            , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[2]
            );
        this.makeSureCancel.setTag(null);
        this.makeSureSave.setTag(null);
        this.mboundView0 = (com.cyveRa.common.custom_view.roundlayout.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, leaving mDirtyFlags all ones; invalidateAll
        // narrows it to the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings (0x14, 0x18, 0x12, 0x11),
                // so this one bit makes the next pass rewrite all four bindings.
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
        // Each id is the one its setter reports to notifyPropertyChanged. An unknown id changes
        // nothing and returns false, and a value of the wrong type throws ClassCastException.
        if (48 == variableId) {
            setContent((java.lang.String) variable);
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
    public void setSaveTip(@Nullable java.lang.String SaveTip) {
        this.mSaveTip = SaveTip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCancelTip(@Nullable java.lang.String CancelTip) {
        this.mCancelTip = CancelTip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the field count given to super is 0), so there is never
     * a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs afterward sets
        // a fresh bit and gets its own pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String saveTip = mSaveTip;
        android.view.View.OnClickListener click = mClick;
        java.lang.String cancelTip = mCancelTip;

        // Example: after only setClick the flags are 0x4. Since 0x4 & 0x14 is nonzero, both
        // buttons get the listener, while 0x18, 0x12 and 0x11 give zero and no text is rewritten.
        if ((dirtyFlags & 0x14L) != 0) {
            this.makeSureCancel.setOnClickListener(click);
            this.makeSureSave.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeSureCancel, cancelTip);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeSureSave, saveTip);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): saveTip
        flag 2 (0x4L): click
        flag 3 (0x8L): cancelTip
        flag 4 (0x10L): null
    flag mapping end*/
}
