/*
 * Binds a layout whose ConstraintLayout root holds an included title bar, two buttons, a
 * ScrollView of text and rule views, and a copy panel. The code, leftUrl and click setters store
 * their value, set a bit in mDirtyFlags under the object lock, notify and request a rebind.
 * executeBindings takes and clears the bits, then writes the invite-code button text, the shared
 * click listener and the title bar's drawable, and on a full refresh it also writes the fixed
 * title text. The included generalTitle is both a contained binding and observed local field 0, so
 * its changes reach onFieldChange. invalidateAll refreshes it together with this binding.
 */
package com.galrivio.prime.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentFriendShareBindingImpl extends FragmentFriendShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 25 slots: 0 is the root, 1 to 3 hold the two buttons and tvJumpRules, 4 the
        // included title_bar binding, and 5 to 24 the views found by the IDs below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{4}, new int[]{R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.iv_invite_bg, 6);
        sViewsWithIds.put(R.id.tv_code_title, 7);
        sViewsWithIds.put(R.id.tv_click_copy, 8);
        sViewsWithIds.put(R.id.tv_invite_result, 9);
        sViewsWithIds.put(R.id.tv_activity_title, 10);
        sViewsWithIds.put(R.id.tv_activity_cotent, 11);
        sViewsWithIds.put(R.id.tv_rules_title, 12);
        sViewsWithIds.put(R.id.ll_rules_content1, 13);
        sViewsWithIds.put(R.id.tv_rules_cotent1, 14);
        sViewsWithIds.put(R.id.ll_rules_content2, 15);
        sViewsWithIds.put(R.id.tv_rules_cotent2, 16);
        sViewsWithIds.put(R.id.ll_rules_content3, 17);
        sViewsWithIds.put(R.id.tv_rules_cotent3, 18);
        sViewsWithIds.put(R.id.ll_rules_content4, 19);
        sViewsWithIds.put(R.id.tv_rules_cotent4, 20);
        sViewsWithIds.put(R.id.tv_power, 21);
        sViewsWithIds.put(R.id.cl_copy_title, 22);
        sViewsWithIds.put(R.id.copy_left_iv, 23);
        sViewsWithIds.put(R.id.copy_title, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFriendShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The slot count 25 must match the IncludedLayouts size and the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentFriendShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field is observed, generalTitle as field 0. Each argument's slot must line up
        // with the base constructor's parameter order; for example, slot 3 is tvJumpRules and slot
        // 22 is clCopyTitle.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (TitleBarBinding) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (android.widget.ScrollView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the tags on the views this class writes to and on the root; setRootTag then
        // records this binding on root.
        this.btInviteCode.setTag(null);
        this.btInviteFriend.setTag(null);
        // Registers the included title bar as a child binding of this one.
        setContainedBinding(this.generalTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJumpRules.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is set only here, and every mask in executeBindings includes it (0x24, 0x30,
            // 0x28, 0x20), so a full refresh rewrites all bound views.
            mDirtyFlags = 0x20L;
        }
        generalTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (generalTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id not listed returns false and changes nothing.
        if (26 == variableId) {
            setContent((java.lang.String) variable);
        } else if (21 == variableId) {
            setCode((java.lang.String) variable);
        } else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        } else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
    }
    @Override
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included title bar, is observed; any other id reports no
                // change.
                return onChangeGeneralTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralTitle(TitleBarBinding GeneralTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 records a title bar change in bit 0x1, and returning true reports that
            // this binding changed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a setter called during this pass
            // sets its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = mCode;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;
        // This stays null unless the block below runs; the text write uses the same 0x24 mask, so
        // it never writes this initial null.
        java.lang.String outCodevar_mCode = null;

        // Example: setCode("A1") leaves flags at 0x4, and 0x4 & 0x24 is nonzero, so the button
        // shows the friend_referral_copy_code string, a colon, then A1. With a null code, Java
        // string concatenation makes the text end in "null".
        if ((dirtyFlags & 0x24L) != 0) {
            // read btInviteCode.resources.getString(R.string.friend_referral_copy_code)
            java.lang.String btInviteCoderesourcesGetStringRStringFriendReferralCopyCode = btInviteCode.getResources().getString(R.string.friend_referral_copy_code);
            // read btInviteCode.resources.getString(R.string.friend_referral_copy_code) + ":" + code
            outCodevar_mCode = btInviteCoderesourcesGetStringRStringFriendReferralCopyCode + ":" + code;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btInviteCode, outCodevar_mCode);
        }
        // One listener serves both buttons, the title bar click and tvJumpRules; a click change
        // (0x10) or a full refresh (0x20) rewrites all four.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btInviteCode.setOnClickListener(click);
            this.btInviteFriend.setOnClickListener(click);
            this.generalTitle.setTitleClick(click);
            this.tvJumpRules.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs when leftUrl changes (0x8) or on a full refresh (0x20).
            this.generalTitle.setLeftUrl(leftUrl);
        }
        // Only a full refresh sets these fixed values: the title bar line is hidden, and the title
        // text is read from the root's resources.
        if ((dirtyFlags & 0x20L) != 0) {
            this.generalTitle.setViewLineHidden(true);
            this.generalTitle.setTitleText(getRoot().getResources().getString(R.string.friend_referral_title));
        }
        // Runs the title bar's pending bindings now, so its views reflect the values set above.
        executeBindingsOn(generalTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalTitle
        flag 1 (0x2L): content
        flag 2 (0x4L): code
        flag 3 (0x8L): leftUrl
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
