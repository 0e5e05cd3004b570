/*
 * Provides typed access to the twelve views of the payment details dialog layout and declares the
 * six values that layout binds. These are a click listener, the money, name and pay type strings,
 * and two Boolean flags. The static inflate and bind factories pass dialog_payment_details to the
 * data binding runtime and cast the result to this type. Each value has an abstract setter for a
 * concrete subclass to implement and a getter that returns the protected field. View fields are
 * final and are assigned once by the constructor.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.numberVerifyBox.VerifyCodeRecView;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class DialogPaymentDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAmount;

    /**
     * A SuperTextView rather than a plain TextView; it is the only view of that type in this
     * binding.
     */
    @NonNull
    public final SuperTextView tvFingerprintConfirm;

    @NonNull
    public final TextView tvInputPwd;

    @NonNull
    public final TextView tvOrderInfo;

    @NonNull
    public final TextView tvOrderInfoType;

    @NonNull
    public final TextView tvOrderPay;

    @NonNull
    public final TextView tvOrderPayType;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUsePaymentType;

    /**
     * Same view type as tvVc in DialogInputBankPwdBinding.
     */
    @NonNull
    public final VerifyCodeRecView tvVc;

    /**
     * Bindable values start null, and their getters return null until the matching setter runs.
     */
    @Bindable
    protected View.OnClickListener mClick;

    @Bindable
    protected String mMoney;

    @Bindable
    protected String mName;

    @Bindable
    protected String mPayType;

    /**
     * This is a boxed Boolean, so it can be null, which is distinct from false; unboxing a null
     * result from the getter throws NullPointerException.
     */
    @Bindable
    protected Boolean mShowFingerPrint;

    @Bindable
    protected Boolean mShowMultiplePayment;

    /**
     * Takes the twelve views in alphabetical field order, as located in the inflated layout, and
     * stores each one once.
     */
    public DialogPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContent, ImageView ivClose, TextView tvAmount,
        SuperTextView tvFingerprintConfirm, TextView tvInputPwd, TextView tvOrderInfo,
        TextView tvOrderInfoType, TextView tvOrderPay, TextView tvOrderPayType, TextView tvTitle,
        TextView tvUsePaymentType, VerifyCodeRecView tvVc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvFingerprintConfirm = tvFingerprintConfirm;
        this.tvInputPwd = tvInputPwd;
        this.tvOrderInfo = tvOrderInfo;
        this.tvOrderInfoType = tvOrderInfoType;
        this.tvOrderPay = tvOrderPay;
        this.tvOrderPayType = tvOrderPayType;
        this.tvTitle = tvTitle;
        this.tvUsePaymentType = tvUsePaymentType;
        this.tvVc = tvVc;
    }

    /**
     * The setters are abstract, so an implementation can mark its change and request a rebind; the
     * getters below only read the fields.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setMoney(@Nullable String money);
    @Nullable
    public String getMoney() {
        return mMoney;
    }

    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setPayType(@Nullable String payType);
    @Nullable
    public String getPayType() {
        return mPayType;
    }

    public abstract void setShowFingerPrint(@Nullable Boolean showFingerPrint);
    @Nullable
    public Boolean getShowFingerPrint() {
        return mShowFingerPrint;
    }

    public abstract void setShowMultiplePayment(@Nullable Boolean showMultiplePayment);
    @Nullable
    public Boolean getShowMultiplePayment() {
        return mShowMultiplePayment;
    }

    @NonNull
    public static DialogPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default-component form; the four-argument overload lets the caller pass a component
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogPaymentDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_details, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and does not attach the result.
        return (DialogPaymentDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_details, null, false, component);
    }
    public static DialogPaymentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPaymentDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from dialog_payment_details instead of inflating a new
        // one.
        return (DialogPaymentDetailsBinding)bind(component, view, R.layout.dialog_payment_details);
    }
}
