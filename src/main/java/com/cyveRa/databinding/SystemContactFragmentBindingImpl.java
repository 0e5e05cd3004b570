/*
 * Concrete binding for the contact screen that keeps the three bindable values in sync with the
 * views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots the flags, clears them and updates only the views whose bits are
 * set. Full invalidation uses bit 0x8, which is also the only trigger for installing the search
 * box's text watcher. That watcher closes the loop: typing calls setSearchContent, which marks bit
 * 0x1 and schedules another rebind.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class SystemContactFragmentBindingImpl extends SystemContactFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views 4 to 7 are found by resource id and placed in these slots of the bindings array.
    // mapBindings fills the remaining slots, 0 to 3, from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sys_mail_title, 4);
    sViewsWithIds.put(R.id.sys_contact_fl, 5);
    sViewsWithIds.put(R.id.sys_contact_rv, 6);
    sViewsWithIds.put(R.id.sys_contacts_wsb, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Writes text typed into the search box back into searchContent
  private androidx.databinding.InverseBindingListener sysContactSearchandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sysContactSearch);
      setSearchContent(callbackArg_0);
    }
  };

  /**
   * Starts with every bit set, so nothing counts as clean until the constructor calls
   * invalidateAll, which narrows the flags to 0x8.
   */
  private long mDirtyFlags = -1L;

  public SystemContactFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 is the number of slots in the bindings array, matching indices 0 to 7 used by the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SystemContactFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (com.cyveRa.common.custom_view.RefreshRecyclerView) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (com.cyveRa.common.custom_view.WaveSideBar) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the lookup tags on the root and the three tagged views now that the views are stored
    // in fields.
    this.mboundView0.setTag(null);
    this.sysContactDelete.setTag(null);
    this.sysContactSearch.setTag(null);
    this.sysMailListTv.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which pushes all current values into the views, including nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags rather than ORing them. Every mask in executeBindings (0x9, 0xa, 0xc
        // and 0x8) matches 0x8 alone, so this value refreshes every binding.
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

  /**
   * Routes a variable by its numeric id to the typed setter: 22 goes to the search text, 82 to the
   * delete flag and 32 to the click listener. Any other id returns false so the caller can tell it
   * was ignored. A value of the wrong type makes the cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (22 == variableId) {
      setSearchContent((java.lang.String) variable);
    }
    else if (82 == variableId) {
      setIsShowDelete((java.lang.Boolean) variable);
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
  public void setSearchContent(@Nullable String SearchContent) {
    this.mSearchContent = SearchContent;
    // The flag write is synchronized because executeBindings reads and clears mDirtyFlags under
    // the same lock. A bit set during a pass is therefore kept for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setIsShowDelete(@Nullable Boolean IsShowDelete) {
    this.mIsShowDelete = IsShowDelete;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  /**
   * There are no observable fields (the local field count is 0), so no field change ever triggers
   * a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and then zeroing the flags under the lock lets setters keep marking new changes
    // while this pass works from the snapshot.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String searchContent = mSearchContent;
    java.lang.Boolean isShowDelete = mIsShowDelete;
    int isShowDeleteViewVISIBLEViewGONE = 0;
    android.view.View.OnClickListener click = mClick;

    // Mask 0xa matches the delete flag's bit 0x2 or full invalidation. safeUnbox turns null into
    // false, so a null or FALSE value gives GONE and TRUE gives VISIBLE.
    if ((dirtyFlags & 0xaL) != 0) {
        boolean isShowDeleteUnboxed = ViewDataBinding.safeUnbox(isShowDelete);

        if (isShowDeleteUnboxed) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      isShowDeleteViewVISIBLEViewGONE = (isShowDeleteUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // One listener serves both the delete icon and the list title. Mask 0xc matches bit 0x4 or
    // full invalidation.
    if ((dirtyFlags & 0xcL) != 0) {
      this.sysContactDelete.setOnClickListener(click);
      this.sysMailListTv.setOnClickListener(click);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.sysContactDelete.setVisibility(isShowDeleteViewVISIBLEViewGONE);
    }
    // Pushes the search text when bit 0x1 is set or on full invalidation.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sysContactSearch, searchContent);
    }
    // The watcher is attached only on full invalidation. It is therefore set up once per
    // invalidateAll, not on every text change that typing causes.
    if ((dirtyFlags & 0x8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sysContactSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sysContactSearchandroidTextAttrChanged);
    }
  }
}
