package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Binding for dialog_bottom_save_group_name, holding six views and four bindable variables (cancel
 * click, title, input hint, limit). Each getter returns the last value passed to its setter, or
 * null before any call.
 */
public abstract class DialogBottomSaveGroupNameBinding extends ViewDataBinding {

    public DialogBottomSaveGroupNameBinding(Object bindingComponent, View root,
            int localFieldCount, EditText etSave, Guideline guideline01, ImageView ivLayerClose, TextView tvDesc, TextView tvInputNum, TextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.etSave = etSave;
        this.guideline01 = guideline01;
        this.ivLayerClose = ivLayerClose;
        this.tvDesc = tvDesc;
        this.tvInputNum = tvInputNum;
        this.tvSave = tvSave;
    }

    /**
     * One listener shared by the close image and the save text; null clears both.
     */
    @Bindable
    protected View.OnClickListener mCancelClick;

    public abstract void setCancelClick(@Nullable View.OnClickListener cancelClick);

    @Nullable
    public View.OnClickListener getCancelClick() {
        return mCancelClick;
    }

    /**
     * Shown in tvDesc by the implementation, with null passed straight to setText.
     */
    @Bindable
    protected String mTitle;

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Applied as the hint of etSave.
     */
    @Bindable
    protected String mInputHint;

    public abstract void setInputHint(@Nullable String inputHint);

    @Nullable
    public String getInputHint() {
        return mInputHint;
    }

    /**
     * Shown in tvInputNum as given, so the caller supplies the finished count text.
     */
    @Bindable
    protected String mLimit;

    public abstract void setLimit(@Nullable String limit);

    @Nullable
    public String getLimit() {
        return mLimit;
    }

    @NonNull
    public final EditText etSave;

    @NonNull
    public final Guideline guideline01;

    @NonNull
    public final ImageView ivLayerClose;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvInputNum;

    @NonNull
    public final TextView tvSave;

@NonNull
    public static DialogBottomSaveGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add the root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	@NonNull
	public static DialogBottomSaveGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_save_group_name,
            null, false, bindingComponent);
    }

    /**
     *  @param  inflater        The inflater used to inflate the view
     *  @param  root  The root ViewGroup
     *  @param  attachToRoot  True if the view binding should be attached to the root ViewGroup
     *  @return   The Inflated view binding.
     */
    @NonNull
    public static DialogBottomSaveGroupNameBinding inflate(@NonNull LayoutInflater inflater,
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
    public static DialogBottomSaveGroupNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogBottomSaveGroupNameBinding>inflateInternal(inflater,
            R.layout.dialog_bottom_save_group_name, root, attachToRoot, bindingComponent);
    }

    /**
     *  @param  view  The view tree to bind to
     *  @return   Bound view binding.
     */
    public static DialogBottomSaveGroupNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     *  @param  view              The view tree to bind to
     *  @param  bindingComponent  The data binding component
     *  @return   Bound view binding.
     */
    @Deprecated
    public static DialogBottomSaveGroupNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of dialog_bottom_save_group_name.
        return (DialogBottomSaveGroupNameBinding)bind(bindingComponent, view, R.layout.dialog_bottom_save_group_name);
    }
}
