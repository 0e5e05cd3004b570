/*
 * Concrete binding for the pay password layout. The constructor maps six views, clears their tags
 * and schedules a first bind. setClick sets dirty bit 0x2 and invalidateAll sets 0x4.
 * executeBindings consumes those bits to give the one listener to ivClose and tvComplete; the code
 * string is only stored.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentSetupPayPwdBindingImpl extends FragmentSetupPayPwdBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without binding expressions get slot indices 3 to 5 from these ids; mapBindings finds
   * slots 0 to 2 through the layout's binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_1, 3);
    sViewsWithIds.put(R.id.tv_2, 4);
    sViewsWithIds.put(R.id.tv_vc, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSetupPayPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the length of the bindings array: index 0 for the root and 1 to 5 for the views passed
    // to super.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSetupPayPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.galrivio.prime.widget.numberVerifyBox.VerifyCodeRecView) bindings[5]
        );
    this.ivClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvComplete.setTag(null);
    setRootTag(root);
    // Sets flag 0x4, so the first executeBindings assigns the current listener, null if setClick
    // was never called.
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
    // Ids 22 and 20 route to setCodeStr and setClick; any other id returns false, so generic
    // callers learn the variable is not part of this layout.
    if (22 == variableId) {
        setCodeStr((String) variable);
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
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setCodeStr(@Nullable String CodeStr) {
    this.mCodeStr = CodeStr;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter running meanwhile sets fresh bits for
        // the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    // 0x6 covers 0x2 and 0x4. After construction 0x4 & 0x6 = 0x4, and after setClick 0x2 & 0x6 =
    // 0x2, so either case reassigns the listener.
    if ((dirtyFlags & 0x6L) != 0) {
        this.ivClose.setOnClickListener(click);
        this.tvComplete.setOnClickListener(click);
    }
  }
  // dirty flag; 0x2L marks the click listener as changed
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
