/*
 * Declares the typed binding for the dialog_add_membermakesure layout. It holds four SuperTextView
 * references (cancel, content, invite and ok) and four bindable values: a member flag, an invite
 * string, an ok label and a click listener. The static inflate and bind methods build an instance
 * either from the layout or from a view that is already inflated. The setters are abstract, so the
 * concrete binding stores each value and refreshes the views, while the getters only return the
 * stored fields.
 */
package com.cyveRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public abstract class DialogAddMembermakesureBinding extends ViewDataBinding {
  /**
   * Read back by getIsMember; it stays null until a value is set.
   */
  @Bindable
  protected Boolean mIsMember;

  @Bindable
  protected String mInvite;

  @Bindable
  protected String mOkname;

  @Bindable
  protected View.OnClickListener mClick;

  public final SuperTextView dialogAddMakesureCancel;

  public final SuperTextView dialogAddMakesureContent;

  public final SuperTextView dialogAddMakesureInvite;

  public final SuperTextView dialogAddMakesureOk;

  /**
   * The four views arrive already resolved from the layout and are stored once; _localFieldCount
   * goes to the base class unchanged.
   */
  protected DialogAddMembermakesureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView dialogAddMakesureCancel,
      SuperTextView dialogAddMakesureContent, SuperTextView dialogAddMakesureInvite,
      SuperTextView dialogAddMakesureOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAddMakesureCancel = dialogAddMakesureCancel;
    this.dialogAddMakesureContent = dialogAddMakesureContent;
    this.dialogAddMakesureInvite = dialogAddMakesureInvite;
    this.dialogAddMakesureOk = dialogAddMakesureOk;
  }

  /**
   * Abstract, so the concrete binding decides how a new value marks the views for refresh.
   */
  public abstract void setIsMember(@Nullable Boolean isMember);

  @Nullable
  public Boolean getIsMember() {
    return mIsMember;
  }

  public abstract void setInvite(@Nullable String invite);

  @Nullable
  public String getInvite() {
    return mInvite;
  }

  public abstract void setOkname(@Nullable String okname);

  @Nullable
  public String getOkname() {
    return mOkname;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static DialogAddMembermakesureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component reach this one with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static DialogAddMembermakesureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddMembermakesureBinding>inflateInternal(inflater, R.layout.dialog_add_membermakesure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddMembermakesureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddMembermakesureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogAddMembermakesureBinding>inflateInternal(inflater, R.layout.dialog_add_membermakesure, null, false, component);
  }

  public static DialogAddMembermakesureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddMembermakesureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class creates for the view, and the cast
    // assumes the view came from dialog_add_membermakesure.
    return (DialogAddMembermakesureBinding)bind(component, view, R.layout.dialog_add_membermakesure);
  }
}
