/*
 * Attaches the bound click listener to dialogRequestPermissionOk, the only bound value of this
 * layout. setClick stores the listener, sets dirty bit 0x1, notifies property 32 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings reads and clears the mask under a lock
 * and reattaches the listener when either bit is set.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.common.custom_view.roundlayout.RoundLinearLayout;

public class DialogRequestPermissionBindingImpl extends DialogRequestPermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No view is located by id alone, so mapBindings fills both slots from view tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RoundLinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogRequestPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root RoundLinearLayout and 1 is the Ok text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogRequestPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.dialogRequestPermissionOk.setTag(null);
    this.mboundView0 = (RoundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass attaches the listener even if setClick is never called; a
    // null listener is then applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 32 is handled; every other id returns false, which tells the caller the variable is
    // not part of this layout.
    if (32 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are bound (the local field count passed up is 0), so a field change
    // never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting under the lock keeps a bit set by a concurrent setClick for the next pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    // 0x3 is the listener bit 0x1 plus the invalidate-all bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {
      this.dialogRequestPermissionOk.setOnClickListener(click);
    }
  }
}
