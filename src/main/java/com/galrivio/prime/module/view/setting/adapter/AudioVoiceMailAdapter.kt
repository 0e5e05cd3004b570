/*
 * Lists audio recordings and plays one at a time, inline in its row, through a single ExoPlayer
 * kept in the companion object and shared by every adapter instance. Tapping a row records it as
 * playPosition, swaps it to its player layout and calls playAudio, which prepares the media and
 * starts playback once the player is ready. startProgress then polls the player every 100 ms and
 * writes the position into the binding that localBinding holds for playPosition. Pause, resume,
 * seek, stop and delete all change the player, the polling job and playPosition together, and
 * rebind rows so only the playing row stays expanded.
 */
package com.galrivio.prime.module.view.setting.adapter

import android.app.Activity
import android.view.View
import android.widget.SeekBar
import androidx.core.net.toFile
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.databinding.ItemAudioRecordBinding
import com.galrivio.prime.module.bean.AudioRecordBean
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.TimeUtils
import com.galrivio.prime.utils.formatMessageListTime
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.adapter.BaseBindingAdapter
import com.galrivio.prime.widget.followfingermenu.FollowFingerMenu
import com.galrivio.prime.widget.followfingermenu.MyFollowFingerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class AudioVoiceMailAdapter : BaseBindingAdapter<AudioRecordBean, ItemAudioRecordBinding>() {

    companion object {
        /**
         * Lazily built in playAudio and set back to null in stopPlay, so the next playAudio builds
         * a fresh player.
         */
        var mediaPlayer: ExoPlayer? = null //播放器

        /**
         * The one listener attached to the shared player; playAudio removes it before adding a new
         * one, so events from an earlier item never reach a row.
         */
        private var playerListener: Player.Listener? = null
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_audio_record
    }

    /**
     * Position of the expanded, playing row, or -1 when no row is playing.
     */
    var playPosition: Int = -1
    private var lastPlayPosition: Int = -1

    private var dialog: CommonDialog? = null

    private var isRun = false

    private var progressTask: Job? = null

    /**
     * Maps adapter position to the binding currently showing it, so the progress loop can find the
     * playing row's views.
     */
    var localBinding = mutableMapOf<Int, ItemAudioRecordBinding?>()


    /**
     * range is a start offset in seconds; it is turned into milliseconds before seeking, so range
     * 5 seeks to 5000 ms.
     */
    private fun playAudio(item: AudioRecordBean, binding: ItemAudioRecordBinding, range: Int) {
        if (mediaPlayer == null) {
            mediaPlayer = ExoPlayer.Builder(binding.root.context).build()
        }

        mediaPlayer?.let {
            val audioUrl = item.uri
            if (audioUrl != null) {
                it.setMediaItem(MediaItem.fromUri(audioUrl))
            } else {
                LogTools.w("audioUrl uri is null")
                return
            }
            // Without this removal, each call would add another listener to the shared player.
            playerListener?.let { old -> it.removeListener(old) }
            playerListener = object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            //更新UI，设置播放时长，设置进度，开启进度
                            val second = it.duration
                            binding.ivPlayRecord.isSelected = true
                            //seekbar最大进度值
                            binding.seekbarAudio.max = item.duration
                            //当前进度
                            binding.seekbarAudio.progress = 0
                            binding.tvPlayProgress.text =
                                TimeUtils.formatProgress(0)
                            if (range > 0) {
                                it.seekTo(range.toLong() * 1000)
                            }
                            it.play()
                            LogTools.w("播放语音成功")
                            startProgress()
                        }

                        Player.STATE_ENDED -> {
                            //播放结束，修改播放按钮状态
                            binding.ivPlayRecord.isSelected = false
                        }
                    }
                }
            }
            it.addListener(playerListener!!)
            it.prepare() // 准备播放
        }
    }

    /**
     * 更新播放进度
     */
    fun startProgress() {
        // Cancelling first keeps only one polling loop running when play, resume and seek each
        // start one.
        progressTask?.cancel()
        progressTask = GlobalScope.launch {
            isRun = true
            // The loop ends when the job is cancelled, since delay is a cancellation point, or
            // when isRun is set to false.
            while (isRun) {
                withContext(Dispatchers.Main) {
                    val p = mediaPlayer?.currentPosition
                    // A position of 12345 ms is shown as progress 12; if the playing row has no
                    // bound view, the safe calls write nothing.
                    localBinding[playPosition]?.seekbarAudio?.progress =
                        (p ?: 0).div(1000).toInt()
                    localBinding[playPosition]?.tvPlayProgress?.text =
                        TimeUtils.formatProgress(
                            (p ?: 0).div(1000).toInt()
                        )
                }
                delay(100) //隔多久更新一次
            }
        }
    }


    /**
     * 继续播放
     */
    fun continuePlay() {
        mediaPlayer?.play()
        startProgress()
    }

    /**
     * 暂停播放
     */
    fun pausePlay() {
        mediaPlayer?.pause()
        progressTask?.cancel()
    }

    /**
     * 结束播放
     */
    fun stopPlay() {
        // Release frees the player; the loop's flag is cleared only when a progress job has
        // existed.
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            progressTask?.let {
                it.cancel()
                isRun = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindItem(binding: ItemAudioRecordBinding?, item: AudioRecordBean, position: Int) {
        // A recycled binding may still be stored under an older position, so removing it keeps
        // progress updates from landing in a row now showing a different item.
        localBinding.entries.removeAll { it.value === binding }
        localBinding[position] = binding
        val item: AudioRecordBean = getItem(position)
        binding?.apply {
            // The expanded state follows playPosition, so a rebind after notifyItemChanged
            // collapses a row that has stopped being the playing one.
            if (playPosition == position) {
                //显示播放本段
                clNormal.visibility = View.GONE
                clPlay.visibility = View.VISIBLE
            } else {
                clNormal.visibility = View.VISIBLE
                clPlay.visibility = View.GONE
            }
            //录音名称
            tvRecordName.text = PhoneUtils.getDisplayName(item.name)
            //消息时间
            tvRecordTime.text = formatMessageListTime(item.time.toString())
            //时长
            tvRecordDuration.text = TimeUtils.formatDuration(item.duration)
            //进度条时长
            tvPlayProgress.text = TimeUtils.formatProgress(0)
            //播放、暂停
            ivPlayRecord.setOnClickListener {
                if (binding.ivPlayRecord.isSelected) {
                    binding.ivPlayRecord.isSelected = false
                    pausePlay()
                } else {
                    binding.ivPlayRecord.isSelected = true
                    //播放完毕，再次进入，要重头播放 , 播放过程中，需要继续播放。
                    if (binding.seekbarAudio.progress == binding.seekbarAudio.max) {
                        playAudio(item, binding, 0)
                    } else {
                        continuePlay()
                    }
                }
            }
            //停止
            ivStopPlay.setOnClickListener {
                // Clearing playPosition before stopping keeps later rebinds from expanding this
                // row again.
                playPosition = -1
                stopPlay()
                clNormal.visibility = View.VISIBLE
                clPlay.visibility = View.GONE
            }
            //控制播放进度
            seekbarAudio.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                // Stopping the polling while the thumb is dragged keeps the loop from moving it
                // back under the finger.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    //停止进度更新
                    progressTask?.cancel()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    //拖动结束，跳转到对应进度
                    val range = seekBar?.progress ?: 0
                    // The seekbar value is in seconds, so progress 30 seeks to 30000 ms.
                    mediaPlayer?.seekTo(range.toLong() * 1000)
                    binding.tvPlayProgress.text =
                        TimeUtils.formatProgress(range)
                    startProgress()
                }
            })
            root.setOnClickListener {
                // Only a collapsed row reacts; taps on an expanded row are left to its own
                // buttons.
                if (binding.clNormal.visibility == View.VISIBLE) {
                    binding.clPlay.visibility = View.VISIBLE
                    binding.clNormal.visibility = View.GONE
                    // The previous playPosition is kept so that row can be rebound, which
                    // collapses it now that another row plays.
                    lastPlayPosition = playPosition
                    playPosition = position
                    //播放
                    playAudio(item, binding, 0)
                    if (lastPlayPosition >= 0) {
                        notifyItemChanged(lastPlayPosition)
                    }
                }
            }
            // Returning true consumes the long press, so the row's click handler does not also
            // fire.
            root.setOnLongClickListener {
                //长按显示弹窗
                val menu = FollowFingerMenu(AppManager.appManager.topActivity)
                val myItem = MyFollowFingerItem()
                myItem.item = ResourcesUtils.getString(R.string.delete_msg_item_pop)
                myItem.type = "ITEM_TYPE_DELETE"
                menu.items(listOf(myItem))
                menu.setOnItemClickListener { view, index ->
                    val context = AppManager.appManager.topActivity!!
                    showDelMsgConfirm(context, item)
                    menu.dismiss()
                }
                // Reads the menu's position from the top activity, which is cast to BaseActivity
                // for its point field.
                menu.show((AppManager.appManager.topActivity as BaseActivity<*, *>).point)
                true
            }
        }
    }


    /** Deletes the item's local file. androidx toFile accepts only file-scheme uris and throws for any other scheme. */
    protected open fun deleteLocal(item: AudioRecordBean) {
        item.uri?.toFile()?.let {
            if (it.exists()) {
                it.delete()
            }
        }
    }

    fun showDelMsgConfirm(context: Activity, item: AudioRecordBean) {
        // Returns early while a delete dialog is already showing, so repeated long presses do not
        // stack dialogs.
        if (dialog != null && dialog?.isShowing() == true) {
            return
        }
        val dialog1 = CommonDialog(context, true)
        dialog = dialog1
        dialog1.setTitle(ResourcesUtils.getString(R.string.delete_msg))
        dialog1.setContent(ResourcesUtils.getString(R.string.cannot_retrieve_msg_desc))
        dialog1.setLeftTextAndListener(ResourcesUtils.getString(R.string.cancel)) {
            dialog1.dismiss()
        }
        dialog1.setRightTextColor(R.color.colorF10000)
        dialog1.setRightTextAndListener(
            ResourcesUtils.getString(R.string.delete)
        ) {
            dialog1.dismiss()
            // The index is taken before removal, because afterwards the item is no longer in the
            // list.
            val removedIndex = items.indexOf(item)
            items.remove(item)
            if (removedIndex == playPosition) {
                playPosition = -1
                stopPlay()
            } else if (removedIndex in 0 until playPosition) {
                playPosition--
            }
            //需要删除本地的语音
            deleteLocal(item)
            // A full rebind refreshes every row, and onBindItem refills localBinding with the new
            // positions.
            notifyDataSetChanged()
        }.show()
    }
}
