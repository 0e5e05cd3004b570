/*
 * Binds a layout whose root LinearLayout holds an included title bar, passing a drawable and a
 * click listener to that title bar and giving it a title string from resources. mDirtyFlags
 * records what changed, one bit per source: 0x1 for a change in the title-bar binding, 0x2 for
 * leftUrl, 0x4 for click and 0x8 for a full invalidation. Setters set their bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock, pushes only the values
 * whose mask matches, and finally runs the title bar's own pending bindings.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class ActivityNoGmsBindingImpl extends ActivityNoGmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root LinearLayout and slot 1 is the included title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the root (slot 0), is tagged "title_bar", lands in slot 1 and is
        // inflated from R.layout.title_bar.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // No plain id-only views need capturing, so mapBindings fills only the root and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // item status array
    private long mDirtyFlags = -1L;

    public ActivityNoGmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a two-element array indexed as set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNoGmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the title-bar binding, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1
            ,(com.cyveRa.databinding.TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag the layout carried, once the view has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push every value, including the title text that is set
        // only on full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is part of every mask tested in executeBindings
                // (0xa, 0xc, 0x8), so every binding runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        gmsInfoMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is set, or else if the included title bar
            // still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gmsInfoMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the state unchanged and return false.
        boolean variableSet = true;
        // 24: leftUrl, 32: click
        if (24 == variableId) {
            setLeftUrl((Drawable) variable);
        }
        else if (32 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            // 0x2 is checked through mask 0xa (0x2 | 0x8) in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is checked through mask 0xc (0x4 | 0x8).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the included title bar observes the same owner.
        gmsInfoMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGmsInfoMainTitle((com.cyveRa.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGmsInfoMainTitle(com.cyveRa.databinding.TitleBarBinding GmsInfoMainTitle, int fieldId) {
        // Field id 0 means the whole title-bar object changed. Bit 0x1 is in none of the masks
        // used by executeBindings, so it only marks this binding as pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter running during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;

        // Example: after setLeftUrl alone, dirtyFlags is 0x2. 0x2 & 0xa gives 0x2, so leftUrl is
        // pushed, while 0x2 & 0xc gives 0, so the click listener is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.gmsInfoMainTitle.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.gmsInfoMainTitle.setTitleClick(click);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title text comes from a fixed resource, so it is set only on full invalidation.
            this.gmsInfoMainTitle.setTitleText(getRoot().getResources().getString(R.string.push_permision_set));
        }
        // Runs the title bar's pending bindings now so it updates in the same pass as this
        // binding.
        executeBindingsOn(gmsInfoMainTitle);
    }
}
