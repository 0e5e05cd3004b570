/*
 * Implements the payment-code binding with a bitmask of pending changes. The constructor maps the
 * inflated tree into a 12-slot array, passes the views to the base, registers the included title
 * bar and marks everything dirty. Each setter stores its value, ORs one bit into mDirtyFlags,
 * notifies listeners and requests a rebind. executeBindings later snapshots and clears the mask
 * under the instance lock and updates only the views whose bits are set. success swaps the refresh
 * controls against the inner container. showInternationalCode swaps the domestic images against
 * the international one. The title bar receives the click, icon and text before its own pending
 * bindings run.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentShowPaymentCodeBindingImpl extends FragmentShowPaymentCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 12 slots, indices 0 to 11. The title_bar include fills slot 8 and sits
        // inside the root view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {8},
            new int[] {R.layout.title_bar});
        // These three views are located by id and fill slots 9 to 11. They carry no binding
        // expressions, so the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.rg_btn, 10);
        sViewsWithIds.put(R.id.tv_info, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentShowPaymentCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by slot index; the private
        // constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShowPaymentCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the included title binding is observed; it is local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[10]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that mapBindings used to locate these views are cleared so the views no longer
        // carry them.
        this.ivLineChina.setTag(null);
        this.ivQrcodeChina.setTag(null);
        this.ivQrcodeInternation.setTag(null);
        this.ivRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included binding routes its change notifications to onFieldChange.
        setContainedBinding(this.title);
        this.tvRefresh.setTag(null);
        this.tvScan.setTag(null);
        setRootTag(root);
        // This runs last so the first executeBindings applies every variable, even ones never set.
        // With all of them null, success unboxes to false: ivRefresh and tvRefresh become VISIBLE
        // and mboundView1 becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask tested in executeBindings (0x42, 0x50, 0x60,
                // 0x48, 0x44), so this one bit forces every block. Assignment rather than OR
                // discards any other pending bits, which are covered anyway.
                mDirtyFlags = 0x40L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the included title binding still
            // has its own.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (179 == variableId) {
            setSuccess((Boolean) variable);
        }
        else if (185 == variableId) {
            setTitleContent((String) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((Drawable) variable);
        }
        else if (162 == variableId) {
            setShowInternationalCode((Boolean) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setSuccess(true) sets only bit 0x2, so the next pass enters just the blocks
     * masked with 0x42.
     */
    public void setSuccess(@Nullable Boolean Success) {
        this.mSuccess = Success;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    public void setTitleContent(@Nullable String TitleContent) {
        this.mTitleContent = TitleContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setShowInternationalCode(@Nullable Boolean ShowInternationalCode) {
        this.mShowInternationalCode = ShowInternationalCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Passing the owner to the title binding lets the included layout follow the same lifecycle as
     * the host.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only fieldId 0 marks bit 0x1 and triggers a rebind; other ids return false. No mask in
     * executeBindings tests 0x1, so that rebind affects only the unconditional
     * executeBindingsOn(title) at the end.
     */
    private boolean onChangeTitle(com.galrivio.prime.databinding.TitleBarBinding Title, int fieldId) {
        // 0 means all properties of the included binding changed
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
        // Copying and zeroing the mask inside the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean success = mSuccess;
        java.lang.String titleContent = mTitleContent;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.Boolean showInternationalCode = mShowInternationalCode;
        android.view.View.OnClickListener click = mClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxSuccess = false;
        int ivRefreshSuccessGONEIvRefreshSuccessVISIBLE = 0;
        int mboundView1SuccessVISIBLESuccessGONE = 0;
        int ivLineChinaShowInternationalCodeGONEShowInternationalCodeVISIBLE = 0;
        int ivQrcodeInternationShowInternationalCodeVISIBLEShowInternationalCodeGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowInternationalCode = false;

        // safeUnbox turns a null success into false. If success is true, ivRefresh and tvRefresh
        // become GONE and mboundView1 becomes VISIBLE; if it is false or null, each gets the
        // opposite.
        if ((dirtyFlags & 0x42L) != 0) {

                if (success != null) {
                    // read success
                    androidxDatabindingViewDataBindingSafeUnboxSuccess = androidx.databinding.ViewDataBinding.safeUnbox(success);
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSuccess) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read success ? View.GONE : View.VISIBLE
                ivRefreshSuccessGONEIvRefreshSuccessVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read success ? View.VISIBLE : View.GONE
                mboundView1SuccessVISIBLESuccessGONE = ((androidxDatabindingViewDataBindingSafeUnboxSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // There is no null check here because safeUnbox returns false for a null Boolean. If the
        // value is true, ivLineChina and ivQrcodeChina become GONE and ivQrcodeInternation becomes
        // VISIBLE; if it is false or null, the reverse.
        if ((dirtyFlags & 0x50L) != 0) {

            // read showInternationalCode
            androidxDatabindingViewDataBindingSafeUnboxShowInternationalCode = androidx.databinding.ViewDataBinding.safeUnbox(showInternationalCode);
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowInternationalCode) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read showInternationalCode ? View.GONE : View.VISIBLE
                ivLineChinaShowInternationalCodeGONEShowInternationalCodeVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowInternationalCode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read showInternationalCode ? View.VISIBLE : View.GONE
                ivQrcodeInternationShowInternationalCodeVISIBLEShowInternationalCodeGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowInternationalCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same listener goes to the title bar and three views, so setting null clears the
        // click handling on all four together.
        if ((dirtyFlags & 0x60L) != 0) {

                title.setTitleClick(click);
            this.ivRefresh.setOnClickListener(click);
            this.tvRefresh.setOnClickListener(click);
            this.tvScan.setOnClickListener(click);
        }
        // ivRefresh and tvRefresh share one computed value, so the refresh icon and its label
        // always have the same visibility.
        if ((dirtyFlags & 0x42L) != 0) {

                // read success ? View.GONE : View.VISIBLE
                this.ivRefresh.setVisibility(ivRefreshSuccessGONEIvRefreshSuccessVISIBLE);
                // read success ? View.VISIBLE : View.GONE
                this.mboundView1.setVisibility(mboundView1SuccessVISIBLESuccessGONE);
                // read success ? View.GONE : View.VISIBLE
                this.tvRefresh.setVisibility(ivRefreshSuccessGONEIvRefreshSuccessVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read showInternationalCode ? View.GONE : View.VISIBLE
                this.ivLineChina.setVisibility(ivLineChinaShowInternationalCodeGONEShowInternationalCodeVISIBLE);
                // read showInternationalCode ? View.GONE : View.VISIBLE
                this.ivQrcodeChina.setVisibility(ivLineChinaShowInternationalCodeGONEShowInternationalCodeVISIBLE);
                // read showInternationalCode ? View.VISIBLE : View.GONE
                this.ivQrcodeInternation.setVisibility(ivQrcodeInternationShowInternationalCodeVISIBLEShowInternationalCodeGONE);
        }
        // The icon is forwarded to the included bar's own variable; the bar applies it during its
        // own execution below.
        if ((dirtyFlags & 0x48L) != 0) {

                title.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                title.setTitleText(titleContent);
        }
        // This runs on every pass, after the values above have been handed to the title binding,
        // so the bar applies them in the same frame.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): success
        flag 2 (0x4L): titleContent
        flag 3 (0x8L): leftUrl
        flag 4 (0x10L): showInternationalCode
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): success is false
        flag 8 (0x100L): success is true
        flag 9 (0x200L): showInternationalCode is false
        flag 10 (0x400L): showInternationalCode is true
        flag 11 (0x800L): success is false
        flag 12 (0x1000L): success is true
        flag 13 (0x2000L): showInternationalCode is false
        flag 14 (0x4000L): showInternationalCode is true
    flag mapping end*/
}
