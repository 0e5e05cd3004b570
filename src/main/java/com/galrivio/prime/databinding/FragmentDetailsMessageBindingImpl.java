/*
 * Binds a message-details screen to sixteen settable values and a nested title-bar binding,
 * turning each value into view visibility, enabled state, drawables, text and click handlers. Most
 * setters store their value, OR one bit into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes a snapshot of those bits and clears them, works out only the
 * expressions whose input bits are set, and pushes the results onto the views. Bit 0x20000 is part
 * of every test mask, so invalidateAll forces a full pass. The included title bar gets derived
 * values, the lifecycle owner and invalidation from this binding, and it is executed at the end of
 * each pass.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

/**
 * Dirty bits by source: 0x1 title-bar change, 0x2 warnMessage, 0x4 intercepted, 0x8
 * fromNewMessage, 0x10 cardUrl, 0x40 gotMessageList, 0x100 top count, 0x200 rightUrl, 0x400
 * contactNumber, 0x800 title, 0x1000 msgNotAvailable, 0x2000 bottom count, 0x4000 isHaveContent,
 * 0x8000 click, 0x10000 callNumber, 0x20000 everything. Bits from 0x40000 upward are only set on
 * the local copy inside executeBindings, to record which branch of a condition was taken.
 */
public class FragmentDetailsMessageBindingImpl extends FragmentDetailsMessageBinding  {

