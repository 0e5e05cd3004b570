/*
 * Binds the number confirmation screen: the country text, a two-way phone number field, one click
 * listener shared by several views and the title bar, and the title bar's drawable and text.
 * mDirtyFlags uses 0x1 for a title-bar change, 0x2 for country, 0x4 for leftUrl, 0x8 for number,
 * 0x10 for click and 0x20 for a full invalidation. Setters store a value, set its bit, notify
 * observers and request a rebind. executeBindings takes and clears the bits and applies only the
 * groups whose mask matches. Typing in the number field fires the inverse listener, which calls
 * setNumber, so the edited text flows back into mNumber.
 */
package com.cyveRa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

public class ActivityNumberConfirmationBindingImpl extends ActivityNumberConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root, 1 country, 2 number field, 3 make-sure button, 4 title bar, and 5 to
        // 9 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {R.layout.title_bar});
        // Views with ids but no expressions are mapped to slots 5 to 9, so the constructor can
        // expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_number_confirmation, 5);
        sViewsWithIds.put(R.id.number_confirmation_country_tip, 6);
        sViewsWithIds.put(R.id.number_confirmation_country_next, 7);
        sViewsWithIds.put(R.id.number_confirmation_number_tip, 8);
        sViewsWithIds.put(R.id.number_confirmation_number_line, 9);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener numberConfirmationNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and stores it with setNumber, which sets 0x8 and requests
        // a rebind. The next pass writes the same string back through
        // TextViewBindingAdapter.setText, which skips the write when the text already matches, so
        // no loop follows.
        @Override
        public void onChange() {
            // writes the edited text back into the number variable
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberConfirmationNumber);
            java.lang.String number = mNumber;
            setNumber(callbackArg_0);
        }
    };

    // item status array
    private long mDirtyFlags = -1L;

    public ActivityNumberConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all ten slots in one walk of the inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNumberConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not the slot order. For example, the number field
        // is slot 2 but the sixth argument.
        super(bindingComponent, root, 1
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[1]
            ,(android.widget.ImageView) bindings[7]
            ,(android.widget.TextView) bindings[6]
            ,(com.cyveRa.common.custom_view.supertext.SuperTextView) bindings[3]
            ,(android.widget.EditText) bindings[2]
            ,(android.view.View) bindings[9]
            ,(android.widget.TextView) bindings[8]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(com.cyveRa.databinding.TitleBarBinding) bindings[4]
            );
        // Clears the lookup tags only on views that carry expressions. Id-only views are found by
        // id and have no such tag.
        this.numberConfirmationCountry.setTag(null);
        this.numberConfirmationMakeSure.setTag(null);
        this.numberConfirmationNumber.setTag(null);
        this.numberConfirmationRootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings (0x30, 0x22, 0x28, 0x20, 0x24), so
                // the next pass applies everything, including the one-time watcher.
                mDirtyFlags = 0x20L;
        }
        numberConfirmationTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any local bit is set, or else if the included title bar has its own work.
        if (numberConfirmationTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false.
        boolean variableSet = true;
        // 1: country, 24: leftUrl, 10: number, 32: click
        if (1 == variableId) {
            setCountry((String) variable);
        }
        else if (24 == variableId) {
            setLeftUrl((Drawable) variable);
        }
        else if (10 == variableId) {
            setNumber((String) variable);
        }
        else if (32 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable String Country) {
        this.mCountry = Country;
        synchronized(this) {
            // Checked through mask 0x22, that is the country bit or full invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            // Checked through mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            // Checked through mask 0x28. Typing also reaches here through the inverse listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Checked through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner.
        numberConfirmationTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNumberConfirmationTitle((com.cyveRa.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNumberConfirmationTitle(com.cyveRa.databinding.TitleBarBinding NumberConfirmationTitle, int fieldId) {
        // Field id 0 is a whole-object change. Bit 0x1 is in no mask below, so it only marks the
        // binding as pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under one lock, so a value set during the pass triggers another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String country = mCountry;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String number = mNumber;
        android.view.View.OnClickListener click = mClick;

        // One listener goes to four targets. Example: after setClick alone, dirtyFlags is 0x10,
        // and 0x10 & 0x30 is not zero, so all four get the new listener, while 0x10 & 0x22, 0x28,
        // 0x20 and 0x24 are all zero, so nothing else is touched.
        if ((dirtyFlags & 0x30L) != 0) {
            this.numberConfirmationCountry.setOnClickListener(click);
            this.numberConfirmationMakeSure.setOnClickListener(click);
            this.numberConfirmationRootview.setOnClickListener(click);
            this.numberConfirmationTitle.setTitleClick(click);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberConfirmationCountry, country);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberConfirmationNumber, number);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The inverse listener is a final field that never changes, so the watcher is
            // installed only on full invalidation. The before, on and after callbacks are null, so
            // only the write-back to mNumber runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberConfirmationNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberConfirmationNumberandroidTextAttrChanged);
            this.numberConfirmationTitle.setTitleText(getRoot().getResources().getString(R.string.number_confirmation));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.numberConfirmationTitle.setLeftUrl(leftUrl);
        }
        // Runs the title bar's pending bindings in this same pass.
        executeBindingsOn(numberConfirmationTitle);
    }
}
