/*
 * Declares the typed view references and the bindable values for a detail layout, plus static
 * entry points that create a binding for it. inflate and bind go through ViewDataBinding with
 * R.layout.fragment_trans_detail and return the subclass that implements the abstract setters. The
 * getters return the protected fields that those setters write. The title field holds the binding
 * of an included layout, not a plain view.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.wallet.BillTransBean;

public abstract class FragmentTransDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ivBg;

  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvReferNo;

  @NonNull
  public final View view2;

  @Bindable
  protected String mStatus;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mAmount;

  @Bindable
  protected Boolean mStatusVisible;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected BillTransBean mBean;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount goes to the base class as the number of observed fields the subclass tracks.
   * The view arguments arrive already cast from the mapped bindings array.
   */
  public FragmentTransDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ivBg, TitleBarBinding title, TextView tv1, TextView tv11, TextView tv2,
      TextView tv21, TextView tv3, TextView tvCheck, TextView tvContact, TextView tvHelp,
      TextView tvRefer, TextView tvReferNo, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.title = title;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tvCheck = tvCheck;
    this.tvContact = tvContact;
    this.tvHelp = tvHelp;
    this.tvRefer = tvRefer;
    this.tvReferNo = tvReferNo;
    this.view2 = view2;
  }

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  @Nullable
  public Boolean getStatusVisible() {
    return mStatusVisible;
  }

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  @Nullable
  public BillTransBean getBean() {
    return mBean;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Each implementation decides how storing a new value marks its views for rebinding.
   */
  public abstract void setStatus(@Nullable String Status);

  public abstract void setTitleText(@Nullable String TitleText);

  public abstract void setAmount(@Nullable String Amount);

  public abstract void setStatusVisible(@Nullable Boolean StatusVisible);

  public abstract void setLeftUrl(@Nullable Drawable LeftUrl);

  public abstract void setBean(@Nullable BillTransBean Bean);

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @NonNull
  public static FragmentTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When root is null, no
    // parent layout parameters are applied.
    return ViewDataBinding.<FragmentTransDetailBinding>inflateInternal(inflater, R.layout.fragment_trans_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentTransDetailBinding>inflateInternal(inflater, R.layout.fragment_trans_detail, null, false, component);
  }

  public static FragmentTransDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // R.layout.fragment_trans_detail.
    return (FragmentTransDetailBinding)bind(component, view, R.layout.fragment_trans_detail);
  }
}
