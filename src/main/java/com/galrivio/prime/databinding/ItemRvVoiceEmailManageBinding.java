/*
 * Declares the binding for the voice-email management item, which has no bindable variables and
 * only exposes the change icon and the name text view as final fields set by the constructor. The
 * static inflate and bind methods resolve to item_rv_voice_email_manage through ViewDataBinding,
 * and the overloads without a component use DataBindingUtil's default.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class ItemRvVoiceEmailManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already looked up from the inflated layout, so both fields are non-null and
   * fixed for the binding's life.
   */
  public ItemRvVoiceEmailManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChange, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChange = ivChange;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRvVoiceEmailManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvVoiceEmailManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvVoiceEmailManageBinding>inflateInternal(inflater, R.layout.item_rv_voice_email_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvVoiceEmailManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvVoiceEmailManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and the caller must add it.
    return ViewDataBinding.<ItemRvVoiceEmailManageBinding>inflateInternal(inflater, R.layout.item_rv_voice_email_manage, null, false, component);
  }

  public static ItemRvVoiceEmailManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvVoiceEmailManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (ItemRvVoiceEmailManageBinding)bind(component, view, R.layout.item_rv_voice_email_manage);
  }
}
