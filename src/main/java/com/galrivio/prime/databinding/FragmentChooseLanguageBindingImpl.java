/*
 * Maps the inflated language-choice layout into binding slots and pushes the click listener and
 * left drawable into the included title bar. Setters record a bit in `mDirtyFlags` and request a
 * rebind. `executeBindings` then takes and clears those bits under the object lock and updates
 * only the title-bar properties whose bits are set. Bit 0x8 stands for "everything". The
 * constructor sets it through `invalidateAll`, so the first pass also loads the fixed title text.
 * Changes reported by the nested title binding arrive through `onFieldChange` and set bit 0x1.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class FragmentChooseLanguageBindingImpl extends FragmentChooseLanguageBinding  {

    /**
     * Marks the root (index 0) as including the title bar layout into slot 1. The 7 is the total
     * slot count and must match the count given to `mapBindings`.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Puts the views that have ids into slots 2 to 6, which the private constructor reads back
        // by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_choose_language, 2);
        sViewsWithIds.put(R.id.rb_zhs, 3);
        sViewsWithIds.put(R.id.rb_zht, 4);
        sViewsWithIds.put(R.id.rb_en, 5);
        sViewsWithIds.put(R.id.rb_kor, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChooseLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the root view tree once and returns an array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChooseLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is rb_en 5, rb_kor 6, rb_zhs 3, rb_zht 4, title 1, group 2, matching the
        // super constructor's parameter order. A slot change in the static block must also change
        // the index here.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            );
        // Clearing the root's tag, then calling `setRootTag`, attaches this binding to the root
        // view. `invalidateAll` then schedules the first full pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.registerTitle);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single "all" bit 0x8 rather than OR-ing it in. Every test in
     * `executeBindings` includes 0x8, so nothing is lost by the replacement. The nested binding is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        registerTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any bit set or when the included title binding
     * still has its own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (registerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 88 or 20, letting callers know the variable is not part
     * of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setLeftDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x2 under the lock, so the next `executeBindings` sees
     * both the bit and the new drawable. The id passed to `notifyPropertyChanged` is the same one
     * `setVariable` matches.
     */
    @Override
    public void setLeftDrawable(@Nullable android.graphics.drawable.Drawable LeftDrawable) {
        this.mLeftDrawable = LeftDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        registerTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title binding; a change to its field id 0 sets bit 0x1 and
     * returns true. Other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterTitle(com.galrivio.prime.databinding.TitleBarBinding RegisterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during this pass sets a
     * fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftDrawable = mLeftDrawable;
        android.view.View.OnClickListener click = mClick;
        java.lang.String registerTitleTitleText = null;

        // The title text is a fixed string resource, so it is read only on a full pass (bit 0x8),
        // never on a single-variable change.
        if ((dirtyFlags & 0x8L) != 0) {
                registerTitleTitleText = getRoot().getResources().getString(R.string.language_switch);
        }
        // 0xa is 0x8 plus 0x2: calling `setLeftDrawable` alone gives dirtyFlags 0x2, and 0x2 & 0xa
        // is non-zero, so the drawable is pushed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.registerTitle.setLeftUrl(leftDrawable);
        }
        // 0xc is 0x8 plus 0x4, so the listener is pushed after `setClick` or on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.registerTitle.setTitleClick(click);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.registerTitle.setTitleText(registerTitleTitleText);
        }
        // Runs the title binding's own pending updates in this same pass, so values just set on it
        // reach its views now.
        executeBindingsOn(registerTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
