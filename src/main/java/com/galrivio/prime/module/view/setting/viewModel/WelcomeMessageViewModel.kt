/*
 * Records a greeting from the microphone as raw 16 kHz mono 16-bit PCM in a cache file, turns it
 * into WAV when recording stops, and lets the user play, upload or discard it, or download and
 * play the greeting stored on the server. Recording runs on its own thread, which keeps reading
 * while isRecording is true, and a one-second RxJava timer publishes the elapsed seconds. Playback
 * uses one shared MediaPlayer, and a 100 ms timer publishes progress as a percentage. Every state
 * reaches the screen through the LiveData codes. stopPlayVoice tears down playback and any pending
 * download, and play, removeLocalVoice, uploadVoiceFile and onPause all call it first.
 */
package com.galrivio.prime.module.view.setting.viewModel

import android.Manifest
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import androidx.lifecycle.MutableLiveData
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestFile2BodyPart
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.WAVUtil
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.CommonDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The voicemail greeting of the family: record it (PCM, kept as WAV), listen to it, upload it
 * (setting/UploadGreeting), play the one online (RetrieveGreeting) and reset it to the default
 * (setting/DeleteGreeting).
 */
class WelcomeMessageViewModel : BaseViewModel() {

    /** 1 loading, 2 playing, 3 ready */
    val playOnlineVoiceState = MutableLiveData<Int>()
    /** 1 loading, 2 playing, 3 ready */
    val playLocalVoiceState = MutableLiveData<Int>()
    /** 1 recording, 2 initial, 3 recorded */
    val voiceRecordState = MutableLiveData<Int>()
    /**
     * Set to true after an upload succeeded and the local WAV was deleted, and to false after
     * either failure callback.
     */
    val uploadVoiceFileState = MutableLiveData<Boolean>()
    /** seconds recorded so far */
    val currentRecordTime = MutableLiveData<Int>()
    /** play progress, 0..100 */
    val currentPlayTime = MutableLiveData<Int>()

    val recordMaxTime = 20
    /**
     * Reset to false at each start. If it is true when stopVoiceRecord runs, voiceRecordState
     * keeps its value 1 instead of moving to 3.
     */
    var recordTimeTooShort = false
    /**
     * Written on the main thread but read by the recording thread's loop and by the timer's
     * takeWhile on a scheduler thread, so the write must be visible to both for the loop to end.
     */
    @Volatile
    var isRecording = false
    var resetVoiceDialog: CommonDialog? = null

    /**
     * The directory is created once, on first use. The three files have fixed names, so each new
     * recording or download overwrites the previous one.
     */
    private val dir: File by lazy { File(BaseApplication.context.cacheDir, "greeting").apply { mkdirs() } }
    private val pcmFile get() = File(dir, "greeting.pcm")
    private val wavFile get() = File(dir, "greeting.wav")
    private val onlineFile get() = File(dir, "greeting_online.wav")

    /**
     * The recorder and its thread exist only between startVoiceRecord and stopVoiceRecord. The
     * player and its timer exist only between play and stopPlayVoice.
     */
    private var audioRecord: AudioRecord? = null
    private var recordThread: Thread? = null
    private var recordTimer: Disposable? = null
    private var playTimer: Disposable? = null
    private var mediaPlayer: MediaPlayer? = null
    private var greetCall: Call<ResponseBody>? = null

