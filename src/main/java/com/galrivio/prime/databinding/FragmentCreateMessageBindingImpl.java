/*
 * Implements the create-message binding by tracking changed values in a bit set and pushing only
 * those into the views when executeBindings runs. Each setter except setIsLineHidden stores its
 * value, ORs in its own bit, notifies observers by property id and asks for a rebind.
 * invalidateAll sets a full-refresh bit that every mask in executeBindings includes. Two EditTexts
 * are two-way: text watchers installed on a full refresh copy the user's typing back through
 * setNumber and setContent. The included title bar is a nested binding that is invalidated, given
 * a lifecycle owner and executed together with this one.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galrivio.prime.R;

public class FragmentCreateMessageBindingImpl extends FragmentCreateMessageBinding  {

    /**
     * sIncludes records one include of title_bar inside root slot 0, bound into slot 10.
     * sViewsWithIds maps views reached only by id to slots 11 to 17. All of these fall within the
     * 18 slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {10},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_message_receive_message, 11);
        sViewsWithIds.put(R.id.ll_message_list, 12);
        sViewsWithIds.put(R.id.fl_container, 13);
        sViewsWithIds.put(R.id.new_message_detail_fl, 14);
        sViewsWithIds.put(R.id.message_detail_message_content_fl, 15);
        sViewsWithIds.put(R.id.tv_input_num, 16);
        sViewsWithIds.put(R.id.cl_add_pic, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slots 3 and 4 have no id, so they are reachable only here: a LinearLayout whose visibility
     * follows isNoticeShow, and a TextView that shows sendMsgDesc.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener newMessageChoseContactEtandroidTextAttrChanged = new InverseBindingListener() {
        // Called from the text watcher installed on a full refresh. The typed text goes through
        // setNumber, which sets bit 0x100 and rebinds, so mNumber follows the contact EditText.
        @Override
        public void onChange() {
            // Inverse of number
            //         is number = newMessageChoseContactEt.getText()
            String newMessageChoseContactEtAndroidText = TextViewBindingAdapter.getTextString(newMessageChoseContactEt);
            setNumber(newMessageChoseContactEtAndroidText);
        }
    };
    /**
     * The same two-way path for the message body: typing calls setContent, which sets bit 0x2, and
     * the next executeBindings writes content back into newMessageDetailEdit.
     */
    private InverseBindingListener newMessageDetailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content
            //         is content = newMessageDetailEdit.getText()
            String newMessageDetailEditTextString = TextViewBindingAdapter.getTextString(newMessageDetailEdit);
            setContent(newMessageDetailEditTextString);
        }
    };
    // General variables.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills an 18-slot array from the binding tags,
     * the include and the id table. The private constructor then picks views out of that array by
     * index.
     */
    public FragmentCreateMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCreateMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 means the only observed field is the title binding, local id 0, which
        // onFieldChange routes.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.galrivio.prime.widget.CustomLinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        this.clMain.setTag(null);
        this.ivAddImg.setTag(null);
        this.ivChoosePic.setTag(null);
        this.ivTakePic.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.newMessageChoseContact.setTag(null);
        this.newMessageChoseContactEt.setTag(null);
        this.newMessageDetailEdit.setTag(null);
        this.newMessageDetailSend.setTag(null);
        // Registers the title binding as a child, so its changes arrive at onFieldChange as local
        // field 0.
        setContainedBinding(this.newMessageTitle);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings sets every bound view and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x400 alone is enough because every mask in
                // executeBindings contains it, so all bindings rerun. The title binding is
                // invalidated too, so it refreshes in the same pass.
                mDirtyFlags = 1024L;
        }
        newMessageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the nested title binding has changes
            // not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newMessageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title binding observes the same lifecycle.
        newMessageTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewMessageTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewMessageTitle(TitleBarBinding NewMessageTitle, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true, which makes ViewDataBinding schedule a
                    // rebind. Any fieldId other than 0 is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by property id to its typed setter; the ids match those the setters
        // pass to notifyPropertyChanged. A value of the wrong type fails the cast with
        // ClassCastException. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (26 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setIsNoticeShow((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setIsLineHidden((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setIsHaveContent((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (145 == variableId) {
            setSendMsgDesc((java.lang.String) variable);
        }
        else if (116 == variableId) {
            setNumberRule((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setNumber((java.lang.String) variable);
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
    public void setClick(@Nullable View.OnClickListener Click) {
        // Bit 0x200. click feeds five listeners and the send button, so all of them rebind
        // together.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsHaveContent(@Nullable Boolean IsHaveContent) {
        this.mIsHaveContent = IsHaveContent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsLineHidden(@Nullable Boolean IsLineHidden) {
        // Unlike the other setters, this sets no bit, sends no notification and requests no
        // rebind; the value only comes back through getIsLineHidden.
        this.mIsLineHidden = IsLineHidden;
    }
    @Override
    public void setIsNoticeShow(@Nullable Boolean IsNoticeShow) {
        this.mIsNoticeShow = IsNoticeShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setNumberRule(@Nullable String NumberRule) {
        this.mNumberRule = NumberRule;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setSendMsgDesc(@Nullable String SendMsgDesc) {
        this.mSendMsgDesc = SendMsgDesc;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bits: 0x1 title, 0x2 content, 0x4 isNoticeShow, 0x10 isHaveContent, 0x20 leftUrl, 0x40
        // sendMsgDesc, 0x80 numberRule, 0x100 number, 0x200 click, 0x400 full refresh. The flags
        // are copied and cleared under the lock, so a setter that runs during binding sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view gets one consistent value in this
        // pass.
        java.lang.String content = mContent;
        java.lang.Boolean isNoticeShow = mIsNoticeShow;
        java.lang.Boolean isHaveContent = mIsHaveContent;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String sendMsgDesc = mSendMsgDesc;
        java.lang.String numberRule = mNumberRule;
        java.lang.String number = mNumber;
        android.view.View.OnClickListener click = mClick;
        // isNoticeShow ? View.VISIBLE : View.GONE
        int isNoticeShowViewVISIBLEViewGONE = 0;
        // unboxed isHaveContent, null counts as false
        boolean isHaveContentUnboxed = false;
        // isHaveContent ? icon_message_send : icon_message_send_none
        android.graphics.drawable.Drawable isHaveContentIconMessageSendIconMessageSendNone = null;

        // Example: setIsNoticeShow(null) sets 0x4, and safeUnbox turns null into false, so the
        // LinearLayout at slot 3 becomes GONE.
        if ((dirtyFlags & 0x404L) != 0) {
            boolean isNoticeShowUnboxed = ViewDataBinding.safeUnbox(isNoticeShow);
            if ((dirtyFlags & 0x404L) != 0) {
                if (isNoticeShowUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            isNoticeShowViewVISIBLEViewGONE = isNoticeShowUnboxed ? View.VISIBLE : View.GONE;
        }
        // Entered when either isHaveContent or click changed, because the send button's clickable
        // state needs the unboxed flag even when only click moved. The drawable is fetched only
        // when isHaveContent changed or a full refresh is pending.
        if ((dirtyFlags & 0x610L) != 0) {
            isHaveContentUnboxed = ViewDataBinding.safeUnbox(isHaveContent);
            if ((dirtyFlags & 0x410L) != 0) {
                if (isHaveContentUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x410L) != 0) {
                // true picks icon_message_send; false or null picks icon_message_send_none. The
                // context comes from the send button.
                isHaveContentIconMessageSendIconMessageSendNone = AppCompatResources.getDrawable(newMessageDetailSend.getContext(), isHaveContentUnboxed ? R.drawable.icon_message_send : R.drawable.icon_message_send_none);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // Mask 0x600 means click changed or a full refresh is pending. The same listener
            // serves all four image views and the title bar.
            this.ivAddImg.setOnClickListener(click);
            this.ivChoosePic.setOnClickListener(click);
            this.ivTakePic.setOnClickListener(click);
            this.newMessageChoseContact.setOnClickListener(click);
            this.newMessageTitle.setTitleClick(click);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.mboundView3.setVisibility(isNoticeShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, sendMsgDesc);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // numberRule becomes the hint and number the text, so the hint shows only while the
            // contact field is empty.
            this.newMessageChoseContactEt.setHint(numberRule);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.newMessageChoseContactEt, number);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Watchers are installed only on a full refresh. Each one calls its inverse listener,
            // so user edits reach setNumber and setContent.
            TextViewBindingAdapter.setTextWatcher(this.newMessageChoseContactEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newMessageChoseContactEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newMessageDetailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newMessageDetailEditandroidTextAttrChanged);
            // The title text is a fixed string resource, so it is set only on a full refresh.
            this.newMessageTitle.setTitleText(getRoot().getResources().getString(R.string.new_message));
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Example: after setContent("hi") only bit 0x2 is set, so this is the only mask that
            // matches. The body EditText gets "hi" and every other view is left alone.
            TextViewBindingAdapter.setText(this.newMessageDetailEdit, content);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.newMessageDetailSend, isHaveContentIconMessageSendIconMessageSendNone);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Sets click as the send listener and makes the button clickable only when
            // isHaveContent is true. With null or false the listener stays attached but the button
            // cannot be clicked.
            ViewBindingAdapter.setOnClick(this.newMessageDetailSend, click, isHaveContentUnboxed);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.newMessageTitle.setLeftUrl(leftUrl);
        }
        // Runs the title binding's pending work after the setters above have updated it, so the
        // title text, left icon and click are applied in this same pass.
        executeBindingsOn(newMessageTitle);
    }
}
