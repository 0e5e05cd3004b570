/*
 * Declares the bindable values and view handles for the title_bar_message layout, together with
 * the static ways to get a binding for it; a subclass supplies the setters. Callers get an
 * instance through inflate, which builds the layout from R.layout.title_bar_message, or through
 * bind, which wraps a view that has already been inflated. Values go in through the abstract
 * setters and come back out through the plain getters, which read the same protected fields the
 * setters write.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class TitleBarMessageBinding extends ViewDataBinding {

    /**
     * The view references are fixed at construction and callers may read them directly.
     */
    @NonNull
    public final ImageView cardNumberIv;

    @NonNull
    public final TextView titleBarCenterTv;

    @NonNull
    public final ImageView titleBarLeftIv;

    @NonNull
    public final ImageView titleBarRightIv;

    @NonNull
    public final TextView tvSubContent;

    /**
     * Each m field holds the last value passed to its setter; its getter returns it unchanged and
     * may return null.
     */
    @Bindable
    protected Drawable mCardUrl;

    @Bindable
    protected String mLeftText;

    @Bindable
    protected Drawable mLeftTextUrl;

    @Bindable
    protected Drawable mLeftUrl;

    @Bindable
    protected String mRightText;

    @Bindable
    protected Drawable mRightTextUrl;

    @Bindable
    protected Drawable mRightUrl;

    @Bindable
    protected String mSubContent;

    @Bindable
    protected View.OnClickListener mTitleClick;

    @Bindable
    protected String mTitleText;

    @Bindable
    protected Boolean mViewLineHidden;

    /**
     * Stores only the five view references after the base constructor; none of the bindable fields
     * is assigned, so they all start as null.
     */
    public TitleBarMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cardNumberIv, TextView titleBarCenterTv, ImageView titleBarLeftIv,
        ImageView titleBarRightIv, TextView tvSubContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumberIv = cardNumberIv;
        this.titleBarCenterTv = titleBarCenterTv;
        this.titleBarLeftIv = titleBarLeftIv;
        this.titleBarRightIv = titleBarRightIv;
        this.tvSubContent = tvSubContent;
    }

    /**
     * Implemented by the subclass, which decides whether a new value marks views for rebinding;
     * getCardUrl only reads the field.
     */
    public abstract void setCardUrl(@Nullable Drawable cardUrl);

    @Nullable
    public Drawable getCardUrl() {
        return mCardUrl;
    }

    public abstract void setLeftText(@Nullable String leftText);

    @Nullable
    public String getLeftText() {
        return mLeftText;
    }

    public abstract void setLeftTextUrl(@Nullable Drawable leftTextUrl);

    @Nullable
    public Drawable getLeftTextUrl() {
        return mLeftTextUrl;
    }

    public abstract void setLeftUrl(@Nullable Drawable leftUrl);

    @Nullable
    public Drawable getLeftUrl() {
        return mLeftUrl;
    }

    public abstract void setRightText(@Nullable String rightText);

    @Nullable
    public String getRightText() {
        return mRightText;
    }

    public abstract void setRightTextUrl(@Nullable Drawable rightTextUrl);

    @Nullable
    public Drawable getRightTextUrl() {
        return mRightTextUrl;
    }

    public abstract void setRightUrl(@Nullable Drawable rightUrl);

    @Nullable
    public Drawable getRightUrl() {
        return mRightUrl;
    }

    public abstract void setSubContent(@Nullable String subContent);

    @Nullable
    public String getSubContent() {
        return mSubContent;
    }

    public abstract void setTitleClick(@Nullable View.OnClickListener titleClick);

    @Nullable
    public View.OnClickListener getTitleClick() {
        return mTitleClick;
    }

    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    public abstract void setViewLineHidden(@Nullable Boolean viewLineHidden);

    @Nullable
    public Boolean getViewLineHidden() {
        return mViewLineHidden;
    }

    /**
     * Uses the default binding component; the layout is inflated against root and attached to it
     * only when attachToRoot is true.
     */
    @NonNull
    public static TitleBarMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBarMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleBarMessageBinding>inflateInternal(inflater, R.layout.title_bar_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static TitleBarMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBarMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TitleBarMessageBinding>inflateInternal(inflater, R.layout.title_bar_message, null, false, component);
    }

    /**
     * Wraps an existing view inflated from title_bar_message, using the default component; the
     * result is cast to this type for that layout id.
     */
    public static TitleBarMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBarMessageBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (TitleBarMessageBinding)bind(component, view, R.layout.title_bar_message);
    }
}
