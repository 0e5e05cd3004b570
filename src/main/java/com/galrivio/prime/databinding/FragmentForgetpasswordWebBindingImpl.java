/*
 * Binds a layout whose LinearLayout root holds an included title bar and a ProgressWebView, and
 * forwards three variables (a left drawable, a title string and a click listener) into the title
 * bar's binding. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock, calls notifyPropertyChanged and requests a rebind. executeBindings later takes and clears
 * those bits and pushes only the changed values into the title bar. invalidateAll marks a full
 * refresh both here and in the title bar, and the constructor calls it so that the first pass sets
 * every value.
 */
package com.galrivio.prime.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentForgetpasswordWebBindingImpl extends FragmentForgetpasswordWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three binding slots, and the layout at slot 0 includes title_bar, whose
        // binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view is found by its ID and stored in slot 2, which the constructor passes to
        // the base class.
        sViewsWithIds.put(R.id.web_pwebview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // included title bar
    @Nullable
    private final TitleBarBinding mboundView0;

    public FragmentForgetpasswordWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentForgetpasswordWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.galrivio.prime.widget.ProgressWebView) bindings[2]
        );
        this.mboundView0 = (TitleBarBinding) bindings[1];
        // Registers the included title bar as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 is the one bit no setter uses, and it matches
            // every mask in executeBindings (0x9, 0xa, 0xc), so the next pass pushes all three
            // values.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included title bar counts, because
            // executeBindings also runs the title bar's bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves every field and dirty bit unchanged.
        if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        } else if (183 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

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
        synchronized (this) {
            // The bits are read and cleared under the lock, so a setter called during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener click = mClick;

        // Example: after only setTitle, flags are 0x2. Then 0x2 & 0x9 and 0x2 & 0xc are 0 while
        // 0x2 & 0xa is not, so only the title text is pushed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setTitleText(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setTitleClick(click);
        }
        // Runs the title bar's pending bindings now, so its views show the values just set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftUrl
        flag 1 (0x2L): title
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
