/*
 * Binds three nullable values, a name, a position string and a chosen flag, onto a card row that
 * holds an image view and two text views. Each setter stores its value, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the affected views. The chosen flag picks both the card background and the
 * image drawable, while the two strings go straight into their text views.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class ItemRvChooseFamilyBindingImpl extends ItemRvChooseFamilyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRvChooseFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvChooseFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        // setRootTag then ties this binding to the root view so it can be found from that view
        // later.
        this.ivChose.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPstn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit 0x8 and
        // schedules the first bind, so every view is written once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (108 == variableId) {
            setName((String) variable);
        }
        else if (19 == variableId) {
            setChosen((Boolean) variable);
        }
        else if (125 == variableId) {
            setPstn((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setChosen(@Nullable Boolean Chosen) {
        this.mChosen = Chosen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPstn(@Nullable String Pstn) {
        this.mPstn = Pstn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean chosen = mChosen;
        java.lang.String pstn = mPstn;
        java.lang.Boolean chosenJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable chosenDrawableBgChooseFamilyMBgChooseFamilyChosenDrawable = null;
        android.graphics.drawable.Drawable chosenDrawableBtnItemChosedIvChoseAndroidDrawableBtnArrowNextIvChoseDrawable = null;

        // 0xa is the chosen bit 0x2 or the full-refresh bit 0x8. For example, after
        // setChosen(true) the flags are 0x2, this branch runs, and true selects
        // bg_choose_family_chosen and btn_item_chosed. A null chosen unboxes to false and selects
        // bg_choose_family and btn_arrow_next.
        if ((dirtyFlags & 0xaL)!=0) {
            chosenJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(chosen);
            if((dirtyFlags & 0xaL) != 0) {
                                if (chosenJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                                            dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                            dirtyFlags |= 0x40L;
                }
            }
            chosenDrawableBgChooseFamilyMBgChooseFamilyChosenDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), chosenJavaLangBooleanFalse ? R.drawable.bg_choose_family_chosen : R.drawable.bg_choose_family);
            chosenDrawableBtnItemChosedIvChoseAndroidDrawableBtnArrowNextIvChoseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChose.getContext(), chosenJavaLangBooleanFalse ? R.drawable.btn_item_chosed : R.drawable.btn_arrow_next);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChose, chosenDrawableBtnItemChosedIvChoseAndroidDrawableBtnArrowNextIvChoseDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, chosenDrawableBgChooseFamilyMBgChooseFamilyChosenDrawable);
        }
        // For example, setName alone leaves 0x1. 0x1 & 0x9 is non-zero while 0x1 & 0xa and 0x1 &
        // 0xc are zero, so only tvName is rewritten. The 0xc mask below pairs the position bit 0x4
        // with 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPstn, pstn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): chosen
        flag 2 (0x4L): pstn
        flag 3 (0x8L): null
        flag 4 (0x10L): fn chosen.get() ? @drawable/btn_item_chosed : @drawable/btn_arrow_next
        flag 5 (0x20L): fn chosen.get() ? @drawable/btn_item_chosed : @drawable/btn_arrow_next
        flag 6 (0x40L): fn chosen.get() ? @drawable/bg_choose_family_chosen : @drawable/bg_choose_family
        flag 7 (0x80L): fn chosen.get() ? @drawable/bg_choose_family_chosen : @drawable/bg_choose_family
    flag mapping end*/
}
