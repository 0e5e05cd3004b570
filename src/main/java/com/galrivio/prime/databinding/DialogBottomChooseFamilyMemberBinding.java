/*
 * Declares typed handles for a bottom-sheet layout's drag line, list and cancel line, one bindable
 * click listener, and static factories that inflate or bind that layout. Overloads without a
 * component supply DataBindingUtil's default one and delegate, so each path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass fills the three view fields in its constructor and applies click on its binding pass.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.dialog.DialogTopLineView;

/**
 * Binding for dialog_bottom_choose_family_member (ShowChooseFamilyMemberDialog): the drag line, the
 * member list and the cancel line, whose click goes to click.
 */
public abstract class DialogBottomChooseFamilyMemberBinding extends ViewDataBinding {
    @NonNull
    public final DialogTopLineView dvTopLine;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCancel;

    /**
     * Written by setClick in the subclass and returned unchanged by getClick. It is null until a
     * listener is set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Views come from the subclass's lookup. The subclass passes zero for _localFieldCount, since
     * no observable field is used.
     */
    protected DialogBottomChooseFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogTopLineView dvTopLine, RecyclerView rvList, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dvTopLine = dvTopLine;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a pass that installs it on the
     * cancel line. A null value clears the handler.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogBottomChooseFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomChooseFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomChooseFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomChooseFamilyMemberBinding>inflateInternal(inflater, R.layout.dialog_bottom_choose_family_member, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogBottomChooseFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomChooseFamilyMemberBinding>inflateInternal(inflater, R.layout.dialog_bottom_choose_family_member, null, false, component);
    }

    public static DialogBottomChooseFamilyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomChooseFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_bottom_choose_family_member.
        return (DialogBottomChooseFamilyMemberBinding)bind(component, view, R.layout.dialog_bottom_choose_family_member);
    }
}
