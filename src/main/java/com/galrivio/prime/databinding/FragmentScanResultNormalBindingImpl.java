/*
 * Binds a scan-result screen to nine settable values and pushes them into an amount field, a logo
 * image, card and symbol texts, a pay button and an included title bar. Each setter that affects a
 * view stores its value, ORs one bit into mDirtyFlags, notifies property listeners and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views whose bits are set. The included title bar is a child binding that shares this
 * binding's invalidation, pending-state checks, lifecycle owner and execution pass. The
 * constructor must end with invalidateAll so that the first pass writes every view.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentScanResultNormalBindingImpl extends FragmentScanResultNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all; the root, slot 0, includes the title_bar layout, and
        // that child binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {6},
            new int[] {R.layout.title_bar});
        // These views are located by id rather than by binding tag, each into its own slot:
        // view_bg into 7, tv_1 into 8 and view_1 into 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.view_1, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScanResultNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a ten-element array by slot index;
        // the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentScanResultNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count, which covers the title include registered below; the
        // casts follow the parent constructor's parameter order, so these slot numbers must match
        // the indices set in the static block.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Views that carry bound expressions have their tags reset to null once they have been
        // found in the tree.
        this.etNumber.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as local field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.title);
        this.tvCard.setTag(null);
        this.tvPay.setTag(null);
        this.tvSymbol.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-rebind bit 0x400, so every
        // branch in executeBindings runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any individual bits, but nothing is lost,
                // because 0x400 is part of every mask in executeBindings.
                mDirtyFlags = 0x400L;
        }
        // The include is invalidated as well, since executeBindingsOn only applies what the title
        // binding's own flags mark.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as any bit is set, including the title-change bit 0x1;
            // otherwise the answer comes from the title binding.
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
        // Routes a variable id to its typed setter, and an unlisted id returns false so the caller
        // can tell the variable is not part of this layout; a value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (22 == variableId) {
            setCodeStr((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setMode((java.lang.String) variable);
        }
        else if (180 == variableId) {
            setSymbol((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (58 == variableId) {
            setInputDigit((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setMerchantName((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCodeStr(@Nullable java.lang.String CodeStr) {
        this.mCodeStr = CodeStr;
    }
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Bits from several setter calls made before the next pass accumulate: setSymbol
            // followed by setMerchantName leaves 0x90, and the next pass updates only tvSymbol and
            // tvCard.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        // requestRebind schedules executeBindings instead of running it here, so a burst of setter
        // calls ends in a single pass.
        super.requestRebind();
    }
    public void setMode(@Nullable java.lang.String Mode) {
        this.mMode = Mode;
    }
    public void setSymbol(@Nullable java.lang.String Symbol) {
        this.mSymbol = Symbol;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setInputDigit(@Nullable java.lang.String InputDigit) {
        this.mInputDigit = InputDigit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setMerchantName(@Nullable java.lang.String MerchantName) {
        this.mMerchantName = MerchantName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included title bar observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.galrivio.prime.databinding.TitleBarBinding TitleBinding, int fieldId) {
        // Field id 0 counts as a change of the whole included binding: it marks 0x1, and returning
        // true lets the base class schedule a rebind, while other field ids are ignored.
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
        // Flags are snapshotted and cleared under the lock, so setters that run while views are
        // being written set fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch in this pass sees the same values.
        java.lang.String titleText = mTitleText;
        java.lang.String symbol = mSymbol;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String inputDigit = mInputDigit;
        java.lang.String merchantName = mMerchantName;
        android.view.View.OnClickListener click = mClick;
        java.lang.String imgUrl = mImgUrl;
        boolean androidTextUtilsIsEmptyInputDigit = false;

        // Each mask is the value's own bit plus the full-rebind bit 0x400: after setInputDigit the
        // flags hold 0x40, 0x40 & 0x440 is nonzero, and this branch runs; TextUtils.isEmpty is
        // true for both null and "".
        if ((dirtyFlags & 0x440L) != 0) {
                androidTextUtilsIsEmptyInputDigit = android.text.TextUtils.isEmpty(inputDigit);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, inputDigit);
            // Pay is only enabled once an amount has been entered
            this.tvPay.setEnabled(!androidTextUtilsIsEmptyInputDigit);
        }
        // Runs when imgUrl changed (0x200) or on a full rebind, and hands the string to the
        // library's image URI adapter.
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivLogo, imgUrl);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.title.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // One listener serves both the title bar and the pay button, both under bit 0x100.
            this.title.setTitleClick(click);
            this.tvPay.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.title.setTitleText(titleText);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard, merchantName);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, symbol);
        }
        // Lets the title binding apply, in this same pass, the values just pushed into it.
        executeBindingsOn(title);
    }
    /* dirty bits: 0x1 title include, 0x4 titleText, 0x10 symbol, 0x20 leftUrl,
       0x40 inputDigit, 0x80 merchantName, 0x100 click, 0x200 imgUrl, 0x400 full rebind */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
