/*
 * Declares the typed binding for the pop_edit_name layout: nine public view references and seven
 * bindable variables (the click listener, title, input content, hint, the Boolean isHint and two
 * text strings), each with a getter here and an abstract setter. PopEditNameBindingImpl writes
 * these fields in its setters and applies them in executeBindings. It also writes mContent back
 * when the user edits the input. The static inflate and bind helpers resolve
 * R.layout.pop_edit_name and cast the resulting binding to this type; the overloads without a
 * component use DataBindingUtil's default.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

@SuppressWarnings("unused")
public abstract class PopEditNameBinding extends ViewDataBinding {

  @NonNull
  public final ImageView editEmptyClose;

  @NonNull
  public final View editEmptyView;

  @NonNull
  public final EditText editNameInputContent;

  @NonNull
  public final View editNameLine;

  @NonNull
  public final TextView editNameMaxNum;

  @NonNull
  public final TextView editNameMaxNumTip;

  @NonNull
  public final SuperTextView editNameSave;

  @NonNull
  public final SuperTextView editNameTitle;

  @NonNull
  public final View emptyLayout;

  /**
   * Also updated from the input field's text through the Impl's inverse listener, so getContent
   * can return what the user typed.
   */
  @Bindable
  protected String mContent;

  /**
   * Applied as the input field's hint in the Impl.
   */
  @Bindable
  protected String mHinttext;

  /**
   * The Impl treats null as false; true hides the two max-count text views and makes the save view
   * non-clickable.
   */
  @Bindable
  protected Boolean mIsHint;

  /**
   * The Impl attaches it to the close icon, the empty view, the title and the save view.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Set as the text of editNameMaxNumTip in the Impl.
   */
  @Bindable
  protected String mMaxTextSize;

  /**
   * Set as the text of editNameMaxNum in the Impl.
   */
  @Bindable
  protected String mTextSize;

  /**
   * Set as the text of editNameTitle in the Impl.
   */
  @Bindable
  protected String mTitle;

  /**
   * Fields are assigned in parameter order; the Impl supplies them from its bindings array, e.g.
   * editNameInputContent from slot 4.
   */
  protected PopEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editEmptyClose, View editEmptyView, EditText editNameInputContent,
      View editNameLine, TextView editNameMaxNum, TextView editNameMaxNumTip,
      SuperTextView editNameSave, SuperTextView editNameTitle, View emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmptyClose = editEmptyClose;
    this.editEmptyView = editEmptyView;
    this.editNameInputContent = editNameInputContent;
    this.editNameLine = editNameLine;
    this.editNameMaxNum = editNameMaxNum;
    this.editNameMaxNumTip = editNameMaxNumTip;
    this.editNameSave = editNameSave;
    this.editNameTitle = editNameTitle;
    this.emptyLayout = emptyLayout;
  }

  /**
   * Implemented in the Impl, where each setter sets its own dirty bit and requests a rebind.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTextSize(@Nullable String textSize);

  @Nullable
  public String getTextSize() {
    return mTextSize;
  }

  public abstract void setHinttext(@Nullable String hinttext);

  @Nullable
  public String getHinttext() {
    return mHinttext;
  }

  public abstract void setIsHint(@Nullable Boolean isHint);

  @Nullable
  public Boolean getIsHint() {
    return mIsHint;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMaxTextSize(@Nullable String maxTextSize);

  @Nullable
  public String getMaxTextSize() {
    return mMaxTextSize;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component; the deprecated overload that takes a component does the same
   * inflation.
   */
  @NonNull
  public static PopEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PopEditNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_edit_name, root, attachToRoot, component));
  }

  @NonNull
  public static PopEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((PopEditNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_edit_name, null, false, component));
  }

  /**
   * Wraps an already inflated pop_edit_name view.
   */
  @NonNull
  public static PopEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    return ((PopEditNameBinding)bind(component, view, R.layout.pop_edit_name));
  }
}
