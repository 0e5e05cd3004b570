/*
 * Binds the member detail layout to eight variables: phone, nickname, service plan, email, remark,
 * a title string, a left drawable and one click listener. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes the flags, zeroes them
 * under the lock and writes only the values whose bits are set. Every value is written when bit
 * 0x200 from invalidateAll is set. The included title bar binding receives the title, the drawable
 * and the listener, is invalidated along with this binding and is executed at the end of each
 * pass.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMemberDetailBindingImpl extends ActivityMemberDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one included layout: root slot 0 holds a title_bar layout, which mapBindings
        // places in slot 7 of the 14-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {com.cyveRa.R.layout.title_bar});
        // Views that carry only an id are looked up by that id and stored in slots 8 to 13; the
        // divider lines and the plan tip land there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyveRa.R.id.account_detail_line, 8);
        sViewsWithIds.put(com.cyveRa.R.id.account_detail_line1, 9);
        sViewsWithIds.put(com.cyveRa.R.id.account_detail_line2, 10);
        sViewsWithIds.put(com.cyveRa.R.id.account_detail_line3, 11);
        sViewsWithIds.put(com.cyveRa.R.id.account_detail_line4, 12);
        sViewsWithIds.put(com.cyveRa.R.id.member_detail_plan_tip, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated tree once and fills a 14-element array laid out as in
     * sIncludes and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included title bar is field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.cyveRa.databinding.TitleBarBinding) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // views no longer carry them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.memberDetailEmail.setTag(null);
        this.memberDetailFace.setTag(null);
        this.memberDetailPhone.setTag(null);
        this.memberDetailPlan.setTag(null);
        this.memberDetailRemark.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every value to the
        // views, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops earlier bits. 0x200 alone is enough because
                // every branch in executeBindings tests it together with its own bit.
                mDirtyFlags = 0x200L;
        }
        // The child title bar is invalidated too, so its own pass rewrites all of its values.
        memberDetailTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title bar counts as pending for this binding as well.
        if (memberDetailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false, telling the caller the variable is not part of this layout. A value of
        // the wrong type fails at the cast with ClassCastException.
        if (79 == variableId) {
            setLoginPhone((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setNickName((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setServicePlan((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setLoginEmail((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (45 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (44 == variableId) {
            setRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter runs in the same order: store the field, OR its bit under the lock, notify the
     * property id, then schedule a rebind. For example, setLoginPhone sets 0x2, which
     * executeBindings tests as part of 0x202.
     */
    public void setLoginPhone(@Nullable java.lang.String LoginPhone) {
        this.mLoginPhone = LoginPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setNickName(@Nullable java.lang.String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setServicePlan(@Nullable java.lang.String ServicePlan) {
        this.mServicePlan = ServicePlan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setLoginEmail(@Nullable java.lang.String LoginEmail) {
        this.mLoginEmail = LoginEmail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setRemark(@Nullable java.lang.String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner ties the included title bar to the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        memberDetailTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberDetailTitle((com.cyveRa.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberDetailTitle(com.cyveRa.databinding.TitleBarBinding MemberDetailTitle, int fieldId) {
        switch (fieldId) {
            // any change of the included title bar
            case 0:
                {
                    synchronized(this) {
                        // Bit 0x1 makes mDirtyFlags non-zero, so hasPendingBindings reports true.
                        // Returning true reports the change as handled.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit for the next rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, after the flags are taken, so every branch below works
        // from the same snapshot.
        java.lang.String loginPhone = mLoginPhone;
        java.lang.String nickName = mNickName;
        java.lang.String servicePlan = mServicePlan;
        java.lang.String loginEmail = mLoginEmail;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener click = mClick;
        java.lang.String remark = mRemark;

        // Each test pairs one variable's bit with 0x200. For example, after setNickName alone,
        // dirtyFlags is 0x4; 0x4 & 0x204 is non-zero, so only the nickname text is written.
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickName);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailEmail, loginEmail);
        }
        // One listener serves the avatar, the remark view and the title bar click. Its handler
        // tells these sources apart only by the View argument it receives.
        if ((dirtyFlags & 0x280L) != 0) {

            this.memberDetailFace.setOnClickListener(click);
            this.memberDetailRemark.setOnClickListener(click);
            this.memberDetailTitle.setTitleClick(click);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailPhone, loginPhone);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailPlan, servicePlan);
        }
        // 0x300 is the remark bit 0x100 plus the full-refresh bit 0x200.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailRemark, remark);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.memberDetailTitle.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.memberDetailTitle.setTitleText(title);
        }
        // Running the child's pass last lets the title bar apply the title, drawable and listener
        // set just above within this same pass.
        executeBindingsOn(memberDetailTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberDetailTitle
        flag 1 (0x2L): loginPhone
        flag 2 (0x4L): nickName
        flag 3 (0x8L): servicePlan
        flag 4 (0x10L): loginEmail
        flag 5 (0x20L): leftUrl
        flag 6 (0x40L): title
        flag 7 (0x80L): click
        flag 8 (0x100L): remark
        flag 9 (0x200L): null
    flag mapping end*/
}
