/*
 * Binds the message screen layout by looking up eighteen view slots once and then pushing three
 * variables onto them: a title string, a nullable Boolean that shows or hides a banner, and one
 * click listener. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, and updates only the views
 * whose bits are set. Bit 0x8 is set only by invalidateAll, which the constructor calls, so the
 * first pass writes every view.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reached by id only, each with its slot in the bindings array. Slot 0 is the root,
        // and slots 1 to 10, which executeBindings writes to, are absent here.
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.iv_company_logo, 12);
        sViewsWithIds.put(R.id.group_title_button, 13);
        sViewsWithIds.put(R.id.cl_contact_main, 14);
        sViewsWithIds.put(R.id.srl_load_more, 15);
        sViewsWithIds.put(R.id.rv_msg, 16);
        sViewsWithIds.put(R.id.tv_desc, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots because the highest index used is 17 (tvDesc). mapBindings fills
        // it from root, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange returns
        // false. Argument order follows the base constructor parameters, not slot numbers, and
        // only the cast type checks that each index matches its field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the view tags that were used while mapping the bindings.
        this.ivAddMsg.setTag(null);
        this.ivBlockList.setTag(null);
        this.ivClose.setTag(null);
        this.ivMoreTips.setTag(null);
        this.ivScan.setTag(null);
        this.ivSearch.setTag(null);
        this.ivSwitchFamily.setTag(null);
        // The root and the banner layout at slot 8 are not exposed by the base class, so they live
        // in private fields here. The banner gets both the click listener and the visibility
        // toggle.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.constraintLayout.setTag(null);
        this.tvOpen.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on root. invalidateAll comes last, after every field is assigned,
        // because it schedules a pass that reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because each update block in
                // executeBindings tests a mask that includes it (0xa, 0xc, 0x9).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 187 titleName, 113 notificationOpen, 20 click
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 187, 113 and 20 are titleName, notificationOpen and click. An unknown id returns
        // false and changes nothing, and a value of the wrong type fails at the cast with
        // ClassCastException.
        if (187 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setNotificationOpen((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // Each setter ORs its own bit, so bits from several setters called before one pass add
            // up. For example, setTitleName then setClick leave 0x5, which runs the title block
            // (0x9) and the listener block (0xc) but skips the visibility block (0xa).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public void setNotificationOpen(@Nullable java.lang.Boolean NotificationOpen) {
        this.mNotificationOpen = NotificationOpen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter running during the pass
            // marks its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        int androidxDatabindingViewDataBindingSafeUnboxNotificationOpenViewVISIBLEViewGONE = 0;
        java.lang.Boolean notificationOpen = mNotificationOpen;
        android.view.View.OnClickListener click = mClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationOpen = false;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null notificationOpen leaves the unboxed value false. So null or false gives
                // View.GONE for the banner, and only true gives View.VISIBLE.
                if (notificationOpen != null) {
                    // read notificationOpen
                    androidxDatabindingViewDataBindingSafeUnboxNotificationOpen = androidx.databinding.ViewDataBinding.safeUnbox(notificationOpen);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNotificationOpen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read notificationOpen ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxNotificationOpenViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNotificationOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One listener serves all nine clickable views, so it must tell them apart itself, for
        // example by view id. Setting null removes the listeners.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivAddMsg.setOnClickListener(click);
            this.ivBlockList.setOnClickListener(click);
            this.ivClose.setOnClickListener(click);
            this.ivMoreTips.setOnClickListener(click);
            this.ivScan.setOnClickListener(click);
            this.ivSearch.setOnClickListener(click);
            this.ivSwitchFamily.setOnClickListener(click);
            this.constraintLayout.setOnClickListener(click);
            this.tvOpen.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.constraintLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNotificationOpenViewVISIBLEViewGONE);
        }
        // Mask 0x9 runs when titleName changes or on full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleName
        flag 1 (0x2L): notificationOpen
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): notificationOpen ? View.VISIBLE : View.GONE == View.GONE
        flag 5 (0x20L): notificationOpen ? View.VISIBLE : View.GONE == View.VISIBLE
    flag mapping end*/
}
