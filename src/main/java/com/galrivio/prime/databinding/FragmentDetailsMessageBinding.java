/*
 * Gives typed access to the fragment_details_message layout: one final field per view with an id,
 * plus observable properties (flags, strings, drawables, a click listener) for the layout's
 * expressions to read. An instance comes from inflate or bind, which hand the layout resource id
 * to ViewDataBinding and return a binding of this type. The property setters are abstract, so a
 * concrete subclass decides how a new value reaches the views. Each getter just returns its
 * protected backing field, which is null until something assigns it.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.CustomLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDetailsMessageBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a reference read from it stays
   * the same for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clAddPic;

  @NonNull
  public final CustomLinearLayout clEditMessage;

  @NonNull
  public final ConstraintLayout flBlockWarn;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivChoosePic;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final LinearLayout llMessageList;

  @NonNull
  public final ImageView messageDetailCall;

  @NonNull
  public final EditText messageDetailEdit;

  @NonNull
  public final ConstraintLayout messageDetailMessageContentFl;

  @NonNull
  public final ImageView messageDetailSend;

  @NonNull
  public final RecyclerView messageRrv;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  /**
   * Held as a binding object rather than a View, so the title bar's own views are reached through
   * this field's members.
   */
  @NonNull
  public final TitleBarMessageBinding titleBarLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvBlockWarn;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvNewMessageBottom;

  @NonNull
  public final TextView tvNewMessageTop;

  @NonNull
  public final TextView tvUnblock;

  @NonNull
  public final TextView tvWarnMessage;

  @NonNull
  public final TextView windowPlaceholder;

  /**
   * A boxed Boolean has three states: null until assigned, then true or false. Callers that unbox
   * getCallNumber() or the other Boolean getters must handle null first.
   */
  @Bindable
  protected Boolean mCallNumber;

  /**
   * Holds an already built Drawable rather than text, so any image must be loaded before it is
   * passed to setCardUrl.
   */
  @Bindable
  protected Drawable mCardUrl;

  /**
   * One listener object for the whole layout; any views that share it must be told apart by the
   * View passed to onClick.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The String properties stay null until set, so code that reads them through the getters must
   * handle that case.
   */
  @Bindable
  protected String mContactNumber;

  @Bindable
  protected Boolean mFromNewMessage;

  @Bindable
  protected Boolean mGotMessageList;

  @Bindable
  protected Boolean mIntercepted;

  @Bindable
  protected Boolean mIsContact;

  @Bindable
  protected Boolean mIsHaveContent;

  @Bindable
  protected String mMessageDetailsTitle;

  @Bindable
  protected Boolean mMsgNotAvailable;

  @Bindable
  protected String mNewMessageCountBottom;

  @Bindable
  protected String mNewMessageCountTop;

  @Bindable
  protected String mNumber;

  @Bindable
  protected Drawable mRightUrl;

  @Bindable
  protected String mWarnMessage;

  /**
   * Takes every view already resolved from the inflated hierarchy, in the same order as the
   * fields, so no lookup by id happens after construction.
   */
  public FragmentDetailsMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddPic, CustomLinearLayout clEditMessage, ConstraintLayout flBlockWarn,
      ImageView ivAddImg, ImageView ivChoosePic, ImageView ivTakePic, LinearLayout llMessageList,
      ImageView messageDetailCall, EditText messageDetailEdit,
      ConstraintLayout messageDetailMessageContentFl, ImageView messageDetailSend,
      RecyclerView messageRrv, SmartRefreshLayout refreshlayout, TitleBarMessageBinding titleBarLayout,
      ConstraintLayout titleLayout, TextView tvBlockWarn, TextView tvInputNum,
      TextView tvNewMessageBottom, TextView tvNewMessageTop, TextView tvUnblock,
      TextView tvWarnMessage, TextView windowPlaceholder) {
    // The Java rule that super comes first means the base ViewDataBinding is set up before any
    // view field is stored; _localFieldCount tells it how many observed local fields it must
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddPic = clAddPic;
    this.clEditMessage = clEditMessage;
    this.flBlockWarn = flBlockWarn;
    this.ivAddImg = ivAddImg;
    this.ivChoosePic = ivChoosePic;
    this.ivTakePic = ivTakePic;
    this.llMessageList = llMessageList;
    this.messageDetailCall = messageDetailCall;
    this.messageDetailEdit = messageDetailEdit;
    this.messageDetailMessageContentFl = messageDetailMessageContentFl;
    this.messageDetailSend = messageDetailSend;
    this.messageRrv = messageRrv;
    this.refreshlayout = refreshlayout;
    this.titleBarLayout = titleBarLayout;
    this.titleLayout = titleLayout;
    this.tvBlockWarn = tvBlockWarn;
    this.tvInputNum = tvInputNum;
    this.tvNewMessageBottom = tvNewMessageBottom;
    this.tvNewMessageTop = tvNewMessageTop;
    this.tvUnblock = tvUnblock;
    this.tvWarnMessage = tvWarnMessage;
    this.windowPlaceholder = windowPlaceholder;
  }

  /**
   * Abstract: a concrete subclass decides what setting this property does, such as storing the
   * value and scheduling the views to refresh.
   */
  public abstract void setCallNumber(@Nullable Boolean callNumber);

  /**
   * Reads the backing field directly, so it reports whatever value the field holds now, or null if
   * nothing has been assigned.
   */
  @Nullable
  public Boolean getCallNumber() {
    return mCallNumber;
  }

  public abstract void setCardUrl(@Nullable Drawable cardUrl);

  @Nullable
  public Drawable getCardUrl() {
    return mCardUrl;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setContactNumber(@Nullable String contactNumber);

  @Nullable
  public String getContactNumber() {
    return mContactNumber;
  }

  public abstract void setFromNewMessage(@Nullable Boolean fromNewMessage);

  @Nullable
  public Boolean getFromNewMessage() {
    return mFromNewMessage;
  }

  public abstract void setGotMessageList(@Nullable Boolean gotMessageList);

  @Nullable
  public Boolean getGotMessageList() {
    return mGotMessageList;
  }

  public abstract void setIntercepted(@Nullable Boolean intercepted);

  @Nullable
  public Boolean getIntercepted() {
    return mIntercepted;
  }

  public abstract void setIsContact(@Nullable Boolean isContact);

  @Nullable
  public Boolean getIsContact() {
    return mIsContact;
  }

  public abstract void setIsHaveContent(@Nullable Boolean isHaveContent);

  @Nullable
  public Boolean getIsHaveContent() {
    return mIsHaveContent;
  }

  public abstract void setMessageDetailsTitle(@Nullable String messageDetailsTitle);

  @Nullable
  public String getMessageDetailsTitle() {
    return mMessageDetailsTitle;
  }

  public abstract void setMsgNotAvailable(@Nullable Boolean msgNotAvailable);

  @Nullable
  public Boolean getMsgNotAvailable() {
    return mMsgNotAvailable;
  }

  public abstract void setNewMessageCountBottom(@Nullable String newMessageCountBottom);

  @Nullable
  public String getNewMessageCountBottom() {
    return mNewMessageCountBottom;
  }

  public abstract void setNewMessageCountTop(@Nullable String newMessageCountTop);

  @Nullable
  public String getNewMessageCountTop() {
    return mNewMessageCountTop;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setRightUrl(@Nullable Drawable rightUrl);

  @Nullable
  public Drawable getRightUrl() {
    return mRightUrl;
  }

  public abstract void setWarnMessage(@Nullable String warnMessage);

  @Nullable
  public String getWarnMessage() {
    return mWarnMessage;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params and the caller must add the view itself.
   */
  @NonNull
  public static FragmentDetailsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // and null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentDetailsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one, which lets a test or caller
   * choose which component is used.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id; the type argument fixes the return type, so no cast is written
    // here.
    return ViewDataBinding.<FragmentDetailsMessageBinding>inflateInternal(inflater, R.layout.fragment_details_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result matches the single-argument inflate apart from which
    // component is used.
    return ViewDataBinding.<FragmentDetailsMessageBinding>inflateInternal(inflater, R.layout.fragment_details_message, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_details_message layout, because the layout
   * id is fixed below.
   */
  public static FragmentDetailsMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout id; the cast to
    // FragmentDetailsMessageBinding fails at runtime if a binding of another type comes back.
    return (FragmentDetailsMessageBinding)bind(component, view, R.layout.fragment_details_message);
  }
}
