/*
 * Wraps the views of the language-choice screen layout in typed fields and exposes two bindable
 * values, a click listener and a left drawable, whose setters a subclass implements. The static
 * `inflate` and `bind` overloads are the entry points: each inflate overload ends in
 * `inflateInternal` with `R.layout.fragment_choose_language`, and each bind overload ends in the
 * inherited `bind` for that layout. The constructor runs once per inflated view tree and captures
 * the radio buttons, radio group and nested title-bar binding, which stay fixed afterwards.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentChooseLanguageBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so they point at the one view
   * tree this binding was built for.
   */
  @NonNull
  public final RadioButton rbEn;

  @NonNull
  public final RadioButton rbKor;

  @NonNull
  public final RadioButton rbZhs;

  @NonNull
  public final RadioButton rbZht;

  /**
   * Holds a nested binding for the included title bar rather than a plain view, so title settings
   * go through that binding's own setters.
   */
  @NonNull
  public final TitleBarBinding registerTitle;

  @NonNull
  public final RadioGroup rgChooseLanguage;

  /**
   * Protected so the concrete subclass setters can write it; `getClick` returns whatever was last
   * stored, including null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Drawable mLeftDrawable;

  /**
   * Assigns each argument to its field in order; `_localFieldCount` goes to `ViewDataBinding`
   * unchanged.
   */
  public FragmentChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbEn, RadioButton rbKor, RadioButton rbZhs, RadioButton rbZht,
      TitleBarBinding registerTitle, RadioGroup rgChooseLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbEn = rbEn;
    this.rbKor = rbKor;
    this.rbZhs = rbZhs;
    this.rbZht = rbZht;
    this.registerTitle = registerTitle;
    this.rgChooseLanguage = rgChooseLanguage;
  }

  /**
   * Abstract, so storing the listener and scheduling the view update happen in the subclass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setLeftDrawable(@Nullable Drawable leftDrawable);

  @Nullable
  public Drawable getLeftDrawable() {
    return mLeftDrawable;
  }

  /**
   * Uses the default binding component, then defers to the four-argument overload.
   */
  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument component form, and both pass the same
   * layout id to `inflateInternal`.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and `false`, so the returned view tree is not attached anywhere.
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, null, false, component);
  }

  public static FragmentChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type, since the inherited `bind` returns a general
    // `ViewDataBinding` for this layout id.
    return (FragmentChooseLanguageBinding)bind(component, view, R.layout.fragment_choose_language);
  }
}
