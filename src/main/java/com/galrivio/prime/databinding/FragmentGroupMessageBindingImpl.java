/*
 * Binds a group message screen: it keeps the screen's variables (title, card drawable,
 * message-list flag, new-message counts, content flag, click listener) and pushes them into the
 * inflated views and into the included title bar binding. Each observable setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind; executeBindings later takes the flags and
 * zeroes them under the lock, then runs only the branches whose mask overlaps the bits it took.
 * Bit 0x400 is set only by invalidateAll, and every mask in executeBindings contains it, so a full
 * invalidation rewrites every view. The constructor maps the views, registers the included title
 * bar and tags the root before its closing invalidateAll queues the first full bind.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentGroupMessageBindingImpl extends FragmentGroupMessageBinding  {

    /**
     * Describes one include: the view in binding slot 1 holds a title_bar_message layout whose
     * binding goes into slot 11; the object is sized for all 19 slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 12 to 18 so mapBindings can place those views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_message"},
            new int[] {11},
            new int[] {R.layout.title_bar_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.window_placeholder, 12);
        sViewsWithIds.put(R.id.message_rrv, 13);
        sViewsWithIds.put(R.id.cl_edit_message, 14);
        sViewsWithIds.put(R.id.message_detail_message_content_fl, 15);
        sViewsWithIds.put(R.id.message_detail_edit, 16);
        sViewsWithIds.put(R.id.tv_input_num, 17);
        sViewsWithIds.put(R.id.cl_add_pic, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only while gotMessageList is false or null, and set GONE when it is true, in the 0x410
     * branch.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Visibility is always the opposite of mboundView2: shown only while gotMessageList is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the root once and returns the 19-slot array that the private constructor
     * casts from.
     */
    public FragmentGroupMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGroupMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a localFieldCount of 1 because the only tracked field is the included title bar
        // at local id 0; slot 11 holds that TitleBarMessageBinding rather than a View.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.galrivio.prime.widget.CustomLinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.galrivio.prime.databinding.TitleBarMessageBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings read to locate each bound view.
        this.ivAddImg.setTag(null);
        this.ivChoosePic.setTag(null);
        this.ivTakePic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.messageDetailSend.setTag(null);
        this.refreshlayout.setTag(null);
        // Registers the included title bar as a child binding of this one.
        setContainedBinding(this.titleBarLayout);
        this.titleLayout.setTag(null);
        this.tvNewMessageBottom.setTag(null);
        this.tvNewMessageTop.setTag(null);
        setRootTag(root);
        // Queues the first bind, so every view gets its value from the full 0x400 pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so bits set earlier are replaced by 0x400; that is enough because
     * every branch of executeBindings tests 0x400. The title bar is invalidated as well, so both
     * rebind on the same request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included title bar has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id; a value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setMessageGroupTitle((String) variable);
        }
        else if (16 == variableId) {
            setCardUrl((Drawable) variable);
        }
        else if (71 == variableId) {
            setIsContact((Boolean) variable);
        }
        else if (45 == variableId) {
            setGotMessageList((Boolean) variable);
        }
        else if (115 == variableId) {
            setNumber((String) variable);
        }
        else if (110 == variableId) {
            setNewMessageCountTop((String) variable);
        }
        else if (109 == variableId) {
            setNewMessageCountBottom((String) variable);
        }
        else if (73 == variableId) {
            setIsHaveContent((Boolean) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The observable setters keep the same order: store the field, OR its bit under the lock,
     * notify listeners of the property id, then request a rebind. executeBindings reads the stored
     * field during that rebind.
     */
    @Override
    public void setMessageGroupTitle(@Nullable String MessageGroupTitle) {
        this.mMessageGroupTitle = MessageGroupTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setCardUrl(@Nullable android.graphics.drawable.Drawable CardUrl) {
        this.mCardUrl = CardUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Stores the value only: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads this field.
     */
    @Override
    public void setIsContact(@Nullable Boolean IsContact) {
        this.mIsContact = IsContact;
    }
    @Override
    public void setGotMessageList(@Nullable Boolean GotMessageList) {
        this.mGotMessageList = GotMessageList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Like setIsContact, only stores the value; no view is updated from it.
     */
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
    }
    @Override
    public void setNewMessageCountTop(@Nullable String NewMessageCountTop) {
        this.mNewMessageCountTop = NewMessageCountTop;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setNewMessageCountBottom(@Nullable String NewMessageCountBottom) {
        this.mNewMessageCountBottom = NewMessageCountBottom;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setIsHaveContent(@Nullable Boolean IsHaveContent) {
        this.mIsHaveContent = IsHaveContent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds both the 0x600 branch for the shared listeners and the 0x700 branch for the
     * send button.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title bar, so its bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, the included title bar, is the only tracked field; any other id returns
     * false, meaning no change here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.galrivio.prime.databinding.TitleBarMessageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which no mask in executeBindings tests, so the change only marks this binding
     * as pending. The title bar itself is refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeTitleBarLayout(com.galrivio.prime.databinding.TitleBarMessageBinding TitleBarLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a setter called during the pass marks a
     * new rebind instead of being lost; the rest of the pass works from the local copy. Example:
     * after setNewMessageCountTop("3") the copy is 0x40, so only the 0x440 branches run, giving
     * tvNewMessageTop the has_new_message text formatted with "3" and making it VISIBLE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageGroupTitle = mMessageGroupTitle;
        android.graphics.drawable.Drawable cardUrl = mCardUrl;
        java.lang.Boolean gotMessageList = mGotMessageList;
        int gotMessageListViewGONEViewVISIBLE = 0;
        java.lang.String newMessageCountTop = mNewMessageCountTop;
        java.lang.String tvNewMessageTopAndroidStringHasNewMessageNewMessageCountTopJavaLangStringTvNewMessageTopAndroidStringHasNewMessageNewMessageCountTopJavaLangString = null;
        java.lang.String newMessageCountBottom = mNewMessageCountBottom;
        boolean isHaveContentBoolean0 = false;
        android.graphics.drawable.Drawable isHaveContentMessageDetailSendAndroidContentContextGetDrawableBooleanValueMessageDetailSendAndroidContentContextGetDrawableR_drawable_icon_message_send_noneR_drawable_icon_message_send = null;
        int newMessageCountTopViewVISIBLEViewGONE = 0;
        java.lang.Boolean isHaveContent = mIsHaveContent;
        int newMessageCountBottomViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener click = mClick;
        int gotMessageListViewVISIBLEViewGONE = 0;
        java.lang.String tvNewMessageBottomAndroidStringHasNewMessageNewMessageCountBottomJavaLangStringTvNewMessageBottomAndroidStringHasNewMessageNewMessageCountBottomJavaLangString = null;

        // Runs when gotMessageList changes or on full invalidation. safeUnbox turns a null Boolean
        // into false, so null shows mboundView2 and hides mboundView3.
        if ((dirtyFlags & 0x410L) != 0) {
            // read gotMessageList
            gotMessageList = mGotMessageList;


            // read androidx.databinding.ViewDataBinding.safeUnbox(gotMessageList)
            boolean gotMessageListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(gotMessageList);
            if ((dirtyFlags & 0x410L) != 0) {
                if (gotMessageListBoolean) {
                        // These bits only record the chosen branch in the local copy; mDirtyFlags
                        // is already cleared.
                        dirtyFlags |= 0x10000L | 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L | 0x80000L;
                }
            }


            // read gotMessageList ? View.GONE : View.VISIBLE
            gotMessageListViewGONEViewVISIBLE = ((gotMessageListBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read gotMessageList ? View.VISIBLE : View.GONE
            gotMessageListViewVISIBLEViewGONE = ((gotMessageListBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null count hides tvNewMessageTop. The text is still formatted, with null as its
        // argument, before the visibility is applied.
        if ((dirtyFlags & 0x440L) != 0) {
            // read newMessageCountTop
            newMessageCountTop = mNewMessageCountTop;


            // read (newMessageCountTop) != (null)
            boolean newMessageCountTopJavaLangObjectNull = false;


            newMessageCountTopJavaLangObjectNull = ((newMessageCountTop) != (null));
            if ((dirtyFlags & 0x440L) != 0) {
                if (newMessageCountTopJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read tvNewMessageTop.getResources().getString(R.string.has_new_message, newMessageCountTop)
            tvNewMessageTopAndroidStringHasNewMessageNewMessageCountTopJavaLangStringTvNewMessageTopAndroidStringHasNewMessageNewMessageCountTopJavaLangString = tvNewMessageTop.getResources().getString(R.string.has_new_message, newMessageCountTop);
            // read (newMessageCountTop) != (null) ? View.VISIBLE : View.GONE
            newMessageCountTopViewVISIBLEViewGONE = ((newMessageCountTopJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Follows the same rule as the top counter, for tvNewMessageBottom under bit 0x80.
        if ((dirtyFlags & 0x480L) != 0) {
            // read newMessageCountBottom
            newMessageCountBottom = mNewMessageCountBottom;


            // read (newMessageCountBottom) != (null)
            boolean newMessageCountBottomJavaLangObjectNull = false;


            newMessageCountBottomJavaLangObjectNull = ((newMessageCountBottom) != (null));
            if ((dirtyFlags & 0x480L) != 0) {
                if (newMessageCountBottomJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // read tvNewMessageBottom.getResources().getString(R.string.has_new_message, newMessageCountBottom)
            tvNewMessageBottomAndroidStringHasNewMessageNewMessageCountBottomJavaLangStringTvNewMessageBottomAndroidStringHasNewMessageNewMessageCountBottomJavaLangString = tvNewMessageBottom.getResources().getString(R.string.has_new_message, newMessageCountBottom);
            // read (newMessageCountBottom) != (null) ? View.VISIBLE : View.GONE
            newMessageCountBottomViewVISIBLEViewGONE = ((newMessageCountBottomJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Unboxes isHaveContent when either it or the click listener changed, because setOnClick
        // below needs both values; null counts as false.
        if ((dirtyFlags & 0x700L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isHaveContent)
                isHaveContentBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isHaveContent);
            if ((dirtyFlags & 0x500L) != 0) {
                if (isHaveContentBoolean0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Reloads the drawable only when isHaveContent itself changed or on full
                // invalidation, not for a change to the click listener alone.
                if ((dirtyFlags & 0x500L) != 0) {

                        // read isHaveContent ? @drawable/icon_message_send : @drawable/icon_message_send_none
                        isHaveContentMessageDetailSendAndroidContentContextGetDrawableBooleanValueMessageDetailSendAndroidContentContextGetDrawableR_drawable_icon_message_send_noneR_drawable_icon_message_send = androidx.appcompat.content.res.AppCompatResources.getDrawable(messageDetailSend.getContext(), isHaveContentBoolean0 ? R.drawable.icon_message_send : R.drawable.icon_message_send_none);
                }
        }
        // All these targets share the one listener, so it receives clicks from every one of these
        // views.
        if ((dirtyFlags & 0x600L) != 0) {

            this.ivAddImg.setOnClickListener(click);
            this.ivChoosePic.setOnClickListener(click);
            this.ivTakePic.setOnClickListener(click);
            this.refreshlayout.setOnClickListener(click);
            this.titleBarLayout.setTitleClick(click);
            this.tvNewMessageBottom.setOnClickListener(click);
            this.tvNewMessageTop.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.mboundView2.setVisibility(gotMessageListViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(gotMessageListViewVISIBLEViewGONE);
        }
        // Example: isHaveContent true picks icon_message_send, while false or null picks
        // icon_message_send_none.
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.messageDetailSend, isHaveContentMessageDetailSendAndroidContentContextGetDrawableBooleanValueMessageDetailSendAndroidContentContextGetDrawableR_drawable_icon_message_send_noneR_drawable_icon_message_send);
        }
        // Gives the send button the listener with clickable set to isHaveContent, so the button is
        // not clickable while there is no content.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.messageDetailSend, click, isHaveContentBoolean0);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.titleBarLayout.setCardUrl(cardUrl);
        }
        // Fixed values for the title bar, written only on full invalidation because no variable
        // feeds them.
        if ((dirtyFlags & 0x400L) != 0) {

            this.titleBarLayout.setLeftUrl(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.btn_back));
            this.titleBarLayout.setRightUrl(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_title_right_more));
            this.titleBarLayout.setViewLineHidden(false);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.titleBarLayout.setTitleText(messageGroupTitle);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMessageBottom, tvNewMessageBottomAndroidStringHasNewMessageNewMessageCountBottomJavaLangStringTvNewMessageBottomAndroidStringHasNewMessageNewMessageCountBottomJavaLangString);
            this.tvNewMessageBottom.setVisibility(newMessageCountBottomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMessageTop, tvNewMessageTopAndroidStringHasNewMessageNewMessageCountTopJavaLangStringTvNewMessageTopAndroidStringHasNewMessageNewMessageCountTopJavaLangString);
            this.tvNewMessageTop.setVisibility(newMessageCountTopViewVISIBLEViewGONE);
        }
        // Runs the included title bar's pending bindings after the setters above have updated its
        // variables.
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): messageGroupTitle
        flag 2 (0x4L): cardUrl
        flag 3 (0x8L): isContact
        flag 4 (0x10L): gotMessageList
        flag 5 (0x20L): number
        flag 6 (0x40L): newMessageCountTop
        flag 7 (0x80L): newMessageCountBottom
        flag 8 (0x100L): isHaveContent
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
