/*
 * Binds the settings screen's layout to a set of nullable variables, turning them into view
 * visibility, text, icons and click listeners. Each setter that affects the display stores its
 * value, ORs one bit into the 64-bit mDirtyFlags under the instance lock, fires
 * notifyPropertyChanged and requests a rebind. executeBindings later takes and clears the flags,
 * derives only the values whose inputs changed, and updates only the views guarded by those bits.
 * Bit 0x20000000 means a full refresh; invalidateAll sets it, and the constructor calls
 * invalidateAll, so the first pass fills every view. Higher bits of mDirtyFlags, and of the local
 * copy of mDirtyFlagsEx, record which way each condition went, so later steps in the same pass
 * know which inputs they still have to read.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.CustomAttribute;

/**
 * Concrete binding whose superclass holds the view fields and the m-prefixed variable fields; the
 * setters here write those variables and executeBindings reads them.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create from includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding tag to fixed slots 33 to 55 of the bindings
        // array. Slots 0 to 32 are filled from tagged views. The casts in the constructor rely on
        // both numberings matching the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_center_user_face, 33);
        sViewsWithIds.put(R.id.home_center_next, 34);
        sViewsWithIds.put(R.id.cv_number, 35);
        sViewsWithIds.put(R.id.tv_hk_verify_tips, 36);
        sViewsWithIds.put(R.id.ll_container, 37);
        // This id comes from a different R class than the others. Slot 38 must hold a ViewStub,
        // because the constructor wraps it in a ViewStubProxy.
        sViewsWithIds.put(com.cyveRa.R.id.vs_block_tips, 38);
        sViewsWithIds.put(R.id.tv_family_manage, 39);
        sViewsWithIds.put(R.id.rv_lack_permission, 40);
        sViewsWithIds.put(R.id.tv_family_group_tip, 41);
        sViewsWithIds.put(R.id.rv_family_group_member, 42);
        sViewsWithIds.put(R.id.cl_friend_referral, 43);
        sViewsWithIds.put(R.id.tv_friend_referral_title, 44);
        sViewsWithIds.put(R.id.tv_friend_referral_content, 45);
        sViewsWithIds.put(R.id.cv_normal_setting, 46);
        sViewsWithIds.put(R.id.cl_normal_setting, 47);
        sViewsWithIds.put(R.id.setting_general, 48);
        sViewsWithIds.put(R.id.cv_contact_setting, 49);
        sViewsWithIds.put(R.id.contact_general, 50);
        sViewsWithIds.put(R.id.cv_principle_setting, 51);
        sViewsWithIds.put(R.id.cl_principle_setting, 52);
        sViewsWithIds.put(R.id.principle_general, 53);
        sViewsWithIds.put(R.id.cv_sign_out, 54);
        sViewsWithIds.put(R.id.view_bottom, 55);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag sets
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. Both words start with every bit set until the constructor's invalidateAll
     * narrows mDirtyFlags to the full-refresh bit and clears this one. hasPendingBindings checks
     * both words, while executeBindings keeps its branch bits for this word only in a local copy.
     */
    private long mDirtyFlagsEx = -1L;

    /**
     * Asks mapBindings for 56 slots, one for each index 0 to 55 that the private constructor
     * reads. They are filled from the tagged views and the sViewsWithIds table.
     */
    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot to the superclass in its parameter order, so renumbering slots in the
     * layout must be matched here. The 0 is the count of observed local fields, which is why
     * onFieldChange has nothing to handle.
     */
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[24]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[47]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[52]
            , (TextView) bindings[19]
            , (TextView) bindings[50]
            , (CardView) bindings[49]
            , (CardView) bindings[22]
            , (CardView) bindings[46]
            , (CardView) bindings[35]
            , (CardView) bindings[51]
            , (CardView) bindings[54]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[13]
            , (View) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (ImageView) bindings[34]
            , (TextView) bindings[9]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (TextView) bindings[29]
            , (ImageView) bindings[33]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (ImageView) bindings[23]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[37]
            , (TextView) bindings[53]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[16]
            , (RecyclerView) bindings[42]
            , (RecyclerView) bindings[40]
            , (TextView) bindings[48]
            , (TextView) bindings[26]
            , (View) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[41]
            , (TextView) bindings[39]
            , (TextView) bindings[45]
            , (TextView) bindings[44]
            , (TextView) bindings[17]
            , (TextView) bindings[36]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (View) bindings[55]
            , new ViewStubProxy((ViewStub) bindings[38])
            );
        // Each view found through a binding tag has that tag cleared now that a field holds it.
        this.btInviteFriend.setTag(null);
        this.clMineInfo.setTag(null);
        this.clNumber.setTag(null);
        this.cnHkSimData.setTag(null);
        this.cvFamilyManage.setTag(null);
        this.homeCenterCnPhoneNumber.setTag(null);
        this.homeCenterFamilyNumber.setTag(null);
        this.homeCenterFamilyNumberTv.setTag(null);
        this.homeCenterGuideLine1.setTag(null);
        this.homeCenterGuideLine2.setTag(null);
        this.homeCenterGuideLine3.setTag(null);
        this.homeCenterGuideName.setTag(null);
        this.homeCenterHkPhoneNumber.setTag(null);
        this.homeCenterHkPhoneNumberTv.setTag(null);
        this.homeCenterPhoneNumberTv.setTag(null);
        this.homeCenterServiceAgreement.setTag(null);
        this.homeCenterSignOut.setTag(null);
        this.homeCenterUseHelp.setTag(null);
        this.homeCenterUserFeedback.setTag(null);
        this.homeCenterUserPrivacy.setTag(null);
        this.ivFamilyOperate.setTag(null);
        this.ivReal.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only in this class and is not passed to
        // the superclass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCnVerifyTips.setTag(null);
        this.rlHkVerifyTips.setTag(null);
        this.tvAudioRecord.setTag(null);
        this.tvCnDataCover.setTag(null);
        this.tvCnDataStatus.setTag(null);
        this.tvCnGoToVerify.setTag(null);
        this.tvCnVerifyTips.setTag(null);
        this.tvHkGoToVerify.setTag(null);
        this.tvSettingGeneral.setTag(null);
        this.tvVoiceEmail.setTag(null);
        // Lets the binding that is later inflated from the stub find this binding as its parent.
        this.vsBlockTips.setContainingBinding(this);
        // Marks the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Queues the first full pass. Without it, no view would receive a value until some setter
        // ran.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20000000. Every test of a variable's bit in executeBindings also tests this
     * bit, so the next pass recomputes and reapplies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
                mDirtyFlagsEx = 0L;
        }
        requestRebind();
    }

    /**
     * Returns true while either flag word still holds a bit, for example between a setter call and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlagsEx != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter and returns false for any id not
     * listed, so a caller can tell that the variable does not belong to this layout. The cast
     * throws ClassCastException when the object has the wrong type; null passes every cast. For
     * example, setVariable(161, Boolean.TRUE) calls setShowHKVerifyTips, which sets bit 0x2 and
     * schedules a pass.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (168 == variableId) {
            setShowWelcomeMessage((java.lang.Boolean) variable);
        }
        else if (161 == variableId) {
            setShowHKVerifyTips((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setFamilyNumber((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setHasHKNumberService((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setHasNewAppVersion((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setAuthStatus((java.lang.Integer) variable);
        }
        else if (154 == variableId) {
            setShowCNVerifyTips((java.lang.Boolean) variable);
        }
        else if (153 == variableId) {
            setShowCNCardSwitch((java.lang.Boolean) variable);
        }
        else if (194 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setFamilyNumberTitle((java.lang.String) variable);
        }
        else if (157 == variableId) {
            setShowESimDataCard((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setHasCNNumberService((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (196 == variableId) {
            setVirtualCNPhoneNumber((java.lang.String) variable);
        }
        else if (159 == variableId) {
            setShowFamilyNumber((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setESimStatus((java.lang.String) variable);
        }
        else if (177 == variableId) {
            setStopHKNumberService((java.lang.Boolean) variable);
        }
        else if (165 == variableId) {
            setShowRealCardSwitchRedPointTip((java.lang.Boolean) variable);
        }
        else if (115 == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setHasRealCN((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setManyFamily((java.lang.Boolean) variable);
        }
        else if (130 == variableId) {
            setRealCNOnline((java.lang.Boolean) variable);
        }
        else if (112 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setFamilyGroupAdmin((java.lang.Boolean) variable);
        }
        else if (98 == variableId) {
            setLongClick((View.OnLongClickListener) variable);
        }
        else if (158 == variableId) {
            setShowFamilyGroup((java.lang.Boolean) variable);
        }
        else if (197 == variableId) {
            setVirtualHKPhoneNumber((java.lang.String) variable);
        }
        else if (176 == variableId) {
            setStopCNNumberService((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setIsNoPush((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowWelcomeMessage(@Nullable java.lang.Boolean ShowWelcomeMessage) {
        this.mShowWelcomeMessage = ShowWelcomeMessage;
    }
    /**
     * This is the pattern for the setters that rebind: store the value, OR this variable's bit
     * (0x2) into mDirtyFlags under the lock, announce the change under the same id setVariable
     * uses (161), then request a rebind. The bit is set before requestRebind so that the scheduled
     * pass sees it.
     */
    @Override
    public void setShowHKVerifyTips(@Nullable java.lang.Boolean ShowHKVerifyTips) {
        this.mShowHKVerifyTips = ShowHKVerifyTips;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    /**
     * Bit 0x4 guards only the family number text.
     */
    @Override
    public void setFamilyNumber(@Nullable java.lang.String FamilyNumber) {
        this.mFamilyNumber = FamilyNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHasHKNumberService(@Nullable java.lang.Boolean HasHKNumberService) {
        this.mHasHKNumberService = HasHKNumberService;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setHasNewAppVersion(@Nullable java.lang.Boolean HasNewAppVersion) {
        this.mHasNewAppVersion = HasNewAppVersion;
    }
    /**
     * Bit 0x20 drives the CN verify text, its icon and the CustomAttribute call. A null value is
     * treated as 0.
     */
    @Override
    public void setAuthStatus(@Nullable java.lang.Integer AuthStatus) {
        this.mAuthStatus = AuthStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives only the visibility of rlCnVerifyTips.
     */
    @Override
    public void setShowCNVerifyTips(@Nullable java.lang.Boolean ShowCNVerifyTips) {
        this.mShowCNVerifyTips = ShowCNVerifyTips;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setShowCNCardSwitch(@Nullable java.lang.Boolean ShowCNCardSwitch) {
        this.mShowCNCardSwitch = ShowCNCardSwitch;
    }
    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
    }
    /**
     * Bit 0x200 guards only the family number title text.
     */
    @Override
    public void setFamilyNumberTitle(@Nullable java.lang.String FamilyNumberTitle) {
        this.mFamilyNumberTitle = FamilyNumberTitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x400 shows or hides the four eSim data views together.
     */
    @Override
    public void setShowESimDataCard(@Nullable java.lang.Boolean ShowESimDataCard) {
        this.mShowESimDataCard = ShowESimDataCard;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setHasCNNumberService(@Nullable java.lang.Boolean HasCNNumberService) {
        this.mHasCNNumberService = HasCNNumberService;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 reapplies the listener to every clickable view. It is also in ivReal's mask, so
     * ivReal's listener and clickable state are refreshed with it.
     */
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 shares its mask with StopCNNumberService, because the CN text shown is either
     * this number or the stop-service string.
     */
    @Override
    public void setVirtualCNPhoneNumber(@Nullable java.lang.String VirtualCNPhoneNumber) {
        this.mVirtualCNPhoneNumber = VirtualCNPhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setShowFamilyNumber(@Nullable java.lang.Boolean ShowFamilyNumber) {
        this.mShowFamilyNumber = ShowFamilyNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 guards only the eSim status text.
     */
    @Override
    public void setESimStatus(@Nullable java.lang.String ESimStatus) {
        this.mESimStatus = ESimStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is in both the HK text mask and the HK icon mask.
     */
    @Override
    public void setStopHKNumberService(@Nullable java.lang.Boolean StopHKNumberService) {
        this.mStopHKNumberService = StopHKNumberService;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setShowRealCardSwitchRedPointTip(@Nullable java.lang.Boolean ShowRealCardSwitchRedPointTip) {
        this.mShowRealCardSwitchRedPointTip = ShowRealCardSwitchRedPointTip;
    }
    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
    }
    /**
     * Bit 0x80000 drives only the visibility of ivReal.
     */
    @Override
    public void setHasRealCN(@Nullable java.lang.Boolean HasRealCN) {
        this.mHasRealCN = HasRealCN;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 drives only the visibility of cvFamilyManage.
     */
    @Override
    public void setManyFamily(@Nullable java.lang.Boolean ManyFamily) {
        this.mManyFamily = ManyFamily;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 drives ivReal's drawable and its clickable flag.
     */
    @Override
    public void setRealCNOnline(@Nullable java.lang.Boolean RealCNOnline) {
        this.mRealCNOnline = RealCNOnline;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 guards only the nickname text.
     */
    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 picks the image shown in ivFamilyOperate.
     */
    @Override
    public void setFamilyGroupAdmin(@Nullable java.lang.Boolean FamilyGroupAdmin) {
        this.mFamilyGroupAdmin = FamilyGroupAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setLongClick(@Nullable View.OnLongClickListener LongClick) {
        this.mLongClick = LongClick;
    }
    @Override
    public void setShowFamilyGroup(@Nullable java.lang.Boolean ShowFamilyGroup) {
        this.mShowFamilyGroup = ShowFamilyGroup;
    }
    /**
     * Bit 0x4000000 shares its mask with StopHKNumberService for the HK text.
     */
    @Override
    public void setVirtualHKPhoneNumber(@Nullable java.lang.String VirtualHKPhoneNumber) {
        this.mVirtualHKPhoneNumber = VirtualHKPhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 is in the CN text mask and the CN icon mask.
     */
    @Override
    public void setStopCNNumberService(@Nullable java.lang.Boolean StopCNNumberService) {
        this.mStopCNNumberService = StopCNNumberService;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setIsNoPush(@Nullable java.lang.Boolean IsNoPush) {
        this.mIsNoPush = IsNoPush;
    }

    /**
     * The binding registers no observable fields, so no field change ever triggers a rebind from
     * here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind that the setters request. It first derives values in dependency order,
     * then applies each value to its views only when a bit of that value's mask is set. A
     * condition computed in one step may set a derived bit that a later step tests, so the steps
     * must keep this order.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsEx;
        // Takes and clears both flag words in one locked step. A setter that runs during the pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsEx = mDirtyFlagsEx;
            mDirtyFlagsEx = 0;
        }
        // The fields are read after the lock is released, and the rest of the pass uses only these
        // local copies.
        java.lang.Boolean showHKVerifyTips = mShowHKVerifyTips;
        java.lang.String familyNumber = mFamilyNumber;
        java.lang.Boolean hasHKNumberService = mHasHKNumberService;
        java.lang.Integer authStatus = mAuthStatus;
        java.lang.Boolean showCNVerifyTips = mShowCNVerifyTips;
        java.lang.String familyNumberTitle = mFamilyNumberTitle;
        java.lang.Boolean showESimDataCard = mShowESimDataCard;
        java.lang.Boolean hasCNNumberService = mHasCNNumberService;
        View.OnClickListener click = mClick;
        java.lang.String virtualCNPhoneNumber = mVirtualCNPhoneNumber;
        java.lang.Boolean showFamilyNumber = mShowFamilyNumber;
        java.lang.String ESimStatus = mESimStatus;
        java.lang.Boolean stopHKNumberService = mStopHKNumberService;
        java.lang.Boolean hasRealCN = mHasRealCN;
        java.lang.Boolean manyFamily = mManyFamily;
        java.lang.Boolean realCNOnline = mRealCNOnline;
        java.lang.String nickname = mNickname;
        java.lang.Boolean familyGroupAdmin = mFamilyGroupAdmin;
        java.lang.String virtualHKPhoneNumber = mVirtualHKPhoneNumber;
        java.lang.Boolean stopCNNumberService = mStopCNNumberService;

        int hkVerifyTipsVisibility;
        if ((dirtyFlags & 0x20000002L) != 0) {
            // read ShowHKVerifyTips
            boolean showHKVerifyTipsValue = ViewDataBinding.safeUnbox(showHKVerifyTips);
            dirtyFlagsEx |= showHKVerifyTipsValue ? 0x200L : 0x100L;
            // read ShowHKVerifyTips ? VISIBLE : GONE
            hkVerifyTipsVisibility = showHKVerifyTipsValue ? View.VISIBLE : View.GONE;
        }
        else {
            // When the mask is clear, this 0 is never applied, because the rlHkVerifyTips update
            // below checks the same mask.
            hkVerifyTipsVisibility = 0;
        }

        boolean hasHKNumberServiceValue;
        int hkNumberVisibility;
        // Entered when HasHKNumberService or StopHKNumberService changed. In the StopHK-only case
        // the boolean is needed for the HK icon, not for the visibility.
        if ((dirtyFlags & 0x20010008L) != 0) {
            // read HasHKNumberService.booleanValue()
            hasHKNumberServiceValue = ViewDataBinding.safeUnbox(hasHKNumberService);
            if ((dirtyFlags & 0x20000008L) != 0) {
                dirtyFlags |= hasHKNumberServiceValue ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x20010008L) != 0) {
                // Bit 0x8000000000000000 marks the HK service as present and is what lets the HK
                // icon step run later.
                dirtyFlags |= hasHKNumberServiceValue ? 0x8000000000000000L : 0x4000000000000000L;
            }
            // read HasHKNumberService.booleanValue() ? VISIBLE : GONE
            if ((dirtyFlags & 0x20000008L) != 0) {
                hkNumberVisibility = hasHKNumberServiceValue ? View.VISIBLE : View.GONE;
            }
            else {
                hkNumberVisibility = 0;
            }
        }
        else {
            hkNumberVisibility = 0;
            hasHKNumberServiceValue = false;
        }

        int authStatusValue;
        boolean authStatusIsZero;
        // safeUnbox turns a null AuthStatus into 0, so a missing status takes the equals-0 path.
        if ((dirtyFlags & 0x20000020L) != 0) {
            // read AuthStatus == 0
            authStatusValue = ViewDataBinding.safeUnbox(authStatus);
            authStatusIsZero = authStatusValue == 0;
            dirtyFlagsEx |= authStatusIsZero ? 0x80L : 0x40L;
        }
        else {
            authStatusValue = 0;
            authStatusIsZero = false;
        }

        int cnVerifyTipsVisibility;
        if ((dirtyFlags & 0x20000040L) != 0) {
            // read ShowCNVerifyTips
            boolean showCNVerifyTipsValue = ViewDataBinding.safeUnbox(showCNVerifyTips);
            dirtyFlags |= showCNVerifyTipsValue ? 0x800000000L : 0x400000000L;
            // read ShowCNVerifyTips ? VISIBLE : GONE
            cnVerifyTipsVisibility = showCNVerifyTipsValue ? View.VISIBLE : View.GONE;
        }
        else {
            cnVerifyTipsVisibility = 0;
        }

        // A null ShowESimDataCard unboxes to false, so the four eSim views become GONE.
        int eSimDataCardVisibility;
        if ((dirtyFlags & 0x20000400L) != 0) {
            // read ShowESimDataCard
            boolean showESimDataCardValue = ViewDataBinding.safeUnbox(showESimDataCard);
            dirtyFlagsEx |= showESimDataCardValue ? 0x800L : 0x400L;
            // read ShowESimDataCard ? VISIBLE : GONE
            eSimDataCardVisibility = showESimDataCardValue ? View.VISIBLE : View.GONE;
        }
        else {
            eSimDataCardVisibility = 0;
        }

        boolean hasCNNumberServiceValue;
        int cnNumberVisibility;
        // Entered when HasCNNumberService, StopCNNumberService or ShowFamilyNumber changed. Each
        // inner mask decides which derived bit the later steps need.
        if ((dirtyFlags & 0x28004800L) != 0) {
            // read HasCNNumberService.booleanValue()
            hasCNNumberServiceValue = ViewDataBinding.safeUnbox(hasCNNumberService);
            if ((dirtyFlags & 0x28000800L) != 0) {
                // 0x8000000000 marks the CN service as present for the CN icon step. It is set
                // only when a bit of that icon's mask changed.
                dirtyFlags |= hasCNNumberServiceValue ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x20000800L) != 0) {
                dirtyFlags |= hasCNNumberServiceValue ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x20004800L) != 0) {
                dirtyFlags |= hasCNNumberServiceValue ? 0x80000000000000L : 0x40000000000000L;
            }
            // read HasCNNumberService.booleanValue() ? VISIBLE : GONE
            if ((dirtyFlags & 0x20000800L) != 0) {
                cnNumberVisibility = hasCNNumberServiceValue ? View.VISIBLE : View.GONE;
            }
            else {
                cnNumberVisibility = 0;
            }
        }
        else {
            hasCNNumberServiceValue = false;
            cnNumberVisibility = 0;
        }

        boolean realCNOnlineValue;
        Drawable realCardDrawable;
        // The Click bit is in this mask because ivReal's setOnClick needs realCNOnlineValue as its
        // clickable flag, even when only the listener changed. The drawable is rebuilt only when
        // RealCNOnline itself changed or on a full refresh.
        if ((dirtyFlags & 0x20201000L) != 0) {
            // read RealCNOnline
            realCNOnlineValue = ViewDataBinding.safeUnbox(realCNOnline);
            if ((dirtyFlags & 0x20200000L) != 0) {
                dirtyFlags |= realCNOnlineValue ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags & 0x20200000L) != 0) {
                realCardDrawable = AppCompatResources.getDrawable(this.ivReal.getContext(),
                        realCNOnlineValue ? R.drawable.img_account_sim_normal : R.drawable.img_account_sim_disable);
            }
            else {
                realCardDrawable = null;
            }
        }
        else {
            realCNOnlineValue = false;
            realCardDrawable = null;
        }

        boolean showFamilyNumberValue;
        int familyNumberVisibility;
        // The HasHK and HasCN bits are in this mask because the OR chain for clNumber needs
        // showFamilyNumberValue whenever any of the three inputs changes.
        if ((dirtyFlags & 0x20004808L) != 0) {
            // read ShowFamilyNumber
            showFamilyNumberValue = ViewDataBinding.safeUnbox(showFamilyNumber);
            if ((dirtyFlags & 0x20004000L) != 0) {
                dirtyFlags |= showFamilyNumberValue ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x20004808L) != 0) {
                // Ex bit 0x1 records that ShowFamilyNumber is false, which tells the next step to
                // fetch HasCNNumberService.
                dirtyFlagsEx |= showFamilyNumberValue ? 0x2L : 0x1L;
            }
            // read ShowFamilyNumber ? VISIBLE : GONE
            if ((dirtyFlags & 0x20004000L) != 0) {
                familyNumberVisibility = showFamilyNumberValue ? View.VISIBLE : View.GONE;
            }
            else {
                familyNumberVisibility = 0;
            }
        }
        else {
            showFamilyNumberValue = false;
            familyNumberVisibility = 0;
        }

        boolean stopHKNumberServiceValue;
        // The value is needed for the HK text whenever StopHKNumberService or VirtualHKPhoneNumber
        // changed.
        if ((dirtyFlags & 0x24010000L) != 0) {
            // read StopHKNumberService
            stopHKNumberServiceValue = ViewDataBinding.safeUnbox(stopHKNumberService);
            dirtyFlags |= stopHKNumberServiceValue ? 0x800000000000000L : 0x400000000000000L;
        }
        else {
            stopHKNumberServiceValue = false;
        }

        int realCNVisibility;
        // A null HasRealCN unboxes to false and hides ivReal.
        if ((dirtyFlags & 0x20080000L) != 0) {
            // read HasRealCN
            boolean hasRealCNValue = ViewDataBinding.safeUnbox(hasRealCN);
            dirtyFlagsEx |= hasRealCNValue ? 0x8000L : 0x4000L;
            // read HasRealCN ? VISIBLE : GONE
            realCNVisibility = hasRealCNValue ? View.VISIBLE : View.GONE;
        }
        else {
            realCNVisibility = 0;
        }

        int familyManageVisibility;
        // A null ManyFamily unboxes to false and hides cvFamilyManage.
        if ((dirtyFlags & 0x20100000L) != 0) {
            // read ManyFamily
            boolean manyFamilyValue = ViewDataBinding.safeUnbox(manyFamily);
            dirtyFlags |= manyFamilyValue ? 0x800000000000L : 0x400000000000L;
            // read ManyFamily ? VISIBLE : GONE
            familyManageVisibility = manyFamilyValue ? View.VISIBLE : View.GONE;
        }
        else {
            familyManageVisibility = 0;
        }

        Drawable familyOperateDrawable;
        // A null FamilyGroupAdmin unboxes to false and picks the exit icon.
        if ((dirtyFlags & 0x20800000L) != 0) {
            // read FamilyGroupAdmin
            boolean familyGroupAdminValue = ViewDataBinding.safeUnbox(familyGroupAdmin);
            dirtyFlags |= familyGroupAdminValue ? 0x200000000000L : 0x100000000000L;
            // read FamilyGroupAdmin ? @drawable/setting_family_group_add : @drawable/setting_family_group_exit
            familyOperateDrawable = AppCompatResources.getDrawable(this.ivFamilyOperate.getContext(),
                    familyGroupAdminValue ? R.drawable.setting_family_group_add : R.drawable.setting_family_group_exit);
        }
        else {
            familyOperateDrawable = null;
        }

        boolean stopCNNumberServiceValue;
        // Uses the same mask as the CN text step below, so the stop flag is known whenever that
        // text is rebuilt.
        if ((dirtyFlags & 0x28002000L) != 0) {
            // read StopCNNumberService
            stopCNNumberServiceValue = ViewDataBinding.safeUnbox(stopCNNumberService);
            dirtyFlagsEx |= stopCNNumberServiceValue ? 0x8L : 0x4L;
        }
        else {
            stopCNNumberServiceValue = false;
        }

        // The HasCN block above does not run when only HasHKNumberService changed, which leaves
        // hasCNNumberServiceValue at its default false. For example, with only bit 0x8 set,
        // ShowFamilyNumber false and HasCNNumberService true, the OR below would see false without
        // this read and would take the wrong branch.
        if ((dirtyFlagsEx & 0x1L) != 0) {
            // ShowFamilyNumber is false, so HasCNNumberService decides
            hasCNNumberServiceValue = ViewDataBinding.safeUnbox(hasCNNumberService);
            if ((dirtyFlags & 0x28000800L) != 0) {
                dirtyFlags |= hasCNNumberServiceValue ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x20000800L) != 0) {
                dirtyFlags |= hasCNNumberServiceValue ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x20004800L) != 0) {
                dirtyFlags |= hasCNNumberServiceValue ? 0x80000000000000L : 0x40000000000000L;
            }
        }

        // Tested only when AuthStatus is not 0 (Ex bit 0x40), matching the short-circuit of the OR
        // below.
        boolean authStatusIsOne = false;
        if ((dirtyFlagsEx & 0x40L) != 0) {
            // read AuthStatus == 1
            authStatusIsOne = authStatusValue == 1;
        }

        boolean showFamilyNumberOrCN;
        if ((dirtyFlags & 0x20004808L) != 0) {
            // read ShowFamilyNumber || HasCNNumberService
            showFamilyNumberOrCN = showFamilyNumberValue ? true : hasCNNumberServiceValue;
            // 0x1000000000000 means both inputs were false, which sends the next step to read
            // HasHKNumberService.
            dirtyFlags |= showFamilyNumberOrCN ? 0x2000000000000L : 0x1000000000000L;
        }
        else {
            showFamilyNumberOrCN = false;
        }

        boolean authStatusZeroOrOne;
        if ((dirtyFlags & 0x20000020L) != 0) {
            // read AuthStatus == 0 || AuthStatus == 1
            authStatusZeroOrOne = authStatusIsZero ? true : authStatusIsOne;
            // 0x1000000000000000 means AuthStatus was neither 0 nor 1, and that is the only case
            // in which the == 2 test is made. For example, AuthStatus 2 fails both tests, sets
            // this bit, and authStatusIsTwo becomes true; AuthStatus 5 sets the bit but leaves it
            // false.
            dirtyFlags |= authStatusZeroOrOne ? 0x2000000000000000L : 0x1000000000000000L;
        }
        else {
            authStatusZeroOrOne = false;
        }

        // HasHK is read again because the HasHK block above runs only for its own bits. For
        // example, when only ShowFamilyNumber changed to false and HasCNNumberService is false,
        // hasHKNumberServiceValue would otherwise still hold its default false.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            // neither ShowFamilyNumber nor HasCNNumberService, so HasHKNumberService decides
            hasHKNumberServiceValue = ViewDataBinding.safeUnbox(hasHKNumberService);
            if ((dirtyFlags & 0x20000008L) != 0) {
                dirtyFlags |= hasHKNumberServiceValue ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x20010008L) != 0) {
                dirtyFlags |= hasHKNumberServiceValue ? 0x8000000000000000L : 0x4000000000000000L;
            }
        }

        // read AuthStatus == 2
        boolean authStatusIsTwo = (dirtyFlags & 0x1000000000000000L) != 0 && authStatusValue == 2;

        int guideLine1Visibility;
        if ((dirtyFlags & 0x20004800L) != 0) {
            // read HasCNNumberService && ShowFamilyNumber
            boolean showFamilyNumberAndCN = hasCNNumberServiceValue && showFamilyNumberValue;
            dirtyFlags |= showFamilyNumberAndCN ? 0x80000000000L : 0x40000000000L;
            guideLine1Visibility = showFamilyNumberAndCN ? View.VISIBLE : View.GONE;
        }
        else {
            guideLine1Visibility = 0;
        }

        Drawable cnPhoneDrawable;
        // 0x8000000000 is set only when HasCNNumberService is true, so the stop flag is read here
        // just for the icon. For example, HasCNNumberService true with StopCNNumberService null
        // counts as running, so icon_number_cn is used.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // read !StopCNNumberService
            stopCNNumberServiceValue = ViewDataBinding.safeUnbox(stopCNNumberService);
            boolean cnServiceRunning = !stopCNNumberServiceValue;
            dirtyFlags |= cnServiceRunning ? 0x20000000000000L : 0x10000000000000L;
            cnPhoneDrawable = AppCompatResources.getDrawable(this.homeCenterCnPhoneNumber.getContext(),
                    cnServiceRunning ? R.drawable.icon_number_cn : R.drawable.icon_number_cn_err);
        }
        else {
            cnPhoneDrawable = null;
        }
        // Clears the icon when the CN service is absent or the CN icon mask is clear, so
        // drawableStart is set to null rather than to a stale icon.
        if ((dirtyFlags & 0x28000800L) == 0 || !hasCNNumberServiceValue) {
            cnPhoneDrawable = null;
        }

        int numberCardVisibility;
        // For example, ShowFamilyNumber false, HasCNNumberService false and HasHKNumberService
        // true give VISIBLE; all three false or null give GONE.
        if ((dirtyFlags & 0x20004808L) != 0) {
            // read ShowFamilyNumber || HasCNNumberService || HasHKNumberService
            boolean anyNumber = showFamilyNumberOrCN ? true : hasHKNumberServiceValue;
            dirtyFlags |= anyNumber ? 0x200000000000000L : 0x100000000000000L;
            numberCardVisibility = anyNumber ? View.VISIBLE : View.GONE;
        }
        else {
            numberCardVisibility = 0;
        }

        java.lang.String cnVerifyTipsText;
        Drawable cnVerifyTipsDrawable;
        // AuthStatus 3 makes notVerified false, so the tips show img_file and
        // verify_auth_add_extra_fiels. A null status behaves as 0 and shows img_notice with
        // subtitle_not_verify.
        if ((dirtyFlags & 0x20000020L) != 0) {
            // AuthStatus 0, 1 or 2 means not verified yet
            boolean notVerified = authStatusZeroOrOne ? true : authStatusIsTwo;
            cnVerifyTipsDrawable = AppCompatResources.getDrawable(this.tvCnVerifyTips.getContext(),
                    notVerified ? R.drawable.img_notice : R.drawable.img_file);
            cnVerifyTipsText = this.tvCnVerifyTips.getResources().getString(
                    notVerified ? R.string.subtitle_not_verify : R.string.verify_auth_add_extra_fiels);
        }
        else {
            cnVerifyTipsText = null;
            cnVerifyTipsDrawable = null;
        }

        Drawable hkPhoneDrawable;
        // Bit 0x8000000000000000 is set only when HasHKNumberService is true, so this runs only
        // when an HK icon will be shown.
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            // read !StopHKNumberService
            stopHKNumberServiceValue = ViewDataBinding.safeUnbox(stopHKNumberService);
            if ((dirtyFlags & 0x24010000L) != 0) {
                dirtyFlags |= stopHKNumberServiceValue ? 0x800000000000000L : 0x400000000000000L;
            }
            boolean hkServiceRunning = !stopHKNumberServiceValue;
            if ((dirtyFlags & 0x8000000000000000L) != 0) {
                dirtyFlags |= hkServiceRunning ? 0x80000000L : 0x40000000L;
            }
            hkPhoneDrawable = AppCompatResources.getDrawable(this.homeCenterHkPhoneNumber.getContext(),
                    hkServiceRunning ? R.drawable.icon_number_hk : R.drawable.icon_number_hk_err);
        }
        else {
            hkPhoneDrawable = null;
        }
        // Clears the HK icon when the HK service is absent or the HK icon mask is clear, as the CN
        // icon step does.
        if ((dirtyFlags & 0x20010008L) == 0 || !hasHKNumberServiceValue) {
            hkPhoneDrawable = null;
        }

        // When the service is not stopped, the raw VirtualCNPhoneNumber stays, null included. When
        // it is stopped, the number is replaced by the stop_service string.
        if ((dirtyFlags & 0x28002000L) != 0) {
            // read StopCNNumberService ? @string/stop_service : VirtualCNPhoneNumber
            if (stopCNNumberServiceValue) {
                virtualCNPhoneNumber = this.homeCenterPhoneNumberTv.getResources().getString(R.string.stop_service);
            }
        }
        else {
            // This null is never applied, because the CN text update uses the same mask.
            virtualCNPhoneNumber = null;
        }
        // Applies the same rule to the HK number: if StopHKNumberService is true, the stop_service
        // string replaces it.
        if ((dirtyFlags & 0x24010000L) != 0) {
            // read StopHKNumberService ? @string/stop_service : VirtualHKPhoneNumber
            if (stopHKNumberServiceValue) {
                virtualHKPhoneNumber = this.homeCenterHkPhoneNumberTv.getResources().getString(R.string.stop_service);
            }
        }
        else {
            virtualHKPhoneNumber = null;
        }

        // batch finished
        if ((dirtyFlags & 0x20001000L) != 0) {
            // One shared listener is attached to all of these views. A null Click clears their
            // listeners.
            this.btInviteFriend.setOnClickListener(click);
            this.clMineInfo.setOnClickListener(click);
            this.cvFamilyManage.setOnClickListener(click);
            this.homeCenterCnPhoneNumber.setOnClickListener(click);
            this.homeCenterHkPhoneNumber.setOnClickListener(click);
            this.homeCenterPhoneNumberTv.setOnClickListener(click);
            this.homeCenterServiceAgreement.setOnClickListener(click);
            this.homeCenterSignOut.setOnClickListener(click);
            this.homeCenterUseHelp.setOnClickListener(click);
            this.homeCenterUserFeedback.setOnClickListener(click);
            this.homeCenterUserPrivacy.setOnClickListener(click);
            this.ivFamilyOperate.setOnClickListener(click);
            this.tvAudioRecord.setOnClickListener(click);
            this.tvCnDataCover.setOnClickListener(click);
            this.tvCnDataStatus.setOnClickListener(click);
            this.tvCnGoToVerify.setOnClickListener(click);
            this.tvHkGoToVerify.setOnClickListener(click);
            this.tvSettingGeneral.setOnClickListener(click);
            this.tvVoiceEmail.setOnClickListener(click);
        }
        // The view updates follow. Each is guarded by the same mask its value was computed under,
        // so a value left at its default is never applied.
        if ((dirtyFlags & 0x20004808L) != 0) {
            this.clNumber.setVisibility(numberCardVisibility);
        }
        if ((dirtyFlags & 0x20000400L) != 0) {
            // The four eSim views share one visibility value.
            this.cnHkSimData.setVisibility(eSimDataCardVisibility);
            this.homeCenterGuideLine3.setVisibility(eSimDataCardVisibility);
            this.tvCnDataCover.setVisibility(eSimDataCardVisibility);
            this.tvCnDataStatus.setVisibility(eSimDataCardVisibility);
        }
        if ((dirtyFlags & 0x20100000L) != 0) {
            this.cvFamilyManage.setVisibility(familyManageVisibility);
        }
        // Runs when StopCNNumberService or HasCNNumberService changed. When the CN service is
        // absent, the icon is null.
        if ((dirtyFlags & 0x28000800L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.homeCenterCnPhoneNumber, cnPhoneDrawable);
        }
        if ((dirtyFlags & 0x20000800L) != 0) {
            this.homeCenterCnPhoneNumber.setVisibility(cnNumberVisibility);
            this.homeCenterPhoneNumberTv.setVisibility(cnNumberVisibility);
        }
        if ((dirtyFlags & 0x20000200L) != 0) {
            TextViewBindingAdapter.setText(this.homeCenterFamilyNumber, familyNumberTitle);
        }
        if ((dirtyFlags & 0x20004000L) != 0) {
            this.homeCenterFamilyNumber.setVisibility(familyNumberVisibility);
        }
        if ((dirtyFlags & 0x20000004L) != 0) {
            TextViewBindingAdapter.setText(this.homeCenterFamilyNumberTv, familyNumber);
        }
        if ((dirtyFlags & 0x20004800L) != 0) {
            this.homeCenterGuideLine1.setVisibility(guideLine1Visibility);
        }
        if ((dirtyFlags & 0x20000008L) != 0) {
            this.homeCenterGuideLine2.setVisibility(hkNumberVisibility);
            this.homeCenterHkPhoneNumber.setVisibility(hkNumberVisibility);
            this.homeCenterHkPhoneNumberTv.setVisibility(hkNumberVisibility);
        }
        if ((dirtyFlags & 0x20400000L) != 0) {
            TextViewBindingAdapter.setText(this.homeCenterGuideName, nickname);
        }
        // Runs when StopHKNumberService or HasHKNumberService changed. When the HK service is
        // absent, the icon is null.
        if ((dirtyFlags & 0x20010008L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.homeCenterHkPhoneNumber, hkPhoneDrawable);
        }
        if ((dirtyFlags & 0x24010000L) != 0) {
            TextViewBindingAdapter.setText(this.homeCenterHkPhoneNumberTv, virtualHKPhoneNumber);
        }
        if ((dirtyFlags & 0x28002000L) != 0) {
            TextViewBindingAdapter.setText(this.homeCenterPhoneNumberTv, virtualCNPhoneNumber);
        }
        if ((dirtyFlags & 0x20800000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFamilyOperate, familyOperateDrawable);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivReal, realCardDrawable);
        }
        if ((dirtyFlags & 0x20080000L) != 0) {
            this.ivReal.setVisibility(realCNVisibility);
        }
        // setOnClick also makes ivReal clickable only while RealCNOnline is true. A null or false
        // RealCNOnline leaves the listener attached but the view not clickable.
        if ((dirtyFlags & 0x20201000L) != 0) {
            ViewBindingAdapter.setOnClick(this.ivReal, click, realCNOnlineValue);
        }
        if ((dirtyFlags & 0x20000040L) != 0) {
            this.rlCnVerifyTips.setVisibility(cnVerifyTipsVisibility);
        }
        if ((dirtyFlags & 0x20000002L) != 0) {
            this.rlHkVerifyTips.setVisibility(hkVerifyTipsVisibility);
        }
        if ((dirtyFlags & 0x20008000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCnDataStatus, ESimStatus);
        }
        // AuthStatus is passed as the unboxed int, so a null status arrives as 0.
        if ((dirtyFlags & 0x20000020L) != 0) {
            CustomAttribute.bindAuthStatusDesc(this.tvCnGoToVerify, authStatusValue);
            TextViewBindingAdapter.setDrawableLeft(this.tvCnVerifyTips, cnVerifyTipsDrawable);
            TextViewBindingAdapter.setText(this.tvCnVerifyTips, cnVerifyTipsText);
        }
        // The stub's binding exists only after the stub has been inflated. Once it exists, its
        // pending bindings run within this pass.
        if (this.vsBlockTips.getBinding() != null) {
            executeBindingsOn(this.vsBlockTips.getBinding());
        }
    }
}
