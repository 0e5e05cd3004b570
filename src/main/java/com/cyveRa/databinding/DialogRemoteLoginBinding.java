/*
 * Gives typed access to the views of the dialog_remote_login layout: a plain View
 * dialogRemoteLoginLine, a SuperTextView dialogRemoteLoginOk and a TextView dialogRemoteLoginTip.
 * It also declares two bound values, a time string and a click listener. Instances come from the
 * inflate overloads or from bind, and every path reaches a ViewDataBinding helper with
 * R.layout.dialog_remote_login. The getters return the values last stored by the subclass setters.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class DialogRemoteLoginBinding extends ViewDataBinding {
  @NonNull
  public final View dialogRemoteLoginLine;

  @NonNull
  public final SuperTextView dialogRemoteLoginOk;

  @NonNull
  public final TextView dialogRemoteLoginTip;

  /**
   * The raw time value; the subclass formats it into the tip text and does not show it as is.
   */
  @Bindable
  protected String mTime;

  @Bindable
  protected View.OnClickListener mClick;

  protected DialogRemoteLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogRemoteLoginLine, SuperTextView dialogRemoteLoginOk,
      TextView dialogRemoteLoginTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRemoteLoginLine = dialogRemoteLoginLine;
    this.dialogRemoteLoginOk = dialogRemoteLoginOk;
    this.dialogRemoteLoginTip = dialogRemoteLoginTip;
  }

  /**
   * In the subclass this stores the time, sets its dirty bit and schedules a rebind that reformats
   * the tip.
   */
  public abstract void setTime(@Nullable String time);

  public String getTime() {
    return mTime;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogRemoteLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoteLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRemoteLoginBinding>inflateInternal(inflater, R.layout.dialog_remote_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoteLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoteLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the root's layout params are not taken from any
    // container.
    return ViewDataBinding.<DialogRemoteLoginBinding>inflateInternal(inflater, R.layout.dialog_remote_login, null, false, component);
  }

  public static DialogRemoteLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoteLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from dialog_remote_login.
    return (DialogRemoteLoginBinding)bind(component, view, R.layout.dialog_remote_login);
  }
}
