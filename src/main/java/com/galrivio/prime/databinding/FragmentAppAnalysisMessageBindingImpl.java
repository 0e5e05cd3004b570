/*
 * Binds fourteen variables for a diagnostics screen onto a ConstraintLayout root that contains an
 * included title bar. The screen has rows for call line, push state, upload and download speed,
 * call volume, phone line, and five permissions; each row shows text, a text color and, for some
 * rows, an icon. Each setter stores its value, sets one bit in mDirtyFlags, reports the change and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock and
 * recomputes only the rows whose bit, or the 0x8000 full-refresh bit, is set. It then writes those
 * rows to their views and finishes by running the title bar's own bindings.
 */
package com.galrivio.prime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrivio.prime.R;

public class FragmentAppAnalysisMessageBindingImpl extends FragmentAppAnalysisMessageBinding {

    /**
     * Records one included layout so that mapBindings can build the title bar's binding in its
     * slot instead of returning a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total number of view slots, indices 0 to 37, and matches the count the public
        // constructor passes to mapBindings. Slot 29 holds the include and slots 30 to 37 hold the
        // id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // Under slot 0, the root, an include tagged "title_bar" is placed into slot 29 using
        // R.layout.title_bar, which is why the private constructor can cast bindings[29] to
        // TitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {29},
            new int[] {com.galrivio.prime.R.layout.title_bar});
        // Views reached through an id rather than a tag: each id maps to one slot. For example,
        // R.id.cl_state fills bindings[30], the first view passed to super, and R.id.tv_call_tips
        // fills bindings[31].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_state, 30);
        sViewsWithIds.put(R.id.tv_call_tips, 31);
        sViewsWithIds.put(R.id.view_line1, 32);
        sViewsWithIds.put(R.id.tv_other_tips, 33);
        sViewsWithIds.put(R.id.view_line2, 34);
        sViewsWithIds.put(R.id.view_line3, 35);
        sViewsWithIds.put(R.id.tv_phone_other_tips, 36);
        sViewsWithIds.put(R.id.tv_phone_choose_desc_tips, 37);
    }
    /**
     * Root ConstraintLayout from slot 0. It gets no bound values and is held only so its tag can
     * be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the root's view tree once through mapBindings, fills an Object[38] from the include
     * and id tables above, then hands that array to the private constructor.
     */
    public FragmentAppAnalysisMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * super receives 1 as the number of locally observed fields; the only one is mainTitle, field
     * 0 in onFieldChange. It then receives each slot cast to its view type, so a slot holding a
     * different type throws ClassCastException here.
     */
    private FragmentAppAnalysisMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.galrivio.prime.databinding.TitleBarBinding) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            );
        // Clears the tags used to locate these views. This runs after super has stored the
        // references, so nothing is lost, and the tags become free for other uses of those views.
        this.ivCallLine.setTag(null);
        this.ivCallVolume.setTag(null);
        this.ivDownloadSpeed.setTag(null);
        this.ivPushState.setTag(null);
        this.ivUploadSpeed.setTag(null);
        // Registers the title bar's binding as a child of this one so it can be observed and
        // rebound together with this binding.
        setContainedBinding(this.mainTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlbumPermission.setTag(null);
        this.tvAlbumPermissionRight.setTag(null);
        this.tvAppNeedPermission.setTag(null);
        this.tvAudioPermission.setTag(null);
        this.tvAudioPermissionRight.setTag(null);
        this.tvCallLine.setTag(null);
        this.tvCallLineValue.setTag(null);
        this.tvCallVolume.setTag(null);
        this.tvCallVolumeValue.setTag(null);
        this.tvCameraPermission.setTag(null);
        this.tvCameraPermissionRight.setTag(null);
        this.tvContactPermission.setTag(null);
        this.tvContactPermissionRight.setTag(null);
        this.tvDownloadSpeed.setTag(null);
        this.tvDownloadSpeedValue.setTag(null);
        this.tvPhoneLineChoose.setTag(null);
        this.tvPhoneLineRight.setTag(null);
        this.tvPushPermission.setTag(null);
        this.tvPushPermissionRight.setTag(null);
        this.tvPushState.setTag(null);
        this.tvPushStateValue.setTag(null);
        this.tvUploadSpeed.setTag(null);
        this.tvUploadSpeedValue.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-refresh bit and
        // schedules the first pass, so every row is filled once before any setter is called.
        invalidateAll();
    }

    /**
     * Assigns, rather than ORs, 0x8000 because every mask tested in executeBindings includes that
     * bit, so it alone forces every block to run. The title bar is invalidated too, so its own
     * values are rebuilt in the same pass.
     */
    @Override
    public void invalidateAll() {
        // The flag write is guarded by the same lock that executeBindings uses to read and clear
        // the flags, so a refresh request cannot fall between those two steps.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        mainTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is pending here or in the title bar. A false result means both
     * bindings already match their variables.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter. An unknown id changes nothing and returns
     * false. A value of the wrong type fails the cast with ClassCastException; for example, id 13
     * expects an Integer, so passing a Boolean throws. A null value passes every cast and reaches
     * the setter as null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setCallLine((java.lang.Boolean) variable);
        }
        else if (120 == variableId) {
            setPhoneLineChooseIndex((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setCameraPermission((java.lang.Boolean) variable);
        }
        else if (126 == variableId) {
            setPushPermission((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setDownloadSpeed((java.lang.Boolean) variable);
        }
        else if (191 == variableId) {
            setUploadSpeed((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setCallVolume((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setContactPermission((java.lang.Boolean) variable);
        }
        else if (93 == variableId) {
            setLineIndexDesc((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setAudioPermission((java.lang.Boolean) variable);
        }
        else if (127 == variableId) {
            setPushState((java.lang.Boolean) variable);
        }
        else if (121 == variableId) {
            setPhotoAlbumPermission((java.lang.Boolean) variable);
        }
        else if (91 == variableId) {
            setLeftUrl((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter repeats this pattern with its own bit. The field is written, one bit is ORed in
     * under the lock, observers are told the variable id, and a rebind is requested. For example,
     * setCallLine(true) sets 0x2, so the next pass reruns only blocks whose mask contains 0x2,
     * that is 0x8002.
     */
    @Override
    public void setCallLine(@Nullable Boolean CallLine) {
        this.mCallLine = CallLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable dispatches on, so property observers of this binding
        // see which variable changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the text color of tvPhoneLineRight. That view's text comes from
     * setLineIndexDesc through a separate bit.
     */
    @Override
    public void setPhoneLineChooseIndex(@Nullable Boolean PhoneLineChooseIndex) {
        this.mPhoneLineChooseIndex = PhoneLineChooseIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Bit 0x8 gates only the block that attaches the listener to every clickable view and the
     * title bar.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCameraPermission(@Nullable Boolean CameraPermission) {
        this.mCameraPermission = CameraPermission;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPushPermission(@Nullable Boolean PushPermission) {
        this.mPushPermission = PushPermission;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setDownloadSpeed(@Nullable Boolean DownloadSpeed) {
        this.mDownloadSpeed = DownloadSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setUploadSpeed(@Nullable Boolean UploadSpeed) {
        this.mUploadSpeed = UploadSpeed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    /**
     * The only Integer variable. Bit 0x100 drives both the volume icon and the percentage text.
     */
    @Override
    public void setCallVolume(@Nullable Integer CallVolume) {
        this.mCallVolume = CallVolume;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setContactPermission(@Nullable Boolean ContactPermission) {
        this.mContactPermission = ContactPermission;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x400 gates only the text written to tvPhoneLineRight. It has no compute block because
     * the string is shown as given.
     */
    @Override
    public void setLineIndexDesc(@Nullable String LineIndexDesc) {
        this.mLineIndexDesc = LineIndexDesc;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setAudioPermission(@Nullable Boolean AudioPermission) {
        this.mAudioPermission = AudioPermission;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPushState(@Nullable Boolean PushState) {
        this.mPushState = PushState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setPhotoAlbumPermission(@Nullable Boolean PhotoAlbumPermission) {
        this.mPhotoAlbumPermission = PhotoAlbumPermission;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is tested only together with 0x8000 (mask 0xc000), and the drawable is passed on
     * to the title bar unchanged.
     */
    @Override
    public void setLeftUrl(@Nullable android.graphics.drawable.Drawable LeftUrl) {
        this.mLeftUrl = LeftUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the title bar so the included layout follows the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar, is observed. Any other id returns false, which asks for
     * no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainTitle((com.galrivio.prime.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A true result tells the base class to schedule a rebind. Bit 0x1 is in no mask tested in
     * executeBindings, so that pass only reaches executeBindingsOn for the title bar. Field ids
     * other than 0 are ignored.
     */
    private boolean onChangeMainTitle(com.galrivio.prime.databinding.TitleBarBinding MainTitle, int fieldId) {
        // field id 0 means every property of the included title bar changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset in one locked step. A setter that runs during this pass
        // sets a fresh bit for the next pass instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every block in this pass uses one consistent
        // value even if a field is reassigned while views are being updated.
        java.lang.Boolean callLine = mCallLine;
        java.lang.Boolean phoneLineChooseIndex = mPhoneLineChooseIndex;
        java.lang.Boolean cameraPermission = mCameraPermission;
        java.lang.Boolean pushPermission = mPushPermission;
        java.lang.Integer callVolume = mCallVolume;
        java.lang.Boolean uploadSpeed = mUploadSpeed;
        java.lang.String lineIndexDesc = mLineIndexDesc;
        java.lang.Boolean downloadSpeed = mDownloadSpeed;
        java.lang.Boolean contactPermission = mContactPermission;
        java.lang.Boolean audioPermission = mAudioPermission;
        java.lang.Boolean photoAlbumPermission = mPhotoAlbumPermission;
        java.lang.Boolean pushState = mPushState;
        android.graphics.drawable.Drawable leftUrl = mLeftUrl;
        android.view.View.OnClickListener click = mClick;

        // These defaults are overwritten when their block runs. Each view write below is guarded
        // by the same mask as its compute block, so a skipped block's default is never written.
        android.graphics.drawable.Drawable callLineDrawable = null;
        java.lang.String callLineText = null;
        int callLineColor = 0;
        int phoneLineRightColor = 0;
        java.lang.String cameraPermissionText = null;
        int cameraPermissionColor = 0;
        java.lang.String pushPermissionText = null;
        int pushPermissionColor = 0;
        java.lang.String downloadSpeedText = null;
        int downloadSpeedColor = 0;
        java.lang.String uploadSpeedText = null;
        int uploadSpeedColor = 0;
        java.lang.String callVolumeText = null;
        android.graphics.drawable.Drawable callVolumeDrawable = null;
        java.lang.String contactPermissionText = null;
        int contactPermissionColor = 0;
        java.lang.String audioPermissionText = null;
        int audioPermissionColor = 0;
        java.lang.String pushStateText = null;
        android.graphics.drawable.Drawable pushStateDrawable = null;
        int pushStateColor = 0;
        java.lang.String photoAlbumPermissionText = null;
        int photoAlbumPermissionColor = 0;

        // safeUnbox turns null into false, so an unset call line shows the poor icon,
        // call_state_abnormal and colorFFFF3241. For example, true gives icon_diagnosis_line,
        // state_good and colorFF24C482.
        if ((dirtyFlags & 0x8002L) != 0) {
                // The icon is loaded through the ImageView's own context and the text and color
                // through the value TextView, so the values follow that view's theme and
                // resources.
                boolean safeCallLine = androidx.databinding.ViewDataBinding.safeUnbox(callLine);
            if((dirtyFlags & 0x8002L) != 0) {
                if(safeCallLine) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 9007199254740992L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 4503599627370496L;
                }
            }

                callLineDrawable = ((safeCallLine) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCallLine.getContext(), R.drawable.icon_diagnosis_line)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCallLine.getContext(), R.drawable.icon_diagnosis_line_poor)));
                callLineText = tvCallLineValue.getResources().getString((safeCallLine) ? R.string.state_good : R.string.call_state_abnormal);
                callLineColor = ((safeCallLine) ? (getColorFromResource(tvCallLineValue, R.color.colorFF24C482)) : (getColorFromResource(tvCallLineValue, R.color.colorFFFF3241)));
            }
        // Only the color of tvPhoneLineRight depends on this flag. True gives colorFF999999, and
        // false or null gives colorFFC909.
        if ((dirtyFlags & 0x8004L) != 0) {
                boolean safePhoneLineChooseIndex = androidx.databinding.ViewDataBinding.safeUnbox(phoneLineChooseIndex);
            if((dirtyFlags & 0x8004L) != 0) {
                if(safePhoneLineChooseIndex) {
                        dirtyFlags |= 36028797018963968L;
                }
                else {
                        dirtyFlags |= 18014398509481984L;
                }
            }

                phoneLineRightColor = ((safePhoneLineChooseIndex) ? (getColorFromResource(tvPhoneLineRight, R.color.colorFF999999)) : (getColorFromResource(tvPhoneLineRight, R.color.colorFFC909)));
            }
        // Same scheme as the contact, audio and album rows: true shows authorized in
        // colorFF999999, while false or null shows error_unauthorized in colorFFC909.
        if ((dirtyFlags & 0x8010L) != 0) {
                boolean safeCameraPermission = androidx.databinding.ViewDataBinding.safeUnbox(cameraPermission);
            if((dirtyFlags & 0x8010L) != 0) {
                if(safeCameraPermission) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 137438953472L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 68719476736L;
                }
            }

                cameraPermissionText = tvCameraPermissionRight.getResources().getString((safeCameraPermission) ? R.string.authorized : R.string.error_unauthorized);
                cameraPermissionColor = getColorFromResource(tvCameraPermissionRight, (safeCameraPermission) ? R.color.colorFF999999 : R.color.colorFFC909);
            }
        // Uses the same color pair as the permission rows but the strings state_normal and
        // state_abnormal instead of authorized and error_unauthorized.
        if ((dirtyFlags & 0x8020L) != 0) {
                boolean safePushPermission = androidx.databinding.ViewDataBinding.safeUnbox(pushPermission);
            if((dirtyFlags & 0x8020L) != 0) {
                if(safePushPermission) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 33554432L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 16777216L;
                }
            }

                pushPermissionText = ((safePushPermission) ? (tvPushPermissionRight.getResources().getString(R.string.state_normal)) : (tvPushPermissionRight.getResources().getString(R.string.state_abnormal)));
                pushPermissionColor = getColorFromResource(tvPushPermissionRight, (safePushPermission) ? R.color.colorFF999999 : R.color.colorFFC909);
            }
        // Text and color only, with good in colorFF24C482 and abnormal in colorFFFF3241.
        // ivDownloadSpeed gets no icon here, only the click listener below.
        if ((dirtyFlags & 0x8040L) != 0) {
                boolean safeDownloadSpeed = androidx.databinding.ViewDataBinding.safeUnbox(downloadSpeed);
            if((dirtyFlags & 0x8040L) != 0) {
                if(safeDownloadSpeed) {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 562949953421312L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 281474976710656L;
                }
            }

                downloadSpeedText = ((safeDownloadSpeed) ? (tvDownloadSpeedValue.getResources().getString(R.string.state_good)) : (tvDownloadSpeedValue.getResources().getString(R.string.state_abnormal)));
                downloadSpeedColor = getColorFromResource(tvDownloadSpeedValue, (safeDownloadSpeed) ? R.color.colorFF24C482 : R.color.colorFFFF3241);
            }
        // Mirrors the download block with the same strings and colors, applied to
        // tvUploadSpeedValue.
        if ((dirtyFlags & 0x8080L) != 0) {
                boolean safeUploadSpeed = androidx.databinding.ViewDataBinding.safeUnbox(uploadSpeed);
            if((dirtyFlags & 0x8080L) != 0) {
                if(safeUploadSpeed) {
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 576460752303423488L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 288230376151711744L;
                }
            }

                uploadSpeedColor = getColorFromResource(tvUploadSpeedValue, (safeUploadSpeed) ? R.color.colorFF24C482 : R.color.colorFFFF3241);
                uploadSpeedText = tvUploadSpeedValue.getResources().getString((safeUploadSpeed) ? R.string.state_good : R.string.state_abnormal);
            }
        // safeUnbox turns a null volume into 0, which counts as low. The text is the number's
        // string plus "%". For example, 72 gives "72%" with icon_diagnosis_volume, 49 gives "49%"
        // with the poor icon, and 50 exactly gets the normal icon. This row sets no text color.
        if ((dirtyFlags & 0x8100L) != 0) {
                int safeCallVolume = androidx.databinding.ViewDataBinding.safeUnbox(callVolume);
                java.lang.String callVolumeString = (callVolume != null) ? callVolume.toString() : null;
                // a volume below 50 is shown as poor
                boolean callVolumeLow = safeCallVolume < 50;
                callVolumeText = callVolumeString + "%";

            if((dirtyFlags & 0x8100L) != 0) {
                if(callVolumeLow) {
                        dirtyFlags |= 2147483648L;
                }
                else {
                        dirtyFlags |= 1073741824L;
                }
            }

                callVolumeDrawable = ((callVolumeLow) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCallVolume.getContext(), R.drawable.icon_diagnosis_volume_poor)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCallVolume.getContext(), R.drawable.icon_diagnosis_volume)));
            }
        // Contact permission follows the same authorized and unauthorized scheme, written to
        // tvContactPermissionRight.
        if ((dirtyFlags & 0x8200L) != 0) {
                boolean safeContactPermission = androidx.databinding.ViewDataBinding.safeUnbox(contactPermission);
            if((dirtyFlags & 0x8200L) != 0) {
                if(safeContactPermission) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 8796093022208L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 4398046511104L;
                }
            }

                contactPermissionColor = ((safeContactPermission) ? (getColorFromResource(tvContactPermissionRight, R.color.colorFF999999)) : (getColorFromResource(tvContactPermissionRight, R.color.colorFFC909)));
                contactPermissionText = tvContactPermissionRight.getResources().getString((safeContactPermission) ? R.string.authorized : R.string.error_unauthorized);
            }
        // Audio permission follows the same scheme, written to tvAudioPermissionRight.
        if ((dirtyFlags & 0x8800L) != 0) {
                boolean safeAudioPermission = androidx.databinding.ViewDataBinding.safeUnbox(audioPermission);
            if((dirtyFlags & 0x8800L) != 0) {
                if(safeAudioPermission) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 144115188075855872L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 72057594037927936L;
                }
            }

                audioPermissionText = tvAudioPermissionRight.getResources().getString((safeAudioPermission) ? R.string.authorized : R.string.error_unauthorized);
                audioPermissionColor = getColorFromResource(tvAudioPermissionRight, (safeAudioPermission) ? R.color.colorFF999999 : R.color.colorFFC909);
            }
        // Push state is one of two rows that sets three outputs: the ivPushState icon plus the
        // text and color of tvPushStateValue. True uses icon_diagnosis_push and state_good; false
        // or null uses the poor icon and state_abnormal.
        if ((dirtyFlags & 0x9000L) != 0) {
                boolean safePushState = androidx.databinding.ViewDataBinding.safeUnbox(pushState);
            if((dirtyFlags & 0x9000L) != 0) {
                if(safePushState) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 140737488355328L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 70368744177664L;
                }
            }

                pushStateColor = getColorFromResource(tvPushStateValue, (safePushState) ? R.color.colorFF24C482 : R.color.colorFFFF3241);
                pushStateDrawable = ((safePushState) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPushState.getContext(), R.drawable.icon_diagnosis_push)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPushState.getContext(), R.drawable.icon_diagnosis_push_poor)));
                pushStateText = tvPushStateValue.getResources().getString((safePushState) ? R.string.state_good : R.string.state_abnormal);
            }
        // Mask 0xa000 is bit 0x2000 (photo album) together with the full-refresh bit 0x8000. The
        // result goes to tvAlbumPermissionRight.
        if ((dirtyFlags & 0xa000L) != 0) {
                boolean safePhotoAlbumPermission = androidx.databinding.ViewDataBinding.safeUnbox(photoAlbumPermission);
            if((dirtyFlags & 0xa000L) != 0) {
                if(safePhotoAlbumPermission) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 549755813888L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 274877906944L;
                }
            }

                photoAlbumPermissionColor = getColorFromResource(tvAlbumPermissionRight, (safePhotoAlbumPermission) ? R.color.colorFF999999 : R.color.colorFFC909);
                photoAlbumPermissionText = tvAlbumPermissionRight.getResources().getString((safePhotoAlbumPermission) ? R.string.authorized : R.string.error_unauthorized);
            }
        // From here the computed values are written. Each guard repeats its compute mask, so a
        // view changes only when its input bit or the full-refresh bit was set.
        if ((dirtyFlags & 0x8002L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCallLine, callLineDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallLineValue, callLineText);
            this.tvCallLineValue.setTextColor(callLineColor);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.tvPhoneLineRight.setTextColor(phoneLineRightColor);
        }
        // Shows lineIndexDesc as given, independent of the color set just above from
        // phoneLineChooseIndex.
        if ((dirtyFlags & 0x8400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneLineRight, lineIndexDesc);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCameraPermissionRight, cameraPermissionText);
            this.tvCameraPermissionRight.setTextColor(cameraPermissionColor);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPushPermissionRight, pushPermissionText);
            this.tvPushPermissionRight.setTextColor(pushPermissionColor);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadSpeedValue, downloadSpeedText);
            this.tvDownloadSpeedValue.setTextColor(downloadSpeedColor);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadSpeedValue, uploadSpeedText);
            this.tvUploadSpeedValue.setTextColor(uploadSpeedColor);
        }
        // Writes the volume icon and text. No color is applied, unlike the other value rows.
        if ((dirtyFlags & 0x8100L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCallVolume, callVolumeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallVolumeValue, callVolumeText);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactPermissionRight, contactPermissionText);
            this.tvContactPermissionRight.setTextColor(contactPermissionColor);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioPermissionRight, audioPermissionText);
            this.tvAudioPermissionRight.setTextColor(audioPermissionColor);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPushState, pushStateDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPushStateValue, pushStateText);
            this.tvPushStateValue.setTextColor(pushStateColor);
        }
        // The title text is set only on a full refresh. No setter sets 0x8000, so it is applied
        // once after construction or after a later invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.mainTitle.setTitleText(getRoot().getResources().getString(R.string.diagnostic_service));
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumPermissionRight, photoAlbumPermissionText);
            this.tvAlbumPermissionRight.setTextColor(photoAlbumPermissionColor);
        }
        // One listener serves the five icons, every label and value view, and the title bar, so
        // the listener must tell its sources apart by the clicked view. Passing null removes the
        // listener from each of these views.
        if ((dirtyFlags & 0x8008L) != 0) {
            this.ivCallLine.setOnClickListener(click);
            this.ivCallVolume.setOnClickListener(click);
            this.ivDownloadSpeed.setOnClickListener(click);
            this.ivPushState.setOnClickListener(click);
            this.ivUploadSpeed.setOnClickListener(click);
            this.mainTitle.setTitleClick(click);
            this.tvAlbumPermission.setOnClickListener(click);
            this.tvAlbumPermissionRight.setOnClickListener(click);
            this.tvAppNeedPermission.setOnClickListener(click);
            this.tvAudioPermission.setOnClickListener(click);
            this.tvAudioPermissionRight.setOnClickListener(click);
            this.tvCallLine.setOnClickListener(click);
            this.tvCallLineValue.setOnClickListener(click);
            this.tvCallVolume.setOnClickListener(click);
            this.tvCallVolumeValue.setOnClickListener(click);
            this.tvCameraPermission.setOnClickListener(click);
            this.tvCameraPermissionRight.setOnClickListener(click);
            this.tvContactPermission.setOnClickListener(click);
            this.tvContactPermissionRight.setOnClickListener(click);
            this.tvDownloadSpeed.setOnClickListener(click);
            this.tvDownloadSpeedValue.setOnClickListener(click);
            this.tvPhoneLineChoose.setOnClickListener(click);
            this.tvPhoneLineRight.setOnClickListener(click);
            this.tvPushPermission.setOnClickListener(click);
            this.tvPushPermissionRight.setOnClickListener(click);
            this.tvPushState.setOnClickListener(click);
            this.tvPushStateValue.setOnClickListener(click);
            this.tvUploadSpeed.setOnClickListener(click);
            this.tvUploadSpeedValue.setOnClickListener(click);
        }
        // Forwards the drawable on the first pass and on every setLeftUrl call.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.mainTitle.setLeftUrl(leftUrl);
        }
        // Runs after the title bar's setters above, so the title text, click handler and left
        // drawable set in this pass apply to the included views right away.
        executeBindingsOn(mainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
