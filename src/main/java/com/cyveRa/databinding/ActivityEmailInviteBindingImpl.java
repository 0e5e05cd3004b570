/*
 * Implements the email-invite binding by recording which bindable values changed in a bit mask,
 * then pushing only those into the views when executeBindings runs. Each setter stores its value,
 * sets its bit, reports the property change and asks for a rebind. invalidateAll instead sets a
 * bit that forces first-time work, such as installing the text watcher and setting the title text.
 * The EditText is two-way bound: its watcher calls setUserName, which sets the same bit that
 * pushes text back. The title bar gets the listener and drawable and runs its own bindings last.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyveRa.R;

public class ActivityEmailInviteBindingImpl extends ActivityEmailInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped. The title_bar include inside the root (index 0) gets its binding
        // at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Runs when the EditText's text changes. It reads the current text and routes it through
     * setUserName, so mUserName follows what the user types.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUserName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mUserName
            String userName = mUserName;
            ActivityEmailInviteBindingImpl binding = ActivityEmailInviteBindingImpl.this;
            if (binding != null) {
                binding.setUserName(callbackArg_0);
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    public ActivityEmailInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEmailInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the title-bar binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[2]
            , (com.cyveRa.databinding.TitleBarBinding) bindings[3]
            );
        // Clears the binding tags these views carried for mapping.
        this.emailInviteSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask in executeBindings includes it, so all
                // view updates run. It is also the only bit that installs the watcher and the
                // title text.
                mDirtyFlags = 0x10L;
        }
        // The included title bar is invalidated as well, so it rebinds on the same pass.
        userFeedbackTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the title bar still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userFeedbackTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against the three ids that the setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException.
        if (24 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0x12, which pushes the drawable to the title bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0x14, which sets the listener on both the save button and
            // the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // Bit 0x8 is tested by mask 0x18, which rewrites the EditText. This also runs when the
            // watcher itself called this setter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the included binding too.
        userFeedbackTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserFeedbackTitle((com.cyveRa.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserFeedbackTitle(com.cyveRa.databinding.TitleBarBinding UserFeedbackTitle, int fieldId) {
        // Only field id 0 marks the title bar dirty, as bit 0x1, which hasPendingBindings then
        // reports. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter running during the bind
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;
        java.lang.String userName = mUserName;

        // Example: setClick sets 0x4. Since 0x4 & 0x14 is nonzero, both the save button and the
        // title bar receive the listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.emailInviteSave.setOnClickListener(click);
            this.userFeedbackTitle.setTitleClick(click);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, so the
            // watcher-to-setter round trip does not loop or reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
        // Runs only on a full rebind: the watcher is installed once, and the fixed add_member
        // string is read from resources for the title.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.userFeedbackTitle.setTitleText(getRoot().getResources().getString(R.string.add_member));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.userFeedbackTitle.setLeftUrl(leftUrl);
        }
        // Runs the title bar's pending bindings after its inputs were set above.
        executeBindingsOn(userFeedbackTitle);
    }
    /* flag mapping
        flag 0 (0x1L): userFeedbackTitle
        flag 1 (0x2L): leftUrl
        flag 2 (0x4L): click
        flag 3 (0x8L): userName
    flag mapping end*/
}
