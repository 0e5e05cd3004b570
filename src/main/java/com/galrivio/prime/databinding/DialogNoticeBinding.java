/*
 * Provides typed access to the notice dialog layout's content text, OK button and divider view. It
 * also holds two bound values: a click listener and the content string. The inflate and bind
 * factories pass dialog_notice to the data binding runtime, which returns a
 * DialogNoticeBindingImpl as this type. Both setters are abstract, and the subclass uses them to
 * record what changed and request a rebind; the getters only return the stored fields.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class DialogNoticeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final View viewLine;

    /**
     * The subclass attaches this listener to tvOk; a null value leaves the button with no listener
     * once bound.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass writes this text into tvContent on the next binding pass.
     */
    @Bindable
    protected String mContent;

    /**
     * viewLine is held as a plain View, and no bound value is applied to it.
     */
    public DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContent, TextView tvOk, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.viewLine = viewLine;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setContent(@Nullable String content);
    @Nullable
    public String getContent() {
        return mContent;
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and does not attach the result.
        return (DialogNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
    }
    public static DialogNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNoticeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view inflated from dialog_notice instead of inflating a new one.
        return (DialogNoticeBinding)bind(component, view, R.layout.dialog_notice);
    }
}
