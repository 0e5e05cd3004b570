/*
 * Binds the fragment_fc_call_incoming layout to typed fields: ten view references, three
 * observable variables (area, number and a click listener) and static factories that inflate or
 * bind the layout. The setters are abstract; a concrete subclass stores the value and schedules a
 * refresh, while the getters read the protected fields it writes. Callers create the binding
 * through inflate or bind, then set the variables.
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

public abstract class FragmentFcCallIncomingBinding extends ViewDataBinding {
  /**
   * Each final view field is set once in the constructor from the mapped view tree and is never
   * reassigned.
   */
  @NonNull
  public final ImageView callCardidIv;

  @NonNull
  public final ImageView fcCallIcAnswer;

  @NonNull
  public final ImageView fcCallIcHangUp;

  @NonNull
  public final ImageView fcCallIcVoiceConversionIv;

  @NonNull
  public final TextView fcCallIcVoiceConversionTv;

  @NonNull
  public final TextView fcCallPhoneNumber;

  @NonNull
  public final TextView fcFcCallStatusTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivScaleIn;

  @NonNull
  public final TextView tvIncomingArea;

  /**
   * Nullable text; the binding passes null on to the view code unchanged.
   */
  @Bindable
  protected String mArea;

  /**
   * One listener for every clickable view in this layout.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mNumber;

  /**
   * Views are taken in a fixed order; a subclass must pass them in this order, since neighbours
   * share a type and a swap would still compile.
   */
  public FragmentFcCallIncomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callCardidIv, ImageView fcCallIcAnswer,
      ImageView fcCallIcHangUp, ImageView fcCallIcVoiceConversionIv,
      TextView fcCallIcVoiceConversionTv, TextView fcCallPhoneNumber, TextView fcFcCallStatusTv,
      ImageView imageView, ImageView ivScaleIn, TextView tvIncomingArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCardidIv = callCardidIv;
    this.fcCallIcAnswer = fcCallIcAnswer;
    this.fcCallIcHangUp = fcCallIcHangUp;
    this.fcCallIcVoiceConversionIv = fcCallIcVoiceConversionIv;
    this.fcCallIcVoiceConversionTv = fcCallIcVoiceConversionTv;
    this.fcCallPhoneNumber = fcCallPhoneNumber;
    this.fcFcCallStatusTv = fcFcCallStatusTv;
    this.imageView = imageView;
    this.ivScaleIn = ivScaleIn;
    this.tvIncomingArea = tvIncomingArea;
  }

  public abstract void setArea(@Nullable String area);

  @Nullable
  public String getArea() {
    return mArea;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  @NonNull
  public static FragmentFcCallIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFcCallIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFcCallIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<FragmentFcCallIncomingBinding>inflateInternal(inflater, R.layout.fragment_fc_call_incoming, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFcCallIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout parameters of the root come from no container.
    return ViewDataBinding.<FragmentFcCallIncomingBinding>inflateInternal(inflater, R.layout.fragment_fc_call_incoming, null, false, component);
  }

  public static FragmentFcCallIncomingBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFcCallIncomingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_fc_call_incoming.
    return (FragmentFcCallIncomingBinding)bind(component, view, R.layout.fragment_fc_call_incoming);
  }
}
