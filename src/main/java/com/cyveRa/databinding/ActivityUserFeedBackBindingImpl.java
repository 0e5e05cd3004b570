/*
 * Two-way binds the feedback form. Values the caller sets flow into the views, and text typed into
 * the two EditText views flows back into content and yourContact through inverse-binding
 * listeners. Setters store a value, set a bit in mDirtyFlags under the lock, notify with the
 * variable id and request a rebind. executeBindings takes and clears the bits and updates only the
 * views whose bit, or the full-refresh bit 0x80, is set. The included title bar keeps its own
 * binding, which this class invalidates, queries, gives the lifecycle owner, feeds values to and
 * finally executes; its changes set bit 0x1.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyveRa.R;

public class ActivityUserFeedBackBindingImpl extends ActivityUserFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The root (index 0) includes title_bar, whose binding goes into
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {6},
            new int[] {com.cyveRa.R.layout.title_bar});
        // Every tracked view is found by its tag, so no id mapping is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener userFeedbackYourNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into yourContact
            java.lang.String callbackText = TextViewBindingAdapter.getTextString(userFeedbackYourNumber);
            java.lang.String yourContact = mYourContact;

            if ((ActivityUserFeedBackBindingImpl.this) != (null)) {
                // The setter sets bit 0x4 and requests a rebind. executeBindings then passes the
                // same text to TextViewBindingAdapter.setText, which skips the write when the text
                // is unchanged, so typing does not loop.
                setYourContact(callbackText);
            }
        }
    };
    private InverseBindingListener userFeedbackYourQuestionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into content
            java.lang.String callbackText = TextViewBindingAdapter.getTextString(userFeedbackYourQuestion);
            java.lang.String content = mContent;

            if ((ActivityUserFeedBackBindingImpl.this) != (null)) {
                // This is the same pattern for the question field: it sets bit 0x2, and the later
                // setText sees unchanged text.
                setContent(callbackText);
            }
        }
    };

    public ActivityUserFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 5 are tagged views, and 6 is the included title bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters. A local field
        // count of 1 gives one observed slot, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[5]
            , (com.cyveRa.databinding.TitleBarBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // mapBindings found these views by their tags, so the tags are cleared now that the views
        // are held in fields.
        this.userFeedbackSend.setTag(null);
        this.userFeedbackUpPicture.setTag(null);
        this.userFeedbackYourNumber.setTag(null);
        this.userFeedbackYourQuestion.setTag(null);
        setRootTag(root);
        // The first pass binds every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-refresh bit and is part of every view mask in executeBindings. The
            // title bar is invalidated as well because it keeps its own flags.
            mDirtyFlags = 0x80L;
        }
        userFeedbackTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because executeBindings ends by
        // running it.
        if (userFeedbackTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setYourContact((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setYourNickName((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setInputTextSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setYourContact(@Nullable String YourContact) {
        this.mYourContact = YourContact;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setYourNickName(@Nullable String YourNickName) {
        this.mYourNickName = YourNickName;
    }
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setInputTextSize(@Nullable String InputTextSize) {
        this.mInputTextSize = InputTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included title bar binding.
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
        // Only fieldId 0 counts as a change and sets bit 0x1. Any other id returns false and
        // leaves the flags untouched.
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
        // Flags are copied and cleared under the lock. A setter or inverse listener that fires
        // after this point sets its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String yourContact = mYourContact;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;
        java.lang.String inputTextSize = mInputTextSize;
        // Stays null unless the full-refresh branch loads it from resources.
        java.lang.String userFeedbackTitleTitleText = null;
        // 0xc0 is inputTextSize (0x40) plus 0x80. The string is shown as the text of the plain
        // TextView in slot 2.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inputTextSize);
        }
        // 0xa0 is click (0x20) plus 0x80. The one listener serves the send view, the title bar and
        // the picture list.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.userFeedbackSend.setOnClickListener(click);
            this.userFeedbackTitle.setTitleClick(click);
            this.userFeedbackUpPicture.setOnClickListener(click);
        }
        // 0x90 is leftUrl (0x10) plus 0x80.
        if ((dirtyFlags & 0x90L) != 0) {

            this.userFeedbackTitle.setLeftUrl(leftUrl);
        }
        // This runs only on a full refresh. The title text is read from a string resource, and the
        // two text watchers are installed with the inverse listeners as their change hook, so
        // later edits reach the setters.
        if ((dirtyFlags & 0x80L) != 0) {

            userFeedbackTitleTitleText = getRoot().getResources().getString(R.string.user_feedback);
            this.userFeedbackTitle.setTitleText(userFeedbackTitleTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userFeedbackYourNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userFeedbackYourNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userFeedbackYourQuestion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userFeedbackYourQuestionandroidTextAttrChanged);
        }
        // 0x84 is yourContact (0x4) plus 0x80. For example, after the user types, the listener
        // sets 0x4, and this branch writes the same text back, which changes nothing.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFeedbackYourNumber, yourContact);
        }
        // 0x82 is content (0x2) plus 0x80.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFeedbackYourQuestion, content);
        }
        // Runs the title bar's pending bindings after its variables were set above. A change
        // flagged only as 0x1 matches no branch in this method and is handled by this call alone.
        executeBindingsOn(userFeedbackTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userFeedbackTitle
        flag 1 (0x2L): content
        flag 2 (0x4L): yourContact
        flag 3 (0x8L): yourNickName
        flag 4 (0x10L): leftUrl
        flag 5 (0x20L): click
        flag 6 (0x40L): inputTextSize
        flag 7 (0x80L): null
    flag mapping end*/
}
