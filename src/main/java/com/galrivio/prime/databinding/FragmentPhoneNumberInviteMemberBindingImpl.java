/*
 * Binds the phone-number invite screen. Five variables (invite text name, left drawable, title,
 * number, click listener) are kept by setters, and each setter sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits and pushes only the changed
 * values onto the EditText, the two TextViews and the included title bar. The EditText is two-way:
 * its text watcher feeds edited text back through setNumber. The included title bar is a contained
 * child, so invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * it.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentPhoneNumberInviteMemberBindingImpl extends FragmentPhoneNumberInviteMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 7 matches the seven binding slots given to mapBindings; the include entry
        // puts the title bar layout into slot 4 under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            7);
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        // These views have ids but no bound expressions, so mapBindings finds them by id and
        // stores them in slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.ll_input, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhoneNumberInviteMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an Object[7] indexed by slot number; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneNumberInviteMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included title bar, which is observed as local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[3]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.etPhone.setTag(null);
        // Registering the child binding routes its property changes into onFieldChange.
        setContainedBinding(this.inviteTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvInvite.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings apply every value and
        // install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x40 instead of OR-ing it in. Every mask tested in executeBindings
                // includes 0x40, so a full refresh runs every branch. For example, 0x50 & 0x40 is
                // nonzero.
                mDirtyFlags = 0x40L;
        }
        inviteTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included title bar still has work, even when its
        // own flags are 0.
        if (inviteTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type makes the cast throw ClassCastException.
        if (66 == variableId) {
            setInviteTextName((String) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (183 == variableId) {
            setTitle((String) variable);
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

    @Override
    public void setInviteTextName(@Nullable String InviteTextName) {
        // Each setter stores the value, sets its bit under the lock, notifies observers with the
        // same id that setVariable uses, then schedules a rebind. This setter sets bit 0x2.
        this.mInviteTextName = InviteTextName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inviteTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInviteTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInviteTitle(com.galrivio.prime.databinding.TitleBarBinding InviteTitle, int fieldId) {
        // A fieldId of 0 means the child changed as a whole. Bit 0x1 is set, and returning true
        // tells the base class the change matters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteTextName = mInviteTextName;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String title = mTitle;
        java.lang.String number = mNumber;
        android.view.View.OnClickListener click = mClick;

        // 0x50 is number (0x10) plus full refresh (0x40). After setNumber, the flags are 0x10, and
        // 0x10 & 0x50 is nonzero, so etPhone gets the new text.
        if ((dirtyFlags & 0x50L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, number);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watcher and the hidden-line setting never change, so they are applied only on a
            // full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.inviteTitle.setViewLineHidden(false);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.inviteTitle.setLeftUrl(leftUrl);
        }
        // One click listener serves the title bar, tvCode and tvInvite, so the listener has to
        // tell the views apart itself.
        if ((dirtyFlags & 0x60L) != 0) {
            this.inviteTitle.setTitleClick(click);
            this.tvCode.setOnClickListener(click);
            this.tvInvite.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.inviteTitle.setTitleText(title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvite, inviteTextName);
        }
        // Runs the child's pending bindings after the values above were handed to it.
        executeBindingsOn(inviteTitle);
    }
    // inverse binding: writes the edited etPhone text back into number
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of etPhone. setNumber then sets bit 0x10 and requests a
            // rebind, which writes the number back to etPhone.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            setNumber(textString);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteTitle
        flag 1 (0x2L): inviteTextName
        flag 2 (0x4L): leftUrl
        flag 3 (0x8L): title
        flag 4 (0x10L): number
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
