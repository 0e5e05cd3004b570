/*
 * Implements the general-settings binding by tracking in a bitmask which variables changed and,
 * when a rebind runs, pushing only the affected values into the views. Most setters store their
 * value, OR their bit into mDirtyFlags, notify observers and request a rebind. executeBindings
 * then takes and clears the mask under the object lock and tests it against per-view masks that
 * all include 0x800, the full-rebind bit. The included title bar is a nested binding: it is
 * registered as contained, invalidated, given the lifecycle owner and executed with this one, and
 * its changes set bit 0x1.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentGeneralSettingBindingImpl extends FragmentGeneralSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 0, the root, includes the title_bar layout, and that binding lands at index 12 of
        // the 18-entry bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {12},
            new int[] {R.layout.title_bar});
        // Views that have ids but no bound expression get fixed indexes 13 to 17, so they can
        // still be exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_center_version_info, 13);
        sViewsWithIds.put(R.id.tv_next, 14);
        sViewsWithIds.put(R.id.home_center_language, 15);
        sViewsWithIds.put(R.id.home_center_beta, 16);
        sViewsWithIds.put(R.id.rg_btn, 17);
    }

    /**
     * mapBindings walks the inflated tree once and returns the 18 objects that the private
     * constructor casts into fields by index.
     */
    public FragmentGeneralSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, indexes 1 to 11 are views with bound expressions,
        // 12 is the title bar binding and 13 to 17 are the id-only views. The 1 is the single
        // observed field, the title bar, which arrives as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only views with bound expressions carried a lookup tag, so only they are cleared; the
        // id-only views are left as they are.
        this.clAppVersion.setTag(null);
        this.clBeta.setTag(null);
        this.clLanguage.setTag(null);
        this.clNormalSetting.setTag(null);
        this.diagnosticServiceLeft.setTag(null);
        // Links the title bar binding to this one as its container.
        setContainedBinding(this.generalTitle);
        this.homeCenterNewVersion.setTag(null);
        this.homeCenterVersionNumber.setTag(null);
        this.tvCurrentLanguage.setTag(null);
        this.tvGroupManager.setTag(null);
        this.tvSettingMessage.setTag(null);
        this.tvSettingPermission.setTag(null);
        this.tvWelcomeMessage.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending; the field's initial all-ones value is replaced here
        // by 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone is enough because every mask tested in
                // executeBindings contains it, so every view is refreshed.
                mDirtyFlags = 0x800L;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
        generalTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here as well.
        if (generalTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by numeric id to its typed setter; each id is the one that setter
     * passes to notifyPropertyChanged. A value of the wrong type throws ClassCastException, and an
     * unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (168 == variableId) {
            setShowWelcomeMessage((Boolean) variable);
        }
        else if (194 == variableId) {
            setVersion((String) variable);
        }
        else if (112 == variableId) {
            setNickname((String) variable);
        }
        else if (49 == variableId) {
            setHasNewAppVersion((Boolean) variable);
        }
        else if (87 == variableId) {
            setLanguage((String) variable);
        }
        else if (98 == variableId) {
            setLongClick((android.view.View.OnLongClickListener) variable);
        }
        else if (50 == variableId) {
            setHasPermission((Boolean) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (115 == variableId) {
            setNumber((String) variable);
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
     * Tracked setters share one order: store the value, set their bit (here 0x2) under the lock,
     * notify property observers, then schedule a rebind.
     */
    @Override
    public void setShowWelcomeMessage(@Nullable Boolean ShowWelcomeMessage) {
        this.mShowWelcomeMessage = ShowWelcomeMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    /**
     * Only stored: executeBindings never reads mNickname, so no dirty bit or rebind follows. The
     * same holds for setLongClick and setNumber.
     */
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
    }
    @Override
    public void setHasNewAppVersion(@Nullable Boolean HasNewAppVersion) {
        this.mHasNewAppVersion = HasNewAppVersion;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setLongClick(@Nullable android.view.View.OnLongClickListener LongClick) {
        this.mLongClick = LongClick;
    }
    @Override
    public void setHasPermission(@Nullable Boolean HasPermission) {
        this.mHasPermission = HasPermission;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            // Bit 0x100 is tested with mask 0x900, which forwards the drawable to the title bar's
            // setLeftUrl.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x400 is paired with 0x800 in mask 0xc00, so one change reinstalls the listener
            // on all eight targets.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included title bar observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar binding, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralTitle(com.galrivio.prime.databinding.TitleBarBinding GeneralTitle, int fieldId) {
        // Only fieldId 0 from the title bar sets bit 0x1 and returns true to ask for a rebind;
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs during the rebind pass, and per-view masks decide which setters run, so views whose
     * variables did not change are left untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is copied and then zeroed under the lock, a setter running during
            // this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so every view in this pass sees the same snapshot.
        java.lang.Boolean showWelcomeMessage = mShowWelcomeMessage;
        java.lang.String version = mVersion;
        java.lang.Boolean hasNewAppVersion = mHasNewAppVersion;
        java.lang.String language = mLanguage;
        java.lang.Boolean hasPermission = mHasPermission;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;

        int homeCenterNewVersionandroidVisibilityHasNewAppVersionViewVISIBLEViewINVISIBLE = 0;
        int clBetaandroidVisibilityHasPermissionViewVISIBLEViewGONE = 0;
        int tvWelcomeMessageandroidVisibilityShowWelcomeMessageViewVISIBLEViewGONE = 0;

        // Example: after setShowWelcomeMessage(null) the dirty mask is 0x2, and 0x2 & 0x802 is
        // nonzero. safeUnbox turns null into false, so the welcome text gets View.GONE.
        if ((dirtyFlags & 0x802L) != 0) {
            // read ShowWelcomeMessage

            boolean showWelcomeMessageBoolean = ViewDataBinding.safeUnbox(showWelcomeMessage);
            if((dirtyFlags & 0x802L) != 0) {
                if(showWelcomeMessageBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read ShowWelcomeMessage ? View.VISIBLE : View.GONE
            tvWelcomeMessageandroidVisibilityShowWelcomeMessageViewVISIBLEViewGONE = ((showWelcomeMessageBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Unlike the other two flags, false here gives View.INVISIBLE, so the new-version marker
        // still takes up its space in the layout.
        if ((dirtyFlags & 0x810L) != 0) {
            // read HasNewAppVersion

            boolean hasNewAppVersionBoolean = ViewDataBinding.safeUnbox(hasNewAppVersion);
            if((dirtyFlags & 0x810L) != 0) {
                if(hasNewAppVersionBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read HasNewAppVersion ? View.VISIBLE : View.INVISIBLE
            homeCenterNewVersionandroidVisibilityHasNewAppVersionViewVISIBLEViewINVISIBLE = ((hasNewAppVersionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The visibility computed here is applied further down under the same 0x880 mask.
        if ((dirtyFlags & 0x880L) != 0) {
            // read HasPermission

            boolean hasPermissionBoolean = ViewDataBinding.safeUnbox(hasPermission);
            if((dirtyFlags & 0x880L) != 0) {
                if(hasPermissionBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read HasPermission ? View.VISIBLE : View.GONE
            clBetaandroidVisibilityHasPermissionViewVISIBLEViewGONE = ((hasPermissionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Changing click alone (mask 0x400) passes this test and reinstalls the listener; a null
        // listener is passed straight through to each view.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.clAppVersion.setOnClickListener(click);
            this.clLanguage.setOnClickListener(click);
            this.diagnosticServiceLeft.setOnClickListener(click);
            this.generalTitle.setTitleClick(click);
            this.tvGroupManager.setOnClickListener(click);
            this.tvSettingMessage.setOnClickListener(click);
            this.tvSettingPermission.setOnClickListener(click);
            this.tvWelcomeMessage.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.clBeta.setVisibility(clBetaandroidVisibilityHasPermissionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.generalTitle.setLeftUrl(leftUrl);
        }
        // These settings are constant and depend on no variable, so the title text and hidden line
        // are written only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0) {

            this.generalTitle.setViewLineHidden(true);
            this.generalTitle.setTitleText(getRoot().getResources().getString(R.string.general_setting));
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.homeCenterNewVersion.setVisibility(homeCenterNewVersionandroidVisibilityHasNewAppVersionViewVISIBLEViewINVISIBLE);
        }
        // Example: setVersion sets 0x4, and 0x4 & 0x804 is nonzero, so only the version number
        // text is rewritten in that pass.
        if ((dirtyFlags & 0x804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeCenterVersionNumber, version);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentLanguage, language);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            this.tvWelcomeMessage.setVisibility(tvWelcomeMessageandroidVisibilityShowWelcomeMessageViewVISIBLEViewGONE);
        }
        // Runs the title bar's pending bindings last, after the calls above have updated its
        // variables in this pass.
        executeBindingsOn(generalTitle);
    }
    // dirty flag: one bit per bound variable, 0x800 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
