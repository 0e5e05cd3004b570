/*
 * Fills the views of R.layout.dialog_bottom_save_group_name from four variables: a hint for the
 * EditText, a click listener shared by the close image and the save text, and strings for the
 * description and input-count texts. Each setter stores its value, ORs in its own dirty bit,
 * notifies observers and requests a rebind. executeBindings later takes and clears the flags under
 * the instance lock and updates only the views whose bits are set. Bit 0x10 from invalidateAll is
 * part of every mask, so a full invalidation refreshes everything.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrivio.prime.R;

public class DialogBottomSaveGroupNameBindingImpl extends DialogBottomSaveGroupNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is found by id, in slot 6. The root and the five bound views in slots
        // 0 to 5 are located through the tags the layout gives them.
        sViewsWithIds.put(R.id.guideline_01, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBottomSaveGroupNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover the root, the five bound views and the guideline, and the private
        // constructor casts them by these same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBottomSaveGroupNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (Guideline) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        this.etSave.setTag(null);
        this.ivLayerClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvInputNum.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits 0x1, 0x2, 0x4 and 0x8, and it appears in
                // every mask in executeBindings.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unmatched id
        // returns false and stores nothing.
        if (15 == variableId) {
            // The casts throw ClassCastException if a value of the wrong type arrives under a
            // known id.
            setCancelClick((android.view.View.OnClickListener) variable);
        }
        else if (183 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setInputHint((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setLimit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCancelClick(@Nullable View.OnClickListener CancelClick) {
        this.mCancelClick = CancelClick;
        synchronized(this) {
            // The bit is ORed in, so several changes made before the next pass add up instead of
            // replacing one another.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    public void setInputHint(@Nullable String InputHint) {
        this.mInputHint = InputHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setLimit(@Nullable String Limit) {
        this.mLimit = Limit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock. A setter that runs during the pass
        // therefore sets fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // CancelClick
        View.OnClickListener CancelClick = mCancelClick;
        // Title
        String Title = mTitle;
        // InputHint
        String InputHint = mInputHint;
        // Limit
        String Limit = mLimit;

        // Example: after only setTitle, dirtyFlags is 0x2. Since 0x2 & 0x14 is 0, the hint is left
        // alone, while 0x2 & 0x12 is nonzero, so only tvDesc is rewritten.
        if ((dirtyFlags & 0x14L) != 0) {
            this.etSave.setHint(InputHint);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The same listener, or null, goes to both views, so a single handler has to tell them
            // apart by the View it receives.
            this.ivLayerClose.setOnClickListener(CancelClick);
            this.tvSave.setOnClickListener(CancelClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the text
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, Title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputNum, Limit);
        }
    }
}
