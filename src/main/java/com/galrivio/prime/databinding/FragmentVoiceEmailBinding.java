/*
 * Declares the binding type for the fragment_voice_email layout. It holds the record-list
 * RecyclerView, the included title bar binding, and three bindable variables: a click listener and
 * left and right drawables. The getters read the protected fields, while the setters are abstract
 * and left to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_voice_email and casts the result
 * to this type.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;

public abstract class FragmentVoiceEmailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvRecordList;

    @NonNull
    public final TitleBarBinding title;

    @Bindable
    protected View.OnClickListener mClick;

    @Bindable
    protected Drawable mLeftDrawable;

    @Bindable
    protected Drawable mRightDrawable;

    /**
     * _localFieldCount is the number of observable local fields the subclass watches, and it is
     * passed straight to ViewDataBinding.
     */
    public FragmentVoiceEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvRecordList, TitleBarBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecordList = rvRecordList;
        this.title = title;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setLeftDrawable(@Nullable Drawable leftDrawable);

    @Nullable
    public Drawable getLeftDrawable() {
        return mLeftDrawable;
    }

    public abstract void setRightDrawable(@Nullable Drawable rightDrawable);

    @Nullable
    public Drawable getRightDrawable() {
        return mRightDrawable;
    }

    @NonNull
    public static FragmentVoiceEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVoiceEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; with attachToRoot true, the view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVoiceEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentVoiceEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_email, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVoiceEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVoiceEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_email, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_voice_email, using the default binding
     * component.
     */
    public static FragmentVoiceEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVoiceEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVoiceEmailBinding)bind(component, view, R.layout.fragment_voice_email);
    }
}
