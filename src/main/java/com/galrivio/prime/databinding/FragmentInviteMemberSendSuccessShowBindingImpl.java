/*
 * Binds the invite-sent success layout, a ConstraintLayout root with an included title bar, a
 * background image, two text views and two SuperTextView buttons. The constructor maps seven
 * slots, clears the tags on the root and both buttons, registers the title bar as contained and
 * invalidates everything. The setters for the left icon, right icon and click listener each set
 * one dirty bit and request a rebind. executeBindings pushes the changed icons into the title bar
 * and gives one click listener to the title bar and both buttons, so that listener must tell the
 * views apart itself. A full invalidation also passes false to the title bar's setViewLineHidden.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentInviteMemberSendSuccessShowBindingImpl extends FragmentInviteMemberSendSuccessShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes title_bar at slot 3. The buttons take slots 1 and 2 because they receive
        // click bindings, and the views found only by id take slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.tv_big, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentInviteMemberSendSuccessShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInviteMemberSendSuccessShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order. tvInvite comes from slot 2 and tvOk from
        // slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[2]
            , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The buttons are reached through binding slots rather than ids, and their tags are
        // cleared after mapping, as the root's is.
        this.tvInvite.setTag(null);
        this.tvOk.setTag(null);
        // Registering the title bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.sendTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this bit alone runs all four
                // update blocks.
                mDirtyFlags = 0x10L;
        }
        sendTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sendTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A wrong value type for a known id fails at
        // the cast.
        if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (138 == variableId) {
            setRightUrl((android.graphics.drawable.Drawable) variable);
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
    public void setRightUrl(@Nullable android.graphics.drawable.Drawable RightUrl) {
        this.mRightUrl = RightUrl;
        synchronized(this) {
            // Bit 0x4 is the right icon, tested with the mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 drives all three click targets through the mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares this owner, so its observers follow the same lifecycle.
        sendTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSendTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendTitle(TitleBarBinding SendTitle, int fieldId) {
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
        android.graphics.drawable.Drawable rightUrl = mRightUrl;
        android.view.View.OnClickListener click = mClick;
        // Example: setRightUrl then setClick before a rebind gives 0x0C. The 0x18 and 0x14 tests
        // pass, while the 0x12 and 0x10 tests do not.
        if ((dirtyFlags & 0x12L) != 0) {
            this.sendTitle.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.sendTitle.setTitleClick(click);
            // Both buttons get the same listener as the title bar. Passing null to
            // setOnClickListener removes the buttons' listeners.
            this.tvInvite.setOnClickListener(click);
            this.tvOk.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.sendTitle.setRightUrl(rightUrl);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // A constant value, so it is applied only after a full invalidation.
            this.sendTitle.setViewLineHidden(false);
        }
        // Runs the title bar's pending bindings now, so it updates in the same pass.
        executeBindingsOn(sendTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendTitle
        flag 1 (0x2L): leftUrl
        flag 2 (0x4L): rightUrl
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
