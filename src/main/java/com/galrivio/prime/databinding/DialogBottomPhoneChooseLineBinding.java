package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.dialog.DialogTopLineView;

/**
 * Binding for R.layout.dialog_bottom_phone_choose_line. The four view fields are final and are set
 * only in the constructor, so a view added to the layout or renamed there needs a matching
 * constructor parameter.
 */
public abstract class DialogBottomPhoneChooseLineBinding extends ViewDataBinding {

    public DialogBottomPhoneChooseLineBinding(Object bindingComponent, View root,
            int localFieldCount, ConstraintLayout clBottom, DialogTopLineView dvTopLine, RecyclerView rvList, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clBottom = clBottom;
        this.dvTopLine = dvTopLine;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    /**
     * Backing field for the click variable. getClick returns whatever setClick last stored, and
     * null before any call.
     */
    @Bindable
    protected View.OnClickListener mClick;

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final DialogTopLineView dvTopLine;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

@NonNull
    public static DialogBottomPhoneChooseLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	@NonNull
	public static DialogBottomPhoneChooseLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_phone_choose_line,
            null, false, bindingComponent);
    }

    /**
     *  @param  inflater        The inflater used to inflate the view
     *  @param  root  The root ViewGroup
     *  @param  attachToRoot  True if the view binding should be attached to the root ViewGroup
     *  @return   The Inflated view binding.
     */
    @NonNull
    public static DialogBottomPhoneChooseLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     *  @param  inflater        The inflater used to inflate the view
     *  @param  root  The root ViewGroup
     *  @param  attachToRoot  True if the view binding should be attached to the root ViewGroup
     *  @param  bindingComponent  The data binding component
     *  @return   The Inflated view binding.
     */
    @Deprecated
    @NonNull
    public static DialogBottomPhoneChooseLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogBottomPhoneChooseLineBinding>inflateInternal(inflater,
            R.layout.dialog_bottom_phone_choose_line, root, attachToRoot, bindingComponent);
    }

    /**
     *  @param  view  The view tree to bind to
     *  @return   Bound view binding.
     */
    public static DialogBottomPhoneChooseLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     *  @param  view              The view tree to bind to
     *  @param  bindingComponent  The data binding component
     *  @return   Bound view binding.
     */
    @Deprecated
    public static DialogBottomPhoneChooseLineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of dialog_bottom_phone_choose_line, not of some other
        // layout.
        return (DialogBottomPhoneChooseLineBinding)bind(bindingComponent, view, R.layout.dialog_bottom_phone_choose_line);
    }
}
