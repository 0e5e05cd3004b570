/*
 * Implements the family member binding by keeping a dirty bitmask of changed values and copying
 * them into the views on each rebind pass. Five of the seven setters store their value, set a bit
 * under the object lock, notify observers and request a rebind. executeBindings takes and clears
 * the mask, then runs only the branches whose bits are set. Bit 0x100 means a full refresh and
 * appears in every branch mask, so after construction or invalidateAll each view value is written
 * once.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveRa.R;

public class ActivityFamilyMemberBindingImpl extends ActivityFamilyMemberBinding {

    /**
     * Root slot 0 includes title_bar, whose binding fills array index 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {com.cyveRa.R.layout.title_bar});
        // Views with ids map straight to slots 4, 5 and 6; the array holds seven slots in all,
        // matching the count given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyveRa.R.id.home_center_member_list_srl, 4);
        sViewsWithIds.put(com.cyveRa.R.id.family_member_list, 5);
        sViewsWithIds.put(com.cyveRa.R.id.home_center_empty_imageview, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: mainTitle is the only observed child, watched as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.cyveRa.databinding.TitleBarBinding) bindings[3]
            , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags now that the references are held; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.quitFamilyGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x100 instead of ORing is enough, because every branch mask in executeBindings
     * contains it. The title bar is invalidated too, so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter, casting the value, so a value of the wrong
     * type throws ClassCastException. Unknown ids return false, which tells the caller the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setContent((String) variable);
        }
        else if (37 == variableId) {
            setIsShowDeleteFamily((Boolean) variable);
        }
        else if (51 == variableId) {
            setRightUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (29 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (24 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (66 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings never reads mContent, so this setter only stores the value and requests no
     * rebind; setIsVisible behaves the same way.
     */
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
    }
    /**
     * Pattern shared by the tracked setters: assign the field, then set the bit under the lock
     * that executeBindings also takes. Next, notify with the same id setVariable uses and schedule
     * a rebind. For example, setIsShowDeleteFamily(true) sets bit 0x4, which the 0x104 mask picks
     * up on the next pass.
     */
    @Override
    public void setIsShowDeleteFamily(@Nullable Boolean IsShowDeleteFamily) {
        this.mIsShowDeleteFamily = IsShowDeleteFamily;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setRightUrl(@Nullable Drawable RightUrl) {
        this.mRightUrl = RightUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
    }
    @Override
    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title bar so its bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainTitle((com.cyveRa.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0, after setting bit 0x1; other title bar field ids count as
     * no change.
     */
    private boolean onChangeMainTitle(com.cyveRa.databinding.TitleBarBinding MainTitle, int fieldId) {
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
        // Copies and clears the mask under the lock. A setter called while the views are being
        // updated then sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowDeleteFamily = mIsShowDeleteFamily;
        android.graphics.drawable.Drawable rightUrl = mRightUrl;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.Boolean isEmpty = mIsEmpty;
        android.view.View.OnClickListener click = mClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteFamily = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsEmptyViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteFamilyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;

        if ((dirtyFlags & 0x104L) != 0) {



                    // safeUnbox turns a null Boolean into false, so an unset or null
                    // isShowDeleteFamily hides quitFamilyGroup with GONE instead of throwing.
                    androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteFamily = androidx.databinding.ViewDataBinding.safeUnbox(isShowDeleteFamily);
            if((dirtyFlags & 0x104L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteFamily) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDeleteFamily)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteFamilyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteFamily) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x140L) != 0) {



                    // The same null-as-false rule applies: isEmpty true makes mboundView1 VISIBLE,
                    // while false or null makes it GONE.
                    androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x140L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Title bar icons are forwarded only when their own bit or the full-refresh bit is set.
        // For example, setRightUrl alone sets 0x8, so only the 0x108 branch runs and the left icon
        // keeps its last value.
        if ((dirtyFlags & 0x120L) != 0) {

            this.mainTitle.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mainTitle.setRightUrl(rightUrl);
        }
        // The title text is a fixed string resource, so it is written only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mainTitle.setTitleText(getRoot().getResources().getString(R.string.family_account));
        }
        // The same listener goes to both the title bar and quitFamilyGroup, so one handler
        // receives clicks from both.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mainTitle.setTitleClick(click);
            this.quitFamilyGroup.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.quitFamilyGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteFamilyViewVISIBLEViewGONE);
        }
        // Runs the included title bar's own pending bindings last, so the values just set on it
        // reach its views in this same pass.
        executeBindingsOn(mainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
