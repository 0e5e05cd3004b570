/*
 * Binds a layout's input field, two icons, a text view and a radio group to a few variables. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits and updates only the views whose bits are present. showClear shows
 * either the clear icon or the search text, and searching shows either the description text or the
 * radio group. inputStr fills the input field, and one click listener serves three views. The
 * 0x100 bit from invalidateAll is in every mask, so a full invalidation refreshes every view.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.wallet.BillTransBean;

public class FragmentTransAllBindingImpl extends FragmentTransAllBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_trans has an id but no binding expression, so mapBindings finds it by that id and
        // puts it in slot 7 of the bindings array. The other views are found by their binding
        // tags.
        sViewsWithIds.put(R.id.rv_trans, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7, which the private constructor then
        // casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTransAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags have served their purpose once the views are mapped, so each one is
        // cleared here.
        this.etInput.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rgBtn.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any single-variable bits are replaced by
                // 0x100, which every mask in executeBindings contains anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do. The read happens under the same
            // lock the setters write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell that this layout has no such
        // variable. A known id given a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (155 == variableId) {
            setShowClear((Boolean) variable);
        }
        else if (186 == variableId) {
            setTitleText((String) variable);
        }
        else if (141 == variableId) {
            setSearchDescStr((String) variable);
        }
        else if (61 == variableId) {
            setInputStr((String) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((Drawable) variable);
        }
        else if (143 == variableId) {
            setSearching((Boolean) variable);
        }
        else if (10 == variableId) {
            setBean((BillTransBean) variable);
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
    public void setShowClear(@Nullable Boolean ShowClear) {
        this.mShowClear = ShowClear;
        synchronized(this) {
            // Bit 0x1 belongs to showClear. executeBindings tests it through mask 0x101, together
            // with the invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        // Only the field is stored here: no dirty bit is set and no rebind is requested, and the
        // same holds for setLeftUrl and setBean.
        this.mTitleText = TitleText;
    }
    @Override
    public void setSearchDescStr(@Nullable String SearchDescStr) {
        this.mSearchDescStr = SearchDescStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setInputStr(@Nullable String InputStr) {
        this.mInputStr = InputStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
    }
    @Override
    public void setSearching(@Nullable Boolean Searching) {
        this.mSearching = Searching;
        synchronized(this) {
            // Bit 0x20 belongs to searching and is tested through mask 0x120.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable BillTransBean Bean) {
        this.mBean = Bean;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 belongs to the click listener, which mask 0x180 applies to three views at
            // once.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs while the views are
        // being updated sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showClear = mShowClear;
        java.lang.String searchDescStr = mSearchDescStr;
        java.lang.String inputStr = mInputStr;
        java.lang.Boolean searching = mSearching;
        android.view.View.OnClickListener click = mClick;
        int showClearViewVISIBLEViewGONE = 0;
        int showClearViewGONEViewVISIBLE = 0;

        // Example: after setShowClear(true) alone, dirtyFlags is 0x1. This block and the
        // visibility block below run, while masks 0x108, 0x180, 0x104 and 0x120 give zero, so
        // those views stay untouched.
        if ((dirtyFlags & 0x101L) != 0) {
                    // read safeUnbox(showClear), null counts as false
                    boolean showClear_ = androidx.databinding.ViewDataBinding.safeUnbox(showClear);
                    if((dirtyFlags & 0x101L) != 0) {
                        if(showClear_) {
                                // These branch bits go into the local copy only and are not tested
                                // again later in this method.
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read showClear_ ? View.VISIBLE : View.GONE
                    showClearViewVISIBLEViewGONE = ((showClear_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read showClear_ ? View.GONE : View.VISIBLE
                    showClearViewGONEViewVISIBLE = ((showClear_) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int mboundView5ViewVISIBLEViewGONE = 0;
        int rgBtnViewGONEViewVISIBLE = 0;

        // searching drives two views the same way: true shows mboundView5 and hides rgBtn, while
        // false or null does the reverse.
        if ((dirtyFlags & 0x120L) != 0) {
                    // read safeUnbox(searching), null counts as false
                    boolean searching_ = androidx.databinding.ViewDataBinding.safeUnbox(searching);
                    if((dirtyFlags & 0x120L) != 0) {
                        if(searching_) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read searching_ ? View.VISIBLE : View.GONE
                    mboundView5ViewVISIBLEViewGONE = ((searching_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read searching_ ? View.GONE : View.VISIBLE
                    rgBtnViewGONEViewVISIBLE = ((searching_) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The input text is rewritten only when bit 0x8 or the invalidate-all bit is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, inputStr);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The one listener, possibly null, is attached to all three views.
            this.ivBack.setOnClickListener(click);
            this.ivClear.setOnClickListener(click);
            this.tvSearch.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.ivClear.setVisibility(showClearViewVISIBLEViewGONE);
            this.tvSearch.setVisibility(showClearViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, searchDescStr);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView5.setVisibility(mboundView5ViewVISIBLEViewGONE);
            this.rgBtn.setVisibility(rgBtnViewGONEViewVISIBLE);
        }
    }
}
