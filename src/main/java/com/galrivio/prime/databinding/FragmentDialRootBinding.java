/*
 * Declares the typed handle to the dial screen layout: its views as final fields, five nullable
 * bindable variables, and static factories that inflate or bind that layout. Callers inflate or
 * bind through the static methods, then assign variables through the abstract setters. The
 * concrete subclass implements those setters to record the change and schedule a binding pass, and
 * the getters return the last assigned values. The three-argument and one-argument factories fill
 * in the default binding component from DataBindingUtil and pass it to the deprecated overloads
 * that carry the layout id.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.PhoneEditText;

public abstract class FragmentDialRootBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view the subclass passes in, and
   * is non-null by annotation, so callers can use it without checks.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final PhoneEditText etPhoneNumber;

  @NonNull
  public final ConstraintLayout llNumber;

  @NonNull
  public final ImageView phoneCall;

  @NonNull
  public final TextView phoneCountryName;

  @NonNull
  public final RecyclerView phoneKeys;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCall;

  @NonNull
  public final View viewCallBottom;

  @NonNull
  public final View viewHead;

  @NonNull
  public final View viewRvTopLine;

  /**
   * Bindable variables start as null and setters replace them; on the next pass the subclass
   * treats a null gotContact or scrollContact as false.
   */
  @Bindable
  protected Boolean mGotContact;

  @Bindable
  protected Boolean mIsBlock;

  @Bindable
  protected String mNumber;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Boolean mScrollContact;

  public FragmentDialRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, PhoneEditText etPhoneNumber, ConstraintLayout llNumber,
      ImageView phoneCall, TextView phoneCountryName, RecyclerView phoneKeys, RecyclerView rvLike,
      View viewBottom, View viewCall, View viewCallBottom, View viewHead, View viewRvTopLine) {
    // The local field count tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.etPhoneNumber = etPhoneNumber;
    this.llNumber = llNumber;
    this.phoneCall = phoneCall;
    this.phoneCountryName = phoneCountryName;
    this.phoneKeys = phoneKeys;
    this.rvLike = rvLike;
    this.viewBottom = viewBottom;
    this.viewCall = viewCall;
    this.viewCallBottom = viewCallBottom;
    this.viewHead = viewHead;
    this.viewRvTopLine = viewRvTopLine;
  }

  /**
   * The subclass setters, not these getters, decide whether an assignment schedules a new binding
   * pass.
   */
  public abstract void setGotContact(@Nullable Boolean gotContact);

  @Nullable
  public Boolean getGotContact() {
    return mGotContact;
  }

  public abstract void setIsBlock(@Nullable Boolean isBlock);

  @Nullable
  public Boolean getIsBlock() {
    return mIsBlock;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setScrollContact(@Nullable Boolean scrollContact);

  @Nullable
  public Boolean getScrollContact() {
    return mScrollContact;
  }

  @NonNull
  public static FragmentDialRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the root and the attach flag through unchanged; with attachToRoot false, the returned
    // root view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_dial_root instead of inflating a new one.
   */
  public static FragmentDialRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialRootBinding>inflateInternal(inflater, R.layout.fragment_dial_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentDialRootBinding>inflateInternal(inflater, R.layout.fragment_dial_root, null, false, component);
  }

  @Deprecated
  public static FragmentDialRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialRootBinding)bind(component, view, R.layout.fragment_dial_root);
  }
}
