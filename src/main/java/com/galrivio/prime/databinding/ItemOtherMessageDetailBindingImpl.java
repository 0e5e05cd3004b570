/*
 * Copies the bean, click listener and hidetime flag into the item's views. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits, then updates only the view groups whose inputs changed.
 * invalidateAll sets bit 0x8, and every group mask includes that bit, so the first pass fills all
 * views. The bean drives the content view, the face colour, the time text and the tvMmsValid
 * visibility. The listener goes to four views, and hidetime controls whether the time view is
 * shown.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOtherMessageDetailBindingImpl extends ItemOtherMessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, meaning there are no included layouts and no views looked up by id
        // alone, so mapBindings finds all six views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOtherMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: the root goes in slot 0 and the five children in
        // slots 1 to 5. The private constructor's casts depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOtherMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 1 is the time view, 2 the face, 3 the image, 4 the content and
        // 5 tvMmsValid. Passing 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (com.galrivio.prime.widget.MessageDetailsItemView) bindings[4]
            , (com.galrivio.prime.widget.ContactTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then tags the root
        // with this binding so that bind can find it again.
        this.itemOtherMessageDetailContent.setTag(null);
        this.itemOtherMessageDetailFace.setTag(null);
        this.itemOtherMessageDetailTime.setTag(null);
        this.ivMessageFace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMmsValid.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because each group test (0x9, 0xa, 0xc) includes that
                // bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending setter or invalidation has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 52 = hidetime, 10 = bean, 20 = click
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the existing mapping comment. An unknown id returns false so the caller
        // knows the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (52 == variableId) {
            setHidetime((Boolean) variable);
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
    public void setHidetime(@Nullable Boolean Hidetime) {
        // Stores the value before setting the bit, so the pass that runs after requestRebind sees
        // the new value. notifyPropertyChanged(52) tells listeners of the bindable property about
        // the change.
        this.mHidetime = Hidetime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galrivio.prime.module.bean.MessageViewInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy and clears the flags under the lock. If a setter runs during the pass, its
        // bit lands on the cleared mask and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one consistent set of values.
        java.lang.Boolean hidetime = mHidetime;
        com.galrivio.prime.module.bean.MessageViewInfoBean bean = mBean;
        android.view.View.OnClickListener click = mClick;

        int beanMessage_typeEquals10ViewVISIBLEViewGONE = 0;
        java.lang.String beanTime = null;
        int hidetimeViewVISIBLEHidetimeViewGONE = 0;
        java.lang.String beanMessage_type = null;

        // 0x9 is the hidetime bit plus the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {

                // read hidetime, null counts as false
                boolean safeUnboxHidetime = ViewDataBinding.safeUnbox(hidetime);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxHidetime) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read hidetime ? View.VISIBLE : View.GONE
                hidetimeViewVISIBLEHidetimeViewGONE = ((safeUnboxHidetime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is the bean bit plus the invalidate bit. With a null bean both strings stay null, so
        // the time text becomes null and tvMmsValid becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                if (bean != null) {
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.message_type
                    beanMessage_type = bean.getMessage_type();
                }

                // read bean.message_type.equals("10")
                boolean beanMessage_typeEquals10 = false;

                // equals is called on the type string, so a null type gives false rather than an
                // exception. For example, a type of "10" gives VISIBLE and "2" gives GONE.
                if (beanMessage_type != null) {
                    // read bean.message_type.equals("10")
                    beanMessage_typeEquals10 = beanMessage_type.equals("10");
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(beanMessage_typeEquals10) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read beanMessage_typeEquals10 ? View.VISIBLE : View.GONE
                beanMessage_typeEquals10ViewVISIBLEViewGONE = ((beanMessage_typeEquals10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This uses the same mask as the block that computed beanTime and the visibility value, so
        // both are ready here. The two CustomAttribute adapters receive the bean even when it is
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.galrivio.prime.widget.CustomAttribute.messageContentView(this.itemOtherMessageDetailContent, bean);
            com.galrivio.prime.widget.CustomAttribute.ContactTextViewBGColor(this.itemOtherMessageDetailFace, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOtherMessageDetailTime, beanTime);
            this.tvMmsValid.setVisibility(beanMessage_typeEquals10ViewVISIBLEViewGONE);
        }
        // 0xc is the click bit plus the invalidate bit. One listener serves four views, including
        // the root, so the handler has to tell them apart by the view it is given.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemOtherMessageDetailContent.setOnClickListener(click);
            this.itemOtherMessageDetailFace.setOnClickListener(click);
            this.ivMessageFace.setOnClickListener(click);
            this.mboundView0.setOnClickListener(click);
        }
        // Time visibility is kept in its own group, so toggling hidetime does not rerun the bean
        // work.
        if ((dirtyFlags & 0x9L) != 0) {

            this.itemOtherMessageDetailTime.setVisibility(hidetimeViewVISIBLEHidetimeViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hidetime
        flag 1 (0x2L): bean
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): bean.message_type.equals("10") ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.message_type.equals("10") ? View.VISIBLE : View.GONE
        flag 6 (0x40L): hidetime ? View.VISIBLE : View.GONE
        flag 7 (0x80L): hidetime ? View.VISIBLE : View.GONE
      flag mapping end*/
}
