/*
 * Binds the main fragment's tab bar views to six inputs: two ObservableInt values, three Booleans
 * and one click listener. Each setter stores its input, sets one dirty bit under the object lock
 * and requests a rebind. The two observables are also registered as local fields, so a later set()
 * on either reaches onFieldChange and sets the same bit. executeBindings takes and clears the
 * dirty mask, recomputes only the value groups whose bits are set, then writes them to the views.
 * index picks which of five tabs shows its selected state, redCicleVisible drives a numeric badge,
 * and the Booleans toggle two indicator views.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Holds the views that MainFragmentBinding does not expose as public fields, each cast from the
 * bindings array slot whose number appears in its name, plus the dirty mask that executeBindings
 * reads.
 */
public class MainFragmentBindingImpl extends MainFragmentBinding  {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the bindings array slot that mapBindings fills with that view. Only
     * main_fragment_fl is listed, landing in slot 24, which the private constructor passes on as
     * the FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment_fl, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These slot-numbered views are used only inside executeBindings: image views get on/off
     * drawables, text views get colors, text or badge backgrounds, and plain views get a
     * visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings scans root and returns an array of 25 slots, 0 through 24, which the private
     * constructor casts. The count must stay above the highest slot used, 24, or the cast of
     * bindings[24] would index past the array.
     */
    public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching slots 0 and 1 that setIndex and
        // setRedCicleVisible register. The casts must follow the parameter order of the
        // MainFragmentBinding constructor: a slot in the wrong position fails with
        // ClassCastException, or binds the wrong view when the types happen to match.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[15]
            );
        // Clears the tag each bound view carried while mapBindings located it, so the tag no
        // longer holds a binding marker.
        this.mainFragmentContact.setTag(null);
        this.mainFragmentHomecenter.setTag(null);
        this.mainFragmentHomecenterIv.setTag(null);
        this.mainFragmentKeybord.setTag(null);
        this.mainFragmentMessage.setTag(null);
        this.mainFragmentMessageIv.setTag(null);
        this.mainFragmentWallet.setTag(null);
        this.mainIvWallet.setTag(null);
        // Slot 0 is the root ConstraintLayout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.view0.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        // Links root to this binding so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Marks every group dirty so the first executeBindings fills all views before any variable
        // is set. With every input still null, that pass selects tab 0, hides the badge and makes
        // both indicator views INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings; the mask stays set until that pass copies and clears it.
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
        if (56 == variableId) {
            setIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (131 == variableId) {
            setRedCicleVisible((androidx.databinding.ObservableInt) variable);
        }
        else if (151 == variableId) {
            setSettingPoint((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setCNRealPoint((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (198 == variableId) {
            setWalletPoint((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable androidx.databinding.ObservableInt Index) {
        // Registers Index as local field 0, replacing whatever was registered there before, so a
        // later Index.set() calls onFieldChange with localFieldId 0. The slot number must match
        // the case in onFieldChange.
        updateRegistration(0, Index);
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 selects the index group, which executeBindings tests through mask 0x41.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable id 56 changed, the same id setVariable
        // routes here.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setRedCicleVisible(@Nullable androidx.databinding.ObservableInt RedCicleVisible) {
        // Same pattern as setIndex, using local field 1 and bit 0x2, which executeBindings tests
        // through mask 0x42 for the badge.
        updateRegistration(1, RedCicleVisible);
        this.mRedCicleVisible = RedCicleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSettingPoint(@Nullable java.lang.Boolean SettingPoint) {
        // A Boolean is not observable, so nothing is registered and only another call to this
        // setter changes the result. Bit 0x4 is part of mask 0x4c together with cNRealPoint.
        this.mSettingPoint = SettingPoint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setCNRealPoint(@Nullable java.lang.Boolean CNRealPoint) {
        // Bit 0x8 is the other input of mask 0x4c; both Booleans feed a single visibility for
        // mboundView22.
        this.mCNRealPoint = CNRealPoint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x10 is part of mask 0x50, which reattaches the listener to all five click targets.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setWalletPoint(@Nullable java.lang.Boolean WalletPoint) {
        // Bit 0x20 is part of mask 0x60, which sets the visibility of mboundView17.
        this.mWalletPoint = WalletPoint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRedCicleVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndex(androidx.databinding.ObservableInt Index, int fieldId) {
        // Only fieldId 0 sets the bit; any other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedCicleVisible(androidx.databinding.ObservableInt RedCicleVisible, int fieldId) {
        // Same rule for slot 1, marking the badge group with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and then zeroes the mask under the lock. A setter that runs during this pass sets
        // bits for the next pass instead of having them lost. From here on only the local copy is
        // read or extended.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once, so every derived value in this pass comes from the same snapshot
        // even if a setter replaces a field in the meantime.
        androidx.databinding.ObservableInt index = mIndex;
        androidx.databinding.ObservableInt redCicleVisible = mRedCicleVisible;
        java.lang.Boolean settingPoint = mSettingPoint;
        java.lang.Boolean cNRealPoint = mCNRealPoint;
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean walletPoint = mWalletPoint;

        // These defaults stand when a group is skipped. The view writes at the end test the same
        // masks as the groups that compute their values, so a skipped group's defaults never reach
        // the views.
        boolean indexViewVISIBLEViewGONE = false;
        boolean indexEqualsToBoolean32 = false;
        java.lang.String mboundView5AndroidStringMessageMboundView5GetResourcesGetString = null;
        int indexViewVISIBLEViewGONEViewGONE = 0;
        int cNRealPoint_mboundView22GONEMboundView22VISIBLE = 0;
        android.graphics.drawable.Drawable mainFragmentHomecenterIvAndroidDrawableIcIaccountOnMainFragmentHomecenterIvAndroidDrawableIcIaccountOffMainFragmentHomecenterIvAndroidDrawableIcIaccountOnMainFragmentHomecenterIvAndroidDrawableIcIaccountOff = null;
        int redCicleVisibleInt31 = 0;
        int indexViewVISIBLEViewGONEViewGONEViewGONE = 0;
        int indexViewColorMainNormalViewColorMainNormal = 0;
        boolean indexEqualsToBoolean2 = false;
        boolean mboundView4IntegerGreaterThan9 = false;
        boolean mboundView4IntegerGreaterThan99 = false;
        boolean walletPointViewVISIBLE = false;
        boolean safeUnboxCNRealPoint = false;
        boolean safeUnboxSettingPoint = false;
        boolean settingPointCNRealPoint = false;
        android.graphics.drawable.Drawable mainFragmentMessageIvAndroidDrawableIcTextsmsOnMainFragmentMessageIvAndroidDrawableIcTextsmsOffMainFragmentMessageIvAndroidDrawableIcTextsmsOnMainFragmentMessageIvAndroidDrawableIcTextsmsOff = null;
        int redCicleVisibleInt31ViewGONE = 0;
        int indexEqualsToBoolean3ViewGONE = 0;
        int indexEqualsToBoolean2ViewINVISIBLEIntegerGreaterThan99 = 0;
        android.graphics.drawable.Drawable mboundView4IntegerGreaterThan99AndroidDrawableIconMessageMoreThan99AndroidIconMessageTen = null;
        boolean indexEqualsToBoolean3 = false;
        android.graphics.drawable.Drawable mainIvWalletAndroidDrawableImgMessageTabbarWalletPressMainIvWalletAndroidDrawableImgMessageTabbarWalletNormalMainIvWalletAndroidDrawableImgMessageTabbarWalletPressMainIvWalletAndroidDrawableImgMessageTabbarWalletNormal = null;
        boolean redCicleVisibleInt31IntegerGreaterThan99 = false;
        android.graphics.drawable.Drawable mboundView13AndroidDrawableIcCommunicationOnMboundView13AndroidDrawableIcCommunicationOffMboundView13AndroidDrawableIcCommunicationOnMboundView13AndroidDrawableIcCommunicationOff = null;
        int indexViewGONE = 0;
        int indexEqualsToBoolean2IndexGreaterThanEqualTo2 = 0;
        int indexEqualsToBoolean3BooleanTrueViewGONEViewVISIBLE = 0;
        int indexEqualsToBoolean32viewVisibility = 0;
        int indexViewVISIBLEViewINVISIBLE = 0;
        boolean indexEqualsToBoolean = false;
        int indexEqualsToBoolean2IndexGreaterThanEqualTo2mboundView9MainNormalViewColorMainNormal = 0;
        android.graphics.drawable.Drawable mboundView8AndroidDrawablePermContactOnMboundView8AndroidDrawablePermContactOff = null;
        java.lang.String mboundView4ValueOf = null;
        android.graphics.drawable.Drawable mboundView4IntegerGreaterThan9AndroidDrawableIconMessageTenAndroidIconMessageOne = null;
        int walletPointViewVISIBLEViewINVISIBLEViewVISIBLE = 0;

        // The index group runs when index changed (bit 0x1) or after invalidateAll (bit 0x40).
        if ((dirtyFlags & 0x41L) != 0) {



                    // A null index leaves the value at 0, so it selects the same tab as index 0.
                    if (index != null) {
                        // read index.get()
                        indexViewGONE = index.get();
                    }


                // Five flags for index 0 through 4, of which at most one is true. A value outside
                // that range, such as 7, leaves all five false, so every tab gets its off drawable
                // and text color 0, and view0 through view4 all stay VISIBLE.
                if((dirtyFlags & 0x41L) != 0) {
                    // read index == 0
                    indexEqualsToBoolean = (indexViewGONE) == (0);
                }
                if((dirtyFlags & 0x41L) != 0) {
                    // read index == 1
                    indexEqualsToBoolean2 = (indexViewGONE) == (1);
                }
                if((dirtyFlags & 0x41L) != 0) {
                    // read index == 4
                    indexEqualsToBoolean3 = (indexViewGONE) == (4);
                }
                if((dirtyFlags & 0x41L) != 0) {
                    // read index == 3
                    indexEqualsToBoolean32 = (indexViewGONE) == (3);
                }
                if((dirtyFlags & 0x41L) != 0) {
                    // read index == 2
                    indexViewVISIBLEViewGONE = (indexViewGONE) == (2);
                }



                if((dirtyFlags & 0x41L) != 0) {
                    if(indexEqualsToBoolean) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(indexEqualsToBoolean2) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(indexEqualsToBoolean3) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(indexEqualsToBoolean32) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(indexViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                    // read index == 3 ? @drawable/ic_iaccount_on : @drawable/ic_iaccount_off
                    mainFragmentHomecenterIvAndroidDrawableIcIaccountOnMainFragmentHomecenterIvAndroidDrawableIcIaccountOffMainFragmentHomecenterIvAndroidDrawableIcIaccountOnMainFragmentHomecenterIvAndroidDrawableIcIaccountOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainFragmentHomecenterIv.getContext(), indexEqualsToBoolean32 ? R.drawable.ic_iaccount_on : R.drawable.ic_iaccount_off);
                    // read index == 3 ? View.GONE : View.VISIBLE
                    indexViewVISIBLEViewGONEViewGONEViewGONE = indexEqualsToBoolean32 ? android.view.View.GONE : android.view.View.VISIBLE;

                    // Worked case for index 3: mainFragmentHomecenterIv gets ic_iaccount_on,
                    // mboundView23 gets main_normal and view3 becomes GONE. Any other index gives
                    // ic_iaccount_off, color 0 and VISIBLE.
                    if((dirtyFlags & 0x41L) != 0) {
                            // read index == 3 ? @color/main_normal : 0
                            indexViewColorMainNormalViewColorMainNormal = indexEqualsToBoolean32 ? getColorFromResource(mboundView23, R.color.main_normal) : 0;
                    }
                    // read index == 2 ? @drawable/ic_communication_on : @drawable/ic_communication_off
                    mboundView13AndroidDrawableIcCommunicationOnMboundView13AndroidDrawableIcCommunicationOffMboundView13AndroidDrawableIcCommunicationOnMboundView13AndroidDrawableIcCommunicationOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), indexViewVISIBLEViewGONE ? R.drawable.ic_communication_on : R.drawable.ic_communication_off);
                    // The index 2 counterpart sets the mboundView12 drawable, the mboundView13
                    // color and the view2 visibility; just below, index 1 does the same for
                    // mboundView8, mboundView9 and view1.
                    if((dirtyFlags & 0x41L) != 0) {
                            // read index == 2 ? @color/main_normal : 0
                            indexEqualsToBoolean2IndexGreaterThanEqualTo2mboundView9MainNormalViewColorMainNormal = indexViewVISIBLEViewGONE ? getColorFromResource(mboundView13, R.color.main_normal) : 0;
                    }
                    // read index == 2 ? View.GONE : View.VISIBLE
                    indexEqualsToBoolean2ViewINVISIBLEIntegerGreaterThan99 = indexViewVISIBLEViewGONE ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read index == 1 ? @color/main_normal : 0
                    indexEqualsToBoolean2IndexGreaterThanEqualTo2 = indexEqualsToBoolean2 ? getColorFromResource(mboundView9, R.color.main_normal) : 0;
                    // read index == 1 ? @drawable/ic_perm_contact_on : @drawable/ic_perm_contact_off
                    mboundView8AndroidDrawablePermContactOnMboundView8AndroidDrawablePermContactOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), indexEqualsToBoolean2 ? R.drawable.ic_perm_contact_on : R.drawable.ic_perm_contact_off);
                    // read index == 1 ? View.GONE : View.VISIBLE
                    indexEqualsToBoolean3ViewGONE = indexEqualsToBoolean2 ? android.view.View.GONE : android.view.View.VISIBLE;

                    // Index 4 switches mainIvWallet between its press and normal drawables; the
                    // lines below also set the mboundView18 color and the view4 visibility from
                    // the same flag.
                    if((dirtyFlags & 0x41L) != 0) {
                            // read index == 4 ? @drawable/img_message_tabbar_wallet_press : @drawable/img_message_tabbar_wallet_normal
                            mainIvWalletAndroidDrawableImgMessageTabbarWalletPressMainIvWalletAndroidDrawableImgMessageTabbarWalletNormalMainIvWalletAndroidDrawableImgMessageTabbarWalletPressMainIvWalletAndroidDrawableImgMessageTabbarWalletNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainIvWallet.getContext(), indexEqualsToBoolean3 ? R.drawable.img_message_tabbar_wallet_press : R.drawable.img_message_tabbar_wallet_normal);
                    }

                        // read index == 4 ? @color/main_normal : 0
                        indexEqualsToBoolean32viewVisibility = indexEqualsToBoolean3 ? getColorFromResource(mboundView18, R.color.main_normal) : 0;

                    if((dirtyFlags & 0x41L) != 0) {
                            // read index == 4 ? View.GONE : View.VISIBLE
                            indexEqualsToBoolean3BooleanTrueViewGONEViewVISIBLE = indexEqualsToBoolean3 ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
                    // Index 0 drives the mboundView5 label: it gets main_normal plus the message
                    // string, or else color 0 and null text, which clears the label.
                    if((dirtyFlags & 0x41L) != 0) {
                            // read index == 0 ? @color/main_normal : 0
                            indexViewVISIBLEViewINVISIBLE = indexEqualsToBoolean ? getColorFromResource(mboundView5, R.color.main_normal) : 0;
                    }
                    if((dirtyFlags & 0x41L) != 0) {
                            // read index == 0 ? @string/message : null
                            mboundView5AndroidStringMessageMboundView5GetResourcesGetString = indexEqualsToBoolean ? mboundView5.getResources().getString(R.string.message) : null;
                    }
                    // read index == 0 ? @drawable/ic_textsms_on : @drawable/ic_textsms_off
                    mainFragmentMessageIvAndroidDrawableIcTextsmsOnMainFragmentMessageIvAndroidDrawableIcTextsmsOffMainFragmentMessageIvAndroidDrawableIcTextsmsOnMainFragmentMessageIvAndroidDrawableIcTextsmsOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainFragmentMessageIv.getContext(), indexEqualsToBoolean ? R.drawable.ic_textsms_on : R.drawable.ic_textsms_off);
                    // read index == 0 ? View.GONE : View.VISIBLE
                    indexViewVISIBLEViewGONEViewGONE = indexEqualsToBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        // The badge group runs under mask 0x42, when redCicleVisible changed (bit 0x2) or after
        // invalidateAll. A null observable leaves the count at 0, which hides the badge.
        if((dirtyFlags & 0x42L) != 0) {



                    if (redCicleVisible != null) {
                        // read redCicleVisible.get()
                        redCicleVisibleInt31 = redCicleVisible.get();
                    }


                // Three thresholds split the count. For 5: icon_message_one, text "5", VISIBLE.
                // For 42: icon_message_ten, text "42". For 150: icon_message_more_than_99 with
                // empty text. For 0 or any negative count: GONE.
                if((dirtyFlags & 0x42L) != 0) {
                    // read redCicleVisibleInt31 > 99
                    mboundView4IntegerGreaterThan99 = (redCicleVisibleInt31) > (99);
                }
                if((dirtyFlags & 0x42L) != 0) {
                    // read redCicleVisibleInt31 > 9
                    mboundView4IntegerGreaterThan9 = (redCicleVisibleInt31) > (9);
                }
                if((dirtyFlags & 0x42L) != 0) {
                    // read redCicleVisibleInt31 > 0
                    redCicleVisibleInt31IntegerGreaterThan99 = (redCicleVisibleInt31) > (0);
                }



                if((dirtyFlags & 0x42L) != 0) {
                    if(mboundView4IntegerGreaterThan99) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(mboundView4IntegerGreaterThan99) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(mboundView4IntegerGreaterThan9) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(redCicleVisibleInt31IntegerGreaterThan99) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read redCicleVisibleInt31 > 99 ? "" : "" + redCicleVisibleInt31
                    mboundView4ValueOf = mboundView4IntegerGreaterThan99 ? "" : ("") + (redCicleVisibleInt31);
                    // The larger drawables are looked up only when the count exceeds 9. Otherwise
                    // the local stays null, and the next line picks icon_message_one instead.
                    if (mboundView4IntegerGreaterThan9) {
                            // read redCicleVisibleInt31 > 99 ? @drawable/icon_message_more_than_99 : @drawable/icon_message_ten
                            mboundView4IntegerGreaterThan99AndroidDrawableIconMessageMoreThan99AndroidIconMessageTen = mboundView4IntegerGreaterThan99 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_message_more_than_99) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_message_ten);
                    }
                    // read redCicleVisibleInt31 > 9 ? (more than 99 or ten) : @drawable/icon_message_one
                    mboundView4IntegerGreaterThan9AndroidDrawableIconMessageTenAndroidIconMessageOne = mboundView4IntegerGreaterThan9 ? mboundView4IntegerGreaterThan99AndroidDrawableIconMessageMoreThan99AndroidIconMessageTen : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_message_one);
                    // read redCicleVisibleInt31 > 0 ? View.VISIBLE : View.GONE
                    redCicleVisibleInt31ViewGONE = redCicleVisibleInt31IntegerGreaterThan99 ? android.view.View.VISIBLE : android.view.View.GONE;

            }
        // Mask 0x4c covers settingPoint (0x4), cNRealPoint (0x8) and invalidateAll. safeUnbox
        // turns a null Boolean into false.
        if((dirtyFlags & 0x4cL) != 0) {


                // read safeUnbox(settingPoint)
                safeUnboxSettingPoint = safeUnbox(settingPoint);


                if((dirtyFlags & 0x4cL) != 0) {
                    // The false branch sets bit 0x8000000000, the only gate for reading
                    // cNRealPoint below. When settingPoint is true, cNRealPoint is not read, and
                    // the result does not change because the OR is already true.
                    if(safeUnboxSettingPoint) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
        // The walletPoint group runs under mask 0x60. True shows mboundView17; false or null makes
        // it INVISIBLE, which keeps its layout space.
        if((dirtyFlags & 0x60L) != 0) {


                // read safeUnbox(walletPoint)
                walletPointViewVISIBLE = safeUnbox(walletPoint);


                if((dirtyFlags & 0x60L) != 0) {
                    if(walletPointViewVISIBLE) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read safeUnbox(walletPoint) ? View.VISIBLE : View.INVISIBLE
                    walletPointViewVISIBLEViewINVISIBLEViewVISIBLE = walletPointViewVISIBLE ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // This bit is set only in this pass by the settingPoint-false branch above; otherwise
        // safeUnboxCNRealPoint keeps its default of false.
        if((dirtyFlags & 0x8000000000L) != 0) {


                // read safeUnbox(cNRealPoint), only needed when settingPoint is false
                safeUnboxCNRealPoint = safeUnbox(cNRealPoint);
        }
        // Worked case: settingPoint null and cNRealPoint true give false and then true, so
        // mboundView22 is VISIBLE. With both null it is INVISIBLE.
        if((dirtyFlags & 0x4cL) != 0) {


                // read settingPoint || cNRealPoint
                settingPointCNRealPoint = safeUnboxSettingPoint ? true : safeUnboxCNRealPoint;


                if((dirtyFlags & 0x4cL) != 0) {
                    if(settingPointCNRealPoint) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read settingPoint || cNRealPoint ? View.VISIBLE : View.INVISIBLE
                    cNRealPoint_mboundView22GONEMboundView22VISIBLE = settingPointCNRealPoint ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        // Mask 0x50 covers click (0x10) and invalidateAll. The same listener goes on all five
        // targets, so it gets every tab's clicks with the tapped View as its argument. A null
        // listener removes click handling from all five.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mainFragmentContact.setOnClickListener(click);
            this.mainFragmentHomecenter.setOnClickListener(click);
            this.mainFragmentKeybord.setOnClickListener(click);
            this.mainFragmentMessage.setOnClickListener(click);
            this.mainFragmentWallet.setOnClickListener(click);
        }
        // Applies the index group under the same 0x41 mask as its computation, so the locals read
        // here were filled in this pass.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mainFragmentHomecenterIv, mainFragmentHomecenterIvAndroidDrawableIcIaccountOnMainFragmentHomecenterIvAndroidDrawableIcIaccountOffMainFragmentHomecenterIvAndroidDrawableIcIaccountOnMainFragmentHomecenterIvAndroidDrawableIcIaccountOff);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mainFragmentMessageIv, mainFragmentMessageIvAndroidDrawableIcTextsmsOnMainFragmentMessageIvAndroidDrawableIcTextsmsOffMainFragmentMessageIvAndroidDrawableIcTextsmsOnMainFragmentMessageIvAndroidDrawableIcTextsmsOff);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mainIvWallet, mainIvWalletAndroidDrawableImgMessageTabbarWalletPressMainIvWalletAndroidDrawableImgMessageTabbarWalletNormalMainIvWalletAndroidDrawableImgMessageTabbarWalletPressMainIvWalletAndroidDrawableImgMessageTabbarWalletNormal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, mboundView13AndroidDrawableIcCommunicationOnMboundView13AndroidDrawableIcCommunicationOffMboundView13AndroidDrawableIcCommunicationOnMboundView13AndroidDrawableIcCommunicationOff);
            this.mboundView13.setTextColor(indexEqualsToBoolean2IndexGreaterThanEqualTo2mboundView9MainNormalViewColorMainNormal);
            this.mboundView18.setTextColor(indexEqualsToBoolean32viewVisibility);
            this.mboundView23.setTextColor(indexViewColorMainNormalViewColorMainNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringMessageMboundView5GetResourcesGetString);
            this.mboundView5.setTextColor(indexViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8AndroidDrawablePermContactOnMboundView8AndroidDrawablePermContactOff);
            this.mboundView9.setTextColor(indexEqualsToBoolean2IndexGreaterThanEqualTo2);
            this.view0.setVisibility(indexViewVISIBLEViewGONEViewGONE);
            this.view1.setVisibility(indexEqualsToBoolean3ViewGONE);
            this.view2.setVisibility(indexEqualsToBoolean2ViewINVISIBLEIntegerGreaterThan99);
            this.view3.setVisibility(indexViewVISIBLEViewGONEViewGONEViewGONE);
            this.view4.setVisibility(indexEqualsToBoolean3BooleanTrueViewGONEViewVISIBLE);
        }
        // Applies the walletPoint visibility computed under the same 0x60 mask.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView17.setVisibility(walletPointViewVISIBLEViewINVISIBLEViewVISIBLE);
        }
        // Applies the visibility for settingPoint or cNRealPoint from the 0x4c group.
        if ((dirtyFlags & 0x4cL) != 0) {

            this.mboundView22.setVisibility(cNRealPoint_mboundView22GONEMboundView22VISIBLE);
        }
        // Applies the badge: a background chosen by digit count, the count text (empty above 99)
        // and a visibility that depends on whether the count is positive.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4IntegerGreaterThan9AndroidDrawableIconMessageTenAndroidIconMessageOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4ValueOf);
            this.mboundView4.setVisibility(redCicleVisibleInt31ViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
