/*
 * Binds the activity_login_web layout by passing three values into its included title bar, while
 * the web view is only exposed as a field. Each setter stores a value, sets one bit in mDirtyFlags
 * and schedules a rebind. executeBindings clears the bits, pushes only the changed values into the
 * title binding and then runs that binding's own pass. Bit 0x8 is the full-refresh bit set by
 * invalidateAll and included in every mask, so the first pass after construction pushes all three
 * values.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class ActivityLoginWebBindingImpl extends ActivityLoginWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 is the included title_bar binding,
        // and 2 is the web view found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_web_pwebview, 2);
    }
    @NonNull
    private final com.cyveRa.databinding.TitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityLoginWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.cyveRa.common.custom_view.ProgressWebView) bindings[2]
            );
        this.mboundView0 = (com.cyveRa.databinding.TitleBarBinding) bindings[1];
        // Records this binding as the parent of the included title bar binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its next pass rebinds everything.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 24, 45 and 32 map to the three setters. Any other id returns false and leaves the
        // state unchanged.
        boolean variableSet = true;
        if (24 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (45 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (32 == variableId) {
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Sets bit 0x2 and notifies property 45. The string reaches the title bar only in
        // executeBindings.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setTitle("Help") alone, dirtyFlags is 0x2. 0x2 & 0xa is nonzero, so the
        // title text is pushed, while 0x9 and 0xc give zero, so the drawable and listener are not
        // pushed again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x9L) != 0) {
                this.mboundView0.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.mboundView0.setTitleText(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.mboundView0.setTitleClick(click);
        }
        // Runs the title bar's pending pass so the values just set are applied now.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftUrl
        flag 1 (0x2L): title
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
