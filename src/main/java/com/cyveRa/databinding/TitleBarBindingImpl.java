/*
 * Binds eight title-bar variables (three strings, four drawables and one click listener) to a root
 * layout and five child views. Each setter stores its value, sets its own bit in mDirtyFlags under
 * a lock, notifies listeners and asks for a rebind. executeBindings later takes a snapshot of the
 * bits, clears them, and updates only the views whose inputs changed. The constructor calls
 * invalidateAll, so the first pass applies every value, null ones included. mDirtyFlags is the
 * only state shared between the setters and the binding pass, and both sides reach it only inside
 * synchronized(this).
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBarBindingImpl extends TitleBarBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views that are looked up by
     * id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.cyveRa.common.custom_view.TitleConstraintLayout mboundView0;

    public TitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 entries: the root layout at index 0 and the five child
        // views that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Index 0 is the root layout itself; it is kept only so its tag can be cleared along with
        // the child views' tags.
        this.mboundView0 = (com.cyveRa.common.custom_view.TitleConstraintLayout) bindings[0];
        // Clearing the tags that marked these views for binding leaves each view's tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.titleBarCenterTv.setTag(null);
        this.titleBarLeftIv.setTag(null);
        this.titleBarLeftTv.setTag(null);
        this.titleBarRightIv.setTag(null);
        this.titleBarRightTv.setTag(null);
        // Stores this binding on the root view, so the library can return it again from that view.
        setRootTag(root);
        // Forces a first full pass. Every field is still null at this point, so the four views
        // that have visibility rules start out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x100 is part of every mask tested in executeBindings (0x101
        // through 0x180), so every block runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings takes and clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids here are the same ids each setter passes to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException at the cast, before anything is stored.
        if (38 == variableId) {
            setLeftText((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setRightUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (14 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setRightTextUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (36 == variableId) {
            setTitleClick((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (8 == variableId) {
            setLeftTextUrl((android.graphics.drawable.Drawable) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify,
     * then schedule a rebind. The bits are leftText 0x1, rightUrl 0x2, titleText 0x4, rightText
     * 0x8, rightTextUrl 0x10, titleClick 0x20, leftUrl 0x40 and leftTextUrl 0x80.
     */
    @Override
    public void setLeftText(@Nullable java.lang.String LeftText) {
        this.mLeftText = LeftText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setRightUrl(@Nullable android.graphics.drawable.Drawable RightUrl) {
        this.mRightUrl = RightUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setRightText(@Nullable java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRightTextUrl(@Nullable android.graphics.drawable.Drawable RightTextUrl) {
        this.mRightTextUrl = RightTextUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setTitleClick(@Nullable android.view.View.OnClickListener TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLeftTextUrl(@Nullable android.graphics.drawable.Drawable LeftTextUrl) {
        this.mLeftTextUrl = LeftTextUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the same lock the setters use. If a setter runs
        // during this pass, it sets a fresh bit, and its requestRebind schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once into locals, so each block below works with a single value.
        java.lang.String leftText = mLeftText;
        android.graphics.drawable.Drawable rightUrl = mRightUrl;
        java.lang.String titleText = mTitleText;
        java.lang.String rightText = mRightText;
        android.graphics.drawable.Drawable rightTextUrl = mRightTextUrl;
        android.view.View.OnClickListener titleClick = mTitleClick;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.graphics.drawable.Drawable leftTextUrl = mLeftTextUrl;

        boolean leftTextEmpty = false;
        boolean rightUrlNull = false;
        boolean rightTextEmpty = false;
        boolean leftUrlNull = false;
        int leftTextVisibility = 0;
        int rightUrlVisibility = 0;
        int rightTextVisibility = 0;
        int leftUrlVisibility = 0;

        // TextUtils.isEmpty treats null and "" alike. setLeftText("") makes the left text GONE,
        // while "Back" makes it VISIBLE and sets its text.
        if ((dirtyFlags & 0x101L) != 0) {
            leftTextEmpty = android.text.TextUtils.isEmpty(leftText);
            if ((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= leftTextEmpty ? 0x10000L : 0x8000L;
            }
            leftTextVisibility = leftTextEmpty ? View.GONE : View.VISIBLE;
        }
        // A drawable hides its view only when it is null. Passing any non-null Drawable as
        // rightUrl shows the right icon.
        if ((dirtyFlags & 0x102L) != 0) {
            rightUrlNull = rightUrl == null;
            if ((dirtyFlags & 0x102L) != 0) {
                dirtyFlags |= rightUrlNull ? 0x1000L : 0x800L;
            }
            rightUrlVisibility = rightUrlNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            rightTextEmpty = android.text.TextUtils.isEmpty(rightText);
            if ((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= rightTextEmpty ? 0x4000L : 0x2000L;
            }
            rightTextVisibility = rightTextEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            leftUrlNull = leftUrl == null;
            if ((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= leftUrlNull ? 0x400L : 0x200L;
            }
            leftUrlVisibility = leftUrlNull ? View.GONE : View.VISIBLE;
        }
        // The centre title has no visibility rule; only its text is updated.
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBarCenterTv, titleText);
        }
        // One listener is shared by the four side views; the centre title gets no listener from
        // this binding.
        if ((dirtyFlags & 0x120L) != 0) {
            this.titleBarLeftIv.setOnClickListener(titleClick);
            this.titleBarLeftTv.setOnClickListener(titleClick);
            this.titleBarRightIv.setOnClickListener(titleClick);
            this.titleBarRightTv.setOnClickListener(titleClick);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleBarLeftIv, leftUrl);
            this.titleBarLeftIv.setVisibility(leftUrlVisibility);
        }
        // leftTextUrl only sets the start drawable. If leftText is empty, the view stays GONE and
        // the drawable is not seen.
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleBarLeftTv, leftTextUrl);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBarLeftTv, leftText);
            this.titleBarLeftTv.setVisibility(leftTextVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleBarRightIv, rightUrl);
            this.titleBarRightIv.setVisibility(rightUrlVisibility);
        }
        // rightTextUrl goes at the end of the right text and depends on rightText in the same way
        // for visibility.
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleBarRightTv, rightTextUrl);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBarRightTv, rightText);
            this.titleBarRightTv.setVisibility(rightTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
