/*
 * Connects the permission-control screen to three variables: a no-push flag, a left drawable and a
 * click listener. It also feeds an included title bar binding. Each setter marks a bit and
 * requests a rebind. executeBindings takes the flags and applies only the affected blocks, and it
 * sets the title text from a fixed string resource only during a full refresh. Changes in the
 * title binding arrive through onFieldChange, and that binding is executed at the end of each
 * pass.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentPermissionControlBindingImpl extends FragmentPermissionControlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Slot 0 includes the title_bar layout, whose binding is stored at
        // index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        // push_permission_info is found by its id rather than by a tag and stored at index 4. No
        // binding writes to it, so its tag is left as is.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.push_permission_info, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPermissionControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local field is the title binding at local id 0. Index 2 becomes
        // checkPushPermission and index 1 becomes pushPermissionSet.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.checkPushPermission.setTag(null);
        setContainedBinding(this.gmsInfoMainTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushPermissionSet.setTag(null);
        setRootTag(root);
        // A full invalidation here makes the first pass write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit. It is part of each mask tested in executeBindings, and it
                // alone triggers loading the title string.
                mDirtyFlags = 0x10L;
        }
        gmsInfoMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (gmsInfoMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 91 is the left drawable, 20 the click listener and 76 the no-push flag. Any other id
        // returns false.
        if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (76 == variableId) {
            setIsNoPush((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNoPush(@Nullable Boolean IsNoPush) {
        this.mIsNoPush = IsNoPush;
        synchronized(this) {
            // Bit 0x8 only affects the visibility of checkPushPermission.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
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
        gmsInfoMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGmsInfoMainTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGmsInfoMainTitle(com.galrivio.prime.databinding.TitleBarBinding GmsInfoMainTitle, int fieldId) {
        // Field id 0 marks the title binding changed and reports the change as handled.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a concurrent setter
            // carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvpermisionsetResourcesStringPermisionSetImpl = null;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean isNoPush = mIsNoPush;
        boolean safeUnboxIsNoPush = false;
        int isNoPushVISIBLEInt = 0;

        // 0x18 combines the isNoPush bit with the all bit. For example, true gives VISIBLE, while
        // false or null (safeUnbox yields false) gives INVISIBLE, so the view still keeps its
        // layout space.
        if ((dirtyFlags & 0x18L) != 0) {
            // read safeUnboxIsNoPush
            safeUnboxIsNoPush = androidx.databinding.ViewDataBinding.safeUnbox(isNoPush);
            if((dirtyFlags & 0x18L) != 0) {
                if(safeUnboxIsNoPush) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read safeUnboxIsNoPush ? View.VISIBLE : View.INVISIBLE
            isNoPushVISIBLEInt = ((safeUnboxIsNoPush) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // The title text comes from R.string.permision_set rather than a variable, so it is
        // written only when everything is invalidated.
        if ((dirtyFlags & 0x10L) != 0) {
            // read getRoot().getResources().getString(R.string.permision_set)
            tvpermisionsetResourcesStringPermisionSetImpl = getRoot().getResources().getString(R.string.permision_set);

            this.gmsInfoMainTitle.setTitleText(tvpermisionsetResourcesStringPermisionSetImpl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.checkPushPermission.setVisibility(isNoPushVISIBLEInt);
        }
        // 0x12 means the drawable changed or everything was invalidated.
        if ((dirtyFlags & 0x12L) != 0) {
            this.gmsInfoMainTitle.setLeftUrl(leftUrl);
        }
        // The same listener serves the title bar and pushPermissionSet.
        if ((dirtyFlags & 0x14L) != 0) {
            this.gmsInfoMainTitle.setTitleClick(click);
            this.pushPermissionSet.setOnClickListener(click);
        }
        // The title binding runs its pending work after the values above have been pushed into it.
        executeBindingsOn(gmsInfoMainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gmsInfoMainTitle
        flag 1 (0x2L): leftUrl
        flag 2 (0x4L): click
        flag 3 (0x8L): isNoPush
        flag 4 (0x10L): null
        flag 5 (0x20L): isNoPush ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): isNoPush ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
