/*
 * Binds one click listener of the quit confirmation layout to both its Cancel and Ok views,
 * tracking changes in a dirty-flag mask. setClick sets bit 0x4, notifies property 32 and requests
 * a rebind, and invalidateAll sets bit 0x8. executeBindings reads and clears the mask under a lock
 * and reattaches the listener when either bit is set. setAppname and setName only store their
 * values: they set no bit, send no notification, and executeBindings does not read them.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class DialogQuitFamilyGroupMakesureBindingImpl extends DialogQuitFamilyGroupMakesureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The Content view has no binding expression, so it is found by id into slot 3.
    sViewsWithIds.put(R.id.dialog_quit_family_group_makesure_content, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogQuitFamilyGroupMakesureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root ConstraintLayout, 1 the Ok view, 2 the Cancel view and 3 the
    // Content view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogQuitFamilyGroupMakesureBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[2]
        , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[3]
        , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[1]
        );
    // Clears the lookup tags of the two views that carry the listener binding.
    this.dialogQuitFamilyGroupMakesureCancel.setTag(null);
    this.dialogQuitFamilyGroupMakesureOk.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Ids 12, 39 and 32 map to the app name, name and listener setters; any other id returns
    // false.
    if (12 == variableId) {
      setAppname((java.lang.String) variable);
    }
    else if (39 == variableId) {
      setName((java.lang.String) variable);
    }
    else if (32 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAppname(@Nullable java.lang.String Appname) {
    // Only stores the value; no rebind is requested, and executeBindings never reads this field.
    this.mAppname = Appname;
  }
  @Override
  public void setName(@Nullable java.lang.String Name) {
    this.mName = Name;
  }
  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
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
      // Taking and clearing the mask under the lock keeps bits set by a concurrent setter for the
      // next pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    // 0xc combines the listener bit 0x4 and the invalidate-all bit 0x8. One listener instance
    // serves both views, so it has to check the view it receives to tell them apart.
    if ((dirtyFlags & 0xcL) != 0) {
      this.dialogQuitFamilyGroupMakesureCancel.setOnClickListener(click);
      this.dialogQuitFamilyGroupMakesureOk.setOnClickListener(click);
    }
  }
}
