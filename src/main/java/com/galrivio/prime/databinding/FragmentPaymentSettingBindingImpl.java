/*
 * Binds the payment settings screen, whose layout includes a title bar binding plus four clickable
 * text rows. The left drawable and title text are forwarded to the title binding, and the single
 * click listener goes to the title and all four rows. Setters mark dirty bits and request a
 * rebind. executeBindings applies only the changed groups, then runs the title's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the title
 * binding, so the two bindings stay in step.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentPaymentSettingBindingImpl extends FragmentPaymentSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for all 6 binding slots; the title_bar include in the root
        // layout (index 0) is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"title_bar"}
            , new int[] {5}
            , new int[] {R.layout.title_bar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into 6 slots: 0 is the root, 1 to 4 are the text rows and 5 is the
        // included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the title binding, observed as local field 0 through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as contained in this one, so it is driven from this binding.
        setContainedBinding(this.title);
        this.tvChangePwd.setTag(null);
        this.tvCheckCard.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvPayType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask used in executeBindings (0x24, 0x28, 0x30), so a full
                // invalidation rewrites the title values and all listeners.
                mDirtyFlags = 0x20L;
        }
        // The title's own views are invalidated too; otherwise they would keep their old values
        // after a full refresh.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child binding counts as pending work here, since executeBindings ends by
        // running it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setCodeStr((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (186 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeStr(@Nullable String CodeStr) {
        this.mCodeStr = CodeStr;
    }
    @Override
    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title binding, so its lifecycle-aware bindings follow this
        // screen.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is observed; any other ID is reported as
                // not handled.
                return onChangeTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.galrivio.prime.databinding.TitleBarBinding Title, int fieldId) {
        // Only field ID 0 from the title marks bit 0x1 and returns true; any other field ID leaves
        // the flags unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String titleText = mTitleText;
        android.view.View.OnClickListener click = mClick;

        // Mask 0x24 is the leftUrl bit 0x4 plus the invalidate-all bit 0x20; the next two blocks
        // follow the same pattern with 0x8 and 0x10.
        if ((dirtyFlags & 0x24L) != 0) {
            this.title.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.title.setTitleText(titleText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // One listener is shared by the title and all four rows, and a null click clears the
            // listener on each of them.
            this.title.setTitleClick(click);
            this.tvChangePwd.setOnClickListener(click);
            this.tvCheckCard.setOnClickListener(click);
            this.tvForgetPwd.setOnClickListener(click);
            this.tvPayType.setOnClickListener(click);
        }
        // Runs after the title's variables have been set above, so the title writes the new values
        // in this same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): leftUrl
        flag 3 (0x8L): titleText
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
