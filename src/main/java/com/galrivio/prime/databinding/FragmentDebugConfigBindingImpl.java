/*
 * Implements the debug configuration binding and includes a title bar layout as a nested binding
 * that receives the title text, the left drawable and the click listener. Each of those setters
 * stores its value, sets its own dirty bit under the lock and requests a rebind. executeBindings
 * takes and clears all bits at once and pushes only the values whose bit, or the full-invalidate
 * bit, is set. It then runs the nested binding's pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach the nested binding, so the two behave as one unit.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class FragmentDebugConfigBindingImpl extends FragmentDebugConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title bar include sits under the root in slot 0 and its binding goes into slot 4;
        // the switch is found by id and placed in slot 5, for 6 slots in all.
        sIncludes.setIncludes(0
            , new String[] {"title_bar"}
            , new int[] {4}
            , new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.log_show, 5);
    }
    // views
    @Nullable
    private final com.galrivio.prime.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public FragmentDebugConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDebugConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[3]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[2]
            );
        this.currentLogShow.setTag(null);
        this.fcmLog.setTag(null);
        this.mboundView0 = (com.galrivio.prime.databinding.TitleBarBinding) bindings[4];
        // Links the included binding to this one as its container, so the nested binding is tied
        // to this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.sqlShow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and appears in every mask in executeBindings, so
                // the next pass pushes all three values.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, because executeBindings here runs it
        // through executeBindingsOn.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (183 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (163 == variableId) {
            setShowLog((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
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
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setShowLog(@Nullable java.lang.Boolean ShowLog) {
        // The value is only stored: no dirty bit is set and executeBindings does not read it, so
        // the logShow switch is not updated from it.
        this.mShowLog = ShowLog;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title bar so the nested binding follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener click = mClick;
        // For example, setTitle alone leaves the flags at 0x2: 0x2 & 0x14 = 0 skips the listeners,
        // 0x2 & 0x12 = 0x2 pushes the title, and 0x2 & 0x11 = 0 skips the drawable.
        if ((dirtyFlags & 0x14L) != 0) {
            this.currentLogShow.setOnClickListener(click);
            this.fcmLog.setOnClickListener(click);
            this.mboundView0.setTitleClick(click);
            this.sqlShow.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setTitleText(title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setLeftUrl(leftUrl);
        }
        // Runs the title bar's own pending bindings now, after its inputs were set above, so its
        // views show them in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
