/*
 * Binds the call screen's layout to six variables: a key-visibility flag, a status string, an
 * answer-mode label, an editable text (nume), a number and one shared click listener. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on the
 * variables that changed. Bit 0x40 means a full refresh and is part of every check. It alone
 * installs the watcher that copies user edits in mboundView3 back through setNume.
 */
package com.cyveRa.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityFcCallBindingImpl extends ActivityFcCallBinding {

    /**
     * There are no included layouts and no views that are found only by id, so mapBindings locates
     * every bound view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The root and two text views have bindings but no public field in the parent class;
     * mboundView3 is the two-way text and mboundView8 follows the key-visibility flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    // inverse binding listener: writes the text of mboundView3 back into nume
    @NonNull
    private InverseBindingListener mboundView3TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read as a String and passed to setNume, which sets bit 0x8, so
            // the next pass hands that same value back to the text adapter for mboundView3.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            setNume(callbackArg_0);
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 14-slot array, one slot per bound view, and the private
     * constructor below unpacks it.
     */
    public ActivityFcCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityFcCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter order, or a cast fails with
        // ClassCastException; the 0 means no observable local fields, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Chronometer) bindings[4]
            );
        // These tags only marked the views for mapBindings, so each one is reset to null once the
        // views are found.
        this.fcCallConnectioning.setTag(null);
        this.fcCallHandsFree.setTag(null);
        this.fcCallHandsFreeTv.setTag(null);
        this.fcCallHangUp.setTag(null);
        this.fcCallHide.setTag(null);
        this.fcCallKeyKeyboardRv.setTag(null);
        this.fcCallKeyboard.setTag(null);
        this.fcCallMute.setTag(null);
        this.fcCallMuteTv.setTag(null);
        this.fcCallPhoneNumber.setTag(null);
        this.fcCallStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, but invalidateAll narrows it to 0x40, so the first
        // executeBindings updates every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 before the first pass, means the views still show stale
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters as follows: 30 keyVisibility, 41 status, 35 answerMode, 31
        // nume, 10 number and 32 click. An unknown id returns false and changes nothing, and a
        // value of the wrong type for a known id throws ClassCastException at the cast.
        if (30 == variableId) {
            setKeyVisibility((Boolean) variable);
        }
        else if (41 == variableId) {
            setStatus((String) variable);
        }
        else if (35 == variableId) {
            setAnswerMode((String) variable);
        }
        else if (31 == variableId) {
            setNume((String) variable);
        }
        else if (10 == variableId) {
            setNumber((String) variable);
        }
        else if (32 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyVisibility(@Nullable Boolean KeyVisibility) {
        // Every setter follows the same steps: store the value, set its own bit under the lock
        // (0x1 here, status 0x2, answerMode 0x4, nume 0x8, number 0x10, click 0x20), notify by
        // variable id and schedule a rebind. Two calls before a pass set the same bit twice, so
        // the views get only the last value.
        this.mKeyVisibility = KeyVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setAnswerMode(@Nullable String AnswerMode) {
        this.mAnswerMode = AnswerMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setNume(@Nullable String Nume) {
        this.mNume = Nume;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean keyVisibility = mKeyVisibility;
        java.lang.String status = mStatus;
        java.lang.String answerMode = mAnswerMode;
        java.lang.String nume = mNume;
        java.lang.String number = mNumber;
        android.view.View.OnClickListener click = mClick;
        int keyVisibilityHandsFreeVISIBLE = 0;
        int keyVisibilityHideVISIBLEKeyboardVISIBLE = 0;
        int keyVisibilityKeyboardINVISIBLEKeyboardGONE = 0;
        boolean statusAndroidTextTextUtilsJavaLangStringIsEmptyStatus = false;
        int connectioningVisibility = 0;
        int statusVisibility = 0;

        // Mask 0x41 is keyVisibility or a full refresh, and safeUnbox turns null into false. With
        // true, hands-free, keyboard, mute, their labels and mboundView8 are GONE, while hide,
        // mboundView3 and the key-keyboard list are VISIBLE. With false, the first two groups
        // swap, but the list becomes INVISIBLE and so keeps its space in the layout.
        if ((dirtyFlags & 0x41L) != 0) {
            boolean keyVisibilityUnboxed = ViewDataBinding.safeUnbox(keyVisibility);
            if (keyVisibilityUnboxed) {
                dirtyFlags |= 0x1000L | 0x4000L | 0x10000L;
            } else {
                dirtyFlags |= 0x800L | 0x2000L | 0x8000L;
            }

            // read keyVisibility ? View.GONE : View.VISIBLE
            keyVisibilityHandsFreeVISIBLE = ((keyVisibilityUnboxed) ? (View.GONE) : (View.VISIBLE));
            // read keyVisibility ? View.VISIBLE : View.GONE
            keyVisibilityHideVISIBLEKeyboardVISIBLE = ((keyVisibilityUnboxed) ? (View.VISIBLE) : (View.GONE));
            // read keyVisibility ? View.VISIBLE : View.INVISIBLE
            keyVisibilityKeyboardINVISIBLEKeyboardGONE = ((keyVisibilityUnboxed) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Mask 0x42 is status or a full refresh, and TextUtils.isEmpty treats null and "" alike.
        // For example, "Ringing" is not empty, so fcCallConnectioning shows that text and
        // fcCallStatus is GONE; null or empty does the reverse.
        if ((dirtyFlags & 0x42L) != 0) {
            statusAndroidTextTextUtilsJavaLangStringIsEmptyStatus = TextUtils.isEmpty(status);
            if (statusAndroidTextTextUtilsJavaLangStringIsEmptyStatus) {
                dirtyFlags |= 0x100L | 0x400L;
            } else {
                dirtyFlags |= 0x80L | 0x200L;
            }

            // read TextUtils.isEmpty(status) ? View.VISIBLE : View.GONE
            statusVisibility = ((statusAndroidTextTextUtilsJavaLangStringIsEmptyStatus) ? (View.VISIBLE) : (View.GONE));
            // read TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE
            connectioningVisibility = ((statusAndroidTextTextUtilsJavaLangStringIsEmptyStatus) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x42L) != 0) {
            this.fcCallConnectioning.setText(status);
            this.fcCallConnectioning.setVisibility(connectioningVisibility);
            this.fcCallStatus.setVisibility(statusVisibility);
        }
        // One listener serves all five buttons, so its handler has to tell them apart by the
        // clicked view; a null click clears all five.
        if ((dirtyFlags & 0x60L) != 0) {
            this.fcCallHandsFree.setOnClickListener(click);
            this.fcCallHangUp.setOnClickListener(click);
            this.fcCallHide.setOnClickListener(click);
            this.fcCallKeyboard.setOnClickListener(click);
            this.fcCallMute.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.fcCallHandsFree.setVisibility(keyVisibilityHandsFreeVISIBLE);
            this.fcCallHandsFreeTv.setVisibility(keyVisibilityHandsFreeVISIBLE);
            this.fcCallHide.setVisibility(keyVisibilityHideVISIBLEKeyboardVISIBLE);
            this.fcCallKeyKeyboardRv.setVisibility(keyVisibilityKeyboardINVISIBLEKeyboardGONE);
            this.fcCallKeyboard.setVisibility(keyVisibilityHandsFreeVISIBLE);
            this.fcCallMute.setVisibility(keyVisibilityHandsFreeVISIBLE);
            this.fcCallMuteTv.setVisibility(keyVisibilityHandsFreeVISIBLE);
            this.mboundView3.setVisibility(keyVisibilityHideVISIBLEKeyboardVISIBLE);
            this.mboundView8.setVisibility(keyVisibilityHandsFreeVISIBLE);
        }
        // Masks 0x44, 0x50 and 0x48 each pair one text variable with the full-refresh bit, so
        // changing answerMode leaves the number and nume fields alone.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fcCallHandsFreeTv, answerMode);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fcCallPhoneNumber, number);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nume);
        }
        // Only a full refresh attaches the watcher that feeds edits to setNume, so ordinary passes
        // do not attach it again.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) mboundView3TextAttrChanged);
        }
    }
}
