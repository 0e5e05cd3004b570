/*
 * Concrete binding for the edit-group-name popup: it locates the root LinearLayout, the text view
 * and the image view, then attaches the click listener to the root and the text view. Dirty bit 1
 * tracks a new listener and bit 2 a full rebind. setClick and invalidateAll set these bits under
 * the object lock and request a rebind, and executeBindings consumes them. No observable fields
 * are watched, so onFieldChange always returns false.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class PopEditGroupNameBindingImpl extends PopEditGroupNameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.pop_edit_group_iv, 2);
    }

    public PopEditGroupNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, text view, image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopEditGroupNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        // Overwritten at once by invalidateAll, which leaves only the full-rebind bit 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popEditGroupTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 32 is the one setClick reports; any other id returns false without touching state.
        if (32 == variableId) {
            setClick((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * The parent is given 0 local fields, so no observable change ever arrives here.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing inside the lock lets a setter that runs during this pass schedule another
            // pass.
            this.mDirtyFlags = 0;
        }
        OnClickListener click = this.mClick;
        // Mask 3 covers bit 1 (new listener) and bit 2 (full rebind); the image view is not given
        // the listener here.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setOnClickListener(click);
            this.popEditGroupTv.setOnClickListener(click);
        }
    }
}
