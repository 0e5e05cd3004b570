/*
 * Gives typed access to the item_pic_choose layout: an ImageView ivClose, a SquareImageView ivShow
 * and a TextView tvCount. The class has no bindable variables. The inflate overloads create a new
 * tree from R.layout.item_pic_choose, and the bind overloads wrap an existing one. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.SquareImageView;

/**
 * The class is abstract, so instances come only from inflate or bind.
 */
public abstract class ItemPicChooseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SquareImageView ivShow;

    @NonNull
    public final TextView tvCount;

    /**
     * The constructor only stores the three located views for direct use by callers.
     */
    public ItemPicChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, SquareImageView ivShow, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivShow = ivShow;
        this.tvCount = tvCount;
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    @NonNull
    public static ItemPicChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPicChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPicChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both non-deprecated inflate methods end here with the default component.
        return (ItemPicChooseBinding)ViewDataBinding.<ItemPicChooseBinding>inflateInternal(inflater, R.layout.item_pic_choose, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemPicChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemPicChooseBinding)ViewDataBinding.<ItemPicChooseBinding>inflateInternal(inflater, R.layout.item_pic_choose, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_pic_choose.
     */
    public static ItemPicChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPicChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id so the base class can build the matching binding.
        return (ItemPicChooseBinding)bind(component, view, R.layout.item_pic_choose);
    }
}
