/*
 * Keeps one message row's views in step with three bound values: a Boolean that drives the time
 * label's visibility, a MessageViewInfoBean that supplies the texts, the content and the
 * edit-group layout, and a click listener. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views tied to the bits it saw. Bit 0x8 stands for
 * a full refresh, so every view block runs after construction or invalidateAll, and the view
 * writes themselves happen outside the lock.
 */
package com.cyveRa.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.fcmodule.view.message.view.MessageDetailsItemView;

public class ItemMyMessageDetailBindingImpl extends ItemMyMessageDetailBinding {

    /**
     * No included layouts and no id-only views, so mapBindings locates all six views by their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root ConstraintLayout from slot 0; it receives the same click listener as the face image.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View from slot 5, filled by messageDetailsEditGroup and visible only when the bean is in
     * edit-group mode.
     */
    @NonNull
    private final TextView mboundView5;

    /**
     * Bits: 0x1 hidetime, 0x2 bean, 0x4 click, 0x8 full refresh. Starting at -1 marks everything
     * pending until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public ItemMyMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root, and the private constructor relies on
        // indices 0 to 5 in the cast order used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private ItemMyMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Passes 0 local observable fields, since none of the variables is observed for changes.
        super(bindingComponent, root, 0
                , (MessageDetailsItemView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );

        // Clears the tag of each mapped view once mapBindings has read it.
        itemMyMessageDetailContent.setTag(null);
        itemMyMessageDetailFace.setTag(null);
        itemMyMessageDetailName.setTag(null);
        itemMyMessageDetailTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view, then invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so any pending variable bits fold into the single
            // full-refresh bit 0x8, which every mask in executeBindings includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id leaves the binding unchanged and returns false, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 57: hidetime, 21: bean, 32: click
        if (57 == variableId) {
            setHidetime((java.lang.Boolean) variable);
        } else if (21 == variableId) {
            setBean((com.cyveRa.fcmodule.bean.MessageViewInfoBean) variable);
        } else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHidetime(@Nullable java.lang.Boolean Hidetime) {
        // The field is written before the flag is raised, so the rebind that the flag triggers
        // reads the new value.
        this.mHidetime = Hidetime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding; requestRebind then schedules
        // executeBindings instead of touching views now.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.cyveRa.fcmodule.bean.MessageViewInfoBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever forces a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock: a setter that runs after this point sets fresh
            // bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hidetime = mHidetime;
        com.cyveRa.fcmodule.bean.MessageViewInfoBean bean = mBean;
        android.view.View.OnClickListener click = mClick;

        int beanIsEditGroupInt4Int0 = 0;
        int beanIsEditGroupInt0Int4 = 0;
        java.lang.String beanTime = null;
        int hidetimeBooleanGone8Visible0 = 0;
        java.lang.String beanName = null;

        // 0x9 is hidetime or full refresh. safeUnbox turns null into false, so a null or false
        // hidetime gives GONE and true gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {


                hidetimeBooleanGone8Visible0 = androidx.databinding.ViewDataBinding.safeUnbox(hidetime) ? View.VISIBLE : View.GONE;

                if ((dirtyFlags & 0x9L) != 0) {
                    if (androidx.databinding.ViewDataBinding.safeUnbox(hidetime)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // 0xa is bean or full refresh. With a null bean, name and time stay null and isEditGroup
        // stays false, which selects the non-edit layout.
        if ((dirtyFlags & 0xaL) != 0) {

                boolean beanIsEditGroup = false;

                if (bean != null) {
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.isEditGroup
                    beanIsEditGroup = bean.isEditGroup();
                }


                    if((dirtyFlags & 0xaL) != 0) {
                        if(beanIsEditGroup) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read bean.isEditGroup ? 4 : 0
                    beanIsEditGroupInt4Int0 = ((beanIsEditGroup) ? (4) : (0));
                    // read bean.isEditGroup ? 0 : 4
                    beanIsEditGroupInt0Int4 = ((beanIsEditGroup) ? (0) : (4));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The content view and the slot-5 view receive the whole bean, null included, through
            // the CustomAttribute helpers.
            com.cyveRa.common.custom_view.CustomAttribute.messageContentView(this.itemMyMessageDetailContent, bean);
            this.itemMyMessageDetailContent.setVisibility(beanIsEditGroupInt4Int0);
            this.itemMyMessageDetailFace.setVisibility(beanIsEditGroupInt4Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMyMessageDetailName, beanName);
            this.itemMyMessageDetailName.setVisibility(beanIsEditGroupInt4Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMyMessageDetailTime, beanTime);
            com.cyveRa.common.custom_view.CustomAttribute.messageDetailsEditGroup(this.mboundView5, bean);
            this.mboundView5.setVisibility(beanIsEditGroupInt0Int4);
        }
        // 0xc is click or full refresh; the same listener goes to both face and root, and a null
        // listener clears both.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemMyMessageDetailFace.setOnClickListener(click);
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: calling only setHidetime gives dirty 0x1, so this block runs while the bean
            // and click blocks are skipped (0x1&0xa and 0x1&0xc are both 0).
            this.itemMyMessageDetailTime.setVisibility(hidetimeBooleanGone8Visible0);
        }
    }
}
