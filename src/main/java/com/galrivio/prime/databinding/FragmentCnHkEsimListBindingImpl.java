/*
 * Maps the inflated eSIM list layout into three binding slots and forwards title, left drawable
 * and click listener to the included title bar. Each of those setters ORs a bit into `mDirtyFlags`
 * and requests a rebind. `executeBindings` takes and clears the bits under the lock and pushes
 * only the values whose bit, or the full-pass bit 0x20, is set. `invalidateAll` sets 0x20 from the
 * constructor, so the first pass pushes all three. Changes reported by the nested title binding
 * arrive in `onFieldChange` and set bit 0x1.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class FragmentCnHkEsimListBindingImpl extends FragmentCnHkEsimListBinding  {

    /**
     * The root (index 0) includes the title bar layout into slot 1. The count 3 covers slots 0 to
     * 2 and must equal the count passed to `mapBindings`.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // The `RecyclerView` has an id and takes slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCnHkEsimListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree once and returns an array laid out by those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCnHkEsimListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title binding and slot 2 is the list, in the super constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the included title binding to this one before the root tag is set and the first
        // full pass is scheduled.
        setContainedBinding(this.esimTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20, which every test in `executeBindings` includes, and also
     * invalidates the nested title binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        esimTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any bit set, or while the title binding reports its own pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (esimTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids other than 91, 183, 20 and 75, letting callers know the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (183 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (75 == variableId) {
            setIsManager((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the drawable before setting bit 0x2 under the lock, so the next pass reads the new
     * value. The same id is sent to property observers.
     */
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4; only `executeBindings` copies the title into the nested binding.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which the 0x28 test in `executeBindings` picks up.
     */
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
    public void setIsManager(@Nullable java.lang.Boolean IsManager) {
        this.mIsManager = IsManager;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        esimTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the nested title binding; only its field id 0 sets bit 0x1 and returns
     * true.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEsimTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEsimTitle(com.galrivio.prime.databinding.TitleBarBinding EsimTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the flags inside the lock means a setter that runs mid-pass leaves its
     * bit for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener click = mClick;

        // 0x28 is 0x20 plus 0x8: after `setClick` alone dirtyFlags is 0x8, and 0x8 & 0x28 is
        // non-zero, so the listener is pushed.
        if ((dirtyFlags & 0x28L) != 0) {
            this.esimTitle.setTitleClick(click);
        }
        // 0x22 is 0x20 plus 0x2, so a title-only change (0x4) skips this step.
        if ((dirtyFlags & 0x22L) != 0) {
            this.esimTitle.setLeftUrl(leftUrl);
        }
        // 0x24 is 0x20 plus 0x4; a null title is passed through as null.
        if ((dirtyFlags & 0x24L) != 0) {
            this.esimTitle.setTitleText(title);
        }
        // Runs the title binding's pending updates now, so the values just set reach its views in
        // this same pass.
        executeBindingsOn(esimTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
