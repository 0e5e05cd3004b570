/*
 * Binds a layout of four stage icons, a tips text and an included title bar to four variables: a
 * position counter, a range string, a left drawable and a click listener. Each setter stores its
 * value, sets a bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings
 * takes and clears those bits under the lock, then updates only the views whose bits are set, and
 * ends by running the title bar's own bindings. Bit 0x1 tracks the included title bar, 0x2 to 0x10
 * the four variables, and 0x20 a full refresh.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentAppAnalysisWaitBindingImpl extends FragmentAppAnalysisWaitBinding  {

    /**
     * Slot 0, the root, includes one title_bar layout, and its binding is stored at index 6 of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 here must equal the count passed to mapBindings. Index 0 is the root, 1 to 5 are
        // views with binding expressions, 6 is the include and 7 to 15 are the id-only views
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {6},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        // Maps views that have an id but no binding expression to fixed slots in the bindings
        // array, so the constructor can read them by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrivio.prime.R.id.iv_wait_gif, 7);
        sViewsWithIds.put(com.galrivio.prime.R.id.cl_progress, 8);
        sViewsWithIds.put(com.galrivio.prime.R.id.view_center_line, 9);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_upload_download_speed, 10);
        sViewsWithIds.put(com.galrivio.prime.R.id.view_left_line, 11);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_permission, 12);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_call_line, 13);
        sViewsWithIds.put(com.galrivio.prime.R.id.view_right_line, 14);
        sViewsWithIds.put(com.galrivio.prime.R.id.tv_push_state, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * Each bit marks one pending change. Starting at -1 marks everything dirty until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentAppAnalysisWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-entry array, and the private
        // constructor then reads each view from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAppAnalysisWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included title bar, which reports
        // through onFieldChange with local id 0. The casts must match the view types at those
        // indices, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Registers the included title bar as a child binding, so it takes part in this binding's
        // rebind and lifecycle handling.
        setContainedBinding(this.gmsInfoMainTitle);
        // Tags were only markers for mapBindings to locate these views. Clearing them leaves the
        // views' tags free for other uses.
        this.ivCallLine.setTag(null);
        this.ivPermission.setTag(null);
        this.ivPushState.setTag(null);
        this.ivUploadDownloadSpeed.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.tvCheckTips.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Forces the first pass to write every view, including the fixed title text, which is set
        // only on a full refresh.
        invalidateAll();
    }

    /**
     * Sets only 0x20 and not every bit, because each condition in executeBindings includes 0x20
     * (0x20, 0x22, 0x24, 0x28, 0x30). One bit is therefore enough to refresh everything. The
     * included title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        gmsInfoMainTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is still set, or if the included title bar has its own
     * pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gmsInfoMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter. An unknown id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setCurrentCheckRange((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setCurrentCheckPos((java.lang.Integer) variable);
        }
        else if (91 == variableId) {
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

    /**
     * Stores the range and sets bit 0x2, which executeBindings reads through the 0x22 mask to
     * update the tips text.
     */
    @Override
    public void setCurrentCheckRange(@Nullable java.lang.String CurrentCheckRange) {
        this.mCurrentCheckRange = CurrentCheckRange;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. Through the 0x24 mask this recomputes all four stage icons from one value.
     */
    @Override
    public void setCurrentCheckPos(@Nullable java.lang.Integer CurrentCheckPos) {
        this.mCurrentCheckPos = CurrentCheckPos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which leads executeBindings to pass the drawable to the title bar's left
     * image.
     */
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which leads executeBindings to pass the listener to the title bar as its
     * click handler.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included title bar as well, so its lifecycle-aware observers
     * follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        gmsInfoMainTitle.setLifecycleOwner(owner);
    }

    /**
     * Only local field 0, the title bar, is observed. Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGmsInfoMainTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1 and returns true so a rebind follows; any
     * other field id returns false.
     */
    private boolean onChangeGmsInfoMainTitle(com.galrivio.prime.databinding.TitleBarBinding GmsInfoMainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step. A setter that runs during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentCheckRange = mCurrentCheckRange;
        // The four booleans record whether the position is above 3, 1, 0 and 2. The four drawables
        // hold the icon chosen for each stage.
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos3 = false;
        java.lang.Integer currentCheckPos = mCurrentCheckPos;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos0 = false;
        android.graphics.drawable.Drawable androidUtilContextIvCallLineGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvCallLineGetContextIvCallLineGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvCallLineGetContextR_drawableIcon_diagnosis_empty = null;
        android.graphics.drawable.Drawable androidUtilContextIvPermissionGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvPermissionGetContextIvPermissionGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvPermissionGetContextR_drawableIcon_diagnosis_empty = null;
        android.graphics.drawable.Drawable androidUtilContextIvPushStateGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvPushStateGetContextIvPushStateGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvPushStateGetContextR_drawableIcon_diagnosis_empty = null;
        android.graphics.drawable.Drawable androidUtilContextIvUploadDownloadSpeedGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvUploadDownloadSpeedGetContextIvUploadDownloadSpeedGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvUploadDownloadSpeedGetContextR_drawableIcon_diagnosis_empty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos = 0;

        // Runs when the position bit 0x4 or the full-refresh bit 0x20 is set. safeUnbox turns a
        // null position into 0, so every comparison is false and all icons are empty. For position
        // 2: above 0 and above 1 are true, above 2 and above 3 are false. ivPermission and
        // ivUploadDownloadSpeed then get icon_diagnosis_end, and ivCallLine and ivPushState get
        // icon_diagnosis_empty.
        if ((dirtyFlags & 0x24L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(currentCheckPos)
                androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos = androidx.databinding.ViewDataBinding.safeUnbox(currentCheckPos);
                // read androidx.databinding.ViewDataBinding.safeUnbox(currentCheckPos) > 3
                androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos3 = (androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos) > (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(currentCheckPos) > 1
                androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos1 = (androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos) > (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(currentCheckPos) > 0
                androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos0 = (androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos) > (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(currentCheckPos) > 2
                androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos2 = (androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos) > (2);
            // These blocks record which way each comparison went, but only in the local copy and
            // never in mDirtyFlags. The bit pairs are 0x1000/0x2000 for above 3, 0x100/0x200 for
            // above 1, 0x400/0x800 for above 0, and 0x40/0x80 for above 2.
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Each icon is loaded through AppCompatResources with its own view's context, so
                // theme attributes and vector drawables resolve against that view.
                if (androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos3) {
                    // read AppCompatResources.getDrawable(ivPushState.getContext(), R.drawable.icon_diagnosis_end)
                    androidUtilContextIvPushStateGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvPushStateGetContextIvPushStateGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvPushStateGetContextR_drawableIcon_diagnosis_empty = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPushState.getContext(), R.drawable.icon_diagnosis_end);
                }
                else {
                    // read AppCompatResources.getDrawable(ivPushState.getContext(), R.drawable.icon_diagnosis_empty)
                    androidUtilContextIvPushStateGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvPushStateGetContextIvPushStateGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvPushStateGetContextR_drawableIcon_diagnosis_empty = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPushState.getContext(), R.drawable.icon_diagnosis_empty);
                }
                // The upload/download icon is complete once the position exceeds 1.
                if (androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos1) {
                    // read AppCompatResources.getDrawable(ivUploadDownloadSpeed.getContext(), R.drawable.icon_diagnosis_end)
                    androidUtilContextIvUploadDownloadSpeedGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvUploadDownloadSpeedGetContextIvUploadDownloadSpeedGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvUploadDownloadSpeedGetContextR_drawableIcon_diagnosis_empty = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUploadDownloadSpeed.getContext(), R.drawable.icon_diagnosis_end);
                }
                else {
                    // read AppCompatResources.getDrawable(ivUploadDownloadSpeed.getContext(), R.drawable.icon_diagnosis_empty)
                    androidUtilContextIvUploadDownloadSpeedGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvUploadDownloadSpeedGetContextIvUploadDownloadSpeedGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvUploadDownloadSpeedGetContextR_drawableIcon_diagnosis_empty = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUploadDownloadSpeed.getContext(), R.drawable.icon_diagnosis_empty);
                }
                // The permission icon is complete once the position exceeds 0, so it is the first
                // stage.
                if (androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos0) {
                    // read AppCompatResources.getDrawable(ivPermission.getContext(), R.drawable.icon_diagnosis_end)
                    androidUtilContextIvPermissionGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvPermissionGetContextIvPermissionGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvPermissionGetContextR_drawableIcon_diagnosis_empty = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPermission.getContext(), R.drawable.icon_diagnosis_end);
                }
                else {
                    // read AppCompatResources.getDrawable(ivPermission.getContext(), R.drawable.icon_diagnosis_empty)
                    androidUtilContextIvPermissionGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvPermissionGetContextIvPermissionGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvPermissionGetContextR_drawableIcon_diagnosis_empty = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPermission.getContext(), R.drawable.icon_diagnosis_empty);
                }
                // The call-line icon is complete once the position exceeds 2, and the push-state
                // icon above needs more than 3.
                if (androidxDatabindingViewDataBindingSafeUnboxCurrentCheckPos2) {
                    // read AppCompatResources.getDrawable(ivCallLine.getContext(), R.drawable.icon_diagnosis_end)
                    androidUtilContextIvCallLineGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvCallLineGetContextIvCallLineGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvCallLineGetContextR_drawableIcon_diagnosis_empty = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCallLine.getContext(), R.drawable.icon_diagnosis_end);
                }
                else {
                    // read AppCompatResources.getDrawable(ivCallLine.getContext(), R.drawable.icon_diagnosis_empty)
                    androidUtilContextIvCallLineGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvCallLineGetContextIvCallLineGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvCallLineGetContextR_drawableIcon_diagnosis_empty = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCallLine.getContext(), R.drawable.icon_diagnosis_empty);
                }
        }
        // These are read outside the position block, because their title bar updates depend on
        // their own bits, not on 0x24.
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;
        // 0x30 is the click bit 0x10 or the full refresh 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            this.gmsInfoMainTitle.setTitleClick(click);
        }
        // 0x28 is the left-drawable bit 0x8 or the full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            this.gmsInfoMainTitle.setLeftUrl(leftUrl);
        }
        // All four icons are applied together, because one position value computed all of them.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCallLine, androidUtilContextIvCallLineGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvCallLineGetContextIvCallLineGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvCallLineGetContextR_drawableIcon_diagnosis_empty);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPermission, androidUtilContextIvPermissionGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvPermissionGetContextIvPermissionGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvPermissionGetContextR_drawableIcon_diagnosis_empty);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPushState, androidUtilContextIvPushStateGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvPushStateGetContextIvPushStateGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvPushStateGetContextR_drawableIcon_diagnosis_empty);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivUploadDownloadSpeed, androidUtilContextIvUploadDownloadSpeedGetContextComAndroidxAppcompatContentResResourcesManagerResourceManagerInternalGetDrawableAndroidUtilContextIvUploadDownloadSpeedGetContextIvUploadDownloadSpeedGetContextR_drawableIcon_diagnosis_endAndroidUtilContextIvUploadDownloadSpeedGetContextR_drawableIcon_diagnosis_empty);
        }
        // The title is a fixed string resource, so it is written only on a full refresh, such as
        // after construction or invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.gmsInfoMainTitle.setTitleText(getRoot().getResources().getString(R.string.diagnostic_service));
        }
        // 0x22 is the range bit or the full refresh. A null range is passed as is to the text
        // adapter.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckTips, currentCheckRange);
        }
        // Runs the title bar's pending bindings right after its setters above, so its views update
        // in this same pass.
        executeBindingsOn(gmsInfoMainTitle);
    }
}
