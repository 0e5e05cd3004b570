/*
 * Declares the dialog_bottom_authentication_warn binding: the top line, the card and the cancel
 * text as fields, one bindable click listener, and factories to inflate or attach;
 * DialogBottomAuthenticationWarnBindingImpl supplies setClick and the rebind that installs the
 * listener.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Binding for dialog_bottom_authentication_warn (the binding compiler's output, absent from the first commit):
 * AuthenticationWarnDialog: the drag line, the go-to-family card and cancel (clicks to click).
 */
public abstract class DialogBottomAuthenticationWarnBinding extends ViewDataBinding {
    /**
     * All three views come from slots 1 to 3 in the subclass; only the card and the cancel text
     * receive the listener.
     */
    @NonNull
    public final com.galrivio.prime.widget.dialog.DialogTopLineView dvTopLine;
    @NonNull
    public final androidx.cardview.widget.CardView cvGotoFamily;
    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Written only through the subclass's setClick; the getter returns the last value, null until
     * set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass passes slots 1, 2 and 3 in this parameter order.
     */
    protected DialogBottomAuthenticationWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.galrivio.prime.widget.dialog.DialogTopLineView dvTopLine, androidx.cardview.widget.CardView cvGotoFamily, android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dvTopLine = dvTopLine;
        this.cvGotoFamily = cvGotoFamily;
        this.tvCancel = tvCancel;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogBottomAuthenticationWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomAuthenticationWarnBinding>inflateInternal(inflater, R.layout.dialog_bottom_authentication_warn, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with no parent and attachToRoot false, so the root comes back unattached.
     */
    @NonNull
    public static DialogBottomAuthenticationWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBottomAuthenticationWarnBinding bind(@NonNull View view) {
        return (DialogBottomAuthenticationWarnBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_authentication_warn);
    }
}
