/*
 * Implements the picture-mode dialog binding by locating its eight views once, then pushing the
 * click listener onto the album image, camera image and delete views whenever a pass finds the
 * listener changed or everything invalidated. mDirtyFlags is a bit mask: 0x1 marks a new listener
 * and 0x2 a full invalidation. Setters set bits and request a rebind, and executeBindings reads
 * and clears the mask under the same lock before applying the listener.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class DialogSelectorPictureModeBindingImpl extends DialogSelectorPictureModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps ids of views that have no binding expression to slots 4 to 7 of the bindings array;
    // slots 0 to 3 are filled from the views' binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.select_picture_mode_bg, 4);
    sViewsWithIds.put(R.id.select_picture_mode_guide_line1, 5);
    sViewsWithIds.put(R.id.select_picture_camera_tv, 6);
    sViewsWithIds.put(R.id.select_picture_album_tv, 7);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogSelectorPictureModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view once and returns an array of 8 views indexed as set up
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogSelectorPictureModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable fields and casts each slot to the type its field expects, e.g. slot 3
    // becomes selectPictureAlbumIv and slot 1 the delete view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    // Clears the tags used to find these views, registers this binding on the root, and schedules
    // the first pass last so every field is assigned first.
    this.selectPictureAlbumIv.setTag(null);
    this.selectPictureCameraIv.setTag(null);
    this.selectPictureModeCl.setTag(null);
    this.selectPictureModeDelete.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets only the full-invalidation bit, dropping any pending bits, because the next pass
    // reapplies everything anyway.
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

  /**
   * Routes variable id 32 to setClick and returns false for any other id; a non-listener object
   * under id 32 throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (32 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Marks only the listener bit, then notifies property observers and schedules a pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setClick arriving during this pass sets a new bit
    // and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    // Mask 0x3 matches either bit; after construction the flags are 0x2, so the listener, even
    // when null, is set on all three views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.selectPictureAlbumIv.setOnClickListener(click);
      this.selectPictureCameraIv.setOnClickListener(click);
      this.selectPictureModeDelete.setOnClickListener(click);
    }
  }

  /**
   * No observable fields are registered, so no field change ever marks anything dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
