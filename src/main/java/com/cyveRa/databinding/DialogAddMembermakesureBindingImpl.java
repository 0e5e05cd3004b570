/*
 * Keeps the member-confirmation dialog's text views in step with its bindable values by way of a
 * bit mask of pending changes. Each observed setter stores its value, sets one bit under the
 * object lock and requests a rebind. executeBindings then takes and clears the mask and updates
 * only the views whose inputs changed. The member flag picks both the content text and the ok
 * label from string resources, the invite string goes straight to the invite view, and one click
 * listener is shared by the cancel and ok views.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class DialogAddMembermakesureBindingImpl extends DialogAddMembermakesureBinding {

    /**
     * Both are null: the layout has no included layouts and no views found by id alone, so every
     * bound view comes from its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAddMembermakesureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root's tagged views; slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAddMembermakesureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so none of the values is watched for its own internal changes. Slot 4
        // is cancel, 2 is content, 1 is invite and 3 is ok.
        super(bindingComponent, root, 0
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[4]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[2]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[1]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[3]
            );
        // Clears the layout tags once the views have been resolved into fields.
        this.dialogAddMakesureCancel.setTag(null);
        this.dialogAddMakesureContent.setTag(null);
        this.dialogAddMakesureInvite.setTag(null);
        this.dialogAddMakesureOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view before any
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every check in executeBindings includes it, so
                // all three view groups update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false so the caller knows the variable was not taken, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (7 == variableId) {
            setIsMember((Boolean) variable);
        }
        else if (81 == variableId) {
            setInvite((String) variable);
        }
        else if (64 == variableId) {
            setOkname((String) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMember(@Nullable Boolean IsMember) {
        this.mIsMember = IsMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding about the change before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setInvite(@Nullable String Invite) {
        this.mInvite = Invite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setOkname(@Nullable String Okname) {
        this.mOkname = Okname;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock means a setter that runs during the rest of this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMember = mIsMember;
        java.lang.String invite = mInvite;
        android.view.View.OnClickListener click = mClick;
        java.lang.String isMemberDialogAddMakesureContentAndroidStringIsMemberMakesureDialogAddMakesureContentAndroidStringNoMemberMakesure = null;
        java.lang.String isMemberDialogAddMakesureOkandroidStringContinueInviteDialogAddMakesureOkandroidStringInvite = null;
        boolean safeUnboxIsMember = false;

        // A null isMember unboxes to false, so null shows no_member_makesure as the content and
        // invite on the ok view.
        if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(isMember)
                safeUnboxIsMember = ViewDataBinding.safeUnbox(isMember);
            if((dirtyFlags & 0x11L) != 0) {
                // Records in the local copy of the mask which branch the member flag took.
                if(safeUnboxIsMember) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read isMember ? @string/is_member_makesure : @string/no_member_makesure
                isMemberDialogAddMakesureContentAndroidStringIsMemberMakesureDialogAddMakesureContentAndroidStringNoMemberMakesure = ((safeUnboxIsMember) ? (dialogAddMakesureContent.getResources().getString(R.string.is_member_makesure)) : (dialogAddMakesureContent.getResources().getString(R.string.no_member_makesure)));
                // read isMember ? @string/continue_invite : @string/invite
                isMemberDialogAddMakesureOkandroidStringContinueInviteDialogAddMakesureOkandroidStringInvite = ((safeUnboxIsMember) ? (dialogAddMakesureOk.getResources().getString(R.string.continue_invite)) : (dialogAddMakesureOk.getResources().getString(R.string.invite)));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Example: isMember true puts is_member_makesure in the content and continue_invite on
            // ok; false puts no_member_makesure and invite.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogAddMakesureContent, isMemberDialogAddMakesureContentAndroidStringIsMemberMakesureDialogAddMakesureContentAndroidStringNoMemberMakesure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogAddMakesureOk, isMemberDialogAddMakesureOkandroidStringContinueInviteDialogAddMakesureOkandroidStringInvite);
        }
        // 0x12 means invite changed or a full refresh is pending; a null invite is handed to
        // setText as it is.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogAddMakesureInvite, invite);
        }
        // 0x18 means click changed or a full refresh is pending. Both buttons get the same
        // listener, which must tell them apart by the view it receives.
        if ((dirtyFlags & 0x18L) != 0) {

            this.dialogAddMakesureCancel.setOnClickListener(click);
            this.dialogAddMakesureOk.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMember
        flag 1 (0x2L): invite
        flag 2 (0x4L): okname
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of isMember
    flag mapping end*/
}
