/*
 * Concrete binding for item_dial_number_contact. It resolves four views, stores the entity and
 * click listener, and in executeBindings passes the entity to CustomAttribute.ContactTextViewRes
 * for the face view and writes its contact name into the name view. setEntity sets bit 0x1 and
 * requests a rebind. setClick only stores the listener, so a listener change never causes a pass
 * and executeBindings never reads it. mDirtyFlags is guarded by synchronized(this).
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class ItemDialNumberContactBindingImpl extends ItemDialNumberContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_content has no binding expression, so it is found by id and stored in slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDialNumberContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the root, 1 is the face view, 2 is the name view and 3 is the
        // content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDialNumberContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galrivio.prime.widget.ContactTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the views in slots 0 to 2. tvContent, which was found by id,
        // keeps its tag.
        this.itemMessageCtvFace.setTag(null);
        this.itemMessageCtvName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The 0x5 mask in executeBindings covers it together
                // with the entity bit.
                mDirtyFlags = 0x4L;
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
        // Id 37 sets the entity and id 20 sets the click listener. A value of the wrong type fails
        // the cast, and any other id returns false.
        if (37 == variableId) {
            setEntity((com.galrivio.prime.module.db.entity.ContactItemEntity) variable);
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
    public void setEntity(@Nullable com.galrivio.prime.module.db.entity.ContactItemEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is only stored. No dirty bit, notification or rebind follows.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrivio.prime.module.db.entity.ContactItemEntity entity = mEntity;
        // The name stays null when the entity is null, so the name view is then given null text.
        java.lang.String entityContactName = null;

        // Example: after setEntity(e) the flags are 0x1, and 0x1 & 0x5 is not zero, so the contact
        // name is read and both views are updated.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entity != null) {
                    // read entity.contact_name
                    entityContactName = entity.getContact_name();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The entity is passed through even when it is null. Handling a null entity is left to
            // ContactTextViewRes.
            com.galrivio.prime.widget.CustomAttribute.ContactTextViewRes(this.itemMessageCtvFace, entity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageCtvName, entityContactName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
