/*
 * Keeps a home member row in step with six inputs. Five setters store a value, set a distinct bit
 * in mDirtyFlags and request a rebind; setItemPosition only stores its value. executeBindings
 * takes all pending bits and, by mask, sets the name text from the name variable, the number text
 * from the bean's invitee, the owner image's visibility, the delete view's visibility and the
 * click listener on content and delete. invalidateAll sets a bit contained in every mask, so the
 * first pass writes every bound view.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveRa.R;

public class ItemHomeMemberBindingImpl extends ItemHomeMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The face image is located by id into slot 6. Slot 2 holds a separate ImageView, and that
        // one is bound to the owner flag.
        sViewsWithIds.put(R.id.item_home_member_face, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemHomeMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the swipe root, 1 the content, 2 the owner image, 3 the name, 4 the number,
        // 5 the delete view and 6 the face image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyveRa.common.custom_view.swipemenu.SwipeMenuLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The face image, found by id, is left out of these tag resets.
        this.homeMemberSml.setTag(null);
        this.itemHomeMemberContent.setTag(null);
        this.itemHomeMemberDelete.setTag(null);
        this.itemHomeMemberName.setTag(null);
        this.itemHomeMemberNum.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 sits in every mask (0x44, 0x48, 0x60, 0x50, 0x42), so a full
                // invalidation rewrites every bound view.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false; a value of the wrong class for a known id fails in the cast.
        if (56 == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (39 == variableId) {
            setName((String) variable);
        }
        else if (13 == variableId) {
            setIsOwner((Boolean) variable);
        }
        else if (21 == variableId) {
            setBean((com.cyveRa.fcmodule.db.entity.GroupInfoBean) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (75 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPosition(@Nullable Integer ItemPosition) {
        // There is no dirty bit, no notifyPropertyChanged and no rebind here, so the position is
        // kept only for getItemPosition and reaches no view.
        this.mItemPosition = ItemPosition;
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x42, which sets only the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsOwner(@Nullable Boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x44, which sets the visibility of the owner image in slot 2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.cyveRa.fcmodule.db.entity.GroupInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x48, which sets the number text from getInvitee.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x50, which sets the listener on content and delete.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x60, which sets the delete view's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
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
        java.lang.String name = mName;
        java.lang.Boolean isOwner = mIsOwner;
        int isOwnerViewVISIBLEViewINVISIBLE = 0;
        com.cyveRa.fcmodule.db.entity.GroupInfoBean bean = mBean;
        java.lang.String beanInvitee = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean isEdit = mIsEdit;
        int isEditViewVISIBLEViewGONE = 0;
        java.lang.Boolean isOwnerBoolean = false;

        if ((dirtyFlags & 0x44L) != 0) {



                // A null isOwner counts as false, so the owner image becomes INVISIBLE and keeps
                // its space.
                if (isOwner != null) {
                    // read $isOwner
                    isOwnerBoolean = isOwner;
                }
            // Bits 0x100 and 0x80, like 0x400 and 0x200 below, mark only the chosen branch in the
            // local copy.
            if((dirtyFlags & 0x44L) != 0) {
                if(isOwnerBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read $isOwner ? View.VISIBLE : View.INVISIBLE
                isOwnerViewVISIBLEViewINVISIBLE = (isOwnerBoolean) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x48L) != 0) {



                // With a null bean, the number text is set to null.
                if (bean != null) {
                    // read $bean.invitee
                    beanInvitee = bean.getInvitee();
                }
        }
        java.lang.Boolean isEditBoolean = false;

        if ((dirtyFlags & 0x60L) != 0) {



                // A null isEdit counts as false, so the delete view becomes GONE and takes no
                // space.
                if (isEdit != null) {
                    // read $isEdit
                    isEditBoolean = isEdit;
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(isEditBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read $isEdit ? View.VISIBLE : View.GONE
                isEditViewVISIBLEViewGONE = (isEditBoolean) ? View.VISIBLE : View.GONE;
        }
        // Example: setIsEdit(true) and setClick(l) before one pass give 0x30. 0x30 & 0x60 shows
        // the delete view and 0x30 & 0x50 wires l. 0x30 & 0x42, 0x30 & 0x48 and 0x30 & 0x44 are
        // all zero, so the name, number and owner image are untouched.
        if ((dirtyFlags & 0x60L) != 0) {

            this.itemHomeMemberDelete.setVisibility(isEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // One listener serves both views, so it can tell content from delete only by the View
            // it receives.
            this.itemHomeMemberContent.setOnClickListener(click);
            this.itemHomeMemberDelete.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHomeMemberName, name);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHomeMemberNum, beanInvitee);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The visibility goes to the slot 2 image, not to the face image in slot 6.
            this.mboundView2.setVisibility(isOwnerViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
