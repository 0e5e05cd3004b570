/*
 * Exposes the views of the fragment_create_message layout and nine bindable values for a
 * message-composing screen, as an abstract binding whose setters are left to a subclass. The
 * constructor receives view references that have already been resolved and stores them in final
 * fields, so each field points at one view for the life of the binding. Callers get an instance
 * from the inflate or bind factories, which all pass the same layout resource to ViewDataBinding.
 * They then push values through the setters, and the getters only read back the protected fields
 * those setters fill. newMessageTitle is a nested binding for an included title bar, not a plain
 * view.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.CustomLinearLayout;

public abstract class FragmentCreateMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddPic;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivChoosePic;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final LinearLayout llMessageList;

  @NonNull
  public final ConstraintLayout messageDetailMessageContentFl;

  @NonNull
  public final ImageView newMessageChoseContact;

  @NonNull
  public final EditText newMessageChoseContactEt;

  @NonNull
  public final EditText newMessageDetailEdit;

  @NonNull
  public final CustomLinearLayout newMessageDetailFl;

  @NonNull
  public final ImageView newMessageDetailSend;

  @NonNull
  public final TextView newMessageReceiveMessage;

  /**
   * Nested binding of the included title bar; values reach it through its own setters such as
   * setTitleText, setTitleClick and setLeftUrl, not through views held here.
   */
  @NonNull
  public final TitleBarBinding newMessageTitle;

  @NonNull
  public final TextView tvInputNum;

  /**
   * The matching abstract setter writes each of the nine backing fields, and its getter returns
   * the field unchanged. Every setter accepts null, and the Boolean fields stay null until set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected String mContent;

  @Bindable
  protected Boolean mIsHaveContent;

  @Bindable
  protected Boolean mIsLineHidden;

  @Bindable
  protected Boolean mIsNoticeShow;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected String mNumber;

  @Bindable
  protected String mNumberRule;

  @Bindable
  protected String mSendMsgDesc;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the binding tracks. The view
   * arguments are stored without checks in the order given, so each caller must pass them in the
   * same order as the field list.
   */
  public FragmentCreateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddPic, ConstraintLayout clMain, FrameLayout flContainer,
      ImageView ivAddImg, ImageView ivChoosePic, ImageView ivTakePic, LinearLayout llMessageList,
      ConstraintLayout messageDetailMessageContentFl, ImageView newMessageChoseContact,
      EditText newMessageChoseContactEt, EditText newMessageDetailEdit,
      CustomLinearLayout newMessageDetailFl, ImageView newMessageDetailSend,
      TextView newMessageReceiveMessage, TitleBarBinding newMessageTitle, TextView tvInputNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddPic = clAddPic;
    this.clMain = clMain;
    this.flContainer = flContainer;
    this.ivAddImg = ivAddImg;
    this.ivChoosePic = ivChoosePic;
    this.ivTakePic = ivTakePic;
    this.llMessageList = llMessageList;
    this.messageDetailMessageContentFl = messageDetailMessageContentFl;
    this.newMessageChoseContact = newMessageChoseContact;
    this.newMessageChoseContactEt = newMessageChoseContactEt;
    this.newMessageDetailEdit = newMessageDetailEdit;
    this.newMessageDetailFl = newMessageDetailFl;
    this.newMessageDetailSend = newMessageDetailSend;
    this.newMessageReceiveMessage = newMessageReceiveMessage;
    this.newMessageTitle = newMessageTitle;
    this.tvInputNum = tvInputNum;
  }

  /**
   * The subclass decides how a new value is recorded and whether it schedules a rebind; the getter
   * below only reflects what was stored.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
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

  public abstract void setIsLineHidden(@Nullable Boolean isLineHidden);

  @Nullable
  public Boolean getIsLineHidden() {
    return mIsLineHidden;
  }

  public abstract void setIsNoticeShow(@Nullable Boolean isNoticeShow);

  @Nullable
  public Boolean getIsNoticeShow() {
    return mIsNoticeShow;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setNumberRule(@Nullable String numberRule);

  @Nullable
  public String getNumberRule() {
    return mNumberRule;
  }

  public abstract void setSendMsgDesc(@Nullable String sendMsgDesc);

  @Nullable
  public String getSendMsgDesc() {
    return mSendMsgDesc;
  }

  /**
   * Inflates against root, which with attachToRoot false only supplies layout parameters, as in
   * LayoutInflater. Uses the default binding component.
   */
  @NonNull
  public static FragmentCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view has no parent layout
   * params until it is added somewhere.
   */
  @NonNull
  public static FragmentCreateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateMessageBinding>inflateInternal(inflater, R.layout.fragment_create_message, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateMessageBinding>inflateInternal(inflater, R.layout.fragment_create_message, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The cast in the overload
   * below assumes the view came from fragment_create_message.
   */
  public static FragmentCreateMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateMessageBinding)bind(component, view, R.layout.fragment_create_message);
  }
}
