/*
 * Routes taps on the app's push notifications to the right screen. onReceive passes the intent to
 * onClickNotification, which picks a branch by action: the incoming-call screen, a message
 * conversation, or the main screen. It then cancels the phone notification. For message taps,
 * checkMessageType runs on an IO thread: it may switch the active group, hanging up any call
 * first, and finds or builds the conversation. It then hands a Boolean to the main thread, which
 * starts the chosen activity. Each launch goes through the application context, so the intents
 * carry FLAG_ACTIVITY_NEW_TASK.
 */
package com.galrivio.prime.module.receiver

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 消息推送的通知的点击事件，跳转逻辑
 */
class NotificationBroadcastReceiver : BroadcastReceiver() {

    /**
     * Action strings compared in onClickNotification. ACTION_MESSAGE is also the extra key that
     * holds the message JSON, and BUNDLE_KEY_GROUP_ID is the extra key for the group id of the
     * push.
     */
    companion object {

        const val ACTION_CALL = "notification_call_clicked"
        const val ACTION_MESSAGE = "notification_message_clicked"
        const val ACTION_GROUP_CHANGE = "notification_group_change"
        const val BUNDLE_KEY_GROUP_ID = "bundle_key_group_id"

    }

    /**
     * A null intent is ignored, so nothing is launched and the notification stays shown.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            onClickNotification(intent)
        }
    }

    /**
     * 判断当前应用是否已启动且在前台主页，否则跳转主页
     */
    private fun checkJumpMainActivity() {
        // The launch is skipped only when all three hold: there is a top activity, the app is not
        // in the background, and the top activity's simple class name equals MainActivity's. In
        // every other case MainActivity is started.
        val topActivity = AppManager.appManager.topActivity
        if (topActivity != null && !AppUtil.isBackground(BaseApplication.context) && MainActivity::class.java.simpleName == topActivity::class.simpleName) {
            LogTools.w("当前应用已启动且在前台主页，不需要跳转到主页")
            return
        }

        LogTools.w("跳转主页且new task")
        // 跳转应用主页
        val intent = Intent(BaseApplication.instance, MainActivity::class.java)
        intent.putExtra("intent_action_need_jump_message", true)
        intent.putExtra("JUMP_FROM_EVENT", true)
        //入新栈，同时如果栈已存在则直接回到栈顶
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        BaseApplication.context.startActivity(intent)
    }

