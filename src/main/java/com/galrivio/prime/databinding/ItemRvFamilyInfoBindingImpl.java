/*
 * Binds a family-info card. setName, setChosen and setPstn each store their value, set one dirty
 * bit and request a rebind. executeBindings later snapshots and clears the bits, then writes only
 * the views whose bits are set. Bit 0x1 stands for name, 0x2 for chosen, 0x4 for pstn and 0x8 for
 * a full invalidation, so each view's mask combines its own bit with 0x8. The chosen flag picks
 * one of two card backgrounds, and name and pstn are copied into the two text views.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class ItemRvFamilyInfoBindingImpl extends ItemRvFamilyInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cl_main is found by id, in slot 3. Slots 0 to 2 hold the card root and the two text
        // views, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.cl_main, 3);
    }

    public ItemRvFamilyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvFamilyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cvRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvPstn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit, so every mask in executeBindings matches and all
                // three views are rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable ids: 108 = name, 19 = chosen, 125 = pstn
        if (108 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setChosen((java.lang.Boolean) variable);
        }
        else if (125 == variableId) {
            setPstn((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChosen(@Nullable java.lang.Boolean Chosen) {
        this.mChosen = Chosen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets any property-change callbacks registered on this binding see the new value before
        // the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setPstn(@Nullable java.lang.String Pstn) {
        this.mPstn = Pstn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a setter that runs
            // after this point marks a fresh rebind, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean chosen = mChosen;
        java.lang.String pstn = mPstn;
        android.graphics.drawable.Drawable cvRootBackground = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChosen = false;

        // The mask 0xa means chosen (0x2) or a full invalidation (0x8). For example, after
        // setChosen(true) alone the flags are 0x2, so this branch runs and the chosen background
        // is loaded. Because 0x2 & 0x9 and 0x2 & 0xc are both zero, the text views are left
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
                        // read safe unbox chosen
                        androidxDatabindingViewDataBindingSafeUnboxChosen = androidx.databinding.ViewDataBinding.safeUnbox(chosen);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxChosen) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null chosen unboxes to false and selects bg_choose_family, while true selects
                // bg_choose_family_chosen. Either drawable is resolved against the card's own
                // context.
                cvRootBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(cvRoot.getContext(), androidxDatabindingViewDataBindingSafeUnboxChosen ? R.drawable.bg_choose_family_chosen : R.drawable.bg_choose_family);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cvRoot, cvRootBackground);
        }
        // The mask 0x9 means name or a full invalidation. A null name is passed unchanged to the
        // text adapter.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        // The mask 0xc means pstn or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPstn, pstn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
