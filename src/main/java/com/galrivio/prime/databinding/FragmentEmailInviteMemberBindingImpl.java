/*
 * Implements the e-mail invite binding, which contains one nested title bar binding. Setters store
 * a variable, set a dirty bit and request a rebind. executeBindings then reads and clears the
 * bits, updates the e-mail field, the invite button and the title bar, and finally runs the title
 * bar's own pending bindings. Bits 2, 4, 8, 16 and 32 stand for inviteTextName, leftUrl, email,
 * title and click, bit 64 for a full refresh, and bit 1 for a change reported by the title bar.
 * Edits in the e-mail field flow back into setEmail.
 */
package com.galrivio.prime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galrivio.prime.R;

public class FragmentEmailInviteMemberBindingImpl extends FragmentEmailInviteMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at slot 0 includes one title_bar layout, whose binding lands at slot 3;
        // textView has an id only and lands at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar"},
                new int[]{3}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Guarded by the lock on this binding; the constructor's invalidateAll replaces the initial
     * value with 64.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmailInviteMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the mask under the lock keeps bits set by concurrent setters for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        java.lang.String inviteTextName = mInviteTextName;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener click = mClick;

        // Each mask joins one variable's bit with 64; for example, 72 is 64 plus the email bit 8,
        // so the field text is rewritten only for a new email or a full refresh.
        if ((dirtyFlags & 72L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, email);
        }
        if ((dirtyFlags & 64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etEmailandroidTextAttrChanged);

            // Only on a full refresh does the pass attach the inverse text watcher and set the
            // title bar's viewLineHidden variable to false.
            this.inviteTitle.setViewLineHidden(Boolean.FALSE);
        }
        if ((dirtyFlags & 68L) != 0) {
            this.inviteTitle.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 96L) != 0) {
            // The same listener serves the title bar and the invite button, so one handler
            // receives clicks from both.
            this.inviteTitle.setTitleClick(click);
            this.tvInvite.setOnClickListener(click);
        }
        if ((dirtyFlags & 80L) != 0) {
            this.inviteTitle.setTitleText(title);
        }
        if ((dirtyFlags & 66L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvite, inviteTextName);
        }
        // Runs the title bar's pending bindings after its variables are set above, so it shows
        // them in this same pass.
        executeBindingsOn(inviteTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, since it is drawn as part of this layout.
        if (inviteTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        // Invalidates the nested binding too, so a full refresh reaches the title bar's own views.
        inviteTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title bar binding; a change from it with field id 0 sets
                // bit 1 and returns true.
                return onChangeInviteTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInviteTitle(TitleBarBinding InviteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the title bar's lifecycle-aware bindings follow the same owner.
        inviteTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // An unknown id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (66 == variableId) {
            setInviteTextName((java.lang.String) value);
        } else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) value);
        } else if (35 == variableId) {
            setEmail((java.lang.String) value);
        } else if (183 == variableId) {
            setTitle((java.lang.String) value);
        } else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInviteTextName(@Nullable java.lang.String InviteTextName) {
        this.mInviteTextName = InviteTextName;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    private FragmentEmailInviteMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the title bar; slots 1 to 4 map to etEmail,
        // tvInvite, inviteTitle and textView in slot order 1, 2, 3, 4.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (com.galrivio.prime.databinding.TitleBarBinding) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.galrivio.prime.widget.supertext.SuperTextView) bindings[2]
        );
        this.etEmail.setTag(null);
        // Marks this binding as the title bar's container, so a rebind request from the title bar
        // goes through this binding.
        setContainedBinding(this.inviteTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Copies the field's text into email after each edit; setEmail schedules a rebind, and
     * TextViewBindingAdapter.setText skips writing back the unchanged text.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of email
            //         is email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // email
            java.lang.String email = mEmail;
            // viewBinding
            com.galrivio.prime.databinding.FragmentEmailInviteMemberBindingImpl viewBinding = FragmentEmailInviteMemberBindingImpl.this;
            // viewBinding != null
            boolean viewBindingJavaLangObjectNull = false;

            viewBindingJavaLangObjectNull = (viewBinding) != (null);
            if (viewBindingJavaLangObjectNull) {
                viewBinding.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
}
