/*
 * Binds one settings-list item: a Drawable goes to ivIcon and a String goes to tvName, while the
 * other views are only mapped so callers can reach them. Each setter stores its value, sets its
 * dirty bit under the object lock and requests a rebind. executeBindings later takes and clears
 * the flags in one locked step and pushes only the values whose bits were set. The constructor
 * ends with invalidateAll so the first pass writes both views.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class ItemRvSettingPermissionRemindBindingImpl extends ItemRvSettingPermissionRemindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array, here slots 3 to 7; slot 0 is the
        // root, and slots 1 and 2, which the constructor reads as the icon and name views, are not
        // listed in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_item, 3);
        sViewsWithIds.put(R.id.cl_item, 4);
        sViewsWithIds.put(R.id.view_space, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.view_right_space, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRvSettingPermissionRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for indices 0 through 7, which matches the highest slot used
        // in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRvSettingPermissionRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of watched observable fields, so no field listeners exist and
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Clears the tags the layout put on the bound views, so those lookup markers do not stay
        // on them after mapping.
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable, but both masks in executeBindings (0x5 and 0x6)
                // include it, so this one bit refreshes the icon and the name.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The numbers are the generated ids for the icon and name variables; any other id returns
        // false so the caller knows the value was not taken.
        if (53 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (108 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String name = mName;
        long dirtyFlagsForIfBranch1 = dirtyFlags & 0x6L;

        // Example: after setName alone the flags are 0x2, so 0x2 & 0x5 is 0 and the icon is
        // skipped, while 0x2 & 0x6 is 0x2 and tvName is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        if (dirtyFlagsForIfBranch1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
