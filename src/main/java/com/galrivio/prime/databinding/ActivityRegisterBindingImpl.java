/*
 * Maps the activity_register view tree into three slots, keeps a bit mask of which variables
 * changed, and on each rebind pushes only the changed values into the included title bar binding
 * before running that binding's own pending work. Setters mark bits and request a rebind;
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the title bar binding as
 * well.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.ProgressWebView;

/**
 * activity_register: root LinearLayout (binding 0) holding the title_bar include (binding 1) and the
 * ProgressWebView register_pwv; leftDrawable and click are passed to the title bar.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in total; the include sits inside slot 0 (the root), its "title_bar" tag
        // maps to slot 1 and it is inflated from R.layout.title_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_pwv, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final TitleBarBinding mboundView01;

    /**
     * Bits: 0x1 leftDrawable, 0x2 click, 0x4 everything; the constructor's invalidateAll replaces
     * the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressWebView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (TitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Without this the title bar's own expressions would not be re-run when this binding is
        // fully invalidated.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, even when this binding's own mask is clear.
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.galrivio.prime.BR.leftDrawable == variableId) {
            setLeftDrawable((Drawable) variable);
        } else if (com.galrivio.prime.BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLeftDrawable(@Nullable Drawable leftDrawable) {
        this.mLeftDrawable = leftDrawable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galrivio.prime.BR.leftDrawable);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galrivio.prime.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a setter that runs during the bind sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the leftDrawable bit or the all bit; after setLeftDrawable alone the mask is 0x1,
        // so only this branch runs and the click is not pushed again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setLeftUrl(mLeftDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setTitleClick(mClick);
        }
        // Runs the title bar's pending bindings now, after its variables were set above, so the
        // two stay in step.
        executeBindingsOn(mboundView01);
    }
}
