/*
 * Drives a screen for recording, previewing, uploading and resetting a welcome voice message. The
 * view model publishes integer and boolean states through LiveData, and the observers turn them
 * into binding flags, icons and label text. The label strings `playOrRecordTxt` and
 * `playVoiceState` also serve as state: click, long-press and pause handlers compare them to
 * string resources to decide whether to start, stop or ignore an action. A long press starts
 * recording and lifting the finger stops it. While recording, elapsed seconds drive a countdown
 * and recording stops on its own at 20. A finished clip can then be previewed, deleted or
 * uploaded.
 */
package com.galrivio.prime.module.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentWelcomeMessageBinding
import com.galrivio.prime.module.view.setting.viewModel.WelcomeMessageViewModel
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.glide.GlideUtil

class WelcomeMessageFragment : BaseFragment<FragmentWelcomeMessageBinding, WelcomeMessageViewModel>(),
        View.OnClickListener {
    override fun getViewModelClass(): Class<WelcomeMessageViewModel> {
        return WelcomeMessageViewModel::class.java
    }


    override fun getLayoutId(): Int = R.layout.fragment_welcome_message

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment has non-null arguments without passing any
         * values.
         */
        fun newInstance(): WelcomeMessageFragment {
            val bundle = Bundle()
            val fragment = WelcomeMessageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set on the first layout pass where the record button has a height, so the progress ring is
     * sized only once.
     */
    private var initCircleProgressLayout = false
    override fun initData() {
        initListener()

        // Shows the full allowance, for example "20s" when `recordMaxTime` is 20, before any
        // recording starts.
        setRecordTime(viewModel.recordMaxTime)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        viewModel.apply {
            // 1 shows loading and 2 shows playing. Any other value, including the 3 posted by the
            // stop paths, restores the play prompt that `onClick` checks before starting playback.
            playOnlineVoiceState.observe(this@WelcomeMessageFragment) {
                when (it) {
                    1 -> {// 加载
                        binding.playVoiceState = ResourcesUtils.getString(R.string.loading)
                    }
                    2 -> {//播放中
                        binding.playVoiceState = ResourcesUtils.getString(R.string.playing)
                    }
                    else -> {//准备播放
                        binding.playVoiceState =
                                ResourcesUtils.getString(R.string.play_welcome_message)
                    }
                }
            }
            // States 1 and 2 both show the stop icon and the "playing" label and differ only in
            // `binding.playing`. State 3 restores the play icon and the listen prompt. Other
            // values leave the views unchanged.
            playLocalVoiceState.observe(this@WelcomeMessageFragment) {
                when (it) {
                    1 -> { // 加载
                        GlideUtil.showResourseImage(R.drawable.btn_record_stop, binding.ivStartRecord)
                        binding.playOrRecordTxt = ResourcesUtils.getString(R.string.playing)
                        binding.playing = false
                    }
                    2 -> {//播放中
                        GlideUtil.showResourseImage(R.drawable.btn_record_stop, binding.ivStartRecord)
                        binding.playOrRecordTxt = ResourcesUtils.getString(R.string.playing)
                        binding.playing = true
                    }
                    3 -> {// 准备播放
                        GlideUtil.showResourseImage(R.drawable.btn_record_play, binding.ivStartRecord)
                        binding.playOrRecordTxt =
                                ResourcesUtils.getString(R.string.click_start_listen_voice)
                        binding.playing = false
                    }
                }
            }
            // 1 means recording, 2 means idle with a reset countdown, and 3 means a finished clip
            // that is ready to preview.
            voiceRecordState.observe(this@WelcomeMessageFragment) {
                when (it) {
                    1 -> {// 录音
                        binding.inRecording = true
                        binding.showWhiteBg = true
                        binding.getVoiceRecord = false
                        binding.retrySave = false
                        binding.playOrRecordTxt = ResourcesUtils.getString(R.string.up_pressed_end_record)
                    }
                    2 -> {// 初始状态
                        binding.inRecording = false
                        binding.showWhiteBg = false
                        binding.getVoiceRecord = false
                        binding.retrySave = false
                        binding.playOrRecordTxt = ResourcesUtils.getString(R.string.long_pressed_start_record)
                        setRecordTime(recordMaxTime)
                    }
                    3 -> { //录音完成
                        // Only state 1 sets the white background, so a state 3 that arrives after
                        // the screen was reset to idle is ignored.
                        if (binding.showWhiteBg == true) {
                            binding.inRecording = false
                            binding.showWhiteBg = true
                            binding.playOrRecordTxt = ResourcesUtils.getString(R.string.click_start_listen_voice)
                            binding.getVoiceRecord = true
                            binding.retrySave = false
                            GlideUtil.showResourseImage(R.drawable.btn_record_play, binding.ivStartRecord)
                        }
                    }
                }
            }
            // On success the screen returns to the idle recording layout. On failure only
            // `retrySave` is raised, so the recorded clip and its buttons stay in place.
            uploadVoiceFileState.observe(this@WelcomeMessageFragment) {
                if (it) {
                    binding.inRecording = false
                    binding.showWhiteBg = false
                    binding.getVoiceRecord = false
                    binding.retrySave = false
                    binding.playing = false
                    binding.playOrRecordTxt = ResourcesUtils.getString(R.string.long_pressed_start_record)
                    setRecordTime(recordMaxTime)
                    GlideUtil.showResourseImage(R.drawable.btn_record_normal, binding.ivStartRecord)
                    return@observe
                }
                binding.retrySave = true
            }
            currentRecordTime.observe(this@WelcomeMessageFragment) {
                // The limit is checked on elapsed seconds. Below it the label counts down: with
                // `recordMaxTime` 20 and 7 elapsed, it shows "13s".
                if (it >= 20) {
                    viewModel.stopVoiceRecord()
                    viewModel.deleteTempFile()
                    voiceRecordState.postValue(3)
                } else {
                    setRecordTime(viewModel.recordMaxTime - it)
                }
            }

            currentPlayTime.observe(this@WelcomeMessageFragment) {
                // Values outside 0..100 are dropped rather than passed to the progress bar.
                if (it in 0..100) {
                    binding.pbPlay.setProgress(it)
                }
            }
        }
        //开始录音长按按钮
        binding.ivStartRecord.setOnLongClickListener {
            // Recording starts only from the idle prompt, so a long press during preview or after
            // a finished recording does nothing. Returning true consumes the long click, so the
            // `iv_start_record` click branch does not run as well.
            if (binding.playOrRecordTxt == ResourcesUtils.getString(R.string.long_pressed_start_record)) {
//            重新展示录音时间，设置初始颜色和大小
                setRecordTime(viewModel.recordMaxTime)
//            直接录音不用清理
                viewModel.startVoiceRecord()
                // Stops any playback of the uploaded message, so it does not overlap the new
                // recording.
                if (binding.playVoiceState != ResourcesUtils.getString(R.string.play_welcome_message)) {
                    viewModel.stopPlayVoice()
                    binding.playVoiceState = ResourcesUtils.getString(R.string.play_welcome_message)
                }
            }
            true
        }
        //开始录音触屏操作
        binding.ivStartRecord.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // Counts as too short when a recording is active and the elapsed count is still 0,
                // meaning it was released within the first counted second. This is read before
                // `stopVoiceRecord` runs.
                viewModel.recordTimeTooShort = viewModel.isRecording && viewModel.currentRecordTime.value == 0
                viewModel.stopVoiceRecord()
                if (viewModel.recordTimeTooShort) {
                    viewModel.deleteTempFile()
                    showToast(R.string.record_time_too_short)
                    viewModel.voiceRecordState.postValue(2)
                }
            }
            // Returning false leaves the event to the view, so long-press and click detection
            // still work.
            false
        }

        // Global layout callbacks fire on every layout pass, so the flag limits this to one
        // resize. The ring height follows a 350:438 ratio to the button; for example, a 438 px
        // button gives 350 px and a 219 px button gives 175 px.
        binding.ivStartRecord.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.ivStartRecord.height != 0 && !initCircleProgressLayout) {
                initCircleProgressLayout = true
                val layoutParams = binding.pbPlay.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = (binding.ivStartRecord.height / 438f * 350).toInt()
                binding.pbPlay.layoutParams = layoutParams
            }
        }

    }

    /**
     * These starting flags and labels match what `voiceRecordState` 2 sets, so the string
     * comparisons in the handlers start from the idle prompts.
     */
    override fun initView() {
        binding.apply {
            leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
            click = this@WelcomeMessageFragment
            showWhiteBg = false
            retrySave = false
            inRecording = false
            getVoiceRecord = false
            playOrRecordTxt = ResourcesUtils.getString(R.string.long_pressed_start_record)
            playVoiceState = ResourcesUtils.getString(R.string.play_welcome_message)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
//                播放或停止试听已上传的欢迎语
            R.id.iv_play_voice, R.id.tv_play_voice_state -> {
                // The current label decides the action: the idle prompt means start, and any other
                // text means stop and post 3 to restore the prompt.
                if (binding.playVoiceState == ResourcesUtils.getString(R.string.play_welcome_message)) {
                    viewModel.playOnlineGreetMessage()
                } else {
                    viewModel.stopPlayVoice()
                    viewModel.playOnlineVoiceState.postValue(3)
                }
            }
//                    恢复默认欢迎语
            R.id.iv_reset_voice, R.id.tv_reset_voice -> {
                // Stops online playback and resets its label before asking the view model to
                // restore the default message.
                if (binding.playVoiceState != ResourcesUtils.getString(R.string.play_welcome_message)) {
                    viewModel.stopPlayVoice()
                    binding.playVoiceState = ResourcesUtils.getString(R.string.play_welcome_message)
                }
                viewModel.resetGreetVoice(mContext)
            }

            R.id.iv_start_record -> {
                // A tap acts only in preview states. From the idle prompt it does nothing, because
                // recording needs a long press.
                if (binding.playOrRecordTxt == ResourcesUtils.getString(R.string.click_start_listen_voice)) {
//                        点击开始试听
                    viewModel.playLocalGreetMessage()
                } else if (binding.playOrRecordTxt == ResourcesUtils.getString(R.string.playing)) {
//                        正在播放的录音 点击则停止播放
                    viewModel.stopPlayVoice()
                    viewModel.playLocalVoiceState.postValue(3)
                }
            }

//                重录录音，取消地方保存的文件
            R.id.iv_delete -> {
                // The local clip is removed only if a recording finished. The views return to idle
                // either way.
                if (binding.getVoiceRecord == true) {
                    viewModel.removeLocalVoice()
                }
                binding.inRecording = false
                binding.showWhiteBg = false
                binding.getVoiceRecord = false
                binding.retrySave = false
                binding.playing = false
                binding.playOrRecordTxt = ResourcesUtils.getString(R.string.long_pressed_start_record)
                GlideUtil.showResourseImage(R.drawable.btn_record_normal, binding.ivStartRecord)
            }

            R.id.iv_save -> {
                // If a preview is playing, its label and icon are returned to the listen state
                // before the upload starts.
                if (binding.playOrRecordTxt == ResourcesUtils.getString(R.string.playing)) {
                    viewModel.playLocalVoiceState.postValue(3)
                }
//                    上传文件
                viewModel.uploadVoiceFile()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Passes true, so the pause work runs whether or not the reset dialog exists.
        pauseWork(true)
    }

    /**
     * With the default false, work runs only when `resetVoiceDialog` is null. Each playback label
     * that is not idle is then set back through its state LiveData.
     */
    fun pauseWork(needPauseTask: Boolean = false) {
        if (needPauseTask || viewModel.resetVoiceDialog == null) {
            viewModel.onPause()
            if (binding.playOrRecordTxt == ResourcesUtils.getString(R.string.playing)) {
                viewModel.playLocalVoiceState.postValue(3)
            }
            if (binding.playVoiceState != ResourcesUtils.getString(R.string.play_welcome_message)) {
                viewModel.playOnlineVoiceState.postValue(3)
            }
        }
    }

    /**
     * Draws the number at 120sp in the dark color and the "s" suffix at 30sp in the grey color.
     * For example, 13 gives "13s", with the number on characters 0 to 2 and the suffix on 2 to 3.
     * For 5, the number covers 0 to 1.
     */
    private fun setRecordTime(@IntRange(from = 0, to = 20) seconds: Int) {
        val textTime = "${seconds}s"
        val secondsLength = seconds.toString().length
        val fullLength = textTime.length
        val builder = SpannableString(textTime).apply {
            setSpan(AbsoluteSizeSpan(DeviceUtil.sp2px(120f)), 0, secondsLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(resources.getColor(R.color.colorFF2F3640)), 0, secondsLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(DeviceUtil.sp2px(30f)), secondsLength, fullLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(resources.getColor(R.color.colorFFABADB1)), secondsLength, fullLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.tvRecordTime.text = builder
    }
}
