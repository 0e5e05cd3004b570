/*
 * Binds the fingerprint fragment layout: its root ConstraintLayout, an included title bar and four
 * clickable views. Setters store a drawable, a title string or a click listener, set a dirty bit
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * and pushes only the changed values: the drawable and text go to the title bar, and the listener
 * goes to the title and the four views. The title bar is a nested binding, so invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to it.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentFingerprintBindingImpl extends FragmentFingerprintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0, the root, includes the title_bar layout, whose binding lands
        // in slot 5. No views are looked up by id alone, so sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {R.layout.title_bar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFingerprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array from the root's view tags and the include table
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFingerprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which onFieldChange routes to
        // the included title binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[4]
            );
        // Clears the tag that mapBindings used to place each view in its slot.
        this.ivPrint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.title);
        this.tv1.setTag(null);
        this.tv1Desc.setTag(null);
        this.tvFingerprint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so a full invalidation
                // rebinds all three variables; the included title is invalidated separately.
                mDirtyFlags = 0x10L;
        }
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
        // Pending changes in the included title bar also count, even when this binding's own flags
        // are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails with a ClassCastException at
        // the cast.
        if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (186 == variableId) {
            setTitleText((java.lang.String) variable);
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
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        // Each setter writes its field outside the lock but sets its dirty bit inside it; for
        // example setTitleText sets 0x4, which the 0x14 test in executeBindings picks up on the
        // next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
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
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.galrivio.prime.databinding.TitleBarBinding Title, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change as handled; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during binding sets a
        // fresh bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // leftUrl
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        // titleText
        java.lang.String titleText = mTitleText;
        // click
        android.view.View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x12L) != 0) {

            this.title.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.title.setTitleText(titleText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener removes the click handlers from these views.
            this.ivPrint.setOnClickListener(click);
            this.title.setTitleClick(click);
            this.tv1.setOnClickListener(click);
            this.tv1Desc.setOnClickListener(click);
            this.tvFingerprint.setOnClickListener(click);
        }
        // Runs the title bar's own pending bindings after its variables were set above.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): leftUrl
        flag 2 (0x4L): titleText
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
