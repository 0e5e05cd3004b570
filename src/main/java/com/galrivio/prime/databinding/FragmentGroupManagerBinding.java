/*
 * Exposes the invite-or-quit button, the included title bar binding and the group list of the
 * fragment_group_manager layout, plus three bound variables that are read back through getters.
 * The setters are abstract and left to a concrete subclass. Every inflate or bind overload ends in
 * ViewDataBinding with R.layout.fragment_group_manager.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;

public abstract class FragmentGroupManagerBinding extends ViewDataBinding {

    @NonNull
    public final Button btInviteOrQuit;

    /**
     * This is the nested binding of an included layout, so its values are set through that binding
     * rather than on a plain view.
     */
    @NonNull
    public final TitleBarBinding registerTitle;

    @NonNull
    public final RecyclerView rvGroupList;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Boxed, so it stays null until a value is set.
     */
    @Bindable
    protected Boolean mIsManager;

    @Bindable
    protected Drawable mLeftDrawable;

    /**
     * The subclass supplies the views after mapping the layout; _localFieldCount is the number of
     * observed fields for which ViewDataBinding allocates listeners.
     */
    public FragmentGroupManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btInviteOrQuit, TitleBarBinding registerTitle, RecyclerView rvGroupList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btInviteOrQuit = btInviteOrQuit;
        this.registerTitle = registerTitle;
        this.rvGroupList = rvGroupList;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setIsManager(@Nullable Boolean isManager);

    @Nullable
    public Boolean getIsManager() {
        return mIsManager;
    }

    public abstract void setLeftDrawable(@Nullable Drawable leftDrawable);

    @Nullable
    public Drawable getLeftDrawable() {
        return mLeftDrawable;
    }

    /**
     * Delegates with the process-wide default component; with attachToRoot true the inflated root
     * is added to root.
     */
    @NonNull
    public static FragmentGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the root stays detached until the caller adds it
        // to a hierarchy.
        return ViewDataBinding.<FragmentGroupManagerBinding>inflateInternal(inflater, R.layout.fragment_group_manager, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGroupManagerBinding>inflateInternal(inflater, R.layout.fragment_group_manager, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a fragment_group_manager layout inflated without a binding.
     */
    public static FragmentGroupManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupManagerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the layout id selecting this binding class inside
        // ViewDataBinding.bind.
        return (FragmentGroupManagerBinding)bind(component, view, R.layout.fragment_group_manager);
    }
}
