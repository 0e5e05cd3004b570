/*
 * Holds typed references to the views of the user feedback layout and the bindable values that
 * layout reads, so a fragment reaches its controls without lookups by id. Each static inflate and
 * bind method ends in the data binding library's inflateInternal or bind with the same layout
 * resource, and returns a concrete subclass that implements the abstract setters. Getters only
 * return what the last setter stored, and the stored fields stay null until a setter runs.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.CalendarDownView;

/**
 * Abstract because each setter must both store its value and make the binding refresh the views
 * that read it. Only the getters and the view references live here.
 */
public abstract class FragmentUserFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CalendarDownView dropCalendarView;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final FrameLayout flContainerPic;

  /**
   * Typed as a binding rather than a view, so the title bar's own views are reached through this
   * nested object.
   */
  @NonNull
  public final TitleBarBinding gmsInfoMainTitle;

  @NonNull
  public final TextView inputTextLength;

  /**
   * The five line views are plain View references, so widget-specific methods need a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout llServiceInfo;

  @NonNull
  public final TextView picDesc;

  @NonNull
  public final TextView serviceInfo;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvChooseQuestionDateTitle;

  @NonNull
  public final TextView tvChooseQuestionTitle;

  @NonNull
  public final EditText tvContactDetail;

  @NonNull
  public final TextView tvContactDetailTitle;

  @NonNull
  public final TextView tvQuestionCallQuality;

  @NonNull
  public final TextView tvQuestionCallRing;

  @NonNull
  public final TextView tvQuestionDate;

  @NonNull
  public final TextView tvQuestionFamilyAccount;

  @NonNull
  public final TextView tvQuestionNotification;

  @NonNull
  public final TextView tvQuestionOther;

  @NonNull
  public final TextView tvQuestionSms;

  @NonNull
  public final TextView tvTextLogin;

  /**
   * The layout can wire this one listener to any number of clickable views, and replacing it
   * through setClick changes the handler for all of them at once.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mContactDetails;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mInputTextSize;

  @Bindable
  protected Drawable mLeftUrl;

  /**
   * Boxed rather than int, so it stays null until setQuestionPos runs. Callers that unbox it must
   * check for null first.
   */
  @Bindable
  protected Integer mQuestionPos;

  @Bindable
  protected String mYourContact;

  @Bindable
  protected String mYourNickName;

  public FragmentUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, CalendarDownView dropCalendarView, EditText etQuestion,
      FrameLayout flContainerPic, TitleBarBinding gmsInfoMainTitle, TextView inputTextLength,
      View line1, View line2, View line3, View line4, View line5, LinearLayout llServiceInfo,
      TextView picDesc, TextView serviceInfo, ScrollView svContent,
      TextView tvChooseQuestionDateTitle, TextView tvChooseQuestionTitle, EditText tvContactDetail,
      TextView tvContactDetailTitle, TextView tvQuestionCallQuality, TextView tvQuestionCallRing,
      TextView tvQuestionDate, TextView tvQuestionFamilyAccount, TextView tvQuestionNotification,
      TextView tvQuestionOther, TextView tvQuestionSms, TextView tvTextLogin) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields. Every view reference below is final and assigned exactly once here, so the set
    // of views cannot change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.dropCalendarView = dropCalendarView;
    this.etQuestion = etQuestion;
    this.flContainerPic = flContainerPic;
    this.gmsInfoMainTitle = gmsInfoMainTitle;
    this.inputTextLength = inputTextLength;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llServiceInfo = llServiceInfo;
    this.picDesc = picDesc;
    this.serviceInfo = serviceInfo;
    this.svContent = svContent;
    this.tvChooseQuestionDateTitle = tvChooseQuestionDateTitle;
    this.tvChooseQuestionTitle = tvChooseQuestionTitle;
    this.tvContactDetail = tvContactDetail;
    this.tvContactDetailTitle = tvContactDetailTitle;
    this.tvQuestionCallQuality = tvQuestionCallQuality;
    this.tvQuestionCallRing = tvQuestionCallRing;
    this.tvQuestionDate = tvQuestionDate;
    this.tvQuestionFamilyAccount = tvQuestionFamilyAccount;
    this.tvQuestionNotification = tvQuestionNotification;
    this.tvQuestionOther = tvQuestionOther;
    this.tvQuestionSms = tvQuestionSms;
    this.tvTextLogin = tvTextLogin;
  }

  /**
   * user feedback page action listening
   */
  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener directly. It reflects the last setClick call, not a listener
    // attached to a view by some other means.
    return mClick;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Contact Details
   */
  @Nullable
  public String getContactDetails() {
    return mContactDetails;
  }

  public abstract void setContactDetails(@Nullable String contactDetails);

  /**
   * 问题描述
   */
  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setContent(@Nullable String content);

  /**
   * 选择的问题日期
   */
  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setDate(@Nullable String date);

  /**
   * input Text length
   */
  @Nullable
  public String getInputTextSize() {
    return mInputTextSize;
  }

  public abstract void setInputTextSize(@Nullable String inputTextSize);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  /**
   * question type check box position
   */
  @Nullable
  public Integer getQuestionPos() {
    return mQuestionPos;
  }

  public abstract void setQuestionPos(@Nullable Integer questionPos);

  @Nullable
  public String getYourContact() {
    return mYourContact;
  }

  public abstract void setYourContact(@Nullable String yourContact);

  @Nullable
  public String getYourNickName() {
    return mYourNickName;
  }

  public abstract void setYourNickName(@Nullable String yourNickName);

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, or null when none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserFeedbackBinding bind(@NonNull View view) {
    // Passes the fragment_user_feedback layout id to the library, so the view given here should be
    // the root of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. The binding is still returned,
    // and its getRoot gives the layout's own root view.
    return ViewDataBinding.<FragmentUserFeedbackBinding>inflateInternal(inflater, R.layout.fragment_user_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserFeedbackBinding>inflateInternal(inflater, R.layout.fragment_user_feedback, null, false, component);
  }

  @Deprecated
  public static FragmentUserFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (FragmentUserFeedbackBinding)bind(component, view, R.layout.fragment_user_feedback);
  }
}
