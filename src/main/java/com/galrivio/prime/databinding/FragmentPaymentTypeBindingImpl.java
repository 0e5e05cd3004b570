/*
 * Connects a payment-type screen to four variables (title text, left drawable, a password-checked
 * flag and a click listener) and passes the title text, drawable and listener on to an included
 * title bar binding. Each setter stores its value, sets one bit in mDirtyFlags, notifies the
 * property id and requests a rebind. executeBindings later takes a snapshot of the flags and
 * clears them, then writes only the views whose bits are set. The password flag switches between
 * two opposite states for the descriptions and check images. The included title binding is
 * invalidated, checked for pending work and executed together with this binding.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentPaymentTypeBindingImpl extends FragmentPaymentTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots. Slot 0, the root, includes the title_bar layout, whose
        // binding is stored at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        // No extra views are located by id, so mapBindings fills only the tagged views and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 8-element array. Its indices are the
        // ones cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title binding, local id 0, which
        // onFieldChange handles. The array entries are passed in the order of the base
        // constructor's view parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the views
        // carry no leftover tags.
        this.ivFinger.setTag(null);
        this.ivPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included binding lets its changes reach onFieldChange.
        setContainedBinding(this.title);
        this.tvDesc1.setTag(null);
        this.tvDesc2.setTag(null);
        this.tvFingerprint.setTag(null);
        this.tvPwd.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first executeBindings writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "all" bit. Every mask tested in executeBindings (0x22, 0x24, 0x28,
                // 0x30) contains it, so every block runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first and then the title binding's. Pending
            // work in either one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type fails at the cast.
        if (186 == variableId) {
            setTitleText((String) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (128 == variableId) {
            setPwdChecked((java.lang.Boolean) variable);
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
    public void setTitleText(@Nullable String TitleText) {
        // Each setter follows the same order: store the value, mark its bit, notify, then schedule
        // a rebind. Title text uses bit 0x2, which executeBindings tests through mask 0x22.
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setPwdChecked(@Nullable java.lang.Boolean PwdChecked) {
        // Bit 0x8 drives both description visibilities and both check images.
        this.mPwdChecked = PwdChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x10 reassigns the listener on the title bar and all six views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, the included title bar would not get the lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.galrivio.prime.databinding.TitleBarBinding Title, int fieldId) {
        // Field id 0 marks the title binding as changed and returns true, telling the base class
        // the change matters.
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one consistent set of
        // values.
        java.lang.String titleText = mTitleText;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.Boolean pwdChecked = mPwdChecked;
        android.view.View.OnClickListener click = mClick;
        android.graphics.drawable.Drawable ivFingerAndroidDrawableImgChoseOnImpl = null;
        int tvDesc1Visibility = 0;
        int tvDesc2Visibility = 0;
        android.graphics.drawable.Drawable ivPwdAndroidDrawableImgChoseOnImpl = null;
        boolean pwdCheckedBoolean = false;
        boolean safeUnboxPwdChecked = false;

        // 0x28 combines the pwdChecked bit with the all bit. safeUnbox turns null into false. For
        // example, true gives tvDesc1 VISIBLE, tvDesc2 INVISIBLE, ivPwd img_chose_on and ivFinger
        // img_chose_off; false or null gives the reverse.
        if ((dirtyFlags & 0x28L) != 0) {
            // read safeUnboxPwdChecked
            safeUnboxPwdChecked = androidx.databinding.ViewDataBinding.safeUnbox(pwdChecked);
            if((dirtyFlags & 0x28L) != 0) {
                if(safeUnboxPwdChecked) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(safeUnboxPwdChecked) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read safeUnboxPwdChecked ? View.VISIBLE : View.INVISIBLE
            tvDesc1Visibility = ((safeUnboxPwdChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read safeUnboxPwdChecked ? View.INVISIBLE : View.VISIBLE
            tvDesc2Visibility = ((safeUnboxPwdChecked) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read safeUnboxPwdChecked ? img_chose_on : img_chose_off
            ivPwdAndroidDrawableImgChoseOnImpl = ((safeUnboxPwdChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPwd.getContext(), R.drawable.img_chose_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPwd.getContext(), R.drawable.img_chose_off)));
            // read !safeUnboxPwdChecked
            pwdCheckedBoolean = !safeUnboxPwdChecked;
            if((dirtyFlags & 0x28L) != 0) {
                if(pwdCheckedBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read !safeUnboxPwdChecked ? img_chose_on : img_chose_off
            ivFingerAndroidDrawableImgChoseOnImpl = ((pwdCheckedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFinger.getContext(), R.drawable.img_chose_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFinger.getContext(), R.drawable.img_chose_off)));
        }
        // 0x22 means the title text changed or everything was invalidated.
        if ((dirtyFlags & 0x22L) != 0) {
            this.title.setTitleText(titleText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.title.setLeftUrl(leftUrl);
        }
        // One listener is set on the title bar and on all six views, so every tap on these
        // controls reaches the same handler.
        if ((dirtyFlags & 0x30L) != 0) {
            this.title.setTitleClick(click);
            this.tvDesc1.setOnClickListener(click);
            this.tvDesc2.setOnClickListener(click);
            this.tvFingerprint.setOnClickListener(click);
            this.tvPwd.setOnClickListener(click);
            this.ivFinger.setOnClickListener(click);
            this.ivPwd.setOnClickListener(click);
        }
        // The views are written only after all their values have been computed above.
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvDesc1.setVisibility(tvDesc1Visibility);
            this.tvDesc2.setVisibility(tvDesc2Visibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFinger, ivFingerAndroidDrawableImgChoseOnImpl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPwd, ivPwdAndroidDrawableImgChoseOnImpl);
        }
        // This runs the title binding's pending work in the same pass, after the setters above
        // have pushed new values into it.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): titleText
        flag 2 (0x4L): leftUrl
        flag 3 (0x8L): pwdChecked
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
