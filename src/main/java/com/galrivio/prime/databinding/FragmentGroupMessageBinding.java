/*
 * Declares the binding type for the group message fragment layout. It holds final references to
 * the layout's views and to an included message title bar binding, plus nine bindable values.
 * Subclasses write those values through abstract setters, and plain getters read them back. Static
 * inflate and bind methods create an instance for R.layout.fragment_group_message or attach one to
 * an existing view. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class FragmentGroupMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddPic;

  @NonNull
  public final CustomLinearLayout clEditMessage;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivChoosePic;

  @NonNull
  public final ImageView ivTakePic;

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
   * This field holds the binding of an included layout, not a view, so its own variables are
   * reached through it.
   */
  @NonNull
  public final TitleBarMessageBinding titleBarLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvNewMessageBottom;

  @NonNull
  public final TextView tvNewMessageTop;

  @NonNull
  public final TextView windowPlaceholder;

  /**
   * The bindable fields are protected so an implementing class's setters can write them. Each
   * stays null until its setter is called.
   */
  @Bindable
  protected Drawable mCardUrl;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Boolean mGotMessageList;

  @Bindable
  protected Boolean mIsContact;

  @Bindable
  protected Boolean mIsHaveContent;

  @Bindable
  protected String mMessageGroupTitle;

  @Bindable
  protected String mNewMessageCountBottom;

  @Bindable
  protected String mNewMessageCountTop;

  @Bindable
  protected String mNumber;

  /**
   * Each view reference is assigned once here and never changes. _localFieldCount is passed to the
   * base class as the number of observed fields.
   */
  public FragmentGroupMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddPic, CustomLinearLayout clEditMessage, ImageView ivAddImg,
      ImageView ivChoosePic, ImageView ivTakePic, EditText messageDetailEdit,
      ConstraintLayout messageDetailMessageContentFl, ImageView messageDetailSend,
      RecyclerView messageRrv, SmartRefreshLayout refreshlayout, TitleBarMessageBinding titleBarLayout,
      ConstraintLayout titleLayout, TextView tvInputNum, TextView tvNewMessageBottom,
      TextView tvNewMessageTop, TextView windowPlaceholder) {
    // The base class must be set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddPic = clAddPic;
    this.clEditMessage = clEditMessage;
    this.ivAddImg = ivAddImg;
    this.ivChoosePic = ivChoosePic;
    this.ivTakePic = ivTakePic;
    this.messageDetailEdit = messageDetailEdit;
    this.messageDetailMessageContentFl = messageDetailMessageContentFl;
    this.messageDetailSend = messageDetailSend;
    this.messageRrv = messageRrv;
    this.refreshlayout = refreshlayout;
    this.titleBarLayout = titleBarLayout;
    this.titleLayout = titleLayout;
    this.tvInputNum = tvInputNum;
    this.tvNewMessageBottom = tvNewMessageBottom;
    this.tvNewMessageTop = tvNewMessageTop;
    this.windowPlaceholder = windowPlaceholder;
  }

  /**
   * Setters are abstract, and the getters only read the fields, so a value shows in a getter only
   * after an implementation writes it.
   */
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

  public abstract void setGotMessageList(@Nullable Boolean gotMessageList);

  @Nullable
  public Boolean getGotMessageList() {
    return mGotMessageList;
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

  public abstract void setMessageGroupTitle(@Nullable String messageGroupTitle);

  @Nullable
  public String getMessageGroupTitle() {
    return mMessageGroupTitle;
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

  /**
   * Inflates with no parent, so the result is not attached and uses the default component.
   */
  @NonNull
  public static FragmentGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_group_message layout and returns its binding typed as
    // this class.
    return ViewDataBinding.<FragmentGroupMessageBinding>inflateInternal(inflater, R.layout.fragment_group_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the layout parameters of the root view are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentGroupMessageBinding>inflateInternal(inflater, R.layout.fragment_group_message, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentGroupMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, which is cast to this type.
    return (FragmentGroupMessageBinding)bind(component, view, R.layout.fragment_group_message);
  }
}
