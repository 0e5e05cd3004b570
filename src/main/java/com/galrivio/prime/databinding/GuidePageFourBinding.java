/*
 * Declares the views of the guide_page_four layout and a bindable click listener, and offers
 * static helpers that inflate that layout or bind a view already inflated from it. A concrete
 * subclass such as GuidePageFourBindingImpl implements setClick and fills the final view fields
 * through the constructor.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class GuidePageFourBinding extends ViewDataBinding {
  @NonNull
  public final TextView guidePageFour;

  @NonNull
  public final CheckBox guidePageFourCheckbox;

  @NonNull
  public final SuperTextView guidePageFourIntoHome;

  @NonNull
  public final TextView guidePageFourServiceInfo;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llServiceInfo;

  @NonNull
  public final View viewHead;

  /**
   * Holds the last listener passed to setClick, and getClick returns it; it stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view field is final and assigned only here. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  public GuidePageFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guidePageFour, CheckBox guidePageFourCheckbox, SuperTextView guidePageFourIntoHome,
      TextView guidePageFourServiceInfo, ImageView imgBg, LinearLayout llServiceInfo,
      View viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidePageFour = guidePageFour;
    this.guidePageFourCheckbox = guidePageFourCheckbox;
    this.guidePageFourIntoHome = guidePageFourIntoHome;
    this.guidePageFourServiceInfo = guidePageFourServiceInfo;
    this.imgBg = imgBg;
    this.llServiceInfo = llServiceInfo;
    this.viewHead = viewHead;
  }

  /**
   * GuidePageFourBindingImpl stores the listener and marks it for the next rebind; it does not set
   * it on a view directly.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static GuidePageFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuidePageFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view that was inflated from guide_page_four and returns it cast to this
   * type.
   */
  public static GuidePageFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads marked deprecated take an explicit component; the other overloads pass
   * DataBindingUtil.getDefaultComponent() into them.
   */
  @Deprecated
  @NonNull
  public static GuidePageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuidePageFourBinding>inflateInternal(inflater, R.layout.guide_page_four, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuidePageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<GuidePageFourBinding>inflateInternal(inflater, R.layout.guide_page_four, null, false, component);
  }

  @Deprecated
  public static GuidePageFourBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuidePageFourBinding)bind(component, view, R.layout.guide_page_four);
  }
}
