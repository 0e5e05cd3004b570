/*
 * Binds the search screen, whose LinearLayout root holds an included title bar with its own
 * TitleBarBinding. The left drawable and click listener set here are passed to the title bar's
 * setLeftUrl and setTitleClick, and on a full invalidation its title becomes the search string
 * resource. executeBindingsOn then runs the title bar's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the included binding, which keeps
 * parent and child in step.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentMessageSearchBindingImpl extends FragmentMessageSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots match the highest index, 10. Row 0 (the root) includes title_bar into slot 1,
        // which mapBindings fills with a TitleBarBinding instead of a View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 are found by view id, and none of them gets a value from executeBindings.
        sViewsWithIds.put(R.id.et_search_message, 2);
        sViewsWithIds.put(R.id.cl_search_result, 3);
        sViewsWithIds.put(R.id.rv_search_result, 4);
        sViewsWithIds.put(R.id.cl_search_noinput, 5);
        sViewsWithIds.put(R.id.iv_search_noinput, 6);
        sViewsWithIds.put(R.id.tv_input_keyword, 7);
        sViewsWithIds.put(R.id.cl_search_fail, 8);
        sViewsWithIds.put(R.id.iv_search_noresult, 9);
        sViewsWithIds.put(R.id.tv_input_noresult, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public FragmentMessageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means watched index 0 is the included registerTitle binding,
        // which is why onFieldChange handles localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        // Registers registerTitle as a child, so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.registerTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so a forced pass rewrites the title bar as well as this
        // binding's values.
        registerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, even when mDirtyFlags is
        // 0.
        if (registerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 88 leftDrawable, 20 click
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 88 and 20 map to leftDrawable and click. Any other id returns false.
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

    public void setLeftDrawable(@Nullable android.graphics.drawable.Drawable LeftDrawable) {
        this.mLeftDrawable = LeftDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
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
        // Forwards the owner so the included binding runs under the same lifecycle as this one.
        registerTitle.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeRegisterTitle(com.galrivio.prime.databinding.TitleBarBinding RegisterTitle, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftDrawable = mLeftDrawable;
        java.lang.String registerTitleRegisterTitleTitleTextAndroidStringSearch = null;
        android.view.View.OnClickListener click = mClick;

        // The title text depends on no variable, so it is read from resources only on full
        // invalidation (bit 0x8). If getRoot() is null, it stays null.
        if ((dirtyFlags & 0x8L) != 0) {
                if (getRoot() != null) {
                    // read @string/search
                    registerTitleRegisterTitleTitleTextAndroidStringSearch = getRoot().getResources().getString(R.string.search);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa covers a new leftDrawable or a full invalidation. For example,
            // setLeftDrawable alone leaves flags 0x2, which passes here but skips the 0xc and 0x8
            // blocks.
            this.registerTitle.setLeftUrl(leftDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.registerTitle.setTitleClick(click);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.registerTitle.setTitleText(registerTitleRegisterTitleTitleTextAndroidStringSearch);
        }
        // Runs after the setter calls above, so the title bar's own pass picks up the values just
        // pushed into it.
        executeBindingsOn(registerTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerTitle
        flag 1 (0x2L): leftDrawable
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
