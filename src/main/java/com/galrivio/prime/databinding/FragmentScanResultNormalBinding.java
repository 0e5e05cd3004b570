/*
 * Declares the binding for the fragment_scan_result_normal layout: nine view references, one of
 * them the included title bar's own binding, plus nine bindable values such as a click listener,
 * several strings and a drawable. Getters return the protected fields, while the setters are
 * abstract, so a concrete subclass decides how a new value is stored and which views it refreshes.
 * All static bind and inflate overloads route to ViewDataBinding with this layout id and cast the
 * result.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentScanResultNormalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Holds the binding of the included title bar layout rather than a view, so that layout's own
   * setters and lifecycle are reached through it.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBg;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mCodeStr;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected String mInputDigit;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected String mMerchantName;

  @Bindable
  protected String mMode;

  @Bindable
  protected String mSymbol;

  @Bindable
  protected String mTitleText;

  /**
   * The views arrive already located and are stored unchanged; the final fields cannot be
   * reassigned later.
   */
  public FragmentScanResultNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etNumber, ImageView ivLogo, TitleBarBinding title,
      TextView tv1, TextView tvCard, TextView tvPay, TextView tvSymbol, View view1, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.ivLogo = ivLogo;
    this.title = title;
    this.tv1 = tv1;
    this.tvCard = tvCard;
    this.tvPay = tvPay;
    this.tvSymbol = tvSymbol;
    this.view1 = view1;
    this.viewBg = viewBg;
  }

  public static FragmentScanResultNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanResultNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @Nullable
  public String getCodeStr() {
    return mCodeStr;
  }

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @Nullable
  public String getInputDigit() {
    return mInputDigit;
  }

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  @Nullable
  public String getMerchantName() {
    return mMerchantName;
  }

  @Nullable
  public String getMode() {
    return mMode;
  }

  @Nullable
  public String getSymbol() {
    return mSymbol;
  }

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  /**
   * Abstract, so each concrete subclass must store the value and schedule whatever view updates
   * depend on it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setCodeStr(@Nullable String codeStr);

  public abstract void setImgUrl(@Nullable String imgUrl);

  public abstract void setInputDigit(@Nullable String inputDigit);

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  public abstract void setMerchantName(@Nullable String merchantName);

  public abstract void setMode(@Nullable String mode);

  public abstract void setSymbol(@Nullable String symbol);

  public abstract void setTitleText(@Nullable String titleText);

  /**
   * The deprecated overloads take an explicit component, while the non-deprecated ones pass
   * DataBindingUtil's default.
   */
  @Deprecated
  public static FragmentScanResultNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScanResultNormalBinding)bind(component, view, R.layout.fragment_scan_result_normal);
  }

  @Deprecated
  @NonNull
  public static FragmentScanResultNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentScanResultNormalBinding)inflateInternal(inflater, R.layout.fragment_scan_result_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanResultNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanResultNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return (FragmentScanResultNormalBinding)inflateInternal(inflater, R.layout.fragment_scan_result_normal, null, false, component);
  }
}
