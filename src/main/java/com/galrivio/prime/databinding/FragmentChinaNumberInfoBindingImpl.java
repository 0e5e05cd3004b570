/*
 * Binds a fragment layout holding an included title bar, three usage text views and a progress bar
 * to seven settable values. Each setter stores its value, sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the changed values into the views and the included title-bar binding. Invalidation,
 * pending-binding checks, the lifecycle owner and the final binding pass are each forwarded to
 * that included binding so the two stay in step.
 */
package com.galrivio.prime.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentChinaNumberInfoBindingImpl extends FragmentChinaNumberInfoBinding  {

    /**
     * Tells mapBindings that the layout at slot 0 includes title_bar, and that the title bar's
     * binding is placed at slot 5 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {5},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        // Views found by resource id rather than by binding tag, each mapped to its slot (6 to 11)
        // in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_6, 6);
        sViewsWithIds.put(R.id.cl_cn_real_plan, 7);
        sViewsWithIds.put(R.id.cn_real_voice_desc, 8);
        sViewsWithIds.put(R.id.cn_real_sms_desc, 9);
        sViewsWithIds.put(R.id.cn_real_data_desc, 10);
        sViewsWithIds.put(R.id.iv_bg, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array with the views and the
     * included binding, which the private constructor then unpacks by index.
     */
    public FragmentChinaNumberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChinaNumberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included TitleBarBinding is observed as local field
        // 0, which is why onFieldChange handles case 0. Slots 1 to 4 are views located by tag.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Registers the included binding as a child of this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.cnDetailTitle);
        // Clears the tags that mapBindings used to locate these views; from here on they are
        // reached through the fields.
        this.cnRealDataCount.setTag(null);
        this.cnRealSmsCount.setTag(null);
        this.cnRealVoiceCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbData.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; without it the views keep their
        // layout defaults until some setter runs.
        invalidateAll();
    }

    /**
     * Flag 8 (0x100) is part of every mask tested in executeBindings, so the next pass applies all
     * seven values. The title-bar binding is invalidated as well so it rewrites its own views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        cnDetailTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work counts if this binding has any dirty bit or the included binding reports its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cnDetailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to its typed setter and returns false for an id this layout
     * does not declare. A value of the wrong type throws ClassCastException at the cast, and a
     * null for the progress id fails when unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setLeftUrl((Drawable) variable);
        }
        else if (148 == variableId) {
            setServiceCNVoiceTime((String) variable);
        }
        else if (146 == variableId) {
            setServiceCNDataCount((String) variable);
        }
        else if (183 == variableId) {
            setTitle((String) variable);
        }
        else if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (147 == variableId) {
            setServiceCNSmsCount((String) variable);
        }
        else if (193 == variableId) {
            setUseDataProgress((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cnDetailTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCnDetailTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks flag 0 and returns true, which lets the base class schedule a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeCnDetailTitle(com.galrivio.prime.databinding.TitleBarBinding CnDetailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every setter follows one pattern: store the value, set its own bit under the lock, announce
     * the change with the id that setVariable maps to it, then schedule a rebind. For example,
     * setTitle sets 0x10 and announces 183.
     */
    @Override
    public void setLeftUrl(@Nullable Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setServiceCNVoiceTime(@Nullable String ServiceCNVoiceTime) {
        this.mServiceCNVoiceTime = ServiceCNVoiceTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setServiceCNDataCount(@Nullable String ServiceCNDataCount) {
        this.mServiceCNDataCount = ServiceCNDataCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setServiceCNSmsCount(@Nullable String ServiceCNSmsCount) {
        this.mServiceCNSmsCount = ServiceCNSmsCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setUseDataProgress(int UseDataProgress) {
        this.mUseDataProgress = UseDataProgress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the bits under the lock, so a setter running during this pass sets a
     * fresh bit and triggers another pass instead of being lost. Each test masks a value's own bit
     * together with 0x100: after only setServiceCNSmsCount, dirtyFlags is 0x40, so only the 0x140
     * test matches and only cnRealSmsCount is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        java.lang.String serviceCNVoiceTime = mServiceCNVoiceTime;
        java.lang.String serviceCNDataCount = mServiceCNDataCount;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener click = mClick;
        java.lang.String serviceCNSmsCount = mServiceCNSmsCount;
        int useDataProgress = mUseDataProgress;

        if ((dirtyFlags & 0x102L) != 0) {
            this.cnDetailTitle.setLeftUrl(leftUrl);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.cnDetailTitle.setTitleClick(click);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.cnDetailTitle.setTitleText(title);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnRealDataCount, serviceCNDataCount);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnRealSmsCount, serviceCNSmsCount);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnRealVoiceCount, serviceCNVoiceTime);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.pbData.setProgress(useDataProgress);
        }
        // Runs the included binding's pass last, after the values above were handed to it, so the
        // title bar shows them in this same pass.
        executeBindingsOn(cnDetailTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): cnDetailTitle
        flag 1 (0x2L): leftUrl
        flag 2 (0x4L): serviceCNVoiceTime
        flag 3 (0x8L): serviceCNDataCount
        flag 4 (0x10L): title
        flag 5 (0x20L): click
        flag 6 (0x40L): serviceCNSmsCount
        flag 7 (0x80L): useDataProgress
        flag 8 (0x100L): null
    flag mapping end*/
}
