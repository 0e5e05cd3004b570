/*
 * Finds the views of R.layout.dialog_bottom_phone_choose_line and passes them to the abstract
 * binding as public fields: a ConstraintLayout root holding another ConstraintLayout, a
 * DialogTopLineView, a title TextView and a RecyclerView. The only variable is a click listener,
 * which setClick stores. executeBindings does not read it, so a binding pass only clears the dirty
 * flags and writes nothing to any view.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.dialog.DialogTopLineView;

public class DialogBottomPhoneChooseLineBindingImpl extends DialogBottomPhoneChooseLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id'd view gets its own slot in the bindings array. Slot 0 is the root, so these
        // four ids fill slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 1);
        sViewsWithIds.put(R.id.dv_top_line, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBottomPhoneChooseLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 5 slots, and the private
        // constructor then casts each slot by index. Those indices must match the put calls above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBottomPhoneChooseLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (com.galrivio.prime.widget.dialog.DialogTopLineView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root ConstraintLayout sits in slot 0, and its tag is cleared once the field holds
        // it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the one variable bit 0x1 and marks the whole binding dirty.
                mDirtyFlags = 0x2L;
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
        // Any id other than 20 returns false, telling the caller that this binding has no such
        // variable.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        // Only stores the listener. Unlike the setters of the other bindings, it sets no dirty bit
        // and requests no rebind.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass just resets the flags. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
