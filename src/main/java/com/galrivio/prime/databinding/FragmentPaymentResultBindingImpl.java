/*
 * Binds the payment result screen to four inputs: a success flag, a discount flag, a
 * transaction-details bean and one click listener. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * then takes and clears those bits, works out the text, visibility and colour values only for the
 * groups whose bits are set, and writes them to the views. invalidateAll sets a bit that every
 * group's mask includes, so the next pass rewrites every view.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.wallet.TransDetailsEntity;


public class FragmentPaymentResultBindingImpl extends FragmentPaymentResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are placed in slots 10 to 13 of the
        // bindings array, after the tagged bound views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.tv_11, 11);
        sViewsWithIds.put(R.id.tv_12, 12);
        sViewsWithIds.put(R.id.ll_discount, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-element array, one slot per bound or
        // id-mapped view, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.ivClose.setTag(null);
        this.ivDiscount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv21.setTag(null);
        this.tvAmount.setTag(null);
        this.tvFailure.setTag(null);
        this.tvFinish.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starts with every view marked stale, so the first executeBindings fills the whole
        // screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x11, 0x12, 0x14, 0x18), so a
                // full invalidation runs every block; for example 0x10 & 0x14 is non-zero, so the
                // bean texts are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same variable ID that the matching setter passes to
        // notifyPropertyChanged. An unknown ID returns false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        if (179 == variableId) {
            setSuccess((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setDiscount((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setBean((com.galrivio.prime.module.bean.wallet.TransDetailsEntity) variable);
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
    public void setSuccess(@Nullable java.lang.Boolean Success) {
        this.mSuccess = Success;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setDiscount(@Nullable Boolean Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galrivio.prime.module.bean.wallet.TransDetailsEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setter that runs during the pass
            // sets its bit again and is picked up by the next pass, so the update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean success = mSuccess;
        java.lang.Boolean discount = mDiscount;
        TransDetailsEntity bean = mBean;
        View.OnClickListener click = mClick;

        String statusText = null;
        int resultVisibility = 0;
        int failureVisibility = 0;
        int statusColor = 0;
        int discountVisibility = 0;
        String time = null;
        String transactionAmount = null;
        String originalAmount = null;
        String remark = null;
        String symbol = null;
        String amountText = null;
        String originalAmountText = null;
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null success into false, so an unset flag shows the failure text,
            // the red colour and the failure view.
            boolean successValue = ViewDataBinding.safeUnbox(success);
            if ((dirtyFlags & 0x11L) != 0) {
                if (successValue) {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
                }
            }
            statusText = this.tvStatus.getResources().getString(successValue ? R.string.wallet_pay_success : R.string.wallet_pay_faild);
            resultVisibility = successValue ? View.VISIBLE : View.GONE;
            failureVisibility = successValue ? View.GONE : View.VISIBLE;
            // The status colour is read from resources through the status view: color000000 on
            // success and colorF10000 on failure.
            statusColor = successValue ? ViewDataBinding.getColorFromResource(this.tvStatus, R.color.color000000) : ViewDataBinding.getColorFromResource(this.tvStatus, R.color.colorF10000);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null discount unboxes to false, which hides the discount image.
            boolean discountValue = ViewDataBinding.safeUnbox(discount);
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= discountValue ? 0x4000L : 0x2000L;
            }
            discountVisibility = discountValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null bean all five strings stay null. String concatenation then writes
                // the text null, so amountText becomes "$null" and originalAmountText becomes
                // "nullnull".
                if (bean != null) {
                    time = bean.getTime();
                    transactionAmount = bean.getTransactionAmount();
                    originalAmount = bean.getOriginalAmount();
                    remark = bean.getRemark();
                    symbol = bean.getSymbol();
                }
                // The amount always gets a literal "$" prefix, while the original amount uses the
                // bean's own symbol; for example, symbol "€" and original amount "12.00" give
                // "€12.00".
                amountText = ("$") + (transactionAmount);
                originalAmountText = (symbol) + (originalAmount);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Close and finish share one listener, and a null click is passed to both.
            this.ivClose.setOnClickListener(click);
            this.tvFinish.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivDiscount.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The bean's remark is shown in tvName, and tv21 shows the original amount with its
            // symbol.
            TextViewBindingAdapter.setText(this.tv21, originalAmountText);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            TextViewBindingAdapter.setText(this.tvName, remark);
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // One value, resultVisibility, controls amount, name and time, so on success all three
            // are shown and tvFailure is hidden, and on failure the reverse.
            this.tvAmount.setVisibility(resultVisibility);
            this.tvFailure.setVisibility(failureVisibility);
            this.tvName.setVisibility(resultVisibility);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            this.tvStatus.setTextColor(statusColor);
            this.tvTime.setVisibility(resultVisibility);
        }
    }
    // dirty flag: 0x1 success, 0x2 discount, 0x4 bean, 0x8 click, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
