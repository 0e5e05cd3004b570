/*
 * Concrete binding for the family group layout: it maps the inflated view tree into slots, keeps a
 * bit set of dirty variables, and on rebind pushes values to the included title bar and to tvQuit.
 * Each setter stores its value, sets one bit under the object lock and requests a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose masks match.
 * The title bar binding is a contained child. Lifecycle owner, invalidation and pending-binding
 * checks are forwarded to it, and its bindings run after the parent has pushed values.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class FragmentFamilyGroupBindingImpl extends FragmentFamilyGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; slot 0, the root, contains the title_bar layout, whose binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // Views with ids but no expressions still get slots, 3 and 4, so the constructor can hand
        // them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.rv_member, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFamilyGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array: 0 root, 1 tvQuit, 2 title bar, 3 textView, 4
        // rv_member.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the title bar binding; onFieldChange handles that index.
        super(bindingComponent, root, 1
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[1]
            );
        // Registers the title bar as a child so its changes reach this binding.
        setContainedBinding(this.familyGroupTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used for slot mapping once the views are captured.
        this.mboundView0.setTag(null);
        this.tvQuit.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 appears in every mask in executeBindings (0x22, 0x24, 0x28, 0x30,
                // 0x20), so this single bit reruns every block, including the one-time
                // setViewLineHidden(false).
                mDirtyFlags = 0x20L;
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
        // A pending child counts as pending for the whole binding.
        if (familyGroupTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, telling the caller this layout has no such
        // variable.
        if (80 == variableId) {
            setIsShowDeleteFamily((Boolean) variable);
        }
        else if (138 == variableId) {
            setRightUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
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
    public void setIsShowDeleteFamily(@Nullable Boolean IsShowDeleteFamily) {
        this.mIsShowDeleteFamily = IsShowDeleteFamily;
        // Same lock as the snapshot in executeBindings, so a bit set during a pass survives for
        // the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }
    @Override
    public void setRightUrl(@Nullable Drawable RightUrl) {
        this.mRightUrl = RightUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the owner too, for its own lifecycle-aware observation.
        familyGroupTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFamilyGroupTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFamilyGroupTitle(com.galrivio.prime.databinding.TitleBarBinding FamilyGroupTitle, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            // Bit 0x1 records a title bar change; returning true tells the base class a rebind is
            // needed.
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
            // Snapshot and reset together; setters called mid-pass set fresh bits instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowDeleteFamily = mIsShowDeleteFamily;
        android.graphics.drawable.Drawable rightUrl = mRightUrl;
        int isShowDeleteFamilyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x22L) != 0) {
            // read isShowDeleteFamily
            boolean isShowDeleteFamilyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowDeleteFamily);
            if((dirtyFlags & 0x22L) != 0) {
                if(isShowDeleteFamilyBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read isShowDeleteFamily ? View.VISIBLE : View.GONE
            isShowDeleteFamilyViewGONEViewVISIBLE = ((isShowDeleteFamilyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x28 is leftUrl (0x8) or a full invalidation (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            this.familyGroupTitle.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.familyGroupTitle.setRightUrl(rightUrl);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // One listener serves both the title bar and tvQuit.
            this.familyGroupTitle.setTitleClick(click);
            this.tvQuit.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Constant value, applied only on full invalidation.
            this.familyGroupTitle.setViewLineHidden(false);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvQuit.setVisibility(isShowDeleteFamilyViewGONEViewVISIBLE);
        }
        // Runs after the parent has pushed values, so the child binds with them.
        executeBindingsOn(familyGroupTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyGroupTitle
        flag 1 (0x2L): isShowDeleteFamily
        flag 2 (0x4L): rightUrl
        flag 3 (0x8L): leftUrl
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): isShowDeleteFamily ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isShowDeleteFamily ? View.VISIBLE : View.GONE
    flag mapping end*/
}
