/*
 * Binds a fragment layout by mapping its inflated view tree into typed fields and pushing one
 * click listener onto the close icon and the complete text view. Setters record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, then updates only the views those bits affect. The constructor ends with
 * invalidateAll, so the first pass assigns the listeners even if setClick is never called.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentChangePayPwdBindingImpl extends FragmentChangePayPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 1 and 2 are not listed
        // here, and the constructor clears their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.tv_2, 4);
        sViewsWithIds.put(R.id.tv_vc, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChangePayPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: slot 0 is cast to the root ConstraintLayout, slots 1–2 hold
        // ivClose and tvComplete, and slots 3–5 hold the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePayPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.galrivio.prime.widget.numberVerifyBox.VerifyCodeRecView) bindings[5]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComplete.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with only the invalidate-all bit 0x4,
        // and schedules the first executeBindings.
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
        // These ids match the ones the setters pass to notifyPropertyChanged; setClick sends 20.
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (22 == variableId) {
            setCodeStr((java.lang.String) variable);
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
    public void setCodeStr(@Nullable java.lang.String CodeStr) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads mCodeStr.
        this.mCodeStr = CodeStr;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x6 is click (0x2) or invalidate-all (0x4). On the first pass after construction the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so both views get the listener even if it is still
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
                this.ivClose.setOnClickListener(click);
                this.tvComplete.setOnClickListener(click);
        }
    }
    // dirty flag: 0x2L click, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
