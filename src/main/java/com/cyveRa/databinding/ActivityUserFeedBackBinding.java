/*
 * Declares the view handles and six bindable variables for the activity_user_feed_back layout,
 * including a nested TitleBarBinding for the included title bar. It also provides the static
 * factories for that layout. The setters are abstract: the subclass stores each value and, for
 * most of them, marks it dirty and schedules a rebind, while the getters here read the protected
 * fields. The title bar binding is registered as contained in this one, so its rebind requests are
 * routed through this binding.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveRa.R;
import com.cyveRa.common.custom_view.supertext.SuperTextView;

public abstract class ActivityUserFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView userFeedbackSend;

  /**
   * This is the binding of the included title bar, not a plain view. Its title text, left drawable
   * and click listener are set from this binding's executeBindings.
   */
  @NonNull
  public final TitleBarBinding userFeedbackTitle;

  @NonNull
  public final RecyclerView userFeedbackUpPicture;

  @NonNull
  public final EditText userFeedbackYourNumber;

  @NonNull
  public final EditText userFeedbackYourQuestion;

  /**
   * The subclass also writes content and yourContact from the two edit texts as the user types, so
   * these fields can hold user input, not only values the caller set.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mYourContact;

  @Bindable
  protected String mYourNickName;

  /**
   * Holds a Drawable, which the subclass passes to the title bar binding's setLeftUrl.
   */
  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mInputTextSize;

  protected ActivityUserFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView userFeedbackSend, TitleBarBinding userFeedbackTitle,
      RecyclerView userFeedbackUpPicture, EditText userFeedbackYourNumber,
      EditText userFeedbackYourQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userFeedbackSend = userFeedbackSend;
    this.userFeedbackTitle = userFeedbackTitle;
    // This must come after the assignment above. It registers the title bar binding as contained
    // in this one, so the nested binding's rebind requests go through this binding.
    setContainedBinding(this.userFeedbackTitle);
    this.userFeedbackUpPicture = userFeedbackUpPicture;
    this.userFeedbackYourNumber = userFeedbackYourNumber;
    this.userFeedbackYourQuestion = userFeedbackYourQuestion;
  }

  /**
   * In the subclass, user edits to the question field also arrive here, and each one requests a
   * rebind.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setYourContact(@Nullable String yourContact);

  @Nullable
  public String getYourContact() {
    return mYourContact;
  }

  public abstract void setYourNickName(@Nullable String yourNickName);

  @Nullable
  public String getYourNickName() {
    return mYourNickName;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setInputTextSize(@Nullable String inputTextSize);

  @Nullable
  public String getInputTextSize() {
    return mInputTextSize;
  }

  /**
   * Uses the default component. When attachToRoot is true the new hierarchy is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivityUserFeedBackBinding>inflateInternal(inflater, R.layout.activity_user_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserFeedBackBinding>inflateInternal(inflater, R.layout.activity_user_feed_back, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityUserFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserFeedBackBinding)bind(component, view, R.layout.activity_user_feed_back);
  }
}
