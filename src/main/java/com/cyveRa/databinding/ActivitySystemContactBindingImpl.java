/*
 * Binds three variables to the system contact views through a bit set of dirty flags. Each setter
 * stores its value, sets one bit under the instance lock, fires a property-change notification
 * with the same id that setVariable matches, and requests a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose bit, or the full-refresh bit 0x8, is set. The
 * bean drives the face view's background helper, the click listener goes to the icon and text
 * views, and the title goes to the name text.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class ActivitySystemContactBindingImpl extends ActivitySystemContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 5, 6 and 7 of the array
        // that mapBindings fills. Slots 0 to 4 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sys_contact_detail_title, 5);
        sViewsWithIds.put(R.id.activity_sys_contact_bg, 6);
        sViewsWithIds.put(R.id.sys_contact_detail_rv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySystemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: one slot for each view index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySystemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in index
        // order. The local field count is 0 because no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.cyveRa.common.custom_view.ContactTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared now
        // that the views are held in fields.
        this.activitySystemContactFace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sysContactDetailIv.setTag(null);
        this.sysContactDetailName.setTag(null);
        this.sysContactDetailTv.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit. Every branch mask in executeBindings includes it, so
            // all three bindings run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setBean((com.cyveRa.fcmodule.bean.SystemContactDetailBean) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setBean(@Nullable com.cyveRa.fcmodule.bean.SystemContactDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs after this point sets
        // its bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.cyveRa.fcmodule.bean.SystemContactDetailBean bean = mBean;
        android.view.View.OnClickListener click = mClick;
        // 0xa is bean (0x2) plus 0x8. For example, if setBean alone ran, the flags hold 0x2, and
        // 0x2 & 0xa is nonzero, so only this branch updates.
        if ((dirtyFlags & 0xaL) != 0) {

            com.cyveRa.common.custom_view.CustomAttribute.ContactTextViewBGColor(this.activitySystemContactFace, bean);
        }
        // 0xc is click (0x4) plus 0x8. A null listener is passed through and clears the listener
        // on both views.
        if ((dirtyFlags & 0xcL) != 0) {

            this.sysContactDetailIv.setOnClickListener(click);
            this.sysContactDetailTv.setOnClickListener(click);
        }
        // 0x9 is title (0x1) plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysContactDetailName, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): bean
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
