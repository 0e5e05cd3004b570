/*
 * Receives Firebase Cloud Messaging data messages and new registration tokens. Each data payload
 * is turned into JSON and parsed as PushMsgBean. Payloads without a number or notificationId that
 * carry a pushMessageUUID are forwarded as diagnostic push-test messages. Call pushes are logged
 * with the current audio mode and volumes, then handed to PushManager only when the service is
 * open and login has not failed. New tokens are saved locally and uploaded through LoginModel.
 */
package com.galrivio.prime.module.service

import android.media.AudioManager
import android.os.Looper
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.module.bean.PushMsgBean
import com.galrivio.prime.module.manager.PushManager
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.module.view.setting.viewModel.AppAnalysisViewModel
import com.galrivio.prime.utils.AudioManagerUtils
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.imetis.IMetisUtil

/**
 * FCM 推送服务：处理推送消息及推送token更新
 */
class FCMPushService: FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        LogTools.w("收到推送消息",remoteMessage.data)
        // A message whose data map is empty is logged and otherwise ignored.
        if (remoteMessage.data.isNotEmpty()){
            // The map is turned back into JSON so the same payload can be tried against two bean
            // types.
            val pushTestJsonStr = GsonUtil.GsonString(remoteMessage.data)
            val pushMsgBean = GsonUtil.jsonToBean<PushMsgBean>(pushTestJsonStr,PushMsgBean::class.java)
            if (pushMsgBean!=null){
                // If this parse finds no pushMessageUUID, the payload falls through to the
                // call-push path below even without a number or notificationId.
                if (pushMsgBean.number==null||pushMsgBean.notificationId==null){
                    val pushTestBean = GsonUtil.jsonToBean(pushTestJsonStr,AppAnalysisViewModel.PushTestBean::class.java)
                    if (pushTestBean?.pushMessageUUID!=null&&pushTestJsonStr!=null){
                        SuperLiveDataManager.pushTestMsg.postOneOff(pushTestJsonStr)
                        return
                    }
                }
                // The label is used only in the log line below; unknown modes log as an empty
                // string.
                val audioModelName = when(AudioManagerUtils.audioMode) {
                    AudioManager.MODE_NORMAL -> {
                        "正常"
                    }
                    AudioManager.MODE_RINGTONE -> {
                        "铃声模式"
                    }
                    AudioManager.MODE_IN_CALL -> {
                        "通话模式"
                    }
                    AudioManager.MODE_IN_COMMUNICATION -> {
                        "通信音频模式"
                    }
                    else -> {
                        ""
                    }
                }

                LogTools.w("推送消息","主线程: ${Looper.myLooper() == Looper.getMainLooper()}","当前声音模式："+audioModelName,
                    "推送类型：${pushMsgBean.businessType}",
                    "通话音量：${AudioManagerUtils.getAdjustVolume()}，最大音量：${AudioManagerUtils.getAdjustVolumeMax()}",
                    "报警音量：${AudioManagerUtils.alarmVolume}",
                    "媒体音量：${AudioManagerUtils.getMusicVolume()}",
                    "系统音量：${AudioManagerUtils.getSystemVolume()}",
                    "收到的数据==号码："+pushMsgBean.number+", 国家码："+pushMsgBean.countryCode+", 消息类型："+pushMsgBean.businessType+", 时间："+pushMsgBean.time)
                if (!SpUtils.CACHE.getBoolean("isopen_service")){
                    LogTools.w("由于用户未开通服务，该通知消息不处理 ，id: ${pushMsgBean.notificationId}")
                    return
                }
                //用户账号登陆状态异常时不处理该推送
                if (SpUtils.LASTING.getBoolean("sp_user_account_login_failed", true)){
                    LogTools.w("由于用户账号登陆状态异常，该通知消息不处理 ，id: ${pushMsgBean.notificationId}")
                    return
                }
                PushManager.handlerPushMessage(pushMsgBean)
            }else{
                // When parsing as PushMsgBean yields null, the payload is handled only as a push
                // test; this path also records a statistics event with the trigger source and
                // UUID.
                val pushTestBean = GsonUtil.jsonToBean(pushTestJsonStr,AppAnalysisViewModel.PushTestBean::class.java)
                if (pushTestBean?.pushMessageUUID!=null&&pushTestJsonStr!=null){
                    SuperLiveDataManager.pushTestMsg.postOneOff(pushTestJsonStr)
                    IMetisUtil.recordStatistics("event_receive_normal_push","收到普通推送",
                            mapOf(
                                "from" to pushTestBean.triggerFrom,// 来源
                                "uuid" to pushTestBean.pushMessageUUID,// 标识主键
                                "type" to "诊断服务的推送测试消息"// 类型
                            ),
                            true, EVENT_LEVEL.INFO
                    )
                }
            }
        }
    }

    override fun onNewToken(deviceToken: String) {
        super.onNewToken(deviceToken)
        LogTools.w("FCM生成token")

        // An empty token is replaced by a fixed placeholder, so a value is always saved and
        // uploaded.
        var token = deviceToken
        if (TextUtils.isEmpty(token))
            token = "cannot_get_a_normal_token_just_placeholder"
        // 保存推送token
        SpUtils.LASTING.putString("firebase_push_token",token)
        // 上传推送token
        LoginModel.uploadPushToken(token)
    }
}
