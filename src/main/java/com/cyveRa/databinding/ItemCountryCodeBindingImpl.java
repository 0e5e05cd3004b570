/*
 * Drives the country-code row. Each of the five setters stores its value, sets its own bit in
 * mDirtyFlags (0x1 for title up to 0x10 for isCommon), notifies observers and schedules a rebind.
 * executeBindings snapshots and clears the mask, then derives visibility constants and text only
 * for groups whose own bit or the full-refresh bit 0x20 is set. It then writes those results to
 * six views. The three Booleans go through safeUnbox, so null acts as false and hides its view.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyveRa.R;
import com.cyveRa.fcmodule.bean.Country;

public class ItemCountryCodeBindingImpl extends ItemCountryCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Views mapped by index: 0 is the root, 2 the title text, 3 the image, 4 the country name, 5 the
   * formatted code and 6 the divider; index 1 is the inherited title container.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.view.View mboundView6;

  /**
   * Starts as all ones, then is replaced by 0x20 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemCountryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots are mapped, one for each index from 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 1 is passed to the parent constructor and becomes itemCountryCodeTitle.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        );
    this.itemCountryCodeTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the same lock every setter uses; a change made after this point
    // sets its bit again for the following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Boolean isDividingVisibility = mIsDividingVisibility;
    com.cyveRa.fcmodule.bean.Country bean = mBean;
    java.lang.Boolean isVisibility = mIsVisibility;
    java.lang.Boolean isCommon = mIsCommon;
    // Locals default to false, 0 and null. A group skipped below keeps those values, but they are
    // never written, because the same mask check guards each write.
    boolean androidxDatabindingViewDataBindingSafeUnboxIsCommon = false;
    int androidxDatabindingViewDataBindingSafeUnboxIsVisibilityViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxIsCommonViewVISIBLEViewGONE = 0;
    java.lang.String beanCountryCode = null;
    java.lang.String beanCountryName = null;
    int androidxDatabindingViewDataBindingSafeUnboxIsDividingVisibilityViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsVisibility = false;
    java.lang.String stringFormatMboundView5AndroidStringCountryCodeBeanCountryCode = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsDividingVisibility = false;

    // Mask 0x22 is the isDividingVisibility bit plus the full-refresh bit. The bits 0x40 or 0x80
    // added here record the unboxed result only in the local copy.
    if ((dirtyFlags & 0x22L) != 0) {

        androidxDatabindingViewDataBindingSafeUnboxIsDividingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(isDividingVisibility);
      if ((dirtyFlags & 0x22L) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxIsDividingVisibility) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(isDividingVisibility)?View.VISIBLE:View.GONE
        androidxDatabindingViewDataBindingSafeUnboxIsDividingVisibilityViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxIsDividingVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // Example: setIsVisibility(null) sets 0x8. Since 0x8 & 0x28 is non-zero, safeUnbox yields
    // false, so the title container gets View.GONE below.
    if ((dirtyFlags & 0x28L) != 0) {

        androidxDatabindingViewDataBindingSafeUnboxIsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(isVisibility);
      if ((dirtyFlags & 0x28L) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxIsVisibility) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(isVisibility)?View.VISIBLE:View.GONE
        androidxDatabindingViewDataBindingSafeUnboxIsVisibilityViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxIsVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // Same pattern for isCommon, which controls only the ImageView at index 3.
    if ((dirtyFlags & 0x30L) != 0) {

        androidxDatabindingViewDataBindingSafeUnboxIsCommon = androidx.databinding.ViewDataBinding.safeUnbox(isCommon);
      if ((dirtyFlags & 0x30L) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxIsCommon) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(isCommon)?View.VISIBLE:View.GONE
        androidxDatabindingViewDataBindingSafeUnboxIsCommonViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxIsCommon) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // With a null bean, the name and code stay null. The code is still passed as the argument to
    // the country_code string resource, and the formatted result is what the code TextView shows.
    if ((dirtyFlags & 0x24L) != 0) {

        if (bean != null) {
          // read bean.countryCode
          beanCountryCode = bean.getCountryCode();
          // read bean.countryName
          beanCountryName = bean.getCountryName();
        }

        // read @string/country_code
        stringFormatMboundView5AndroidStringCountryCodeBeanCountryCode = mboundView5.getResources().getString(R.string.country_code, beanCountryCode);
    }
    // Writes use the same masks as the derivations, so a view is touched only when its inputs or a
    // full refresh changed; setTitle alone updates just mboundView2.
    if ((dirtyFlags & 0x28L) != 0) {
      this.itemCountryCodeTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsVisibilityViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsCommonViewVISIBLEViewGONE);
    }
    // Name and code are written together because both depend only on bean.
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, beanCountryName);
      TextViewBindingAdapter.setText(this.mboundView5, stringFormatMboundView5AndroidStringCountryCodeBeanCountryCode);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDividingVisibilityViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): isDividingVisibility
      flag 2 (0x4L): bean
      flag 3 (0x8L): isVisibility
      flag 4 (0x10L): isCommon
      flag 5 (0x20L): null
      flag 6 (0x40L): safeUnbox(isDividingVisibility) is false
      flag 7 (0x80L): safeUnbox(isDividingVisibility) is true
      flag 8 (0x100L): safeUnbox(isVisibility) is false
      flag 9 (0x200L): safeUnbox(isVisibility) is true
      flag 10 (0x400L): safeUnbox(isCommon) is false
      flag 11 (0x800L): safeUnbox(isCommon) is true
    flag mapping end*/
  @Override
  public void invalidateAll() {
    // 0x20 satisfies every group mask (0x21, 0x22, 0x24, 0x28, 0x30), so the next pass recomputes
    // and writes all six views.
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, including right after construction because of the 0x20 refresh
    // bit.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches by variable id: 45 is title, 23 isDividingVisibility, 21 bean, 84 isVisibility and
   * 55 isCommon. Other ids return false, and a value of the wrong type throws ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (23 == variableId) {
      setIsDividingVisibility((java.lang.Boolean) variable);
    }
    else if (21 == variableId) {
      setBean((com.cyveRa.fcmodule.bean.Country) variable);
    }
    else if (84 == variableId) {
      setIsVisibility((java.lang.Boolean) variable);
    }
    else if (55 == variableId) {
      setIsCommon((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter raises its bit inside the lock before requestRebind, so the scheduled pass is
   * certain to see it; notifyPropertyChanged uses the same id that setVariable accepts.
   */
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setIsDividingVisibility(@Nullable Boolean IsDividingVisibility) {
    this.mIsDividingVisibility = IsDividingVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable Country Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setIsVisibility(@Nullable Boolean IsVisibility) {
    this.mIsVisibility = IsVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }
  @Override
  public void setIsCommon(@Nullable Boolean IsCommon) {
    this.mIsCommon = IsCommon;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

}
