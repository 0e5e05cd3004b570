/*
 * Concrete binding for the incoming-call layout: it maps eleven views into slots, tracks three
 * variables with dirty bits, and on rebind sets the phone number text, the area text and one
 * shared click listener. Setters store the value, set a bit under the object lock and request a
 * rebind. executeBindings takes and clears the bits, then updates only the affected views. There
 * are no included layouts and no observed fields.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class FragmentFcCallIncomingBindingImpl extends FragmentFcCallIncomingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Views with ids but no expressions get slots 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call_cardid_iv, 7);
        sViewsWithIds.put(R.id.fc_fc_call_status_tv, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.fc_call_ic_voice_conversion_tv, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFcCallIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 phone number, 2 area, 3 ivScaleIn, 4 voice conversion image, 5 hang up,
        // 6 answer, 7 to 10 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFcCallIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are tracked, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used for slot mapping on every view that has an expression.
        this.fcCallIcAnswer.setTag(null);
        this.fcCallIcHangUp.setTag(null);
        this.fcCallIcVoiceConversionIv.setTag(null);
        this.fcCallPhoneNumber.setTag(null);
        this.ivScaleIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIncomingArea.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits in every mask (0xc, 0xa, 0x9), so one bit reruns all three blocks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false.
        if (7 == variableId) {
            setArea((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArea(@Nullable String Area) {
        this.mArea = Area;
        // Same lock as the snapshot in executeBindings, so a bit set during a pass is kept for the
        // next.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together; setters running mid-pass set new bits instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String area = mArea;
        java.lang.String number = mNumber;
        android.view.View.OnClickListener click = mClick;

        // 0xc is click (0x4) or full refresh (0x8); one listener gets clicks from four views and
        // receives the clicked View to tell them apart.
        if ((dirtyFlags & 0xcL) != 0) {
            this.fcCallIcAnswer.setOnClickListener(click);
            this.fcCallIcHangUp.setOnClickListener(click);
            this.fcCallIcVoiceConversionIv.setOnClickListener(click);
            this.ivScaleIn.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is number (0x2) or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fcCallPhoneNumber, number);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is area (0x1) or full refresh; the area string, null included, goes to the
            // custom adapter.
            com.galrivio.prime.widget.CustomAttribute.bindNumberArea(this.tvIncomingArea, area);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): area
        flag 1 (0x2L): number
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
