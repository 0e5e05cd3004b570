/*
 * Declares the view handles and bindable state for the item_other_message_detail layout, together
 * with the static ways to create its binding. Three views are exposed as final fields. The
 * hidetime, bean and click values live in protected fields that only a subclass's setters write,
 * while the getters here return them unchanged. Every inflate and bind overload resolves to
 * item_other_message_detail, and the short forms supply DataBindingUtil's default component.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public abstract class ItemOtherMessageDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.cyveRa.fcmodule.view.message.view.MessageDetailsItemView itemOtherMessageDetailContent;
    @NonNull
    public final com.cyveRa.common.custom_view.ContactTextView itemOtherMessageDetailFace;
    @NonNull
    public final TextView itemOtherMessageDetailTime;
    /**
     * Bindable fields: subclasses assign them in their setters and raise property-change
     * notifications; each stays null until it is set.
     */
    @Bindable
    protected Boolean mHidetime;
    @Bindable
    protected com.cyveRa.fcmodule.bean.MessageViewInfoBean mBean;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount is handed straight to ViewDataBinding as the number of observable fields
     * this binding tracks.
     */
    protected ItemOtherMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
                                            , com.cyveRa.fcmodule.view.message.view.MessageDetailsItemView itemOtherMessageDetailContent
                                            , com.cyveRa.common.custom_view.ContactTextView itemOtherMessageDetailFace
                                            , TextView itemOtherMessageDetailTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOtherMessageDetailContent = itemOtherMessageDetailContent;
        this.itemOtherMessageDetailFace = itemOtherMessageDetailFace;
        this.itemOtherMessageDetailTime = itemOtherMessageDetailTime;
    }

    /**
     * Abstract so that the concrete binding can flag the change and schedule a rebind as well as
     * store the value.
     */
    public abstract void setHidetime(@Nullable java.lang.Boolean Hidetime);

    @Nullable
    public java.lang.Boolean getHidetime() {
        return mHidetime;
    }

    public abstract void setBean(@Nullable com.cyveRa.fcmodule.bean.MessageViewInfoBean Bean);

    @Nullable
    public com.cyveRa.fcmodule.bean.MessageViewInfoBean getBean() {
        return mBean;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ItemOtherMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form using the default component; with attachToRoot false, root only
        // supplies layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOtherMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_other_message_detail and returns its binding; the cast to this type
        // depends on that layout being bound by a subclass of it.
        return ViewDataBinding.<ItemOtherMessageDetailBinding>inflateInternal(inflater, R.layout.item_other_message_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOtherMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOtherMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root is left unattached and gets no parent layout
        // params.
        return ViewDataBinding.<ItemOtherMessageDetailBinding>inflateInternal(inflater, R.layout.item_other_message_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ItemOtherMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOtherMessageDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_other_message_detail; the cast expects the
        // binding to belong to that layout.
        return (ItemOtherMessageDetailBinding) bind(bindingComponent, view, R.layout.item_other_message_detail);
    }

}
