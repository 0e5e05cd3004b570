/*
 * Declares the typed binding for the item_my_message_detail layout: four public view references,
 * four bindable variables with getters, and static factories. The getters only return the last
 * stored value. The abstract setters are implemented by a subclass that marks the change dirty and
 * schedules a rebind. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads wrap an already inflated root view. The overloads without a
 * component argument fall back to DataBindingUtil's default component.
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

public abstract class ItemMyMessageDetailBinding extends ViewDataBinding  {

    // Bindable & Non-Bound Views
    @NonNull
    public final com.galrivio.prime.widget.MessageDetailsItemView itemMyMessageDetailContent;

    @NonNull
    public final android.widget.ImageView itemMyMessageDetailFace;

    @NonNull
    public final android.widget.TextView itemMyMessageDetailName;

    @NonNull
    public final android.widget.TextView itemMyMessageDetailTime;



    // Variables
    @Bindable
    protected com.galrivio.prime.module.bean.MessageViewInfoBean mBean;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    @Bindable
    protected Boolean mHidetime;
    @Bindable
    protected Boolean mIsShowName;

    // Methods

    public ItemMyMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galrivio.prime.widget.MessageDetailsItemView itemMyMessageDetailContent
        , android.widget.ImageView itemMyMessageDetailFace
        , android.widget.TextView itemMyMessageDetailName
        , android.widget.TextView itemMyMessageDetailTime
        ) {
        // _localFieldCount is the number of observable fields the subclass watches. The views are
        // stored once, as final fields.
        super(_bindingComponent, _root, _localFieldCount);
                this.itemMyMessageDetailContent = itemMyMessageDetailContent;
                this.itemMyMessageDetailFace = itemMyMessageDetailFace;
                this.itemMyMessageDetailName = itemMyMessageDetailName;
                this.itemMyMessageDetailTime = itemMyMessageDetailTime;
        }

    @Nullable
    public com.galrivio.prime.module.bean.MessageViewInfoBean getBean() {
        return mBean;
    }

    /**
     * The setters are abstract so the subclass can pair storing the value with dirty tracking.
     * Reading a getter never triggers a rebind.
     */
    public abstract void setBean(@Nullable com.galrivio.prime.module.bean.MessageViewInfoBean Bean);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public Boolean getHidetime() {
        return mHidetime;
    }

    public abstract void setHidetime(@Nullable Boolean Hidetime);
    @Nullable
    public Boolean getIsShowName() {
        return mIsShowName;
    }

    public abstract void setIsShowName(@Nullable Boolean IsShowName);
    @NonNull
    public static ItemMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater semantics: when true, the inflated row is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_message_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns an unattached root view, without layout
        // params taken from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_message_detail, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_my_message_detail layout, and the result is
     * cast to this type.
     */
    public static ItemMyMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyMessageDetailBinding)bind(component, view, R.layout.item_my_message_detail);
    }
}
