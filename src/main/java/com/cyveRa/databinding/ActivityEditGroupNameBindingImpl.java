/*
 * Concrete binding for the edit-group-name layout: it ties groupname two-way to the EditText and
 * forwards leftUrl, click and rightText to the included title bar. Each setter stores its value,
 * sets a dirty bit under the lock, notifies and requests a rebind. executeBindings then writes
 * only what those bits mark, and afterwards runs the title bar's own bindings. The inverse
 * listener at the end feeds typed text back through setGroupname, which completes the round trip.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class ActivityEditGroupNameBindingImpl extends ActivityEditGroupNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root LinearLayout, 1 the EditText, and 2 the title_bar include placed
    // under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"title_bar"},
        new int[] {2},
        new int[] {com.cyveRa.R.layout.title_bar});
    // No views are looked up by id here, because every mapped view is either tagged or included.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityEditGroupNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityEditGroupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root,
                                           Object[] bindings) {
    // One observed field, the title bar binding at local id 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (com.cyveRa.databinding.TitleBarBinding) bindings[2]
    );
    this.editGroupEt.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Triggers the first full bind, which also attaches the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the initial-binding bit. Every mask in executeBindings includes it, so the first
      // pass fills every target.
      mDirtyFlags = 0x20L;
    }
    // The title bar is invalidated too, so its own views are refilled, not only the values this
    // binding passes to it.
    editGroupTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending when this binding's bits are non-zero, or when the title bar still has unapplied
    // changes.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (editGroupTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps ids 34, 24, 32 and 9 to their setters. An unknown id returns false, and a wrong value
    // type throws ClassCastException.
    if (34 == variableId) {
      setGroupname((String) variable);
    }
    else if (24 == variableId) {
      setLeftUrl((android.graphics.drawable.Drawable) variable);
    }
    else if (32 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (9 == variableId) {
      setRightText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroupname(@Nullable String Groupname) {
    // The field is stored before its bit 0x2 is set, so the pass that bit schedules sees the new
    // name.
    this.mGroupname = Groupname;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
    this.mLeftUrl = LeftUrl;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setRightText(@Nullable java.lang.String RightText) {
    this.mRightText = RightText;
    // 0x10 makes the next pass push rightText into the title bar.
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the title bar the same lifecycle owner as this binding.
    editGroupTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title bar, is observed, and only its fieldId 0 sets flag 0x1 and
    // returns true.
    switch (localFieldId) {
      case 0 :
        return onChangeEditGroupTitle((com.cyveRa.databinding.TitleBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeEditGroupTitle(com.cyveRa.databinding.TitleBarBinding EditGroupTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear happen together under the lock, so a setter called mid-pass is kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String groupname = mGroupname;
    android.graphics.drawable.Drawable leftUrl = mLeftUrl;
    android.view.View.OnClickListener click = mClick;
    java.lang.String rightText = mRightText;

    // 0x22 is groupname (0x2) plus initial (0x20). Text that matches what the EditText already
    // shows is not replaced by the adapter, so the cursor stays in place while typing.
    if ((dirtyFlags & 0x22L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editGroupEt, groupname);
    }
    // Runs only on the initial bind: the watcher is attached once, and the title text is fixed
    // from a string resource.
    if ((dirtyFlags & 0x20L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editGroupEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editGroupEtandroidTextAttrChanged);
      this.editGroupTitle.setTitleText(getRoot().getResources().getString(R.string.edit_group_name));
    }
    if ((dirtyFlags & 0x24L) != 0) {

      this.editGroupTitle.setLeftUrl(leftUrl);
    }
    // 0x28 is click (0x8) plus initial. The listener goes only to the title bar.
    if ((dirtyFlags & 0x28L) != 0) {

      this.editGroupTitle.setTitleClick(click);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.editGroupTitle.setRightText(rightText);
    }
    // Applies the title bar's pending changes in the same pass, so the values set on it above show
    // up together.
    executeBindingsOn(editGroupTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): editGroupTitle
      flag 1 (0x2L): groupname
      flag 2 (0x4L): leftUrl
      flag 3 (0x8L): click
      flag 4 (0x10L): rightText
      flag 5 (0x20L): initial binding
  flag mapping end*/

  private InverseBindingListener editGroupEtandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when the EditText's text changes. For example, typing "Team" calls
    // setGroupname("Team"), which sets 0x2 and notifies id 34. The next pass hands back the same
    // text, which the adapter leaves as it is.
    @Override
    public void onChange() {
      // Inverse of groupname
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editGroupEt);
      java.lang.String groupname = mGroupname;
      setGroupname(callbackArg_0);
    }
  };


}
