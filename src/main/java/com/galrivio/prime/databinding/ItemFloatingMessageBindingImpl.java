/*
 * Shows a message's display name and body text in the floating message row. setMessage stores the
 * bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 as a full
 * refresh. executeBindings tests mask 0x3 and writes both texts from one snapshot of the message.
 * The face and close images are located and exposed but not written by this class.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class ItemFloatingMessageBindingImpl extends ItemFloatingMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These two views are found by resource id rather than by binding tag, landing in slots 3 and
    // 4, so the constructor does not clear their tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_message_ctv_face, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFloatingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: 0 root frame, 1 name, 2 content, 3 face, 4 close.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemFloatingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.itemMessageCtvName.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // Queues a full refresh so the first pass writes both texts even with no message set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0x2, which alone satisfies the 0x3 mask tested in executeBindings.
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
    // An unknown id returns false; a value of the wrong type for id 101 throws ClassCastException
    // at the cast.
    boolean variableSet = true;
    // 101 = message
    if (101 == variableId) {
      setMessage((com.galrivio.prime.module.bean.MessageItemViewBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock keeps bits set by a concurrent setMessage for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageDisplayName = null;
    com.galrivio.prime.module.bean.MessageItemViewBean message = mMessage;
    java.lang.String messageMessagebodyText = null;
    com.galrivio.prime.module.bean.MessagebodyBean messageMessagebody = null;

    // 0x3 is the message bit 0x1 plus the refresh bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {



        if (message != null) {
            // read message.DisplayName
            messageDisplayName = message.getDisplayName();
            // read message.Messagebody
            messageMessagebody = message.getMessagebody();
        }


        // Each link is null-checked, so a null message or null body leaves the text null and
        // clears tvContent. Example: a message whose body is null shows its name and an empty
        // content line.
        if (messageMessagebody != null) {
            // read message.Messagebody.Text
            messageMessagebodyText = messageMessagebody.getText();
        }
    }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessageCtvName, messageDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, messageMessagebodyText);
        }
    }
}
