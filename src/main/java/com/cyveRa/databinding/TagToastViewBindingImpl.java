/*
 * Concrete binding for the toast layout that finds its views once and otherwise does no work. The
 * constructor resolves three slots, locating the two child views by id, and then runs
 * invalidateAll. The layout binds no expressions, so executeBindings only snapshots and clears the
 * dirty flags.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class TagToastViewBindingImpl extends TagToastViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are found by these ids, and slot 0 is the root FrameLayout.
    sViewsWithIds.put(R.id.tag_toast_fl, 1);
    sViewsWithIds.put(R.id.tag_toast_view_textview, 2);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * All bits start set, and invalidateAll narrows them to 0x1. After the first executeBindings
   * pass they are 0, so hasPendingBindings reports false.
   */
  private long mDirtyFlags = -1L;

  public TagToastViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TagToastViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  /**
   * No observable fields are tracked (the count passed to super is 0), so no field change triggers
   * a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
