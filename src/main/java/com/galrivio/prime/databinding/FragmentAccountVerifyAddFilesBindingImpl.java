/*
 * Binds the verify-add-files fragment layout. It fills seven slots from the inflated tree: the
 * root ConstraintLayout, a camera SuperTextView, an included title bar, a ViewStub and three plain
 * views. setLeftDrawable and setClick record dirty bits and request a rebind. executeBindings
 * applies only the changed values to the camera view and the title bar, then runs the title bar's
 * bindings and, once the stub is inflated, the stub's bindings.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class FragmentAccountVerifyAddFilesBindingImpl extends FragmentAccountVerifyAddFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes the title_bar layout into slot 2. Slot 1 is the bound camera view, and
        // slots 3 to 6 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_placeholder, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.tv_2, 5);
        sViewsWithIds.put(R.id.stb_verify_again_status, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAccountVerifyAddFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountVerifyAddFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 holds a raw ViewStub, so it is wrapped in a ViewStubProxy that can track the view
        // and binding the stub later inflates.
        super(bindingComponent, root, 1
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivCamera.setTag(null);
        setContainedBinding(this.lTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the stub proxy to this binding so that a binding created when the stub inflates is
        // attached to it.
        this.stbVerifyAgainStatus.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both masks checked by executeBindings (0xc and 0xa), so this
                // single bit refreshes the click listener and the drawable.
                mDirtyFlags = 0x8L;
        }
        lTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            // Variable id 88 maps to the left drawable and 20 to the click listener. Any other id
            // leaves the binding unchanged and returns false.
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
    public void setLeftDrawable(@Nullable android.graphics.drawable.Drawable LeftDrawable) {
        this.mLeftDrawable = LeftDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLTitle(com.galrivio.prime.databinding.TitleBarBinding LTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A qualifying change in the title bar sets bit 0x1 and returns true, which
                    // tells the caller the change was taken.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so no setter bit is lost between
        // reading and clearing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftDrawable = mLeftDrawable;
        android.view.View.OnClickListener click = mClick;
        // 0xc covers setClick (0x4) and full invalidation (0x8). For example, after setClick alone
        // the flags are 0x4, and 0x4 & 0xc is nonzero, so both the camera view and the title get
        // the listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivCamera.setOnClickListener(click);
            this.lTitle.setTitleClick(click);
        }
        // setLeftDrawable alone gives 0x2. That passes the 0xa mask but not 0xc, so only the title
        // bar's left image is updated.
        if ((dirtyFlags & 0xaL) != 0) {

            this.lTitle.setLeftUrl(leftDrawable);
        }
        executeBindingsOn(lTitle);
        // Before the stub is inflated there is no inner binding to run, so it is skipped.
        if (stbVerifyAgainStatus.getBinding() != null) {
            executeBindingsOn(stbVerifyAgainStatus.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lTitle
        flag 1 (0x2L): leftDrawable
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
