/*
 * Gives typed access to the account-deletion bottom sheet: four view references fixed at
 * construction and one bindable click listener. Callers get an instance from either inflate
 * overload, or from bind on a view already inflated from this layout. They then pass a listener to
 * setClick. The concrete subclass records that change and applies it to the views on the next
 * rebind, and getClick reads back whatever was stored last.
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
 * Binding for dialog_bottom_deletet_self_account (the binding compiler's output, absent from the first commit):
 * ConfirmDeleteAccountDialog: the drag line, the text, delete and cancel (clicks to click).
 */
public abstract class DialogBottomDeletetSelfAccountBinding extends ViewDataBinding {
    @NonNull
    public final com.galrivio.prime.widget.dialog.DialogTopLineView dvTopLine;
    @NonNull
    public final android.widget.TextView tvDeleteInfo;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvCancel;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass resolves the views from its mapped bindings array before calling here; the
     * local field count is passed to the base class unchanged.
     */
    protected DialogBottomDeletetSelfAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.galrivio.prime.widget.dialog.DialogTopLineView dvTopLine, android.widget.TextView tvDeleteInfo, android.widget.TextView tvDelete, android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dvTopLine = dvTopLine;
        this.tvDeleteInfo = tvDeleteInfo;
        this.tvDelete = tvDelete;
        this.tvCancel = tvCancel;
    }

    /**
     * Abstract so the concrete binding can mark its click bit dirty and schedule a rebind; storing
     * the field alone would not reach the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns the listener last given to setClick, or null before any call; it is not read back
     * from the views.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Inflates the layout through the data binding base, which builds the concrete binding; with
     * attachToRoot false the parent only supplies layout parameters.
     */
    @NonNull
    public static DialogBottomDeletetSelfAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomDeletetSelfAccountBinding>inflateInternal(inflater, R.layout.dialog_bottom_deletet_self_account, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attaching, so the caller must place the returned root view itself.
     */
    @NonNull
    public static DialogBottomDeletetSelfAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout id tells the base which binding to build for an already inflated view of this
     * layout.
     */
    public static DialogBottomDeletetSelfAccountBinding bind(@NonNull View view) {
        return (DialogBottomDeletetSelfAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_deletet_self_account);
    }
}
