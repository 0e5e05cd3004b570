/*
 * Declares the view references and bindable values for the fragment_invite_member_show layout, and
 * leaves the setters to a subclass that pushes the values into the views. Callers get an instance
 * through inflate or bind, which both reach that layout through ViewDataBinding. They then assign
 * the two drawables and the click listener. Each getter returns only the value last stored.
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

public abstract class FragmentInviteMemberShowBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout. The subclass forwards both drawables and the click
   * listener to it rather than setting any view in this class.
   */
  @NonNull
  public final TitleBarBinding familyGroupTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final SuperTextView tvEmailInvite;

  @NonNull
  public final SuperTextView tvPhoneInvite;

  /**
   * The subclass setters store this before a rebind is requested, so the getter can return a value
   * the views do not show yet.
   */
  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected Drawable mRightUrl;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 1, for the title bar binding.
   */
  public FragmentInviteMemberShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding familyGroupTitle, ImageView ivBg, TextView tvBig, TextView tvDesc,
      SuperTextView tvEmailInvite, SuperTextView tvPhoneInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyGroupTitle = familyGroupTitle;
    this.ivBg = ivBg;
    this.tvBig = tvBig;
    this.tvDesc = tvDesc;
    this.tvEmailInvite = tvEmailInvite;
    this.tvPhoneInvite = tvPhoneInvite;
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

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentInviteMemberShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was set globally, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteMemberShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteMemberShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentInviteMemberShowBinding>inflateInternal(inflater, R.layout.fragment_invite_member_show, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInviteMemberShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteMemberShowBinding>inflateInternal(inflater, R.layout.fragment_invite_member_show, root, attachToRoot, component);
  }

  public static FragmentInviteMemberShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteMemberShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInviteMemberShowBinding)bind(component, view, R.layout.fragment_invite_member_show);
  }
}
