/*
 * Declares the typed binding for the dialog_answer_mode layout. The layout has three rows, each
 * with a text, a background view and an icon, plus two divider views and a cancel text. The
 * binding exposes two values: an observable selected position and a shared click listener. The
 * static inflate and bind methods create an instance from the layout or from an existing view. The
 * setters are abstract, so the concrete binding handles observing and refreshing, and the getters
 * return the stored fields.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public abstract class DialogAnswerModeBinding extends ViewDataBinding {
  /**
   * Held as an ObservableInt so that a change to its value, not only replacing the object, can
   * refresh the rows.
   */
  @Bindable
  protected ObservableInt mItemPosition;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each row has a text, a background and an icon; the hands-free and receiver fields below follow
   * the same pattern as this bluetooth row.
   */
  public final TextView answerModeBluetooth;

  public final View answerModeBluetoothBg;

  public final TextView answerModeBluetoothCancel;

  public final ImageView answerModeBluetoothIv;

  public final TextView answerModeHandsFree;

  public final View answerModeHandsFreeBg;

  public final ImageView answerModeHandsFreeIv;

  /**
   * The two divider views carry no bound values.
   */
  public final View answerModeLine1;

  public final View answerModeLine2;

  public final TextView answerModeReceiver;

  public final View answerModeReceiverBg;

  public final ImageView answerModeReceiverIv;

  /**
   * Stores the twelve views passed in once the base class is set up; the fields are final and
   * never change afterwards.
   */
  protected DialogAnswerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerModeBluetooth, View answerModeBluetoothBg, TextView answerModeBluetoothCancel,
      ImageView answerModeBluetoothIv, TextView answerModeHandsFree, View answerModeHandsFreeBg,
      ImageView answerModeHandsFreeIv, View answerModeLine1, View answerModeLine2,
      TextView answerModeReceiver, View answerModeReceiverBg, ImageView answerModeReceiverIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerModeBluetooth = answerModeBluetooth;
    this.answerModeBluetoothBg = answerModeBluetoothBg;
    this.answerModeBluetoothCancel = answerModeBluetoothCancel;
    this.answerModeBluetoothIv = answerModeBluetoothIv;
    this.answerModeHandsFree = answerModeHandsFree;
    this.answerModeHandsFreeBg = answerModeHandsFreeBg;
    this.answerModeHandsFreeIv = answerModeHandsFreeIv;
    this.answerModeLine1 = answerModeLine1;
    this.answerModeLine2 = answerModeLine2;
    this.answerModeReceiver = answerModeReceiver;
    this.answerModeReceiverBg = answerModeReceiverBg;
    this.answerModeReceiverIv = answerModeReceiverIv;
  }

  /**
   * Abstract, so the concrete binding decides how the observable is watched.
   */
  public abstract void setItemPosition(@Nullable ObservableInt itemPosition);

  @Nullable
  public ObservableInt getItemPosition() {
    return mItemPosition;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static DialogAnswerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; inflate(inflater, root, attachToRoot) reaches it with the default
    // component.
    return ViewDataBinding.<DialogAnswerModeBinding>inflateInternal(inflater, R.layout.dialog_answer_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnswerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to add the returned root view.
    return ViewDataBinding.<DialogAnswerModeBinding>inflateInternal(inflater, R.layout.dialog_answer_mode, null, false, component);
  }

  public static DialogAnswerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnswerModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the cast
    // assumes the view came from dialog_answer_mode.
    return (DialogAnswerModeBinding)bind(component, view, R.layout.dialog_answer_mode);
  }
}
