/*
 * Binds a chat-style message list where each row uses one of two layouts, chosen by the item's
 * direction, and plays or downloads voice messages for rows of the other-party layout. The
 * other-party layout's voice click calls startVoice, which stops any current playback and then
 * calls playVoice. playVoice builds a MediaPlayer that streams from the server with signed headers
 * and drives the row view through its loading, playing and stopped states. Downloads go through
 * getVoiceMailFileFromServer, which saves audio responses to a file or reads an error body from
 * other responses. One MediaPlayer and one active row view (messDetailView) are shared state, and
 * stopVoice is the single place that releases both.
 */
package com.galrivio.prime.module.view.message.adapter

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.callback.LoadingClickCallback
import com.galrivio.prime.callback.MediaPlayerPlayListener
import com.galrivio.prime.databinding.ItemMyMessageDetailBinding
import com.galrivio.prime.databinding.ItemOtherMessageDetailBinding
import com.galrivio.prime.module.bean.MessageViewInfoBean
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.httpbean.BaseHttpResult
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.AudioManagerUtils
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.EncryptionUtils
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SDCardUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.glide.GlideUtil
import com.galrivio.prime.utils.imetis.IMetisUtil
import com.galrivio.prime.widget.MessageDetailsItemView
import com.galrivio.prime.widget.adapter.BaseBindingAdapter
import com.galrivio.prime.widget.adapter.ListItemOnclickInte
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Row clicks and failed-loading clicks are passed to itemOnclickInte together with the position
 * and item, and Glide loads are tied to the fragment's lifecycle.
 */
