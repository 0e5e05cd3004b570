/*
 * Abstract binding for the picture-choose layout, which holds one RecyclerView and declares no
 * variables. The static bind and inflate methods go through ViewDataBinding helpers for
 * R.layout.fragment_pic_choose and use the default DataBindingComponent when none is given.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;

public abstract class FragmentPicChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPicChoose;

  public FragmentPicChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPicChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete subclass passes in the RecyclerView it found while mapping the layout.
    this.rvPicChoose = rvPicChoose;
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentPicChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper looks up the binding class for this layout id. The cast assumes the view was
    // inflated from fragment_pic_choose.
    return (FragmentPicChooseBinding)bind(component, view, R.layout.fragment_pic_choose);
  }

  @NonNull
  @Deprecated
  public static FragmentPicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the new view is added to root.
    return (FragmentPicChooseBinding)inflateInternal(inflater, R.layout.fragment_pic_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the view comes back detached and without parent
    // layout params.
    return (FragmentPicChooseBinding)inflateInternal(inflater, R.layout.fragment_pic_choose, null, false, component);
  }
}
