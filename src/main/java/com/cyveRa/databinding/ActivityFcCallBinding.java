/*
 * Declares the binding for the activity_fc_call layout. It exposes eleven view references, six
 * bindable values with getters here and setters left abstract, and static factories that inflate
 * or wrap that layout. No included layout is held, so the constructor only stores view references
 * and registers no contained binding.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveRa.R;

public abstract class ActivityFcCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView fcCallConnectioning;

  @NonNull
  public final ImageView fcCallHandsFree;

  @NonNull
  public final TextView fcCallHandsFreeTv;

  @NonNull
  public final ImageView fcCallHangUp;

  @NonNull
  public final TextView fcCallHide;

  @NonNull
  public final RecyclerView fcCallKeyKeyboardRv;

  @NonNull
  public final ImageView fcCallKeyboard;

  @NonNull
  public final ImageView fcCallMute;

  @NonNull
  public final TextView fcCallMuteTv;

  @NonNull
  public final TextView fcCallPhoneNumber;

  @NonNull
  public final Chronometer fcCallStatus;

  /**
   * Each bindable value starts as null; its getter returns the field as it stands, which stays
   * null until a subclass assigns it.
   */
  @Bindable
  protected String mNumber;

  @Bindable
  protected String mStatus;

  @Bindable
  protected OnClickListener mClick;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mKeyVisibility;

  @Bindable
  protected String mAnswerMode;

  @Bindable
  protected String mNume;

  /**
   * Called by a subclass with the views it found; the eleven references are stored once and cannot
   * be reassigned, since the fields are final.
   */
  protected ActivityFcCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fcCallConnectioning, ImageView fcCallHandsFree, TextView fcCallHandsFreeTv,
      ImageView fcCallHangUp, TextView fcCallHide, RecyclerView fcCallKeyKeyboardRv,
      ImageView fcCallKeyboard, ImageView fcCallMute, TextView fcCallMuteTv,
      TextView fcCallPhoneNumber, Chronometer fcCallStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcCallConnectioning = fcCallConnectioning;
    this.fcCallHandsFree = fcCallHandsFree;
    this.fcCallHandsFreeTv = fcCallHandsFreeTv;
    this.fcCallHangUp = fcCallHangUp;
    this.fcCallHide = fcCallHide;
    this.fcCallKeyKeyboardRv = fcCallKeyKeyboardRv;
    this.fcCallKeyboard = fcCallKeyboard;
    this.fcCallMute = fcCallMute;
    this.fcCallMuteTv = fcCallMuteTv;
    this.fcCallPhoneNumber = fcCallPhoneNumber;
    this.fcCallStatus = fcCallStatus;
  }

  public abstract void setNumber(@Nullable String Number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setStatus(@Nullable String Status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  public abstract void setKeyVisibility(@Nullable Boolean KeyVisibility);

  @Nullable
  public Boolean getKeyVisibility() {
    return mKeyVisibility;
  }

  public abstract void setAnswerMode(@Nullable String AnswerMode);

  @Nullable
  public String getAnswerMode() {
    return mAnswerMode;
  }

  public abstract void setNume(@Nullable String Nume);

  @Nullable
  public String getNume() {
    return mNume;
  }

  /**
   * Inflates activity_fc_call with the default binding component. With attachToRoot false, root
   * only supplies layout params, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityFcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFcCallBinding>inflateInternal(inflater, R.layout.activity_fc_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not applied until
   * the view is added to one.
   */
  @NonNull
  public static ActivityFcCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFcCallBinding>inflateInternal(inflater, R.layout.activity_fc_call, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_fc_call, instead of inflating a new one,
   * using the default component.
   */
  public static ActivityFcCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFcCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is handed to the base bind along with the view, and the returned binding is
    // cast to this class.
    return (ActivityFcCallBinding)bind(component, view, R.layout.activity_fc_call);
  }
}
