/*
 * Binds a message conversation list with two row layouts: the current user's own messages and
 * other group members' messages. Both layouts get an avatar, the bean and a time-visibility flag,
 * and they report clicks back through the supplied ListItemOnclickInte. Voice playback fetches an
 * audio URL over HTTP with auth and signature headers through a single MediaPlayer, and drives a
 * MessageDetailsItemView through its loading, playing and stopped states. That player is kept in a
 * companion-object field, so all adapter instances share it. stopVoice releases both the player
 * and the view reference, and every new playback calls it first.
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
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.callback.LoadingClickCallback
import com.galrivio.prime.databinding.ItemFamilyGroupMemberBinding
import com.galrivio.prime.databinding.ItemMyMessageDetailBinding
import com.galrivio.prime.module.bean.MessageViewInfoBean
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.AudioManagerUtils
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.EncryptionUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.glide.GlideUtil
import com.galrivio.prime.widget.MessageDetailsItemView
import com.galrivio.prime.widget.adapter.BaseBindingAdapter
import com.galrivio.prime.widget.adapter.ListItemOnclickInte
import com.galrivio.prime.utils.LogTools

class MessageGroupAdapter(
    private var fragment: Fragment,
    private var itemOnclickInte: ListItemOnclickInte<MessageViewInfoBean>
) : BaseBindingAdapter<MessageViewInfoBean, ViewDataBinding>() {
    /**
     * The row view whose voice animation belongs to the current playback; stopVoice resets it and
     * then clears this reference.
     */
    private var messDetailView: MessageDetailsItemView? = null
    private val tempPosition = -1
    private val memberType = 1
    private val meType = 2
    /**
     * A userType of 1 marks the current user's own message and maps to meType (2). Any other
     * value, for example 0, maps to memberType (1).
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].userType==1) meType else memberType
    }

    /**
     * Only meType selects the own-message layout; every other view type falls back to the family
     * member layout.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return if (viewType == meType) {
            R.layout.item_my_message_detail
        } else {
            R.layout.item_family_group_member

        }
    }

    /**
     * Only own-message rows cancel their pending Glide avatar load on recycle. This stops a late
     * image from landing in a reused view.
     */
    override fun onViewRecycler(holder: ViewDataBinding?) {
        super.onViewRecycler(holder)
        if (holder is ItemMyMessageDetailBinding) {
            Glide.with(fragment).clear(holder.itemMyMessageDetailFace)
        }
    }

    /**
     * Chooses the branch by binding class, not by view type. A binding that is not the own-message
     * binding is cast to the member binding and would throw if it were anything else.
     */
    override fun onBindItem(binding: ViewDataBinding, item: MessageViewInfoBean, position: Int) {
        if (binding is ItemMyMessageDetailBinding) {
                val myMessageBinding = binding
                val my_avatar = item.picUrl
                if (my_avatar != null) {
                    GlideUtil.messageNetCircleImage(
                        fragment,
                        myMessageBinding.itemMyMessageDetailFace,
                        my_avatar
                    )
                }
                myMessageBinding.bean = item
                myMessageBinding.hidetime = item.showTimeStamp
            // The listeners capture the position and item passed to this bind, and forward the
            // clicked view's id so the receiver can tell child views apart.
            myMessageBinding.click = View.OnClickListener { v ->
                itemOnclickInte.onItemclick(
                    v.id,
                    position,
                    item
                )
            }
            // Tapping the content view's loading indicator reports a failed send for this item
            // through onItemLoadingStatusFailedClick.
            myMessageBinding.itemMyMessageDetailContent.setLoadingOnclick(
                    object : LoadingClickCallback {
                        override fun clickLoadingCallBack() {
                            itemOnclickInte.onItemLoadingStatusFailedClick(
                                position,
                                item
                            )
                        }
                    })

            } else {
                val familyGroupBinding = binding as ItemFamilyGroupMemberBinding
                    val other_avatar = item.picUrl
                    if (other_avatar != null) {
                        GlideUtil.messageNetCircleImage(
                            fragment,
                            familyGroupBinding.itemFamilyGroupMemberFace,
                            other_avatar
                        )
                    }
                    familyGroupBinding.bean = item
                    familyGroupBinding.hidetime = item.showTimeStamp
                familyGroupBinding.tvMmsValid.text = ResourcesUtils.getString(R.string.mms_picture_valid_for_48h)
                // The margin is set both ways because rows are reused. A row that shows the
                // timestamp gets 0 top margin, and one without it gets 15dp converted to pixels.
                // Reassigning layoutParams makes the view lay out again.
                if (item.showTimeStamp) {
                    val layoutParam =
                        familyGroupBinding.tvOtherMsg.layoutParams as ConstraintLayout.LayoutParams
                    layoutParam.topMargin = 0
                    familyGroupBinding.tvOtherMsg.layoutParams = layoutParam
                } else {
                    val layoutParam =
                        familyGroupBinding.tvOtherMsg.layoutParams as ConstraintLayout.LayoutParams
                    layoutParam.topMargin = DeviceUtil.dip2px(15f)
                    familyGroupBinding.tvOtherMsg.layoutParams = layoutParam
                }
                // Long-pressing a member's avatar is reported separately from the normal click.
                familyGroupBinding.itemFamilyGroupMemberFace
                    .setOnLongClickListener { v: View ->
                        itemOnclickInte.onItemLongClick(
                            v.id,
                            position,
                            item
                        )
                        // Returning true consumes the long press, so no ordinary click fires after
                        // it.
                        true
                    }
                familyGroupBinding.click = View.OnClickListener { v ->
                    itemOnclickInte.onItemclick(
                        v.id,
                        position,
                        item
                    )
                }

        }
    }

    /**
     * 播放声音 关闭之前播放及秒表
     */
    private fun playVoice(info: MessageViewInfoBean, mMessDetailView: MessageDetailsItemView) {
        // Any earlier playback and row animation are shut down before the new one is set up.
        resetTime()
        this.messDetailView = mMessDetailView
        // Only messages whose message_type is "2" are played; other types leave the previous
        // playback stopped and start nothing.
        if (TextUtils.equals(info.message_type, "2")) {
            try {
                val uri = Uri.parse(NetConstant.netUrl + info.vurl)
                val params = HashMap<String, String>()
                params["Authorization"] = "Bearer " + SpUtils.CACHE.getString("token")

                //去掉vurl中的查询参数
                var vs_amr =  info.vurl
                // Removes the query string from the signed path, for example "v/a.amr?x=1" becomes
                // "v/a.amr". A null vurl stays null.
                if (vs_amr != null) {
                    if (vs_amr.contains("?")) {
                        vs_amr = vs_amr.substring(0, vs_amr.indexOf("?"))
                    }
                }
                val currentTimeMillis = System.currentTimeMillis()
                // The time in seconds is reduced modulo the constant, and that reduced value is
                // what gets hashed together with the stripped path.
                val HTTP_Info_ts = (currentTimeMillis / 1000 % 39268759).toString()//秒级时间戳取模
                val HTTP_Info_md5 =
                    EncryptionUtils.md5(vs_amr + HTTP_Info_ts) //md5(vs_amr+HTTP_Info_ts)
                // The header carries the MD5 hex, a semicolon and the unreduced seconds value, not
                // the reduced value used in the hash.
                params["HTTP-Info"] =
                    HTTP_Info_md5 + ";" + currentTimeMillis / 1000 //MD5+";"+秒级时间戳

                // The user agent reports the app version name and code plus the Android SDK level.
                params["User-Agent"] =
                    "FamilyCloud/" + DeviceUtil.versionName + "(" + DeviceUtil.versionCode + ")/android " +
                            Build.VERSION.SDK_INT
                LogTools.d("播放群组留言   HTTP-Info",info.vurl+"==="+vs_amr+"======"+HTTP_Info_ts+"==="+vs_amr+HTTP_Info_ts+"==="+HTTP_Info_md5)

                // The player is stored in the shared field right away so that stopVoice can
                // release it even before preparation finishes.
                val player = MediaPlayer()
                mediaPlayer = player
                val aa = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
                player.setAudioAttributes(aa)
                player.setDataSource(
                    BaseApplication.instance,
                    uri,
                    params
                )
                // Playback starts on the shared field, not on the local player. If stopVoice has
                // nulled it in the meantime, nothing starts.
                player.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                    mediaPlayer?.start() //开始播放
                    mMessDetailView.startVoice()
                })
                // Returning false from the error listener makes MediaPlayer also call the
                // completion listener, which runs the cleanup there too.
                player.setOnErrorListener { mp: MediaPlayer?, what: Int, extra: Int ->
                    stopVoice()
                    false
                }
                player.setOnInfoListener(MediaPlayer.OnInfoListener { mp: MediaPlayer?, what: Int, extra: Int ->
                    false
                })
                // On completion the player and view are stopped, audio routing goes through
                // messageDetailHandFree, and resetTime then calls stopVoice again, which finds
                // both fields already null.
                player.setOnCompletionListener({ mp: MediaPlayer? ->
                    stopVoice()
                    AudioManagerUtils.messageDetailHandFree()
                    resetTime()
                })
                // Preparation runs asynchronously, so the row shows its loading state until
                // onPrepared fires.
                player.prepareAsync()
                mMessDetailView.loadingVoice()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 重置秒表
     */
    private fun resetTime() {
        stopVoice()
    }

    /**
     * 停止声音监听
     */
    fun stopVoice() {
        //下次播放时，先关闭之前的声音
        try {
            // stop throws IllegalStateException in states such as preparing, so it is caught on
            // its own and release still runs.
            if (mediaPlayer != null) {
                try {
                    mediaPlayer!!.stop()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            if (messDetailView != null) {
                messDetailView!!.stopVoice()
                messDetailView = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 播放声音
     */
    private fun startVoice(info: MessageViewInfoBean, detailsItemView: MessageDetailsItemView) {
        //先关闭掉原本的播放的语音
        stopVoice()
        playVoice(info, detailsItemView)
    }

    /**
     * Kept at class level rather than per instance, so starting audio in any adapter instance
     * stops audio started by another.
     */
    companion object {
        private var mediaPlayer: MediaPlayer? = null
    }
}
