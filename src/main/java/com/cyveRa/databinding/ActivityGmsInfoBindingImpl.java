/*
 * Binds an activity layout by filling an included title bar and two status TextViews from Boolean,
 * Drawable and click-listener values. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose bits are set. The included title binding, gmsInfoMainTitle, receives the same
 * invalidation, pending-bindings check, lifecycle owner and final pass. Outside its initializer,
 * mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyveRa.R;

public class ActivityGmsInfoBindingImpl extends ActivityGmsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. Slot 0 is the root, slot 4 holds the included title_bar
        // binding, and slots 5 to 11 are the views found through the id map below. Slots 1 to 3
        // are views located by their layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gms_info_text1, 5);
        sViewsWithIds.put(R.id.gms_info_text2, 6);
        sViewsWithIds.put(R.id.gms_info_text4, 7);
        sViewsWithIds.put(R.id.gms_info_text5, 8);
        sViewsWithIds.put(R.id.gms_info_text7, 9);
        sViewsWithIds.put(R.id.gms_info_text8, 10);
        sViewsWithIds.put(R.id.gms_info_text10, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGmsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the 12-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGmsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.cyveRa.databinding.TitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // These views were located by their binding tags, and the tags are cleared once the views
        // are mapped.
        this.gmsInfoText3.setTag(null);
        this.gmsInfoText6.setTag(null);
        this.gmsInfoText9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings (0x42, 0x50,
                // 0x48, 0x40, 0x60) contains it, so the next pass rebinds all views.
                mDirtyFlags = 0x40L;
        }
        // The included title bar is invalidated as well, so it also rebinds fully.
        gmsInfoMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this binding or the included title bar still has dirty bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a numeric variable id to its typed setter. Ids this layout does not declare return
        // false and change nothing; for example, setVariable(28, x) returns false. A non-null
        // value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (73 == variableId) {
            setIspush((java.lang.Boolean) variable);
        }
        else if (71 == variableId) {
            setIsAutoStart((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (83 == variableId) {
            setIsBackground((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIspush(@Nullable java.lang.Boolean Ispush) {
        // Sets bit 0x2, notifies observers of property 73 and schedules a rebind. The text and
        // color of gmsInfoText3 are worked out later, in executeBindings.
        this.mIspush = Ispush;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsAutoStart(@Nullable java.lang.Boolean IsAutoStart) {
        this.mIsAutoStart = IsAutoStart;
    }
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsBackground(@Nullable java.lang.Boolean IsBackground) {
        this.mIsBackground = IsBackground;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the title bar uses the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        gmsInfoMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGmsInfoMainTitle((com.cyveRa.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGmsInfoMainTitle(com.cyveRa.databinding.TitleBarBinding GmsInfoMainTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which makes the base class schedule a rebind.
        // Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // marks its bits for the next pass and the change is not lost. The fields are then read
        // once into locals.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ispush = mIspush;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.Boolean isBackground = mIsBackground;
        android.view.View.OnClickListener click = mClick;
        boolean ispushBoolean = false;
        int ispushTextColor = 0;
        java.lang.String ispushText = null;
        boolean isBackgroundBoolean = false;
        int isBackgroundTextColor = 0;
        java.lang.String isBackgroundText = null;

        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null Boolean into false. An unset ispush therefore shows
            // error_unauthorized in main_theme_color, while true shows the authorized string in
            // the unauthorized color.
            ispushBoolean = ViewDataBinding.safeUnbox(ispush);
            if((dirtyFlags & 0x42L) != 0) {
                if(ispushBoolean) {
                        dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                }
            }
                ispushTextColor = ispushBoolean ? getColorFromResource(gmsInfoText3, R.color.unauthorized) : getColorFromResource(gmsInfoText3, R.color.main_theme_color);
                ispushText = ispushBoolean ? gmsInfoText3.getResources().getString(R.string.authorized) : gmsInfoText3.getResources().getString(R.string.error_unauthorized);
        }
        // isBackground follows the same rule for gmsInfoText6. Example: after
        // setIsBackground(null), dirtyFlags is 0x10. Since 0x10 & 0x50 is nonzero, the value
        // unboxes to false and gmsInfoText6 is updated. The 0x42 block is skipped, so gmsInfoText3
        // keeps its text.
        if ((dirtyFlags & 0x50L) != 0) {
            isBackgroundBoolean = ViewDataBinding.safeUnbox(isBackground);
        if((dirtyFlags & 0x50L) != 0) {
                if(isBackgroundBoolean) {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                }
        }
                isBackgroundTextColor = isBackgroundBoolean ? getColorFromResource(gmsInfoText6, R.color.unauthorized) : getColorFromResource(gmsInfoText6, R.color.main_theme_color);
                isBackgroundText = isBackgroundBoolean ? gmsInfoText6.getResources().getString(R.string.authorized) : gmsInfoText6.getResources().getString(R.string.error_unauthorized);
        }

        if ((dirtyFlags & 0x48L) != 0) {
                this.gmsInfoMainTitle.setLeftUrl(leftUrl);
        }
        // The title is a fixed string resource, so it is set only on a full refresh (bit 0x40) and
        // never by a setter.
        if ((dirtyFlags & 0x40L) != 0) {
                this.gmsInfoMainTitle.setTitleText(getRoot().getResources().getString(R.string.push_permision_set));
        }
        // One listener is shared by the title bar and the three status TextViews. When it is null,
        // the three TextViews lose their listener.
        if ((dirtyFlags & 0x60L) != 0) {
                this.gmsInfoMainTitle.setTitleClick(click);
            this.gmsInfoText3.setOnClickListener(click);
            this.gmsInfoText6.setOnClickListener(click);
            this.gmsInfoText9.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                this.gmsInfoText3.setTextColor(ispushTextColor);
                TextViewBindingAdapter.setText(this.gmsInfoText3, ispushText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.gmsInfoText6.setTextColor(isBackgroundTextColor);
                TextViewBindingAdapter.setText(this.gmsInfoText6, isBackgroundText);
        }
        // Runs the title bar's own pass after its variables were set above, so it applies them in
        // this same pass.
        executeBindingsOn(gmsInfoMainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gmsInfoMainTitle
        flag 1 (0x2L): ispush
        flag 2 (0x4L): isAutoStart
        flag 3 (0x8L): leftUrl
        flag 4 (0x10L): isBackground
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(isBackground) false
        flag 8 (0x100L): safeUnbox(isBackground) true
        flag 9 (0x200L): safeUnbox(ispush) false
        flag 10 (0x400L): safeUnbox(ispush) true
        flag 11 (0x800L): safeUnbox(ispush) false
        flag 12 (0x1000L): safeUnbox(ispush) true
        flag 13 (0x2000L): safeUnbox(isBackground) false
        flag 14 (0x4000L): safeUnbox(isBackground) true
    flag mapping end*/
}
