/*
 * Binds a fragment layout whose root ConstraintLayout holds an included title bar and a
 * RecyclerView, and forwards three variables (two drawables and a click listener) into the
 * included title binding. Each setter stores its value, sets one bit in mDirtyFlags, notifies and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock and pushes
 * only the changed values to the title before running the title's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to the title, so the two
 * bindings behave as one unit.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentVoiceEmailBindingImpl extends FragmentVoiceEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three mapped views: index 0 is the root, which includes the title_bar
        // layout as binding index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id and given slot 2, which the private constructor casts
        // from bindings[2].
        sViewsWithIds.put(com.galrivio.prime.R.id.rv_record_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentVoiceEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-element array laid out as 0 root, 1
        // title binding, 2 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field, the title binding, which
        // onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TitleBarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title as a child binding so that its changes are routed back to this
        // binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Forces a complete first bind so the title gets values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 (0x10) is set, and every mask in executeBindings (0x14, 0x12, 0x18)
                // contains it, so the next pass pushes all three title properties.
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still queued in the included title counts as pending here too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (135 == variableId) {
            setRightDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (88 == variableId) {
            setLeftDrawable((android.graphics.drawable.Drawable) variable);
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
    public void setRightDrawable(@Nullable android.graphics.drawable.Drawable RightDrawable) {
        this.mRightDrawable = RightDrawable;
        synchronized(this) {
            // Bit 1 (0x2) marks rightDrawable as dirty; setLeftDrawable uses 0x4 and setClick uses
            // 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setLeftDrawable(@Nullable android.graphics.drawable.Drawable LeftDrawable) {
        this.mLeftDrawable = LeftDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBarBinding Title, int fieldId) {
        // Only fieldId 0 sets bit 0. No mask in executeBindings tests that bit, so it only makes
        // hasPendingBindings report true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during binding sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable rightDrawable = mRightDrawable;
        android.graphics.drawable.Drawable leftDrawable = mLeftDrawable;
        android.view.View.OnClickListener click = mClick;
        // Worked example: after setLeftDrawable alone the flags are 0x4, which passes 0x14 but
        // fails 0x12 and 0x18, so only the left drawable is pushed.
        if ((dirtyFlags & 0x14L) != 0) {

            this.title.setLeftUrl(leftDrawable);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.title.setRightUrl(rightDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.title.setTitleClick(click);
        }
        // Runs after the values are pushed, so the title binds with the new drawables and listener
        // in the same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): rightDrawable
        flag 2 (0x4L): leftDrawable
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
