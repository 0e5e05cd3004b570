/*
 * Drives the welcome-message screen's views from nine settable values and an included title bar.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits in one step, then writes only the
 * affected values into the views. invalidateAll sets the 0x400 bit, which every view-update block
 * in executeBindings also tests, so a full refresh reapplies every value. The included title bar
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this binding.
 */
package com.galrivio.prime.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentWelcomeMessageBindingImpl extends FragmentWelcomeMessageBinding  {

    /**
     * The root layout includes one title_bar layout, which is stored in binding slot 15. The 16
     * matches the slot count that the constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so this layout gives mapBindings no view-id-to-slot table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {15},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root into a 16-slot array, and the private constructor
     * hands those slots to the view fields.
     */
    public FragmentWelcomeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // The bits are read and cleared in one locked step. A setter that runs during this pass
        // then sets fresh bits and schedules another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable leftUrl = null;
        boolean retrySave = false;
        boolean showWhiteBg = false;
        boolean inRecording = false;
        boolean getVoiceRecord = false;
        boolean playing = false;
        java.lang.String saveText = null;
        android.graphics.drawable.Drawable saveIcon = null;
        android.graphics.drawable.Drawable progressBg = null;
        int voiceControlsVisibility = 0;
        android.graphics.drawable.Drawable recordBtnBg = null;
        int recordTimeVisibility = 0;
        int recordResultVisibility = 0;
        int playingVisibility = 0;

        // The fields are copied to locals so that the whole pass works from one set of values,
        // even if a setter runs meanwhile.
        java.lang.String mPlayVoiceState = this.mPlayVoiceState;
        java.lang.Boolean mRetrySave = this.mRetrySave;
        java.lang.Boolean mShowWhiteBg = this.mShowWhiteBg;
        java.lang.Boolean mInRecording = this.mInRecording;
        java.lang.Boolean mGetVoiceRecord = this.mGetVoiceRecord;
        java.lang.Boolean mPlaying = this.mPlaying;
        java.lang.String mPlayOrRecordTxt = this.mPlayOrRecordTxt;
        android.graphics.drawable.Drawable mLeftUrl = this.mLeftUrl;
        android.view.View.OnClickListener mClick = this.mClick;

        // Mask 0x404 is the RetrySave bit 0x4 plus the full-refresh bit 0x400. For example, after
        // setRetrySave(true) only 0x4 is set, so this block runs while the 0x408 ShowWhiteBg block
        // is skipped.
        if ((dirtyFlags & 0x404L) != 0) {

                // read RetrySave
                retrySave = safeUnbox(mRetrySave);

                if ((dirtyFlags & 0x404L) != 0) {
                    if(retrySave) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read RetrySave ? @string/resave : @string/save
                    saveText = tvSave.getResources().getString(((retrySave) ? (R.string.resave) : (R.string.save)));
                    // read RetrySave ? @drawable/btn_save_retry : @drawable/btn_save
                    saveIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), ((retrySave) ? (R.drawable.btn_save_retry) : (R.drawable.btn_save)));
        }
        // When ShowWhiteBg is true, the progress area gets a null background and the play and
        // reset controls become GONE. When it is false or null, the area keeps the page background
        // and the controls are VISIBLE.
        if ((dirtyFlags & 0x408L) != 0) {

                // read ShowWhiteBg
                showWhiteBg = safeUnbox(mShowWhiteBg);

                if ((dirtyFlags & 0x408L) != 0) {
                    if(showWhiteBg) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read ShowWhiteBg ? null : @drawable/bg_welcome_message_page
                    progressBg = ((showWhiteBg) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(clProgress.getContext(), R.drawable.bg_welcome_message_page)));
                    // read ShowWhiteBg ? android.view.View.GONE : android.view.View.VISIBLE
                    voiceControlsVisibility = ((showWhiteBg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // When InRecording is true, the record button background gets the pressed drawable and the
        // record timer is shown. Otherwise the image is cleared with null and the timer is GONE.
        if ((dirtyFlags & 0x410L) != 0) {

                // read InRecording
                inRecording = safeUnbox(mInRecording);

                if ((dirtyFlags & 0x410L) != 0) {
                    if(inRecording) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read InRecording ? @drawable/bg_record_pressed : null
                    recordBtnBg = ((inRecording) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStartRecordBg.getContext(), R.drawable.bg_record_pressed)) : (null));
                    // read InRecording ? android.view.View.VISIBLE : android.view.View.GONE
                    recordTimeVisibility = ((inRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // When GetVoiceRecord is true, the delete and save icons and labels become visible
        // (applied in the 0x420 block below). When it is false or null they are GONE and take no
        // layout space.
        if ((dirtyFlags & 0x420L) != 0) {

                // read GetVoiceRecord
                getVoiceRecord = safeUnbox(mGetVoiceRecord);

                if ((dirtyFlags & 0x420L) != 0) {
                    if(getVoiceRecord) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read GetVoiceRecord ? android.view.View.VISIBLE : android.view.View.GONE
                    recordResultVisibility = ((getVoiceRecord) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // When Playing is true, pbPlay is shown; when it is false or null, pbPlay is GONE.
        if ((dirtyFlags & 0x440L) != 0) {

                // read Playing
                playing = safeUnbox(mPlaying);

                if ((dirtyFlags & 0x440L) != 0) {
                    if(playing) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read Playing ? android.view.View.VISIBLE : android.view.View.GONE
                    playingVisibility = ((playing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // LeftUrl is passed on unchanged. It reaches the title bar only when its bit 0x100 or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x500L) != 0) {
                // read LeftUrl
                leftUrl = mLeftUrl;
        }
        // Each view write below is guarded by the same mask as the block that computed its value,
        // so views whose inputs did not change are not rewritten.
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clProgress, progressBg);
            this.ivPlayVoice.setVisibility(voiceControlsVisibility);
            this.ivResetVoice.setVisibility(voiceControlsVisibility);
            this.tvPlayVoiceState.setVisibility(voiceControlsVisibility);
            this.tvResetVoice.setVisibility(voiceControlsVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.gmsInfoMainTitle.setLeftUrl(leftUrl);
        }
        // One listener is set on the title bar and on seven views, and a null mClick removes all
        // of them. The listener therefore has to tell the clicked views apart from the View it
        // receives.
        if ((dirtyFlags & 0x600L) != 0) {

            this.gmsInfoMainTitle.setTitleClick(mClick);
            this.ivDelete.setOnClickListener(mClick);
            this.ivPlayVoice.setOnClickListener(mClick);
            this.ivResetVoice.setOnClickListener(mClick);
            this.ivSave.setOnClickListener(mClick);
            this.ivStartRecord.setOnClickListener(mClick);
            this.tvPlayVoiceState.setOnClickListener(mClick);
            this.tvResetVoice.setOnClickListener(mClick);
        }
        // No variable feeds the title text, so it is set only on a full refresh (bit 0x400), for
        // example right after construction.
        if ((dirtyFlags & 0x400L) != 0) {

            this.gmsInfoMainTitle.setTitleText(this.getRoot().getResources().getString(R.string.welcome_message_page_title));
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.ivDelete.setVisibility(recordResultVisibility);
            this.ivSave.setVisibility(recordResultVisibility);
            this.tvDelete.setVisibility(recordResultVisibility);
            this.tvSave.setVisibility(recordResultVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSave, saveIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, saveText);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStartRecordBg, recordBtnBg);
            this.tvRecordTime.setVisibility(recordTimeVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.pbPlay.setVisibility(playingVisibility);
        }
        // PlayVoiceState and PlayOrRecordTxt are Strings, not Booleans, so they go to the text
        // views as they are, with no unboxing or default.
        if ((dirtyFlags & 0x402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayVoiceState, mPlayVoiceState);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord, mPlayOrRecordTxt);
        }
        // This runs after the title bar setters above, so the title bar's own pending bindings
        // show the new drawable, listener and title in this same pass.
        executeBindingsOn(gmsInfoMainTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit of this binding is set or if the included title bar has
        // pending bindings of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gmsInfoMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set, not every bit; that one bit is enough because every update
                // block in executeBindings tests it.
                mDirtyFlags = 0x400L;
        }
        // The title bar is invalidated as well, so that a full refresh also covers its views.
        gmsInfoMainTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Handles changes reported by the title bar. Field id 0 sets bit 0x1 and returns true to
     * report a change; any other field id is ignored and returns false.
     */
    private boolean onChangeGmsInfoMainTitle(com.galrivio.prime.databinding.TitleBarBinding GmsInfoMainTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that the included title bar follows the same owner
        // as this binding.
        gmsInfoMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled; the constructor passes 1 to the base
        // class as the observed-field count.
        switch (localFieldId) {
            case 0 :
                return onChangeGmsInfoMainTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setPlayVoiceState((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setRetrySave((java.lang.Boolean) variable);
        }
        else if (169 == variableId) {
            setShowWhiteBg((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setInRecording((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setGetVoiceRecord((java.lang.Boolean) variable);
        }
        else if (124 == variableId) {
            setPlaying((java.lang.Boolean) variable);
        }
        else if (122 == variableId) {
            setPlayOrRecordTxt((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its bit under the lock, notify
     * observers with the id that setVariable maps (123 here), then request a rebind. Views change
     * later in executeBindings, not here.
     */
    @Override
    public void setPlayVoiceState(@Nullable java.lang.String PlayVoiceState) {
        this.mPlayVoiceState = PlayVoiceState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setRetrySave(@Nullable java.lang.Boolean RetrySave) {
        this.mRetrySave = RetrySave;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setShowWhiteBg(@Nullable java.lang.Boolean ShowWhiteBg) {
        this.mShowWhiteBg = ShowWhiteBg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setInRecording(@Nullable java.lang.Boolean InRecording) {
        this.mInRecording = InRecording;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setGetVoiceRecord(@Nullable java.lang.Boolean GetVoiceRecord) {
        this.mGetVoiceRecord = GetVoiceRecord;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setPlaying(@Nullable java.lang.Boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setPlayOrRecordTxt(@Nullable java.lang.String PlayOrRecordTxt) {
        this.mPlayOrRecordTxt = PlayOrRecordTxt;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds the 0x600 mask that re-sets all eight listeners.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Slot 0 is the root layout, slot 15 the included title bar and slots 1 to 14 the other views.
     * The 1 passed to super is the number of observed fields, which is the title bar.
     */
    private FragmentWelcomeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.galrivio.prime.widget.CircleProgress) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // The tags that view binding placed on these views are cleared once the views are mapped
        // to fields.
        this.clProgress.setTag(null);
        // Registering the title bar as a contained binding links it to this one, so its changes
        // arrive through onFieldChange as local field 0.
        setContainedBinding(this.gmsInfoMainTitle);
        this.ivDelete.setTag(null);
        this.ivPlayVoice.setTag(null);
        this.ivResetVoice.setTag(null);
        this.ivSave.setTag(null);
        this.ivStartRecord.setTag(null);
        this.ivStartRecordBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pbPlay.setTag(null);
        this.tvDelete.setTag(null);
        this.tvPlayVoiceState.setTag(null);
        this.tvRecord.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvResetVoice.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the first executeBindings
        // fills every view.
        invalidateAll();
    }
}
