/*
 * Binds one row of the message list: a MessageItemViewBean, a number-type string and an unread
 * count are pushed into the row's labels, images and visibility groups. Each tracked setter stores
 * its value, ORs a dirty bit under the object's lock (0x1 message, 0x2 numberType, 0x4 unread
 * count) and requests a rebind. executeBindings later takes and clears those bits, recomputes only
 * the values whose inputs changed, and writes them to the views. Bit 0x10 is the full-refresh bit
 * set by invalidateAll, and the constructor ends with it so the first pass writes every bound
 * view.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 10 to 14 in the
        // bindings array. The views this binding writes to sit in slots 0 to 9, and the
        // constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_name_label, 10);
        sViewsWithIds.put(R.id.tv_unread_message_count, 11);
        sViewsWithIds.put(R.id.viewpager_banner, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.indicator, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, which matches the highest index
        // placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are watched, which is
        // why onFieldChange returns false. Each cast must match the view type mapped to that slot;
        // a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.galrivio.prime.widget.Viewpager2Indicator) bindings[14]
            , (com.galrivio.prime.widget.ContactTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.galrivio.prime.widget.MessageContentView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views. mboundView0 is the root
        // ConstraintLayout in slot 0.
        this.clBanner.setTag(null);
        this.groupNormal.setTag(null);
        this.itemMessageCtvFace.setTag(null);
        this.itemMessageCtvName.setTag(null);
        this.itemMessageCtvTime.setTag(null);
        this.ivMessageFace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcvContent.setTag(null);
        this.tvArea.setTag(null);
        this.tvNumberType.setTag(null);
        // setRootTag ties the root view to this binding so it can be looked up from the view
        // later. invalidateAll comes last so that the first executeBindings pass finds every view
        // field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x10. Nothing is lost, because
     * 0x10 is part of every top-level mask in executeBindings (0x11, 0x12, 0x14), so a full pass
     * still recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own dirty bits are checked; sIncludes is null, so there are no included
     * child bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable by its BR id: 101 message, 117 numberType, 190 unReadMessageCount,
     * 20 click. Unknown ids change nothing and return false. An object of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setMessage((com.galrivio.prime.module.bean.MessageItemViewBean) variable);
        }
        else if (117 == variableId) {
            setNumberType((java.lang.String) variable);
        }
        else if (190 == variableId) {
            setUnReadMessageCount((java.lang.Integer) variable);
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
     * The three tracked setters share one order: store the value, OR the dirty bit under the lock,
     * notify property observers, then request a rebind. The views are updated by a later
     * executeBindings pass, not inline.
     */
    @Override
    public void setMessage(@Nullable com.galrivio.prime.module.bean.MessageItemViewBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setNumberType(@Nullable java.lang.String NumberType) {
        this.mNumberType = NumberType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setUnReadMessageCount(@Nullable java.lang.Integer UnReadMessageCount) {
        this.mUnReadMessageCount = UnReadMessageCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change ever
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each top-level block runs only when its input bits are dirty and computes display values
     * into locals, and the final blocks write the views. Bits above 0x10 are set only on the local
     * copy, to record which branch each conditional took. They steer later blocks in the same pass
     * and are never stored back.
     */
    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a setter called during this pass
        // marks a fresh pass instead of being lost. The locals then give one consistent snapshot
        // of the variables.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrivio.prime.module.bean.MessageItemViewBean message = mMessage;
        java.lang.String numberType = mNumberType;
        java.lang.Integer unReadMessageCount = mUnReadMessageCount;
        java.lang.String messageGetTime1_1 = null;
        java.lang.String messageGetDisplayName6_1 = null;
        android.graphics.drawable.Drawable ivMessageFaceAndroidDrawableImageMessageFamilyIvMessageFaceContextGetDrawableImgGalrivioIvMessageFace8 = null;
        java.lang.String messageGetFormatContactNumber7_1 = null;
        boolean messageServiceChat5 = false;
        int androidxConstraintlayoutWidgetGroupVisibility4_1 = 0;
        float mcvContentAndroidDimenDp20McvContentAndroidDimenDp5 = 0f;
        int androidxConstraintlayoutWidgetGroupVisibility3 = 0;
        boolean messageIsGroup4_1 = false;

        boolean javaLangIntegerUnBox = false;
        int androidxConstraintlayoutWidgetBannerlayoutVisibility2 = 0;
        boolean javaLangStringEqualsComMessageMessageType11 = false;

        // Mask 0x11 means the message changed or a full refresh. With a null message, every string
        // stays null, isGroup is false and the type is null, so the banner is GONE and the normal
        // group is VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
                java.lang.String messageMessageType10 = null;

                if (message != null) {
                    // read message.time
                    messageGetTime1_1 = message.getTime();
                    // read message.displayName
                    messageGetDisplayName6_1 = message.getDisplayName();
                    // read message.formatContactNumber
                    messageGetFormatContactNumber7_1 = message.getFormat_contact_number();
                    // read message.messageType
                    messageMessageType10 = message.getMessage_type();
                    // read message.isGroup
                    messageIsGroup4_1 = message.isGroup();
                }
            // A non-group message sets 0x80 and 0x8000. Those bits, not the serviceChat value,
            // open the block below that reads serviceChat, so serviceChat is consulted only for
            // non-group messages.
            if((dirtyFlags & 0x11L) != 0) {
                if(messageIsGroup4_1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // read message.messageType.equals("11")
                javaLangStringEqualsComMessageMessageType11 = messageMessageType10 != null ? messageMessageType10.equals("11") : false;
            // Only the exact string "11" selects the banner. For example, "011" or a null type
            // gives banner GONE and normal group VISIBLE.
            if((dirtyFlags & 0x11L) != 0) {
                if(javaLangStringEqualsComMessageMessageType11) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read message.messageType.equals("11") ? View.VISIBLE : View.GONE
                androidxConstraintlayoutWidgetBannerlayoutVisibility2 = ((javaLangStringEqualsComMessageMessageType11)) ? (View.VISIBLE) : (View.GONE);
                // read message.messageType.equals("11") ? View.GONE : View.VISIBLE
                androidxConstraintlayoutWidgetGroupVisibility3 = ((javaLangStringEqualsComMessageMessageType11)) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

                // read unReadMessageCount > 0
                javaLangIntegerUnBox = androidx.databinding.ViewDataBinding.safeUnbox(unReadMessageCount) > 0;
            // safeUnbox maps a null count to 0, so null or 0 gives the content view dp_5 of end
            // padding, while a count of 3 gives dp_20.
            if((dirtyFlags & 0x14L) != 0) {
                if(javaLangIntegerUnBox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read unReadMessageCount > 0 ? @dimen/dp_20 : @dimen/dp_5
                mcvContentAndroidDimenDp20McvContentAndroidDimenDp5 = ((javaLangIntegerUnBox)) ? (mcvContent.getResources().getDimension(R.dimen.dp_20)) : (mcvContent.getResources().getDimension(R.dimen.dp_5));
        }
        // batch finished
        if ((dirtyFlags & 0x8080L) != 0) {



                // Entered only when this pass classified the message as non-group (bits 0x80 and
                // 0x8000). For a group message, messageServiceChat5 stays false.
                if (message != null) {
                    // read message.serviceChat
                    messageServiceChat5 = message.getServiceChat();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(messageServiceChat5) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                // read message.serviceChat ? @drawable/img_galrivio : null
                ivMessageFaceAndroidDrawableImageMessageFamilyIvMessageFaceContextGetDrawableImgGalrivioIvMessageFace8 = ((messageServiceChat5)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMessageFace.getContext(), R.drawable.img_galrivio)) : (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            if(messageIsGroup4_1) {
                // A group always shows img_message_family. A service chat that is not a group
                // shows img_galrivio. Otherwise the drawable stays null.
                ivMessageFaceAndroidDrawableImageMessageFamilyIvMessageFaceContextGetDrawableImgGalrivioIvMessageFace8 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMessageFace.getContext(), R.drawable.img_message_family);
            }
            // the face image is shown for group and service conversations
            boolean messageIsGroupMessageServiceChat = messageIsGroup4_1 || messageServiceChat5;
            // When neither flag holds, ivMessageFace is set to GONE and bindImageResId receives a
            // null drawable.
            if((dirtyFlags & 0x11L) != 0) {
                if(messageIsGroupMessageServiceChat) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read (message.isGroup || message.serviceChat) ? View.VISIBLE : View.GONE
                androidxConstraintlayoutWidgetGroupVisibility4_1 = ((messageIsGroupMessageServiceChat)) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // numberType is written only when it changed (0x2) or on a full refresh, independent
            // of the message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberType, numberType);
        }
        // All message-derived writes happen together under 0x11. clBanner and groupNormal always
        // get opposite visibilities, so a type of "11" swaps the normal row for the banner. The
        // CustomAttribute adapters receive the whole bean, which may be null.
        if ((dirtyFlags & 0x11L) != 0) {
            this.clBanner.setVisibility(androidxConstraintlayoutWidgetBannerlayoutVisibility2);
            this.groupNormal.setVisibility(androidxConstraintlayoutWidgetGroupVisibility3);
            com.galrivio.prime.widget.CustomAttribute.ContactTextViewBGRes(this.itemMessageCtvFace, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageCtvName, messageGetDisplayName6_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageCtvTime, messageGetTime1_1);
            com.galrivio.prime.widget.CustomAttribute.bindImageResId(this.ivMessageFace, ivMessageFaceAndroidDrawableImageMessageFamilyIvMessageFaceContextGetDrawableImgGalrivioIvMessageFace8);
            this.ivMessageFace.setVisibility(androidxConstraintlayoutWidgetGroupVisibility4_1);
            com.galrivio.prime.widget.CustomAttribute.messageContentView(this.mcvContent, message);
            com.galrivio.prime.widget.CustomAttribute.bindNumberArea(this.tvArea, messageGetFormatContactNumber7_1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // getDimension returns pixels as a float, resolved from the content view's resources
            // at bind time.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mcvContent, mcvContentAndroidDimenDp20McvContentAndroidDimenDp5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
