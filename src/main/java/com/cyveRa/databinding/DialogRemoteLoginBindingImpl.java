/*
 * Fills the tip text of the remote-login layout from a string resource formatted with the bound
 * time, and attaches the click listener to the Ok view. The setters store their value, set bit 0x1
 * for the listener or 0x2 for the time, notify the matching property id and request a rebind.
 * invalidateAll sets 0x4. executeBindings takes and clears the mask under a lock, then reformats
 * the tip only when the time bit or the invalidate-all bit is set.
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

public class DialogRemoteLoginBindingImpl extends DialogRemoteLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The line view has no binding expression, so it is found by id into slot 3.
    sViewsWithIds.put(R.id.dialog_remote_login_line, 3);
  }

  // views
  @NonNull
  private final RoundConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogRemoteLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root RoundConstraintLayout, 1 the tip, 2 the Ok view and 3 the line.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogRemoteLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.dialogRemoteLoginOk.setTag(null);
    this.dialogRemoteLoginTip.setTag(null);
    this.mboundView0 = (RoundConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything stale, so the first pass sets both the listener and the tip, even with a
    // null time.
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
    // Id 32 goes to setClick and id 80 to setTime; any other id returns false.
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
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setTime(@Nullable java.lang.String Time) {
    this.mTime = Time;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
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
      mDirtyFlags = 0;
    }
    java.lang.String time = mTime;
    android.view.View.OnClickListener click = mClick;
    // Stays null when the tip is not being refreshed, and it is only passed to setText under the
    // same 0x6 check.
    java.lang.String dialogRemoteLoginTipJavaLangStringRemoteLoginTipTime = null;
    if ((dirtyFlags & 0x6L) != 0) {
      // Formats R.string.remote_login_tip with the time as its single format argument, using the
      // tip view's own resources; a null time is still passed as that argument.
      dialogRemoteLoginTipJavaLangStringRemoteLoginTipTime = dialogRemoteLoginTip.getResources().getString(R.string.remote_login_tip, time);
    }
    // After setTime alone the mask is 0x2: 0x2 & 0x5 is 0, so the listener is not reapplied, while
    // 0x2 & 0x6 is nonzero, so the tip is reformatted.
    if ((dirtyFlags & 0x5L) != 0) {
      this.dialogRemoteLoginOk.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogRemoteLoginTip, dialogRemoteLoginTipJavaLangStringRemoteLoginTipTime);
    }
  }
}
