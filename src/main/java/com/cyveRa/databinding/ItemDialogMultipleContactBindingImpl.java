/*
 * Binds a contact row by pushing a number string, an index string and a divider flag into two text
 * views and a divider view. Each setter stores its value, sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes all pending bits at once and updates only the views
 * whose mask overlaps them. invalidateAll sets a bit shared by every mask, so the first pass after
 * construction writes every view. The flags are read and written under the instance lock.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveRa.R;

public class ItemDialogMultipleContactBindingImpl extends ItemDialogMultipleContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image view is located by its resource id into slot 4 of the bindings array;
        // mapBindings fills the other slots from the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_dialog_multipie_contact_iv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ItemDialogMultipleContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the name text, 2 the number text, 3 the
        // divider view and 4 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDialogMultipleContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemDialogMultipieContactName.setTag(null);
        this.itemDialogMultipieContactNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root so this binding can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8, but every mask in executeBindings contains it (0xa, 0x9,
                // 0xc). For example, 0x8 & 0xa = 0x8 is nonzero, so the name text is rewritten,
                // and the number and divider are rewritten in the same way.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some input changed since executeBindings last cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id falls through to false, so the caller learns the variable does not belong
        // to this layout. A value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setNum((String) variable);
        }
        else if (28 == variableId) {
            setIndex((String) variable);
        }
        else if (68 == variableId) {
            setDividingLineisShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNum(@Nullable String Num) {
        // The bit is set after the value is stored and before requestRebind, so the scheduled pass
        // both sees the bit and reads the new value. Bit 0x1 is tested only by mask 0x9, the
        // number text.
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable String Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa, which formats R.string.phone_num with this index into the
            // name text view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDividingLineisShow(@Nullable Boolean DividingLineisShow) {
        this.mDividingLineisShow = DividingLineisShow;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc, which controls only the divider's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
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
            // Flags are copied and cleared under the lock, so a setter running while views are
            // updated leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String num = mNum;
        java.lang.String index = mIndex;
        java.lang.Boolean dividingLineisShow = mDividingLineisShow;
        java.lang.String phoneNum = null;
        java.lang.Boolean dividingLineisShowBoolean = false;
        int dividingLineisShowViewVISIBLEViewINVISIBLE = 0;

        // Example: after only setIndex("3"), dirtyFlags is 0x2. 0x2 & 0xa is nonzero, so the name
        // text is reformatted, while 0x2 & 0x9 and 0x2 & 0xc are zero, so the number and divider
        // keep their values.
        if ((dirtyFlags & 0xaL) != 0) {



                // read @string/phone_num with $index
                phoneNum = itemDialogMultipieContactName.getResources().getString(R.string.phone_num, index);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null flag leaves the boolean false, so the divider ends up INVISIBLE, which
                // still keeps its layout space.
                if (dividingLineisShow != null) {
                    // read $dividingLineisShow
                    dividingLineisShowBoolean = dividingLineisShow;
                }
            // Bits 0x20 and 0x10 only record the chosen branch in the local copy; mDirtyFlags is
            // not changed.
            if((dirtyFlags & 0xcL) != 0) {
                if(dividingLineisShowBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read $dividingLineisShow ? View.VISIBLE : View.INVISIBLE
                dividingLineisShowViewVISIBLEViewINVISIBLE = (dividingLineisShowBoolean) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDialogMultipieContactName, phoneNum);
        }
        // The number text depends only on num, so setIndex and setDividingLineisShow never rewrite
        // it.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDialogMultipieContactNum, num);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(dividingLineisShowViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
