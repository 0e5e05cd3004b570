/*
 * Declares the view fields and two bindable variables, a click listener and a Drawable named
 * leftUrl, for the message settings screen, plus static helpers that inflate or bind the
 * fragment_message_setting layout. The getters return the last stored values, and a subclass
 * implements the setters that store them and schedule a rebind.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentMessageSettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.galrivio.prime.databinding.TitleBarBinding gmsInfoMainTitle;
    @NonNull
    public final android.widget.RadioButton rbIsShow;
    @NonNull
    public final android.widget.RadioGroup rgShowNickname;
    @NonNull
    public final android.widget.TextView tvInterceptRecord;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * Protected so the subclass setter can assign it. Despite its name it holds a Drawable, which
     * the subclass passes to the title bar's setLeftUrl.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mLeftUrl;

    /**
     * gmsInfoMainTitle is the binding of an included title bar, not a View. The other three
     * arguments are views cast from the bindings array by the subclass.
     */
    public FragmentMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galrivio.prime.databinding.TitleBarBinding gmsInfoMainTitle
        , android.widget.RadioButton rbIsShow
        , android.widget.RadioGroup rgShowNickname
        , android.widget.TextView tvInterceptRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gmsInfoMainTitle = gmsInfoMainTitle;
        this.rbIsShow = rbIsShow;
        this.rgShowNickname = rgShowNickname;
        this.tvInterceptRecord = tvInterceptRecord;
    }
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl);
    @Nullable
    public android.graphics.drawable.Drawable getLeftUrl() {
        return mLeftUrl;
    }

    @NonNull
    public static FragmentMessageSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the deprecated
        // four-argument overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessageSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMessageSettingBinding>inflateInternal(inflater, R.layout.fragment_message_setting, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMessageSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, the same as the three-argument form
        // called with null and false.
        return androidx.databinding.ViewDataBinding.<FragmentMessageSettingBinding>inflateInternal(inflater, R.layout.fragment_message_setting, null, false, component);
    }
    @Deprecated
    public static FragmentMessageSettingBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the binding that ViewDataBinding.bind returns for fragment_message_setting to this
        // type.
        return (FragmentMessageSettingBinding)bind(component, view, R.layout.fragment_message_setting);
    }
}
