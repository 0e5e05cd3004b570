/*
 * Acts as an invisible landing screen for notification taps: onCreate reads the intent action,
 * sends the user to the incoming-call screen, a message conversation or the main screen, clears
 * the phone notification, and then finishes. A call tap older than 60 seconds falls back to the
 * main screen with an expiry toast. A message tap parses the JSON extra into a MessageInfoBean.
 * checkMessageType then works on an IO thread, switching the active group when the push names
 * another one and ending any call first, and opens the detail or group screen on the main thread.
 * All fallbacks go through checkJumpMainActivity.
 */
package com.galrivio.prime.module.receiver

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solranex.state.AJCallState
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.MessageInfoBean
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.db.entity.MessageListEntity
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.module.manager.PushManager
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.module.view.dial.FcCallInComingActivity
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.message.MessageDetailsActivity
import com.galrivio.prime.module.view.message.MessageGroupActivity
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.AppUtil
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.imetis.IMetisUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NotificationActivity : AppCompatActivity() {

    /**
     * Action strings matched in onCreate. ACTION_MESSAGE is also the extra key that holds the
     * message JSON.
     */
    companion object {
        const val ACTION_CALL = "notification_call_clicked"
        const val ACTION_MESSAGE = "notification_message_clicked"
        const val ACTION_GROUP_CHANGE = "notification_group_change"

        /**
         * Extra key for the group the pushed message belongs to. A missing value becomes an empty
         * string, which skips group switching.
         */
        const val BUNDLE_KEY_GROUP_ID = "bundle_key_group_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val action = intent.action
        try {
            LogTools.w("点击了推送消息的通知", "NotificationActivity", action)
            when (action) {
                ACTION_CALL -> {
                    onClickCall()
                }
                ACTION_MESSAGE -> {
                    val result = intent.getStringExtra(ACTION_MESSAGE)
                    // A null or empty extra, or JSON that Gson cannot parse, falls back to the
                    // main screen instead of a conversation.
                    if (result != null && result.isNotEmpty()) {
                        val bean = GsonUtil.jsonToBean(result, MessageInfoBean::class.java)
                        if (bean != null) {
                            val groupId = intent.getStringExtra(BUNDLE_KEY_GROUP_ID) ?: ""
                            LogTools.w("点击了消息通知", "group id: $groupId", "msg: $result")
                            checkMessageType(bean, groupId)
                        } else {
                            LogTools.w("由于通知点击后intent传递的内容解析失败不再具体跳转")
                            checkJumpMainActivity()
                        }
                    } else {
                        LogTools.w("由于通知点击后intent传递的内容为空不再具体跳转")
                        checkJumpMainActivity()
                    }
                }
                // Group-change taps and unknown actions only bring up the main screen.
                ACTION_GROUP_CHANGE -> {
                    checkJumpMainActivity()
                }
                else -> {
                    checkJumpMainActivity()
                }
            }
            // This runs after every branch that does not throw, including the message branch whose
            // work has only been scheduled. It clears the notification held in channelPhoneId and
            // resets that id to -1.
            NotificationUtil.cancelById(NotificationUtil.channelPhoneId)
            NotificationUtil.channelPhoneId = -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This activity finishes straight away. The message branch's Observable may still be
        // running, and it later starts its screen from the application context.
        finish()
    }

    /**
     * Starts MainActivity in a new, cleared task unless the app is in the foreground with
     * MainActivity on top. A foreground app showing any other screen, or an app in the background,
     * still gets the jump. Classes are compared by simple name.
     */
    fun checkJumpMainActivity() {
        val activity = AppManager.appManager.topActivity
        if (activity != null && !AppUtil.isBackground(BaseApplication.context)) {
            if (MainActivity::class.simpleName == activity::class.simpleName) {
                LogTools.w("当前应用已启动且在前台主页，不需要跳转到主页")
                return
            }
        }
        LogTools.w("跳转主页且new task")
        // The application context is used because this activity is about to finish.
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context.
        val intent = Intent(BaseApplication.instance, MainActivity::class.java)
        intent.putExtra("intent_action_need_jump_message", true)
        intent.putExtra("JUMP_FROM_EVENT", true)
        intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        BaseApplication.context.startActivity(intent)
    }

    /**
     * Chooses where a call-notification tap lands, using the time from
     * PushManager.getCallComingNotificationTime. A value of -1 is treated as a fresh call.
     */
    private fun onClickCall() {
        val startIntent: Intent
        val coming = PushManager.getCallComingNotificationTime
        // Example: a time 90 000 ms old gives 90 000 > 60 000, so the call is treated as expired.
        // At 30 000 ms, or with -1, the incoming-call screen opens.
        if (coming != -1L && System.currentTimeMillis() - coming > 60 * 1000) {
            LogTools.w("点击了推送消息的通知处理", "进入app的来电接听页面", "由于通知已超时该来电不再处理", "time: ${System.currentTimeMillis() - coming}")
            val activity = AppManager.appManager.topActivity
            if (activity != null && !AppUtil.isBackground(BaseApplication.context)) {
                // Expired, with MainActivity already in front: return with no toast and no jump.
                if (MainActivity::class.simpleName == activity::class.simpleName) {
                    return
                }
            }

            startIntent = Intent(BaseApplication.instance, MainActivity::class.java)
            startIntent.putExtra("intent_action_need_jump_message", true)
            // The toast is shown before the start. The expired and fresh paths share the extra and
            // flags set below.
            showToast(R.string.call_notification_expired)

        } else {
            val activity = AppManager.appManager.topActivity
            if (activity != null && !AppUtil.isBackground(BaseApplication.context)) {
                // The app is already on the incoming-call screen in the foreground, so nothing is
                // started.
                if (FcCallInComingActivity::class.simpleName == activity::class.java.simpleName) {
                    //当前已处于来电接听页面，不再进行跳转
                    LogTools.w("点击了推送消息的通知处理", "进入app的来电接听页面", "当前已处于来电接听页面，不再进行跳转")
                    return
                }
            }
            startIntent = Intent(BaseApplication.instance, FcCallInComingActivity::class.java)
            LogTools.w("点击了推送消息的通知处理", "进入app的来电接听页面")
        }
        startIntent.putExtra("JUMP_FROM_EVENT", true)
        startIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        BaseApplication.context.startActivity(startIntent)
    }

    /**
     * Resolves the pushed message to a MessageItemViewBean off the main thread, then opens its
     * conversation. Both lambdas capture item. The create block writes it on an IO thread, and the
     * subscriber reads it on the main thread after emission, so the emitted Boolean says whether
     * item can be used. READ_CONTACTS is checked once, on the caller's thread. The returned
     * Disposable is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    fun checkMessageType(messageInfoBean: MessageInfoBean, groupId: String) {
        var item: MessageItemViewBean? = null
        val settingContacts = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
        Observable.create<Boolean> { emitter ->
            item = null
            LogTools.w("当前group id: ${Constant.GROUP_ID.value}, 推送中的group id: $groupId")
            // The group is switched only when the push names one that differs from
            // Constant.GROUP_ID. An empty groupId keeps the current group.
            if (groupId.isNotEmpty() && Constant.GROUP_ID.value != groupId) {
                LogTools.w("推送来的消息的group id与本地不一致，切换家庭", "push group id: $groupId", "local group id: ${Constant.GROUP_ID.value}")
                val queryGroup = GroupConfigRepository.getFamilyInfoById(groupId)
                // Unknown group: record an event, run the card-status check, and emit false so the
                // subscriber falls back to the main screen.
                if (queryGroup == null) {
                    LogTools.e("由于本地没找到对应的group id的配置，直接跳转应用主页，不再切换家庭")
                    IMetisUtil.recordEvent("push_group_id_lack"
                            , "消息通知对应的的group id本地不存在"
                            , mapOf("pushType" to "message", "pushMsg" to messageInfoBean.toString())
                            , true
                            , EVENT_LEVEL.INFO)

                    HeartCheckArrearsUtil.checkListFcCardStatus()
                    emitter.onNext(false)
                    return@create
                }
                val currentActivity = AppManager.appManager.currentActivity
                // Being on a call screen counts as being in a call even when SIP is not streaming.
                // Either condition ends the call before the group switches.
                val isListenerAvtivity =
                        currentActivity is FcCallInComingActivity || currentActivity is FcCallActivity
                if (SipUtils.callState == AJCallState.AjCallState_StreamsRunning || isListenerAvtivity) {
                    LogTools.w("当前处于通话中/通话页面，触发挂断/拒接电话")
                    if (isListenerAvtivity) {
                        val handler = AppThreadPoolExecutors.handler
                        // close the call screen on the main thread
                        handler.post {
                            // The current activity is read again inside the post because it may
                            // have changed by the time the main thread runs this.
                            val callActivity = AppManager.appManager.currentActivity
                            if (callActivity is FcCallInComingActivity || callActivity is FcCallActivity) {
                                callActivity?.finish()
                            }
                        }
                    }
                    // This runs on the IO thread at once, without waiting for the screen to close.
                    SipUtils.refuseToAccept()
                }
                // The config is saved before the new id is posted. postValue hands the value to
                // the main thread later, so GROUP_ID.value still holds the old id on this thread.
                GroupConfigRepository.saveConfig(queryGroup)
                Constant.GROUP_ID.postValue(groupId)
            }
            // Fetches the local conversation rows for the sender. A row matches only when its card
            // slot equals the push's slot, and if several match, the last one wins. A match that
            // transformBean rejects (returns null, logged as possibly blocked) emits false at
            // once.
            val list = MessageRepository.getContactRecord(messageInfoBean.contact_number, messageInfoBean.country_code)
            for (bean in list) {
                if (bean.card_slot_id == messageInfoBean.card_slot_id) {
                    item = MessageViewModel.transformBean(bean, settingContacts)
                    if (item == null) {
                        LogTools.e("当前号码疑似被拦截", messageInfoBean)
                        emitter.onNext(false)
                        return@create
                    }
                }
            }
            // No matching row: build a MessageListEntity straight from the push. Null flags
            // default to false, the push time fills both time fields, and the pushed groupId is
            // used even when it is empty. The entity then goes through the same transform.
            if (item == null) {
                LogTools.w("当前本地的消息列表没有找到对应号码的记录，这儿直接使用推送中的消息", "msg: $messageInfoBean")
                val entity = MessageListEntity(groupId,
                        messageInfoBean.message_type,
                        messageInfoBean.message_id,
                        messageInfoBean.is_at_message ?: false,
                        messageInfoBean.at_me_message_ids,
                        messageInfoBean.text_read,
                        messageInfoBean.voice_read,
                        messageInfoBean.isRead ?: false,
                        messageInfoBean.direction,
                        messageInfoBean.is_contact ?: false,
                        messageInfoBean.contact_number,
                        messageInfoBean.country_code,
                        messageInfoBean.time,
                        messageInfoBean.messagebody,
                        messageInfoBean.card_slot_id,
                        MessageRepository.getFormatNumberDisplay(messageInfoBean.contact_number, messageInfoBean.country_code),
                        0,
                        messageInfoBean.at_member_ids,
                        messageInfoBean.unread_message_count,
                        messageInfoBean.time,
                        0)

                item = MessageViewModel.transformBean(entity, settingContacts)
                if (item == null) {
                    LogTools.e("当前号码疑似被拦截", messageInfoBean)
                    emitter.onNext(false)
                } else {
                    emitter.onNext(true)
                }
            } else {
                emitter.onNext(true)
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isOk ->
                    val b = Bundle()
                    // item is serialized to JSON under ContactItemBean. The family-group check on
                    // its number chooses between the group screen and the one-to-one detail
                    // screen.
                    if (isOk) {
                        val json = GsonUtil.GsonString(item)
                        b.putString("ContactItemBean", json)

                        val intent = if (MemberGroupTools.isFamilyGroup(item?.contact_number, messageInfoBean.country_code)) {
                            Intent(BaseApplication.instance, MessageGroupActivity::class.java)
                        } else {
                            Intent(BaseApplication.instance, MessageDetailsActivity::class.java)
                        }
                        intent.putExtras(b)
                        intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        BaseApplication.context.startActivity(intent)
                        LogTools.w("点击了推送消息的通知处理", "跳转到消息详情页", "number: ${item?.contact_number}, card_solt_id: ${item?.card_slot_id}")
                    } else {
                        // Any false result ends on the main screen, by the same rule used
                        // elsewhere.
                        checkJumpMainActivity()
                    }
                }
    }

}
