/*
 * Binds R.layout.dialog_check_email. One click listener goes on the close image and on the resend
 * and send texts, and an Integer state picks the gravity of the content text. Setters store the
 * value, OR in a dirty bit, notify observers and request a rebind. executeBindings snapshots and
 * clears the flags under the lock, then refreshes the listeners when bit 0x2 or the invalidate bit
 * 0x4 is set, and the gravity when bit 0x1 or 0x4 is set. The content box, the title and the two
 * dividers are only exposed as fields and receive no bound values.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

public class DialogCheckEmailBindingImpl extends DialogCheckEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold views found by id. Slot 0 is the root, and slots 1 to 4 hold the bound
        // views found through their layout tags.
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.tv_checkemail_title, 6);
        sViewsWithIds.put(R.id.divider_1, 7);
        sViewsWithIds.put(R.id.divider_2, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCheckEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots is the highest index used, 8, plus one, and the private constructor casts each
        // slot by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCheckEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root and the tag-located bound views have their tags cleared; the id-located
        // views in slots 5 to 8 are left as they are.
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckemailContent.setTag(null);
        this.tvResend.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above checkState (0x1) and click (0x2), and it is included in
                // both masks, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false.
        if (18 == variableId) {
            setCheckState((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckState(@Nullable Integer CheckState) {
        this.mCheckState = CheckState;
        synchronized(this) {
            // ORing in the bit keeps a pending change to the other variable from being dropped
            // before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // The copy and the reset share one lock, so a setter called mid-pass sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // CheckState
        Integer CheckState = mCheckState;
        // Click
        View.OnClickListener Click = mClick;
        // CheckState == 1
        boolean checkStateEquals1 = false;
        // Stays 0 when the state bits are clear. In that case the gravity block below is skipped
        // too, because it uses the same 0x5 mask.
        int tvCheckemailContentAndroidGravityCenterTvCheckemailContentAndroidGravityLeft = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null state into 0, so null, or any value other than 1, gives left
            // alignment. Example: setCheckState(1) leaves dirtyFlags at 0x1; 0x1 & 0x5 is nonzero,
            // the test is true, and the gravity becomes Gravity.CENTER.
            checkStateEquals1 = ViewDataBinding.safeUnbox(CheckState) == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if (checkStateEquals1) {
                    // Records which branch was taken in the local copy only. mDirtyFlags is
                    // untouched, and no mask below tests 0x8 or 0x10.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // centered for state 1, left-aligned otherwise
            tvCheckemailContentAndroidGravityCenterTvCheckemailContentAndroidGravityLeft = checkStateEquals1 ? Gravity.CENTER : Gravity.LEFT;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null Click clears the listener on all three views. Because one handler serves them
            // all, it has to distinguish them by the View passed in.
            this.ivClose.setOnClickListener(Click);
            this.tvResend.setOnClickListener(Click);
            this.tvSend.setOnClickListener(Click);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvCheckemailContent.setGravity(tvCheckemailContentAndroidGravityCenterTvCheckemailContentAndroidGravityLeft);
        }
    }
}
