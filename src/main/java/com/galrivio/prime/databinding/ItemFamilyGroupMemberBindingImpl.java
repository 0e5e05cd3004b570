/*
 * Keeps the family-group-member row views in step with a message bean, a click listener and a
 * hide-time flag. Each setter stores its value, ORs one bit into mDirtyFlags under the object
 * lock, notifies property listeners and asks for a rebind. executeBindings later takes and clears
 * those bits and only writes views whose inputs are marked. Bit 0x1 is the flag, 0x2 the bean, 0x4
 * the listener and 0x8 a full refresh from invalidateAll, so every mask tested includes 0x8.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFamilyGroupMemberBindingImpl extends ItemFamilyGroupMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor replaces this through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFamilyGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a seven-slot array with the layout's views by index; with sViewsWithIds
      // null, every slot is found through a binding tag.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemFamilyGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts must follow the parent constructor's parameter order: slot 4 content, 2 face, 3
      // name, 1 time, 5 and 6 the two other texts. The 0 means no observable fields are tracked,
      // which is why onFieldChange returns false.
      super(bindingComponent, root, 0
      , (com.galrivio.prime.widget.MessageDetailsItemView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    // Clears the tags mapBindings used to locate each view.
    this.itemFamilyGroupMemberContent.setTag(null);
    this.itemFamilyGroupMemberFace.setTag(null);
    this.itemFamilyGroupMemberName.setTag(null);
    this.itemFamilyGroupMemberTime.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMmsValid.setTag(null);
    this.tvOtherMsg.setTag(null);
    setRootTag(root);
    // Queues a full refresh, so the first executeBindings writes every view even if no variable is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x8 alone satisfies every mask tested in
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter or invalidateAll until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false so the caller can tell this layout lacks that variable; a value
    // of the wrong type for a known id throws ClassCastException at the cast.
    boolean variableSet = true;
    // 52 = hidetime, 10 = bean, 20 = click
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
    this.mHidetime = Hidetime;
    // The lock guards only the flag word; the field write and the notifications happen outside it.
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
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    // Copying and zeroing under the lock means a setter that runs during this pass leaves fresh
    // bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each variable once so the whole pass works from one snapshot.
    java.lang.Boolean hidetime = mHidetime;
    com.galrivio.prime.module.bean.MessageViewInfoBean bean = mBean;
    android.view.View.OnClickListener click = mClick;

    int beanTvOtherMassageVISIBLEViewGONE = 0;
    int beanTvMmsValidVISIBLEViewGONE = 0;
    int beanItemFamilyGroupMemberContentVISIBLEViewGONE = 0;
    java.lang.String beanTime = null;
    java.lang.String beanName = null;
    java.lang.String beanMessage_type = null;
    int hidetimeViewVISIBLEViewGONE = 0;
    boolean beanEditGroup = false;

    // 0x9 is the hide-time bit 0x1 plus the refresh bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {

        // read safeUnbox(hidetime), null counts as false
        boolean hidetimeSafeUnbox = ViewDataBinding.safeUnbox(hidetime);
        if (hidetimeSafeUnbox) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }

        // read hidetime ? VISIBLE : GONE
        hidetimeViewVISIBLEViewGONE = hidetimeSafeUnbox ? View.VISIBLE : View.GONE;
    }
    // 0xa is the bean bit 0x2 plus 0x8. With a null bean the defaults stand: editGroup false and
    // all strings null, so content, face and name become VISIBLE, tvOtherMsg and tvMmsValid GONE,
    // and name and time are cleared.
    if ((dirtyFlags & 0xaL) != 0) {


        if (bean != null) {
            // read bean.EditGroup
            beanEditGroup = bean.isEditGroup();
            // read bean.Time
            beanTime = bean.getTime();
            // read bean.Name
            beanName = bean.getName();
            // read bean.Message_type
            beanMessage_type = bean.getMessage_type();
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(beanEditGroup) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
        }
        // read bean.EditGroup ? GONE : VISIBLE
        beanItemFamilyGroupMemberContentVISIBLEViewGONE = beanEditGroup ? View.GONE : View.VISIBLE;
        // read bean.EditGroup ? VISIBLE : GONE
        beanTvOtherMassageVISIBLEViewGONE = beanEditGroup ? View.VISIBLE : View.GONE;

        // read bean.Message_type.equals("10")
        boolean beanMessage_typeEquals10 = (beanMessage_type != null) && beanMessage_type.equals("10");
        if((dirtyFlags & 0xaL) != 0) {
            if(beanMessage_typeEquals10) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read bean.Message_type.equals("10") ? VISIBLE : GONE
        beanTvMmsValidVISIBLEViewGONE = beanMessage_typeEquals10 ? View.VISIBLE : View.GONE;
    }

        if ((dirtyFlags & 0xaL) != 0) {

            // The whole bean, possibly null, goes to the custom adapter here and again for
            // tvOtherMsg below.
            com.galrivio.prime.widget.CustomAttribute.messageContentView(this.itemFamilyGroupMemberContent, bean);
            this.itemFamilyGroupMemberContent.setVisibility(beanItemFamilyGroupMemberContentVISIBLEViewGONE);
            // Content, face and name share one visibility value, so in every pass they show or
            // hide together.
            this.itemFamilyGroupMemberFace.setVisibility(beanItemFamilyGroupMemberContentVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFamilyGroupMemberName, beanName);
            this.itemFamilyGroupMemberName.setVisibility(beanItemFamilyGroupMemberContentVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFamilyGroupMemberTime, beanTime);
            this.tvMmsValid.setVisibility(beanTvMmsValidVISIBLEViewGONE);
            com.galrivio.prime.widget.CustomAttribute.messageDetailsEditGroup(this.tvOtherMsg, bean);
            this.tvOtherMsg.setVisibility(beanTvOtherMassageVISIBLEViewGONE);
        }
        // 0xc is the click bit 0x4 plus 0x8; the same listener goes to face, name and root, and a
        // null value clears all three handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemFamilyGroupMemberFace.setOnClickListener(click);
            this.itemFamilyGroupMemberName.setOnClickListener(click);
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The time text is written under the bean mask but its visibility only under the flag
            // mask, so a bean change alone does not alter whether the time shows.
            this.itemFamilyGroupMemberTime.setVisibility(hidetimeViewVISIBLEViewGONE);
        }
    }
}
