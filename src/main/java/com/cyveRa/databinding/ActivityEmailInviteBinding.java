/*
 * Declares the typed binding for the email-invite layout. It holds the save button and the
 * included title-bar binding, and keeps three bindable values (a drawable, a click listener and a
 * user name) whose setters a subclass supplies. Static factories inflate or bind the
 * activity_email_invite layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or bind with this layout id.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.cyveRa.common.custom_view.supertext.SuperTextView;

public abstract class ActivityEmailInviteBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView emailInviteSave;

  @NonNull
  public final TitleBarBinding userFeedbackTitle;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mUserName;

  protected ActivityEmailInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView emailInviteSave, TitleBarBinding userFeedbackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInviteSave = emailInviteSave;
    this.userFeedbackTitle = userFeedbackTitle;
    // Links the included title-bar binding to this one, so it is treated as a child of this
    // binding.
    setContainedBinding(this.userFeedbackTitle);
  }

  /**
   * The setters are abstract because the subclass must store the value, mark it dirty and schedule
   * a rebind. The getters only return the stored field.
   */
  public abstract void setLeftUrl(Drawable leftUrl);

  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setClick(View.OnClickListener click);

  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setUserName(String userName);

  public String getUserName() {
    return mUserName;
  }

  @NonNull
  public static ActivityEmailInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailInviteBinding>inflateInternal(inflater, R.layout.activity_email_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityEmailInviteBinding>inflateInternal(inflater, R.layout.activity_email_invite, null, false, component);
  }

  public static ActivityEmailInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when the view's layout is
    // activity_email_invite.
    return (ActivityEmailInviteBinding)bind(component, view, R.layout.activity_email_invite);
  }
}
