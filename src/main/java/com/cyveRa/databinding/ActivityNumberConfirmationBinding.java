/*
 * Declares the views of the number confirmation layout and four bindable values: leftUrl, number,
 * click and country. Their setters are left to a subclass, and the getters return the protected
 * fields. The static inflate and bind factories all go to library helpers with
 * R.layout.activity_number_confirmation, and the overloads without a component use
 * DataBindingUtil's default. The constructor stores every view and registers the included title
 * bar as a contained binding.
 */
package com.cyveRa.databinding;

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

import com.cyveRa.common.custom_view.supertext.SuperTextView;

public abstract class ActivityNumberConfirmationBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written only through the subclass setter, so the getter returns null until setLeftUrl has been
   * called.
   */
  @Bindable
  protected android.graphics.drawable.Drawable mLeftUrl;

  /**
   * In the implementation this field also takes the text typed into numberConfirmationNumber
   * through its inverse listener, so it can change without the caller calling setNumber.
   */
  @Bindable
  protected String mNumber;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected String mCountry;

  /**
   * Views arrive already cast from the mapped binding array. _localFieldCount tells the base class
   * how many local fields it observes.
   */
  protected ActivityNumberConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
,      TextView contactNumberConfirmation, TextView numberConfirmationCountry, ImageView numberConfirmationCountryNext, TextView numberConfirmationCountryTip, SuperTextView numberConfirmationMakeSure, EditText numberConfirmationNumber, View numberConfirmationNumberLine, TextView numberConfirmationNumberTip, ConstraintLayout numberConfirmationRootview, TitleBarBinding numberConfirmationTitle) {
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
    this.numberConfirmationTitle = numberConfirmationTitle;
    // Registers the title-bar binding as a child of this one, so that binding's rebinds are
    // scheduled through this binding.
    setContainedBinding(this.numberConfirmationTitle);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. They do not change the
   * view directly.
   */
  public abstract void setLeftUrl(@Nullable Drawable LeftUrl);
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setNumber(@Nullable String Number);
  public String getNumber() {
    return mNumber;
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setCountry(@Nullable String Country);
  public String getCountry() {
    return mCountry;
  }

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
   * The binding of the included title bar layout, not a plain view, so it exposes that layout's
   * own setters.
   */
  @NonNull
  public final TitleBarBinding numberConfirmationTitle;
  /**
   * Uses the default binding component. Pass attachToRoot only when root is the real parent.
   */
  @NonNull
  public static ActivityNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the component straight through. The layout id is fixed, so this always inflates the
   * number confirmation layout.
   */
  @NonNull
  @Deprecated
  public static ActivityNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNumberConfirmationBinding>inflateInternal(inflater, com.cyveRa.R.layout.activity_number_confirmation, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNumberConfirmationBinding>inflateInternal(inflater, com.cyveRa.R.layout.activity_number_confirmation, null, false, component);
  }
  /**
   * For a view already inflated from this layout; it binds the existing views instead of inflating
   * new ones.
   */
  public static ActivityNumberConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityNumberConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_number_confirmation.
    return (ActivityNumberConfirmationBinding)bind(component, view, com.cyveRa.R.layout.activity_number_confirmation);
  }
}
