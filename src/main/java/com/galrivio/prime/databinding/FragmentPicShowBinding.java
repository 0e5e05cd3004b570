/*
 * Abstract binding for the picture-show layout. It exposes the avatar image, the back button and
 * the change text view, plus four bindable values: a left drawable, a title, a click listener and
 * a changeImage flag. Setters are abstract, so the subclass decides which changes trigger a
 * rebind, while getters read the protected fields directly. The static bind and inflate methods
 * resolve to fragment_pic_show and use the default component when none is given.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.SquareImageView;

public abstract class FragmentPicShowBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChange;

  @Bindable
  protected Drawable mLeftUrl;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The boxed Boolean may be null, and the concrete class unboxes it to false in that case.
   */
  @Bindable
  protected Boolean mChangeImage;

  /**
   * Arguments arrive in the order the concrete class casts its mapped slots.
   */
  public FragmentPicShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivAvatar, ImageView ivBack, TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvChange = tvChange;
  }

  public abstract void setLeftUrl(@Nullable Drawable leftUrl);

  @Nullable
  public Drawable getLeftUrl() {
    return mLeftUrl;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The implementation must store the flag and schedule whatever view update it drives.
   */
  public abstract void setChangeImage(@Nullable Boolean changeImage);

  @Nullable
  public Boolean getChangeImage() {
    return mChangeImage;
  }

  public static FragmentPicShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting to FragmentPicShowBinding assumes the view was inflated from fragment_pic_show.
    return (FragmentPicShowBinding)bind(component, view, R.layout.fragment_pic_show);
  }

  @NonNull
  @Deprecated
  public static FragmentPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot decides whether the new view is
    // added to root.
    return (FragmentPicShowBinding)inflateInternal(inflater, R.layout.fragment_pic_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached.
    return (FragmentPicShowBinding)inflateInternal(inflater, R.layout.fragment_pic_show, null, false, component);
  }
}
