/*
 * Keeps one dirty bit per input and applies only changed inputs on the next rebind: setters store
 * a value, set its bit and request a rebind, and executeBindings takes and clears the mask under
 * the object lock before pushing values into the title bar and OK view. The invalidateAll,
 * setLifecycleOwner and hasPendingBindings methods also relay to the included title bar binding.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public class FragmentNoGmsInfoBindingImpl extends FragmentNoGmsInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root layout; the title_bar layout is included there, and its binding lands in
    // slot 2 of the three-slot array that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {2},
        new int[] {R.layout.title_bar});
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout rootLinearLayout;

  public FragmentNoGmsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentNoGmsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the included title bar field id 0, which onFieldChange
    // watches; setContainedBinding ties its rebinds to this binding.
    super(bindingComponent, root, 1
      , (TitleBarBinding) bindings[2]
      , (SuperTextView) bindings[1]
      );
    setContainedBinding(this.gmsInfoMainTitle);
    this.rootLinearLayout = (LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    this.tvOk.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 0x8 alone stands for a full refresh, which executeBindings
      // treats as covering the drawable, the listener and the title text.
      mDirtyFlags = 0x8L;
    }
    gmsInfoMainTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (gmsInfoMainTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
    // false, so the caller knows the variable is not handled here.
    if (91 == variableId) {
      setLeftUrl((Drawable) variable);
    }
    else if (20 == variableId) {
      setClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLeftUrl(@Nullable Drawable LeftUrl) {
    this.mLeftUrl = LeftUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    gmsInfoMainTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGmsInfoMainTitle((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGmsInfoMainTitle(TitleBarBinding GmsInfoMainTitle, int fieldId) {
    // Only field id 0 sets bit 0x1; other field ids from the title bar are reported as not
    // handled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable leftUrl = mLeftUrl;
    View.OnClickListener click = mClick;
    String androidCTextPushPermisionSet = null;

    if ((dirtyFlags & 0x8L) != 0) {

        // The title text comes from a string resource, so it is read only on a full refresh and
        // never on single-variable changes.
        androidCTextPushPermisionSet = getRoot().getResources().getString(R.string.push_permision_set);
    }
    // 0xa is 0x2 plus 0x8: after setLeftUrl the mask is 0x2, and 0x2 & 0xa is non-zero, so the
    // drawable is pushed; a click-only change (0x4) skips it.
    if ((dirtyFlags & 0xaL) != 0) {

      this.gmsInfoMainTitle.setLeftUrl(leftUrl);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.gmsInfoMainTitle.setTitleClick(click);
      this.tvOk.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.gmsInfoMainTitle.setTitleText(androidCTextPushPermisionSet);
    }
    // Runs the title bar's pending bindings after its inputs were set above, so its views update
    // in the same pass.
    executeBindingsOn(gmsInfoMainTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gmsInfoMainTitle
      flag 1 (0x2L): leftUrl
      flag 2 (0x4L): click
      flag 3 (0x8L): null
    flag mapping end*/
}
