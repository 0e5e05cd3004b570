/*
 * Keeps the answer-mode dialog's three rows in step with a selected position held in an
 * ObservableInt, using a mask of pending changes. setItemPosition registers the observable as
 * local field 0, so both replacing it and changing its value set the position bit; setClick sets a
 * separate bit. executeBindings takes and clears the mask. For a changed position it picks a
 * highlight or normal text color and icon for each row, and for a changed listener it installs the
 * listener on the seven clickable views. Position 1 highlights the receiver row, 2 the hands-free
 * row and 3 the bluetooth row.
 */
package com.cyveRa.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.R;

@SuppressLint("RestrictedApi")
public class DialogAnswerModeBindingImpl extends DialogAnswerModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two divider views are found by id rather than by tag and go into slots 11 and 12 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answer_mode_line1, 11);
        sViewsWithIds.put(R.id.answer_mode_line2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAnswerModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root LinearLayout, 1 to 10 are the tagged views, and 11 and 12
        // are the dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogAnswerModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed itemPosition. Slots 1 to 3 are receiver text, icon and
        // background, 4 to 6 bluetooth text, icon and background, 7 to 9 hands-free text, icon and
        // background, and 10 is cancel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Only the ten tagged views are cleared; the dividers were matched by id and are left as
        // they are.
        this.answerModeBluetooth.setTag(null);
        this.answerModeBluetoothBg.setTag(null);
        this.answerModeBluetoothCancel.setTag(null);
        this.answerModeBluetoothIv.setTag(null);
        this.answerModeHandsFree.setTag(null);
        this.answerModeHandsFreeBg.setTag(null);
        this.answerModeHandsFreeIv.setTag(null);
        this.answerModeReceiver.setTag(null);
        this.answerModeReceiverBg.setTag(null);
        this.answerModeReceiverIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view, before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and every check in executeBindings includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged, and any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (56 == variableId) {
            setItemPosition((androidx.databinding.ObservableInt) variable);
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
    public void setItemPosition(@Nullable androidx.databinding.ObservableInt ItemPosition) {
        // Moves observation from any previous observable to this one, so only the current object's
        // changes reach onFieldChange; with null, nothing stays registered for field 0.
        updateRegistration(0, ItemPosition);
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field; any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPosition(androidx.databinding.ObservableInt ItemPosition, int fieldId) {
        // Only a change reported with fieldId 0 marks the position dirty; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result tells the base class that the views need rebinding.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive during this pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt itemPosition = mItemPosition;
        android.view.View.OnClickListener click = mClick;
        int answerModeBluetoothItemPositionJavaLangStringAnswerModeBluetoothItemPositionInt3AndroidColorAnswerModeSelectAndroidColorAnswerModeNormal = 0;
        android.graphics.drawable.Drawable answerModeBluetoothIvItemPositionJavaLangStringAnswerModeBluetoothIvItemPositionInt3AndroidDrawableBtnDialBluetoothSmallSelectedAndroidDrawableBtnDialBluetoothSmallNormal = null;
        int answerModeReceiverItemPositionJavaLangStringAnswerModeReceiverItemPositionInt1AndroidColorAnswerModeSelectAndroidColorAnswerModeNormal = 0;
        android.graphics.drawable.Drawable answerModeReceiverIvItemPositionJavaLangStringAnswerModeReceiverIvItemPositionInt1AndroidDrawableBtnDialReceiverSmallSelectedAndroidDrawableBtnDialReceiverSmallNormal = null;
        int answerModeHandsFreeItemPositionJavaLangStringAnswerModeHandsFreeItemPositionInt2AndroidColorAnswerModeSelectAndroidColorAnswerModeNormal = 0;
        android.graphics.drawable.Drawable answerModeHandsFreeIvItemPositionJavaLangStringAnswerModeHandsFreeIvItemPositionInt2AndroidDrawableBtnDialHandsfreeSmallSelectedAndroidDrawableBtnDialHandsfreeSmallNormal = null;
        int itemPositionGet = 0;
        boolean itemPositionInt3 = false;
        boolean itemPositionInt1 = false;
        boolean itemPositionInt2 = false;

        // 0x5 means the position changed or a full refresh is pending. A null observable counts as
        // position 0, and like any value outside 1 to 3 it matches no row, so all rows show the
        // normal look.
        if ((dirtyFlags & 0x5L) != 0) {
                // read itemPosition != null ? itemPosition.get() : 0
                if ((itemPosition) != (null)) {
                    itemPositionGet = itemPosition.get();
                }
                // read itemPosition == 3
                itemPositionInt3 = (itemPositionGet) == (3);
                // read itemPosition == 1
                itemPositionInt1 = (itemPositionGet) == (1);
                // read itemPosition == 2
                itemPositionInt2 = (itemPositionGet) == (2);
            // Records in the local mask which branch each of the three comparisons took.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPositionInt3) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPositionInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPositionInt2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read itemPosition == 3 ? @color/answer_mode_select : @color/answer_mode_normal
                answerModeBluetoothItemPositionJavaLangStringAnswerModeBluetoothItemPositionInt3AndroidColorAnswerModeSelectAndroidColorAnswerModeNormal = ((itemPositionInt3) ? (getColorFromResource(answerModeBluetooth, R.color.answer_mode_select)) : (getColorFromResource(answerModeBluetooth, R.color.answer_mode_normal)));
                // read itemPosition == 3 ? @drawable/btn_dial_bluetooth_small_selected : @drawable/btn_dial_bluetooth_small_normal
                answerModeBluetoothIvItemPositionJavaLangStringAnswerModeBluetoothIvItemPositionInt3AndroidDrawableBtnDialBluetoothSmallSelectedAndroidDrawableBtnDialBluetoothSmallNormal = ((itemPositionInt3) ? (getDrawableFromResource(answerModeBluetoothIv, R.drawable.btn_dial_bluetooth_small_selected)) : (getDrawableFromResource(answerModeBluetoothIv, R.drawable.btn_dial_bluetooth_small_normal)));
                // read itemPosition == 1 ? @color/answer_mode_select : @color/answer_mode_normal
                answerModeReceiverItemPositionJavaLangStringAnswerModeReceiverItemPositionInt1AndroidColorAnswerModeSelectAndroidColorAnswerModeNormal = ((itemPositionInt1) ? (getColorFromResource(answerModeReceiver, R.color.answer_mode_select)) : (getColorFromResource(answerModeReceiver, R.color.answer_mode_normal)));
                // read itemPosition == 1 ? @drawable/btn_dial_receiver_small_selected : @drawable/btn_dial_receiver_small_normal
                answerModeReceiverIvItemPositionJavaLangStringAnswerModeReceiverIvItemPositionInt1AndroidDrawableBtnDialReceiverSmallSelectedAndroidDrawableBtnDialReceiverSmallNormal = ((itemPositionInt1) ? (getDrawableFromResource(answerModeReceiverIv, R.drawable.btn_dial_receiver_small_selected)) : (getDrawableFromResource(answerModeReceiverIv, R.drawable.btn_dial_receiver_small_normal)));
                // read itemPosition == 2 ? @color/answer_mode_select : @color/answer_mode_normal
                answerModeHandsFreeItemPositionJavaLangStringAnswerModeHandsFreeItemPositionInt2AndroidColorAnswerModeSelectAndroidColorAnswerModeNormal = ((itemPositionInt2) ? (getColorFromResource(answerModeHandsFree, R.color.answer_mode_select)) : (getColorFromResource(answerModeHandsFree, R.color.answer_mode_normal)));
                // read itemPosition == 2 ? @drawable/btn_dial_handsfree_small_selected : @drawable/btn_dial_handsfree_small_normal
                answerModeHandsFreeIvItemPositionJavaLangStringAnswerModeHandsFreeIvItemPositionInt2AndroidDrawableBtnDialHandsfreeSmallSelectedAndroidDrawableBtnDialHandsfreeSmallNormal = ((itemPositionInt2) ? (getDrawableFromResource(answerModeHandsFreeIv, R.drawable.btn_dial_handsfree_small_selected)) : (getDrawableFromResource(answerModeHandsFreeIv, R.drawable.btn_dial_handsfree_small_normal)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 means click changed or a full refresh is pending. The three texts, three
            // backgrounds and the cancel text share one listener, which must tell them apart by
            // the clicked view; the icons and dividers get none.
            this.answerModeBluetooth.setOnClickListener(click);
            this.answerModeBluetoothBg.setOnClickListener(click);
            this.answerModeBluetoothCancel.setOnClickListener(click);
            this.answerModeHandsFree.setOnClickListener(click);
            this.answerModeHandsFreeBg.setOnClickListener(click);
            this.answerModeReceiver.setOnClickListener(click);
            this.answerModeReceiverBg.setOnClickListener(click);
        }
        // Example: position 3 gives the bluetooth text answer_mode_select and the selected
        // bluetooth icon, while receiver and hands free get answer_mode_normal and their normal
        // icons.
        if ((dirtyFlags & 0x5L) != 0) {

            this.answerModeBluetooth.setTextColor(answerModeBluetoothItemPositionJavaLangStringAnswerModeBluetoothItemPositionInt3AndroidColorAnswerModeSelectAndroidColorAnswerModeNormal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.answerModeBluetoothIv, answerModeBluetoothIvItemPositionJavaLangStringAnswerModeBluetoothIvItemPositionInt3AndroidDrawableBtnDialBluetoothSmallSelectedAndroidDrawableBtnDialBluetoothSmallNormal);
            this.answerModeHandsFree.setTextColor(answerModeHandsFreeItemPositionJavaLangStringAnswerModeHandsFreeItemPositionInt2AndroidColorAnswerModeSelectAndroidColorAnswerModeNormal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.answerModeHandsFreeIv, answerModeHandsFreeIvItemPositionJavaLangStringAnswerModeHandsFreeIvItemPositionInt2AndroidDrawableBtnDialHandsfreeSmallSelectedAndroidDrawableBtnDialHandsfreeSmallNormal);
            this.answerModeReceiver.setTextColor(answerModeReceiverItemPositionJavaLangStringAnswerModeReceiverItemPositionInt1AndroidColorAnswerModeSelectAndroidColorAnswerModeNormal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.answerModeReceiverIv, answerModeReceiverIvItemPositionJavaLangStringAnswerModeReceiverIvItemPositionInt1AndroidDrawableBtnDialReceiverSmallSelectedAndroidDrawableBtnDialReceiverSmallNormal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flags 3-14 (0x8L-0x4000L): branches of itemPosition == 1, 2 and 3
    flag mapping end*/
}