    /**
     * Describes the one included layout, which mapBindings places into its numbered slot of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no binding expressions to fixed array slots, so the constructor can still
     * cast and hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of slots and must match the count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The view in slot 1 contains the title-bar include, whose binding lands in slot 18. That
        // is the slot cast to TitleBarMessageBinding in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_message"},
            new int[] {18},
            new int[] {R.layout.title_bar_message});
        // Slots 19 to 23 are taken by these ids. Together with the include's slot 18 and the
        // tagged views in slots 0 to 17, they fill all 24 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.window_placeholder, 19);
        sViewsWithIds.put(R.id.message_rrv, 20);
        sViewsWithIds.put(R.id.tv_input_num, 21);
        sViewsWithIds.put(R.id.cl_add_pic, 22);
        sViewsWithIds.put(R.id.tv_block_warn, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept here rather than in the superclass because only this class drives it. executeBindings
     * toggles it opposite to llMessageList.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // dirty flags, one bit per variable or expression branch
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree under root and returns an Object array of views and
     * the included binding, indexed by the slot numbers in the static tables.
     */
    public FragmentDetailsMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts in the private constructor depend on this array layout, so the slot count and
        // tables must agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 1 is the number of locally observed objects. Only the title-bar binding is
     * observed, as local field id 0.
     */
    private FragmentDetailsMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the superclass constructor's parameter order. Swapping
        // two entries would assign the wrong view to a field or throw ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.galrivio.prime.widget.CustomLinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.galrivio.prime.databinding.TitleBarMessageBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags the binding system uses to find bound views while mapping. A view left
        // tagged would be treated as unmapped on a later walk.
        this.clEditMessage.setTag(null);
        this.flBlockWarn.setTag(null);
        this.ivAddImg.setTag(null);
        this.ivChoosePic.setTag(null);
        this.ivTakePic.setTag(null);
        this.llMessageList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.messageDetailCall.setTag(null);
        this.messageDetailEdit.setTag(null);
        this.messageDetailMessageContentFl.setTag(null);
        this.messageDetailSend.setTag(null);
        this.refreshlayout.setTag(null);
        // Registers the included binding as a child so that its property changes reach
        // onFieldChange with local id 0.
        setContainedBinding(this.titleBarLayout);
        this.titleLayout.setTag(null);
        this.tvNewMessageBottom.setTag(null);
        this.tvNewMessageTop.setTag(null);
        this.tvUnblock.setTag(null);
        this.tvWarnMessage.setTag(null);
        // Tags the root with this binding so that later lookups on the same view tree find it.
        setRootTag(root);
        // Ensures the first frame gets a full pass. Every mask in executeBindings includes
        // 0x20000.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, because 0x20000 alone already selects every update
     * block. The included binding is invalidated as well, so both bindings refresh in the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as the setters. The pending state of the included
     * binding counts too, so work in either binding reports true.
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
     * Routes a variable id to its typed setter. Passing the wrong type for a known id throws
     * ClassCastException from the cast. An unknown id returns false and changes nothing, so
     * callers can try several bindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, id 199 with "blocked" calls setWarnMessage("blocked"), which sets bit 0x2
        // and schedules a pass.
        if (199 == variableId) {
            setWarnMessage((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setIntercepted((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setFromNewMessage((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setCardUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (71 == variableId) {
            setIsContact((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setGotMessageList((java.lang.Boolean) variable);
        }
        else if (115 == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (110 == variableId) {
            setNewMessageCountTop((java.lang.String) variable);
        }
        else if (138 == variableId) {
            setRightUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (24 == variableId) {
            setContactNumber((java.lang.String) variable);
        }
        else if (102 == variableId) {
            setMessageDetailsTitle((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setMsgNotAvailable((java.lang.Boolean) variable);
        }
        else if (109 == variableId) {
            setNewMessageCountBottom((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setIsHaveContent((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setCallNumber((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the sixteen ids matched.
            return variableSet;
    }

    /**
     * Pattern shared by the setters below: assign the field first, then set the bit under the
     * lock, so a pass that reads the bit also sees the new value. Then notify observers with the
     * same id and schedule executeBindings.
     */
    @Override
    public void setWarnMessage(@Nullable java.lang.String WarnMessage) {
        this.mWarnMessage = WarnMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setIntercepted(@Nullable java.lang.Boolean Intercepted) {
        this.mIntercepted = Intercepted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setFromNewMessage(@Nullable java.lang.Boolean FromNewMessage) {
        this.mFromNewMessage = FromNewMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setCardUrl(@Nullable android.graphics.drawable.Drawable CardUrl) {
        this.mCardUrl = CardUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Stores the value only. No bit, notification or rebind follows, and executeBindings never
     * reads mIsContact, so no view reacts to it.
     */
    @Override
    public void setIsContact(@Nullable java.lang.Boolean IsContact) {
        this.mIsContact = IsContact;
    }
    @Override
    public void setGotMessageList(@Nullable java.lang.Boolean GotMessageList) {
        this.mGotMessageList = GotMessageList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Like setIsContact, this only stores mNumber. No pass is scheduled, and executeBindings does
     * not read the field.
     */
    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
    }
    @Override
    public void setNewMessageCountTop(@Nullable java.lang.String NewMessageCountTop) {
        this.mNewMessageCountTop = NewMessageCountTop;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setRightUrl(@Nullable android.graphics.drawable.Drawable RightUrl) {
        this.mRightUrl = RightUrl;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setContactNumber(@Nullable java.lang.String ContactNumber) {
        this.mContactNumber = ContactNumber;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setMessageDetailsTitle(@Nullable java.lang.String MessageDetailsTitle) {
        this.mMessageDetailsTitle = MessageDetailsTitle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setMsgNotAvailable(@Nullable java.lang.Boolean MsgNotAvailable) {
        this.mMsgNotAvailable = MsgNotAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setNewMessageCountBottom(@Nullable java.lang.String NewMessageCountBottom) {
        this.mNewMessageCountBottom = NewMessageCountBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setIsHaveContent(@Nullable java.lang.Boolean IsHaveContent) {
        this.mIsHaveContent = IsHaveContent;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * The click listener feeds many views. Its bit 0x8000 appears in the masks 0x28000, 0x29000
     * and 0x2c000, so a new listener is reattached everywhere it is used.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 drives both the enabled state and the icon of the call button.
     */
    @Override
    public void setCallNumber(@Nullable java.lang.Boolean CallNumber) {
        this.mCallNumber = CallNumber;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the owner down so that LiveData observed by the included binding follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the title-bar binding registered in the constructor. Any other id means no
     * change was recorded.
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
     * Field id 0 stands for a change to all properties of the child. It sets bit 0x1, which no
     * mask in executeBindings tests, so its only effect is to make hasPendingBindings report true.
     */
    private boolean onChangeTitleBarLayout(com.galrivio.prime.databinding.TitleBarMessageBinding TitleBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one update pass, in the order: snapshot the flags, compute the values that depend on
     * dirty bits, then apply them to the views and execute the child.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that the whole pass uses one consistent set of values,
        // even if a setter runs meanwhile.
        java.lang.String warnMessage = mWarnMessage;
        java.lang.Boolean intercepted = mIntercepted;
        java.lang.Boolean fromNewMessage = mFromNewMessage;
        android.graphics.drawable.Drawable cardUrl = mCardUrl;
        java.lang.Boolean gotMessageList = mGotMessageList;
        java.lang.String newMessageCountTop = mNewMessageCountTop;
        android.graphics.drawable.Drawable rightUrl = mRightUrl;
        java.lang.String contactNumber = mContactNumber;
        java.lang.String messageDetailsTitle = mMessageDetailsTitle;
        java.lang.Boolean msgNotAvailable = mMsgNotAvailable;
        java.lang.String newMessageCountBottom = mNewMessageCountBottom;
        java.lang.Boolean isHaveContent = mIsHaveContent;
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean callNumber = mCallNumber;

        boolean warnMessageNotNull = false;
        boolean intercepted0 = false;
        int flBlockWarnAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int messageDetailMessageContentFlAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        boolean fromNewMessage0 = false;
        int clEditMessageAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        boolean gotMessageList0 = false;
        int llMessageListAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int mboundView2AndroidVisibilityGoneAndroidVisibilityVisible = 0;
        boolean newMessageCountTopNotNull = false;
        java.lang.String newMessageCountTopAndroidStringHasNewMessageNewMessageCountTop = null;
        int tvNewMessageTopAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        boolean msgNotAvailable1 = false;
        boolean newMessageCountBottomNotNull = false;
        java.lang.String newMessageCountBottomAndroidStringHasNewMessageNewMessageCountBottom = null;
        int tvNewMessageBottomAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        boolean isHaveContent0 = false;
        android.graphics.drawable.Drawable messageDetailSendAndroidDrawableIconMessageSendMessageDetailSendAndroidDrawableIconMessageSendNone = null;
        boolean callNumber0 = false;
        android.graphics.drawable.Drawable messageDetailCallAndroidDrawableIconMessageCallMessageDetailCallAndroidDrawableIconMessageCallNone = null;
        boolean warnMessageNotEmpty = false;
        boolean notIntercepted = false;
        int tvWarnMessageAndroidVisibilityVisibleAndroidVisibilityGone = 0;

        // Mask 0x20006 covers warnMessage and intercepted, because the final visibility of the
        // warning depends on both.
        if ((dirtyFlags & 0x20006L) != 0) {
            // read warnMessage != null
            warnMessageNotNull = warnMessage != null;
            // Records the non-null branch in bit 0x800000, which gates the length check further
            // down.
            if((dirtyFlags & 0x20006L) != 0) {
                if(warnMessageNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // safeUnbox turns a null Boolean into false. For example, a null intercepted shows the
        // content area and hides flBlockWarn.
        if ((dirtyFlags & 0x20004L) != 0) {
            // read safeUnbox(intercepted)
            intercepted0 = androidx.databinding.ViewDataBinding.safeUnbox(intercepted);
            if((dirtyFlags & 0x20004L) != 0) {
                if(intercepted0) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }


            // read safeUnbox(intercepted) ? View.VISIBLE : View.GONE
            flBlockWarnAndroidVisibilityVisibleAndroidVisibilityGone = ((intercepted0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(intercepted) ? View.GONE : View.VISIBLE
            messageDetailMessageContentFlAndroidVisibilityGoneAndroidVisibilityVisible = ((intercepted0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When fromNewMessage is true, both the edit area and the title layout are hidden, as
        // applied later from the same value.
        if ((dirtyFlags & 0x20008L) != 0) {
            // read safeUnbox(fromNewMessage)
            fromNewMessage0 = androidx.databinding.ViewDataBinding.safeUnbox(fromNewMessage);
            if((dirtyFlags & 0x20008L) != 0) {
                if(fromNewMessage0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            // read safeUnbox(fromNewMessage) ? View.GONE : View.VISIBLE
            clEditMessageAndroidVisibilityGoneAndroidVisibilityVisible = ((fromNewMessage0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // gotMessageList true shows the message list and hides mboundView2, and false does the
        // reverse. A null value counts as false.
        if ((dirtyFlags & 0x20040L) != 0) {
            // read safeUnbox(gotMessageList)
            gotMessageList0 = androidx.databinding.ViewDataBinding.safeUnbox(gotMessageList);
            if((dirtyFlags & 0x20040L) != 0) {
                if(gotMessageList0) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }


            // read safeUnbox(gotMessageList) ? View.VISIBLE : View.GONE
            llMessageListAndroidVisibilityVisibleAndroidVisibilityGone = ((gotMessageList0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(gotMessageList) ? View.GONE : View.VISIBLE
            mboundView2AndroidVisibilityGoneAndroidVisibilityVisible = ((gotMessageList0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The formatted text is built even when the count is null. The view is then set to GONE,
        // so that text stays hidden.
        if ((dirtyFlags & 0x20100L) != 0) {
            // read newMessageCountTop != null
            newMessageCountTopNotNull = newMessageCountTop != null;


            // read tvNewMessageTop.getResources().getString(R.string.has_new_message, newMessageCountTop)
            newMessageCountTopAndroidStringHasNewMessageNewMessageCountTop = tvNewMessageTop.getResources().getString(R.string.has_new_message, newMessageCountTop);
            if((dirtyFlags & 0x20100L) != 0) {
                if(newMessageCountTopNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read newMessageCountTop != null ? View.VISIBLE : View.GONE
            tvNewMessageTopAndroidVisibilityVisibleAndroidVisibilityGone = ((newMessageCountTopNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask includes the click bit 0x8000 as well as 0x1000, because ivAddImg's setOnClick
        // needs this flag whenever the listener changes. A null msgNotAvailable unboxes to false,
        // so msgNotAvailable1 is true.
        if ((dirtyFlags & 0x29000L) != 0) {
            // read safeUnbox(!safeUnbox(msgNotAvailable))
            msgNotAvailable1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(msgNotAvailable)));
        }
        // Same scheme as the top counter: a non-null count gives VISIBLE with the formatted text,
        // and null gives GONE.
        if ((dirtyFlags & 0x22000L) != 0) {
            // read newMessageCountBottom != null
            newMessageCountBottomNotNull = newMessageCountBottom != null;


            // read tvNewMessageBottom.getResources().getString(R.string.has_new_message, newMessageCountBottom)
            newMessageCountBottomAndroidStringHasNewMessageNewMessageCountBottom = tvNewMessageBottom.getResources().getString(R.string.has_new_message, newMessageCountBottom);
            if((dirtyFlags & 0x22000L) != 0) {
                if(newMessageCountBottomNotNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }


            // read newMessageCountBottom != null ? View.VISIBLE : View.GONE
            tvNewMessageBottomAndroidVisibilityVisibleAndroidVisibilityGone = ((newMessageCountBottomNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The outer mask adds the click bit so that messageDetailSend gets isHaveContent0 when
        // only the listener changes. The drawable is rebuilt only for 0x24000.
        if ((dirtyFlags & 0x2c000L) != 0) {
            // read safeUnbox(isHaveContent)
            isHaveContent0 = androidx.databinding.ViewDataBinding.safeUnbox(isHaveContent);
            if((dirtyFlags & 0x24000L) != 0) {
                if(isHaveContent0) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Picks the active send icon when there is content and the inactive one otherwise.
            // AppCompatResources resolves it against the button's own context.
            if((dirtyFlags & 0x24000L) != 0) {
                // read safeUnbox(isHaveContent) ? @drawable/icon_message_send : @drawable/icon_message_send_none
                messageDetailSendAndroidDrawableIconMessageSendMessageDetailSendAndroidDrawableIconMessageSendNone = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.messageDetailSend.getContext(), ((isHaveContent0) ? (R.drawable.icon_message_send) : (R.drawable.icon_message_send_none)));
            }
        }
        // callNumber both enables the call button and selects its icon. For example, null unboxes
        // to false, so the button is disabled and shows icon_message_call_none.
        if ((dirtyFlags & 0x30000L) != 0) {
            // read safeUnbox(callNumber)
            callNumber0 = androidx.databinding.ViewDataBinding.safeUnbox(callNumber);
            if((dirtyFlags & 0x30000L) != 0) {
                if(callNumber0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read safeUnbox(callNumber) ? @drawable/icon_message_call : @drawable/icon_message_call_none
            messageDetailCallAndroidDrawableIconMessageCallMessageDetailCallAndroidDrawableIconMessageCallNone = (callNumber0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(messageDetailCall.getContext(), R.drawable.icon_message_call)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(messageDetailCall.getContext(), R.drawable.icon_message_call_none));
        }
        // Runs only when the branch bit from the null check was set, so length() is never called
        // on null.
        if ((dirtyFlags & 0x800000L) != 0) {
            // read (warnMessage != null ? warnMessage.length() : 0) != 0
            warnMessageNotEmpty = (warnMessage != null ? warnMessage.length() : 0) != 0;
        }
        // Outside a warning or intercepted change, the flag stays false, and the later blocks that
        // use it are skipped by the same mask.
        if ((dirtyFlags & 0x20006L) != 0) {
            // read warnMessage != null ? warnMessage.length() != 0 : false
            warnMessageNotEmpty = ((warnMessageNotNull) ? (warnMessageNotEmpty) : false);
            if((dirtyFlags & 0x20006L) != 0) {
                if(warnMessageNotEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        else {
            warnMessageNotEmpty = false;
        }
        // Bit 0x20000000 is set only for a non-empty warning. In that case intercepted is read
        // here so its negation can gate the warning.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read safeUnbox(intercepted)
            intercepted0 = androidx.databinding.ViewDataBinding.safeUnbox(intercepted);
            if((dirtyFlags & 0x20004L) != 0) {
                if(intercepted0) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // read !safeUnbox(intercepted)
            notIntercepted = !intercepted0;
        }
        // Worked cases: "abc" with intercepted false gives VISIBLE; "abc" with intercepted true
        // gives GONE; "" or null gives GONE whatever intercepted is.
        if ((dirtyFlags & 0x20006L) != 0) {
            // the warning is shown only when it is not empty and the contact is not intercepted
            notIntercepted = ((warnMessageNotEmpty) ? (notIntercepted) : false);
            if((dirtyFlags & 0x20006L) != 0) {
                if(notIntercepted) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }


            // Applied below under the same 0x20006 mask, while the warning text itself only needs
            // 0x20002.
            tvWarnMessageAndroidVisibilityVisibleAndroidVisibilityGone = ((notIntercepted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x20008L) != 0) {
            // Both views share one computed visibility, so they always appear or disappear
            // together.
            this.clEditMessage.setVisibility(clEditMessageAndroidVisibilityGoneAndroidVisibilityVisible);
            this.titleLayout.setVisibility(clEditMessageAndroidVisibilityGoneAndroidVisibilityVisible);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            this.flBlockWarn.setVisibility(flBlockWarnAndroidVisibilityVisibleAndroidVisibilityGone);
            this.messageDetailMessageContentFl.setVisibility(messageDetailMessageContentFlAndroidVisibilityGoneAndroidVisibilityVisible);
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            // Attaches the listener and makes ivAddImg clickable only while the message is
            // available. The same flag enables messageDetailEdit below.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivAddImg, click, msgNotAvailable1);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // Several views share one listener. Its handler has to tell them apart by the view it
            // receives.
            this.ivChoosePic.setOnClickListener(click);
            this.ivTakePic.setOnClickListener(click);
            this.messageDetailCall.setOnClickListener(click);
            this.refreshlayout.setOnClickListener(click);
            // The title bar takes the same listener through its own setter and applies it during
            // its own pass, triggered at the end of this method.
            this.titleBarLayout.setTitleClick(click);
            this.tvNewMessageBottom.setOnClickListener(click);
            this.tvNewMessageTop.setOnClickListener(click);
            this.tvUnblock.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            this.llMessageList.setVisibility(llMessageListAndroidVisibilityVisibleAndroidVisibilityGone);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityGoneAndroidVisibilityVisible);
        }
        // The enabled state and the icon are applied together from one callNumber value, so they
        // cannot disagree.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.messageDetailCall.setEnabled(callNumber0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.messageDetailCall, messageDetailCallAndroidDrawableIconMessageCallMessageDetailCallAndroidDrawableIconMessageCallNone);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            this.messageDetailEdit.setEnabled(msgNotAvailable1);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.messageDetailSend, messageDetailSendAndroidDrawableIconMessageSendMessageDetailSendAndroidDrawableIconMessageSendNone);
        }
        // The send button is clickable only when isHaveContent is true. A null value makes it not
        // clickable, while the listener stays attached.
        if ((dirtyFlags & 0x2c000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.messageDetailSend, click, isHaveContent0);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            this.titleBarLayout.setCardUrl(cardUrl);
        }
        // These title-bar values never change, so they are applied only on a full invalidate, such
        // as the first pass after construction.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.titleBarLayout.setLeftUrl(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.btn_back));
            this.titleBarLayout.setViewLineHidden(false);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            this.titleBarLayout.setRightUrl(rightUrl);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            this.titleBarLayout.setSubContent(contactNumber);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            this.titleBarLayout.setTitleText(messageDetailsTitle);
        }
        // Text and visibility are set in the same block, so a hidden counter still gets its latest
        // formatted text.
        if ((dirtyFlags & 0x22000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMessageBottom, newMessageCountBottomAndroidStringHasNewMessageNewMessageCountBottom);
            this.tvNewMessageBottom.setVisibility(tvNewMessageBottomAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMessageTop, newMessageCountTopAndroidStringHasNewMessageNewMessageCountTop);
            this.tvNewMessageTop.setVisibility(tvNewMessageTopAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        // The text is set on each warnMessage change, even when the visibility logic keeps the
        // view GONE.
        if ((dirtyFlags & 0x20002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarnMessage, warnMessage);
        }
        if ((dirtyFlags & 0x20006L) != 0) {
            this.tvWarnMessage.setVisibility(tvWarnMessageAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        // Executing the child last makes the title-bar values set above appear in this same frame
        // rather than in a later pass.
        executeBindingsOn(titleBarLayout);
    }
}
