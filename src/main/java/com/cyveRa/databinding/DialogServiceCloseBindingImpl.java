/*
 * Implements the service-close dialog binding: it finds its four views once, then on each binding
 * pass sets the click listener on the OK view when the listener changed or all was invalidated.
 * mDirtyFlags uses 0x1 for a new listener and 0x4 for full invalidation. setClick marks its bit
 * and schedules a pass; setTime only stores the string, and executeBindings never reads it.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.cyveRa.common.custom_view.roundlayout.RoundConstraintLayout;

public class DialogServiceCloseBindingImpl extends DialogServiceCloseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the tip and line ids, which carry no binding expression, to slots 2 and 3; slots 0 and
    // 1 come from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.service_close_tip, 2);
    sViewsWithIds.put(R.id.service_close_line, 3);
  }

  /**
   * All bits set at first; the constructor's invalidateAll then leaves only 0x4.
   */
  private long mDirtyFlags = -1L;

  /**
   * Root layout of the dialog, kept so its binding tag can be cleared.
   */
  @NonNull
  private final RoundConstraintLayout mboundView0;

  public DialogServiceCloseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans the root once and returns 4 views in the slot order above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogServiceCloseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes the line view, slot 1 the OK view and slot 2 the tip, matching the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );

    // The root and the OK view had tags for mapping only, so they are reset to null before the
    // root is registered and the first pass is scheduled.
    this.mboundView0 = (com.cyveRa.common.custom_view.roundlayout.RoundConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.serviceCloseOk.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Keeps only the full-invalidation bit, since the next pass reapplies everything.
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
    // Id 32 goes to setClick and id 80 to setTime; any other id returns false, and a value of the
    // wrong type throws ClassCastException.
    boolean variableSet = true;
    if (32 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (80 == variableId) {
      setTime((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    // Sets bit 0x1 under the lock, then notifies observers and schedules a pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setTime(@Nullable String Time) {
    this.mTime = Time;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the mask atomically, so a setClick made during this pass gets a pass of its
    // own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    // Mask 0x5 matches the listener bit or the invalidation bit; after construction the flags are
    // 0x4, so the current listener, even null, is applied.
    if ((dirtyFlags & 0x5L) != 0) {
      this.serviceCloseOk.setOnClickListener(click);
    }
  }

  /**
   * No observable fields are tracked, so field changes are ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
