/*
 * Binds ten title-bar values onto eight views: a root ConstraintLayout, three image views, three
 * text views and a separator line. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the object lock,
 * then updates only the views whose masks match. Bit 0x400 comes from invalidateAll and is part of
 * every mask, so a full invalidation rewrites every view. Empty side texts and null icon drawables
 * hide their view with GONE; the center title is never hidden.
 */
package com.galrivio.prime.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleBarBindingImpl extends TitleBarBinding {

    /**
     * Both lookup tables are null, so mapBindings gets nothing beyond the root and the view count
     * to build its array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root view held at index 0 of the bindings array; it has no bound attribute and is kept so
     * its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Separator line at index 7; only its visibility is bound, and it comes from viewLineHidden.
     */
    @NonNull
    private final android.view.View mboundView7;

    /**
     * mapBindings walks the root and returns an array of eight views indexed by slot, which the
     * private constructor unpacks.
     */
    public TitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked; each slot is cast to the
        // widget type the parent expects, and a slot holding another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tag is cleared on every bound view once it has been mapped into a field.
        this.cardNumberIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.titleBarCenterTv.setTag(null);
        this.titleBarLeftIv.setTag(null);
        this.titleBarLeftTv.setTag(null);
        this.titleBarRightIv.setTag(null);
        this.titleBarRightTv.setTag(null);
        // The binding is registered on the root and then everything is invalidated, so the first
        // executeBindings pass writes every view even if no setter has been called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x400 alone rather than OR-ing it in; because every mask in
     * executeBindings contains 0x400, the next pass rebinds all views from the current fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, whether by a setter or by invalidateAll;
     * executeBindings resets the bits to 0.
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
     * Routes a numeric variable id to its typed setter and returns false for any other id, leaving
     * state untouched; a value of the wrong type throws ClassCastException at the cast. Example:
     * id 195 with Boolean.TRUE calls setViewLineHidden.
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
     * Every setter follows the same steps: store the field, OR in its own bit under the lock,
     * notify listeners of the matching id, and request a rebind. The view changes only when
     * executeBindings runs. Example: setLeftText("Back") sets 0x1, and the next pass matches only
     * the 0x401 masks, so titleBarLeftTv gets "Back" and VISIBLE.
     */
    @Override
    public void setLeftText(@Nullable java.lang.String LeftText) {
        this.mLeftText = LeftText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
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
    @Override
    public void setRightText(@Nullable java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setRightTextUrl(@Nullable android.graphics.drawable.Drawable RightTextUrl) {
        this.mRightTextUrl = RightTextUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setCardUrl(@Nullable android.graphics.drawable.Drawable CardUrl) {
        this.mCardUrl = CardUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTitleClick(@Nullable android.view.View.OnClickListener TitleClick) {
        this.mTitleClick = TitleClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setLeftTextUrl(@Nullable android.graphics.drawable.Drawable LeftTextUrl) {
        this.mLeftTextUrl = LeftTextUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setViewLineHidden(@Nullable java.lang.Boolean ViewLineHidden) {
        this.mViewLineHidden = ViewLineHidden;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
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
        java.lang.String leftText = mLeftText;
        android.graphics.drawable.Drawable rightUrl = mRightUrl;
        java.lang.String titleText = mTitleText;
        java.lang.String rightText = mRightText;
        android.graphics.drawable.Drawable rightTextUrl = mRightTextUrl;
        android.graphics.drawable.Drawable cardUrl = mCardUrl;
        android.view.View.OnClickListener titleClick = mTitleClick;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.graphics.drawable.Drawable leftTextUrl = mLeftTextUrl;
        java.lang.Boolean viewLineHidden = mViewLineHidden;
        // Left-text visibility is recomputed when leftText (0x1) or the full-invalidate bit is
        // set; TextUtils.isEmpty treats null and "" alike, so both give GONE.
        long dirtyFlagsOrNot0x401 = dirtyFlags & 0x401L;
        boolean androidXViewVisibilityCardLeftTextEmptyCar1 = false;
        int androidXViewVisibilityCardLeftTextEmptyAndroidXViewViewGONEAndroidXViewViewVISIBLE = 0;
        if (dirtyFlagsOrNot0x401 != 0) {
            androidXViewVisibilityCardLeftTextEmptyCar1 = TextUtils.isEmpty(leftText);
            if((dirtyFlagsOrNot0x401) != 0) {
                if(androidXViewVisibilityCardLeftTextEmptyCar1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                androidXViewVisibilityCardLeftTextEmptyAndroidXViewViewGONEAndroidXViewViewVISIBLE = ((androidXViewVisibilityCardLeftTextEmptyCar1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Right icon visibility: a null rightUrl gives GONE and any drawable gives VISIBLE.
        long dirtyFlagsOrNot0x402 = dirtyFlags & 0x402L;
        boolean androidXViewVisibilityCardRightUrlNull = false;
        int androidXViewVisibilityCardRightUrlNullAndroidXViewViewGONEAndroidXViewViewVISIBLE = 0;
        if (dirtyFlagsOrNot0x402 != 0) {

            if (rightUrl == null) {
                androidXViewVisibilityCardRightUrlNull = true;
            } else {
                androidXViewVisibilityCardRightUrlNull = false;
            }
            if((dirtyFlagsOrNot0x402) != 0) {
                if(androidXViewVisibilityCardRightUrlNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                androidXViewVisibilityCardRightUrlNullAndroidXViewViewGONEAndroidXViewViewVISIBLE = ((androidXViewVisibilityCardRightUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The right text uses the same empty-means-GONE rule as the left text, under mask 0x408.
        long dirtyFlagsOrNot0x408 = dirtyFlags & 0x408L;
        boolean androidXViewVisibilityCardRightTextEmptyCar1 = false;
        int androidXViewVisibilityCardRightTextEmptyAndroidXViewViewGONEAndroidXViewViewVISIBLE = 0;
        if (dirtyFlagsOrNot0x408 != 0) {
            androidXViewVisibilityCardRightTextEmptyCar1 = TextUtils.isEmpty(rightText);
            if((dirtyFlagsOrNot0x408) != 0) {
                if(androidXViewVisibilityCardRightTextEmptyCar1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                androidXViewVisibilityCardRightTextEmptyAndroidXViewViewGONEAndroidXViewViewVISIBLE = ((androidXViewVisibilityCardRightTextEmptyCar1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The card icon is hidden when cardUrl is null and shown for any drawable.
        long dirtyFlagsOrNot0x420 = dirtyFlags & 0x420L;
        boolean androidXViewVisibilityCardCardUrlNull = false;
        int androidXViewVisibilityCardCardUrlNullAndroidXViewViewGONEAndroidXViewViewVISIBLE = 0;
        if (dirtyFlagsOrNot0x420 != 0) {

            if (cardUrl == null) {
                androidXViewVisibilityCardCardUrlNull = true;
            } else {
                androidXViewVisibilityCardCardUrlNull = false;
            }
            if((dirtyFlagsOrNot0x420) != 0) {
                if(androidXViewVisibilityCardCardUrlNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                androidXViewVisibilityCardCardUrlNullAndroidXViewViewGONEAndroidXViewViewVISIBLE = ((androidXViewVisibilityCardCardUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The left icon is hidden when leftUrl is null.
        long dirtyFlagsOrNot0x480 = dirtyFlags & 0x480L;
        boolean androidXViewVisibilityCardLeftUrlNull = false;
        int androidXViewVisibilityCardLeftUrlNullAndroidXViewViewGONEAndroidXViewViewVISIBLE = 0;
        if (dirtyFlagsOrNot0x480 != 0) {

            if (leftUrl == null) {
                androidXViewVisibilityCardLeftUrlNull = true;
            } else {
                androidXViewVisibilityCardLeftUrlNull = false;
            }
            if((dirtyFlagsOrNot0x480) != 0) {
                if(androidXViewVisibilityCardLeftUrlNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                androidXViewVisibilityCardLeftUrlNullAndroidXViewViewGONEAndroidXViewViewVISIBLE = ((androidXViewVisibilityCardLeftUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns a null viewLineHidden into false, so while the value is unset the
        // separator stays GONE.
        long dirtyFlagsOrNot0x600 = dirtyFlags & 0x600L;
        boolean androidXViewVisibilityCarViewLineHiddenCar1 = false;
        boolean androidXViewVisibilityCarViewLineHidden = false;
        int androidXViewVisibilityCarViewLineHiddenAndroidXViewViewGONEAndroidXViewViewVISIBLE = 0;
        if (dirtyFlagsOrNot0x600 != 0) {
            androidXViewVisibilityCarViewLineHiddenCar1 = androidx.databinding.ViewDataBinding.safeUnbox(viewLineHidden);

            if((dirtyFlagsOrNot0x600) != 0) {
                if(!androidXViewVisibilityCarViewLineHiddenCar1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                        androidXViewVisibilityCarViewLineHidden = !androidXViewVisibilityCarViewLineHiddenCar1;

                // the line view is shown only while viewLineHidden is true
                androidXViewVisibilityCarViewLineHiddenAndroidXViewViewGONEAndroidXViewViewVISIBLE = ((androidXViewVisibilityCarViewLineHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One listener is shared by the card icon, both side icons and both side texts, while the
        // center title gets none; a null titleClick leaves all five without a listener.
        if ((dirtyFlags & 0x440L) != 0) {

            this.cardNumberIv.setOnClickListener(titleClick);
            this.titleBarLeftIv.setOnClickListener(titleClick);
            this.titleBarLeftTv.setOnClickListener(titleClick);
            this.titleBarRightIv.setOnClickListener(titleClick);
            this.titleBarRightTv.setOnClickListener(titleClick);
        }
        // The image and the visibility come from the same cardUrl, so a null drawable both clears
        // the image and hides the view.
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cardNumberIv, cardUrl);
            this.cardNumberIv.setVisibility(androidXViewVisibilityCardCardUrlNullAndroidXViewViewGONEAndroidXViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView7.setVisibility(androidXViewVisibilityCarViewLineHiddenAndroidXViewViewGONEAndroidXViewViewVISIBLE);
        }
        // The title is written as given, including null, and its visibility is never changed here.
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBarCenterTv, titleText);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleBarLeftIv, leftUrl);
            this.titleBarLeftIv.setVisibility(androidXViewVisibilityCardLeftUrlNullAndroidXViewViewGONEAndroidXViewViewVISIBLE);
        }
        // leftTextUrl sets only the start compound drawable of the left text view; that view's
        // visibility depends on leftText alone.
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleBarLeftTv, leftTextUrl);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBarLeftTv, leftText);
            this.titleBarLeftTv.setVisibility(androidXViewVisibilityCardLeftTextEmptyAndroidXViewViewGONEAndroidXViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleBarRightIv, rightUrl);
            this.titleBarRightIv.setVisibility(androidXViewVisibilityCardRightUrlNullAndroidXViewViewGONEAndroidXViewViewVISIBLE);
        }
        // rightTextUrl sets only the end compound drawable of the right text view, whose
        // visibility follows rightText.
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleBarRightTv, rightTextUrl);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBarRightTv, rightText);
            this.titleBarRightTv.setVisibility(androidXViewVisibilityCardRightTextEmptyAndroidXViewViewGONEAndroidXViewViewVISIBLE);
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
        flag 5 (0x20L): cardUrl
        flag 6 (0x40L): titleClick
        flag 7 (0x80L): leftUrl
        flag 8 (0x100L): leftTextUrl
        flag 9 (0x200L): viewLineHidden
        flag 10 (0x400L): null
    flag mapping end*/
}
