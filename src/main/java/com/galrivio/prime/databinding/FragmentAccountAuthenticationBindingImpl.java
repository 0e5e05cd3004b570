/*
 * Binds the account-authentication fragment layout: a root ConstraintLayout, a clickable CardView,
 * an included title bar binding and four plain views. It fills seven binding slots from the
 * inflated tree. The three setters store a value, set one bit in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits and pushes only the changed values into the
 * card and the title bar. It then runs the title bar's own bindings. Dirty-flag reads and writes
 * are guarded by the instance lock, so setters and executeBindings can run on different threads.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class FragmentAccountAuthenticationBindingImpl extends FragmentAccountAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. Slot 0, the root, includes the title_bar layout, whose binding goes
        // into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        // These views carry an id but no binding expression, so they are placed in slots 3 to 6 by
        // id alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_space, 3);
        sViewsWithIds.put(R.id.tv_authentication, 4);
        sViewsWithIds.put(R.id.tv_authentication_tips_title, 5);
        sViewsWithIds.put(R.id.tv_authentication_tips, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAccountAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a seven-element array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAccountAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title binding is watched as local field 0.
        // Slot 6 is passed before slot 5, so the super constructor receives tv_authentication_tips
        // ahead of tv_authentication_tips_title.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags on bound views so they are not mistaken for unprocessed views
        // later.
        this.cvAuthentication.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title bar as a child binding so its changes and lifecycle are tied to this
        // one.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full refresh because every mask in
                // executeBindings includes 0x10: 0x10 & 0x18, 0x10 & 0x14 and 0x10 & 0x12 are all
                // nonzero.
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
        // A pending change in the included title bar counts as pending here even when this
        // binding's own flags are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (188 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are reported with false instead of an exception, so a caller can try
            // several bindings.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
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
        // Passes the same owner down so the included title bar follows the same lifecycle.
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
        // Only field id 0 on the title binding marks this binding dirty. Any other id returns
        // false and triggers no rebind.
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
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;
        // Reached after setClick (0x8) or a full invalidation (0x10). The same listener goes to
        // both the card and the title bar.
        if ((dirtyFlags & 0x18L) != 0) {

            this.cvAuthentication.setOnClickListener(click);
            this.title.setTitleClick(click);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.title.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.title.setTitleText(titleText);
        }
        // The divider-line setting is fixed, so it is applied only on a full invalidation and
        // never for a single setter change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.title.setViewLineHidden(false);
        }
        // Runs on every pass whatever the flags, so pending changes inside the title bar are
        // always flushed.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): titleText
        flag 2 (0x4L): leftUrl
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
