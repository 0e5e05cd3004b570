/*
 * Binds one message search result into its row. setMessage stores the SearchMessageResultBean and
 * sets bit 0x1, and invalidateAll sets bit 0x2. Once either bit is set, executeBindings reads the
 * message's item view bean and keyword and writes five views. The card slot number picks the
 * drawable shown before the message text, and BaseExtensionsKt.formatMessageListTime formats the
 * time. The keyword and text go together to CustomAttribute.bindKeywordEllipsizeText. A null
 * anywhere along the chain leaves the local defaults in place.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.galrivio.prime.R;

public class ItemSearchMessageMessageBindingImpl extends ItemSearchMessageMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the avatar is found by id, in slot 5; the other views come from their binding tags.
        sViewsWithIds.put(R.id.iv_head, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchMessageMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root, 1 the face view, 2 the name, 3 the time, 4 the
        // message text and 5 the avatar. The super call below reorders them into field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchMessageMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galrivio.prime.widget.ContactTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // ivHead is left out of these tag resets because it was located by id, not by tag.
        this.itemMessageCtvFace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidate rebinds every view from
                // the current message.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves mMessage unchanged.
        if (101 == variableId) {
            setMessage((com.galrivio.prime.module.bean.SearchMessageResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.galrivio.prime.module.bean.SearchMessageResultBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setMessage that arrives
            // mid-pass sets a new bit that the next pass sees.
            mDirtyFlags = 0;
        }
        com.galrivio.prime.module.bean.SearchMessageResultBean message = mMessage;
        // These defaults are what the views receive when the message or its item view bean is
        // null: null texts, slot 0 and a false card test.
        java.lang.String timeMessage1 = null;
        int messageCardSlotId = 0;
        boolean timeCardSlotId1 = false;
        java.lang.String timeTime = null;
        java.lang.String timeDisplayName = null;
        java.lang.String timeMessageText = null;
        java.lang.String messageKeyword = null;
        com.galrivio.prime.module.bean.MessageItemViewBean messageMessageItemViewBean = null;
        android.graphics.drawable.Drawable tvMessageAndroidDrawableCard1Cad = null;
        com.galrivio.prime.module.bean.MessagebodyBean decisionMessageMessageMessagebody = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.messageItemViewBean
                    messageMessageItemViewBean = message.getMessageItemViewBean();
                    // read message.keyword
                    messageKeyword = message.getKeyword();
                }


                // When the item view bean is null, the slot stays 0, so the card test below is
                // false and card_2 is chosen.
                if (messageMessageItemViewBean != null) {
                    // read message.messageItemViewBean.card_slot_id
                    messageCardSlotId = messageMessageItemViewBean.getCard_slot_id();
                    // read message.messageItemViewBean.time
                    timeMessage1 = messageMessageItemViewBean.getTime();
                    // read message.messageItemViewBean.messagebody
                    decisionMessageMessageMessagebody = messageMessageItemViewBean.getMessagebody();
                    // read message.messageItemViewBean.displayName
                    timeDisplayName = messageMessageItemViewBean.getDisplayName();
                }


                // read message.messageItemViewBean.card_slot_id == 1
                timeCardSlotId1 = (messageCardSlotId) == (1);
                // Example: card_slot_id 1 gives true and card_1; a slot of 2, 0 or a missing item
                // bean gives false and card_2.
                if((dirtyFlags & 0x3L) != 0) {
                    if(timeCardSlotId1) {
                            // Records the chosen branch in the local copy only, 0x8 for card_1 and
                            // 0x4 for card_2; mDirtyFlags is not touched.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read BaseExtensionsKt.formatMessageListTime(message.messageItemViewBean.time, false)
                timeTime = com.galrivio.prime.utils.BaseExtensionsKt.formatMessageListTime(timeMessage1, false);


                // The text stays null when the item bean or its message body is null.
                if (decisionMessageMessageMessagebody != null) {
                    // read message.messageItemViewBean.messagebody.text
                    timeMessageText = decisionMessageMessageMessagebody.getText();
                }


                // read timeCardSlotId1 ? @drawable/card_1 : @drawable/card_2
                tvMessageAndroidDrawableCard1Cad = AppCompatResources.getDrawable(tvMessage.getContext(), timeCardSlotId1 ? R.drawable.card_1 : R.drawable.card_2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The face view gets the whole item view bean, which may be null.
            com.galrivio.prime.widget.CustomAttribute.ContactTextViewBGRes(this.itemMessageCtvFace, messageMessageItemViewBean);
            // The card drawable was loaded with tvMessage's own context above and is applied here
            // as the start drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvMessage, tvMessageAndroidDrawableCard1Cad);
            // Gets the search keyword together with the body text; both come from the same message
            // snapshot.
            com.galrivio.prime.widget.CustomAttribute.bindKeywordEllipsizeText(this.tvMessage, messageKeyword, timeMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, timeDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): message.messageItemViewBean.card_slot_id == 1 ? @drawable/card_1 : @drawable/card_2
        flag 3 (0x8L): message.messageItemViewBean.card_slot_id == 1 ? @drawable/card_1 : @drawable/card_2
    flag mapping end*/
}
