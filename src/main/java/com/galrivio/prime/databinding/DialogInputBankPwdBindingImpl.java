/*
 * Implements the bank-password dialog binding by locating its five views and applying the click
 * listener to the complete button. A bit mask of dirty flags records what changed: 0x2 for the
 * click listener and 0x4 for a full invalidation. Setters raise bits and ask for a rebind.
 * executeBindings later takes and clears the mask under the object lock, then writes only what the
 * set bits require.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class DialogInputBankPwdBindingImpl extends DialogInputBankPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; mapBindings fills slots 0 and 1 from the
        // layout's binding tags, so five entries are read in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_num_desc, 3);
        sViewsWithIds.put(R.id.tv_vc, 4);
    }

    private long mDirtyFlags = -1L;

    public DialogInputBankPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per view passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogInputBankPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to tvNumDesc and slot 2 to tvTitle, following the id map above rather than
        // the parameter order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.galrivio.prime.widget.numberVerifyBox.VerifyCodeRecView) bindings[4]
        );
        // The two views found by tag have their tags cleared once they are held in fields.
        this.clContent.setTag(null);
        this.tvComplete.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass applies the listener even if setClick
        // is never called; this replaces the -1L start value.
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
            // Any set bit means a change not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the same id that setClick reports through notifyPropertyChanged; unknown ids
        // return false so the caller can tell this layout has no such variable.
        if (18 == variableId) {
            setCheckState((Integer) variable);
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
    public void setCheckState(@Nullable Integer CheckState) {
        this.mCheckState = CheckState;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // Example: right after construction the mask is 0x4, and this makes it 0x6;
            // executeBindings then finds 0x6 & 0x6 non-zero and sets the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the parent was built with zero
        // local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass raises a
            // fresh bit that the next pass applies.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickJava = mClick;
        // 0x6 covers the click bit and the invalidate-all bit, so a null listener is also written,
        // which removes any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvComplete.setOnClickListener(clickJava);
        }
    }
}
