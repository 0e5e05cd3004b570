/*
 * Gives typed access to the item_other_message_detail layout: five child views as final fields,
 * plus three bindable values (bean, click listener, hidetime) whose setters are left for a
 * concrete subclass. The inflate methods build a new view tree from
 * R.layout.item_other_message_detail and return its binding. The bind methods wrap a tree that was
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, so every path reaches inflateInternal or the base bind
 * with the same layout id. Each getter returns whatever the matching setter last stored, which may
 * be null.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.MessageViewInfoBean;
import com.galrivio.prime.widget.ContactTextView;
import com.galrivio.prime.widget.MessageDetailsItemView;

/**
 * The class is abstract, so instances come only from inflate or bind, which pick the concrete
 * subclass; the views arrive already located through the constructor.
 */
public abstract class ItemOtherMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final MessageDetailsItemView itemOtherMessageDetailContent;

    @NonNull
    public final ContactTextView itemOtherMessageDetailFace;

    @NonNull
    public final TextView itemOtherMessageDetailTime;

    @NonNull
    public final ImageView ivMessageFace;

    @NonNull
    public final TextView tvMmsValid;

    /**
     * This is the last bean passed to setBean. The subclass reads it on each rebind to fill the
     * content view, the face colour, the time text and the visibility of tvMmsValid.
     */
    @Bindable
    protected MessageViewInfoBean mBean;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * It is boxed so that it can be null. The subclass unboxes null as false, which hides the time
     * view.
     */
    @Bindable
    protected Boolean mHidetime;

    /**
     * The constructor only stores the views it receives. The subclass passes 0 for
     * _localFieldCount and takes the views from its mapped bindings array.
     */
    public ItemOtherMessageDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MessageDetailsItemView itemOtherMessageDetailContent,
            ContactTextView itemOtherMessageDetailFace, TextView itemOtherMessageDetailTime,
            ImageView ivMessageFace, TextView tvMmsValid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOtherMessageDetailContent = itemOtherMessageDetailContent;
        this.itemOtherMessageDetailFace = itemOtherMessageDetailFace;
        this.itemOtherMessageDetailTime = itemOtherMessageDetailTime;
        this.ivMessageFace = ivMessageFace;
        this.tvMmsValid = tvMmsValid;
    }

    /**
     * The setter is abstract so that the subclass can store the value and also mark it dirty.
     * Calling it schedules a rebind instead of changing the views at once.
     */
    public abstract void setBean(@Nullable MessageViewInfoBean bean);

    @Nullable
    public MessageViewInfoBean getBean() {
        return mBean;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setHidetime(@Nullable Boolean hidetime);

    @Nullable
    public Boolean getHidetime() {
        return mHidetime;
    }

    /**
     * With attachToRoot false, root is only used for layout params and the new tree is not added
     * to it.
     */
    @NonNull
    public static ItemOtherMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOtherMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOtherMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // This deprecated overload takes an explicit component, and both non-deprecated inflate
        // methods end up here.
        return (ItemOtherMessageDetailBinding)ViewDataBinding.<ItemOtherMessageDetailBinding>inflateInternal(inflater, R.layout.item_other_message_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemOtherMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemOtherMessageDetailBinding)ViewDataBinding.<ItemOtherMessageDetailBinding>inflateInternal(inflater, R.layout.item_other_message_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemOtherMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOtherMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands this layout id to the base class so it can build the matching binding for the
        // view.
        return (ItemOtherMessageDetailBinding)bind(component, view, R.layout.item_other_message_detail);
    }
}
