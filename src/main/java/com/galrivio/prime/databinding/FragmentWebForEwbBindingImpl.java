/*
 * Concrete binding for fragment_web_for_ewb that forwards its four variables into an included
 * title_bar binding. The static tables size a four-slot bindings array: slot 0 is the root
 * FrameLayout, slot 1 the included title bar, and slots 2 and 3 the two RelativeLayouts found by
 * id. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings then snapshots and clears those bits under the lock and pushes only the
 * changed values into the title bar. Bit 0x10, set by invalidateAll, forces all four values
 * through.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class FragmentWebForEwbBindingImpl extends FragmentWebForEwbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the slot count given to mapBindings. setIncludes(0, ...) places the
        // title_bar include under the root view at index 0 and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids send the two RelativeLayouts to slots 2 and 3, which the constructor casts.
        sViewsWithIds.put(R.id.web_pwebview, 2);
        sViewsWithIds.put(R.id.fl_container_sms, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // included title bar
    @Nullable
    private final com.galrivio.prime.databinding.TitleBarBinding mboundView01;

    public FragmentWebForEwbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-element array using sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebForEwbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which is why onFieldChange always
        // returns false. Slot 3 becomes flContainerSms and slot 2 becomes webPwebview, following
        // the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView01 = (com.galrivio.prime.databinding.TitleBarBinding) bindings[1];
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag marks root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push every value into the title bar, including
        // values that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x10 overlaps every mask in executeBindings
                // (0x11, 0x12, 0x18 and 0x14), so all four pushes run.
                mDirtyFlags = 0x10L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, because this binding's executeBindings flushes it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 91 leftUrl, 138 rightUrl, 183 title, 20 click
        if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (138 == variableId) {
            setRightUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (183 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        // Setters that run before the rebind executes accumulate in the flags. For example,
        // setTitle followed by setClick leaves 0xC: 0xC & 0x18 = 0x8 pushes the click and 0xC &
        // 0x14 = 0x4 pushes the title, while the drawable pushes are skipped.
        super.requestRebind();
    }
    public void setRightUrl(@Nullable android.graphics.drawable.Drawable RightUrl) {
        this.mRightUrl = RightUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing in one locked step means a setter called during execution
            // sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so each push uses the newest stored value.
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.graphics.drawable.Drawable rightUrl = mRightUrl;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x11L) != 0) {
                this.mboundView01.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.mboundView01.setRightUrl(rightUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The names differ on the child side: the click listener goes to setTitleClick and
                // the title goes to setTitleText.
                this.mboundView01.setTitleClick(click);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.mboundView01.setTitleText(title);
        }
        // Flushes the title bar right away so the values just pushed take effect in this same
        // pass.
        executeBindingsOn(mboundView01);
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
