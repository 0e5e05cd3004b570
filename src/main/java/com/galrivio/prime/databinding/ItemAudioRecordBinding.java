/*
 * Gives typed access to the nine views of item_audio_record, split between two ConstraintLayouts.
 * It declares no bindable variables, so the binding holds only view references. Callers set text,
 * visibility, the seek bar and clicks directly. The inflate and bind methods resolve
 * item_audio_record with DataBindingUtil's default component.
 */
package com.galrivio.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.R;

/**
 * Binding for item_audio_record (the binding compiler's output, absent from the first commit):
 * the voice-mail / call-recording row of AudioVoiceMailAdapter and AudioRecordAdapter: a collapsed part (name, time, duration) and a playing part (play/pause, stop, seek bar, progress).
 */
public abstract class ItemAudioRecordBinding extends ViewDataBinding {
    /**
     * clNormal and clPlay are plain view references; nothing in this binding switches between
     * them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNormal;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPlay;
    @NonNull
    public final android.widget.TextView tvRecordName;
    @NonNull
    public final android.widget.TextView tvRecordTime;
    @NonNull
    public final android.widget.TextView tvRecordDuration;
    @NonNull
    public final android.widget.ImageView ivPlayRecord;
    @NonNull
    public final android.widget.ImageView ivStopPlay;
    /**
     * The binding attaches no listener and sets no range or progress; all of that is the caller's.
     */
    @NonNull
    public final android.widget.SeekBar seekbarAudio;
    @NonNull
    public final android.widget.TextView tvPlayProgress;


    protected ItemAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clNormal, androidx.constraintlayout.widget.ConstraintLayout clPlay, android.widget.TextView tvRecordName, android.widget.TextView tvRecordTime, android.widget.TextView tvRecordDuration, android.widget.ImageView ivPlayRecord, android.widget.ImageView ivStopPlay, android.widget.SeekBar seekbarAudio, android.widget.TextView tvPlayProgress) {
        // With no variables, the views are all this class stores beyond the base state.
        super(_bindingComponent, _root, _localFieldCount);
        this.clNormal = clNormal;
        this.clPlay = clPlay;
        this.tvRecordName = tvRecordName;
        this.tvRecordTime = tvRecordTime;
        this.tvRecordDuration = tvRecordDuration;
        this.ivPlayRecord = ivPlayRecord;
        this.ivStopPlay = ivStopPlay;
        this.seekbarAudio = seekbarAudio;
        this.tvPlayProgress = tvPlayProgress;
    }

    @NonNull
    public static ItemAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root, which must then be non-null.
        return ViewDataBinding.<ItemAudioRecordBinding>inflateInternal(inflater, R.layout.item_audio_record, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // view.
        return inflate(inflater, null, false);
    }

    public static ItemAudioRecordBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_audio_record.
        return (ItemAudioRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_audio_record);
    }
}
