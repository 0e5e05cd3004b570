/*
 * Fills one row of the country-code list from five variables: a visibility flag and text for the
 * letter header, a divider visibility flag, a bean that supplies the country name and code, and a
 * flag that shows a mark on common entries. Setters store a value, set one dirty bit and request a
 * rebind. executeBindings takes and clears the bits under lock, computes VISIBLE or GONE and the
 * formatted code text only for groups whose bits are set, then writes each view only if its mask
 * matches.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class ItemRvShowCountryCodeBindingImpl extends ItemRvShowCountryCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills the seven slots without id lookup; the constructor
        // reads slots 0 to 6 as the root, title container, title, mark, name, code and divider.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView ivCommonMark;
    @NonNull
    private final android.widget.TextView tvCountryName;
    @NonNull
    private final android.widget.TextView tvCountryCode;
    @NonNull
    private final android.view.View viewDivider;

    public ItemRvShowCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRvShowCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each view's tag is cleared after mapping, so the binding markers do not remain on the
        // views.
        this.itemCountryCodeTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.ivCommonMark = (android.widget.ImageView) bindings[3];
        this.ivCommonMark.setTag(null);
        this.tvCountryName = (android.widget.TextView) bindings[4];
        this.tvCountryName.setTag(null);
        this.tvCountryCode = (android.widget.TextView) bindings[5];
        this.tvCountryCode.setTag(null);
        this.viewDivider = (android.view.View) bindings[6];
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Queues the first full pass so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the shared refresh bit: every view mask in executeBindings (0x21, 0x22,
                // 0x24, 0x28, 0x30) contains it, so this one bit rewrites all five targets.
                mDirtyFlags = 0x20L;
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
        // The ids are the generated variable ids; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false.
        if (3 == variableId) {
            setFirstLetterTitleIsVisible((java.lang.Boolean) variable);
        }
        else if (183 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setIsDividingVisibility((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setBean((com.galrivio.prime.module.bean.ShowCountryCodeBean) variable);
        }
        else if (70 == variableId) {
            setIsCommon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galrivio.prime.module.bean.ShowCountryCodeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean owns bit 0x8, which drives both the name text and the formatted code text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFirstLetterTitleIsVisible(@Nullable java.lang.Boolean FirstLetterTitleIsVisible) {
        this.mFirstLetterTitleIsVisible = FirstLetterTitleIsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsCommon(@Nullable java.lang.Boolean IsCommon) {
        this.mIsCommon = IsCommon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsDividingVisibility(@Nullable java.lang.Boolean IsDividingVisibility) {
        this.mIsDividingVisibility = IsDividingVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind, so editing the bean's fields
        // after setBean leaves the row stale until setBean or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block means a setter that runs during
            // this pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass uses one consistent set of values, even if
        // a setter changes a field meanwhile.
        java.lang.Boolean firstLetterTitleIsVisible = mFirstLetterTitleIsVisible;
        java.lang.String title = mTitle;
        java.lang.Boolean isDividingVisibility = mIsDividingVisibility;
        com.galrivio.prime.module.bean.ShowCountryCodeBean bean = mBean;
        java.lang.Boolean isCommon = mIsCommon;
        int firstLetterTitleIsVisibleViewVISIBLEViewGONE = 0;
        int isDividingVisibilityViewVISIBLEViewGONE = 0;
        int isCommonViewVISIBLEViewGONE = 0;
        java.lang.String beanCountryCode = null;
        java.lang.String beanCountryName = null;
        java.lang.String tvCountryCodeAndroidStringCountryCodeBeanCountryCode = null;

        // Example: setFirstLetterTitleIsVisible alone leaves flags 0x1; 0x1 & 0x21 is nonzero so
        // this block runs, while 0x1 & 0x24, 0x28 and 0x30 are all zero and those groups are
        // skipped.
        long dirtyFlagsForIfBranch0 = dirtyFlags & 0x21L;
        if (dirtyFlagsForIfBranch0 != 0) {
            // read firstLetterTitleIsVisible.booleanValue()
            boolean firstLetterTitleIsVisibleUnboxed = ViewDataBinding.safeUnbox(firstLetterTitleIsVisible);
            // safeUnbox maps a null Boolean to false, so a missing flag hides the header instead
            // of throwing a NullPointerException.
            if (dirtyFlagsForIfBranch0 != 0) {
                if (firstLetterTitleIsVisibleUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read firstLetterTitleIsVisible ? View.VISIBLE : View.GONE
            firstLetterTitleIsVisibleViewVISIBLEViewGONE = ((firstLetterTitleIsVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        long dirtyFlagsForIfBranch1 = dirtyFlags & 0x24L;
        if (dirtyFlagsForIfBranch1 != 0) {
            // read isDividingVisibility.booleanValue()
            boolean isDividingVisibilityUnboxed = ViewDataBinding.safeUnbox(isDividingVisibility);
            // The same null rule holds for the divider: a null flag gives GONE.
            if (dirtyFlagsForIfBranch1 != 0) {
                if (isDividingVisibilityUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read isDividingVisibility ? View.VISIBLE : View.GONE
            isDividingVisibilityViewVISIBLEViewGONE = ((isDividingVisibilityUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null bean both strings stay null, so the name text is cleared and the code
            // string is formatted with a null argument.
            if (bean != null) {
                // read bean.countryCode
                beanCountryCode = bean.getCountryCode();
                // read bean.countryName
                beanCountryName = bean.getCountryName();
            }
            // read @string/country_code formatted with bean.countryCode
            tvCountryCodeAndroidStringCountryCodeBeanCountryCode = this.tvCountryCode.getResources().getString(R.string.country_code, beanCountryCode);
        }
        long dirtyFlagsForIfBranch3 = dirtyFlags & 0x30L;
        if (dirtyFlagsForIfBranch3 != 0) {
            // read isCommon.booleanValue()
            boolean isCommonUnboxed = ViewDataBinding.safeUnbox(isCommon);
            // A null isCommon also unboxes to false, which hides the mark.
            if (dirtyFlagsForIfBranch3 != 0) {
                if (isCommonUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read isCommon ? View.VISIBLE : View.GONE
            isCommonViewVISIBLEViewGONE = ((isCommonUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes happen only after every value is computed, and each view checks its own mask, so
        // a change to one variable touches only its own views.
        if ((dirtyFlags & 0x21L) != 0) {
            this.itemCountryCodeTitle.setVisibility(firstLetterTitleIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivCommonMark.setVisibility(isCommonViewVISIBLEViewGONE);
        }
        // The name and the code share bit 0x8, so they are always written together.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, beanCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, tvCountryCodeAndroidStringCountryCodeBeanCountryCode);
        }
        // The divider mask 0x24 is the same one that guards the visibility computation above, so
        // the value written here was always computed in this pass and is never the starting 0,
        // which equals View.VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            this.viewDivider.setVisibility(isDividingVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstLetterTitleIsVisible
        flag 1 (0x2L): title
        flag 2 (0x4L): isDividingVisibility
        flag 3 (0x8L): bean
        flag 4 (0x10L): isCommon
        flag 5 (0x20L): null
        flag 6 (0x40L): isDividingVisibility ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isDividingVisibility ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isCommon ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isCommon ? View.VISIBLE : View.GONE
        flag 10 (0x400L): firstLetterTitleIsVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): firstLetterTitleIsVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
