/*
 * Holds the views of a popup with two country-code entries and binds one click listener, the click
 * variable, to both code text views. Construction maps the root's views into a seven-slot array
 * and passes them to the parent. It then marks everything dirty so the first executeBindings pass
 * installs the listener. Setters and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind; executeBindings takes and clears those bits and updates only the views
 * they cover.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class PopCountryCodeBindingImpl extends PopCountryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each keyed to its slot in the bindings
        // array; slots 0 to 2 (the root and the two code views) are located through their tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_code_us_name, 3);
        sViewsWithIds.put(R.id.country_code_us_line, 4);
        sViewsWithIds.put(R.id.country_code_cn_name, 5);
        sViewsWithIds.put(R.id.country_code_cn_line, 6);
    }
    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full rebind; the constructor's
     * invalidateAll replaces the initial -1 with just 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: the root, the two code text views and the four views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.countryCodeCnCode.setTag(null);
        this.countryCodeUsCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the listener is applied even if setClick is never called, in
        // which case it stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id setClick reports through notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener does not reach the views at once: bit 0x1 is recorded and applied on the next
     * executeBindings pass.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickAndroidViewViewOnClickListener = mClick;

        // 0x3 matches a new listener or a full rebind; e.g. after setClick(l) the flags are 0x1,
        // so both code views get l, and passing null clears their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.countryCodeCnCode.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.countryCodeUsCode.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
}
