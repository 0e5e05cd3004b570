/*
 * Updates the item_other_message_detail row from the three values declared by its base type: a
 * Boolean for the time label's visibility, a MessageViewInfoBean and a click listener. Setters
 * record a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock and refreshes only the views whose inputs changed, with bit 0x8 meaning a full
 * refresh. Unlike ItemMyMessageDetailBindingImpl, the bean only feeds the time text and two
 * CustomAttribute helpers, with no edit-group visibility switching.
 */
package com.cyveRa.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.common.custom_view.ContactTextView;
import com.cyveRa.fcmodule.view.message.view.MessageDetailsItemView;

public class ItemOtherMessageDetailBindingImpl extends ItemOtherMessageDetailBinding {

    /**
     * Both are null, so the four views are found through their binding tags.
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
     * Bits: 0x1 hidetime, 0x2 bean, 0x4 click, 0x8 full refresh; -1 keeps everything pending until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public ItemOtherMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the time label, 2 the face view and 3 the
        // content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private ItemOtherMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (MessageDetailsItemView) bindings[3]
                , (ContactTextView) bindings[2]
                , (TextView) bindings[1]
        );

        // Clears the tag on each view now held in a field.
        itemOtherMessageDetailContent.setTag(null);
        itemOtherMessageDetailFace.setTag(null);
        itemOtherMessageDetailTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view before invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending variable bits with 0x8; every mask in executeBindings
            // contains 0x8, so no block is skipped.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unrecognised id leaves the binding unchanged and returns false.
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
        // The value is stored before its bit is raised, so the scheduled executeBindings reads the
        // new value.
        this.mHidetime = Hidetime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        // No observable fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resetting inside the lock means a setter that races with the view updates leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hidetime = mHidetime;
        java.lang.String beanTime = null;
        int hidetimeBooleanGone8Visible0 = 0;
        com.cyveRa.fcmodule.bean.MessageViewInfoBean bean = mBean;
        android.view.View.OnClickListener click = mClick;

        // A null hidetime unboxes to false, so the time label is GONE until true is set.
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
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null bean the time text is cleared to null, yet both CustomAttribute
                // calls below still receive the null bean.
                if (bean != null) {
                    // read bean.time
                    beanTime = bean.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The face and content views take the bean directly, so they refresh on a bean change
            // or a full refresh.
            com.cyveRa.common.custom_view.CustomAttribute.messageContentView(this.itemOtherMessageDetailContent, bean);
            com.cyveRa.common.custom_view.CustomAttribute.ContactTextViewBGColor(this.itemOtherMessageDetailFace, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOtherMessageDetailTime, beanTime);
        }
        // 0xc is click or full refresh; the root and the face share one listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemOtherMessageDetailFace.setOnClickListener(click);
            this.mboundView0.setOnClickListener(click);
        }
        // Example: setClick then setBean before the rebind gives 0x6; the bean and click blocks
        // run, but this one does not, since 0x6&0x9 is 0.
        if ((dirtyFlags & 0x9L) != 0) {

            this.itemOtherMessageDetailTime.setVisibility(hidetimeBooleanGone8Visible0);
        }
    }
    /**
     * Root view taken from slot 0 and assigned in the constructor.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
}
