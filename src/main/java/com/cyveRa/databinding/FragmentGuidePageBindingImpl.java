/*
 * Implements the guide-page binding: it finds the root LinearLayout and the ViewPager once and
 * accepts an ObservableInt through setNum or setVariable. Dirty state is a bit mask, with 0x1 for
 * a change reported in observable field 0 and 0x2 for full invalidation. executeBindings clears
 * that mask and updates no view, so a binding pass has no visible effect on this layout.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class FragmentGuidePageBindingImpl extends FragmentGuidePageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the pager has an id entry, in slot 1; slot 0, the root, is found by its binding tag.
    sViewsWithIds.put(R.id.guide_page_vp, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set at first; invalidateAll in the constructor narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentGuidePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans the root once and returns 2 views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentGuidePageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count, which reserves observable slot 0 that onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    // The root's mapping tag is cleared before the binding is registered on it and the first pass
    // is scheduled.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Keeps only the invalidation bit and schedules a pass.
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
    // Id 6 goes to setNum and any other id returns false; a value that is not an ObservableInt
    // throws ClassCastException.
    boolean variableSet = true;
    if (6 == variableId) {
      setNum((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNum(@Nullable ObservableInt Num) {
    this.mNum = Num;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only slot this binding handles; every other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeNum((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNum(ObservableInt Num, int fieldId) {
    // For fieldId 0 it sets bit 0x1 and returns true, which tells the base class a rebind is due;
    // other field ids return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the mask under the lock so later changes start fresh, but no view is
    // updated afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
