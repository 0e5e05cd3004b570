/*
 * Binds the message settings screen: a ConstraintLayout root with an included title bar that has
 * its own TitleBarBinding, a nickname RadioGroup and an intercept-record TextView. The click
 * listener goes to the title bar, the RadioGroup and the TextView, and leftUrl goes to the title
 * bar. On full invalidation the title text becomes the message_setting string. Invalidation,
 * pending checks and the lifecycle owner also reach the included binding, and executeBindingsOn
 * runs its pass at the end of each pass here.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentMessageSettingBindingImpl extends FragmentMessageSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 tvInterceptRecord, 2 rgShowNickname, 3 the included
        // title_bar binding and 4 rbIsShow. Only slot 4 is looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_is_show, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title bar at watched index 0, which onFieldChange handles
        // as case 0.
        super(bindingComponent, root, 1
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.gmsInfoMainTitle);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Slots 1 and 2 get listeners in executeBindings. Their tags, like the root's, are cleared
        // once mapping is done.
        this.rgShowNickname.setTag(null);
        this.tvInterceptRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also marks the title bar dirty, so a forced pass rewrites it too.
        gmsInfoMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title bar with updates still to apply makes this binding report pending work.
        if (gmsInfoMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 91 leftUrl, 20 click
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 91 is leftUrl and 20 is click. Other ids return false.
        if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gmsInfoMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeGmsInfoMainTitle(com.galrivio.prime.databinding.TitleBarBinding GmsInfoMainTitle, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGmsInfoMainTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String gmsInfoMainTitleTitleTextAndroidStringMessageSetting = null;
        android.view.View.OnClickListener click = mClick;

        // Reads message_setting only on full invalidation, and skips it when getRoot() is null.
        if ((dirtyFlags & 0x8L) != 0) {
                if (getRoot() != null) {
                    // read @string/message_setting
                    gmsInfoMainTitleTitleTextAndroidStringMessageSetting = getRoot().getResources().getString(R.string.message_setting);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.gmsInfoMainTitle.setLeftUrl(leftUrl);
        }
        // Mask 0xc covers a new click listener or a full invalidation. One listener goes to the
        // title bar and to two views, so it must tell them apart itself.
        if ((dirtyFlags & 0xcL) != 0) {

            this.gmsInfoMainTitle.setTitleClick(click);
            this.rgShowNickname.setOnClickListener(click);
            this.tvInterceptRecord.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.gmsInfoMainTitle.setTitleText(gmsInfoMainTitleTitleTextAndroidStringMessageSetting);
        }
        // Runs last, so the title bar's pass sees the values set above.
        executeBindingsOn(gmsInfoMainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gmsInfoMainTitle
        flag 1 (0x2L): leftUrl
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
