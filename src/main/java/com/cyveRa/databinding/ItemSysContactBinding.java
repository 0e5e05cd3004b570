/*
 * Declares the four views of item_sys_contact, two number texts and two images, together with the
 * bindable NumberBean and click listener a subclass pushes into them. The bean and listener sit in
 * protected fields that subclasses fill in their setters, and the getters return whatever was last
 * stored, or null. Static inflate and bind methods create a binding for that layout, and the short
 * forms supply DataBindingUtil's default component.
 */
package com.cyveRa.databinding;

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

import com.cyveRa.R;
import com.cyveRa.fcmodule.bean.NumberBean;

public abstract class ItemSysContactBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemContactNumber;
    @NonNull
    public final TextView itemContactNumberType;
    @NonNull
    public final ImageView sysContactCall;
    @NonNull
    public final ImageView sysContactMessage;
    /**
     * Null until setBean is called; the subclass reads the number text and number type from it.
     */
    @Bindable
    protected NumberBean mBean;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The view parameters are positional, so their order must match the order in which the
     * subclass passes its mapped slots.
     */
    protected ItemSysContactBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , TextView itemContactNumber
                                    , TextView itemContactNumberType
                                    , ImageView sysContactCall
                                    , ImageView sysContactMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContactNumber = itemContactNumber;
        this.itemContactNumberType = itemContactNumberType;
        this.sysContactCall = sysContactCall;
        this.sysContactMessage = sysContactMessage;
    }

    /**
     * Abstract so that the subclass can mark the bean dirty and schedule a rebind.
     */
    public abstract void setBean(@Nullable NumberBean Bean);

    @Nullable
    public NumberBean getBean() {
        return mBean;
    }

    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ItemSysContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSysContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Resolves the binding through item_sys_contact and casts it to this type.
        return ViewDataBinding.<ItemSysContactBinding>inflateInternal(inflater, R.layout.item_sys_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSysContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSysContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent view, so attachToRoot is fixed at false.
        return ViewDataBinding.<ItemSysContactBinding>inflateInternal(inflater, R.layout.item_sys_contact, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSysContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSysContactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_sys_contact.
        return (ItemSysContactBinding) bind(bindingComponent, view, R.layout.item_sys_contact);
    }

}
