/*
 * Implements the incoming-call binding. It finds the layout's views, records in mDirtyFlags which
 * of the two variables changed, and in executeBindings pushes the number into fcCallPhoneNumber
 * and the click listener onto the answer, hang-up and voice-conversion buttons. The setters mark a
 * bit and request a rebind. invalidateAll marks the full-refresh bit 0x4, which every check
 * includes.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFcCallIncomingBindingImpl extends ActivityFcCallIncomingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and go to slots 5 to 9;
     * views with expressions fill slots 1 to 4 from their tags, and the root takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.cyveRa.R.id.fc_fc_call_status, 5);
        sViewsWithIds.put(com.cyveRa.R.id.fc_call_ic_voice_conversion_tv, 6);
        sViewsWithIds.put(com.cyveRa.R.id.fc_call_ic_view1, 7);
        sViewsWithIds.put(com.cyveRa.R.id.fc_call_ic_view2, 8);
        sViewsWithIds.put(com.cyveRa.R.id.fc_call_ic_view3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFcCallIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFcCallIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor; for example, slot 4 is the answer
        // button and slot 1 is the number text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only views found by tag are reset here, because the id-only views carry no binding tag.
        this.fcCallIcAnswer.setTag(null);
        this.fcCallIcHangUp.setTag(null);
        this.fcCallIcVoiceConversion.setTag(null);
        this.fcCallPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared further down, but its all-ones initializer still runs before
        // this constructor body, and invalidateAll then narrows it to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 10 and 32 match the number and click ids used by the call screen binding; any other
        // id returns false.
        if (10 == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter running at the same time
        // marks a new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String number = mNumber;
        android.view.View.OnClickListener click = mClick;
        // Mask 0x6 is click or a full refresh, and 0x5 is number or a full refresh. For example,
        // after only setNumber the flags are 0x1, so the listeners stay as they are and only the
        // text changes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fcCallIcAnswer.setOnClickListener(click);
            this.fcCallIcHangUp.setOnClickListener(click);
            this.fcCallIcVoiceConversion.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fcCallPhoneNumber, number);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
