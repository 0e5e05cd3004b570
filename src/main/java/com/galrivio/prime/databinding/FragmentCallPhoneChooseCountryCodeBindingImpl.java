/*
 * Binds a call screen layout to six variables: an editable input string, a keypad-visibility flag,
 * a status string, an answer-mode label, a phone number and one shared click listener. Each setter
 * except setStatus stores its value in a field of the parent binding, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the object lock
 * and touches only the views tied to the bits that were set. Typing in inputTv flows back through
 * an inverse listener into setInputValue, so the input variable and the text view stay in step in
 * both directions.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class FragmentCallPhoneChooseCountryCodeBindingImpl extends FragmentCallPhoneChooseCountryCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding tag are found through this table; fc_call_mute_tv
        // lands in slot 12 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fc_call_mute_tv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentCallPhoneChooseCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, indices 0 to 12, which
        // the private constructor below casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCallPhoneChooseCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 stay in this class as mboundView0 and mboundView1; every other slot is
        // passed to the parent in the order of its view parameters, so a swapped index would bind
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag markers that mapBindings used to locate each view.
        this.fcCallHandsFreeIv.setTag(null);
        this.fcCallHandsFreeTv.setTag(null);
        this.fcCallHangUpIv.setTag(null);
        this.fcCallHideTv.setTag(null);
        this.fcCallKeyKeyboardRv.setTag(null);
        this.fcCallKeyboardIv.setTag(null);
        this.fcCallMuteIv.setTag(null);
        this.fcCallPhoneNumber.setTag(null);
        this.inputTv.setTag(null);
        this.ivCallRecord.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings pass writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40 (0x42, 0x48, 0x60, 0x50, 0x41 and
                // 0x40), so one pass after this call rewrites all bound views and also installs
                // the text watcher, which only 0x40 triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this reports pending work from construction
            // until a binding pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false; a value of the wrong type for a known
        // id throws ClassCastException at the cast.
        if (63 == variableId) {
            setInputValue((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setKeyVisibility((java.lang.Boolean) variable);
        }
        else if (171 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setAnswerMode((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setNumber((java.lang.String) variable);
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
    public void setInputValue(@Nullable java.lang.String InputValue) {
        // Bit 0x1 selects only the inputTv text update in executeBindings.
        this.mInputValue = InputValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setKeyVisibility(@Nullable java.lang.Boolean KeyVisibility) {
        // Bit 0x2 recomputes the visibility of eight views in the next pass.
        this.mKeyVisibility = KeyVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings reads no status, so a new status changes no view here.
        this.mStatus = Status;
    }
    @Override
    public void setAnswerMode(@Nullable java.lang.String AnswerMode) {
        // Bit 0x8 drives only the fcCallHandsFreeTv text.
        this.mAnswerMode = AnswerMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable java.lang.String Number) {
        // Bit 0x10 drives only the fcCallPhoneNumber text.
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x20 reapplies this one listener to six views; passing null removes the listener
        // from each of them.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or objects are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputValue = mInputValue;
        java.lang.Boolean keyVisibility = mKeyVisibility;
        java.lang.String answerMode = mAnswerMode;
        java.lang.String number = mNumber;
        android.view.View.OnClickListener click = mClick;

        int fcCallHideTvVisibleAndroidViewVisibleViewGONEAndroidViewGONEViewVISIBLE = 0;
        int fcCallKeyKeyboardRvVisible = 0;
        int fcCallKeyboardIvVisibleAndroidViewVisibleViewGONEAndroidViewGONEViewVISIBLE = 0;
        boolean keyVisibility1 = false;

        // A keyVisibility change (0x2) or a full refresh (0x40) recomputes all three visibility
        // values.
        if ((dirtyFlags & 0x42L) != 0) {



                // A null keyVisibility leaves keyVisibility1 false, so null behaves exactly like
                // false.
                if (keyVisibility != null) {
                    // read keyVisibility
                    keyVisibility1 = keyVisibility;
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(keyVisibility1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(keyVisibility1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read keyVisibility ? View.VISIBLE : View.GONE
                fcCallHideTvVisibleAndroidViewVisibleViewGONEAndroidViewGONEViewVISIBLE = ((keyVisibility1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read keyVisibility ? View.VISIBLE : View.INVISIBLE
                fcCallKeyKeyboardRvVisible = ((keyVisibility1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read keyVisibility ? View.GONE : View.VISIBLE
                fcCallKeyboardIvVisibleAndroidViewVisibleViewGONEAndroidViewGONEViewVISIBLE = ((keyVisibility1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }



        // With keyVisibility true, fcCallHideTv, inputTv and the keypad list become VISIBLE while
        // the hands-free, keyboard, mute and record buttons and mboundView1 become GONE; with
        // false or null the first two are GONE, the list is INVISIBLE and so keeps its layout
        // space, and the rest are VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {

            this.fcCallHandsFreeIv.setVisibility(fcCallKeyboardIvVisibleAndroidViewVisibleViewGONEAndroidViewGONEViewVISIBLE);
            this.fcCallHideTv.setVisibility(fcCallHideTvVisibleAndroidViewVisibleViewGONEAndroidViewGONEViewVISIBLE);
            this.fcCallKeyKeyboardRv.setVisibility(fcCallKeyKeyboardRvVisible);
            this.fcCallKeyboardIv.setVisibility(fcCallKeyboardIvVisibleAndroidViewVisibleViewGONEAndroidViewGONEViewVISIBLE);
            this.fcCallMuteIv.setVisibility(fcCallKeyboardIvVisibleAndroidViewVisibleViewGONEAndroidViewGONEViewVISIBLE);
            this.inputTv.setVisibility(fcCallHideTvVisibleAndroidViewVisibleViewGONEAndroidViewGONEViewVISIBLE);
            this.ivCallRecord.setVisibility(fcCallKeyboardIvVisibleAndroidViewVisibleViewGONEAndroidViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(fcCallKeyboardIvVisibleAndroidViewVisibleViewGONEAndroidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fcCallHandsFreeTv, answerMode);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.fcCallHandsFreeIv.setOnClickListener(click);
            this.fcCallHangUpIv.setOnClickListener(click);
            this.fcCallHideTv.setOnClickListener(click);
            this.fcCallKeyboardIv.setOnClickListener(click);
            this.fcCallMuteIv.setOnClickListener(click);
            this.ivCallRecord.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fcCallPhoneNumber, number);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The adapter skips the write when the text already matches, so an edit echoed back
            // through setInputValue does not reset the text or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTv, inputValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh, so the watcher is attached once per invalidateAll
            // rather than on each variable change; the three nulls leave the before, on and after
            // text callbacks unset, and the adapter replaces any watcher it installed earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTv, null, null, null, inputTvandroidTextAttrChanged);
        }
    }
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor's invalidateAll schedules the first pass.
     */
    private InverseBindingListener inputTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputValue: push the edited text back into the variable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTv);
            // Each text change passes the current inputTv text to setInputValue, which sets bit
            // 0x1 and schedules a rebind; that rebind's setText sees the same text and leaves the
            // view untouched.
            FragmentCallPhoneChooseCountryCodeBindingImpl.this.setInputValue(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
