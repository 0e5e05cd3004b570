/*
 * Concrete binding for activity_country_code. It maps the inflated views into a five-slot array,
 * passes the slots to the abstract parent, and pushes leftUrl, click and a fixed title string into
 * the included title bar. Setters and the title bar change callback set bits in mDirtyFlags under
 * this object's lock and then request a rebind. executeBindings later swaps the flags to zero and
 * applies only the blocks whose bits were set, then runs the title bar's own bindings.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cyveRa.R;

public class ActivityCountryCodeBindingImpl extends ActivityCountryCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots are: 0 for the root ConstraintLayout, 1 for the included title_bar, and 2
        // to 4 for the id views listed below. setIncludes places title_bar (slot 1) inside the
        // root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.cyveRa.R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.country_code_seach, 2);
        sViewsWithIds.put(R.id.country_code_rv, 3);
        sViewsWithIds.put(R.id.country_code_wsb, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the array from sIncludes and sViewsWithIds.
        // The count 5 must cover every slot used in both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the title bar is observed, and it is
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.cyveRa.databinding.TitleBarBinding) bindings[1]
            , (com.cyveRa.common.custom_view.WaveSideBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the title text and pushes
        // leftUrl and click, both still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because the masks 0xa and 0xc both contain 0x8,
                // so all three blocks in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views refresh in the same pass.
        countryCodeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countryCodeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 24 = leftUrl, 32 = click
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids follow the mapping in the comment above. Any other id makes the method return
        // false, which tells the caller the variable was not handled here.
        if (24 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            // Bit 0x2 makes the 0xa test in executeBindings true. For example, 0x2 & 0xa = 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc mask, so only the title click is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar observes the same lifecycle as this binding.
        countryCodeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountryCodeTitle((com.cyveRa.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountryCodeTitle(com.cyveRa.databinding.TitleBarBinding CountryCodeTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind. Any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits for the next pass and its change is not lost.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;
        // Only invalidateAll sets bit 0x8, so the title text is applied on the first bind and on
        // full invalidation. Flags of 0x2 alone skip this block.
        if ((dirtyFlags & 0x8L) != 0) {
            countryCodeTitle.setTitleText(getRoot().getResources().getString(R.string.chose_country));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.countryCodeTitle.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.countryCodeTitle.setTitleClick(click);
        }
        // Runs the title bar's pending bindings after its setters above, so it shows the values
        // just pushed.
        executeBindingsOn(countryCodeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryCodeTitle
        flag 1 (0x2L): leftUrl
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
