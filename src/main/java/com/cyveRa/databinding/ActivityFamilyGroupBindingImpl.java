/*
 * Implements the family-group binding with a dirty-bit mask. Each setter stores its value, sets
 * one bit, reports the change and schedules a rebind. executeBindings copies and clears the mask,
 * then updates only the views whose inputs changed. The message EditText is two-way bound to
 * content through a watcher that calls setContent. isHaveContent picks the send button's drawable
 * and whether it accepts clicks. One click listener is shared by the send button, the refresh
 * layout and the title bar, whose title, drawable and right text are set before its own bindings
 * run last.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyveRa.R;

public class ActivityFamilyGroupBindingImpl extends ActivityFamilyGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven views are mapped. The title_bar include inside the root (index 0) gets its binding
        // at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {R.layout.title_bar});
        // The list and the content frame carry no binding expressions. They are located by id and
        // placed at indexes 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.family_group_rrv, 5);
        sViewsWithIds.put(R.id.family_group_content_fl, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the message field's text changes, and passes the current text to setContent so
     * mContent follows what the user types.
     */
    private InverseBindingListener familyGroupEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mContent
            String callbackArg_0 = TextViewBindingAdapter.getTextString(familyGroupEdit);
            // localize variables for thread safety
            // mContent
            String content = mContent;
            ActivityFamilyGroupBindingImpl binding = ActivityFamilyGroupBindingImpl.this;
            if (binding != null) {
                binding.setContent(callbackArg_0);
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    public ActivityFamilyGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the title-bar binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.cyveRa.databinding.TitleBarBinding) bindings[4]
            );
        this.familyGroupEdit.setTag(null);
        this.familyGroupSend.setTag(null);
        this.familyGroupSrl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask in executeBindings includes it, and it
                // is the only bit that installs the text watcher.
                mDirtyFlags = 0x80L;
        }
        familyMemberTitle.invalidateAll();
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
        if (familyMemberTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the id against the six ids that the setters pass to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setIsHaveContent((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setRightText((java.lang.String) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setIsHaveContent(@Nullable java.lang.Boolean IsHaveContent) {
        this.mIsHaveContent = IsHaveContent;
        synchronized(this) {
            // Bit 0x4 feeds two masks: 0x84 picks the send drawable, and 0xc4 sets whether the
            // send button is clickable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setRightText(@Nullable java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 feeds mask 0xc4 for the send button and mask 0xc0 for the refresh layout
            // and the title bar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        familyMemberTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFamilyMemberTitle((com.cyveRa.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFamilyMemberTitle(com.cyveRa.databinding.TitleBarBinding FamilyMemberTitle, int fieldId) {
        // Only field id 0 marks the title bar dirty, as bit 0x1. Any other id returns false.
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
            // The flags are read and cleared under the lock, so changes made during the bind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String content = mContent;
        java.lang.Boolean isHaveContent = mIsHaveContent;
        android.graphics.drawable.Drawable familyGroupSendAndroidDrawableSendDisabledFamilyGroupSendAndroidDrawableBtnMessageSendSelectedFamilyGroupSendAndroidDrawableBtnMessageSendNormal = null;
        java.lang.String rightText = mRightText;
        android.view.View.OnClickListener click = mClick;
        boolean isHaveContentBoolean = false;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String title = mTitle;

        // Example: setClick alone sets 0x40. It passes 0xc4, so the flag is recomputed for
        // setOnClick, but it fails 0x84, so the drawable is not reloaded.
        if ((dirtyFlags & 0xc4L) != 0) {

            isHaveContentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isHaveContent);
            // The branch taken is recorded as bit 0x200 (selected) or 0x100 (normal) in the local
            // copy only. mDirtyFlags is not touched.
            if ((dirtyFlags & 0x84L) != 0) {
                if(isHaveContentBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // True loads btn_message_send_selected. False or null loads btn_message_send_normal.
            if ((dirtyFlags & 0x84L) != 0) {
                // read isHaveContent ? @drawable/btn_message_send_selected : @drawable/btn_message_send_normal
                familyGroupSendAndroidDrawableSendDisabledFamilyGroupSendAndroidDrawableBtnMessageSendSelectedFamilyGroupSendAndroidDrawableBtnMessageSendNormal = ((isHaveContentBoolean) ? (getDrawableFromResource(familyGroupSend, R.drawable.btn_message_send_selected)) : (getDrawableFromResource(familyGroupSend, R.drawable.btn_message_send_normal)));
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, so a change that
            // came from the watcher does not loop back.
            TextViewBindingAdapter.setText(this.familyGroupEdit, content);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.familyGroupEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, familyGroupEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.familyGroupSend, familyGroupSendAndroidDrawableSendDisabledFamilyGroupSendAndroidDrawableBtnMessageSendSelectedFamilyGroupSendAndroidDrawableBtnMessageSendNormal);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Installs the listener, then sets clickable to isHaveContentBoolean, so with no
            // content the send button ignores taps.
            ViewBindingAdapter.setOnClick(this.familyGroupSend, click, isHaveContentBoolean);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.familyGroupSrl.setOnClickListener(click);
            this.familyMemberTitle.setTitleClick(click);
        }
        // 0xa0 is a title change or a full rebind. The title text is passed through to the
        // included title bar.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.familyMemberTitle.setTitleText(title);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.familyMemberTitle.setLeftUrl(leftUrl);
        }
        // 0x88 is a right-text change or a full rebind.
        if ((dirtyFlags & 0x88L) != 0) {

            this.familyMemberTitle.setRightText(rightText);
        }
        // Runs the title bar's pending bindings after its inputs were set above.
        executeBindingsOn(familyMemberTitle);
    }
    /* flag mapping
        flag 0 (0x1L): familyMemberTitle
        flag 1 (0x2L): content
        flag 2 (0x4L): isHaveContent
        flag 3 (0x8L): rightText
        flag 4 (0x10L): leftUrl
        flag 5 (0x20L): title
        flag 6 (0x40L): click
        flag 7 (0x80L): null
        flag 8 (0x100L): @drawable/btn_message_send_normal
        flag 9 (0x200L): @drawable/btn_message_send_selected
    flag mapping end*/
}
