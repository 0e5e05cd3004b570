/*
 * Abstract binding for the push-control layout. It holds eleven TextViews and an included title
 * bar binding, plus five bindable values: the Boolean flags ispush, isBackground and isAutoStart,
 * a left drawable and a click listener. Setters are abstract, so the subclass decides how each
 * value reaches the views, while getters return the protected fields directly. The static bind and
 * inflate methods resolve to fragment_push_control and use the default component when none is
 * given.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentPushControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoLunchInfoText;

  @NonNull
  public final TextView autoLunchPermissionLeft;

  @NonNull
  public final TextView autoLunchPermissionRight;

  @NonNull
  public final TextView backgroundInfoText;

  @NonNull
  public final TextView backgroundRunPermissionLeft;

  @NonNull
  public final TextView backgroundRunPermissionRight;

  /**
   * This is the binding of an included title bar layout, not a View; its root view comes from
   * getRoot on it.
   */
  @NonNull
  public final TitleBarBinding gmsInfoMainTitle;

  @NonNull
  public final TextView gmsInfoText;

  @NonNull
  public final TextView pushInfoText;

  @NonNull
  public final TextView pushLeakPermissionLeft;

  @NonNull
  public final TextView pushLeakPermissionRight;

  @NonNull
  public final TextView tvAppNeedPermission;

  /**
   * The three flags are boxed Booleans, so the getters return null until the matching setter runs.
   */
  @Bindable
  protected Boolean mIspush;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected Boolean mIsBackground;

  @Bindable
  protected Boolean mIsAutoStart;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The constructor order must match the order in which the concrete class passes its mapped
   * slots.
   */
  public FragmentPushControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoLunchInfoText, TextView autoLunchPermissionLeft,
      TextView autoLunchPermissionRight, TextView backgroundInfoText,
      TextView backgroundRunPermissionLeft, TextView backgroundRunPermissionRight,
      TitleBarBinding gmsInfoMainTitle, TextView gmsInfoText, TextView pushInfoText,
      TextView pushLeakPermissionLeft, TextView pushLeakPermissionRight,
      TextView tvAppNeedPermission) {
    // Passes the local field count through, which sets how many observable fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLunchInfoText = autoLunchInfoText;
    this.autoLunchPermissionLeft = autoLunchPermissionLeft;
    this.autoLunchPermissionRight = autoLunchPermissionRight;
    this.backgroundInfoText = backgroundInfoText;
    this.backgroundRunPermissionLeft = backgroundRunPermissionLeft;
    this.backgroundRunPermissionRight = backgroundRunPermissionRight;
    this.gmsInfoMainTitle = gmsInfoMainTitle;
    this.gmsInfoText = gmsInfoText;
    this.pushInfoText = pushInfoText;
    this.pushLeakPermissionLeft = pushLeakPermissionLeft;
    this.pushLeakPermissionRight = pushLeakPermissionRight;
    this.tvAppNeedPermission = tvAppNeedPermission;
  }

  /**
   * The implementation decides whether this flag marks the binding dirty and which views it
   * updates.
   */
  public abstract void setIspush(@Nullable Boolean ispush);

  @Nullable
  public Boolean getIspush() {
    return mIspush;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setIsBackground(@Nullable Boolean isBackground);

  @Nullable
  public Boolean getIsBackground() {
    return mIsBackground;
  }

  public abstract void setIsAutoStart(@Nullable Boolean isAutoStart);

  @Nullable
  public Boolean getIsAutoStart() {
    return mIsAutoStart;
  }

  /**
   * A single listener is exposed for the whole screen.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentPushControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPushControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting to FragmentPushControlBinding assumes the view was inflated from
    // fragment_push_control.
    return (FragmentPushControlBinding)bind(component, view, R.layout.fragment_push_control);
  }

  @NonNull
  @Deprecated
  public static FragmentPushControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot decides whether the new view is
    // added to root.
    return (FragmentPushControlBinding)inflateInternal(inflater, R.layout.fragment_push_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached and without parent layout
    // params.
    return (FragmentPushControlBinding)inflateInternal(inflater, R.layout.fragment_push_control, null, false, component);
  }
}
