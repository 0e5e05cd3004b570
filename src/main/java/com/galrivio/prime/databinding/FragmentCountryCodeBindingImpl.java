/*
 * Implements the country-code screen binding, whose only bound target is the included title bar. A
 * click listener and a drawable set here are forwarded to that bar, together with a fixed title
 * string. Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, pushes what changed into the title bar, then runs the title bar's own
 * bindings. Invalidation, pending checks and the lifecycle owner are passed on to the included
 * binding, and a change it reports marks this binding dirty too.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class FragmentCountryCodeBindingImpl extends FragmentCountryCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the title_bar include sits inside the root (index 0) and its binding
        // goes in slot 1, while slots 2 to 4 hold views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.country_code_search, 2);
        sViewsWithIds.put(R.id.country_code_rv, 3);
        sViewsWithIds.put(R.id.country_code_wsb, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included title bar, watched as field 0 so its changes
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[1]
            , (com.galrivio.prime.widget.WaveSideBar) bindings[4]
            );
        // Registers the included binding as part of this one, so it reports its changes here.
        setContainedBinding(this.countryCodeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every update mask below, so the next pass sets the title text, the
                // drawable and the listener all at once.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own views are refreshed on the next
        // pass.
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
        // Still pending if the title bar has updates, even when this binding has none.
        if (countryCodeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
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
        // Passes the same owner to the title bar, so any lifecycle-aware values it binds follow
        // this owner.
        this.countryCodeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountryCodeTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A field ID of 0 sets bit 0x1 and returns true so a rebind follows; other IDs return false
     * and cause none.
     */
    private boolean onChangeCountryCodeTitle(com.galrivio.prime.databinding.TitleBarBinding CountryCodeTitle, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;
        java.lang.String rootResourcesGetStringChoseCountry = null;

        if ((dirtyFlags & 0x8L) != 0) {

                // The title string is read from resources only on a full rebind, since nothing
                // else here sets it.
                rootResourcesGetStringChoseCountry = getRoot().getResources().getString(R.string.chose_country);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.countryCodeTitle.setTitleText(rootResourcesGetStringChoseCountry);
        }
        // 0xa means leftUrl changed or a full rebind; the click mask 0xc below works the same way
        // for click.
        if ((dirtyFlags & 0xaL) != 0) {

            this.countryCodeTitle.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.countryCodeTitle.setTitleClick(click);
        }
        // Runs the title bar's bindings at the end of every pass, so the values just handed to it
        // reach its views in this same pass.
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
