/*
 * Typed handle for the main screen layout. It exposes the layout's containers, icons and five
 * plain Views, and holds six bindable values: three Boolean flags, a click listener and two
 * ObservableInt holders. A subclass implements each setter and binds the views; the getters here
 * only return what was last stored, which is null before any set. The inflate and bind overloads
 * pass on to ViewDataBinding with R.layout.main_fragment and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainFragmentContact;

  @NonNull
  public final FrameLayout mainFragmentFl;

  @NonNull
  public final ConstraintLayout mainFragmentHomecenter;

  @NonNull
  public final ImageView mainFragmentHomecenterIv;

  @NonNull
  public final ConstraintLayout mainFragmentKeybord;

  @NonNull
  public final ConstraintLayout mainFragmentMessage;

  @NonNull
  public final ImageView mainFragmentMessageIv;

  @NonNull
  public final ConstraintLayout mainFragmentWallet;

  @NonNull
  public final ImageView mainIvWallet;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * This is a boxed Boolean, so getCNRealPoint returns null until a value is set, not false.
   */
  @Bindable
  protected Boolean mCNRealPoint;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * An ObservableInt holder: the int inside can change in place without a new setIndex call, while
   * setIndex swaps the holder itself.
   */
  @Bindable
  protected ObservableInt mIndex;

  /**
   * The same kind of holder as mIndex, replaced only through setRedCicleVisible.
   */
  @Bindable
  protected ObservableInt mRedCicleVisible;

  @Bindable
  protected Boolean mSettingPoint;

  @Bindable
  protected Boolean mWalletPoint;

  public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainFragmentContact, FrameLayout mainFragmentFl,
      ConstraintLayout mainFragmentHomecenter, ImageView mainFragmentHomecenterIv,
      ConstraintLayout mainFragmentKeybord, ConstraintLayout mainFragmentMessage,
      ImageView mainFragmentMessageIv, ConstraintLayout mainFragmentWallet, ImageView mainIvWallet,
      View view0, View view1, View view2, View view3, View view4) {
    // Only stores the fourteen view references in the fields of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentContact = mainFragmentContact;
    this.mainFragmentFl = mainFragmentFl;
    this.mainFragmentHomecenter = mainFragmentHomecenter;
    this.mainFragmentHomecenterIv = mainFragmentHomecenterIv;
    this.mainFragmentKeybord = mainFragmentKeybord;
    this.mainFragmentMessage = mainFragmentMessage;
    this.mainFragmentMessageIv = mainFragmentMessageIv;
    this.mainFragmentWallet = mainFragmentWallet;
    this.mainIvWallet = mainIvWallet;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Implemented by the subclass; null is a legal value.
   */
  public abstract void setCNRealPoint(@Nullable Boolean cNRealPoint);

  @Nullable
  public Boolean getCNRealPoint() {
    return mCNRealPoint;
  }

  /**
   * The listener is stored by the subclass's setter and read back by getClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setIndex(@Nullable ObservableInt index);

  @Nullable
  public ObservableInt getIndex() {
    return mIndex;
  }

  public abstract void setRedCicleVisible(@Nullable ObservableInt redCicleVisible);

  @Nullable
  public ObservableInt getRedCicleVisible() {
    return mRedCicleVisible;
  }

  public abstract void setSettingPoint(@Nullable Boolean settingPoint);

  @Nullable
  public Boolean getSettingPoint() {
    return mSettingPoint;
  }

  /**
   * Like the other two Boolean flags, null is a legal value here.
   */
  public abstract void setWalletPoint(@Nullable Boolean walletPoint);

  @Nullable
  public Boolean getWalletPoint() {
    return mWalletPoint;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the root is attached depends on attachToRoot; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited ViewDataBinding.bind with the main_fragment layout id, then casts
    // the result.
    return (MainFragmentBinding) bind(component, view, R.layout.main_fragment);
  }
}
