/*
 * Declares the abstract binding for the fragment_audio_record layout. It holds the record list and
 * the included title bar binding, and stores three bindable variables whose setters a subclass
 * must implement. The static inflate and bind methods create an instance from a new or existing
 * view, using the default binding component when none is given.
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

public abstract class FragmentAudioRecordBinding extends ViewDataBinding {

    /**
     * Last values set through the setters. The getters return them as is and do not trigger a
     * rebind.
     */
    @Bindable
    protected Drawable mRightDrawable;
    @Bindable
    protected Drawable mLeftDrawable;
    @Bindable
    protected View.OnClickListener mClick;

    @NonNull
    public final RecyclerView rvRecordList;
    @NonNull
    public final TitleBarBinding title;

    /**
     * _localFieldCount tells the base class how many fields the subclass observes. The views
     * arrive already looked up.
     */
    public FragmentAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRecordList, TitleBarBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecordList = rvRecordList;
        this.title = title;
    }

    public abstract void setRightDrawable(@Nullable Drawable RightDrawable);

    @Nullable
    public Drawable getRightDrawable() {
        return mRightDrawable;
    }

    public abstract void setLeftDrawable(@Nullable Drawable LeftDrawable);

    @Nullable
    public Drawable getLeftDrawable() {
        return mLeftDrawable;
    }

    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * With attachToRoot false, a non-null root is still used for layout params, but the view is
     * not added to it.
     */
    @NonNull
    public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentAudioRecordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAudioRecordBinding>inflateInternal(inflater, com.galrivio.prime.R.layout.fragment_audio_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAudioRecordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout params on the layout's root element have no parent to build them,
        // so the caller must add the view with its own params.
        return ViewDataBinding.<FragmentAudioRecordBinding>inflateInternal(inflater, com.galrivio.prime.R.layout.fragment_audio_record, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from fragment_audio_record, instead of
     * inflating a new one.
     */
    public static FragmentAudioRecordBinding bind(@NonNull View view) {
        return FragmentAudioRecordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAudioRecordBinding)bind(component, view, com.galrivio.prime.R.layout.fragment_audio_record);
    }
}
