/*
 * Concrete binding for home_center_fragment that records which of its six bound values changed in
 * a bit mask and writes only those values into the views. Each setter stores its value, sets its
 * bit in mDirtyFlags under the object lock, notifies listeners with its property id and requests a
 * rebind; setVariable maps the same ids to these setters. executeBindings, run by ViewDataBinding
 * when the rebind happens, copies and clears the mask, then updates click listeners, texts and one
 * visibility according to the bits. invalidateAll sets a separate bit that every test in
 * executeBindings includes, so the first pass after construction writes every value.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class HomeCenterFragmentBindingImpl extends HomeCenterFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and stored at the given index of the bindings array;
        // indexes 0 to 14 are filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_center_state_bar, 15);
        sViewsWithIds.put(R.id.home_center_user_face, 16);
        sViewsWithIds.put(R.id.home_center_next, 17);
        sViewsWithIds.put(R.id.home_center_guide_line0, 18);
        sViewsWithIds.put(R.id.home_center_guide_line1, 19);
        sViewsWithIds.put(R.id.home_center_guide_empty_view, 20);
        sViewsWithIds.put(R.id.home_center_no_gms_line, 21);
        sViewsWithIds.put(R.id.home_center_guide_line2, 22);
        sViewsWithIds.put(R.id.home_center_guide_line3, 23);
        sViewsWithIds.put(R.id.home_center_guide_line4, 24);
        sViewsWithIds.put(R.id.home_center_guide_line5, 25);
        sViewsWithIds.put(R.id.home_center_version_info, 26);
        sViewsWithIds.put(R.id.home_center_guide_line6, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Requests 28 slots, one more than the highest index 27 used here, and passes the filled array
     * to the private constructor.
     */
    public HomeCenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects, so slot order must match the
     * layout and sViewsWithIds; for example slot 14 becomes homeCenterSignOut.
     */
    private HomeCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag each of these views carries from the layout once mapBindings has located
        // them.
        this.homeCenterAccount.setTag(null);
        this.homeCenterAccountTip.setTag(null);
        this.homeCenterFamilyAccount.setTag(null);
        this.homeCenterFamilyNumber.setTag(null);
        this.homeCenterFamilyNumberTv.setTag(null);
        this.homeCenterGuideName.setTag(null);
        this.homeCenterGuideNumber.setTag(null);
        this.homeCenterNoGms.setTag(null);
        this.homeCenterNoGms1.setTag(null);
        this.homeCenterServiceAgreement.setTag(null);
        this.homeCenterSignOut.setTag(null);
        this.homeCenterUseHelp.setTag(null);
        this.homeCenterUserFeedback.setTag(null);
        this.homeCenterVersionNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Queues the first full bind; without it the views would keep their layout contents until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: bit 0x40 alone is enough, because every test in
        // executeBindings includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until the next executeBindings clears the
        // mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter, for example 33 to setVersion; an unknown
     * id changes nothing and returns false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setVersion((String) variable);
        }
        else if (16 == variableId) {
            setFamilyNumber((String) variable);
        }
        else if (54 == variableId) {
            setNickname((String) variable);
        }
        else if (10 == variableId) {
            setNumber((String) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setIsNoPush((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then marks bit 0x1; the view only changes when executeBindings tests mask
     * 0x41 and rewrites homeCenterVersionNumber.
     */
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setFamilyNumber(@Nullable String FamilyNumber) {
        this.mFamilyNumber = FamilyNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches the nine setOnClickListener calls through mask 0x50; passing null clears
     * the listener on all nine.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives both the computed visibility and the homeCenterNoGms1 update, both tested
     * with mask 0x60.
     */
    public void setIsNoPush(@Nullable Boolean IsNoPush) {
        this.mIsNoPush = IsNoPush;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * There are no observed local fields (the field count passed up is 0), so no change ever needs
     * handling here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setter that runs during this pass sets a
        // fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every view in this pass sees the same set of values.
        java.lang.String version = mVersion;
        java.lang.String familyNumber = mFamilyNumber;
        java.lang.String nickname = mNickname;
        java.lang.String number = mNumber;
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean isNoPush = mIsNoPush;
        int isNoPushViewVISIBLEViewINVISIBLE = 0;

        // Example: isNoPush null unboxes to false through safeUnbox and gives INVISIBLE; true
        // gives VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {
                // read isNoPush ? View.VISIBLE : View.INVISIBLE
                isNoPushViewVISIBLEViewINVISIBLE = ((ViewDataBinding.safeUnbox(isNoPush)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: after only setClick, dirtyFlags is 0x10, and 0x10 & 0x50 is nonzero, so
        // listeners are set while the blocks for 0x42, 0x44, 0x48 and 0x41 are skipped.
        if ((dirtyFlags & 0x50L) != 0) {
            this.homeCenterAccount.setOnClickListener(click);
            this.homeCenterAccountTip.setOnClickListener(click);
            this.homeCenterFamilyAccount.setOnClickListener(click);
            this.homeCenterFamilyNumber.setOnClickListener(click);
            this.homeCenterNoGms.setOnClickListener(click);
            this.homeCenterServiceAgreement.setOnClickListener(click);
            this.homeCenterSignOut.setOnClickListener(click);
            this.homeCenterUseHelp.setOnClickListener(click);
            this.homeCenterUserFeedback.setOnClickListener(click);
        }
        // Each text update pairs its own bit with 0x40, so it runs after its setter or after a
        // full invalidation.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeCenterFamilyNumberTv, familyNumber);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeCenterGuideName, nickname);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeCenterGuideNumber, number);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.homeCenterNoGms1.setVisibility(isNoPushViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeCenterVersionNumber, version);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): familyNumber
        flag 2 (0x4L): nickname
        flag 3 (0x8L): number
        flag 4 (0x10L): click
        flag 5 (0x20L): isNoPush
        flag 6 (0x40L): null
    flag mapping end*/
}
