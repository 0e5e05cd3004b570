/*
 * Declares the payment settings screen's view references and its bindable values: a code string, a
 * left-side drawable, a title text and a click listener. The subclass must implement the setters.
 * The static inflate and bind methods all end in ViewDataBinding with the fragment_payment_setting
 * layout, using the default DataBindingComponent unless the caller passes one. The getters only
 * return the protected fields, so a value is visible only after its setter has stored it.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentPaymentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvCheckCard;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPayType;

  @Bindable
  protected String mCodeStr;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * subclass passes 1, for the title binding.
   */
  public FragmentPaymentSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBinding title, TextView tvChangePwd, TextView tvCheckCard,
      TextView tvForgetPwd, TextView tvPayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvChangePwd = tvChangePwd;
    this.tvCheckCard = tvCheckCard;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPayType = tvPayType;
  }

  public abstract void setCodeStr(@Nullable String codeStr);

  @Nullable
  public String getCodeStr() {
    return mCodeStr;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<FragmentPaymentSettingBinding>inflateInternal(inflater, R.layout.fragment_payment_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSettingBinding>inflateInternal(inflater, R.layout.fragment_payment_setting, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPaymentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_payment_setting, and casts the result
    // to this type.
    return (FragmentPaymentSettingBinding)bind(component, view, R.layout.fragment_payment_setting);
  }

  public static FragmentPaymentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
