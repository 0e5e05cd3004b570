/*
 * Gives typed access to the family group info bottom sheet: a drag line, two lists and a cancel
 * text, plus one bindable click listener. Callers inflate the layout or bind an existing view,
 * then supply a listener through setClick. The concrete subclass stores it and applies it on the
 * next rebind, while getClick returns the stored value.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Binding for dialog_bottom_family_group_info (the binding compiler's output, absent from the first commit):
 * FamilyGroupInfoDialog: the drag line, the group and member lists and cancel (click to click).
 */
public abstract class DialogBottomFamilyGroupInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.galrivio.prime.widget.dialog.DialogTopLineView dvTopLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroupList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMemberList;
    @NonNull
    public final android.widget.TextView tvCancel;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass supplies the views already cast from its bindings array; the local field count
     * goes to the base unchanged.
     */
    protected DialogBottomFamilyGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.galrivio.prime.widget.dialog.DialogTopLineView dvTopLine, androidx.recyclerview.widget.RecyclerView rvGroupList, androidx.recyclerview.widget.RecyclerView rvMemberList, android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dvTopLine = dvTopLine;
        this.rvGroupList = rvGroupList;
        this.rvMemberList = rvMemberList;
        this.tvCancel = tvCancel;
    }

    /**
     * Abstract so the concrete binding can flag the change and request a rebind rather than only
     * storing the listener.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns the last listener given to setClick, or null if none was set.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Builds the binding through the data binding base for this layout id; with attachToRoot false
     * the parent only contributes layout parameters.
     */
    @NonNull
    public static DialogBottomFamilyGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogBottomFamilyGroupInfoBinding>inflateInternal(inflater, R.layout.dialog_bottom_family_group_info, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attaching, so the caller adds the returned root view where it is needed.
     */
    @NonNull
    public static DialogBottomFamilyGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout id tells the base which binding to create for a view already inflated from this
     * layout.
     */
    public static DialogBottomFamilyGroupInfoBinding bind(@NonNull View view) {
        return (DialogBottomFamilyGroupInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_family_group_info);
    }
}
