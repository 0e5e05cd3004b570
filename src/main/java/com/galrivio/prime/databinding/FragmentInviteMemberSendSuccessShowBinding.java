/*
 * Declares the typed binding for the invite-sent success layout. Its public fields hold a
 * background image, the included title bar, two text views and two SuperTextView buttons. It also
 * has bindable click, left icon and right icon variables. The Impl subclass implements the
 * abstract setters and decides when the values reach the views. Every inflate and bind overload
 * ends in the fragment_invite_member_send_success_show layout, using the DataBindingUtil default
 * component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class FragmentInviteMemberSendSuccessShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TitleBarBinding sendTitle;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final SuperTextView tvInvite;

  @NonNull
  public final SuperTextView tvOk;

  /**
   * The subclass setters store these values and the getters below return them as they are; reading
   * them never runs pending bindings.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected Drawable mRightUrl;

  /**
   * The views arrive already located by the subclass from its mapped array; this constructor only
   * stores them.
   */
  public FragmentInviteMemberSendSuccessShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, TitleBarBinding sendTitle, TextView tvBig,
      TextView tvDesc, SuperTextView tvInvite, SuperTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.sendTitle = sendTitle;
    this.tvBig = tvBig;
    this.tvDesc = tvDesc;
    this.tvInvite = tvInvite;
    this.tvOk = tvOk;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setRightUrl(@Nullable Drawable rightUrl);

  @Nullable
  public Drawable getRightUrl() {
    return mRightUrl;
  }

  @NonNull
  public static FragmentInviteMemberSendSuccessShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteMemberSendSuccessShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteMemberSendSuccessShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated tree to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentInviteMemberSendSuccessShowBinding>inflateInternal(inflater, R.layout.fragment_invite_member_send_success_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInviteMemberSendSuccessShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached and without parent-derived layout
    // params.
    return ViewDataBinding.<FragmentInviteMemberSendSuccessShowBinding>inflateInternal(inflater, R.layout.fragment_invite_member_send_success_show, null, false, component);
  }

  public static FragmentInviteMemberSendSuccessShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteMemberSendSuccessShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to create for the view.
    return (FragmentInviteMemberSendSuccessShowBinding)bind(component, view, R.layout.fragment_invite_member_send_success_show);
  }
}
