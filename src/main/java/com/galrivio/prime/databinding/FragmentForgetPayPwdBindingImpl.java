/*
 * Implements the forgot-payment-password bindings, where bindable variables drive visibility,
 * enabled state, text and click handling across the layout's views. Most setters store their
 * value, set one dirty bit under the instance lock, notify listeners and request a rebind.
 * executeBindings then snapshots and clears the bits, derives booleans and visibility constants
 * only for changed inputs, and applies them. step3 toggles group 8 against tv1 and tvNext, step2
 * toggles group 4, codeStr fills edtCode and enables tvNext, inputEmailCode enables tvComplete,
 * and click goes to five views.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentForgetPayPwdBindingImpl extends FragmentForgetPayPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. The five ids here are views with an id but no expression; mapBindings finds
        // them by id and puts them in slots 10 to 14, while slots 0 to 9 come from layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_email, 10);
        sViewsWithIds.put(R.id.tv_input_code_desc, 11);
        sViewsWithIds.put(R.id.tv_code_desc, 12);
        sViewsWithIds.put(R.id.tv_vc, 13);
        sViewsWithIds.put(R.id.tv_email_code_desc, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    public FragmentForgetPayPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14, matching the highest index used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPayPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.galrivio.prime.widget.numberVerifyBox.VerifyCodeRecView) bindings[13]
            );
        // Only views found by tag have their tag cleared; the five id-mapped views are left
        // untouched.
        this.edtCode.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Groups 4 and 8 have no public field; their visibility is driven by step2 and step3.
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tv1.setTag(null);
        this.tvComplete.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so a full invalidation recomputes and
                // applies every derived value.
                mDirtyFlags = 0x40L;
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
        // Maps variable ids to setters, using the same ids each setter passes to
        // notifyPropertyChanged; unknown ids return false and a value of the wrong type fails at
        // the cast.
        if (22 == variableId) {
            setCodeStr((String) variable);
        }
        else if (59 == variableId) {
            setInputEmailCode((String) variable);
        }
        else if (175 == variableId) {
            setStep3((Boolean) variable);
        }
        else if (174 == variableId) {
            setStep2((Boolean) variable);
        }
        else if (36 == variableId) {
            setEmailStr((String) variable);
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
    public void setCodeStr(@Nullable String CodeStr) {
        this.mCodeStr = CodeStr;
        synchronized(this) {
            // Example: setCodeStr("12") sets bit 0x1, which matches the 0x41 tests, so the next
            // pass rewrites edtCode and enables tvNext.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setInputEmailCode(@Nullable String InputEmailCode) {
        this.mInputEmailCode = InputEmailCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setStep3(@Nullable Boolean Step3) {
        this.mStep3 = Step3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setStep2(@Nullable Boolean Step2) {
        this.mStep2 = Step2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setEmailStr(@Nullable String EmailStr) {
        this.mEmailStr = EmailStr;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter running during this pass leaves its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // codeStr
        java.lang.String codeStr = mCodeStr;
        boolean codeStrNotEmpty = false;
        // inputEmailCode
        java.lang.String inputEmailCode = mInputEmailCode;
        boolean inputEmailCodeNotEmpty = false;
        // step3
        java.lang.Boolean step3 = mStep3;
        int step3VisibleOrGone = 0;
        int step3GoneOrVisible = 0;
        // step2
        java.lang.Boolean step2 = mStep2;
        int step2VisibleOrGone = 0;
        // click
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x41L) != 0) {
                // TextUtils.isEmpty is true for both null and the empty string, so either leaves
                // tvNext disabled.
                codeStrNotEmpty = !android.text.TextUtils.isEmpty(codeStr);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                inputEmailCodeNotEmpty = !android.text.TextUtils.isEmpty(inputEmailCode);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // safeUnbox turns a null Boolean into false, so a null step3 acts like false:
                // group 8 GONE, tv1 and tvNext VISIBLE.
                boolean step3Unboxed = safeUnbox(step3);
                if(step3Unboxed) {
                        dirtyFlags |= 0x100L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x800L;
                }

                // read step3 ? VISIBLE : GONE
                step3VisibleOrGone = step3Unboxed ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read step3 ? GONE : VISIBLE
                step3GoneOrVisible = step3Unboxed ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // As with step3, a null step2 counts as false and hides group 4.
                boolean step2Unboxed = safeUnbox(step2);
                if(step2Unboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read step2 ? VISIBLE : GONE
                step2VisibleOrGone = step2Unboxed ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // tvNext gets its visibility from step3 here and its enabled state from codeStr below; the
        // two bits are tested separately, so changing one leaves the other as it was.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView8.setVisibility(step3VisibleOrGone);
            this.tv1.setVisibility(step3GoneOrVisible);
            this.tvNext.setVisibility(step3GoneOrVisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView4.setVisibility(step2VisibleOrGone);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null click removes the handlers from all five views.
            this.ivBack.setOnClickListener(click);
            this.ivClose.setOnClickListener(click);
            this.ivCode.setOnClickListener(click);
            this.tvComplete.setOnClickListener(click);
            this.tvNext.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so an
            // equal value does not overwrite what the user is typing in edtCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, codeStr);
            this.tvNext.setEnabled(codeStrNotEmpty);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // tvComplete is enabled only while inputEmailCode is non-empty.
            this.tvComplete.setEnabled(inputEmailCodeNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): codeStr
        flag 1 (0x2L): inputEmailCode
        flag 2 (0x4L): step3
        flag 3 (0x8L): step2
        flag 4 (0x10L): emailStr
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): step3 ? VISIBLE : GONE
        flag 8 (0x100L): step3 ? VISIBLE : GONE
        flag 9 (0x200L): step2 ? VISIBLE : GONE
        flag 10 (0x400L): step2 ? VISIBLE : GONE
        flag 11 (0x800L): step3 ? GONE : VISIBLE
        flag 12 (0x1000L): step3 ? GONE : VISIBLE
    flag mapping end*/
}
