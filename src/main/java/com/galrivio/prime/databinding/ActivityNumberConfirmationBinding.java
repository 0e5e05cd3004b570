/*
 * Declares the binding for activity_number_confirmation. It exposes nine views, among them a
 * country TextView, a number EditText, a SuperTextView and the root ConstraintLayout. It holds
 * four bindable variables: country, number, the Drawable leftUrl and one click listener. The
 * setters are abstract and are supplied by ActivityNumberConfirmationBindingImpl, which writes
 * these protected fields and binds them to views. The getters return whatever was last stored. The
 * static inflate and bind methods resolve to R.layout.activity_number_confirmation with either the
 * default or a given component.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class ActivityNumberConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactNumberConfirmation;

  @NonNull
  public final TextView numberConfirmationCountry;

  @NonNull
  public final ImageView numberConfirmationCountryNext;

  @NonNull
  public final TextView numberConfirmationCountryTip;

  @NonNull
  public final SuperTextView numberConfirmationMakeSure;

  @NonNull
  public final EditText numberConfirmationNumber;

  @NonNull
  public final View numberConfirmationNumberLine;

  @NonNull
  public final TextView numberConfirmationNumberTip;

  @NonNull
  public final ConstraintLayout numberConfirmationRootview;

  /**
   * Shown as the text of numberConfirmationCountry by the implementation.
   */
  @Bindable
  protected String mCountry;

  /**
   * Stored by the implementation but not read in its binding pass.
   */
  @Bindable
  protected Drawable mLeftUrl;

  /**
   * Kept in sync both ways with the numberConfirmationNumber EditText.
   */
  @Bindable
  protected String mNumber;

  /**
   * One listener is shared by the country view, the SuperTextView and the root layout.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The implementation passes entries of its mapped bindings array in exactly this parameter
   * order. Reordering or adding a parameter needs a matching change to the casts there, or a view
   * lands in the wrong field or fails its cast.
   */
  public ActivityNumberConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactNumberConfirmation, TextView numberConfirmationCountry,
      ImageView numberConfirmationCountryNext, TextView numberConfirmationCountryTip,
      SuperTextView numberConfirmationMakeSure, EditText numberConfirmationNumber,
      View numberConfirmationNumberLine, TextView numberConfirmationNumberTip,
      ConstraintLayout numberConfirmationRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNumberConfirmation = contactNumberConfirmation;
    this.numberConfirmationCountry = numberConfirmationCountry;
    this.numberConfirmationCountryNext = numberConfirmationCountryNext;
    this.numberConfirmationCountryTip = numberConfirmationCountryTip;
    this.numberConfirmationMakeSure = numberConfirmationMakeSure;
    this.numberConfirmationNumber = numberConfirmationNumber;
    this.numberConfirmationNumberLine = numberConfirmationNumberLine;
    this.numberConfirmationNumberTip = numberConfirmationNumberTip;
    this.numberConfirmationRootview = numberConfirmationRootview;
  }

  /**
   * The implementation marks dirty bit 0x1, notifies id 27 and requests a rebind.
   */
  public abstract void setCountry(@Nullable String country);

  @Nullable
  public String getCountry() {
    return mCountry;
  }

  /**
   * The implementation only stores this value.
   */
  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  /**
   * Called from app code and also from the EditText's inverse listener whenever the user edits the
   * text.
   */
  public abstract void setNumber(@Nullable String number);

  /**
   * After user edits, this returns the typed text, because the text watcher writes it back through
   * setNumber.
   */
  @Nullable
  public String getNumber() {
    return mNumber;
  }

  /**
   * The implementation marks bit 0x8, so the next pass sets the listener on all three views
   * together.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can inflate into a parent without passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNumberConfirmationBinding>inflateInternal(inflater, R.layout.activity_number_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attach false.
    return ViewDataBinding.<ActivityNumberConfirmationBinding>inflateInternal(inflater, R.layout.activity_number_confirmation, null, false, component);
  }

  public static ActivityNumberConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNumberConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_number_confirmation.
    return (ActivityNumberConfirmationBinding)bind(component, view, R.layout.activity_number_confirmation);
  }
}
