/*
 * Implements the dial screen binding: setters store a variable, set its bit in a shared dirty mask
 * and request a rebind, and executeBindings later reads and clears that mask to update only the
 * views whose inputs changed. Bits 1, 4, 8 and 16 stand for gotContact, number, click and
 * scrollContact. Bit 32 means a full refresh: invalidateAll sets it, and every test mask includes
 * it. The number field is two-way, so edits flow back through an inverse listener into setNumber.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrivio.prime.R;

/**
 * 视图绑定
 *
 */
public class FragmentDialRootBindingImpl extends FragmentDialRootBinding {
    /**
     * There are no included layouts; sViewsWithIds puts views that have an id but no binding
     * expression at slots 9 to 13 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_head, 9);
        sViewsWithIds.put(R.id.ll_number, 10);

        sViewsWithIds.put(R.id.phone_country_name, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
        sViewsWithIds.put(R.id.view_call_bottom, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Guarded by the lock on this binding; the constructor's invalidateAll replaces the initial
     * value with 32, so the first pass refreshes all views.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 to 13; views found by tag and by sViewsWithIds are placed
        // at their indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanValue = false;
        String number = mNumber;
        View.OnClickListener click = mClick;
        boolean scrollContact = false;
        boolean scrollContact1 = false;
        boolean safeUnbox = false;
        boolean scrollContact2 = false;
        int rvLikeViewVISIBLE = 0;
        int viewRvTopLineVISIBLE = 0;
        Boolean gotContact = mGotContact;
        if ((dirtyFlags & 49) != 0) {
            // read gotContact
            booleanValue = ViewDataBinding.safeUnbox(gotContact);
            if ((dirtyFlags & 49) != 0) {
                if (booleanValue) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 33) != 0) {
                if (booleanValue) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
                // The values 0 and 8 are View.VISIBLE and View.GONE: rvLike shows only when
                // gotContact is true, and a null gotContact unboxes to false and hides it.
                rvLikeViewVISIBLE = booleanValue ? 0 : 8;
            }
        }
        Boolean scrollContactResult = mScrollContact;
        Drawable phoneCallDrawable = null;
        int phoneKeysViewVISIBLE = 0;
        // Mask 48 covers scrollContact and the full refresh; the call icon, the keypad and its
        // surrounding views depend only on this value.
        if ((dirtyFlags & 48) != 0) {
            scrollContact = ViewDataBinding.safeUnbox(scrollContactResult);
            if ((dirtyFlags & 48) != 0) {
                if (scrollContact) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 4096;
                }
            }
            // While scrollContact is true, the call button shows the contact drawable and the
            // keypad views are gone; otherwise it shows the plain call drawable with a visible
            // keypad.
            phoneCallDrawable =  (scrollContact) ?
                    AppCompatResources.getDrawable(phoneCall.getContext(), R.drawable.dial_call_contact)
                    : AppCompatResources.getDrawable(phoneCall.getContext(), R.drawable.dial_call);
            if (scrollContact) {
                phoneKeysViewVISIBLE = 8;
            }
            else {
                phoneKeysViewVISIBLE = 0;
            }
        }
        // Bit 128 is set above only when gotContact is true, so scrollContact is read for the top
        // line only in that case.
        if ((dirtyFlags & 128) != 0) {
            scrollContact1 = ViewDataBinding.safeUnbox(scrollContactResult);
            if ((dirtyFlags & 48) != 0) {
                if (scrollContact1) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 4096;
                }
            }
            // Example: gotContact true and scrollContact false give safeUnbox true, so
            // viewRvTopLine gets 0; gotContact false leaves scrollContact2 false, and the line
            // gets 8.
            safeUnbox = !scrollContact1;
        }
        if ((dirtyFlags & 49) != 0) {
            // the top line shows only with contacts while the contact list is not scrolled
            scrollContact2 = booleanValue ? safeUnbox : scrollContact2;
            if ((dirtyFlags & 49) != 0) {
                if (scrollContact2) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            viewRvTopLineVISIBLE = scrollContact2 ? 0 : 8;
        }

        // When the inverse listener fires, the same text comes back here, and
        // TextViewBindingAdapter.setText leaves unchanged text alone, which keeps typing from
        // looping.
        if ((dirtyFlags & 36) != 0) {
            TextViewBindingAdapter.setText(etPhoneNumber, number);
        }

        // The text watcher is attached only on a full refresh, since bit 32 is the only bit in
        // this mask.
        if ((dirtyFlags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(etPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, etPhoneNumberandroidTextAttrChanged);
        }
        // mboundView1, the image at slot 1, follows the keypad's visibility.
        if ((dirtyFlags & 48) != 0) {
            this.mboundView1.setVisibility(phoneKeysViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.phoneCall, phoneCallDrawable);

            this.phoneKeys.setVisibility(phoneKeysViewVISIBLE);
            this.viewBottom.setVisibility(phoneKeysViewVISIBLE);
            this.viewCall.setVisibility(phoneKeysViewVISIBLE);
        }
        if ((dirtyFlags & 40) != 0) {
            this.phoneCall.setOnClickListener(click);
        }
        if ((dirtyFlags & 33) != 0) {
            this.rvLike.setVisibility(rvLikeViewVISIBLE);

        }
        if ((dirtyFlags & 49) != 0) {
            this.viewRvTopLine.setVisibility(viewRvTopLineVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any variable has changed since the last pass or a full refresh is
            // pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 32, which every mask in executeBindings includes, so the
            // next pass updates all bound views.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (its local field count is 0), so no change notification
        // is handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Dispatches by variable id, using the same ids the setters pass to notifyPropertyChanged;
        // an unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (44 == variableId) {
            setGotContact((Boolean) value);
        } else if (69 == variableId) {
            setIsBlock((Boolean) value);
        } else if (115 == variableId) {
            setNumber((String) value);
        } else if (20 == variableId) {
            setClick((View.OnClickListener) value);
        } else if (139 == variableId) {
            setScrollContact((Boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGotContact(@Nullable Boolean GotContact) {
        this.mGotContact = GotContact;
        synchronized (this) {
            // Marks bit 1, notifies property listeners, then schedules a pass; the other setters
            // that mark bits follow the same order.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setIsBlock(@Nullable Boolean IsBlock) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read mIsBlock.
        this.mIsBlock = IsBlock;
    }

    @Override
    public void setNumber(@Nullable String number) {
        this.mNumber = number;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setScrollContact(@Nullable Boolean scrollContact) {
        this.mScrollContact = scrollContact;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    private FragmentDialRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes map to the parent constructor's order; for example, slot 12 becomes
        // clBottom and slot 2 becomes etPhoneNumber.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.galrivio.prime.widget.PhoneEditText) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views.
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneCall.setTag(null);
        this.phoneKeys.setTag(null);
        this.rvLike.setTag(null);
        this.viewBottom.setTag(null);
        this.viewCall.setTag(null);
        this.viewRvTopLine.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the first pass fills every bound
        // view.
        invalidateAll();
    }

    /**
     * Copies the field's current text into the number variable after each edit; setNumber then
     * schedules a rebind.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of number
            //         is number.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // viewBinding
            com.galrivio.prime.databinding.FragmentDialRootBindingImpl viewBinding = FragmentDialRootBindingImpl.this;
            // viewBinding != null
            boolean viewBindingJavaLangObjectNull = false;
            // number
            java.lang.String number = mNumber;

            viewBindingJavaLangObjectNull = (viewBinding) != (null);
            if (viewBindingJavaLangObjectNull) {
                viewBinding.setNumber(((java.lang.String) callbackArg_0));
            }
        }
    };
}
