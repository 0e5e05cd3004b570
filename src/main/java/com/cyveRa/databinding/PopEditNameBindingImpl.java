/*
 * Concrete binding for the edit-name popup: it maps ten views from the root, keeps seven variables
 * and pushes them into the views on each executeBindings pass. Each setter stores its value, sets
 * one dirty bit under the lock and requests a rebind: content 1, textSize 2, hinttext 4, isHint 8,
 * title 16, maxTextSize 32, click 64. invalidateAll sets bit 128, which every update mask
 * includes. The input field also feeds back: an inverse listener, installed only on a full rebind,
 * passes typed text to setContent, which marks bit 1 and schedules another pass.
 */
package com.cyveRa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyveRa.R;
import com.galrivio.prime.widget.supertext.SuperTextView;

public class PopEditNameBindingImpl extends PopEditNameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built once in the constructor and handed to the input field's text watcher in
     * executeBindings.
     */
    private InverseBindingListener editNameInputContentandroidTextAttrChanged;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.empty_layout, 8);
        sViewsWithIds.put(R.id.edit_name_line, 9);
    }

    public PopEditNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the root, 1 to 7 the tagged views, 8 and 9 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PopEditNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (View) bindings[1], (EditText) bindings[4], (View) bindings[9], (TextView) bindings[7], (TextView) bindings[6], (SuperTextView) bindings[5], (SuperTextView) bindings[3], (View) bindings[8]);
        // Writes text typed into the input back to the content variable
        this.editNameInputContentandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Routes the field's current text through setContent so the usual dirty bit and
                // rebind follow; on that pass the adapter's setText finds the same text and leaves
                // the field alone, which ends the loop.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(PopEditNameBindingImpl.this.editNameInputContent);
                String oldValue = PopEditNameBindingImpl.this.mContent;
                PopEditNameBindingImpl popEditNameBindingImpl = PopEditNameBindingImpl.this;
                if (popEditNameBindingImpl != null) {
                    popEditNameBindingImpl.setContent(callbackArg_0);
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.editEmptyClose.setTag(null);
        this.editEmptyView.setTag(null);
        this.editNameInputContent.setTag(null);
        this.editNameMaxNum.setTag(null);
        this.editNameMaxNumTip.setTag(null);
        this.editNameSave.setTag(null);
        this.editNameTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 128 so the first pass writes every view and installs the text watcher.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (48 == variableId) {
            setContent((String) variable);
        } else if (61 == variableId) {
            setTextSize((String) variable);
        } else if (3 == variableId) {
            setHinttext((String) variable);
        } else if (72 == variableId) {
            setIsHint((Boolean) variable);
        } else if (45 == variableId) {
            setTitle((String) variable);
        } else if (20 == variableId) {
            setMaxTextSize((String) variable);
        } else if (32 != variableId) {
            return false;
        } else {
            setClick((OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setTextSize(@Nullable String TextSize) {
        this.mTextSize = TextSize;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setHinttext(@Nullable String Hinttext) {
        this.mHinttext = Hinttext;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setIsHint(@Nullable Boolean IsHint) {
        this.mIsHint = IsHint;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setMaxTextSize(@Nullable String MaxTextSize) {
        this.mMaxTextSize = MaxTextSize;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean isHintGetValueInt;
        long hintFlag;
        long dirtyFlags;
        String contentAndroidTextJavaLangStringEmptyString = null;
        // Snapshotting and zeroing under the lock means a setter that runs while the views are
        // being written, such as setContent from the inverse listener, queues its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String content = this.mContent;
        String textSize = this.mTextSize;
        String hinttext = this.mHinttext;
        Boolean isHint = this.mIsHint;
        String title = this.mTitle;
        String maxTextSize = this.mMaxTextSize;
        OnClickListener click = this.mClick;
        int isHintGetValueViewGONEViewVISIBLE = 0;
        // 200 is 128 + 64 + 8: isHint drives both the max-count visibility and the save view's
        // clickable state, and that state is set together with the click listener, so a new
        // listener also needs isHint unboxed.
        if ((dirtyFlags & 200) != 0) {
            // safeUnbox turns a null isHint into false.
            boolean isHintGetValue = ViewDataBinding.safeUnbox(isHint);
            if ((136 & dirtyFlags) != 0) {
                if (isHintGetValue) {
                    hintFlag = 512;
                } else {
                    hintFlag = 256;
                }
                dirtyFlags |= hintFlag;
            }
            // 8 and 0 are View.GONE and View.VISIBLE: setIsHint(true) hides editNameMaxNum and its
            // tip, while false or null shows them.
            if ((dirtyFlags & 136) != 0) {
                if (isHintGetValue) {
                    isHintGetValueViewGONEViewVISIBLE = 8;
                } else {
                    isHintGetValueViewGONEViewVISIBLE = 0;
                }
            }
            // The save view is clickable only when isHint is false; e.g. a null isHint unboxes to
            // false, giving true here.
            isHintGetValueInt = ViewDataBinding.safeUnbox(Boolean.valueOf(!isHintGetValue));
        } else {
            isHintGetValueInt = false;
        }
        // A null content leaves the text argument null, and that null is passed on to setText.
        if ((129 & dirtyFlags) != 0 && content != null) {
            contentAndroidTextJavaLangStringEmptyString = content;
        }
        // 192 is a new click listener or a full rebind; the close icon, the empty view and the
        // title share one listener.
        if ((192 & dirtyFlags) != 0) {
            this.editEmptyClose.setOnClickListener(click);
            this.editEmptyView.setOnClickListener(click);
            this.editNameTitle.setOnClickListener(click);
        }
        if ((132 & dirtyFlags) != 0) {
            this.editNameInputContent.setHint(hinttext);
        }
        if ((129 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editNameInputContent, contentAndroidTextJavaLangStringEmptyString);
        }
        // Only a full rebind installs the watcher, so the inverse listener is attached once per
        // invalidateAll, not on every content change.
        if ((128 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editNameInputContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.editNameInputContentandroidTextAttrChanged);
        }
        if ((130 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editNameMaxNum, textSize);
        }
        if ((136 & dirtyFlags) != 0) {
            this.editNameMaxNum.setVisibility(isHintGetValueViewGONEViewVISIBLE);
            this.editNameMaxNumTip.setVisibility(isHintGetValueViewGONEViewVISIBLE);
        }
        if ((160 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editNameMaxNumTip, maxTextSize);
        }
        // setOnClick assigns the listener and sets clickable from isHintGetValueInt; e.g.
        // setIsHint(true) alone gives flags 8, matches 200, and leaves editNameSave with the
        // current listener but not clickable.
        if ((200 & dirtyFlags) != 0) {
            ViewBindingAdapter.setOnClick(this.editNameSave, click, isHintGetValueInt);
        }
        // 144 is a title change or a full rebind.
        if ((144 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editNameTitle, title);
        }
    }
}
