/*
 * Implements the detail layout's binding: each setter stores its value, sets its own dirty bit and
 * requests a rebind, and executeBindings then updates only the views whose bits are present.
 * Amount, status and three values read from the bean fill text views. statusVisible switches two
 * ConstraintLayout groups in opposite directions. The left drawable, title text and click listener
 * are passed on to the included title bar binding instead of being applied to views here. That
 * included binding is kept in step: it is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;
import com.galrivio.prime.module.bean.wallet.BillTransBean;

public class FragmentTransDetailBindingImpl extends FragmentTransDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array covers 16 binding slots. The title_bar layout is included inside the root at
        // slot 0, and its binding goes to slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {11},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no expressions, so they are found by id and placed in
        // slots 12 to 15.
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.tv_11, 13);
        sViewsWithIds.put(R.id.tv_refer, 14);
        sViewsWithIds.put(R.id.view_2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTransDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included title binding is observed as local field 0, which is
        // how its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        // Links the included title bar binding to this binding as its container.
        setContainedBinding(this.title);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv21.setTag(null);
        this.tv3.setTag(null);
        this.tvCheck.setTag(null);
        this.tvContact.setTag(null);
        this.tvHelp.setTag(null);
        this.tvReferNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask used by executeBindings, so this call refreshes every
                // view here. The title binding keeps its own bits, so it is invalidated
                // separately.
                mDirtyFlags = 0x100L;
        }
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
        // Pending work in the included title bar counts as pending work here, because
        // executeBindings runs that binding too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A known id given a value of the wrong type fails at the
        // cast.
        if (171 == variableId) {
            setStatus((String) variable);
        }
        else if (186 == variableId) {
            setTitleText((String) variable);
        }
        else if (5 == variableId) {
            setAmount((String) variable);
        }
        else if (173 == variableId) {
            setStatusVisible((Boolean) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((Drawable) variable);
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
    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit map: 0x2 status, 0x4 titleText, 0x8 amount, 0x10 statusVisible, 0x20 leftUrl,
            // 0x40 bean, 0x80 click. 0x1 is set by onChangeTitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setStatusVisible(@Nullable Boolean StatusVisible) {
        this.mStatusVisible = StatusVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable BillTransBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar uses the same lifecycle owner as this binding.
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
    private boolean onChangeTitle(com.galrivio.prime.databinding.TitleBarBinding TitleBarBinding, int fieldId) {
        // field id 0 means any property of the included title bar changed
        switch (fieldId) {
            // Returning true reports the change as relevant to this binding. Any other field id
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        java.lang.String titleText = mTitleText;
        java.lang.String amount = mAmount;
        java.lang.Boolean statusVisible = mStatusVisible;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        com.galrivio.prime.module.bean.wallet.BillTransBean bean = mBean;
        android.view.View.OnClickListener click = mClick;
        int statusVisibleViewVISIBLEViewGONE = 0;
        int statusVisibleViewGONEViewVISIBLE = 0;

        // Example: setStatusVisible(true) sets 0x10, so mboundView5 becomes VISIBLE and
        // mboundView7 becomes GONE. Null or false gives the reverse, so exactly one of the two
        // groups shows.
        if ((dirtyFlags & 0x110L) != 0) {
                    // read safeUnbox(statusVisible), null counts as false
                    boolean statusVisible_ = androidx.databinding.ViewDataBinding.safeUnbox(statusVisible);
                    if((dirtyFlags & 0x110L) != 0) {
                        if(statusVisible_) {
                                // These branch bits are set on the local copy only and are not
                                // read again in this method.
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read statusVisible ? View.VISIBLE : View.GONE
                    statusVisibleViewVISIBLEViewGONE = ((statusVisible_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read statusVisible ? View.GONE : View.VISIBLE
                    statusVisibleViewGONEViewVISIBLE = ((statusVisible_) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        java.lang.String beanName = null;
        java.lang.String beanTime = null;
        java.lang.String beanReferId = null;
        // Bit 0x40 or 0x100 triggers these reads. A null bean leaves all three strings null, and
        // that null is what tv2, tv3 and tvReferNo then receive.
        if ((dirtyFlags & 0x140L) != 0) {
            if (bean != null) {
                // read bean.time
                beanTime = bean.getTime();
                // read bean.referId
                beanReferId = bean.getReferId();
                // read bean.name
                beanName = bean.getName();
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The left drawable, and below it the click listener and title text, go to the title
            // bar binding's setters rather than straight to views.
            this.title.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // One listener, possibly null, serves the title bar and the three text views tvCheck,
            // tvContact and tvHelp.
            this.title.setTitleClick(click);
            this.tvCheck.setOnClickListener(click);
            this.tvContact.setOnClickListener(click);
            this.tvHelp.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // A ConstraintLayout Group applies its visibility to every view it references in the
            // layout.
            this.mboundView5.setVisibility(statusVisibleViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(statusVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.title.setTitleText(titleText);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, amount);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, beanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferNo, beanReferId);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv21, status);
        }
        // Runs after the setters above, so the included title bar binds in this same pass with the
        // values just passed to it.
        executeBindingsOn(title);
    }
}
