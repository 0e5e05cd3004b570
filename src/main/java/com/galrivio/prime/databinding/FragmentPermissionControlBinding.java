/*
 * Abstract binding for a permission-control layout. It exposes a view, an included title bar
 * binding, two TextViews and three bindable variables. The inflate and bind factories all resolve
 * to R.layout.fragment_permission_control and cast the library's result to this type. The getters
 * return whatever the subclass setters last stored.
 */
package com.galrivio.prime.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public abstract class FragmentPermissionControlBinding extends ViewDataBinding {
    @NonNull
    public final View checkPushPermission;
    @NonNull
    public final TitleBarBinding gmsInfoMainTitle;
    @NonNull
    public final TextView pushPermissionInfo;
    @NonNull
    public final TextView pushPermissionSet;
    // variables
    @Bindable
    protected Boolean mIsNoPush;
    @Bindable
    protected android.graphics.drawable.Drawable mLeftUrl;
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * The concrete subclass implements these setters: each stores the value, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setIsNoPush(@Nullable Boolean IsNoPush);

    public abstract void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl);
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views are assigned once and are final.
     */
    public FragmentPermissionControlBinding(Object bindingComponent, View root, int localFieldCount
        , View checkPushPermission
        , TitleBarBinding gmsInfoMainTitle
        , TextView pushPermissionInfo
        , TextView pushPermissionSet
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkPushPermission = checkPushPermission;
        this.gmsInfoMainTitle = gmsInfoMainTitle;
        this.pushPermissionInfo = pushPermissionInfo;
        this.pushPermissionSet = pushPermissionSet;
    }
    @Nullable
    public Boolean getIsNoPush() {
        return mIsNoPush;
    }
    @Nullable
    public android.graphics.drawable.Drawable getLeftUrl() {
        return mLeftUrl;
    }
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static FragmentPermissionControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPermissionControlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        @Deprecated
        public static FragmentPermissionControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates the layout and returns its binding. The cast assumes that
            // layout maps to this class.
            return (FragmentPermissionControlBinding)inflateInternal(inflater, R.layout.fragment_permission_control, root, attachToRoot, component);
        }
        @NonNull
        @Deprecated
        public static FragmentPermissionControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            return (FragmentPermissionControlBinding)inflateInternal(inflater, R.layout.fragment_permission_control, null, false, component);
        }
    /**
     * For a view already inflated from this layout, this wraps it in a binding instead of
     * inflating again.
     */
    public static FragmentPermissionControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static FragmentPermissionControlBinding bind(@NonNull View view, @Nullable Object component) {
            // The layout id lets the library check that the view belongs to this layout before it
            // builds the binding.
            return (FragmentPermissionControlBinding)bind(component, view, R.layout.fragment_permission_control);
        }
}
