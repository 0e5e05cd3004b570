/*
 * Connects the member-detail layout to a set of values and redraws only the views whose inputs
 * changed. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and writes to each view whose
 * mask overlaps the snapshot. The included title bar is a child binding: it is invalidated, given
 * the lifecycle owner and the click listener, and flushed together with this one. mDirtyFlags is
 * shared between setters and the rebind pass, so every read or write of it happens under
 * synchronized(this).
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The superclass holds the view fields and the m-prefixed value fields, and this class fills them
 * from the mapped view array. It also supplies the setters and the rebind logic.
 */
public class FragmentMemberInfoBindingImpl extends FragmentMemberInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the mapped view array at 37 slots, indices 0 to 36. It registers the title_bar
        // layout as an include inside the view at slot 1, whose own binding object will sit in
        // slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {17},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        // Maps layout ids to slots 18 to 36, so that mapBindings can place these views by id. The
        // constructor passes every one of these slots to the superclass, and executeBindings
        // writes to none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrivio.prime.R.id.account_detail_line, 18);
        sViewsWithIds.put(com.galrivio.prime.R.id.account_detail_line1, 19);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_nickname_left, 20);
        sViewsWithIds.put(com.galrivio.prime.R.id.account_detail_line2, 21);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_remark, 22);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_email_left, 23);
        sViewsWithIds.put(com.galrivio.prime.R.id.account_detail_line3, 24);
        sViewsWithIds.put(com.galrivio.prime.R.id.account_detail_line4, 25);
        sViewsWithIds.put(com.galrivio.prime.R.id.cl_plan, 26);
        sViewsWithIds.put(com.galrivio.prime.R.id.member_detail_plan_tip, 27);
        sViewsWithIds.put(com.galrivio.prime.R.id.account_detail_line5, 28);
        sViewsWithIds.put(com.galrivio.prime.R.id.member_detail_plan_time_tip, 29);
        sViewsWithIds.put(com.galrivio.prime.R.id.view_6, 30);
        sViewsWithIds.put(com.galrivio.prime.R.id.cl_cn_real_plan, 31);
        sViewsWithIds.put(com.galrivio.prime.R.id.cn_real_voice_desc, 32);
        sViewsWithIds.put(com.galrivio.prime.R.id.cn_real_sms_desc, 33);
        sViewsWithIds.put(com.galrivio.prime.R.id.cn_real_data_desc, 34);
        sViewsWithIds.put(com.galrivio.prime.R.id.iv_bg, 35);
        sViewsWithIds.put(com.galrivio.prime.R.id.account_detail_line6, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView0 (slot 0, the NestedScrollView) and mboundView1 (slot 1, the ConstraintLayout
     * that holds the include) are kept only here. The constructor resets their tags to null, and
     * they receive no bound values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills an Object[] of 37 entries. It
        // uses sIncludes and sViewsWithIds to decide which slot each view or included binding goes
        // into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields. Slot 0 is the included TitleBarBinding,
        // which is why onFieldChange only handles localFieldId 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[17]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[30]
            );
        // Each view that executeBindings writes to has its tag reset to null once it has been
        // placed, and so do the two root containers.
        this.accountDetailLine7.setTag(null);
        this.clPlanTime.setTag(null);
        this.cnRealDataCount.setTag(null);
        this.cnRealSmsCount.setTag(null);
        this.cnRealVoiceCount.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.memberDetailEmail.setTag(null);
        this.memberDetailFace.setTag(null);
        this.memberDetailPhone.setTag(null);
        this.memberDetailPlan.setTag(null);
        this.memberDetailPlanTime.setTag(null);
        this.memberDetailRemark.setTag(null);
        // Registers the title bar binding as a child of this one. Without this, changes inside the
        // title bar would not be routed back through onFieldChange.
        setContainedBinding(this.memberDetailTitle);
        this.pbData.setTag(null);
        this.tvNicknameRight.setTag(null);
        this.userInfoDelete.setTag(null);
        // setRootTag links root to this binding, and the invalidateAll that follows schedules a
        // first pass that writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x40000, and every mask tested in executeBindings includes that bit, so the
     * next pass rewrites all bound views at once. The title bar is invalidated too, so its own
     * values are also redrawn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        memberDetailTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is left in this binding's flags or if the included title bar
     * has work of its own. It returns false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberDetailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps each known variable id to the matching typed setter. A value of the wrong type makes
     * the cast throw ClassCastException. An id that matches no branch leaves the state untouched
     * and makes the method return false, so the caller knows the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (95 == variableId) {
                setLoginPhone((String) variable);
            }
            else if (150 == variableId) {
                setServicePlanRemainTime((String) variable);
            }
            else if (146 == variableId) {
                setServiceCNDataCount((String) variable);
            }
            else if (111 == variableId) {
                setNickName((String) variable);
            }
            else if (133 == variableId) {
                setRemark((String) variable);
            }
            else if (147 == variableId) {
                setServiceCNSmsCount((String) variable);
            }
            else if (149 == variableId) {
                setServicePlan((String) variable);
            }
            else if (47 == variableId) {
                setHasCnRealCard((java.lang.Boolean) variable);
            }
            else if (148 == variableId) {
                setServiceCNVoiceTime((String) variable);
            }
            else if (156 == variableId) {
                setShowDeleteEntrance((java.lang.Boolean) variable);
            }
            else if (94 == variableId) {
                setLoginEmail((String) variable);
            }
            else if (91 == variableId) {
                setLeftUrl((android.graphics.drawable.Drawable) variable);
            }
            else if (183 == variableId) {
                setTitle((String) variable);
            }
            else if (144 == variableId) {
                setSelfShow((java.lang.Boolean) variable);
            }
            else if (20 == variableId) {
                setClick((android.view.View.OnClickListener) variable);
            }
            else if (132 == variableId) {
                setRemainTimeItemShow((java.lang.Boolean) variable);
            }
            else if (193 == variableId) {
                setUseDataProgress((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Shows the pattern shared by the setters below: store the field, OR in its own bit under the
     * lock, notify observers with the same id that setVariable uses, then request a rebind. For
     * example, setLoginPhone sets 0x2, and the next pass sees 0x2 through mask 0x40002, so it
     * updates only memberDetailPhone.
     */
    @Override
    public void setLoginPhone(@Nullable java.lang.String LoginPhone) {
        this.mLoginPhone = LoginPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setServicePlanRemainTime(@Nullable java.lang.String ServicePlanRemainTime) {
        this.mServicePlanRemainTime = ServicePlanRemainTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setServiceCNDataCount(@Nullable java.lang.String ServiceCNDataCount) {
        this.mServiceCNDataCount = ServiceCNDataCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setNickName(@Nullable java.lang.String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setRemark(@Nullable java.lang.String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setServiceCNSmsCount(@Nullable java.lang.String ServiceCNSmsCount) {
        this.mServiceCNSmsCount = ServiceCNSmsCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setServicePlan(@Nullable java.lang.String ServicePlan) {
        this.mServicePlan = ServicePlan;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    /**
     * Only stores the value. Unlike the other setters, it sets no dirty bit, sends no property
     * notification and requests no rebind.
     */
    @Override
    public void setHasCnRealCard(@Nullable java.lang.Boolean HasCnRealCard) {
        this.mHasCnRealCard = HasCnRealCard;
    }

    @Override
    public void setServiceCNVoiceTime(@Nullable java.lang.String ServiceCNVoiceTime) {
        this.mServiceCNVoiceTime = ServiceCNVoiceTime;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setShowDeleteEntrance(@Nullable java.lang.Boolean ShowDeleteEntrance) {
        this.mShowDeleteEntrance = ShowDeleteEntrance;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setLoginEmail(@Nullable java.lang.String LoginEmail) {
        this.mLoginEmail = LoginEmail;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setSelfShow(@Nullable java.lang.Boolean SelfShow) {
        this.mSelfShow = SelfShow;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setRemainTimeItemShow(@Nullable java.lang.Boolean RemainTimeItemShow) {
        this.mRemainTimeItemShow = RemainTimeItemShow;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * The parameter is a primitive int. When setVariable passes an Integer here, Java unboxes it
     * at the call.
     */
    @Override
    public void setUseDataProgress(int UseDataProgress) {
        this.mUseDataProgress = UseDataProgress;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title bar as well, so that both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        memberDetailTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 from the title bar counts as a change. It sets bit 0x1 and returns true, and
     * any other field id is ignored with a return of false. No mask in executeBindings tests 0x1,
     * but executeBindingsOn at the end of each pass always flushes the title bar.
     */
    private boolean onChangeMemberDetailTitle(com.galrivio.prime.databinding.TitleBarBinding MemberDetailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sends each local field index to its handler. Index 0 is the only field declared in the
     * constructor, and any other index returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberDetailTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them in one locked step. A setter that runs
        // during this pass therefore sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every field into a local so that the whole pass works on a single consistent set
        // of values.
        java.lang.String loginPhone = mLoginPhone;
        java.lang.String servicePlanRemainTime = mServicePlanRemainTime;
        java.lang.String serviceCNDataCount = mServiceCNDataCount;
        java.lang.String nickName = mNickName;
        java.lang.String remark = mRemark;
        java.lang.String serviceCNSmsCount = mServiceCNSmsCount;
        java.lang.String servicePlan = mServicePlan;
        java.lang.String serviceCNVoiceTime = mServiceCNVoiceTime;
        java.lang.Boolean showDeleteEntrance = mShowDeleteEntrance;
        java.lang.String loginEmail = mLoginEmail;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String title = mTitle;
        java.lang.Boolean selfShow = mSelfShow;
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean remainTimeItemShow = mRemainTimeItemShow;
        int useDataProgress = mUseDataProgress;
        // These defaults are only kept when their block below is skipped, and in that case the
        // matching views are not written either.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDeleteEntrance = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelfShow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRemainTimeItemShow = false;
        int showDeleteEntranceVisibility = 0;
        int selfShowVisibility = 0;
        int remainTimeItemShowVisibility = 0;

        // Mask 0x40400 combines invalidate-all with the showDeleteEntrance bit. safeUnbox turns
        // null into false, so a null or false value hides the delete row with GONE, and only true
        // shows it.
        if ((dirtyFlags & 0x40400L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showDeleteEntrance)
            androidxDatabindingViewDataBindingSafeUnboxShowDeleteEntrance = androidx.databinding.ViewDataBinding.safeUnbox(showDeleteEntrance);
            if((dirtyFlags & 0x40400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowDeleteEntrance) {
                        // These extra bits record the chosen branch in the local copy only.
                        // mDirtyFlags itself is not changed.
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            showDeleteEntranceVisibility = ((androidxDatabindingViewDataBindingSafeUnboxShowDeleteEntrance) ? (View.VISIBLE) : (View.GONE));
        }

        // The same steps for selfShow with mask 0x44000. For example, setSelfShow(null) sets
        // 0x4000, safeUnbox gives false, and ivMore becomes GONE.
        if ((dirtyFlags & 0x44000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(selfShow)
                androidxDatabindingViewDataBindingSafeUnboxSelfShow = androidx.databinding.ViewDataBinding.safeUnbox(selfShow);
            if((dirtyFlags & 0x44000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelfShow) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            selfShowVisibility = ((androidxDatabindingViewDataBindingSafeUnboxSelfShow) ? (View.VISIBLE) : (View.GONE));
        }
        // The same steps for remainTimeItemShow with mask 0x50000. It controls whether the
        // plan-time row is shown.
        if ((dirtyFlags & 0x50000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(remainTimeItemShow)
                androidxDatabindingViewDataBindingSafeUnboxRemainTimeItemShow = androidx.databinding.ViewDataBinding.safeUnbox(remainTimeItemShow);
            if((dirtyFlags & 0x50000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRemainTimeItemShow) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            remainTimeItemShowVisibility = ((androidxDatabindingViewDataBindingSafeUnboxRemainTimeItemShow) ? (View.VISIBLE) : (View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x40400L) != 0) {
            // api target 1

            this.accountDetailLine7.setVisibility(showDeleteEntranceVisibility);
            // accountDetailLine7 and userInfoDelete always share one visibility, so the divider
            // appears and disappears together with the delete entry.
            this.userInfoDelete.setVisibility(showDeleteEntranceVisibility);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            // api target 1

            this.ivMore.setVisibility(selfShowVisibility);
        }
        // One listener is set on the face, the remark, the title bar and the delete entry. Each
        // handler therefore has to tell them apart by the View it receives.
        if ((dirtyFlags & 0x48000L) != 0) {
            // api target 1

            this.memberDetailFace.setOnClickListener(click);
            this.memberDetailRemark.setOnClickListener(click);
            this.memberDetailTitle.setTitleClick(click);
            this.userInfoDelete.setOnClickListener(click);
        }
        // Each text view has its own mask: the invalidate bit plus the bit of its setter. After
        // setServiceCNDataCount, for example, 0x8 matches only this block, so no other text view
        // is touched.
        if ((dirtyFlags & 0x40008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnRealDataCount, serviceCNDataCount);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNicknameRight, nickName);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailEmail, loginEmail);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailRemark, remark);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnRealSmsCount, serviceCNSmsCount);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailPlan, servicePlan);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnRealVoiceCount, serviceCNVoiceTime);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailPlanTime, servicePlanRemainTime);
        }
        // The row visibility worked out above is applied to clPlanTime here, after all the
        // unboxing steps have finished.
        if ((dirtyFlags & 0x50000L) != 0) {
            // api target 1

            this.clPlanTime.setVisibility(remainTimeItemShowVisibility);
        }
        // Mask 0x60000 is the progress bit 0x20000 plus invalidate-all. The raw int goes straight
        // into setProgress, and ProgressBar limits it to its range.
        if ((dirtyFlags & 0x60000L) != 0) {
            // api target 1

            this.pbData.setProgress(useDataProgress);
        }
        // The drawable and the title text are not set on views here. They are handed to the title
        // bar binding's own setters, which store them for its pass.
        if ((dirtyFlags & 0x41000L) != 0) {
            // api target 1

            this.memberDetailTitle.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x40002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailPhone, loginPhone);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            // api target 1

            this.memberDetailTitle.setTitleText(title);
        }
        // Runs the title bar's pending bindings after this binding's views are done. It runs on
        // every pass, whatever bits were set.
        executeBindingsOn(memberDetailTitle);
    }
}
