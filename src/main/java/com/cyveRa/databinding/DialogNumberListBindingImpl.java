/*
 * Pushes the deal text and the click listener of the number-list layout onto numberListDealTv,
 * batching changes in a bit mask of dirty flags. Each setter stores its value, sets its own bit,
 * notifies listeners of its property id and requests a rebind. executeBindings later reads and
 * clears the mask under a lock and updates only the views whose bits are set. Bit 0x1 tracks the
 * listener, 0x2 the text, and 0x4 marks everything stale.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class DialogNumberListBindingImpl extends DialogNumberListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The recycler view has no binding expression, so it is found by its id and placed in slot 2
    // of the bindings array.
    sViewsWithIds.put(R.id.number_list_rv, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll call then replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public DialogNumberListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 is numberListDealTv and 2 is numberListRv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogNumberListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[1]
        , (com.cyveRa.common.custom_view.roundlayout.RoundRecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags that were used to locate the views once mapping has found them.
    this.mboundView0.setTag(null);
    this.numberListDealTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Routes a property id to its setter, for example 50 to setDealText, and returns false for any
    // id this layout does not bind.
    if (32 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (50 == variableId) {
      setDealText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setDealText(@Nullable java.lang.String DealText) {
    this.mDealText = DealText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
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
      // The mask is copied and reset under the lock, so a setter that runs during binding sets
      // bits for the next pass and is not lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    java.lang.String dealText = mDealText;
    // 0x5 is the listener bit plus the invalidate-all bit. After setDealText alone the mask is
    // 0x2: 0x2 & 0x5 is 0, so the listener is left as is, while 0x2 & 0x6 is nonzero, so the text
    // is set.
    if ((dirtyFlags & 0x5L) != 0) {
      this.numberListDealTv.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberListDealTv, dealText);
    }
  }
}
