/*
 * Implements the contact-choosing binding: five setters record values and dirty bits, and
 * executeBindings turns them into visibility, text and click-listener updates. Those updates reach
 * the search box, contact list, side bar, delete icon, left title-bar icon and an on-demand
 * "nothing found" stub. Text typed into the search field flows back into searchContent through an
 * inverse-binding listener that is installed during a full pass. Missing permission hides the
 * search box and list, while the side bar depends on both lackPermission and searchNothing. Once
 * the stub is inflated, its own binding is run at the end of each pass.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveRa.R;

public class FragmentChooseContactBindingImpl extends FragmentChooseContactBinding  {

    /**
     * There are no included layouts; three views are located by id, at slots 7, 8 and 9, and the
     * rest by tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vs_search_nothing, 7);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_title, 8);
        sViewsWithIds.put(com.galrivio.prime.R.id.cl_contact_main, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sysContactSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into searchContent
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sysContactSearch);
            // setSearchContent sets bit 0x1 and schedules a rebind, so the typed text becomes the
            // value getSearchContent returns.
            setSearchContent(callbackArg_0);
        }
    };

    /**
     * mapBindings fills a 10-slot array (indices 0 to 9) that the private constructor unpacks by
     * index.
     */
    public FragmentChooseContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChooseContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, which is why onFieldChange returns
        // false. The stub at slot 7 is wrapped in a ViewStubProxy so it can be inflated later.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.galrivio.prime.widget.WaveSideBar) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        // Clears the tags mapBindings used to find the tag-located views; tvTitle and
        // clContactMain, found by id, are left alone.
        this.flSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sysContactDelete.setTag(null);
        this.sysContactRv.setTag(null);
        this.sysContactSearch.setTag(null);
        this.sysContactsWsb.setTag(null);
        this.titleBarLeftIv.setTag(null);
        // Ties the proxy to this binding, so the binding created when the stub inflates belongs
        // under this one.
        this.vsSearchNothing.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 5 (0x20), which every mask in executeBindings includes. It is also the only bit
     * the text-watcher installation tests, so that installation happens only on a full
     * invalidation such as the constructor's.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Routes a generic id to its typed setter and returns false for an id this layout does not
     * declare; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            setSearchContent((String) variable);
        }
        else if (79 == variableId) {
            setIsShowDelete((Boolean) variable);
        }
        else if (142 == variableId) {
            setSearchNothing((Boolean) variable);
        }
        else if (86 == variableId) {
            setLackPermission((Boolean) variable);
        }
        else if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter stores the value, sets its own bit (0x1 to 0x10 as listed in the flag mapping),
     * announces the change with the id setVariable maps to it, and schedules a rebind.
     */
    @Override
    public void setSearchContent(@Nullable String SearchContent) {
        this.mSearchContent = SearchContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setIsShowDelete(@Nullable Boolean IsShowDelete) {
        this.mIsShowDelete = IsShowDelete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setSearchNothing(@Nullable Boolean SearchNothing) {
        this.mSearchNothing = SearchNothing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setLackPermission(@Nullable Boolean LackPermission) {
        this.mLackPermission = LackPermission;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes made during the pass set
     * fresh bits for a later pass. dirtyFlags is a local copy, so the extra bits added below (0x40
     * to 0x8000) only record which branch of each condition was taken in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchContent = mSearchContent;
        java.lang.Boolean isShowDelete = mIsShowDelete;
        java.lang.Boolean searchNothing = mSearchNothing;
        java.lang.Boolean lackPermission = mLackPermission;
        android.view.View.OnClickListener click = mClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowDelete = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLackPermission = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchNothing = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSearchNothingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLackPermissionViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSearchNothingViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLackPermissionViewGONESearchNothingViewGONEViewVISIBLE = 0;

        // safeUnbox turns a null Boolean into false, so an unset isShowDelete hides the delete
        // icon.
        if ((dirtyFlags & 0x22L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDelete)
            androidxDatabindingViewDataBindingSafeUnboxIsShowDelete = androidx.databinding.ViewDataBinding.safeUnbox(isShowDelete);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowDelete) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if(androidxDatabindingViewDataBindingSafeUnboxIsShowDelete) {
                    androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // Same unboxing for searchNothing: true makes the stub VISIBLE, while false or null makes
        // it GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(searchNothing)
            androidxDatabindingViewDataBindingSafeUnboxSearchNothing = androidx.databinding.ViewDataBinding.safeUnbox(searchNothing);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSearchNothing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSearchNothing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if(androidxDatabindingViewDataBindingSafeUnboxSearchNothing) {
                    androidxDatabindingViewDataBindingSafeUnboxSearchNothingViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    androidxDatabindingViewDataBindingSafeUnboxSearchNothingViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // Entered when lackPermission or searchNothing changed (0x2c), since the side bar depends
        // on both. The value for the search box and list is recomputed only when lackPermission
        // itself changed (0x28).
        if ((dirtyFlags & 0x2cL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(lackPermission)
            androidxDatabindingViewDataBindingSafeUnboxLackPermission = androidx.databinding.ViewDataBinding.safeUnbox(lackPermission);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLackPermission) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // When permission is present, setting 0x400 makes the block below read searchNothing
            // for the side bar. With 0x800 set instead, that read is skipped because the result is
            // GONE either way.
            if((dirtyFlags & 0x2cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLackPermission) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLackPermission) {
                        androidxDatabindingViewDataBindingSafeUnboxLackPermissionViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                        androidxDatabindingViewDataBindingSafeUnboxLackPermissionViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
        }
        // Inverted mapping for the side bar: searchNothing true gives GONE, and false or null
        // gives VISIBLE. Example: lackPermission false with searchNothing false ends as VISIBLE,
        // while lackPermission false with searchNothing true ends as GONE.
        if ((dirtyFlags & 0x400L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(searchNothing)
            androidxDatabindingViewDataBindingSafeUnboxSearchNothing = androidx.databinding.ViewDataBinding.safeUnbox(searchNothing);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSearchNothing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSearchNothing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if(androidxDatabindingViewDataBindingSafeUnboxSearchNothing) {
                    androidxDatabindingViewDataBindingSafeUnboxSearchNothingViewGONEViewVISIBLE = android.view.View.GONE;
            }
            else {
                    androidxDatabindingViewDataBindingSafeUnboxSearchNothingViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // the side bar is hidden when permission is missing, otherwise it follows searchNothing
            androidxDatabindingViewDataBindingSafeUnboxLackPermissionViewGONESearchNothingViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxLackPermission ? android.view.View.GONE : androidxDatabindingViewDataBindingSafeUnboxSearchNothingViewGONEViewVISIBLE;
        }
        // Missing permission hides both the search box and the contact list; otherwise both are
        // shown.
        if((dirtyFlags & 0x28L) != 0) {
            this.flSearch.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLackPermissionViewGONEViewVISIBLE);
            this.sysContactRv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLackPermissionViewGONEViewVISIBLE);
        }
        // One listener is set on both the delete icon and the left title-bar icon, so it receives
        // clicks from both views.
        if ((dirtyFlags & 0x30L) != 0) {
            this.sysContactDelete.setOnClickListener(click);
            this.titleBarLeftIv.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.sysContactDelete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDeleteViewVISIBLEViewGONE);
        }
        // Writes searchContent into the EditText, null included, when it changed or on a full
        // invalidation.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysContactSearch, searchContent);
        }
        // Installed only on a full invalidation (0x20), so the listener is attached once rather
        // than on every setter call; the three other callbacks are passed as null.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sysContactSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sysContactSearchandroidTextAttrChanged);
        }
        if((dirtyFlags & 0x2cL) != 0) {
            this.sysContactsWsb.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLackPermissionViewGONESearchNothingViewGONEViewVISIBLE);
        }
        // Visibility is routed through the stub only while it is not inflated. Setting VISIBLE on
        // a ViewStub inflates it, so searchNothing true is what brings the "nothing found" layout
        // in.
        if ((dirtyFlags & 0x24L) != 0) {
                if (!this.vsSearchNothing.isInflated()) {
                    this.vsSearchNothing.getViewStub().setVisibility(androidxDatabindingViewDataBindingSafeUnboxSearchNothingViewVISIBLEViewGONE);
                }
        }
        // Once the stub has inflated and its layout produced a binding, that binding's pending
        // updates run at the end of this pass; before then getBinding is null and this is skipped.
        if (this.vsSearchNothing.getBinding() != null) {
            executeBindingsOn(this.vsSearchNothing.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): searchContent
        flag 1 (0x2L): isShowDelete
        flag 2 (0x4L): searchNothing
        flag 3 (0x8L): lackPermission
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): lackPermission ? View.GONE : View.VISIBLE
        flag 7 (0x80L): lackPermission ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isShowDelete ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isShowDelete ? View.VISIBLE : View.GONE
        flag 10 (0x400L): lackPermission ? View.GONE : (searchNothing ? View.GONE : View.VISIBLE)
        flag 11 (0x800L): lackPermission ? View.GONE : (searchNothing ? View.GONE : View.VISIBLE)
        flag 12 (0x1000L): searchNothing ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): searchNothing ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): searchNothing ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): searchNothing ? View.GONE : View.VISIBLE
    flag mapping end*/
}
