/*
 * Implements the web fragment binding by forwarding its four variables into an included title bar
 * binding instead of setting views itself. Each setter records a dirty bit and requests a rebind.
 * executeBindings pushes the changed values into the title bar binding and then runs that
 * binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * included binding, so the two stay in step.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentWebBindingImpl extends FragmentWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes one title_bar layout whose binding lands in slot 1. The
        // array of 3 also holds the web container, found by id, at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_pwebview, 2);
    }
    // views
    @Nullable
    private final TitleBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
   
    public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            );
        // Slot 1 holds the title bar binding that mapBindings created, and setContainedBinding
        // links it to this binding as a child.
        this.mboundView0 = (TitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones starting value of mDirtyFlags
        // is replaced here by 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 is the full-refresh bit, listed as null in the mapping at the end of the class.
        // The title bar is invalidated too, so the next pass resends all four values and the title
        // bar redraws everything.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either binding counts. This binding's flags are checked under the lock, and
     * the child's outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter, with each id matching that setter's
     * notifyPropertyChanged value. An unknown id returns false, and a wrong-typed value throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setLeftUrl((Drawable) variable);
        }
        else if (138 == variableId) {
            setRightUrl((Drawable) variable);
        }
        else if (183 == variableId) {
            setTitle((String) variable);
        }
        else if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field before setting its bit, so a pass that sees the bit reads the
     * new value.
     */
    @Override
    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setRightUrl(@Nullable Drawable RightUrl) {
        this.mRightUrl = RightUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the title bar binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass set a
        // new bit and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable leftUrl = mLeftUrl;
        Drawable rightUrl = mRightUrl;
        String title = mTitle;
        View.OnClickListener click = mClick;
        long dirtyFlagsAnd0x11L = 0;
        long dirtyFlagsAnd0x12L = 0;
        long dirtyFlagsAnd0x18L = 0;
        dirtyFlagsAnd0x11L = dirtyFlags & 0x11L;
        dirtyFlagsAnd0x12L = dirtyFlags & 0x12L;
        dirtyFlagsAnd0x18L = dirtyFlags & 0x18L;
        // Each value goes to the title bar only when its own bit or 0x10 is set. For example,
        // after setTitle dirtyFlags is 0x4, so only setTitleText runs.
        if((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setTitleText(title);
        }
        if(dirtyFlagsAnd0x11L != 0) {
            this.mboundView0.setLeftUrl(leftUrl);
        }
        if(dirtyFlagsAnd0x12L != 0) {
            this.mboundView0.setRightUrl(rightUrl);
        }
        if(dirtyFlagsAnd0x18L != 0) {
            this.mboundView0.setTitleClick(click);
        }
        // This always runs, so values handed to the title bar in this pass, or still pending in
        // it, are applied now.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftUrl
        flag 1 (0x2L): rightUrl
        flag 2 (0x4L): title
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
