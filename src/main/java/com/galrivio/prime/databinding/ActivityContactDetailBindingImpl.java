/*
 * Concrete binding for the contact detail layout that turns its four variables into view state.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the object's lock, announces
 * the change by BR id and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask overlaps them. The bits are 0x1 interceptAll, 0x2 title, 0x4
 * bean and 0x8 click; 0x10 is set by invalidateAll and is included in every mask, so a full
 * invalidation rebinds everything.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.BR;
import com.galrivio.prime.R;

public class ActivityContactDetailBindingImpl extends ActivityContactDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots after the tagged ones: the
        // background at 6, the face image at 7 and the list at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_sys_contact_bg, 6);
        sViewsWithIds.put(R.id.iv_contact_face, 7);
        sViewsWithIds.put(R.id.sys_contact_detail_rv, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityContactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: 0 is the root ConstraintLayout, 1 to 5 are the bound views, and 6 to
        // 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.galrivio.prime.widget.ContactTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.activitySystemContactFace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sysContactDetailIv.setTag(null);
        this.sysContactDetailName.setTag(null);
        this.sysContactDetailTv.setTag(null);
        this.tvInterceptAll.setTag(null);
        setRootTag(root);
        // Sets the 0x10 flag so the first executeBindings applies every variable, all of which are
        // still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.interceptAll == variableId) {
            setInterceptAll((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.galrivio.prime.module.db.entity.ContactItemEntity) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterceptAll(@Nullable Boolean InterceptAll) {
        this.mInterceptAll = InterceptAll;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass touches just tvInterceptAll's background and
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.interceptAll);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galrivio.prime.module.db.entity.ContactItemEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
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
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean interceptAll = mInterceptAll;
        java.lang.String title = mTitle;
        com.galrivio.prime.module.db.entity.ContactItemEntity bean = mBean;
        android.view.View.OnClickListener click = mClick;
        // Example: after setTitle only, dirtyFlags is 0x2, which fails this 0x11 test and the 0x14
        // and 0x18 tests but passes 0x12, so only the name text is set; after invalidateAll it is
        // 0x10 and all four blocks run.
        if ((dirtyFlags & 0x11L) != 0) {

            android.graphics.drawable.Drawable interceptAllTvInterceptAllAndroidDrawableBgLoginTvInterceptAllAndroidDrawableBgLoginNormal = null;
            // safeUnbox turns a null interceptAll into false, so an unset value shows the normal
            // background and the intercept_contact text.
            boolean androidxDatabindingViewDataBindingSafeUnboxInterceptAll = androidx.databinding.ViewDataBinding.safeUnbox(interceptAll);
            java.lang.String interceptAllTvInterceptAllAndroidStringRemoveInterceptTvInterceptAllAndroidStringInterceptContact = null;

            if ((dirtyFlags & 0x11L) != 0) {
                // These extra bits only mark, in the local copy, which branch was taken: 0x40 and
                // 0x100 for true, 0x20 and 0x80 for false.
                if (androidxDatabindingViewDataBindingSafeUnboxInterceptAll) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // Background and text follow the intercept state
            interceptAllTvInterceptAllAndroidDrawableBgLoginTvInterceptAllAndroidDrawableBgLoginNormal = androidxDatabindingViewDataBindingSafeUnboxInterceptAll ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvInterceptAll.getContext(), R.drawable.bg_login) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvInterceptAll.getContext(), R.drawable.bg_login_normal);
            // True shows remove_intercept; false or null shows intercept_contact. Each string is
            // read from tvInterceptAll's resources.
            interceptAllTvInterceptAllAndroidStringRemoveInterceptTvInterceptAllAndroidStringInterceptContact = androidxDatabindingViewDataBindingSafeUnboxInterceptAll ? tvInterceptAll.getResources().getString(R.string.remove_intercept) : tvInterceptAll.getResources().getString(R.string.intercept_contact);


            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvInterceptAll, interceptAllTvInterceptAllAndroidDrawableBgLoginTvInterceptAllAndroidDrawableBgLoginNormal);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterceptAll, interceptAllTvInterceptAllAndroidStringRemoveInterceptTvInterceptAllAndroidStringInterceptContact);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysContactDetailName, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Hands bean, which may be null, to CustomAttribute.ContactTextViewRes to fill the
            // face view.
            com.galrivio.prime.widget.CustomAttribute.ContactTextViewRes(this.activitySystemContactFace, bean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One listener serves all three views, so a listener that needs to tell them apart can
            // use the View it receives; a null click removes the listener from all three.
            this.sysContactDetailIv.setOnClickListener(click);
            this.sysContactDetailTv.setOnClickListener(click);
            this.tvInterceptAll.setOnClickListener(click);
        }
    }
}
