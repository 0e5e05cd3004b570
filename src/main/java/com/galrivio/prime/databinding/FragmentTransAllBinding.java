/*
 * Declares the abstract binding for the fragment_trans_all layout. It holds six view references: a
 * text input, back and clear icons, a radio group, a list and a search label. It also keeps eight
 * bindable variables, among them a BillTransBean, whose setters are left to a concrete subclass
 * while the getters return the stored fields. Instances come from the static inflate and bind
 * factories. These all pass R.layout.fragment_trans_all to ViewDataBinding, so the returned object
 * is whichever concrete class the component maps to that layout.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.wallet.BillTransBean;

public abstract class FragmentTransAllBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RadioGroup rgBtn;

  @NonNull
  public final RecyclerView rvTrans;

  @NonNull
  public final TextView tvSearch;

  /**
   * This stays null until setBean runs, so code reading it through getBean must allow for null.
   */
  @Bindable
  protected BillTransBean mBean;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mInputStr;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected String mSearchDescStr;

  /**
   * This is a nullable Boolean, so the field can be unset, true or false; a null is not the same
   * as false until something unboxes it.
   */
  @Bindable
  protected Boolean mSearching;

  @Bindable
  protected Boolean mShowClear;

  @Bindable
  protected String mTitleText;

  /**
   * ivBack and ivClear are both ImageView, so swapping those two arguments compiles but binds each
   * field to the other view. The order must match the parameter list.
   */
  public FragmentTransAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInput, ImageView ivBack, ImageView ivClear, RadioGroup rgBtn,
      RecyclerView rvTrans, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rgBtn = rgBtn;
    this.rvTrans = rvTrans;
    this.tvSearch = tvSearch;
  }

  /**
   * The concrete setter decides how the bean reaches the views; this base only stores the value
   * the subclass writes.
   */
  public abstract void setBean(@Nullable BillTransBean bean);

  @Nullable
  public BillTransBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setInputStr(@Nullable String inputStr);

  @Nullable
  public String getInputStr() {
    return mInputStr;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setSearchDescStr(@Nullable String searchDescStr);

  @Nullable
  public String getSearchDescStr() {
    return mSearchDescStr;
  }

  public abstract void setSearching(@Nullable Boolean searching);

  @Nullable
  public Boolean getSearching() {
    return mSearching;
  }

  public abstract void setShowClear(@Nullable Boolean showClear);

  @Nullable
  public Boolean getShowClear() {
    return mShowClear;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  /**
   * Uses the default component. root can supply layout params, and the view is attached to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentTransAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransAllBinding>inflateInternal(inflater, R.layout.fragment_trans_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so any layout params that depend on a parent are
   * dropped.
   */
  @NonNull
  public static FragmentTransAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransAllBinding>inflateInternal(inflater, R.layout.fragment_trans_all, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; bind resolves the binding for
   * that layout id.
   */
  public static FragmentTransAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to this type, so a view from another layout can fail
   * here.
   */
  @Deprecated
  public static FragmentTransAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransAllBinding)bind(component, view, R.layout.fragment_trans_all);
  }
}
