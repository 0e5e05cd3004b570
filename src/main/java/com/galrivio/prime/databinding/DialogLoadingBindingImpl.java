/*
 * Implements the loading dialog binding: it locates the layout's four views and writes the bound
 * text into its TextView. A dirty mask records changes, with 0x1 for the text and 0x2 for a full
 * invalidation. setText raises its bit and requests a rebind. executeBindings swaps the mask to
 * zero under the lock and applies the text when either bit is set.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 come from view ids; mapBindings finds slots 0 and 1, the root FrameLayout
        // and the text view, through binding tags.
        sViewsWithIds.put(R.id.pr_loading, 2);
        sViewsWithIds.put(R.id.loading_iv, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots, matching indices 0 through 3 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[2]
        );
        // The root and the text view are kept in private fields, because the base class exposes
        // only the image and the progress bar.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass writes mText even if setText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 181 is the id that setText also passes to notifyPropertyChanged; any other id returns
        // false.
        if (181 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Example: with the mask at 0x2 from construction, this makes it 0x3, and a single
            // executeBindings pass applies the text once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textJava = mText;
        // 0x3 tests both the text bit and the full-invalidation bit, so a null text is also passed
        // to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textJava);
        }
    }
}
