/*
 * Connects the web scan-result layout to three values, a title text, a left drawable and a click
 * listener, and passes all three into the included title bar. Each setter stores its value, sets
 * its bit in mDirtyFlags, notifies property listeners and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and calls only the title setters whose bits are set.
 * The title binding is a child of this one and shares its invalidation, pending-state checks,
 * lifecycle owner and execution pass. The web container FrameLayout is only located by id and
 * never written.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentScanResultWebBindingImpl extends FragmentScanResultWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: slot 0 is the root LinearLayout, which includes title_bar into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // The web container is found by id and placed into slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_pwebview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScanResultWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentScanResultWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 1 covers the title include registered below, and these slot
        // indices must agree with the static tables.
        super(bindingComponent, root, 1
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the full-rebind bit 0x10, so the first pass calls all three title setters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the title-change bit 0x1 included, counts as pending before the title
            // binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 91, 186 and 20 route to the same setters as in the normal scan-result binding; any
        // other id returns false.
        boolean variableSet = true;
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

    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            // leftUrl owns bit 0x2, and together with the full-rebind bit its mask in
            // executeBindings is 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeTitle(com.galrivio.prime.databinding.TitleBarBinding TitleBinding, int fieldId) {
        // Field id 0 counts as a change of the whole include: it marks 0x1, and returning true
        // lets the base class schedule a rebind.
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
        // The snapshot and clear happen under one lock, so bits set by setters during the pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String titleText = mTitleText;
        android.view.View.OnClickListener click = mClick;

        // After setLeftUrl and setClick the snapshot is 0x0A: 0x0A & 0x12 and 0x0A & 0x18 are
        // nonzero, but 0x0A & 0x14 is zero, so the title text is left untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.title.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // In this layout the listener reaches only the title bar.
            this.title.setTitleClick(click);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.title.setTitleText(titleText);
        }
        // Lets the title binding apply the values just set on it within this same pass.
        executeBindingsOn(title);
    }
    /* dirty bits: 0x1 title include, 0x2 leftUrl, 0x4 titleText, 0x8 click, 0x10 full rebind */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
