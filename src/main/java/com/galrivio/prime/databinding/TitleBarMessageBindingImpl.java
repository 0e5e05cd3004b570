/*
 * Binds the title bar message layout, made of seven views: a root, three icons, two text views and
 * a separator line. Six of the eleven setters set a dirty bit, notify their variable id and
 * request a rebind. The other five only store their value, and executeBindings never reads those
 * fields. executeBindings copies and clears the bits under the lock, then writes each view whose
 * mask matches. Bit 0x800, set by invalidateAll, is part of every mask, so a full invalidation
 * rewrites every bound view.
 */
package com.galrivio.prime.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleBarMessageBindingImpl extends TitleBarMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root view at index 0, held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Separator line at index 6; its visibility is driven by viewLineHidden.
     */
    @NonNull
    private final android.view.View mboundView6;

    /**
     * mapBindings returns a seven-slot array holding the root and six child views.
     */
    public TitleBarMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TitleBarMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields in the base constructor's order: card icon from slot 4, center title
        // from 2, left icon from 1, right icon from 3, sub content from 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.cardNumberIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.titleBarCenterTv.setTag(null);
        this.titleBarLeftIv.setTag(null);
        this.titleBarRightIv.setTag(null);
        this.tvSubContent.setTag(null);
        // Ends with invalidateAll, so the first pass writes every bound view before any setter
        // runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x800 only; because every mask in executeBindings includes
     * it, the next pass rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains set; executeBindings resets the bits to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps eleven ids to their setters, including 178 for subContent; any other id returns false
     * and changes nothing, and a wrong value type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setLeftText((java.lang.String) variable);
        }
        else if (138 == variableId) {
            setRightUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (186 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (136 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setRightTextUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (178 == variableId) {
            setSubContent((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setCardUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (184 == variableId) {
            setTitleClick((android.view.View.OnClickListener) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (90 == variableId) {
            setLeftTextUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (195 == variableId) {
            setViewLineHidden((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a bit, notifying or requesting a rebind; it can be read
     * back with getLeftText but reaches no view.
     */
    @Override
    public void setLeftText(@Nullable java.lang.String LeftText) {
        this.mLeftText = LeftText;
    }
    /**
     * Sets 0x2; on the next pass only the right icon's drawable is replaced.
     */
    @Override
    public void setRightUrl(@Nullable android.graphics.drawable.Drawable RightUrl) {
        this.mRightUrl = RightUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * Only stores the value; no bit is set and no view shows it.
     */
    @Override
    public void setRightText(@Nullable java.lang.String RightText) {
        this.mRightText = RightText;
    }
    /**
     * Only stores the value; no bit is set and no view shows it.
     */
    @Override
    public void setRightTextUrl(@Nullable android.graphics.drawable.Drawable RightTextUrl) {
        this.mRightTextUrl = RightTextUrl;
    }
    /**
     * Bit 0x20 drives both the sub content text and its visibility.
     */
    @Override
    public void setSubContent(@Nullable java.lang.String SubContent) {
        this.mSubContent = SubContent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setCardUrl(@Nullable android.graphics.drawable.Drawable CardUrl) {
        this.mCardUrl = CardUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reattaches the listener to all three icons on the next pass.
     */
    @Override
    public void setTitleClick(@Nullable android.view.View.OnClickListener TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    /**
     * Only stores the value; no bit is set and no view shows it.
     */
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
    }
    /**
     * Only stores the value; no bit is set and no view shows it.
     */
    @Override
    public void setLeftTextUrl(@Nullable android.graphics.drawable.Drawable LeftTextUrl) {
        this.mLeftTextUrl = LeftTextUrl;
    }
    /**
     * Bit 0x400 recomputes the separator's visibility on the next pass.
     */
    @Override
    public void setViewLineHidden(@Nullable java.lang.Boolean ViewLineHidden) {
        this.mViewLineHidden = ViewLineHidden;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a setter called during this pass sets a
     * fresh bit for a later pass instead of having it wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable rightUrl = mRightUrl;
        java.lang.String titleText = mTitleText;
        java.lang.String subContent = mSubContent;
        android.graphics.drawable.Drawable cardUrl = mCardUrl;
        android.view.View.OnClickListener titleClick = mTitleClick;
        java.lang.Boolean viewLineHidden = mViewLineHidden;
        // Example: setSubContent("") sets 0x20, mask 0x820 matches, isEmpty returns true, and
        // tvSubContent gets "" with GONE. A null value gives the same result.
        long dirtyFlagsOrNot0x820 = dirtyFlags & 0x820L;
        boolean androidXViewVisibilitySubContentEmptyCar1 = false;
        int androidXViewVisibilitySubContentEmptyAndroidXViewViewGONEAndroidXViewViewVISIBLE = 0;
        if (dirtyFlagsOrNot0x820 != 0) {
            androidXViewVisibilitySubContentEmptyCar1 = TextUtils.isEmpty(subContent);
            if((dirtyFlagsOrNot0x820) != 0) {
                if(androidXViewVisibilitySubContentEmptyCar1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                androidXViewVisibilitySubContentEmptyAndroidXViewViewGONEAndroidXViewViewVISIBLE = ((androidXViewVisibilitySubContentEmptyCar1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The card icon is hidden when cardUrl is null and shown for any drawable.
        long dirtyFlagsOrNot0x840 = dirtyFlags & 0x840L;
        boolean androidXViewVisibilityCardCardUrlNull = false;
        int androidXViewVisibilityCardCardUrlNullAndroidXViewViewGONEAndroidXViewViewVISIBLE = 0;
        if (dirtyFlagsOrNot0x840 != 0) {

            if (cardUrl == null) {
                androidXViewVisibilityCardCardUrlNull = true;
            } else {
                androidXViewVisibilityCardCardUrlNull = false;
            }
            if((dirtyFlagsOrNot0x840) != 0) {
                if(androidXViewVisibilityCardCardUrlNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                androidXViewVisibilityCardCardUrlNullAndroidXViewViewGONEAndroidXViewViewVISIBLE = ((androidXViewVisibilityCardCardUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc00 joins the viewLineHidden bit 0x400 with the full-invalidate bit; safeUnbox
        // turns null into false, which leaves the separator GONE.
        long dirtyFlagsOrNot0xc00 = dirtyFlags & 0xc00L;
        boolean androidXViewVisibilityCarViewLineHiddenCar1 = false;
        boolean androidXViewVisibilityCarViewLineHidden = false;
        int androidXViewVisibilityCarViewLineHiddenAndroidXViewViewGONEAndroidXViewViewVISIBLE = 0;
        if (dirtyFlagsOrNot0xc00 != 0) {
            androidXViewVisibilityCarViewLineHiddenCar1 = androidx.databinding.ViewDataBinding.safeUnbox(viewLineHidden);

            if((dirtyFlagsOrNot0xc00) != 0) {
                if(androidXViewVisibilityCarViewLineHiddenCar1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                        androidXViewVisibilityCarViewLineHidden = !androidXViewVisibilityCarViewLineHiddenCar1;

                // the line view is shown only while viewLineHidden is true
                androidXViewVisibilityCarViewLineHiddenAndroidXViewViewGONEAndroidXViewViewVISIBLE = ((androidXViewVisibilityCarViewLineHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener goes on the card icon and both side icons only; the center title and the
        // sub content get none, and a null titleClick leaves all three icons without a listener.
        if ((dirtyFlags & 0x880L) != 0) {

            this.cardNumberIv.setOnClickListener(titleClick);
            this.titleBarLeftIv.setOnClickListener(titleClick);
            this.titleBarRightIv.setOnClickListener(titleClick);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cardNumberIv, cardUrl);
            this.cardNumberIv.setVisibility(androidXViewVisibilityCardCardUrlNullAndroidXViewViewGONEAndroidXViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView6.setVisibility(androidXViewVisibilityCarViewLineHiddenAndroidXViewViewGONEAndroidXViewViewVISIBLE);
        }
        // The title is written as given, including null, and its visibility is not changed.
        if ((dirtyFlags & 0x804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBarCenterTv, titleText);
        }
        // Only the image is replaced. The visibility is not set here, so a null rightUrl clears
        // the image but leaves the view's visibility as it was.
        if ((dirtyFlags & 0x802L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleBarRightIv, rightUrl);
        }
        // The sub content text and its visibility update together from the same value, so an empty
        // string both clears and hides the view.
        if ((dirtyFlags & 0x820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubContent, subContent);
            this.tvSubContent.setVisibility(androidXViewVisibilitySubContentEmptyAndroidXViewViewGONEAndroidXViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftText
        flag 1 (0x2L): rightUrl
        flag 2 (0x4L): titleText
        flag 3 (0x8L): rightText
        flag 4 (0x10L): rightTextUrl
        flag 5 (0x20L): subContent
        flag 6 (0x40L): cardUrl
        flag 7 (0x80L): titleClick
        flag 8 (0x100L): leftUrl
        flag 9 (0x200L): leftTextUrl
        flag 10 (0x400L): viewLineHidden
        flag 11 (0x800L): null
    flag mapping end*/
}
