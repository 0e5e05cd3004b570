/*
 * Binds the intercept message layout, a ConstraintLayout root with an included title bar, a
 * refresh container and a RecyclerView. The constructor maps the views into a four-slot array,
 * wires the title bar as a contained binding and invalidates everything. setLeftUrl and setClick
 * each set a dirty bit and request a rebind. executeBindings then pushes the left icon, the click
 * listener and, on a full invalidation, the fixed title text into the title bar.
 * setNotificationOpen only stores its value for the getter.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentInterceptMessageBindingImpl extends FragmentInterceptMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes title_bar into slot 1; slots 2 and 3 take the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_load_more, 2);
        sViewsWithIds.put(R.id.rv_msg, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentInterceptMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInterceptMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so the list from slot 3 comes before
        // the refresh layout from slot 2.
        super(bindingComponent, root, 1
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the title bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.gmsInfoMainTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this bit alone makes all three
                // title bar updates run.
                mDirtyFlags = 0x10L;
        }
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
        if (gmsInfoMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked one by one. An unknown id returns false and leaves all state untouched.
        if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (113 == variableId) {
            setNotificationOpen((java.lang.Boolean) variable);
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
            // Bit 0x2 is the left icon, tested with the mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is the click listener, tested with the mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setNotificationOpen(@Nullable Boolean NotificationOpen) {
        // Only stores the value returned by getNotificationOpen. No dirty bit is set and no rebind
        // is requested.
        this.mNotificationOpen = NotificationOpen;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner, so its observers follow the same lifecycle.
        gmsInfoMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGmsInfoMainTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGmsInfoMainTitle(TitleBarBinding GmsInfoMainTitle, int fieldId) {
        // Only fieldId 0, a change of the whole title bar object, sets bit 0x1 and counts as
        // handled.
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
        long dirtyFlags = 0;
        // Copying and clearing together under the lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;
        // Example: setClick alone leaves 0x8, so only the 0x18 test passes. The listener is pushed
        // while the icon and title stay as they were.
        if ((dirtyFlags & 0x12L) != 0) {
            this.gmsInfoMainTitle.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.gmsInfoMainTitle.setTitleClick(click);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The title is a fixed string resource, so it is applied only after a full
            // invalidation.
            this.gmsInfoMainTitle.setTitleText(getRoot().getResources().getString(R.string.intercept_record));
        }
        // Runs the title bar's pending bindings immediately, so it updates in the same pass.
        executeBindingsOn(gmsInfoMainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gmsInfoMainTitle
        flag 1 (0x2L): leftUrl
        flag 2 (0x4L): notificationOpen
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
