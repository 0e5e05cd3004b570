package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Binding for dialog_check_email, exposing eight views and two variables: a check state and one
 * click listener.
 */
public abstract class DialogCheckEmailBinding extends ViewDataBinding {

    public DialogCheckEmailBinding(Object bindingComponent, View root,
            int localFieldCount, ConstraintLayout clContent, View divider1, View divider2, ImageView ivClose, TextView tvCheckemailContent, TextView tvCheckemailTitle, TextView tvResend, TextView tvSend) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ivClose = ivClose;
        this.tvCheckemailContent = tvCheckemailContent;
        this.tvCheckemailTitle = tvCheckemailTitle;
        this.tvResend = tvResend;
        this.tvSend = tvSend;
    }

    /**
     * Boxed so it can be null. The implementation treats null as 0, which selects left-aligned
     * content text.
     */
    @Bindable
    protected Integer mCheckState;

    public abstract void setCheckState(@Nullable Integer checkState);

    @Nullable
    public Integer getCheckState() {
        return mCheckState;
    }

    /**
     * One listener shared by ivClose, tvResend and tvSend, so the handler must tell them apart by
     * the clicked view.
     */
    @Bindable
    protected View.OnClickListener mClick;

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCheckemailContent;

    @NonNull
    public final TextView tvCheckemailTitle;

    @NonNull
    public final TextView tvResend;

    @NonNull
    public final TextView tvSend;

@NonNull
    public static DialogCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add the root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	@NonNull
	public static DialogCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_email,
            null, false, bindingComponent);
    }

    /**
     *  @param  inflater        The inflater used to inflate the view
     *  @param  root  The root ViewGroup
     *  @param  attachToRoot  True if the view binding should be attached to the root ViewGroup
     *  @return   The Inflated view binding.
     */
    @NonNull
    public static DialogCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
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
    public static DialogCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogCheckEmailBinding>inflateInternal(inflater,
            R.layout.dialog_check_email, root, attachToRoot, bindingComponent);
    }

    /**
     *  @param  view  The view tree to bind to
     *  @return   Bound view binding.
     */
    public static DialogCheckEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     *  @param  view              The view tree to bind to
     *  @param  bindingComponent  The data binding component
     *  @return   Bound view binding.
     */
    @Deprecated
    public static DialogCheckEmailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of dialog_check_email.
        return (DialogCheckEmailBinding)bind(bindingComponent, view, R.layout.dialog_check_email);
    }
}
