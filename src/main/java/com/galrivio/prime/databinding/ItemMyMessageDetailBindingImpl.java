/*
 * Binds one message-detail row: a MessageViewInfoBean, a click listener and two Boolean flags
 * drive a time label, a name label, a face image, a content view and a tip TextView (mboundView5).
 * Each setter stores its value, ORs a dirty bit under the lock (0x1 isShowName, 0x2 hidetime, 0x4
 * bean, 0x8 click) and requests a rebind, and 0x10 is the full-refresh bit. executeBindings
 * recomputes only the affected values. When the bean is an edit-group entry or carries a
 * new-message tip, the tip TextView is shown and the face, content and name are hidden. Otherwise
 * the name follows isShowName.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class ItemMyMessageDetailBindingImpl extends ItemMyMessageDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every mapped view is one the binding writes to.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMyMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root layout, 1 the time, 2 the face, 3 the name, 4 the content, and 5
        // the tip TextView, which is kept privately as mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galrivio.prime.widget.MessageDetailsItemView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.itemMyMessageDetailContent.setTag(null);
        this.itemMyMessageDetailFace.setTag(null);
        this.itemMyMessageDetailName.setTag(null);
        this.itemMyMessageDetailTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last so the first pass finds all view fields assigned. It sets 0x10, which is part
        // of the masks 0x12, 0x14, 0x15 and 0x18.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x10 instead of adding to them. Nothing is lost, because 0x10
     * reaches every write block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Routes by BR id: 82 isShowName, 52 hidetime, 10 bean, 20 click. Unknown ids return false,
     * and an object of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setIsShowName((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setHidetime((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setBean((com.galrivio.prime.module.bean.MessageViewInfoBean) variable);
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
    public void setIsShowName(@Nullable java.lang.Boolean IsShowName) {
        this.mIsShowName = IsShowName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setHidetime(@Nullable java.lang.Boolean Hidetime) {
        this.mHidetime = Hidetime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galrivio.prime.module.bean.MessageViewInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * The click listener is tracked with bit 0x8 and applied to the content, face and root views
     * in the 0x18 block.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a setter running during the pass
        // starts a fresh one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowName = mIsShowName;
        java.lang.Boolean hidetime = mHidetime;
        com.galrivio.prime.module.bean.MessageViewInfoBean bean = mBean;
        android.view.View.OnClickListener click = mClick;
        int hidetimeViewVISIBLEViewGONE4_1 = 0;
        boolean javaLangBooleanUnBoxHidetime2 = false;
        android.graphics.drawable.Drawable mboundView5AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView5ContextDrawableIconMessageLine7 = null;
        java.lang.String beanName10 = null;
        java.lang.String beanTime8 = null;
        boolean beanIsEditGroup5 = false;
        boolean beanIsEditGroup5_1 = false;
        boolean javaLangBooleanUnBoxIsShowName0 = false;
        boolean beanNewMessageTips3 = false;
        int beanIsEditGroupViewVISIBLEViewGONE6 = 0;
        int beanIsEditGroupViewGONEViewVISIBLE6_1 = 0;
        int isShowNameViewVISIBLEViewGONE1_1 = 0;

        // A hidetime of true shows the time label. Null (which safeUnbox turns into false) or
        // false hides it with GONE.
        if ((dirtyFlags & 0x12L) != 0) {

                // read hidetime
                javaLangBooleanUnBoxHidetime2 = androidx.databinding.ViewDataBinding.safeUnbox(hidetime);
            if((dirtyFlags & 0x12L) != 0) {
                if(javaLangBooleanUnBoxHidetime2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read hidetime ? View.VISIBLE : View.GONE
                hidetimeViewVISIBLEViewGONE4_1 = ((javaLangBooleanUnBoxHidetime2)) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {



                // Mask 0x15 covers isShowName as well as bean, because the name's visibility below
                // also depends on isEditGroup. A null bean leaves isEditGroup and newMessageTips
                // false and the name and time null.
                if (bean != null) {
                    // read bean.isEditGroup
                    beanIsEditGroup5 = bean.isEditGroup();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(beanIsEditGroup5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Text and tip values are read only when the bean itself changed or on a full refresh
            // (0x14). A change to isShowName alone leaves the current text in the views.
            if ((dirtyFlags & 0x14L) != 0) {

                if (bean != null) {
                    // read bean.time
                    beanTime8 = bean.getTime();
                    // read bean.newMessageTips
                    beanNewMessageTips3 = bean.getNewMessageTips();
                    // read bean.name
                    beanName10 = bean.getName();
                }
                // A tip gets icon_message_line, which is later used as both the start and end
                // drawable of the tip TextView. No tip gives null, which clears both drawables.
                if((dirtyFlags & 0x14L) != 0) {
                    if(beanNewMessageTips3) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read bean.newMessageTips ? @drawable/icon_message_line : null
                mboundView5AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView5ContextDrawableIconMessageLine7 = ((beanNewMessageTips3)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_message_line)) : (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Bit 0x200 means isEditGroup was false in this pass. newMessageTips is read again
            // here so that a pass started only by isShowName (0x1) still knows whether a tip
            // replaces the name.
            if (bean != null) {
                // read bean.newMessageTips
                beanNewMessageTips3 = bean.getNewMessageTips();

            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(beanNewMessageTips3) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // an edit-group tip takes the message's place just like a new-message tip
            beanIsEditGroup5_1 = beanNewMessageTips3;
            if (beanIsEditGroup5) {
                beanIsEditGroup5_1 = true;
            }
            // For example, isEditGroup false with newMessageTips true gives true. Both false gives
            // false and sets 0x20, which is the only way the isShowName block below runs.
            if((dirtyFlags & 0x15L) != 0) {
                if(beanIsEditGroup5_1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(beanIsEditGroup5_1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // The tip TextView and the face/content pair always get opposite visibilities, and
            // they are written only when the bean changed (0x14).
            if((dirtyFlags & 0x14L) != 0) {
                // read (bean.isEditGroup || bean.newMessageTips) ? View.VISIBLE : View.GONE
                beanIsEditGroupViewVISIBLEViewGONE6 = ((beanIsEditGroup5_1)) ? (View.VISIBLE) : (View.GONE);
                // read (bean.isEditGroup || bean.newMessageTips) ? View.GONE : View.VISIBLE
                beanIsEditGroupViewGONEViewVISIBLE6_1 = ((beanIsEditGroup5_1)) ? (View.GONE) : (View.VISIBLE);
            }
            }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {



                // read isShowName
                javaLangBooleanUnBoxIsShowName0 = androidx.databinding.ViewDataBinding.safeUnbox(isShowName);
            // isShowName is consulted only when neither tip condition holds. Null counts as false
            // and hides the name.
            if((dirtyFlags & 0x20L) != 0) {
                if(javaLangBooleanUnBoxIsShowName0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read isShowName ? View.VISIBLE : View.GONE
                isShowNameViewVISIBLEViewGONE1_1 = ((javaLangBooleanUnBoxIsShowName0)) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // When a tip row is shown, the 0x20 block is skipped and the local's starting 0
            // (VISIBLE) is overridden here. So the name is hidden next to a tip whatever
            // isShowName holds.
            if(beanIsEditGroup5_1) {
                    isShowNameViewVISIBLEViewGONE1_1 = View.GONE;
            }
        }

        // Mask 0x18 means the click changed or a full refresh. The same listener, possibly null,
        // goes to the content, the face and the root.
        if ((dirtyFlags & 0x18L) != 0) {
            this.itemMyMessageDetailContent.setOnClickListener(click);
            this.itemMyMessageDetailFace.setOnClickListener(click);
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.galrivio.prime.widget.CustomAttribute.messageContentView(this.itemMyMessageDetailContent, bean);
            this.itemMyMessageDetailContent.setVisibility(beanIsEditGroupViewGONEViewVISIBLE6_1);
            this.itemMyMessageDetailFace.setVisibility(beanIsEditGroupViewGONEViewVISIBLE6_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMyMessageDetailName, beanName10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMyMessageDetailTime, beanTime8);
            // messageDetailsEditGroup receives the whole bean, which may be null.
            com.galrivio.prime.widget.CustomAttribute.messageDetailsEditGroup(this.mboundView5, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView5, mboundView5AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView5ContextDrawableIconMessageLine7);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView5, mboundView5AndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView5ContextDrawableIconMessageLine7);
            this.mboundView5.setVisibility(beanIsEditGroupViewVISIBLEViewGONE6);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.itemMyMessageDetailTime.setVisibility(hidetimeViewVISIBLEViewGONE4_1);
        }
        // Written under 0x15 because the name's visibility depends on both isShowName and the
        // bean's flags.
        if ((dirtyFlags & 0x15L) != 0) {
            this.itemMyMessageDetailName.setVisibility(isShowNameViewVISIBLEViewGONE1_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
