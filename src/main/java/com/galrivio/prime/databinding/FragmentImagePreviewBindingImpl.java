/*
 * Binds the image preview layout, which is a LinearLayout root holding an included title bar and a
 * GestureImageView. The constructor maps the inflated views into a three-slot array and hands
 * slots 2 and 1 to the superclass. It also registers the title bar as a contained binding and
 * marks everything dirty. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears those bits under the lock and pushes only the
 * matching values into the title bar. The fixed title text is pushed only after a full
 * invalidation.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentImagePreviewBindingImpl extends FragmentImagePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the title_bar layout, which lands in slot 1. The count 3
        // matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no binding expression, so it is found by id and placed in
        // slot 2.
        sViewsWithIds.put(R.id.iv_mms_image, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title bar binding, watched as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.galrivio.prime.widget.GestureImageView) bindings[2]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the included binding routes the title bar's rebind requests through this
        // binding.
        setContainedBinding(this.registerTitle);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill every title bar value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this bit alone forces all
                // four title bar updates. Assigning it, rather than OR-ing it in, loses nothing.
                mDirtyFlags = 0x10L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        registerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings are reported if this binding has dirty bits or if the title bar
            // still has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (registerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A known id given the wrong type fails with
        // ClassCastException at the cast.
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

    public void setRightDrawable(@Nullable android.graphics.drawable.Drawable RightDrawable) {
        this.mRightDrawable = RightDrawable;
        synchronized(this) {
            // Bit 0x2 marks the right drawable; executeBindings tests it with the mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public void setLeftDrawable(@Nullable android.graphics.drawable.Drawable LeftDrawable) {
        this.mLeftDrawable = LeftDrawable;
        synchronized(this) {
            // Bit 0x4 marks the left drawable, tested with the mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 marks the click listener, tested with the mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner, so its observers follow the same lifecycle.
        registerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterTitle(TitleBarBinding RegisterTitle, int fieldId) {
        // Only fieldId 0, a change of the whole title bar object, sets bit 0x1 and is reported as
        // handled; any other field id returns false.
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
        // The flags are copied and cleared in one locked step. A setter running meanwhile then
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared, so a value set later still leaves its bit
        // set for the next pass.
        android.graphics.drawable.Drawable rightDrawable = mRightDrawable;
        android.graphics.drawable.Drawable leftDrawable = mLeftDrawable;
        android.view.View.OnClickListener click = mClick;
        // Example: after setLeftDrawable alone, dirtyFlags is 0x4, so only this test passes and
        // only the left icon is pushed. After invalidateAll it is 0x10, and all four blocks run.
        if ((dirtyFlags & 0x14L) != 0) {
            this.registerTitle.setLeftUrl(leftDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.registerTitle.setTitleClick(click);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The title text comes from a fixed string resource, so it is set only on a full
            // invalidation.
            this.registerTitle.setTitleText(getRoot().getResources().getString(R.string.mms_picture));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.registerTitle.setRightUrl(rightDrawable);
        }
        // Runs the title bar's own pending bindings now, so its views update in the same pass.
        executeBindingsOn(registerTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerTitle
        flag 1 (0x2L): rightDrawable
        flag 2 (0x4L): leftDrawable
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
