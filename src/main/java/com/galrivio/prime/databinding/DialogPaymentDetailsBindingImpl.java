/*
 * Keeps the payment-details dialog's views in step with six variables: a click listener, three
 * strings and two Boolean switches. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind, while invalidateAll sets the shared 0x40 bit. executeBindings copies and
 * clears the flags under the lock and runs one block per variable, each testing that variable's
 * bit plus 0x40. A single change therefore touches only its own views, and a full invalidation
 * refreshes them all. tvUsePaymentType is fed by three blocks: click, payType text and
 * showMultiplePayment visibility.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.BR;
import com.galrivio.prime.widget.numberVerifyBox.VerifyCodeRecView;
import com.galrivio.prime.widget.supertext.SuperTextView;

/**
 * dialog_payment_details: root LinearLayout (binding 0); iv_close, tv_fingerprint_confirm and
 * tv_use_payment_type take click; tv_amount shows money, tv_order_info_type name and
 * tv_use_payment_type payType; showFingerPrint shows the fingerprint button in place of the
 * password box (tv_input_pwd, tv_vc); showMultiplePayment shows tv_use_payment_type. The labels
 * cl_content, tv_order_info, tv_order_pay, tv_order_pay_type and tv_title are found by id.
 */
public class DialogPaymentDetailsBindingImpl extends DialogPaymentDetailsBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the id-located views use slots 8 to 12; the seven bound views in slots 1 to 7 are found
     * through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 8);
        sViewsWithIds.put(R.id.tv_order_info, 9);
        sViewsWithIds.put(R.id.tv_order_pay, 10);
        sViewsWithIds.put(R.id.tv_order_pay_type, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, tagged bound views at 1 to 7, and id-only views at 8 to
        // 12; the casts below rely on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes are not in ascending order; each must match the parent parameter at its
        // position, so swapping two would put a view in the wrong field or fail a cast.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (SuperTextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (VerifyCodeRecView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags served only to locate the bound views during mapBindings and are cleared once
        // the views sit in their fields.
        this.ivClose.setTag(null);
        this.tvAmount.setTag(null);
        this.tvFingerprintConfirm.setTag(null);
        this.tvInputPwd.setTag(null);
        this.tvOrderInfoType.setTag(null);
        this.tvUsePaymentType.setTag(null);
        this.tvVc.setTag(null);
        // setRootTag records this binding on the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40L is the all-variables bit; 0x1L marks click, 0x2L marks money, 0x4L marks name, 0x8L marks payType, 0x10L marks showFingerPrint, 0x20L marks showMultiplePayment.
                mDirtyFlags = 0x40L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings zeroes the flags.
     */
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
        // Starts true so each recognised id needs no assignment; only the final branch clears it,
        // which reports an unknown id as false.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.money == variableId) {
            setMoney((java.lang.String) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.payType == variableId) {
            setPayType((java.lang.String) variable);
        }
        else if (BR.showFingerPrint == variableId) {
            // Boolean variables must arrive boxed or null; null is stored and later reads as
            // false, and another type fails the cast.
            setShowFingerPrint((java.lang.Boolean) variable);
        }
        else if (BR.showMultiplePayment == variableId) {
            setShowMultiplePayment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, announce
     * the property, then request a rebind. Two calls before a rebind leave one pending pass that
     * uses the latest value.
     */
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x2, checked with 0x40 as mask 0x42, so only tvAmount is rebound.
     */
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setPayType(@Nullable String PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.payType);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds the 0x50 block, which sets the visibility of three views at once.
     */
    public void setShowFingerPrint(@Nullable Boolean ShowFingerPrint) {
        this.mShowFingerPrint = ShowFingerPrint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showFingerPrint);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds the 0x60 block, which controls only tvUsePaymentType's visibility.
     */
    public void setShowMultiplePayment(@Nullable Boolean ShowMultiplePayment) {
        this.mShowMultiplePayment = ShowMultiplePayment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showMultiplePayment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a setter that runs mid-bind
        // pending for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The six fields are copied into locals once; every block below reads these copies rather
        // than the fields.
        View.OnClickListener Click = mClick;
        String Money = mMoney;
        String Name = mName;
        String PayType = mPayType;
        Boolean ShowFingerPrint = mShowFingerPrint;
        Boolean ShowMultiplePayment = mShowMultiplePayment;
        // Mask 0x41 is the click bit or the all bit; the same listener goes to all three views, so
        // telling them apart is left to the listener.
        if ((dirtyFlags & 0x41L) != 0) {
            this.ivClose.setOnClickListener(Click);
            this.tvFingerprintConfirm.setOnClickListener(Click);
            this.tvUsePaymentType.setOnClickListener(Click);
        }
        // Example: setMoney alone leaves flags 0x2; 0x42 matches, while 0x41, 0x44, 0x48, 0x50 and
        // 0x60 all give zero, so only tvAmount changes. The adapter skips the view when the text
        // is unchanged.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, Money);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderInfoType, Name);
        }
        // The payType text is set whether or not the view is shown, so it is already in place when
        // showMultiplePayment turns true.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsePaymentType, PayType);
        }
        // One flag drives three views in opposite directions: true shows tvFingerprintConfirm and
        // hides tvInputPwd and tvVc, and false does the reverse, so the fingerprint button and the
        // password pair are never shown together.
        if ((dirtyFlags & 0x50L) != 0) {
            // safeUnbox turns null into false, so the password box shows until a fingerprint is offered.
            boolean showFingerPrint = ViewDataBinding.safeUnbox(ShowFingerPrint);
            this.tvFingerprintConfirm.setVisibility(showFingerPrint ? View.VISIBLE : View.GONE);
            this.tvInputPwd.setVisibility(showFingerPrint ? View.GONE : View.VISIBLE);
            this.tvVc.setVisibility(showFingerPrint ? View.GONE : View.VISIBLE);
        }
        // Null or false hides tvUsePaymentType with GONE, so it takes no layout space; only true
        // shows it.
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvUsePaymentType.setVisibility(ViewDataBinding.safeUnbox(ShowMultiplePayment) ? View.VISIBLE : View.GONE);
        }
    }
}