    fun startVoiceRecord() {
        // Without the permission, only the request dialog is shown. Nothing starts, so the user
        // must tap record again after granting it.
        if (!PermissionUtil.isGranted(Manifest.permission.RECORD_AUDIO)) {
            PermissionUtil.showPermissionDialog(title = R.string.allow_to_access_to_record,
                content = R.string.access_to_record_permission_content_desc, permissions = arrayOf(Manifest.permission.RECORD_AUDIO))
            return
        }
        // The read buffer at 114 is at least 1024 bytes. For example, a 640-byte minimum still
        // reads 1024 bytes, or 512 samples, which is 32 ms at 16 kHz.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val recorder = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize).apply {
                // If startRecording throws, the recorder is released before the exception is
                // rethrown. The outer catch then logs it and returns without changing any state.
                try {
                    startRecording()
                } catch (e: Exception) {
                    release()
                    throw e
                }
            }
        } catch (e: Exception) {
            LogTools.e("录音初始化失败", e.message)
            return
        }
        // isRecording must be true before the thread starts, or its loop would exit at once and
        // write an empty file.
        audioRecord = recorder
        recordTimeTooShort = false
        isRecording = true
        currentRecordTime.value = 0
        voiceRecordState.value = 1
        recordThread = Thread {
            val buffer = ByteArray(bufferSize.coerceAtLeast(1024))
            // Opening the stream truncates any earlier PCM. The file is closed once the loop sees
            // isRecording false and the blocking read in progress returns.
            FileOutputStream(pcmFile).use { out ->
                while (isRecording) {
                    val read = recorder.read(buffer, 0, buffer.size)
                    if (read > 0) out.write(buffer, 0, read)
                }
            }
        }.apply { start() }
        // Ticks start at 0, so it + 1 shows 1 after the first second. takeWhile ends the stream on
        // the first tick after stopping, and observeOn is needed because value may only be set on
        // the main thread.
        recordTimer = Observable.interval(1, TimeUnit.SECONDS)
            .takeWhile { isRecording }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { currentRecordTime.value = (it + 1).toInt() }
    }

    /** Ends a running recording and keeps it as WAV; a recording that was long enough becomes state 3. */
    fun stopVoiceRecord() {
        if (!isRecording) return
        // Clearing the flag lets the thread's loop end. join then waits at most one second for the
        // PCM file to be closed before it is converted.
        isRecording = false
        recordTimer?.dispose()
        recordThread?.join(1000)
        // A failure in stop is only logged, and release still runs, so the native recorder is
        // freed either way.
        audioRecord?.run {
            try {
                stop()
            } catch (e: Exception) {
                LogTools.e("停止录音失败", e.message)
            }
            release()
        }
        audioRecord = null
        // The rate, channel count and bit depth written into the WAV header must match the
        // recorder settings at 96, or the greeting would play at the wrong speed.
        WAVUtil.convertPcm2Wav(pcmFile.absolutePath, wavFile.absolutePath, SAMPLE_RATE, 1, 16)
        if (!recordTimeTooShort) {
            voiceRecordState.value = 3
        }
    }

    /** Removes the raw PCM file of the last recording. */
    fun deleteTempFile() {
        // Only the raw PCM is deleted. The WAV stays for playback and upload.
        pcmFile.delete()
    }

    fun removeLocalVoice() {
        // Playback is stopped before the WAV is deleted, and state 2 returns the screen to its
        // initial, unrecorded state.
        stopPlayVoice()
        wavFile.delete()
        voiceRecordState.value = 2
    }

    fun playLocalGreetMessage() {
        // Does nothing until a recording has been stopped and converted.
        if (!wavFile.exists()) return
        playLocalVoiceState.value = 1
        play(wavFile, playLocalVoiceState)
    }

    fun playOnlineGreetMessage() {
        playOnlineVoiceState.value = 1
        // m_id is added to a new map built from the base parameters.
        val map = HashMap(RetrofitHelper.getBaseMapParams())
        map["m_id"] = Constant.M_ID
        // The call is kept so that stopPlayVoice can cancel a download that is still in progress.
        greetCall = RetrofitHelper.service.getGreetMessage(map)
        greetCall?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                // A non-2xx reply or an empty body shows a failure toast and returns the state to
                // 3 (ready).
                if (!response.isSuccessful || body == null) {
                    showToast(R.string.Operation_failure)
                    playOnlineVoiceState.postValue(3)
                    return
                }
                onlineFile.writeBytes(body.bytes())
                // The state may have been reset while loading; then nothing is played.
                if (playOnlineVoiceState.value == 1) {
                    play(onlineFile, playOnlineVoiceState)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Cancelling the call through stopPlayVoice also lands here, but with isCanceled
                // true, so no toast is shown and only the state returns to 3.
                if (!call.isCanceled) showToast(R.string.Operation_failure)
                playOnlineVoiceState.postValue(3)
            }
        })
    }

    private fun play(file: File, state: MutableLiveData<Int>) {
        // Clearing the old player first keeps at most one MediaPlayer and one progress timer
        // alive. Any state still at 2 is reset to 3.
        stopPlayVoice()
        try {
            val player = MediaPlayer()
            mediaPlayer = player
            player.setDataSource(file.absolutePath)
            // Returning true marks every info event as handled.
            player.setOnInfoListener { _, _, _ -> true }
            // stopPlayVoice posts 0 for the progress, and the 100 posted after it replaces that
            // value, so the bar ends full.
            player.setOnCompletionListener {
                stopPlayVoice()
                currentPlayTime.postValue(100)
                state.postValue(3)
            }
            // prepare runs synchronously. A file that cannot be read throws here, and the catch
            // releases the player and returns the state to 3.
            player.prepare()
            player.start()
            state.postValue(2)
            // The timer is disposed in stopPlayVoice. Each tick reads the position on the main
            // thread.
            playTimer = Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { acceptPlayTimerTick() }
        } catch (e: Exception) {
            LogTools.e("播放欢迎语失败", e.message)
            stopPlayVoice()
            state.postValue(3)
        }
    }

    private fun acceptPlayTimerTick() {
        val player = mediaPlayer ?: return
        val duration = player.duration
        // Multiplying before dividing keeps the integer result: a position of 4500 ms in a 9000 ms
        // file gives 450000 / 9000 = 50. The duration > 0 check avoids dividing by zero or by a
        // negative duration.
        if (duration > 0) currentPlayTime.value = player.currentPosition * 100 / duration
    }

    fun stopPlayVoice() {
        // This also cancels a pending download. States still at 1 (loading) are left as they are
        // here; a cancelled download moves to 3 through onFailure.
        greetCall?.cancel()
        greetCall = null
        playTimer?.dispose()
        mediaPlayer?.run {
            try {
                stop()
            } catch (e: Exception) {
                LogTools.e("停止播放失败", e.message)
            }
            release()
        }
        mediaPlayer = null
        // postValue is used so the method can run on any thread.
        currentPlayTime.postValue(0)
        if (playLocalVoiceState.value == 2) playLocalVoiceState.postValue(3)
        if (playOnlineVoiceState.value == 2) playOnlineVoiceState.postValue(3)
    }

    fun uploadVoiceFile() {
        stopPlayVoice()
        // The WAV is deleted only on success, so the user can retry after a failure. It is sent as
        // an audio/wav part named "file".
        if (!wavFile.exists()) return
        LoadingDialog.showLoadingDialog()
        val map = HashMap<String, Any>(RetrofitHelper.getBaseMapParams())
        map["m_id"] = Constant.M_ID
        // The second and third callbacks handle failures in exactly the same way: they close the
        // loader, show a toast and report false.
        RetrofitHelper.service.uploadGreetMessage(map, requestFile2BodyPart(wavFile, "audio/wav", "file")).requestCallBack({
            LoadingDialog.closeLoadingDialog()
            wavFile.delete()
            uploadVoiceFileState.value = true
        }, {
            LoadingDialog.closeLoadingDialog()
            showToast(R.string.Operation_failure)
            uploadVoiceFileState.value = false
        }, {
            LoadingDialog.closeLoadingDialog()
            showToast(R.string.Operation_failure)
            uploadVoiceFileState.value = false
        })
    }

    /** Asks first; on confirm the family's greeting goes back to the default one. */
    fun resetGreetVoice(context: Context) {
        // The dialog is kept in resetVoiceDialog. Both cancel and confirm dismiss it and clear the
        // field.
        val dialog = CommonDialog(context, true)
        resetVoiceDialog = dialog
        dialog.setTitle(ResourcesUtils.getString(R.string.reset_welcome_message))
            .setContent(ResourcesUtils.getString(R.string.reset_welcome_message_content))
            .setLeftTextAndListener(ResourcesUtils.getString(R.string.cancel)) { cancelResetGreetVoice(dialog) }
            .setRightTextAndListener(ResourcesUtils.getString(R.string.make_sure)) {
                // The dialog is closed before the request is sent. No loading dialog is shown, the
                // result appears only as a toast, and local files and states are not touched.
                cancelResetGreetVoice(dialog)
                val map = HashMap<String, Any>(RetrofitHelper.getBaseMapParams())
                map["m_id"] = Constant.M_ID
                RetrofitHelper.service.resetGreetMessage(map).requestCallBack({
                    showToast(R.string.reset_welcome_message_success)
                }, {
                    showToast(R.string.Operation_failure)
                }, {
                    showToast(R.string.Operation_failure)
                })
            }
            .show()
    }

    private fun cancelResetGreetVoice(dialog: CommonDialog) {
        dialog.dismiss()
        resetVoiceDialog = null
    }

    /**
     * A recording that is still running is stopped and its PCM deleted. The WAV made by
     * stopVoiceRecord stays, and the state may become 3.
     */
    fun onPause() {
        stopPlayVoice()
        if (isRecording) {
            stopVoiceRecord()
            deleteTempFile()
        }
    }

    /**
     * The same cleanup as on pause, so neither the recorder nor the player outlives the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        onPause()
    }

    companion object {
        /**
         * Used by both the AudioRecord and the WAV header.
         */
        private const val SAMPLE_RATE = 16000
    }
}