class MessageDetailsAdapter(
    private val fragment: Fragment,
    private val itemOnclickInte: ListItemOnclickInte<MessageViewInfoBean>
) : BaseBindingAdapter<MessageViewInfoBean, ViewDataBinding>() {
    /**
     * View type for rows whose direction is "i"; these rows use the other-party layout and are the
     * only rows that get voice play and download handlers.
     */
    private val ortherType = 1
    /**
     * View type for every other row, including rows whose direction is null.
     */
    private val meType = 2

    /**
     * Position of the last row whose voice view was tapped; it is set after every tap, even when
     * starting playback threw.
     */
    private var tempPosition = -1

    /**
     * Avatar set through setFaceAvatarStatus; when non-null, it replaces the colour or service
     * avatar on every other-party row.
     */
    private var photoUrl: String? = null

    private var playerPlayListener: MediaPlayerPlayListener? = null

    /**
     * Because the player is held in the companion object, it is one player shared by every
     * instance of this adapter, not one per list.
     */
    companion object {
        private var mediaPlayer: MediaPlayer? = null
    }


    /**
     * TextUtils.equals accepts null, so a null direction falls through to meType instead of
     * throwing.
     */
    override fun getItemViewType(position: Int): Int {
        return if (TextUtils.equals(items[position].direction, "i")) {
            ortherType
        } else {
            meType
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == meType)
            R.layout.item_my_message_detail
        else
            R.layout.item_other_message_detail
    }

    /**
     * Only the my-message face is cleared, because that is the image this adapter loads through
     * the fragment's Glide instance.
     */
    override fun onViewRecycler(binding: ViewDataBinding) {
        super.onViewRecycler(binding)
        if (binding is ItemMyMessageDetailBinding) {
            Glide.with(fragment).clear(binding.itemMyMessageDetailFace)
        }
    }

    /**
     * Calls notifyDataSetChanged so every visible other-party row rebinds and shows or hides
     * ivMessageFace against the new value.
     */
    fun setFaceAvatarStatus(photoUrl: String?) {
        this.photoUrl = photoUrl
        notifyDataSetChanged()
    }

    /**
     * Binds either layout and hooks its callbacks, and the handlers capture position at bind time.
     */
    override fun onBindItem(binding: ViewDataBinding, item: MessageViewInfoBean, position: Int) {
        if (binding is ItemMyMessageDetailBinding) {
            binding.bean = item
            binding.isShowName = SpUtils.LASTING.getBoolean("is_show_nick_name", true)
            val params: ConstraintLayout.LayoutParams =
                binding.itemMyMessageDetailContent.layoutParams as ConstraintLayout.LayoutParams
            // When nicknames are shown, the content sits 30dp below the time view; otherwise it is
            // aligned to the top of the face with no margin. The same preference key and default
            // are read again here so the layout matches binding.isShowName.
            if (SpUtils.LASTING.getBoolean("is_show_nick_name", true)) {
                params.topToBottom = binding.itemMyMessageDetailTime.id
                params.topMargin = DeviceUtil.dip2px(30f)
            } else {
                params.topToTop = binding.itemMyMessageDetailFace.id
                params.topMargin = 0
            }
            binding.hidetime = item.showTimeStamp
            binding.setClick { view ->
                itemOnclickInte.onItemclick(view.id, position, item)
            }

            // No avatar request is made when picUrl is null, so a recycled view keeps whatever
            // onViewRecycler left on it.
            item.picUrl?.let {
                GlideUtil.messageNetCircleImage(
                    fragment,
                    binding.itemMyMessageDetailFace,
                    it
                )
            }
            binding.itemMyMessageDetailContent.setLoadingOnclick(object : LoadingClickCallback {
                override fun clickLoadingCallBack() {
                    itemOnclickInte.onItemLoadingStatusFailedClick(position, item)
                }

            })

        } else {
            // Every binding that is not a my-message binding is treated as the other-party
            // binding, which holds because getLayoutResId returns only these two layouts.
            binding as ItemOtherMessageDetailBinding
            binding.bean = item
            binding.hidetime = item.showTimeStamp
            binding.tvMmsValid.text = ResourcesUtils.getString(R.string.mms_picture_valid_for_48h)
            binding.itemOtherMessageDetailContent.setVoiceOnclick {
                // Tapping the row that is playing stops it. Any other tap starts this row's voice.
                // Example: with row 3 playing, tapping row 3 stops playback, while tapping row 5
                // releases row 3's player in startVoice and streams row 5.
                try {
                    if (null != mediaPlayer) {
                        if (mediaPlayer!!.isPlaying) {
                            if (tempPosition == position) {
                                stopVoice()
                            } else {
                                startVoice(item, binding.itemOtherMessageDetailContent)
                            }
                        } else {
                            startVoice(item, binding.itemOtherMessageDetailContent)
                        }
                    } else {
                        startVoice(item, binding.itemOtherMessageDetailContent)
                    }
                } catch (e: Exception) {
                    LogTools.w(
                        "播放语音异常",
                        item.message_id,
                        "异常原因: ${e.message}"
                    )
                    e.printStackTrace()
                }
                // Recorded after the decision, so the next tap is compared against this row.
                tempPosition = position
            }
            binding.itemOtherMessageDetailContent.setVoiceDownLoadClick { //下载语音
                downloadVoice(position, item, binding.itemOtherMessageDetailContent)
            }

            binding.setClick { view ->
                itemOnclickInte.onItemclick(view.id, position, item)
            }

            // ivMessageFace and itemOtherMessageDetailFace always have opposite visibility: the
            // custom face shows for service chats, contacts with a bcolor, or when photoUrl is
            // set, and the default face shows otherwise.
            binding.ivMessageFace.visibility =
                if (item.serviceChat || null != item.contactEntity?.bcolor || null != photoUrl) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

            binding.itemOtherMessageDetailFace.visibility =
                if (item.serviceChat || null != item.contactEntity?.bcolor || null != photoUrl) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

            // bcolor takes priority over the service image, and photoUrl, applied afterwards,
            // overrides both.
            if (null != item.contactEntity?.bcolor) {
                GlideUtil.showLocalCircleImage(item.contactEntity?.bcolor!!, binding.ivMessageFace)
            } else if (item.serviceChat) {
                binding.ivMessageFace.setImageResource(R.drawable.img_galrivio)
            }

            if (null != photoUrl) {
                GlideUtil.showLocalCircleImage(photoUrl!!, binding.ivMessageFace)
            }

        }
    }

    fun setPlayerPlayListener(playListener: MediaPlayerPlayListener) {
        this.playerPlayListener = playListener
    }

    /**
     * Called with the row position when the server reports the voice file as gone. It must be set
     * before such a download response arrives, or reading it throws because it is lateinit.
     */
    lateinit var voiceMailStatusListener : ((position :Int) -> Unit)

    /**
     * Row view that is loading or playing audio. It is cleared only by stopVoice, so each row gets
     * a stopVoice call when playback ends or fails.
     */
    private var messDetailView: MessageDetailsItemView? = null
    fun setVoiceMailStatusCallBack(voiceMailStatusListener : ((position :Int) -> Unit)) {
        this.voiceMailStatusListener = voiceMailStatusListener
    }

    /**
     * Releases the shared player and resets the active row view, and calling it again does nothing
     * because both references are nulled. stop() throws IllegalStateException on a player that was
     * never prepared, so that case is caught on its own and release still runs.
     */
    fun stopVoice() {
        try {
            if (null != mediaPlayer) {
                try {
                    mediaPlayer!!.stop()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            messDetailView?.let {
                it.stopVoice()
                messDetailView = null
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the saved-path tip on success and the download-failed text when isSave is false.
     */
    fun showTipsView(isSave: Boolean = true) {
        if (isSave)
            showToast(ResourcesUtils.getString(R.string.voice_email_save_path_tip))
        else
            showToast(ResourcesUtils.getString(R.string.mms_picture_download_fail))
    }

    //下载语音留言
    private fun downloadVoice(
        position: Int,
        bean: MessageViewInfoBean,
        messageDetailsVoiceView: MessageDetailsItemView
    ) {
        getVoiceMailFileFromServer(bean, messageDetailsVoiceView, position)
    }

    /**
     * Runs on the dbIO executor only to create and enqueue the Retrofit call; the request itself
     * is asynchronous through enqueue. Every failure path calls showdownLoadIcon so the row can be
     * tapped to download again.
     */
    private fun getVoiceMailFileFromServer(
        bean: MessageViewInfoBean,
        messageDetailsVoiceView: MessageDetailsItemView,
        position :Int
    ) {
        AppThreadPoolExecutors.dbIO.execute {
            var response: Call<ResponseBody> =
                RetrofitHelper.service.getVoiceEmailFile(NetConstant.netUrl + bean.vurl)
            response.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    messageDetailsVoiceView.showdownLoadIcon()
                    ToastUtils.showShort(ResourcesUtils.getString(R.string.mms_picture_download_fail))
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful && null != response.body()) {
                        var contentType: MediaType? = response.body()!!.contentType()
                        // Audio content is written to disk, and any other content type is read as
                        // a JSON error body below.
                        if (contentType?.type == "audio") {
                            var input: InputStream = response.body()!!.byteStream()
                            var parentFile = File(SDCardUtils.getVoiceEmailDirPath())
                            var out: FileOutputStream? = null
                            val buf = ByteArray(1024)
                            var len: Int = 0
                            // If a plain file sits at the directory path, it is deleted and
                            // replaced by a directory so the new File below can be created.
                            if (!parentFile.exists()) {
                                parentFile.mkdirs()
                            } else {
                                if (parentFile.isFile) {
                                    parentFile.delete()
                                    parentFile.mkdirs()
                                }
                            }

                            // The name is built from number, longTime and seconds, so downloading
                            // the same message twice writes over the earlier file. Example: number
                            // 100, longTime 5, seconds 12 gives "100-5-12.wav".
                            var voiceEmailSuffixFile =
                                bean.number + "-" + bean.longTime + "-" + bean.seconds + ".wav"

                            var file: File = File(
                                parentFile,
                                voiceEmailSuffixFile
                            )
                            out = FileOutputStream(file)
                            try {
                                // Copies in 1024-byte chunks until read returns -1 at end of
                                // stream.
                                len = input.read(buf)
                                while (len != -1) {
                                    out.write(buf, 0, len)
                                    len = input.read(buf)
                                }
                                out.flush()
                                showTipsView()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showTipsView(false)
                            } finally {
                                // The finally block runs on success and on failure, so the row's
                                // download icon is restored and both streams are closed in each
                                // case.
                                messageDetailsVoiceView.showdownLoadIcon()
                                try {
                                    input.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                try {
                                    out.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            // A non-audio body is read as a tempHttpResult. A failed result with
                            // error code 53934 shows the deleted tip and reports the position
                            // through voiceMailStatusListener. Every other outcome, including a
                            // null parse or a success flag, counts as a failed download.
                            var tempEntity = GsonUtil.jsonToBean(
                                response.body()!!.string(),
                                tempHttpResult::class.java
                            )
                            if (null != tempEntity) {
                                if (!tempEntity.success) {
                                    if (tempEntity.err?.code == 53934) {
                                        showToast(ResourcesUtils.getString(R.string.delete_tip))

                                        voiceMailStatusListener.invoke(position)
                                    } else {
                                        messageDetailsVoiceView.showdownLoadIcon()
                                        showTipsView(false)
                                    }
                                } else {
                                    messageDetailsVoiceView.showdownLoadIcon()
                                    showTipsView(false)
                                }
                            } else {
                                messageDetailsVoiceView.showdownLoadIcon()
                                showTipsView(false)
                            }
                        }

                    } else {
                        messageDetailsVoiceView.showdownLoadIcon()
                        ToastUtils.showShort(ResourcesUtils.getString(R.string.mms_picture_download_fail))
                    }
                }
            })
        }
    }

    /**
     * Expects resetTime to have cleared the previous player first, and the row view is stored
     * after that so the stopVoice inside resetTime does not clear the new one.
     */
    private fun playVoice(
        bean: MessageViewInfoBean,
        messDetailView: MessageDetailsItemView
    ) {
        this.resetTime()
        this.messDetailView = messDetailView

        IMetisUtil.recordStatistics(
            "event_voice_mail_times", "记录播放留言及是否播放留言成功",
            mapOf(
                Pair("trigger", "用户点击播放留言"),
                Pair("messageId", bean.message_id)
            ), true,
            EVENT_LEVEL.INFO
        )

        // Only message_type "2" is streamed; any other type is only logged, and the row view is
        // left untouched.
        if (TextUtils.equals(bean.message_type, "2")) { //语音消息
            try {
                val uri = Uri.parse(NetConstant.netUrl + bean.vurl)
                val headerMaps: MutableMap<String, String> = HashMap()
                headerMaps["Authorization"] = "Bearer " + SpUtils.CACHE.getString("token")
                // The query string is removed before signing. Example: "v/a.wav?t=1" is signed as
                // "v/a.wav", while the full URL is still used for the request.
                val vurl = if (bean.vurl?.contains("?") == true) {
                    bean.vurl?.substring(0, bean.vurl?.lastIndexOf("?") ?: -1)
                } else {
                    bean.vurl
                }
                // The signature hashes the trimmed path plus the current epoch seconds modulo the
                // constant, and sends the raw seconds after a ";". Example: with current = 100,
                // value is 100 and the header is md5("v/a.wav100") followed by ";100".
                val current = System.currentTimeMillis() / 1000
                val value = current % 39268759
                headerMaps["HTTP-Info"] =
                    EncryptionUtils.md5("$vurl$value") + ";" + current
                headerMaps["User-Agent"] =
                    "FamilyCloud/" + DeviceUtil.versionName + "(" + DeviceUtil.versionCode + ")/android " + Build.VERSION.SDK_INT

                LogTools.d("播放留言   HTTP-Info", "${bean.vurl}===$vurl======$value===${vurl}$value===${EncryptionUtils.md5("$vurl$value")}")

                mediaPlayer = MediaPlayer()
                LogTools.w(
                    "播放语音留言",
                    "uri: $uri",
                    "messageId: ${bean.message_id}",
                )
                mediaPlayer?.let { med ->
                    med.setDataSource(BaseApplication.instance, uri, headerMaps)
                    med.setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .build()
                    )
                    // Playback starts only after asynchronous preparation. The row view switches
                    // from loading to playing, and the listener is told the player is ready.
                    med.setOnPreparedListener { player ->
                        mediaPlayer?.start()
                        LogTools.w(
                            "播放语音留言成功",
                            "messageId: ${bean.message_id}",
                        )
                        messDetailView.startVoice()
                        playerPlayListener?.mediaPlayerPreparedListener()

                        val maps = hashMapOf<String, Boolean>()
                        maps.put("isSucc" ,true)

                    }
                    // Returning false lets MediaPlayer also call the completion listener, so
                    // stopVoice and the completion callback can run again after this error path;
                    // the second stopVoice does nothing because it is idempotent.
                    med.setOnErrorListener { player, what, extra ->
                        LogTools.w(
                            "触发调用播放语音失败",

                            "失败原因：语音回调失败",

                            "messageId: ${bean.message_id}",
                            "code: $what",
                            "msg: $extra",
                            "uri: $uri",
                        )

                        IMetisUtil.recordStatistics(
                            "event_voice_mail_times", "记录播放留言及是否播放留言成功",
                            mapOf(
                                Pair("trigger", "触发调用播放语音失败"),
                                Pair("messageId", bean.message_id),
                                Pair("extra",  "失败原因：语音回调失败code: $what" +
                                        "msg: $extra" +
                                        "uri: $uri")
                            ), true,
                            EVENT_LEVEL.INFO
                        )

                        var maps = hashMapOf<String, Boolean>()
                        maps.put("isSucc" ,false)

                        playerPlayListener?.mediaPlayerCompleListener()
                        stopVoice()
                        showToast(ResourcesUtils.getString(R.string.play_failed))
                        false
                    }
                    med.setOnInfoListener { mp, what, extra ->

                        false
                    }
                    // On normal end, playback is released twice (once directly and once through
                    // resetTime, which does nothing the second time), and the audio route helper
                    // is called before the listener is told.
                    med.setOnCompletionListener {
                        stopVoice()
                        AudioManagerUtils.messageDetailHandFree()
                        resetTime()
                        playerPlayListener?.mediaPlayerCompleListener()

                    }
                    med.setOnInfoListener { mp, what, extra ->
                        LogTools.d("打印语音数据 ${mp.isPlaying}")
                        false
                    }
                    // Non-blocking, so loadingVoice on the next line runs before the prepared
                    // callback can call startVoice on the same view.
                    med.prepareAsync()
                }
                messDetailView.loadingVoice()
            } catch (e: Exception) {
                LogTools.w(
                    "触发调用播放语音失败",
                    "失败原因：${e.message}",
                    "messageId: ${bean.message_id}"
                )

                IMetisUtil.recordStatistics(
                    "event_voice_mail_times", "记录播放留言及是否播放留言成功",
                    mapOf(
                        Pair("trigger", "触发调用播放语音失败"),
                        Pair("messageId", bean.message_id),
                        Pair("extra",  "失败原因：${e.message}"),
                    ), true,
                    EVENT_LEVEL.INFO
                )
                stopVoice()
                showToast(ResourcesUtils.getString(R.string.play_failed))
            }
        } else { //非语音类型
            LogTools.w(
                "触发调用播放语音失败",
                "失败原因：消息非语音类型",
                "当前类型: ${bean.message_type}",
                "messageId: ${bean.message_id}",
            )
        }
    }

    /**
     * Only delegates to stopVoice, so resetting means dropping the current player and row state.
     */
    private fun resetTime() {
        stopVoice()
    }

    /**
     * Stops any current playback before starting the new one, so only one message plays at a time
     * across all rows.
     */
    private fun startVoice(
        bean: MessageViewInfoBean,
        messageDetailsVoiceView: MessageDetailsItemView
    ) {
        resetTime()
        playVoice(bean, messageDetailsVoiceView)
    }

    /**
     * Shape used to parse JSON error bodies from the voice download endpoint; only the success and
     * err fields inherited from BaseHttpResult are read here.
     */
    class tempHttpResult : BaseHttpResult() {
        val data: String? = null
    }
}
