/*
 * Abstract binding class for the activity_create_message layout. It exposes seven views as final
 * fields: the contact picker image and text field, the message edit box, its frame, the send
 * image, the received-message text and the included title bar. It also declares five bindable
 * variables: leftUrl, click, number, content and isHaveContent. Each variable has a plain getter
 * here and an abstract setter that a subclass must implement. The static inflate and bind
 * factories resolve to R.layout.activity_create_message, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public abstract class ActivityCreateMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newMessageChoseContact;

  @NonNull
  public final EditText newMessageChoseContactEt;

  @NonNull
  public final EditText newMessageDetailEdit;

  @NonNull
  public final FrameLayout newMessageDetailFl;

  @NonNull
  public final ImageView newMessageDetailSend;

  @NonNull
  public final TextView newMessageReceiveMessage;

  @NonNull
  public final TitleBarBinding newMessageTitle;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Number and content are held as nullable strings. Their getters return whatever the last setter
   * stored and do not read the EditText views.
   */
  @Bindable
  protected String mNumber;

  @Bindable
  protected String mContent;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Any code that unboxes it must
   * handle null.
   */
  @Bindable
  protected Boolean mIsHaveContent;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many local fields the subclass
   * observes.
   */
  protected ActivityCreateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newMessageChoseContact, EditText newMessageChoseContactEt, EditText newMessageDetailEdit,
      FrameLayout newMessageDetailFl, ImageView newMessageDetailSend, TextView newMessageReceiveMessage,
      TitleBarBinding newMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newMessageChoseContact = newMessageChoseContact;
    this.newMessageChoseContactEt = newMessageChoseContactEt;
    this.newMessageDetailEdit = newMessageDetailEdit;
    this.newMessageDetailFl = newMessageDetailFl;
    this.newMessageDetailSend = newMessageDetailSend;
    this.newMessageReceiveMessage = newMessageReceiveMessage;
    this.newMessageTitle = newMessageTitle;
    // Registers the included title bar binding as contained in this one, so the two are linked as
    // parent and child.
    setContainedBinding(this.newMessageTitle);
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

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIsHaveContent(@Nullable Boolean isHaveContent);

  @Nullable
  public Boolean getIsHaveContent() {
    return mIsHaveContent;
  }

  @NonNull
  public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMessageBinding>inflateInternal(inflater, R.layout.activity_create_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must attach the
    // returned root view.
    return ViewDataBinding.<ActivityCreateMessageBinding>inflateInternal(inflater, R.layout.activity_create_message, null, false, component);
  }

  public static ActivityCreateMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_create_message.
    return (ActivityCreateMessageBinding)bind(component, view, R.layout.activity_create_message);
  }
}
