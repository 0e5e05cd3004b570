/*
 * Drives the message details layout from six variables: draft content, title, number, a contact
 * flag, a has-content flag and one click listener. The setters OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then updates only the views tied to the bits that are set. It
 * derives the info and number visibility from the contact flag and the number, and the send icon's
 * drawable and clickability from the has-content flag. The edit box is two-way: a text watcher
 * attached on a full pass feeds typed text back through setContent.
 */
package com.cyveRa.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveRa.R;

public class ActivityMessageDetailsBindingImpl extends ActivityMessageDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The title bar, the list and the content frame are found
        // by id into slots 9 to 11, and executeBindings never updates them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyveRa.R.id.main_title, 9);
        sViewsWithIds.put(com.cyveRa.R.id.message_rrv, 10);
        sViewsWithIds.put(com.cyveRa.R.id.message_detail_message_content_fl, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageDetailEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageDetailEdit);
            java.lang.String content = mContent;

            setContent(callbackArg_0);
        }
    };

    public ActivityMessageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12-slot array holds the root at 0, the tagged views at 1 to 8 and the id-only views
        // at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.cyveRa.common.custom_view.TitleConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageDetailCall.setTag(null);
        this.messageDetailEdit.setTag(null);
        this.messageDetailInfo.setTag(null);
        this.messageDetailNumber.setTag(null);
        this.messageDetailReturnBack.setTag(null);
        this.messageDetailSend.setTag(null);
        this.messageDetailTitle.setTag(null);
        this.messageSrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every branch in executeBindings includes it, and
                // it is the only bit that attaches the text watcher.
                mDirtyFlags = 0x40L;
        }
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
        // These ids match the ones the setters pass to notifyPropertyChanged; an unmatched id
        // returns false.
        if (48 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setMessageDetailsTitle((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setIsContact((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setIsHaveContent((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The inverse listener also calls this setter, so typing sets bit 0x1, and the next pass
     * writes the same content back to the EditText.
     */
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setMessageDetailsTitle(@Nullable java.lang.String MessageDetailsTitle) {
        this.mMessageDetailsTitle = MessageDetailsTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setIsContact(@Nullable java.lang.Boolean IsContact) {
        this.mIsContact = IsContact;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setIsHaveContent(@Nullable java.lang.Boolean IsHaveContent) {
        this.mIsHaveContent = IsHaveContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String messageDetailsTitle = mMessageDetailsTitle;
        java.lang.Boolean isContact = mIsContact;
        java.lang.Boolean isHaveContent = mIsHaveContent;
        java.lang.String number = mNumber;
        android.view.View.OnClickListener click = mClick;
        int isContactViewVISIBLEViewGONE = 0;
        boolean isContactBoolean = false;
        boolean isHaveContentBoolean = false;
        android.graphics.drawable.Drawable messageDetailSendAndroidDrawableBtnMessageSendSelectedMessageDetailSendAndroidDrawableBtnMessageSendNormal = null;
        int numberJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        boolean sendAndroidViewClickableBoolean = false;
        boolean numberJavaLangStringEmpty = false;

        // 0x44 is the contact bit 0x4 plus full refresh. A null isContact leaves isContactBoolean
        // false, so the info view becomes GONE.
        if ((dirtyFlags & 0x44L) != 0) {



                if (isContact != null) {
                    // read isContact.get()
                    isContactBoolean = isContact.booleanValue();
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(isContactBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read isContact.get() ? View.VISIBLE : View.GONE
            isContactViewVISIBLEViewGONE = ((isContactBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x68 joins has-content 0x8, click 0x20 and full refresh, because the send icon's click
        // binding needs both the listener and the clickable flag. For example, after setClick
        // alone, dirtyFlags is 0x20: isHaveContent is read for setOnClick, but the drawable stays
        // null and is not applied.
        if ((dirtyFlags & 0x68L) != 0) {


                if (isHaveContent != null) {
                    // read isHaveContent.get()
                    isHaveContentBoolean = isHaveContent.booleanValue();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(isHaveContentBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read isHaveContent.get() ? @drawable/btn_message_send_selected : @drawable/btn_message_send_normal
            messageDetailSendAndroidDrawableBtnMessageSendSelectedMessageDetailSendAndroidDrawableBtnMessageSendNormal = ((dirtyFlags & 0x48L) != 0) ? ((isHaveContentBoolean) ? (getDrawableFromResource(messageDetailSend, R.drawable.btn_message_send_selected)) : (getDrawableFromResource(messageDetailSend, R.drawable.btn_message_send_normal))) : null;
            sendAndroidViewClickableBoolean = ((isHaveContentBoolean));
        }
        // TextUtils.isEmpty treats null and empty the same way, so a missing number makes the
        // number view GONE and any non-empty number makes it VISIBLE.
        if ((dirtyFlags & 0x50L) != 0) {

                // read TextUtils.isEmpty(number)
                numberJavaLangStringEmpty = TextUtils.isEmpty(number);
            if((dirtyFlags & 0x50L) != 0) {
                if(numberJavaLangStringEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read TextUtils.isEmpty(number) ? View.GONE : View.VISIBLE
            numberJavaLangStringEmptyViewGONEViewVISIBLE = ((numberJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x60L) != 0) {

            // One listener handles the call, info and back icons and the refresh layout. The send
            // icon is wired separately below, together with its clickable flag.
            this.messageDetailCall.setOnClickListener(click);
            this.messageDetailInfo.setOnClickListener(click);
            this.messageDetailReturnBack.setOnClickListener(click);
            this.messageSrl.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDetailEdit, content);
        }
        // The watcher is attached only on a full refresh, meaning after construction or
        // invalidateAll, not on each content change.
        if ((dirtyFlags & 0x40L) != 0) {

            // The three user callbacks are null, so the only hook installed is the inverse
            // listener that reports text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageDetailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageDetailEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.messageDetailInfo.setVisibility(isContactViewVISIBLEViewGONE);
        }
        // Visibility and text change together, so an empty number both hides the view and clears
        // its text.
        if ((dirtyFlags & 0x50L) != 0) {

            this.messageDetailNumber.setVisibility(numberJavaLangStringEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDetailNumber, number);
        }
        // This branch uses the same 0x48 test as the branch that resolved the drawable, so it only
        // applies a drawable chosen in this pass.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.messageDetailSend, messageDetailSendAndroidDrawableBtnMessageSendSelectedMessageDetailSendAndroidDrawableBtnMessageSendNormal);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setOnClick sets the listener and the clickable state together. A false or null
            // isHaveContent leaves the send icon not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.messageDetailSend, click, sendAndroidViewClickableBoolean);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDetailTitle, messageDetailsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): messageDetailsTitle
        flag 2 (0x4L): isContact
        flag 3 (0x8L): isHaveContent
        flag 4 (0x10L): number
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(number) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(number) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isContact.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isContact.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isHaveContent.get() ? @drawable/btn_message_send_selected : @drawable/btn_message_send_normal
        flag 12 (0x1000L): isHaveContent.get() ? @drawable/btn_message_send_selected : @drawable/btn_message_send_normal
    flag mapping end*/
}
