/*
 * Drives a call-in-progress screen from four variables: a keypad flag, a status string, a phone
 * number and a click listener. Setters store the value, set one bit in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears the bits under the lock and updates only the
 * views tied to those bits. Bit 0x10, set by invalidateAll from the constructor, makes every group
 * run on the first pass. The status string picks which of two text views is shown, and the keypad
 * flag swaps the call buttons for the keypad list.
 */
package com.galrivio.prime.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrivio.prime.R;

public class FragmentCallPhoneNumberBindingImpl extends FragmentCallPhoneNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // fc_call_mute_tv has an id but no binding tag, so it is found through this table and placed
    // in slot 13.
    sViewsWithIds.put(R.id.fc_call_mute_tv, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView2;

  public FragmentCallPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills a 14-slot array, indices 0 to 13, for the private constructor to cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentCallPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 0 and 2 stay here as mboundView0 and mboundView2; the rest go to the parent in its
    // parameter order, for example slot 3 becomes fcCallConnectioning and slot 1
    // fcCallPhoneNumber.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[8]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (RecyclerView) bindings[12]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[9]
        , (ImageView) bindings[5]
        );
    // Clears the tag markers mapBindings used to locate each view.
    this.fcCallConnectioning.setTag(null);
    this.fcCallHandsFreeIv.setTag(null);
    this.fcCallHangUpIv.setTag(null);
    this.fcCallHideTv.setTag(null);
    this.fcCallKeyKeyboardRv.setTag(null);
    this.fcCallKeyboardIv.setTag(null);
    this.fcCallMuteIv.setTag(null);
    this.fcCallPhoneNumber.setTag(null);
    this.fcCallStatus.setTag(null);
    this.ivCallRecord.setTag(null);
    this.ivScaleIn.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Links this binding to its root so it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings (0x11, 0x12, 0x14, 0x18), so one pass
        // after this call rewrites all bound views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts with every bit set, so work is reported as pending from construction
        // until the first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids return false and change nothing; a value of the wrong type for a known id
      // throws ClassCastException at the cast.
      if (84 == variableId) {
          setKeyVisibility((Boolean) variable);
      }
      else if (171 == variableId) {
          setStatus((String) variable);
      }
      else if (115 == variableId) {
          setNumber((String) variable);
      }
      else if (20 == variableId) {
          setClick((View.OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setKeyVisibility(@Nullable Boolean KeyVisibility) {
    // Bit 0x1 recomputes the visibility of seven views.
    this.mKeyVisibility = KeyVisibility;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable String Status) {
    // Bit 0x2 updates the fcCallConnectioning text and the visibility of both fcCallConnectioning
    // and fcCallStatus.
    this.mStatus = Status;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(171);
    super.requestRebind();
  }

  @Override
  public void setNumber(@Nullable String Number) {
    // Bit 0x4 updates only the fcCallPhoneNumber text.
    this.mNumber = Number;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    // Bit 0x8 reapplies the listener to seven views; null removes it from each.
    this.mClick = Click;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields or objects are bound, so no field change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and clearing under the lock lets setters that run during this pass leave their
        // bits for the next pass.
        mDirtyFlags = 0;
    }
    java.lang.Boolean keyVisibility = mKeyVisibility;
    java.lang.String status = mStatus;
    java.lang.String number = mNumber;
    android.view.View.OnClickListener click = mClick;

    int keyVisibilityViewGONEViewVISIBLE = 0;
    int keyVisibilityViewVISIBLEViewGONE = 0;
    int keyVisibilityViewVISIBLEViewINVISIBLE = 0;
    int statusEmptyViewGONEViewVISIBLE = 0;
    int statusEmptyViewVISIBLEViewGONE = 0;
    boolean keyVisibility1 = false;
    boolean statusEmpty = false;

    if ((dirtyFlags & 0x11L) != 0) {



            // A null keyVisibility leaves keyVisibility1 false, so null behaves like false.
            if (keyVisibility != null) {
                // read keyVisibility
                keyVisibility1 = keyVisibility;
            }
        if((dirtyFlags & 0x11L) != 0) {
            if(keyVisibility1) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x11L) != 0) {
            if(keyVisibility1) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
            // read keyVisibility ? View.GONE : View.VISIBLE
            keyVisibilityViewGONEViewVISIBLE = ((keyVisibility1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read keyVisibility ? View.VISIBLE : View.GONE
            keyVisibilityViewVISIBLEViewGONE = ((keyVisibility1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read keyVisibility ? View.VISIBLE : View.INVISIBLE
            keyVisibilityViewVISIBLEViewINVISIBLE = ((keyVisibility1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // TextUtils.isEmpty is true for both null and "", so either value hides fcCallConnectioning
    // and shows fcCallStatus; a status such as "Ringing" appears in fcCallConnectioning while
    // fcCallStatus is hidden.
    if ((dirtyFlags & 0x12L) != 0) {


            // read TextUtils.isEmpty(status)
            statusEmpty = TextUtils.isEmpty(status);
        if((dirtyFlags & 0x12L) != 0) {
            if(statusEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }

            // read TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE
            statusEmptyViewGONEViewVISIBLE = ((statusEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(status) ? View.VISIBLE : View.GONE
            statusEmptyViewVISIBLEViewGONE = ((statusEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // ivScaleIn gets the listener too but has no visibility binding, so it stays as the layout
    // sets it.
    if ((dirtyFlags & 0x18L) != 0) {

        this.fcCallHandsFreeIv.setOnClickListener(click);
        this.fcCallHangUpIv.setOnClickListener(click);
        this.fcCallHideTv.setOnClickListener(click);
        this.fcCallKeyboardIv.setOnClickListener(click);
        this.fcCallMuteIv.setOnClickListener(click);
        this.ivCallRecord.setOnClickListener(click);
        this.ivScaleIn.setOnClickListener(click);
    }
    // With keyVisibility true, fcCallHideTv and the keypad list are VISIBLE and the hands-free,
    // keyboard, mute and record buttons and mboundView2 are GONE; with false or null fcCallHideTv
    // is GONE, the list is INVISIBLE so it keeps its space, and the others are VISIBLE.
    if ((dirtyFlags & 0x11L) != 0) {

        this.fcCallHandsFreeIv.setVisibility(keyVisibilityViewGONEViewVISIBLE);
        this.fcCallHideTv.setVisibility(keyVisibilityViewVISIBLEViewGONE);
        this.fcCallKeyKeyboardRv.setVisibility(keyVisibilityViewVISIBLEViewINVISIBLE);
        this.fcCallKeyboardIv.setVisibility(keyVisibilityViewGONEViewVISIBLE);
        this.fcCallMuteIv.setVisibility(keyVisibilityViewGONEViewVISIBLE);
        this.ivCallRecord.setVisibility(keyVisibilityViewGONEViewVISIBLE);
        this.mboundView2.setVisibility(keyVisibilityViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fcCallPhoneNumber, number);
    }
    // fcCallStatus gets no text from this binding; only its visibility follows the status.
    if ((dirtyFlags & 0x12L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fcCallConnectioning, status);
        this.fcCallConnectioning.setVisibility(statusEmptyViewGONEViewVISIBLE);
        this.fcCallStatus.setVisibility(statusEmptyViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
