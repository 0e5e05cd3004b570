/*
 * Concrete binding for item_contact that keeps one dirty bit per bound value plus one bit for full
 * invalidation, and updates only the views tied to changed values. Setters store the value, set
 * their bit, notify with the property id and request a rebind; setVariable maps ids 67, 15, 29 and
 * 32 to them. executeBindings takes and clears the mask, derives texts from the contact and
 * visibilities from the two flags, then applies them. The same flag gives itemContactTitle and
 * mboundView5 opposite visibility.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class ItemContactBindingImpl extends ItemContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background view is found by id, at slot 7; slots 0 to 6 are filled by
        // mapBindings without this table.
        sViewsWithIds.put(R.id.item_contact_bg_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container that receives the shared click listener together with itemContactDelete.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout
            mboundView2;
    /**
     * Shown when isVisible is false and hidden when it is true, the opposite of itemContactTitle.
     */
    @NonNull
    private final android.view.View mboundView5;

    public ItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.itemContactDelete.setTag(null);
        this.itemContactName.setTag(null);
        this.itemContactSelect.setTag(null);
        this.itemContactTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so this alone rebinds
                // every view.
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

    /**
     * Id 32 also routes to setClick in the home center binding; an unmatched id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (15 == variableId) {
            setContact((com.cyveRa.fcmodule.db.entity.ContactItemBean) variable);
        }
        else if (29 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Only the reference is stored and no change inside the bean is observed, so setContact must
     * be called again to refresh the texts.
     */
    public void setContact(@Nullable com.cyveRa.fcmodule.db.entity.ContactItemBean Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Taking and clearing the mask under the lock keeps a setter that runs during this pass
        // from being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelect = mIsSelect;
        com.cyveRa.fcmodule.db.entity.ContactItemBean contact = mContact;
        java.lang.Boolean isVisible = mIsVisible;
        android.view.View.OnClickListener click = mClick;
        int isSelectViewVISIBLEViewGONE = 0;
        java.lang.String contactInitials = null;
        int isVisibleViewGONEViewVISIBLE = 0;
        java.lang.String contactContact_name = null;
        int isVisibleViewVISIBLEViewGONE = 0;

        // Example: isSelect true gives VISIBLE; false or null gives GONE, which also removes the
        // image's space from the layout.
        if ((dirtyFlags & 0x11L) != 0) {
                // read isSelect ? View.VISIBLE : View.GONE
                isSelectViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(isSelect)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // A null contact leaves both strings null, and the setText calls below receive
                // null.
                if (contact != null) {
                    // read contact.initials
                    contactInitials = contact.getInitials();
                    // read contact.contact_name
                    contactContact_name = contact.getContact_name();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Unboxes once for two opposite values: true gives the title VISIBLE and
                // mboundView5 GONE, while false or null gives the reverse.
                boolean isVisibleUnboxed = ViewDataBinding.safeUnbox(isVisible);
                // read isVisible ? View.GONE : View.VISIBLE
                isVisibleViewGONEViewVISIBLE = ((isVisibleUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isVisible ? View.VISIBLE : View.GONE
                isVisibleViewVISIBLEViewGONE = ((isVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 pairs the click bit with the full-invalidation bit.
        if ((dirtyFlags & 0x18L) != 0) {
            this.itemContactDelete.setOnClickListener(click);
            this.mboundView2.setOnClickListener(click);
        }
        // Name and initials are always written together, whenever the contact bit or the
        // invalidation bit is set.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContactName, contactContact_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContactTitle, contactInitials);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.itemContactSelect.setVisibility(isSelectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.itemContactTitle.setVisibility(isVisibleViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(isVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): contact
        flag 2 (0x4L): isVisible
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
