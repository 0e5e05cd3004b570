/*
 * Keeps a group member row in step with three inputs: a message bean, a click listener and a
 * hidetime flag. Each setter stores its value, sets its own bit and requests a rebind.
 * executeBindings takes every pending bit and, by mask, rewrites the name, time and content views,
 * switches visibilities for edit-group mode, wires the listener and sets the time view's
 * visibility. invalidateAll sets a bit present in every mask, forcing one full pass after
 * construction. The time view has two inputs: the bean supplies its text and hidetime its
 * visibility.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFamilyGroupMemberBindingImpl extends ItemFamilyGroupMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-based lookups, mapBindings locates all six views by itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFamilyGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 the time text, 2 the face image, 3 the name
        // text, 4 the content view and 5 the extra text view shown in edit-group mode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFamilyGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyveRa.fcmodule.view.message.view.MessageDetailsItemView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.itemFamilyGroupMemberContent.setTag(null);
        this.itemFamilyGroupMemberFace.setTag(null);
        this.itemFamilyGroupMemberName.setTag(null);
        this.itemFamilyGroupMemberTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in all three masks (0x9, 0xa, 0xc), so one invalidation rewrites
                // every bound view.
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
        // Ids not handled here return false; a value of the wrong class for a known id fails in
        // the cast.
        if (57 == variableId) {
            setHidetime((Boolean) variable);
        }
        else if (21 == variableId) {
            setBean((com.cyveRa.fcmodule.bean.MessageViewInfoBean) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidetime(@Nullable Boolean Hidetime) {
        // Bit 0x1 feeds mask 0x9, which controls only the time view's visibility.
        this.mHidetime = Hidetime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.cyveRa.fcmodule.bean.MessageViewInfoBean Bean) {
        // Bit 0x2 feeds mask 0xa, which covers both texts, the two CustomAttribute views and the
        // edit-group visibilities.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x4 feeds mask 0xc, which sets the listener on the face, the name and the root.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set by a setter during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hidetime = mHidetime;
        int hidetimeViewVISIBLEViewGONE = 0;
        com.cyveRa.fcmodule.bean.MessageViewInfoBean bean = mBean;
        java.lang.String beanName = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean hidetimeBoolean = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null hidetime is treated as false, so the time view becomes GONE and gives up
                // its space.
                if (hidetime != null) {
                    // read $hidetime
                    hidetimeBoolean = hidetime;
                }
            // Bits 0x20 and 0x10 only mark the chosen branch in this local copy.
            if((dirtyFlags & 0x9L) != 0) {
                if(hidetimeBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read $hidetime ? View.VISIBLE : View.GONE
                hidetimeViewVISIBLEViewGONE = (hidetimeBoolean) ? View.VISIBLE : View.GONE;
        }
        int beanEditGroupViewVISIBLEViewINVISIBLE = 0;
        int beanEditGroupViewINVISIBLEViewVISIBLE = 0;
        java.lang.String beanTime = null;
        java.lang.Boolean beanIsEditGroup = false;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null bean, the name and time texts become null and isEditGroup stays
                // false, so the normal row shows and the edit-group view is INVISIBLE.
                if (bean != null) {
                    // read $bean.name
                    beanName = bean.getName();
                    // read $bean.time
                    beanTime = bean.getTime();
                    // read $bean.isEditGroup
                    beanIsEditGroup = bean.isEditGroup();
                }
            // Bits 0x40 to 0x200 are recorded in the local copy only and are not read again here.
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


                // read $bean.isEditGroup ? View.VISIBLE : View.INVISIBLE
                beanEditGroupViewVISIBLEViewINVISIBLE = (beanIsEditGroup) ? View.VISIBLE : View.INVISIBLE;
                // read $bean.isEditGroup ? View.INVISIBLE : View.VISIBLE
                beanEditGroupViewINVISIBLEViewVISIBLE = (beanIsEditGroup) ? View.INVISIBLE : View.VISIBLE;
        }

        // Example: setBean(b) with b.isEditGroup() true gives dirtyFlags 0x2. Because 0x2 & 0xa is
        // nonzero, content, face and name become INVISIBLE and mboundView5 becomes VISIBLE.
        // Because 0x2 & 0xc and 0x2 & 0x9 are zero, the listeners and time visibility stay as they
        // were.
        if ((dirtyFlags & 0xaL) != 0) {
            // The bean itself, even when null, is passed to CustomAttribute here for the content
            // view and below for mboundView5.
            com.cyveRa.common.custom_view.CustomAttribute.messageContentView(this.itemFamilyGroupMemberContent, bean);
            this.itemFamilyGroupMemberContent.setVisibility(beanEditGroupViewINVISIBLEViewVISIBLE);
            this.itemFamilyGroupMemberFace.setVisibility(beanEditGroupViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFamilyGroupMemberName, beanName);
            this.itemFamilyGroupMemberName.setVisibility(beanEditGroupViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFamilyGroupMemberTime, beanTime);
            com.cyveRa.common.custom_view.CustomAttribute.messageDetailsEditGroup(this.mboundView5, bean);
            this.mboundView5.setVisibility(beanEditGroupViewVISIBLEViewINVISIBLE);
        }
        // The same listener, or null, goes to the face, the name and the whole row, so the
        // listener can tell them apart only by the View it receives.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemFamilyGroupMemberFace.setOnClickListener(click);
            this.itemFamilyGroupMemberName.setOnClickListener(click);
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // hidetime true shows the time view; false or null removes it from the layout.
            this.itemFamilyGroupMemberTime.setVisibility(hidetimeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
