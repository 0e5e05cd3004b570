/*
 * Binds the contact screen's layout to five variables: a search string, three Boolean flags and a
 * click listener. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes only the changed
 * values into views, turning each flag into VISIBLE or GONE. Text typed into the search field
 * flows back through an inverse-binding listener into setSearchContent, so the field and the
 * variable stay in step. Two view stubs, for the permission and empty-search states, are shown or
 * hidden while not yet inflated, and their own bindings run at the end of each pass.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class FragmentContactBindingImpl extends FragmentContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs that carry no binding expression to slots 7 to 12 of the array mapBindings
        // builds; slots 0 to 6 hold the root and the views the expressions below update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vs_permission, 7);
        sViewsWithIds.put(R.id.vs_search_nothing, 8);
        sViewsWithIds.put(com.galrivio.prime.R.id.appbar, 9);
        sViewsWithIds.put(com.galrivio.prime.R.id.iv_company_logo, 10);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_title, 11);
        sViewsWithIds.put(com.galrivio.prime.R.id.cl_contact_main, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sysContactSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is attached during a full rebind. It reads the
        // field's current text and hands it to setSearchContent, which sets bit 0x1, so the next
        // pass writes that same text back through TextViewBindingAdapter.setText.
        @Override
        public void onChange() {
            // writes the edited text back into searchContent
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sysContactSearch);
            java.lang.String searchContent = mSearchContent;

            if ((FragmentContactBindingImpl.this) != (null)) {
                FragmentContactBindingImpl.this.setSearchContent(textString);
            }
        }
    };

    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, one slot per bound or
        // ID-mapped view, which the private constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.galrivio.prime.widget.WaveSideBar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // Clears the tags the layout used to locate these views, now that each one is held in a
        // field.
        this.flSearch.setTag(null);
        this.ivAddMsg.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sysContactDelete.setTag(null);
        this.sysContactRv.setTag(null);
        this.sysContactSearch.setTag(null);
        this.sysContactsWsb.setTag(null);
        // Links each stub proxy to this binding, so a binding created when a stub inflates is tied
        // to this one and can be run from executeBindings.
        this.vsPermission.setContainingBinding(this);
        this.vsSearchNothing.setContainingBinding(this);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its starting value and the search
        // field's text watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x20, the bit that every update mask in
                // executeBindings includes, so the next pass treats each value as changed.
                mDirtyFlags = 0x20L;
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

    /**
     * Dispatches a generic variable ID to its typed setter, using the same IDs each setter passes
     * to notifyPropertyChanged. An unknown ID returns false and changes nothing. A value of the
     * wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            setSearchContent((String) variable);
        }
        else if (81 == variableId) {
            setIsShowDeleteIcon((Boolean) variable);
        }
        else if (142 == variableId) {
            setSearchNothing((Boolean) variable);
        }
        else if (86 == variableId) {
            setLackPermission((Boolean) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows one order: store the value, set its own dirty bit under the lock, notify
     * observers of that property ID, then request a rebind. Because the bit is set before the
     * rebind is requested, the pass that runs sees the change.
     */
    public void setSearchContent(@Nullable String SearchContent) {
        this.mSearchContent = SearchContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public void setIsShowDeleteIcon(@Nullable Boolean IsShowDeleteIcon) {
        this.mIsShowDeleteIcon = IsShowDeleteIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setSearchNothing(@Nullable Boolean SearchNothing) {
        this.mSearchNothing = SearchNothing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setLackPermission(@Nullable Boolean LackPermission) {
        this.mLackPermission = LackPermission;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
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
        java.lang.String searchContent = mSearchContent;
        java.lang.Boolean isShowDeleteIcon = mIsShowDeleteIcon;
        int isShowDeleteIconViewVISIBLEViewGONE = 0;
        java.lang.Boolean searchNothing = mSearchNothing;
        int searchNothingViewVISIBLEViewGONE = 0;
        java.lang.Boolean lackPermission = mLackPermission;
        boolean androidxDatabindingViewDataBindingSafeUnboxLackPermission = false;
        int lackPermissionViewGONEViewVISIBLE = 0;
        int lackPermissionViewVISIBLEViewGONE = 0;
        int searchNothingViewGONEViewVISIBLE = 0;
        int lackPermissionViewGONESearchNothingViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener click = mClick;

        // 0x22 means isShowDeleteIcon changed or a full rebind. safeUnbox turns a null Boolean
        // into false, so a null value hides the delete icon.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteIcon = androidx.databinding.ViewDataBinding.safeUnbox(isShowDeleteIcon);
            if (androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteIcon) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            // read isShowDeleteIcon ? View.VISIBLE : View.GONE
            isShowDeleteIconViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxSearchNothing = androidx.databinding.ViewDataBinding.safeUnbox(searchNothing);
            if (androidxDatabindingViewDataBindingSafeUnboxSearchNothing) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxSearchNothing) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // read searchNothing ? View.VISIBLE : View.GONE
            searchNothingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSearchNothing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x2c covers a lackPermission change, a searchNothing change or a full rebind, because
        // the side bar depends on both. When lackPermission is false this block sets 0x400, which
        // lets the block after it read searchNothing; when it is true the side bar is GONE
        // whatever searchNothing holds.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxLackPermission = androidx.databinding.ViewDataBinding.safeUnbox(lackPermission);
            // Only a lackPermission change or a full rebind (0x28) recomputes the two opposite
            // visibilities: the search box and the list use one, and the permission stub uses the
            // other.
            if ((dirtyFlags & 0x28L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxLackPermission) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxLackPermission) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // read lackPermission ? View.GONE : View.VISIBLE
                lackPermissionViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLackPermission) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read lackPermission ? View.VISIBLE : View.GONE
                lackPermissionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLackPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Reached once 0x400 was set above, that is when lackPermission is false, so searchNothing
        // is read again here to pick the side bar's visibility.
        if ((dirtyFlags & 0x400L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxSearchNothing1 = androidx.databinding.ViewDataBinding.safeUnbox(searchNothing);
            if ((dirtyFlags & 0x24L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxSearchNothing1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxSearchNothing1) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
            // read searchNothing ? View.GONE : View.VISIBLE
            searchNothingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSearchNothing1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: lackPermission false and searchNothing true set 0x400,
        // searchNothingViewGONEViewVISIBLE becomes GONE, and the side bar is hidden.
        // lackPermission true gives GONE directly. Both false, or both null, give VISIBLE.
        if ((dirtyFlags & 0x2cL) != 0) {
            // read lackPermission ? View.GONE : (searchNothing ? View.GONE : View.VISIBLE)
            lackPermissionViewGONESearchNothingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLackPermission) ? (android.view.View.GONE) : (searchNothingViewGONEViewVISIBLE));
        }

        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // A missing permission hides the search box and the list and shows the permission
            // stub; a false or null value does the reverse.
            this.flSearch.setVisibility(lackPermissionViewGONEViewVISIBLE);
            this.sysContactRv.setVisibility(lackPermissionViewGONEViewVISIBLE);
                // Only an uninflated stub takes this visibility. Setting a ViewStub to VISIBLE
                // inflates it, and once it is inflated this block no longer changes its
                // visibility.
                if (!this.vsPermission.isInflated()) {
                      this.vsPermission.getViewStub().setVisibility(lackPermissionViewVISIBLEViewGONE);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 means click changed or a full rebind; the add button and the delete icon share
            // the one listener.
            this.ivAddMsg.setOnClickListener(click);
            this.sysContactDelete.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.sysContactDelete.setVisibility(isShowDeleteIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Pushes searchContent into the field when it changed or on a full rebind; text typed
            // by the user comes back through the inverse listener and then takes this same path.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysContactSearch, searchContent);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is attached only on a full rebind (0x20), which the constructor's
            // invalidateAll guarantees for the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sysContactSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sysContactSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.sysContactsWsb.setVisibility(lackPermissionViewGONESearchNothingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // Same rule as the permission stub: the empty-search stub's visibility is set only
                // while it is not inflated.
                if (!this.vsSearchNothing.isInflated()) {
                    this.vsSearchNothing.getViewStub().setVisibility(searchNothingViewVISIBLEViewGONE);
                }
        }
         // Runs pending bindings in the layouts the stubs have inflated; these exist only after a
         // stub has been inflated and a binding was created for it.
         if (this.vsPermission.getBinding() != null) {
             executeBindingsOn(this.vsPermission.getBinding());
         }
         if (this.vsSearchNothing.getBinding() != null) {
             executeBindingsOn(this.vsSearchNothing.getBinding());
         }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchContent
        flag 1 (0x2L): isShowDeleteIcon
        flag 2 (0x4L): searchNothing
        flag 3 (0x8L): lackPermission
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): lackPermission ? View.GONE : View.VISIBLE
        flag 7 (0x80L): lackPermission ? View.GONE : View.VISIBLE
        flag 8 (0x100L): lackPermission ? View.VISIBLE : View.GONE
        flag 9 (0x200L): lackPermission ? View.VISIBLE : View.GONE
        flag 10 (0x400L): lackPermission ? View.GONE : (searchNothing ? View.GONE : View.VISIBLE)
        flag 11 (0x800L): lackPermission ? View.GONE : (searchNothing ? View.GONE : View.VISIBLE)
        flag 12 (0x1000L): isShowDeleteIcon ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): isShowDeleteIcon ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): searchNothing ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): searchNothing ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): searchNothing ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): searchNothing ? View.GONE : View.VISIBLE
    flag mapping end*/
}