    /**
     * 点击通知后的处理
     */
    @Synchronized
    private fun onClickNotification(intent: Intent) {
        // After any branch, the phone notification id is cancelled and reset to -1. Any exception
        // is printed and swallowed, so a throw before the cancel leaves the notification shown.
        // For messages the screen opens later, asynchronously, after this method has returned.
        val action = intent.action
        try {
            LogTools.w("点击了推送消息的通知", NotificationBroadcastReceiver::class.java.simpleName, action)
            if (ACTION_CALL == action) {
                onClickCall()
            } else if (ACTION_MESSAGE == action) {
                // A null or empty message extra cannot be parsed, so the tap falls back to the
                // main screen.
                val msg = intent.getStringExtra(ACTION_MESSAGE)
                if (msg == null || msg.isEmpty()) {
                    LogTools.w("由于通知点击后intent传递的内容为空不再具体跳转")
                    this.checkJumpMainActivity()
                } else {
                    // A null bean means the JSON could not be parsed, which also falls back to the
                    // main screen. A missing group id becomes an empty string, which
                    // checkMessageType treats as no group switch.
                    val bean = GsonUtil.jsonToBean(msg, MessageInfoBean::class.java)
                    if (bean != null) {
                        val groupId: String = intent.getStringExtra(BUNDLE_KEY_GROUP_ID)?:""
                        LogTools.w("点击了消息通知", "group id: $groupId", "msg: $msg")
                        checkMessageType(bean, groupId)
                    } else {
                        LogTools.w("由于通知点击后intent传递的内容解析失败不再具体跳转")
                        checkJumpMainActivity()
                    }
                }
            } else if (ACTION_GROUP_CHANGE == action) {
                // A group-change tap and any unknown action both only bring up the main screen.
                checkJumpMainActivity()
            } else {
                checkJumpMainActivity()
            }

            //点击通知后，通知消失
            NotificationUtil.cancelById(NotificationUtil.channelPhoneId)
            //点击后重置全局存储的channelPhoneId为-1
            NotificationUtil.channelPhoneId = -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 查看是否存在与当前推送的消息内容匹配的消息
     */
    @SuppressLint("CheckResult")
    fun checkMessageType(messageInfoBean: MessageInfoBean, groupId: String) {
        // The READ_CONTACTS result is read once and used for both transformBean calls.
        // contactItemBean is written on the IO thread and read by the main-thread subscriber only
        // after the Boolean arrives. An emitted true always means contactItemBean is non-null, and
        // a conversation opens. An emitted false leads to checkJumpMainActivity.
        val hasContact = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
        var contactItemBean: MessageItemViewBean? = null
        // 查找匹配的消息，如果不存在匹配的消息则使用推送内容拼接一条
        Observable.create(ObservableOnSubscribe<Boolean> {
            contactItemBean = null
            LogTools.w("当前group id: ${Constant.GROUP_ID.value}, 推送中的group id: $groupId")
            // The group is switched only when the push carries a non-empty id that differs from
            // the current one. For example, local "A" and push "B" looks up "B". A push of ""
            // skips the switch entirely.
            if (groupId.isNotEmpty() && Constant.GROUP_ID.value != groupId) {
                LogTools.w("推送来的消息的group id与本地不一致，切换家庭", "push group id: $groupId", "local group id: ${Constant.GROUP_ID.value}")
                // 根据推送的group id匹配本地配置，如果未找到直接跳转主页而不切换家庭
                val groupConfigEntity = GroupConfigRepository.getFamilyInfoById(groupId)
                // If there is no local config for the pushed group, an event is recorded, arrears
                // are checked, and false is emitted. The group stays unchanged and the main screen
                // opens.
                if (groupConfigEntity == null) {
                    LogTools.e("由于本地没找到对应的group id的配置，直接跳转应用主页，不再切换家庭")
                    // 记录本地缺少推送对应group id的事件
                    IMetisUtil.recordEvent("push_group_id_lack", "消息通知对应的的group id本地不存在", mapOf("pushType" to "message", "pushMsg" to messageInfoBean.toString()), true, EVENT_LEVEL.INFO)
                    // 查询当前是否为已欠费
                    HeartCheckArrearsUtil.checkListFcCardStatus()
                    it.onNext(false)
                    return@ObservableOnSubscribe
                }
                // 通话中或处于通话页面时挂断/拒接
                val inCallPage = AppManager.appManager.currentActivity is FcCallInComingActivity || AppManager.appManager.currentActivity is FcCallActivity
                if (SipUtils.callState == AJCallState.AjCallState_StreamsRunning || inCallPage) {
                    LogTools.w("当前处于通话中/通话页面，触发挂断/拒接电话")

                    if (inCallPage) {
                        AppThreadPoolExecutors.handler.post {
                            val currentActivity = AppManager.appManager.currentActivity
                            if (currentActivity is FcCallInComingActivity || currentActivity is FcCallActivity) {
                                currentActivity.finish()
                            }
                        }
                    }

                    SipUtils.refuseToAccept()
                }

                // 切换家庭
                GroupConfigRepository.saveConfig(groupConfigEntity)
                Constant.GROUP_ID.postValue(groupId)
            }

            // 查询本地与该号码的消息记录
            val mList: List<MessageListEntity> = MessageRepository.getContactRecord(messageInfoBean.contact_number, messageInfoBean.country_code)
            // 双卡的情况下card_slot_id需要同时匹配
            for (x in mList) {
                // Every record with the same card slot overwrites contactItemBean, so the last
                // match wins. For example, records with slots 1 and 2 and a push with slot 2 use
                // only the second. If transformBean returns null, the number is rejected and false
                // is emitted at once.
                if (x.card_slot_id == messageInfoBean.card_slot_id) {
                    contactItemBean = MessageViewModel.transformBean(x, hasContact)
                    // 判断号码是否符合规则
                    if (contactItemBean == null) {
                        LogTools.e("当前号码疑似被拦截", messageInfoBean)
                        it.onNext(false)
                        return@ObservableOnSubscribe
                    }
                }
            }
            // 如果本地没有对应号码的消息，直接使用推送中的消息
            if (contactItemBean == null) {
                LogTools.w("当前本地的消息列表没有找到对应号码的记录，这儿直接使用推送中的消息", "msg: $messageInfoBean")
                // With no stored record, an entity is built from the push itself. Null flags
                // default to false, the push time fills both time fields, and groupId may be empty
                // when the push had none.
                contactItemBean = MessageViewModel.transformBean(MessageListEntity(groupId, messageInfoBean.message_type, messageInfoBean.message_id,
                        messageInfoBean.is_at_message?:false, messageInfoBean.at_me_message_ids, messageInfoBean.text_read, messageInfoBean.voice_read,
                        messageInfoBean.isRead?:false, messageInfoBean.direction, messageInfoBean.is_contact?:false,
                        messageInfoBean.contact_number, messageInfoBean.country_code, messageInfoBean.time, messageInfoBean.messagebody,
                        messageInfoBean.card_slot_id, MessageRepository.getFormatNumberDisplay(messageInfoBean.contact_number, messageInfoBean.country_code), 0,
                        messageInfoBean.at_member_ids, messageInfoBean.unread_message_count, messageInfoBean.time, 0), hasContact)
                // 判断号码是否符合规则
                if (contactItemBean == null) {
                    LogTools.e("当前号码疑似被拦截", messageInfoBean)
                    it.onNext(false)
                } else {
                    it.onNext(true)
                }
            } else {
                it.onNext(true)
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs on the main thread after the single emission.
                    val bundle = Bundle()
                    if (it) {
                        bundle.putString("ContactItemBean", GsonUtil.GsonString(contactItemBean))
                        // The family-group check on the number and country code chooses between
                        // the group screen and the detail screen. Either one receives the bean as
                        // JSON under "ContactItemBean".
                        val intent = if (MemberGroupTools.isFamilyGroup(contactItemBean?.contact_number, messageInfoBean.country_code)) {
                            Intent(BaseApplication.instance, MessageGroupActivity::class.java)
                        } else {
                            Intent(BaseApplication.instance, MessageDetailsActivity::class.java)
                        }
                        intent.putExtras(bundle)
                        //入新栈，同时如果栈已存在则直接回到栈顶
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        BaseApplication.context.startActivity(intent)
                        LogTools.w("点击了推送消息的通知处理", "跳转到消息详情页", "number: ${contactItemBean?.contact_number}, card_solt_id: ${contactItemBean?.card_slot_id}")
                    } else {
                        checkJumpMainActivity()
                    }
                }
    }

    /**
     * 处理点击来电的问题
     */
    private fun onClickCall() {
        // A notification counts as expired when its recorded time is not -1 and more than 60000 ms
        // have passed. For example, 61000 ms elapsed is expired, while -1 never expires.
        val intent: Intent
        // 收到来电通知超过60秒视为已失效
        if (PushManager.getCallComingNotificationTime != -1L && System.currentTimeMillis() - PushManager.getCallComingNotificationTime > 60000){
            LogTools.w("点击了推送消息的通知处理", "进入app的来电接听页面", "由于通知已超时该来电不再处理", "time: ${System.currentTimeMillis() - PushManager.getCallComingNotificationTime}")
            // For an expired call, nothing happens if the main screen is already in front.
            // Otherwise the main screen opens with the message-jump extra and an expiry toast.
            val topActivity = AppManager.appManager.topActivity
            if (topActivity != null && !AppUtil.isBackground(BaseApplication.context) && MainActivity::class.java.simpleName == topActivity::class.simpleName) {
                return
            }else{
                intent = Intent(BaseApplication.instance, MainActivity::class.java)
                intent.putExtra("intent_action_need_jump_message", true)
                showToast(R.string.call_notification_expired)
            }
        }else{
            // 如果当前前台已是来电界面直接返回
            val topActivity = AppManager.appManager.topActivity
            // For a live call, nothing happens when the incoming-call screen is already in the
            // foreground. Otherwise that screen is started.
            if (topActivity != null && !AppUtil.isBackground(BaseApplication.context) && FcCallInComingActivity::class.java.simpleName == topActivity.javaClass.simpleName) {
                LogTools.w("点击了推送消息的通知处理", "进入app的来电接听页面", "当前已处于来电接听页面，不再进行跳转")
                return
            }else{
                intent = Intent(BaseApplication.instance, FcCallInComingActivity::class.java)
                LogTools.w("点击了推送消息的通知处理", "进入app的来电接听页面")
            }
        }
        //入新栈，同时如果栈已存在则直接回到栈顶
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        // Both targets receive JUMP_FROM_EVENT, and only the expired path also carries
        // intent_action_need_jump_message.
        intent.putExtra("JUMP_FROM_EVENT", true)
        BaseApplication.context.startActivity(intent)
    }
}
