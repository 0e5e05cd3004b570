/*
 * Concrete binding for the number confirmation screen. The constructor maps nine slots, with bound
 * views at 0 to 3 found by tag and id-only views at 4 to 8 found through sViewsWithIds. It then
 * clears the tags and schedules a full pass. Setters for country, number and click set one dirty
 * bit each. executeBindings snapshots the bits and updates only the views whose mask overlaps
 * them. Edits in the EditText flow back through the inverse listener into setNumber, which
 * completes the two-way number binding.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrivio.prime.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public class ActivityNumberConfirmationBindingImpl extends ActivityNumberConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry ids but no expressions, so the mapper places them by id at the given
        // slots instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_number_confirmation, 4);
        sViewsWithIds.put(R.id.number_confirmation_country_tip, 5);
        sViewsWithIds.put(R.id.number_confirmation_country_next, 6);
        sViewsWithIds.put(R.id.number_confirmation_number_tip, 7);
        sViewsWithIds.put(R.id.number_confirmation_number_line, 8);
    }
    // Two-way binding: pushes the edited text back into the number variable
    private InverseBindingListener numberConfirmationNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read and passed to setNumber, which sets bit 0x4 and schedules a pass.
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // write-back does not loop.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(numberConfirmationNumber);
            setNumber(callbackArg_0);
        }
    };
    private long mDirtyFlags = -1L;
    public ActivityNumberConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the three bound views at 1 to 3, and the five id-mapped views
        // at 4 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNumberConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, for example bindings[2] is the EditText and
        // bindings[0] the root ConstraintLayout. A slot holding a different view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (SuperTextView) bindings[3]
            , (EditText) bindings[2]
            , (View) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            );
        // Only views with binding expressions carry marker tags, so the id-mapped views are not
        // reset.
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
                // Bit 0x10 is in every mask below, so the first pass sets all texts and listeners
                // and attaches the watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setCountry((String) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((Drawable) variable);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* dirty flags
        0x1L: country
        0x4L: number
        0x8L: click
        0x10L: full rebind (also attaches the text watcher)
    */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during the pass
            // marks bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String country = mCountry;
        String number = mNumber;
        View.OnClickListener click = mClick;
        // Mask 0x14 is number or full. For example, after setNumber alone the flags are 0x4. Then
        // 0x4 & 0x14 is nonzero, while 0x4 & 0x18 and 0x4 & 0x11 are both 0, so only the EditText
        // is updated.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.numberConfirmationNumber, number);
        }
        // Mask 0x18 is click or full; a null click clears the listener on all three views.
        if ((dirtyFlags & 0x18L) != 0) {
            this.numberConfirmationCountry.setOnClickListener(click);
            this.numberConfirmationMakeSure.setOnClickListener(click);
            this.numberConfirmationRootview.setOnClickListener(click);
        }
        // Mask 0x11 is country or full.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.numberConfirmationCountry, country);
        }
        // Only on a full pass, so the watcher is attached once and not again on each number
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.numberConfirmationNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, numberConfirmationNumberandroidTextAttrChanged);
        }
    }
    @Override
    public void setCountry(@Nullable String Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear id 27 before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
    }
    @Override
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Because this runs for every keystroke through the inverse listener, each edit notifies
        // id 115 and schedules a pass.
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers are told with id 20, and the next pass sets the listener on all three views.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
