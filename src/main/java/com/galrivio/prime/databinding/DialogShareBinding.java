/*
 * Gives typed access to the five views of the dialog_share layout and to one click-listener
 * variable, mClick. The setter is abstract, so a subclass decides how the listener reaches the
 * views. The static inflate overloads and bind all use DataBindingUtil's default component. The
 * one-argument inflate passes a null parent and does not attach, so the caller must add the
 * returned root view itself.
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
 * Binding for dialog_share (the binding compiler's output, absent from the first commit):
 * the share targets of ShareDialog and its cancel line, all clicks going to click.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivWechat;
    @NonNull
    public final android.widget.ImageView ivTimeline;
    @NonNull
    public final android.widget.ImageView ivFacebook;
    @NonNull
    public final android.widget.ImageView ivCopyUrl;
    @NonNull
    public final android.widget.TextView btCancle;

    /**
     * Read by getClick and written only by the subclass's setClick; it stays null until that runs.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivWechat, android.widget.ImageView ivTimeline, android.widget.ImageView ivFacebook, android.widget.ImageView ivCopyUrl, android.widget.TextView btCancle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWechat = ivWechat;
        this.ivTimeline = ivTimeline;
        this.ivFacebook = ivFacebook;
        this.ivCopyUrl = ivCopyUrl;
        this.btCancle = btCancle;
    }

    /**
     * Implementations store the listener and schedule a rebind; nothing in this class updates the
     * views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root, which must then be non-null.
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated dialog_share.
     */
    public static DialogShareBinding bind(@NonNull View view) {
        return (DialogShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share);
    }
}
