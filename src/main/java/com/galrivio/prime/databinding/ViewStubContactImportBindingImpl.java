/*
 * Concrete binding for the contact-import layout. It locates the three views and keeps one dirty
 * flag, but it binds no variables, so its binding pass only resets that flag. The constructor maps
 * the view tree, clears the root's tag and schedules a single rebind through invalidateAll.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * view_stub_contact_import: root ConstraintLayout cl_contact_main (binding 0), and by id
 * tv_contact_content and bt_import_contact.
 */
public class ViewStubContactImportBindingImpl extends ViewStubContactImportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are filled by view id, and the root takes slot 0. That gives the size 3
        // passed to mapBindings below.
        sViewsWithIds.put(R.id.tv_contact_content, 1);
        sViewsWithIds.put(R.id.bt_import_contact, 2);
    }
    // views
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewStubContactImportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewStubContactImportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings are handed over in the order the base constructor declares them: the button
        // from slot 2, the layout from slot 0 and the text from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.clContactMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variable ids are defined here. The method returns true for every id and ignores the
        // value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout binds no variables, so only the pending state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
