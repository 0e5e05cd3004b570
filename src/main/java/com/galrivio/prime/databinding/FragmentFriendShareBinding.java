/*
 * Declares the typed view fields and four bindable variables for the fragment_friend_share layout,
 * plus static methods that inflate that layout or bind an existing view of it. The constructor
 * only stores the views handed to it. The concrete subclass maps the layout, passes the views in,
 * and implements the abstract setters that write the protected bindable fields. The getters simply
 * return those fields. The inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.fragment_friend_share to ViewDataBinding.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentFriendShareBinding extends ViewDataBinding {
  @NonNull
  public final Button btInviteCode;

  @NonNull
  public final Button btInviteFriend;

  @NonNull
  public final ConstraintLayout clCopyTitle;

  @NonNull
  public final ImageView copyLeftIv;

  @NonNull
  public final TextView copyTitle;

  /**
   * This holds the binding of the included title bar rather than a View; the subclass registers it
   * as a contained binding and observes it as local field 0.
   */
  @NonNull
  public final TitleBarBinding generalTitle;

  @NonNull
  public final ImageView ivInviteBg;

  @NonNull
  public final LinearLayoutCompat llRulesContent1;

  @NonNull
  public final LinearLayoutCompat llRulesContent2;

  @NonNull
  public final LinearLayoutCompat llRulesContent3;

  @NonNull
  public final LinearLayoutCompat llRulesContent4;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvActivityCotent;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvClickCopy;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvInviteResult;

  @NonNull
  public final TextView tvJumpRules;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRulesCotent1;

  @NonNull
  public final TextView tvRulesCotent2;

  @NonNull
  public final TextView tvRulesCotent3;

  @NonNull
  public final TextView tvRulesCotent4;

  @NonNull
  public final TextView tvRulesTitle;

  /**
   * The bindable fields are protected so that the subclass setters can assign them directly, while
   * the getters below read them back.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mCode;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view parameters are
   * matched by position, so the subclass must pass its binding slots in exactly this order.
   */
  public FragmentFriendShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btInviteCode, Button btInviteFriend, ConstraintLayout clCopyTitle,
      ImageView copyLeftIv, TextView copyTitle, TitleBarBinding generalTitle, ImageView ivInviteBg,
      LinearLayoutCompat llRulesContent1, LinearLayoutCompat llRulesContent2,
      LinearLayoutCompat llRulesContent3, LinearLayoutCompat llRulesContent4, ScrollView svContent,
      TextView tvActivityCotent, TextView tvActivityTitle, TextView tvClickCopy,
      TextView tvCodeTitle, TextView tvInviteResult, TextView tvJumpRules, TextView tvPower,
      TextView tvRulesCotent1, TextView tvRulesCotent2, TextView tvRulesCotent3,
      TextView tvRulesCotent4, TextView tvRulesTitle) {
    // The base class receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btInviteCode = btInviteCode;
    this.btInviteFriend = btInviteFriend;
    this.clCopyTitle = clCopyTitle;
    this.copyLeftIv = copyLeftIv;
    this.copyTitle = copyTitle;
    this.generalTitle = generalTitle;
    this.ivInviteBg = ivInviteBg;
    this.llRulesContent1 = llRulesContent1;
    this.llRulesContent2 = llRulesContent2;
    this.llRulesContent3 = llRulesContent3;
    this.llRulesContent4 = llRulesContent4;
    this.svContent = svContent;
    this.tvActivityCotent = tvActivityCotent;
    this.tvActivityTitle = tvActivityTitle;
    this.tvClickCopy = tvClickCopy;
    this.tvCodeTitle = tvCodeTitle;
    this.tvInviteResult = tvInviteResult;
    this.tvJumpRules = tvJumpRules;
    this.tvPower = tvPower;
    this.tvRulesCotent1 = tvRulesCotent1;
    this.tvRulesCotent2 = tvRulesCotent2;
    this.tvRulesCotent3 = tvRulesCotent3;
    this.tvRulesCotent4 = tvRulesCotent4;
    this.tvRulesTitle = tvRulesTitle;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value marks anything dirty and
   * schedules a rebind.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  /**
   * The subclass forwards this drawable to generalTitle during executeBindings.
   */
  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  /**
   * The subclass attaches this one listener to several views and to the title bar.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates with no parent, so the root is not attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentFriendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a detached root view.
    return ViewDataBinding.<FragmentFriendShareBinding>inflateInternal(inflater, R.layout.fragment_friend_share, null, false, component);
  }

  /**
   * When attachToParent is true, LayoutInflater adds the inflated root to parent; otherwise parent
   * only supplies layout params.
   */
  @NonNull
  public static FragmentFriendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendShareBinding>inflateInternal(inflater, R.layout.fragment_friend_share, parent, attachToParent, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentFriendShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the fragment_friend_share
    // layout.
    return (FragmentFriendShareBinding)bind(component, view, R.layout.fragment_friend_share);
  }
}
