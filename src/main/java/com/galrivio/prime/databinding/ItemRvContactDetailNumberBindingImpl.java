/*
 * Binds the intercepted flag, the number and the type onto the detail row and switches which
 * controls are visible. Setters store a value, set bit 0x1, 0x2 or 0x4 and request a rebind.
 * executeBindings copies and clears the flags under the lock, then writes each view whose bit or
 * the full-refresh bit 0x8 is set. The intercepted flag drives three visibilities together: the
 * two image views are shown when it is false and tvIntercept when it is true. clRightItem is found
 * by id and is never written.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class ItemRvContactDetailNumberBindingImpl extends ItemRvContactDetailNumberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The right-hand layout has no binding expression, so mapBindings finds it by id and
        // places it in slot 6 of the seven-slot array.
        sViewsWithIds.put(R.id.cl_right_item, 6);
    }

    public ItemRvContactDetailNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRvContactDetailNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged slots are: number 1, type 2, tvIntercept 3, sysContactCall 4, sysContactMessage
        // 5. The parameter order differs, so slot 3 is passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.clItem.setTag(null);
        this.itemContactNumber.setTag(null);
        this.itemContactNumberType.setTag(null);
        this.sysContactCall.setTag(null);
        this.sysContactMessage.setTag(null);
        this.tvIntercept.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used in executeBindings (0x9, 0xa, 0xc), so setting it
                // alone forces all three groups of updates.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids mirror those the setters pass to notifyPropertyChanged. A non-Boolean for 65,
        // or a non-String for 115 or 189, throws ClassCastException, and an unknown id returns
        // false.
        if (65 == variableId) {
            setIntercepted((Boolean) variable);
        }
        else if (115 == variableId) {
            setNumber((String) variable);
        }
        else if (189 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntercepted(@Nullable Boolean Intercepted) {
        this.mIntercepted = Intercepted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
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
            // Zeroing the shared flags under the lock means a setter called during this pass sets
            // a new bit and gets another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean intercepted = mIntercepted;
        java.lang.String number = mNumber;
        java.lang.String type = mType;
        int tvInterceptVISIBLESysContactCallAndroidVISIBILITYVISIBLESysContactMessageAndroidVISIBILITYVISIBLE = 0;
        int tvInterceptGONESysContactCallAndroidVISIBILITYGONESysContactMessageAndroidVISIBILITYGONE = 0;
        java.lang.Boolean interceptedJavaLangBooleanFalse = false;

        // 0x9 is the intercepted bit 0x1 or 0x8. For example, setIntercepted(true) leaves 0x1, the
        // flag unboxes to true, both image views get GONE and tvIntercept gets VISIBLE. A null
        // flag unboxes to false and gives the reverse.
        if ((dirtyFlags & 0x9L)!=0) {
            interceptedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(intercepted);
            if((dirtyFlags & 0x9L) != 0) {
                                if (interceptedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                                            dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                            dirtyFlags |= 0x40L;
                }
            }
            // call and message buttons hide while the number is intercepted; the intercept label shows instead
            tvInterceptVISIBLESysContactCallAndroidVISIBILITYVISIBLESysContactMessageAndroidVISIBILITYVISIBLE =  ((interceptedJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            tvInterceptGONESysContactCallAndroidVISIBILITYGONESysContactMessageAndroidVISIBILITYGONE =  ((interceptedJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa pairs the number bit 0x2 with 0x8, and 0xc pairs the type bit 0x4 with 0x8. So
        // setNumber alone rewrites only itemContactNumber and skips the type and visibility
        // writes.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContactNumber, number);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContactNumberType, type);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.sysContactCall.setVisibility(tvInterceptVISIBLESysContactCallAndroidVISIBILITYVISIBLESysContactMessageAndroidVISIBILITYVISIBLE);
            this.sysContactMessage.setVisibility(tvInterceptVISIBLESysContactCallAndroidVISIBILITYVISIBLESysContactMessageAndroidVISIBILITYVISIBLE);
            this.tvIntercept.setVisibility(tvInterceptGONESysContactCallAndroidVISIBILITYGONESysContactMessageAndroidVISIBILITYGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): intercepted
        flag 1 (0x2L): number
        flag 2 (0x4L): type
        flag 3 (0x8L): null
        flag 4 (0x10L): fn intercepted.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): fn intercepted.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): fn intercepted.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): fn intercepted.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
