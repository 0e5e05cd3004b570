/*
 * Base type for the title_bar layout. It exposes three image views and three text views for the
 * left, center, right and card positions. It holds ten bindable values: four Drawables, three
 * strings, a title click listener and a nullable Boolean for hiding a line. Every setter is
 * abstract so the implementation can mark its own dirty bit and rebind, and every getter returns
 * the last stored value or null. The static inflate and bind factories resolve R.layout.title_bar
 * through the default binding component unless one is given.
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

public abstract class TitleBarBinding extends ViewDataBinding {
    /**
     * The six view fields are final and assigned once in the constructor.
     */
    @NonNull
    public final ImageView cardNumberIv;
    @NonNull
    public final TextView titleBarCenterTv;
    @NonNull
    public final ImageView titleBarLeftIv;
    @NonNull
    public final TextView titleBarLeftTv;
    @NonNull
    public final ImageView titleBarRightIv;
    @NonNull
    public final TextView titleBarRightTv;
    /**
     * Holds a Drawable object, not a string, despite the field name. The same applies to the other
     * fields ending in Url.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mCardUrl;
    @Bindable
    protected String mLeftText;
    @Bindable
    protected android.graphics.drawable.Drawable mLeftTextUrl;
    @Bindable
    protected android.graphics.drawable.Drawable mLeftUrl;
    @Bindable
    protected String mRightText;
    @Bindable
    protected android.graphics.drawable.Drawable mRightTextUrl;
    @Bindable
    protected android.graphics.drawable.Drawable mRightUrl;
    /**
     * The one listener this binding holds. It is separate from any listener the caller sets
     * directly on the views.
     */
    @Bindable
    protected android.view.View.OnClickListener mTitleClick;
    @Bindable
    protected String mTitleText;
    /**
     * A boxed Boolean, so it can be null when the value has never been set.
     */
    @Bindable
    protected Boolean mViewLineHidden;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cardNumberIv
        , TextView titleBarCenterTv
        , ImageView titleBarLeftIv
        , TextView titleBarLeftTv
        , ImageView titleBarRightIv
        , TextView titleBarRightTv
        ) {
        // The field count goes to ViewDataBinding. The views are stored here so callers can reach
        // them without another lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumberIv = cardNumberIv;
        this.titleBarCenterTv = titleBarCenterTv;
        this.titleBarLeftIv = titleBarLeftIv;
        this.titleBarLeftTv = titleBarLeftTv;
        this.titleBarRightIv = titleBarRightIv;
        this.titleBarRightTv = titleBarRightTv;
    }

    /**
     * Implemented to store the value, mark its dirty bit and request a rebind, the pattern
     * followed by every abstract setter in this class.
     */
    public abstract void setCardUrl(@Nullable android.graphics.drawable.Drawable CardUrl);

    @Nullable
    public android.graphics.drawable.Drawable getCardUrl() {
        return mCardUrl;
    }

    public abstract void setLeftText(@Nullable String LeftText);

    @Nullable
    public String getLeftText() {
        return mLeftText;
    }

    public abstract void setLeftTextUrl(@Nullable android.graphics.drawable.Drawable LeftTextUrl);

    @Nullable
    public android.graphics.drawable.Drawable getLeftTextUrl() {
        return mLeftTextUrl;
    }

    public abstract void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl);

    @Nullable
    public android.graphics.drawable.Drawable getLeftUrl() {
        return mLeftUrl;
    }

    public abstract void setRightText(@Nullable String RightText);

    @Nullable
    public String getRightText() {
        return mRightText;
    }

    public abstract void setRightTextUrl(@Nullable android.graphics.drawable.Drawable RightTextUrl);

    @Nullable
    public android.graphics.drawable.Drawable getRightTextUrl() {
        return mRightTextUrl;
    }

    public abstract void setRightUrl(@Nullable android.graphics.drawable.Drawable RightUrl);

    @Nullable
    public android.graphics.drawable.Drawable getRightUrl() {
        return mRightUrl;
    }

    /**
     * A null listener is allowed by the annotation and is stored as given.
     */
    public abstract void setTitleClick(@Nullable android.view.View.OnClickListener TitleClick);

    @Nullable
    public android.view.View.OnClickListener getTitleClick() {
        return mTitleClick;
    }

    public abstract void setTitleText(@Nullable String TitleText);

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    /**
     * Null is accepted and stored as given. How the implementation reads it is outside this class.
     */
    public abstract void setViewLineHidden(@Nullable Boolean ViewLineHidden);

    @Nullable
    public Boolean getViewLineHidden() {
        return mViewLineHidden;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on. With attachToRoot true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in inflateInternal with R.layout.title_bar.
        return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, component);
    }
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, null, false, component);
    }
    public static TitleBarBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleBarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is title_bar.
        return (TitleBarBinding)bind(component, view, R.layout.title_bar);
    }
}
