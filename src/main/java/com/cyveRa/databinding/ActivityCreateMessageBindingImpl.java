/*
 * Binds the new-message screen's views to five variables (content, isHaveContent, leftUrl, number,
 * click) and to an included title bar binding. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the instance lock, notifies its property id and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Two inverse listeners copy text typed into the contact and detail EditTexts back through
 * setNumber and setContent, which keeps those two-way text bindings in step. The included title
 * bar is invalidated, given the lifecycle owner and rebound together with this binding.
 */
package com.cyveRa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyveRa.R;

public class ActivityCreateMessageBindingImpl extends ActivityCreateMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: indices 0 to 4 are tagged views, 5 is the included title bar, and 6
        // and 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root, slot 0, includes one title_bar layout, and its binding is placed in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {R.layout.title_bar});
        // Views with no binding expression are located by id and stored in slots 6 and 7, so the
        // base constructor can still expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_message_receive_message, 6);
        sViewsWithIds.put(R.id.new_message_detail_fl, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener newMessageChoseContactEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the contact EditText's text changes and writes it into number, which sets flag
        // 0x10 and notifies id 10. The follow-up setText in executeBindings receives the same
        // string, and TextViewBindingAdapter does not replace text whose contents are unchanged,
        // so this does not loop.
        @Override
        public void onChange() {
            // Inverse of number
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newMessageChoseContactEt);
            java.lang.String number = mNumber;
            setNumber(callbackArg_0);
        }
    };
    /**
     * Same round trip for the message body: typed text goes through setContent, which sets flag
     * 0x2 and notifies id 48.
     */
    private InverseBindingListener newMessageDetailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newMessageDetailEdit);
            java.lang.String content = mContent;
            setContent(callbackArg_0);
        }
    };

    /**
     * Maps the inflated hierarchy into the eight slots described by sIncludes and sViewsWithIds,
     * then hands the array to the private constructor.
     */
    public ActivityCreateMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, the title bar binding at local id 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.cyveRa.databinding.TitleBarBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find bound views are cleared once each view has been
        // captured in a field.
        this.mboundView0.setTag(null);
        this.newMessageChoseContact.setTag(null);
        this.newMessageChoseContactEt.setTag(null);
        this.newMessageDetailEdit.setTag(null);
        this.newMessageDetailSend.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled before the screen is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the initial-binding bit. Every mask tested in executeBindings includes
                // 0x40, so the first pass writes every view.
                mDirtyFlags = 0x40L;
        }
        newMessageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending if any of this binding's own bits are set, or if the included title
        // bar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newMessageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter, and a value of the wrong type fails its
        // cast with ClassCastException. Unknown ids change nothing and return false.
        if (48 == variableId) {
            setContent((String) variable);
        }
        else if (62 == variableId) {
            setIsHaveContent((Boolean) variable);
        }
        else if (24 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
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
    public void setContent(@Nullable String Content) {
        // The field is written before the dirty bit is set, so a pass triggered by this bit reads
        // the new value.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsHaveContent(@Nullable Boolean IsHaveContent) {
        // isHaveContent drives both the send button's drawable and its clickable state, through
        // flag 0x4.
        this.mIsHaveContent = IsHaveContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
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
        // One listener serves the contact chooser, the title bar and the send button, so it must
        // tell those views apart itself.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar uses the same lifecycle as this binding.
        newMessageTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed, and only its fieldId 0 sets flag 0x1.
        // Every other change returns false and does not cause a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewMessageTitle((com.cyveRa.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewMessageTitle(com.cyveRa.databinding.TitleBarBinding NewMessageTitle, int fieldId) {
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
        // The flags are copied and reset in one locked step, so a setter called while views are
        // being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Boolean isHaveContent = mIsHaveContent;
        android.graphics.drawable.Drawable drawableFromResource = null;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String number = mNumber;
        android.view.View.OnClickListener click = mClick;
        boolean androidDatabindingViewDataBindingSafeUnboxIsHaveContent = false;

        // 0x64 is isHaveContent (0x4), click (0x20) and initial (0x40). The unboxed flag is needed
        // by both the drawable choice and setOnClick, and safeUnbox turns null into false.
        if ((dirtyFlags & 0x64L) != 0) {

                // read ViewDataBinding.safeUnbox(isHaveContent)
                androidDatabindingViewDataBindingSafeUnboxIsHaveContent = ViewDataBinding.safeUnbox(isHaveContent);
            // Records in the local copy which of the two drawable branches is taken: 0x100 for
            // true, 0x80 for false.
            if((dirtyFlags & 0x44L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsHaveContent) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // For example, isHaveContent = TRUE selects btn_message_send_selected, while FALSE or
            // null selects btn_message_send_normal.
            if ((dirtyFlags & 0x44L) != 0) {

                // read ViewDataBinding.safeUnbox(isHaveContent) ? @drawable/btn_message_send_selected : @drawable/btn_message_send_normal
                drawableFromResource = androidDatabindingViewDataBindingSafeUnboxIsHaveContent ? getDrawableFromResource(newMessageDetailSend, R.drawable.btn_message_send_selected) : getDrawableFromResource(newMessageDetailSend, R.drawable.btn_message_send_normal);
            }
        }

        // When click or the initial bit changes, the same listener goes to the contact chooser and
        // to the title bar.
        if ((dirtyFlags & 0x60L) != 0) {

            this.newMessageChoseContact.setOnClickListener(click);
            this.newMessageTitle.setTitleClick(click);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newMessageChoseContactEt, number);
        }
        // Runs only on the initial bind: the text watchers are attached once, and the title bar's
        // fixed title and right text are loaded from string resources.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newMessageChoseContactEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newMessageChoseContactEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newMessageDetailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newMessageDetailEditandroidTextAttrChanged);
            this.newMessageTitle.setTitleText(getRoot().getResources().getString(R.string.new_message));
            this.newMessageTitle.setRightText(getRoot().getResources().getString(R.string.cancel));
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newMessageDetailEdit, content);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.newMessageDetailSend, drawableFromResource);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Sets the send button's listener together with its clickable state, so with no
            // content (false or null) the button does not react to taps.
            ViewBindingAdapter.setOnClick(this.newMessageDetailSend, click, androidDatabindingViewDataBindingSafeUnboxIsHaveContent);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The left image is passed through to the title bar, which draws it when its own
            // bindings run.
            this.newMessageTitle.setLeftUrl(leftUrl);
        }
        // Runs the title bar's pending bindings in this same pass, so the values set on it above
        // show up at the same moment as this layout's values.
        executeBindingsOn(newMessageTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newMessageTitle
        flag 1 (0x2L): content
        flag 2 (0x4L): isHaveContent
        flag 3 (0x8L): leftUrl
        flag 4 (0x10L): number
        flag 5 (0x20L): click
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): isHaveContent is false, send button uses btn_message_send_normal
        flag 8 (0x100L): isHaveContent is true, send button uses btn_message_send_selected
    flag mapping end*/
}
