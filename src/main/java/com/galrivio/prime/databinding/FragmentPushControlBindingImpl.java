/*
 * Binds the push-permission screen's views to five settable values. Flags for push and background
 * permission pick each status label's text and color, one click listener is attached to eight
 * views, and a drawable and a fixed title string are passed into an included title bar. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits and updates only the views whose bit, or the full-invalidate bit, is set. The
 * included title bar binding is kept in step: invalidation, lifecycle owner and pending-binding
 * checks are forwarded to it, and its bindings run after this one's.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentPushControlBindingImpl extends FragmentPushControlBinding {

    /**
     * Describes the 13-slot binding array: slot 0, the root, includes the title_bar layout, and
     * that layout's binding lands in slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {8},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        // Views that have an id but no binding tag are found by id and placed in slots 9 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gms_info_text, 9);
        sViewsWithIds.put(R.id.push_info_text, 10);
        sViewsWithIds.put(R.id.background_info_text, 11);
        sViewsWithIds.put(R.id.auto_lunch_info_text, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills a 13-element array, which the
     * private constructor then unpacks.
     */
    public FragmentPushControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPushControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included title bar. The views
        // are passed in the base constructor's parameter order, so each bindings index must match
        // its position there.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, so they are free for other
        // uses.
        this.autoLunchPermissionLeft.setTag(null);
        this.autoLunchPermissionRight.setTag(null);
        this.backgroundRunPermissionLeft.setTag(null);
        this.backgroundRunPermissionRight.setTag(null);
        // Registers the included title bar binding as a child of this one.
        setContainedBinding(this.gmsInfoMainTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushLeakPermissionLeft.setTag(null);
        this.pushLeakPermissionRight.setTag(null);
        this.tvAppNeedPermission.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last so every field is assigned before the first full rebind is requested; it also
        // replaces the all-ones initial flag value with the invalidate bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x40 bit alone makes every branch of
                // executeBindings run: each mask tested there includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The title bar keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included title bar also counts, so a caller waiting on this binding
        // also waits for the title bar.
        if (gmsInfoMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the same number the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, while a known id given a value of another
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (83 == variableId) {
            setIspush((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setIsAutoStart((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (68 == variableId) {
            setIsBackground((java.lang.Boolean) variable);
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
     * Stores the flag, marks bit 0x2, notifies observers of property 83 and requests a rebind;
     * executeBindings later treats a null value as false.
     */
    public void setIspush(@Nullable java.lang.Boolean Ispush) {
        this.mIspush = Ispush;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setIsAutoStart(@Nullable java.lang.Boolean IsAutoStart) {
        this.mIsAutoStart = IsAutoStart;
    }
    /**
     * executeBindings applies this listener to all eight views in one step, guarded by bit 0x20.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setIspush with bit 0x10, and null is again read as false.
     */
    public void setIsBackground(@Nullable java.lang.Boolean IsBackground) {
        this.mIsBackground = IsBackground;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * No view in this layout uses the drawable directly; executeBindings forwards it to the title
     * bar when bit 0x8 is set.
     */
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Passing the owner on lets the included title bar observe the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gmsInfoMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included title bar, is observed; any other id is ignored.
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
     * A change with field id 0 sets bit 0x1 and returns true so that a rebind follows, while other
     * field ids are not tracked. Only hasPendingBindings reads bit 0x1; no branch of
     * executeBindings tests it.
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

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during the rebind
        // marks fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent set of values.
        java.lang.Boolean ispush = mIspush;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.Boolean isBackground = mIsBackground;
        android.view.View.OnClickListener click = mClick;
        java.lang.String ispushTvPushLeakPermissionRightAndroidStringsAuthorizedPushLeakPermissionRightAndroidStringsErrorUnauthorized = null;
        int ispushTvPushLeakPermissionRightAndroidColorMainThemeColorPushLeakPermissionRightAndroidColorUnauthorized = 0;
        // Because these default to false, a null Boolean selects the error_unauthorized text and
        // the main_theme_color.
        boolean ispushBoolean = false;
        java.lang.String isBackgroundTvBackgroundRunPermissionRightAndroidStringsAuthorizedBackgroundRunPermissionRightAndroidStringsErrorUnauthorized = null;
        int isBackgroundTvBackgroundRunPermissionRightAndroidColorMainThemeColorBackgroundRunPermissionRightAndroidColorUnauthorized = 0;
        boolean isBackgroundBoolean = false;

        // Runs when the push flag changed or on a full invalidate. For example, after
        // setIspush(true) alone mDirtyFlags is 0x2: 0x2 & 0x42 is nonzero, so the authorized text
        // and the unauthorized color are picked, while 0x2 & 0x50 is 0, so the background label is
        // skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            if (ispush != null) {
                // read ispush.booleanValue()
                ispushBoolean = ispush.booleanValue();
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if(ispushBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ispush ? @string/authorized : @string/error_unauthorized
                ispushTvPushLeakPermissionRightAndroidStringsAuthorizedPushLeakPermissionRightAndroidStringsErrorUnauthorized = ispushBoolean ? pushLeakPermissionRight.getResources().getString(R.string.authorized) : pushLeakPermissionRight.getResources().getString(R.string.error_unauthorized);
                // read ispush ? @color/unauthorized : @color/main_theme_color
                ispushTvPushLeakPermissionRightAndroidColorMainThemeColorPushLeakPermissionRightAndroidColorUnauthorized = ispushBoolean ? getColorFromResource(pushLeakPermissionRight, R.color.unauthorized) : getColorFromResource(pushLeakPermissionRight, R.color.main_theme_color);
        }
        // Makes the same selection for the background label, entered for bit 0x10 or a full
        // invalidate.
        if ((dirtyFlags & 0x50L) != 0) {
            if (isBackground != null) {
                // read isBackground.booleanValue()
                isBackgroundBoolean = isBackground.booleanValue();
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if(isBackgroundBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read isBackground ? @string/authorized : @string/error_unauthorized
                isBackgroundTvBackgroundRunPermissionRightAndroidStringsAuthorizedBackgroundRunPermissionRightAndroidStringsErrorUnauthorized = isBackgroundBoolean ? backgroundRunPermissionRight.getResources().getString(R.string.authorized) : backgroundRunPermissionRight.getResources().getString(R.string.error_unauthorized);
                // read isBackground ? @color/unauthorized : @color/main_theme_color
                isBackgroundTvBackgroundRunPermissionRightAndroidColorMainThemeColorBackgroundRunPermissionRightAndroidColorUnauthorized = isBackgroundBoolean ? getColorFromResource(backgroundRunPermissionRight, R.color.unauthorized) : getColorFromResource(backgroundRunPermissionRight, R.color.main_theme_color);
        }

        // Each computed value is written only under the same mask that computed it, so a skipped
        // branch never writes its default null or 0.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backgroundRunPermissionRight, isBackgroundTvBackgroundRunPermissionRightAndroidStringsAuthorizedBackgroundRunPermissionRightAndroidStringsErrorUnauthorized);
            this.backgroundRunPermissionRight.setTextColor(isBackgroundTvBackgroundRunPermissionRightAndroidColorMainThemeColorBackgroundRunPermissionRightAndroidColorUnauthorized);
        }
        // One listener receives clicks from all eight views, including the title bar's title
        // click.
        if ((dirtyFlags & 0x60L) != 0) {
            this.autoLunchPermissionLeft.setOnClickListener(click);
            this.autoLunchPermissionRight.setOnClickListener(click);
            this.backgroundRunPermissionLeft.setOnClickListener(click);
            this.backgroundRunPermissionRight.setOnClickListener(click);
            this.gmsInfoMainTitle.setTitleClick(click);
            this.pushLeakPermissionLeft.setOnClickListener(click);
            this.pushLeakPermissionRight.setOnClickListener(click);
            this.tvAppNeedPermission.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.gmsInfoMainTitle.setLeftUrl(leftUrl);
        }
        // The title text is a fixed resource, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.gmsInfoMainTitle.setTitleText(getRoot().getResources().getString(R.string.push_permision_set));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pushLeakPermissionRight, ispushTvPushLeakPermissionRightAndroidStringsAuthorizedPushLeakPermissionRightAndroidStringsErrorUnauthorized);
            this.pushLeakPermissionRight.setTextColor(ispushTvPushLeakPermissionRightAndroidColorMainThemeColorPushLeakPermissionRightAndroidColorUnauthorized);
        }
        // Runs the title bar's own bindings after its values were set above, so they take effect
        // in this same pass.
        executeBindingsOn(gmsInfoMainTitle);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: gmsInfoMainTitle
        0x2L: ispush
        0x8L: leftUrl
        0x10L: isBackground
        0x20L: click
        0x40L: invalidateAll
    flag mapping end*/
}
