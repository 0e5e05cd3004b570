/*
 * Implements the fragment_charge binding: it maps the inflated tree into the base class fields,
 * including a title_bar layout held as a nested binding, and applies the variables to views in
 * executeBindings. The setters that mark changes store the value, set one bit in mDirtyFlags,
 * notify listeners and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose own bit or the invalidate-all bit 0x40 is set. The nested title
 * binding shares this binding's lifecycle owner, is invalidated and checked for pending work
 * together with it, and runs at the end of each pass. Changes in the title binding arrive through
 * onFieldChange as local field 0.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChargeBindingImpl extends FragmentChargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots; the root in slot 0 includes title_bar, whose binding is placed
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        // These are the id-mapped views. Slots 1 and 2 are not listed, and the constructor clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_card, 4);
        sViewsWithIds.put(com.galrivio.prime.R.id.view_bg, 5);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_1, 6);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_symbol, 7);
        sViewsWithIds.put(com.galrivio.prime.R.id.view_1, 8);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_2, 9);
        sViewsWithIds.put(com.galrivio.prime.R.id.rg_btn, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title binding, seen by onFieldChange as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            , (TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.etNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested title binding to this binding as its container.
        setContainedBinding(this.title);
        this.tvCharge.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidates the nested binding as well, so both rebind fully on the next pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because executeBindings runs the
        // title bar.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false.
        if (22 == variableId) {
            setCodeStr((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (58 == variableId) {
            setInputDigit((java.lang.String) variable);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included title bar uses the same lifecycle as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCodeStr(@Nullable java.lang.String CodeStr) {
        // Only stores the value: no dirty bit and no rebind, and executeBindings does not read
        // mCodeStr.
        this.mCodeStr = CodeStr;
    }
    @Override
    public void setInputDigit(@Nullable java.lang.String InputDigit) {
        this.mInputDigit = InputDigit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitle((TitleBarBinding) object, fieldId);
    }
    /**
     * Sets bit 0x1 and returns true to report the change; other field ids return false. No block
     * in executeBindings tests 0x1, so the title bar is updated only through the
     * executeBindingsOn(title) call at the end of each pass.
     */
    private boolean onChangeTitle(TitleBarBinding title, int fieldId) {
        // field id 0 means any property of the included title bar changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String inputDigit = mInputDigit;
        boolean inputDigitNotEmpty = false;
        android.view.View.OnClickListener click = mClick;

        // 0x50 is inputDigit (0x10) or invalidate-all (0x40). A null input leaves
        // inputDigitNotEmpty false.
        if ((dirtyFlags & 0x50L) != 0) {
                    if (inputDigit != null) {
                        // read !inputDigit.empty
                        inputDigitNotEmpty = !inputDigit.isEmpty();
                    }
        }

        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, inputDigit);
            // The charge view is enabled only for non-empty input: "" or null disables it, and
            // "100" enables it.
            this.tvCharge.setEnabled(inputDigitNotEmpty);
        }
        // 0x48 is leftUrl or invalidate-all; the drawable is handed to the title bar, not to a
        // view in this layout.
        if ((dirtyFlags & 0x48L) != 0) {
            this.title.setLeftUrl(leftUrl);
        }
        // 0x60 is click or invalidate-all; the same listener serves both the title bar and
        // tvCharge, so a handler receives clicks from both.
        if ((dirtyFlags & 0x60L) != 0) {
            this.title.setTitleClick(click);
            this.tvCharge.setOnClickListener(click);
        }
        // 0x44 is titleText or invalidate-all.
        if ((dirtyFlags & 0x44L) != 0) {
            this.title.setTitleText(titleText);
        }
        // Runs last, so the title bar applies the values set on it earlier in this pass.
        executeBindingsOn(title);
    }
    // dirty flag: 0x1L title, 0x4L titleText, 0x8L leftUrl, 0x10L inputDigit, 0x20L click, 0x40L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
