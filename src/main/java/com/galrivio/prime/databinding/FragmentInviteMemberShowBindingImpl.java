/*
 * Records which bindable values changed in a bit set, and on the next executeBindings pass pushes
 * only those into the included title bar and the two invite text views. Each setter stores its
 * value, sets one bit, notifies observers and requests a rebind. invalidateAll instead sets a bit
 * that means everything changed. The title bar binding is registered as a child, so pending-state
 * checks, the lifecycle owner and execution all cascade into it after this binding writes its
 * values.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentInviteMemberShowBindingImpl extends FragmentInviteMemberShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 0 is the root, 1 and 2 are the phone and email
        // views, 3 is the included title bar, and 4 to 6 are the id-only views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.tv_big, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInviteMemberShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array, indexed as set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInviteMemberShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[2]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[1]
            );
        // Marks the title bar as contained in this binding, so its rebinds are handled through
        // this one.
        setContainedBinding(this.familyGroupTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvEmailInvite.setTag(null);
        this.tvPhoneInvite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x10, which every mask in executeBindings
                // includes, so the next pass rewrites every target.
                mDirtyFlags = 0x10L;
        }
        familyGroupTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (familyGroupTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids: 91 = leftUrl, 138 = rightUrl, 20 = click
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (138 == variableId) {
            setRightUrl((android.graphics.drawable.Drawable) variable);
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
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        // Example: after this setter alone the flags are 0x2, which matches only the 0x12 mask, so
        // executeBindings updates just the title bar's left drawable.
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setRightUrl(@Nullable android.graphics.drawable.Drawable RightUrl) {
        this.mRightUrl = RightUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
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
        // Passing the owner down lets the title bar's own observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.familyGroupTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFamilyGroupTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFamilyGroupTitle(TitleBarBinding FamilyGroupTitle, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change marks the title bar bit. Returning true tells the
                    // base class to schedule a rebind.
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
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // marks bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.graphics.drawable.Drawable rightUrl = mRightUrl;
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x12L) != 0) {
            this.familyGroupTitle.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.familyGroupTitle.setRightUrl(rightUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null click clears the listener on all three targets at once.
            this.familyGroupTitle.setTitleClick(click);
            this.tvEmailInvite.setOnClickListener(click);
            this.tvPhoneInvite.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh, since nothing else sets 0x10.
            this.familyGroupTitle.setViewLineHidden(false);
        }
        // Runs last so the title bar applies the values pushed into it earlier in this same pass.
        executeBindingsOn(familyGroupTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FamilyGroupTitle
        flag 1 (0x2L): leftUrl
        flag 2 (0x4L): rightUrl
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
