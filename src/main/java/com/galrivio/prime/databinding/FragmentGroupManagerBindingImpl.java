/*
 * Binds a fragment layout that holds an included title bar, a button and a recycler view to three
 * values: a left drawable, a click listener and a manager flag. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The included title
 * bar binding is registered as contained, so invalidation, pending checks, lifecycle owner and
 * execution are passed on to it. The manager flag picks the button's text, text colour and
 * background, and the click listener goes to both the button and the title bar.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentGroupManagerBindingImpl extends FragmentGroupManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The binding array has four slots: 0 is the root, 1 the button, 2 the title bar and 3 the
        // recycler view, so every index used below must stay within that count.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title_bar include sits inside the root view (index 0), and its binding is placed in
        // slot 2.
        sIncludes.setIncludes(0, new String[]{"title_bar"},
                new int[]{2}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is located by its id and stored in slot 3.
        sViewsWithIds.put(R.id.rv_group_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentGroupManagerBindingImpl(@Nullable
                                           androidx.databinding.DataBindingComponent bindingComponent, @NonNull
                                                   View root) {
        // mapBindings walks the inflated tree once and fills the four-slot array in the order
        // given by the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentGroupManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, id 0, for observing the included title bar binding in
        // onFieldChange.
        super(bindingComponent, root, 1,
                (android.widget.Button) bindings[1], (com.galrivio.prime.databinding.TitleBarBinding) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // These tags are only needed to locate views while mapping, so they are cleared once the
        // views are held.
        this.btInviteOrQuit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the title bar makes its change reports arrive through onFieldChange with
        // local id 0.
        setContainedBinding(this.registerTitle);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit. It falls inside every mask that executeBindings tests,
            // so each branch runs. It is also the only bit that reloads the title string.
            mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, because its own dirty state is separate from this one.
        registerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit here means work is pending. Otherwise the included title bar is asked
            // too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (registerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell that the variable does not belong to this
        // layout.
        if (88 == variableId) {
            setLeftDrawable((Drawable) variable);
        } else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (75 == variableId) {
            setIsManager((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeftDrawable(@Nullable Drawable LeftDrawable) {
        this.mLeftDrawable = LeftDrawable;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a concurrent rebind cannot drop it.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about the property, then a rebind is scheduled to
        // apply it.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setIsManager(@Nullable Boolean IsManager) {
        this.mIsManager = IsManager;
        synchronized (this) {
            // 0x8 is the manager flag's bit and feeds the 0x18 mask that restyles the button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x4 is the click bit. The 0x14 mask sends it to both the button and the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe any lifecycle-aware values of its
        // own.
        registerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed, so every other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeRegisterTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRegisterTitle(com.galrivio.prime.databinding.TitleBarBinding RegisterTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which lets the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together, so a setter that runs during this pass marks
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable leftDrawable = mLeftDrawable;
        // A null mIsManager leaves this false, so the button shows the quit text, colour and
        // background.
        boolean isManager = false;
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean isManager1 = mIsManager;
        java.lang.String groupManagerJavaLangStringGroupManager = null;
        java.lang.String isManagerBtInviteJavaLangStringGroupManagerInviteBtQuitJavaLangStringGroupManagerQuit1 = null;
        int btInviteOrQuitAndroidColorColor000000BtInviteOrQuitAndroidColorWhite = 0;
        android.graphics.drawable.Drawable btInviteOrQuitAndroidContentResDrawableCornerFfdd14ffcc10BtInviteOrQuitAndroidContentResDrawableCornerFf733810 = null;

        // 0x18 covers the manager bit (0x8) and full refresh (0x10). For example, after
        // setIsManager(true) only 0x8 is set, 0x8 & 0x18 is non-zero, and the invite string is
        // chosen.
        if ((dirtyFlags & 0x18L) != 0) {
            if (isManager1 != null) {
                // read isManager.booleanValue()
                isManager = isManager1.booleanValue();
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (isManager) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }


            // read isManager ? btInviteOrQuit.getResources().getString(R.string.group_manager_invite) : btInviteOrQuit.getResources().getString(R.string.group_manager_quit)
            isManagerBtInviteJavaLangStringGroupManagerInviteBtQuitJavaLangStringGroupManagerQuit1 = (isManager) ? btInviteOrQuit.getResources().getString(R.string.group_manager_invite) : btInviteOrQuit.getResources().getString(R.string.group_manager_quit);
            // read isManager ? R.color.color000000 : R.color.white
            btInviteOrQuitAndroidColorColor000000BtInviteOrQuitAndroidColorWhite = getColorFromResource(btInviteOrQuit, (isManager) ? R.color.color000000 : R.color.white);
            // read isManager ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btInviteOrQuit.getContext(), R.drawable.corner_ffdd14_ffcc10) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btInviteOrQuit.getContext(), R.drawable.corner_ff7338_10)
            btInviteOrQuitAndroidContentResDrawableCornerFfdd14ffcc10BtInviteOrQuitAndroidContentResDrawableCornerFf733810 = (isManager) ? AppCompatResources.getDrawable(btInviteOrQuit.getContext(), R.drawable.corner_ffdd14_ffcc10) : AppCompatResources.getDrawable(btInviteOrQuit.getContext(), R.drawable.corner_ff7338_10);
        }
        // The title string is read only on a full refresh, since nothing bound here changes it.
        if ((dirtyFlags & 0x10L) != 0) {
            // read R.string.group_manager
            groupManagerJavaLangStringGroupManager = getRoot().getResources().getString(R.string.group_manager);
        }

        // The button's background, text colour and text are applied together under the same mask
        // that computed them.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btInviteOrQuit, btInviteOrQuitAndroidContentResDrawableCornerFfdd14ffcc10BtInviteOrQuitAndroidContentResDrawableCornerFf733810);
            this.btInviteOrQuit.setTextColor(btInviteOrQuitAndroidColorColor000000BtInviteOrQuitAndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btInviteOrQuit, isManagerBtInviteJavaLangStringGroupManagerInviteBtQuitJavaLangStringGroupManagerQuit1);
        }
        // After setClick alone, the flags are 0x4. 0x4 & 0x14 is non-zero, so the listener is set,
        // while 0x4 & 0x18 is zero, so the button text is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btInviteOrQuit.setOnClickListener(click);
            this.registerTitle.setTitleClick(click);
        }
        // 0x12 covers the left-drawable bit (0x2) or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            this.registerTitle.setLeftUrl(leftDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.registerTitle.setTitleText(groupManagerJavaLangStringGroupManager);
        }
        // The title bar's own pending bindings run after its variables have been set above.
        executeBindingsOn(registerTitle);
    }
}
