/*
 * Exposes the views and bound variables of the fragment_general_setting layout as typed fields,
 * and creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_general_setting, and the object returned is a concrete subclass such as
 * FragmentGeneralSettingBindingImpl. Variables are written through abstract setters, which the
 * subclass implements by storing the value and, for most of them, marking it dirty and scheduling
 * a rebind. The getters here just read back the protected fields those setters fill.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * The final view fields are fixed at construction; screen content changes only through the
 * variable setters and the rebind pass they schedule.
 */
public abstract class FragmentGeneralSettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAppVersion;

    @NonNull
    public final ConstraintLayout clBeta;

    @NonNull
    public final ConstraintLayout clLanguage;

    @NonNull
    public final ConstraintLayout clNormalSetting;

    @NonNull
    public final TextView diagnosticServiceLeft;

    /**
     * This is the binding of an included layout, not a plain view, so its title text, click
     * listener and left drawable are set on that binding from the parent's bindings.
     */
    @NonNull
    public final TitleBarBinding generalTitle;

    @NonNull
    public final TextView homeCenterBeta;

    @NonNull
    public final TextView homeCenterLanguage;

    /**
     * Only its visibility is bound, driven by mHasNewAppVersion in the subclass.
     */
    @NonNull
    public final View homeCenterNewVersion;

    @NonNull
    public final TextView homeCenterVersionInfo;

    @NonNull
    public final TextView homeCenterVersionNumber;

    @NonNull
    public final RadioGroup rgBtn;

    @NonNull
    public final TextView tvCurrentLanguage;

    @NonNull
    public final TextView tvGroupManager;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvSettingMessage;

    @NonNull
    public final TextView tvSettingPermission;

    @NonNull
    public final TextView tvWelcomeMessage;

    /**
     * A single listener serves every clickable row and the title bar, so the handler gets clicks
     * from several views and must use the view argument to tell them apart.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * These boxed Boolean fields may hold null; the subclass unboxes null as false, which hides
     * the matching view.
     */
    @Bindable
    protected Boolean mHasNewAppVersion;

    @Bindable
    protected Boolean mHasPermission;

    @Bindable
    protected String mLanguage;

    @Bindable
    protected Drawable mLeftUrl;

    @Bindable
    protected View.OnLongClickListener mLongClick;

    @Bindable
    protected String mNickname;

    @Bindable
    protected String mNumber;

    @Bindable
    protected Boolean mShowWelcomeMessage;

    @Bindable
    protected String mVersion;

    /**
     * The int is the number of observed local fields handed to ViewDataBinding; the subclass
     * passes 1, for the included title bar binding.
     */
    public FragmentGeneralSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAppVersion, ConstraintLayout clBeta, ConstraintLayout clLanguage,
        ConstraintLayout clNormalSetting, TextView diagnosticServiceLeft,
        TitleBarBinding generalTitle, TextView homeCenterBeta, TextView homeCenterLanguage,
        View homeCenterNewVersion, TextView homeCenterVersionInfo, TextView homeCenterVersionNumber,
        RadioGroup rgBtn, TextView tvCurrentLanguage, TextView tvGroupManager, TextView tvNext,
        TextView tvSettingMessage, TextView tvSettingPermission, TextView tvWelcomeMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAppVersion = clAppVersion;
        this.clBeta = clBeta;
        this.clLanguage = clLanguage;
        this.clNormalSetting = clNormalSetting;
        this.diagnosticServiceLeft = diagnosticServiceLeft;
        this.generalTitle = generalTitle;
        this.homeCenterBeta = homeCenterBeta;
        this.homeCenterLanguage = homeCenterLanguage;
        this.homeCenterNewVersion = homeCenterNewVersion;
        this.homeCenterVersionInfo = homeCenterVersionInfo;
        this.homeCenterVersionNumber = homeCenterVersionNumber;
        this.rgBtn = rgBtn;
        this.tvCurrentLanguage = tvCurrentLanguage;
        this.tvGroupManager = tvGroupManager;
        this.tvNext = tvNext;
        this.tvSettingMessage = tvSettingMessage;
        this.tvSettingPermission = tvSettingPermission;
        this.tvWelcomeMessage = tvWelcomeMessage;
    }

    /**
     * The setter is abstract so the implementation can flag the change and request a rebind; the
     * value reaches the views only when bindings execute, not during this call.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setHasNewAppVersion(@Nullable Boolean hasNewAppVersion);

    @Nullable
    public Boolean getHasNewAppVersion() {
        return mHasNewAppVersion;
    }

    public abstract void setHasPermission(@Nullable Boolean hasPermission);

    @Nullable
    public Boolean getHasPermission() {
        return mHasPermission;
    }

    public abstract void setLanguage(@Nullable String language);

    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    public abstract void setLeftUrl(@Nullable Drawable leftUrl);

    @Nullable
    public Drawable getLeftUrl() {
        return mLeftUrl;
    }

    public abstract void setLongClick(@Nullable View.OnLongClickListener longClick);

    @Nullable
    public View.OnLongClickListener getLongClick() {
        return mLongClick;
    }

    public abstract void setNickname(@Nullable String nickname);

    @Nullable
    public String getNickname() {
        return mNickname;
    }

    public abstract void setNumber(@Nullable String number);

    @Nullable
    public String getNumber() {
        return mNumber;
    }

    public abstract void setShowWelcomeMessage(@Nullable Boolean showWelcomeMessage);

    @Nullable
    public Boolean getShowWelcomeMessage() {
        return mShowWelcomeMessage;
    }

    public abstract void setVersion(@Nullable String version);

    @Nullable
    public String getVersion() {
        return mVersion;
    }

    /**
     * Uses the process-wide default DataBindingComponent; with attachToRoot true the inflated root
     * is added to root, as with LayoutInflater.
     */
    @NonNull
    public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the deprecated overload below.
     */
    @NonNull
    public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the result stays detached until the caller adds
        // getRoot() to a hierarchy.
        return ViewDataBinding.<FragmentGeneralSettingBinding>inflateInternal(inflater, R.layout.fragment_general_setting, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGeneralSettingBinding>inflateInternal(inflater, R.layout.fragment_general_setting, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a fragment_general_setting layout inflated without a binding.
     */
    public static FragmentGeneralSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeneralSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the layout id selecting this binding class inside
        // ViewDataBinding.bind.
        return (FragmentGeneralSettingBinding)bind(component, view, R.layout.fragment_general_setting);
    }
}
