/*
 * Declares the typed handle to the e-mail invite layout: an e-mail field, a nested binding for an
 * included title bar, a text view and an invite button, plus five nullable bindable variables.
 * Callers create it through the static factories, which inflate or bind
 * fragment_email_invite_member with the default binding component unless one is given. They then
 * assign variables through the abstract setters that the concrete subclass implements, and the
 * getters return the most recently assigned values.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class FragmentEmailInviteMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  /**
   * This is a binding of the included title bar, not a view; the subclass sets its variables
   * during each pass.
   */
  @NonNull
  public final TitleBarBinding inviteTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SuperTextView tvInvite;

  /**
   * All variables start as null; the subclass sends inviteTextName and email to text setters, and
   * title, leftUrl and click to the title bar and invite button.
   */
  @Bindable
  protected String mInviteTextName;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected String mEmail;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClick;

  public FragmentEmailInviteMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEmail, TitleBarBinding inviteTitle, TextView textView,
      SuperTextView tvInvite) {
    // The subclass passes a local field count of 1, for the nested title bar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.inviteTitle = inviteTitle;
    this.textView = textView;
    this.tvInvite = tvInvite;
  }

  public abstract void setInviteTextName(@Nullable String inviteTextName);

  @Nullable
  public String getInviteTextName() {
    return mInviteTextName;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEmailInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmailInviteMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailInviteMemberBinding>inflateInternal(inflater, R.layout.fragment_email_invite_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmailInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentEmailInviteMemberBinding>inflateInternal(inflater, R.layout.fragment_email_invite_member, null, false, component);
  }

  @Deprecated
  public static FragmentEmailInviteMemberBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (FragmentEmailInviteMemberBinding)bind(component, view, R.layout.fragment_email_invite_member);
  }
}
