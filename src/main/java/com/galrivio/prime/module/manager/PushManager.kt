/*
 * Turns incoming push payloads into app actions according to their businessType: message pushes
 * become chat notifications, call pushes prepare an incoming SIP call, group-change pushes notify
 * about invites or removals, and review pushes open or defer an evaluation dialog.
 * handlerPushMessage takes a PushMsgBean and holds a lock on the PushManager class while it reads
 * the call state and schedules RxJava work. Lookups and parsing run on the io scheduler, and
 * results are shown on the main thread. A call push records its number and push time in
 * fromNumber1/time1, and the message branch compares them with fromNumber2/time2 to drop a message
 * arriving within 30 seconds of a call push from the same number. The shared id counter numbers
 * each notification built here, and getNotificationTitle advances a cached badge_count that the
 * title shows.
 */
package com.galrivio.prime.module.manager

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.solranex.ajsipmanager.SolraNexManager
import com.solranex.state.AJCallState
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.MessageInfoBean
import com.galrivio.prime.module.bean.MessagebodyBean
import com.galrivio.prime.module.bean.NotificationMsg
import com.galrivio.prime.module.bean.PushMessageSipExpand
import com.galrivio.prime.module.bean.PushMsgBean
import com.galrivio.prime.module.db.repository.BlockListRepository
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.module.receiver.NotificationActivity
import com.galrivio.prime.module.service.FloatingViewService
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.module.view.dial.FcCallInComingActivity
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.module.view.wallet.WebForEWBankFragment
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AppUtil
import com.galrivio.prime.utils.AudioManagerUtils
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.ext.isNotEmpty
import com.galrivio.prime.utils.ext.toResourceString
import com.galrivio.prime.utils.imetis.IMetisUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.random.Random

object PushManager {

    /**
     * Wall-clock milliseconds when the last call push (businessType "5") was handled; -1 until the
     * first one arrives.
     */
    var getCallComingNotificationTime: Long = -1
    /**
     * Read and then incremented (id++) each time getNotificationMsg or the group-change branch
     * builds a notification, so successive notifications get increasing ids; each id also seeds
     * the PendingIntent request code.
     */
    var id: Int = 0     //通知的id
    /**
     * Copied from the push's badge just before NotificationUtil.showNotification is called; this
     * file only writes it.
     */
    var badgeNum: Int = 0

    /**
     * Set from the latest call push. getNotificationMsg matches callComingPhoneNumber against
     * missed-call messages to cancel the phone notification.
     */
    var callComingPhoneNumber: String? = null
    var callComingPhoneCountryCode: String? = null
    /**
     * Holds the notificationId of the latest call push and is passed to
     * BlockListRepository.getPushMessage at the end of every handled push, so non-call pushes pass
     * the last call's id, or null if no call push was seen.
     */
    var pushTypeSipNotificationId: String? = null

    /**
     * 获取推送来的时间和当前时间的毫秒间隔
     */
    fun getPushIntervalTime(time: String?, receiveTime: Long): Long {
        // -1 is returned when time is null, and it stays -1 when parsing fails.
        var interval = -1L
        if (time != null) {
            try {
                // toLong throws NumberFormatException on non-numeric text, which the catch
                // swallows.
                interval = receiveTime - time.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return interval
    }

    /**
     * Maps a message_type code to a label used only in statistics. Unknown codes keep their raw
     * value, so "9" gives "others--9" and null gives "others--null".
     */
    fun getPushType(type: String?): String {
        return when (type) {
            "1" -> "text"
            "2" -> "voiceMail"
            "3" -> "missCall"
            "4" -> "group"
            else -> "others--$type"
        }
    }

    /**
     * The two pairs form the duplicate-suppression state. time1/fromNumber1 are written only by
     * the call branch when the app is in the background, and time2/fromNumber2 only by the message
     * branch. All four fields are read and written inside synchronized(PushManager::class.java).
     */
    var time2: Long = 0L //当前消息推送的时间戳
    var time1: Long = 0L //上一条来电推送的时间戳
    var fromNumber1 = "" //上一条来电推送的号码
    var fromNumber2 = "" //当前消息推送的号码
    /**
     * 处理推送消息
     */
    @SuppressLint("CheckResult")
    fun handlerPushMessage(bean: PushMsgBean) {
        // The lock covers only the synchronous part: branching, parsing and subscribing. The
        // Observable bodies run later on io threads and take the same class lock again where they
        // touch the shared suppression fields, so an io body may wait until this block exits.
        synchronized(PushManager::class.java) {
            // Computed once before any async work. The later callbacks decide with this captured
            // value, so a call that starts afterwards does not change them. It is true when SIP
            // media streams are running, an incoming or outgoing call screen is in front, or the
            // floating call window is shown.
            val inCalling = SipUtils.callState == AJCallState.AjCallState_StreamsRunning ||
                    AppManager.appManager.currentActivity is FcCallInComingActivity ||
                    AppManager.appManager.currentActivity is FcCallActivity ||
                    FloatingViewService.isFloating
            val businessType = bean.businessType

            // Pushes without a businessType are dropped before any branch and also skip the
            // block-list call at the end.
            if (businessType.isNullOrEmpty()) {
                return
            }

            // Type "2" does nothing but still reaches the block-list call below. Unknown types
            // return early and skip it.
            when (businessType) {
                "1" -> { //短信信息
                    // expand carries a MessageInfoBean as JSON. If parsing yields null, only the
                    // live-data post after this block happens.
                    val newMessageInfoBean = GsonUtil.jsonToBean(
                        bean.expand,
                        MessageInfoBean::class.java
                    )
                    if (newMessageInfoBean != null) {
                        // Emits at most one NotificationMsg. Each early return@create ends without
                        // onNext or onComplete, so the subscriber simply never runs for that push.
                        Observable.create<NotificationMsg> {
                            // A message for the current group skips the lookup. A message for any
                            // other group must have a locally stored config; otherwise the card
                            // status is rechecked, an event is recorded and no notification is
                            // built.
                            if (newMessageInfoBean.group_id != Constant.GROUP_ID.value) {
                                if (GroupConfigRepository.getFamilyInfoById(newMessageInfoBean.group_id ?: "") == null) {
                                    LogTools.e("由于本地没找到对应的group id的配置，不再处理该推送消息")
                                    HeartCheckArrearsUtil.checkListFcCardStatus()
                                    IMetisUtil.recordEvent(
                                        "push_group_id_lack",
                                        "消息推送的group id本地不存在",
                                        mapOf(
                                            "pushType" to "message",
                                            "pushMsg" to bean.toString()
                                        ),
                                        true,
                                        EVENT_LEVEL.INFO
                                    )
                                    return@create
                                }
                            }
                            // Needed because this body runs on an io thread after the outer lock
                            // is released, while the call subscriber writes fromNumber1/time1 on
                            // the main thread.
                            synchronized(PushManager::class.java) {
                            fromNumber2 = bean.number ?: ""
                            // A missing or non-numeric push time becomes 0.
                            time2 = (bean.time ?: "0").toLongOrNull() ?: 0L
                            LogTools.e("time---->" + (time2 - time1))
                            // 与上一条来电推送同号码且在30秒内到达的消息推送不再提示
                            if (fromNumber1.isNotEmpty() && fromNumber1 == fromNumber2) {
                                // Example: a background call push from 5551234 at time1 = 1000000,
                                // then a message from 5551234 at time2 = 1020000, gives interval
                                // 20000. That is within (0, 30000], so the message is dropped and
                                // all four fields are cleared. Only the first such message is
                                // swallowed, and a second one is shown. An interval of 0 or below,
                                // or one above 30000, lets the message through.
                                val interval = time2 - time1
                                if (interval <= 30000L && interval > 0L) {
                                    fromNumber1 = ""
                                    fromNumber2 = ""
                                    time1 = 0L
                                    time2 = 0L
                                    return@create
                                }
                            }
                            }
                            // A message without a body completes without any notification.
                            val messagebody = newMessageInfoBean.messagebody
                            if (messagebody != null) {
                                val notificationMsg = getNotificationMsg(
                                    bean, newMessageInfoBean,
                                    messagebody
                                )
                                // getNotificationMsg returns null for unsupported message types
                                // and for missed calls whose calltype is not "5"; onComplete then
                                // ends the stream quietly.
                                if (notificationMsg == null) {
                                    it.onComplete()
                                    return@create
                                }
                                it.onNext(notificationMsg)
                            } else {
                                it.onComplete()
                            }
                        }.observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe {
                                // Runs on the main thread because of observeOn. subscribeOn still
                                // moves the create body to io even though it comes later in the
                                // chain. run makes the NotificationMsg the receiver, so title and
                                // content below are its fields.
                                it?.run {
                                    val receiveTime = System.currentTimeMillis()
                                    // Statistics are recorded only once a notification has
                                    // actually been built.
                                    IMetisUtil.recordStatistics(
                                        "event_receive_normal_push",
                                        "收到普通推送",
                                        mapOf<String, Any?>(
                                            "notificationId" to (bean.notificationId
                                                ?: ""),
                                            "pushTime" to (bean.time ?: ""),
                                            "receiveTime" to receiveTime.toString(),
                                            "timeInterval" to getPushIntervalTime(bean.time, receiveTime),
                                            "subType" to getPushType(newMessageInfoBean.message_type),
                                            "card_slot_id" to newMessageInfoBean.card_slot_id.toString(), //卡槽
                                            "show_notification" to (AppManager.appManager.currentActivity == null ||
                                                    AppUtil.isBackground(BaseApplication.context)).toString(),
                                            "AudioMusicVolume" to "${AudioManagerUtils.getMusicVolume()}/${AudioManagerUtils.getMusicMaxVolume()}",
                                            "AudioSystemVolume" to "${AudioManagerUtils.getSystemVolume()}/${AudioManagerUtils.getSystemMaxVolume()}",
                                        ),
                                        true,
                                        EVENT_LEVEL.INFO
                                    )
                                    // A message for another group always notifies, even in the
                                    // foreground. A message for the current group notifies only
                                    // when there is no current activity or the app is in the
                                    // background.
                                    if (newMessageInfoBean.group_id != Constant.GROUP_ID.value) {
                                        badgeNum = bean.badge
                                        NotificationUtil.showNotification(this)
                                    } else {
                                        if (AppManager.appManager.currentActivity != null && !AppUtil.isBackground(
                                                BaseApplication.context
                                            )
                                        ) {
                                            LogTools.w("由于应用当前处于前台，通知暂不显示", "消息标题：$title", "消息内容：$content")
                                            // Resetting the cached counter to 0 makes the next
                                            // getNotificationTitle call show 1, even though this
                                            // message's title has already advanced it.
                                            SpUtils.CACHE.putInt("badge_count", 0)
                                        } else {
                                            badgeNum = bean.badge
                                            NotificationUtil.showNotification(this)
                                        }
                                    }

                                    val smsContent =
                                        newMessageInfoBean.messagebody?.text

                                    // The whole MessageInfoBean is forwarded as a one-off event
                                    // only when the message has text and
                                    // WebForEWBankFragment.pageCreated is set.
                                    if (!smsContent.isNullOrEmpty()) {
                                        if (WebForEWBankFragment.pageCreated) {
                                            SuperLiveDataManager.getPushMessageFocusSmsLiveData.postOneOff(newMessageInfoBean
                                            )
                                        }
                                    }
                                }
                            }
                    }

                    // Posted synchronously for every message push, including ones that are later
                    // suppressed or fail to parse. The value joins country code and number with no
                    // separator: "1" and "5551234" give "15551234", and a null part becomes the
                    // text "null".
                    SuperLiveDataManager.getPushMessageLiveData.postOneOff(bean.countryCode + bean.number
                    )
                }
                "2" -> {
                }
                "3" -> { //群组信息，比如邀请，删除
                    // Only refreshes the member list, without showing a notification.
                    LoginModel.getUserMemberList(false)
                }
                "5" -> { //来电信息
                    // These fields are set before the Observable starts, so they change even when
                    // the call is later refused because of inCalling or a missing group config.
                    // The country code first passes through clearNumberOtherCode.
                    getCallComingNotificationTime = System.currentTimeMillis()
                    callComingPhoneNumber = bean.number
                    callComingPhoneCountryCode = bean.countryCode?.clearNumberOtherCode()
                    pushTypeSipNotificationId = bean.notificationId

                    Observable.create<Boolean> { emitter ->
                        val expand = bean.expand
                        // Switching happens only when expand parses to a non-empty group_id
                        // different from Constant.GROUP_ID.value. An empty or matching id goes
                        // straight to building the display text.
                        if (!expand.isNullOrEmpty()) {
                            val sipExpand = GsonUtil.jsonToBean(expand, PushMessageSipExpand::class.java)
                            val groupId = sipExpand?.group_id
                            if (!groupId.isNullOrEmpty() && groupId != Constant.GROUP_ID.value) {
                                LogTools.w(
                                    "推送来的消息的group id与本地不一致，切换家庭",
                                    "push group id: $groupId",
                                    "local group id: ${Constant.GROUP_ID.value}"
                                )
                                // The group is not switched while a call is active or a call page
                                // is open. Returning here skips emitter.onNext(true).
                                if (inCalling) {
                                    LogTools.w("由于当前处于去电/通话状态，不能切换")
                                    IMetisUtil.recordEvent(
                                        "push_sip_in_calling",
                                        "收到来电推送，但此时正在通话中/通话页面",
                                        mapOf(
                                            "pushType" to "call",
                                            "pushMsg" to bean.toString(),
                                            "currentGroupId" to (Constant.GROUP_ID.value ?: "null"),
                                            "callState" to SipUtils.callState.name,
                                            "currentActivity" to (AppManager.appManager.currentActivity?.javaClass?.simpleName
                                                ?: "null")
                                        ),
                                        true,
                                        EVENT_LEVEL.INFO
                                    )
                                    return@create
                                }
                                // With no local config for the pushed group, nothing is emitted,
                                // so neither the call screen nor the SIP handoff happens.
                                val familyInfo = GroupConfigRepository.getFamilyInfoById(groupId)
                                if (familyInfo == null) {
                                    LogTools.e("由于本地没找到对应的group id的配置，不再切换家庭，停止处理该通来电")
                                    HeartCheckArrearsUtil.checkListFcCardStatus()
                                    IMetisUtil.recordEvent(
                                        "push_group_id_lack",
                                        "来电推送的group id本地不存在",
                                        mapOf(
                                            "pushType" to "call",
                                            "pushMsg" to bean.toString()
                                        ),
                                        true,
                                        EVENT_LEVEL.INFO
                                    )
                                    return@create
                                }
                                // The config is saved before the new id is posted to
                                // Constant.GROUP_ID.
                                GroupConfigRepository.saveConfig(familyInfo)
                                Constant.GROUP_ID.postValue(groupId)
                            }
                        }
                        // The display name is the contact nickname if one exists, otherwise the
                        // formatted number. A null number is passed to getNumberArea as the text
                        // "null".
                        var nickName = bean.number?.let {
                            ContactItemRepository.getContactNickName(bean.countryCode, it)
                        }
                        val numberArea = PhoneUtils.getNumberArea("${bean.number}")
                        if (TextUtils.isEmpty(nickName)) {
                            nickName = MessageRepository.getFormatNumberDisplay(bean.number ?: "", bean.countryCode)
                        }
                        // Example: nickname "Ann" and area "X" give "Ann  X" (two spaces), then a
                        // line with the localized click-to-answer text. The text is stored on
                        // NotificationUtil before true is emitted.
                        NotificationUtil.phoneNotificationContent =
                            "$nickName  $numberArea\n${ResourcesUtils.getString(R.string.Click_to_answer_the_call)}"
                        emitter.onNext(true)
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe {
                            // Runs on the main thread only after onNext(true), so a refused group
                            // switch or a missing group config never reaches here.
                            LogTools.w(
                                "收到了来电推送，当前sip的状态",
                                "sip账户是否为空: ${SolraNexManager.getAccount() == null}",
                                "sip是否注册成功: ${SipUtils.sipRegisterSuccess}",
                                "notificationId: ${bean.notificationId ?: ""}",
                                "pushTime: ${(bean.time ?: "")}",
                                "当前应用是否启动: ${AppManager.appManager.currentActivity != null}",
                                "应用是否处于后台: ${AppUtil.isBackground(BaseApplication.context)}",
                                "call state: ${SipUtils.callState.name}",
                                "当前页面: ${AppManager.appManager.currentActivity?.javaClass?.simpleName}",
                                "来电推送中group id: ${bean.expand}"
                            )
                            val receiveTime = System.currentTimeMillis()
                            IMetisUtil.recordStatistics(
                                "event_receive_voip_push",
                                "收到来电推送",
                                mapOf<String, Any?>(
                                    "notificationId" to (bean.notificationId ?: ""),
                                    "pushTime" to (bean.time ?: ""),
                                    "receiveTime" to receiveTime.toString(),
                                    "timeInterval" to getPushIntervalTime(bean.time, receiveTime),
                                    "subType" to "voip",
                                    "callState" to SipUtils.callState.name,
                                    "curPage" to AppManager.appManager.currentActivity?.javaClass?.simpleName.toString(),
                                    "contactNumber" to "${bean.countryCode} ${bean.number}",
                                    "AudioMusicVolume" to "${AudioManagerUtils.getMusicVolume()}/${AudioManagerUtils.getMusicMaxVolume()}",
                                    "AudioSystemVolume" to "${AudioManagerUtils.getSystemVolume()}/${AudioManagerUtils.getSystemMaxVolume()}",
                                    "groupId" to "${bean.expand}"
                                ),
                                true,
                                EVENT_LEVEL.INFO
                            )
                            // Checks run in order: an active call blocks the push first; then
                            // missing notification permission while the app is killed or in the
                            // background blocks it; any other case accepts the call.
                            when {
                                inCalling -> {
                                    LogTools.w("由于当前处于去电/通话状态，不能处理来电推送")
                                    IMetisUtil.recordEvent(
                                        "push_sip_in_calling",
                                        "收到来电推送，但此时正在通话中/通话页面",
                                        mapOf(
                                            "pushType" to "call",
                                            "pushMsg" to bean.toString(),
                                            "callState" to SipUtils.callState.name,
                                            "currentActivity" to "${AppManager.appManager.currentActivity?.javaClass?.simpleName}"
                                        ),
                                        true,
                                        EVENT_LEVEL.INFO
                                    )
                                }
                                !NotificationUtil.isPermissionOpen() && (AppManager.appManager.currentActivity == null ||
                                        AppUtil.isBackground(BaseApplication.context)) -> {
                                    LogTools.w("由于当前处于后台/被杀死，且没有通知提示权限，不能处理来电推送")
                                }
                                else -> {
                                    // An existing registration is unregistered before audio focus
                                    // is taken and the call is marked as incoming.
                                    if (SipUtils.sipRegisterSuccess) {
                                        SipUtils.unRegisterSip()
                                    }
                                    AudioManagerUtils.requestAudioFocus()
                                    SipUtils.currentIsInComingCallType = true
                                    // An empty country code gives an empty contact number even
                                    // when a number is present. Otherwise the format is "+<code>
                                    // <number>", for example "+1 5551234".
                                    SipUtils.setContactNumber(
                                        if (TextUtils.isEmpty(bean.countryCode)) ""
                                        else "+${bean.countryCode} ${bean.number}")

                                    // In the foreground the call screen opens at once and the
                                    // badge counter is reset. The suppression fields are not set
                                    // on this path, so message suppression follows background call
                                    // pushes only.
                                    if (AppManager.appManager.currentActivity != null && !AppUtil.isBackground(
                                            BaseApplication.context
                                        )
                                    ) {
                                        LogTools.w("由于应用当前处于前台，直接跳转到来电页面")
                                        SpUtils.CACHE.putInt("badge_count", 0)
                                        SkipUtil.skipActivity(FcCallInComingActivity::class.java)
                                    } else {
                                        // In the background the old phone notification is
                                        // cancelled and SIP is initialised or registered. The
                                        // number and push time are then recorded for the message
                                        // branch's 30-second check.
                                        NotificationUtil.cancelById(NotificationUtil.channelPhoneId)
                                        SipUtils.checkLinPhoneInitOrRegister("收到来电推送")
                                        synchronized(PushManager::class.java) {
                                            fromNumber1 = bean.number ?: ""
                                            time1 = (bean.time ?: "0").toLongOrNull() ?: 0L
                                        }
                                    }
                                }
                            }

                        }
                }
                "6" -> { //群组信息，比如邀请，删除
                    // Statistics are recorded for every group-change push. A notification is built
                    // only when the app is killed or in the background.
                    val time = System.currentTimeMillis()
                    val isBackground =
                        AppManager.appManager.currentActivity == null || AppUtil.isBackground(
                            BaseApplication.context
                        )
                    IMetisUtil.recordStatistics(
                        "event_receive_normal_push",
                        "收到普通推送",
                        mapOf<String, Any?>(
                            "notificationId" to (bean.notificationId
                                ?: ""),
                            "pushTime" to (bean.time ?: ""),
                            "receiveTime" to time.toString(),
                            "timeInterval" to getPushIntervalTime(
                                bean.time,
                                time
                            ),
                            "show_notification" to isBackground.toString(),
                            "pushType" to "用户的家庭群列表发生改动",
                            "groupId" to "${bean.expand}",
                            "action" to "${bean.businessAction}"
                        ),
                        true,
                        EVENT_LEVEL.INFO
                    )
                    if (isBackground) {
                        Observable.create<NotificationMsg> { emitter ->
                            val expand = bean.expand
                            val businessAction = bean.businessAction
                            // Both expand and businessAction must be present; otherwise nothing is
                            // emitted and the subscriber never runs.
                            if (!expand.isNullOrEmpty() && !businessAction.isNullOrEmpty()) {
                                HeartCheckArrearsUtil.checkListFcCardStatus()
                                val sipExpand = GsonUtil.jsonToBean(expand, PushMessageSipExpand::class.java)
                                var groupName: String? = ""
                                val groupId = sipExpand?.group_id ?: ""
                                // An empty group id emits nothing. If the id has no local config,
                                // groupName stays empty and the invite case uses the generic text.
                                if (groupId.isNotEmpty()) {
                                    val familyInfo = GroupConfigRepository.getFamilyInfoById(groupId)
                                    if (familyInfo != null) {
                                        // The user's group nickname wins over the group's own
                                        // name.
                                        groupName = if (familyInfo.groupNickName.isNotEmpty()) {
                                            familyInfo.groupNickName
                                        } else {
                                            familyInfo.groupName
                                        }
                                    }
                                    val msg = NotificationMsg()
                                    msg.title = getNotificationTitle()
                                    // Action "1" is an invite and "2" is a removal. Any other
                                    // action ends with emitter.onComplete() and shows nothing.
                                    if (businessAction == "1") {
                                        if (familyInfo != null) {
                                            // The chosen template receives the quoted group name
                                            // and the self label, so group "Home" is passed as
                                            // "\"Home\"". The template depends on
                                            // accountBelongVirtualBB.
                                            msg.content = String.format(
                                                if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
                                                    ResourcesUtils.getString(R.string.owner_invite_member_group)
                                                } else {
                                                    ResourcesUtils.getString(R.string.owner_invite_member)
                                                },
                                                "\"$groupName\"",
                                                ResourcesUtils.getString(R.string.is_myself_str)
                                            )
                                        } else {
                                            msg.content = R.string.mine_account_invited_join_family_group.toResourceString()
                                        }
                                    } else {
                                        if (businessAction != "2") {
                                            emitter.onComplete()
                                            return@create
                                        }
                                        msg.content = String.format(
                                            if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
                                                ResourcesUtils.getString(R.string.owner_remove_member_group)
                                            } else {
                                                ResourcesUtils.getString(R.string.owner_remove_member)
                                            },
                                            "\"$groupName\"",
                                            ResourcesUtils.getString(R.string.is_myself_str)
                                        )
                                    }
                                    msg.fullScreen = false
                                    // Post-increment: this notification takes the current id and
                                    // the counter moves on.
                                    msg.id = id++
                                    val intent = Intent(BaseApplication.instance, NotificationActivity::class.java)
                                    // A data URI unique to the current millisecond makes each
                                    // Intent distinct under Intent.filterEquals, so PendingIntents
                                    // are not merged. Random seeded with msg.id always yields the
                                    // same request code for the same id.
                                    intent.data = Uri.parse("custom://" + System.currentTimeMillis())
                                    intent.action = "notification_group_change"
                                    msg.contentIntent = PendingIntent.getActivity(
                                        BaseApplication.instance,
                                        Random(msg.id).nextInt(),
                                        intent,
                                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                    msg.bigTextStyle = false
                                    emitter.onNext(msg)
                                }
                            }
                        }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe {
                                // The badge comes from the push itself, not from the cached
                                // counter.
                                badgeNum = bean.badge
                                NotificationUtil.showNotification(it)
                            }
                    } else {
                        // In the foreground only the card status is rechecked, and no notification
                        // is shown.
                        HeartCheckArrearsUtil.checkListFcCardStatus()
                    }

                }
                "7" -> { //好评推送
                    // During a call the evaluation request is stored in the cache for later.
                    // Otherwise the dialog is requested at once as a one-off event.
                    if (inCalling) {
                        SpUtils.CACHE.putBoolean("sp_open_evaluate", true)
                    } else {
                        SuperLiveDataManager.isOpenEvaluateDialog.postOneOff(true)
                    }

                }
                else -> return
            }

            // Runs synchronously for every handled type before any async work finishes, including
            // type "2" and refused calls. It passes the pushTypeSipNotificationId field, not this
            // push's own notificationId.
            BlockListRepository.getPushMessage(true, true, bean.number ?: "", pushTypeSipNotificationId)
        }
    }

    private fun insertMessage(newMessageInfoBean: MessageInfoBean) {
        Constant.M_ID.length
    }

    @Synchronized
    private fun getNotificationMsg(
        themMessage: PushMsgBean,
        msgInfo: MessageInfoBean,
        messagebodyBean: MessagebodyBean,
    ): NotificationMsg? {
        val msg = NotificationMsg()

        msg.fullScreen = false
        msg.id = id++
        val intent = Intent(BaseApplication.instance, NotificationActivity::class.java)
        intent.action = "notification_message_clicked"
        intent.data = Uri.parse("custom://" + System.currentTimeMillis())
        // The click intent carries the raw expand JSON and the group id for NotificationActivity.
        intent.putExtra("notification_message_clicked", themMessage.expand ?: "")
        intent.putExtra("bundle_key_group_id", msgInfo.group_id ?: "")
        // Uses NotificationManager.flags, while the group-change branch passes explicit flags.
        msg.contentIntent = PendingIntent.getActivity(
            BaseApplication.instance,
            Random(msg.id).nextInt(),
            intent,
            NotificationManager.flags
        )

        // Big text is used for every type except voice ("2") and missed call ("3"). A family group
        // or service chat turns it on anyway.
        msg.bigTextStyle = checkShowBigTextStyle(msgInfo.message_type)

        val isFamilyGroup = MemberGroupTools.isFamilyGroup(msgInfo.contact_number, msgInfo.country_code)
        var contactName: String? = null
        val isMcServiceNumber =
            MessageViewModel.checkBelongServiceChat(msgInfo.contact_number, msgInfo.country_code)
        if (isFamilyGroup || isMcServiceNumber) {
            msg.bigTextStyle = true
        }
        // Direction "i" takes the name from the group member, a fixed service label or the contact
        // nickname. Direction "o" uses the group member name. Any other direction leaves the name
        // null, which the fallbacks below fill.
        if (msgInfo.direction == "i") { //来个的消息
            contactName = if (isFamilyGroup) {
                getFamilyGroupUserName(messagebodyBean)
            } else if (isMcServiceNumber) { //mi客服
                "galriVio"
            } else {
                themMessage.number?.let {
                    ContactItemRepository.getContactNickName(themMessage.countryCode, it)
                }
            }
        } else if (msgInfo.direction == "o") { //自己的消息
            contactName = getFamilyGroupUserName(messagebodyBean)
        }

        // The header is the cached group name, or a generic group label when none is cached; the
        // service label for service chats; or the formatted number otherwise.
        if (msg.bigTextStyle) {
            val local = if (isFamilyGroup) {
                val strGroupName = SpUtils.CACHE.getString("group_name") ?: ""
                if (TextUtils.isEmpty(strGroupName)) {
                    if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
                        ResourcesUtils.getString(R.string.group)
                    } else {
                        ResourcesUtils.getString(R.string.family_group)
                    }
                } else {
                    strGroupName
                }
            } else if (isMcServiceNumber) { //mi客服
                "galriVio"
            } else {
                MessageRepository.getFormatNumberDisplay(themMessage.number ?: "", themMessage.countryCode)
            }

            // Example: cached group name "Smiths" and sender "Mom" give "Smiths\nMom". Without a
            // sender, the header repeats as "Smiths\nSmiths".
            contactName = local + "\n" + (if (isNotEmpty(contactName)) contactName else local)
        } else {
            // Without big text, a missing name falls back to the formatted number.
            if (!isNotEmpty(contactName)) {
                contactName =
                    MessageRepository.getFormatNumberDisplay(themMessage.number ?: "", themMessage.countryCode)
            }
        }
        var title = ""


        // The group nickname prefix is added only when more than one group config is stored. With
        // two groups, nickname "Home" and a counter moving to 3, the title reads "Home " followed
        // by the have-3-new-messages text.
        val allGroup = GroupConfigRepository.getAllData()
        if (allGroup.size > 1) {
            val findFirst = allGroup.find { entity ->
                entity.groupId == msgInfo.group_id
            }
            if (findFirst != null && findFirst.groupNickName.isNotEmpty()) {
                title += "${findFirst.groupNickName} "
            }
        }
        title += getNotificationTitle()
        msg.title = title
        val outMsg = StringBuilder()
        // Types "1" and "9" give "name: text". "2" and "10" use fixed voice or picture labels. "4"
        // gives name, rename label, ":" and text with no space after the colon. "3" is shown only
        // for calltype "5". Any other type returns null.
        when (msgInfo.message_type) {
            "1", "9" -> { //普通文字消息
                outMsg.append(contactName).append(": ").append(messagebodyBean.text)
            }
            "2" -> { //语音消息
                outMsg.append(contactName).append(": ")
                    .append(ResourcesUtils.getString(R.string.voice_message))
            }
            "4" -> {
                outMsg.append(contactName).append(ResourcesUtils.getString(R.string.edit_group_name_as))
                    .append(":").append(messagebodyBean.text)
            }
            "10" -> {
                outMsg.append(contactName).append(": ")
                    .append(ResourcesUtils.getString(R.string.mms_picture))
            }
            "3" -> { //未接来电
                // For a missed call the number match works in both directions, so "5551234" and
                // "+15551234" match because one contains the other.
                if (messagebodyBean.calltype != null && messagebodyBean.calltype == "5") {
                    outMsg.append(contactName).append(": ")
                        .append(ResourcesUtils.getString(R.string.missed_calls_incoming))
                    // 未接来电与来电推送的号码相同时，取消来电通知
                    if (themMessage.number?.contains(callComingPhoneNumber ?: "") == true
                        || callComingPhoneNumber?.contains(themMessage.number ?: "") == true
                    ) {
                        // A channelPhoneId of -1 means there is no phone notification to cancel.
                        if (NotificationUtil.channelPhoneId != -1) {
                            NotificationUtil.cancelById(NotificationUtil.channelPhoneId)
                        }
                    }

                } else {
                    return null
                }
            }
            else -> {
                return null
            }
        }

        // bigTextContent is filled only for big-text notifications; content is always filled.
        if (msg.bigTextStyle) {
            msg.bigTextContent = outMsg.toString()
        }
        msg.content = outMsg.toString()

        return msg
    }

    /**
     * 判断是否显示BigTextStyle
     */
    private fun checkShowBigTextStyle(message_type: String?): Boolean {
        // Returns false only for "2" and "3"; null and any other code give true.
        return !(message_type == "2" || message_type == "3")
    }

    private fun getNotificationTitle(): String {
        // Each call advances the cached counter and writes it back, so every notification title
        // built here raises it by one. For example, a stored 2 becomes 3 and the title reads the
        // have-3-new-messages text.
        var badge = SpUtils.CACHE.getInt("badge_count") + 1
        SpUtils.CACHE.putInt(
            "badge_count",
            badge
        )
        return "${ResourcesUtils.getString(R.string.have)} $badge" +
                " " + ResourcesUtils.getString(R.string.article_new_message)
    }

    /**
     * Looks up the member by m_id and uses its nickname, then member_name. If both are empty or
     * the member is missing, it reads the member_nickname_snapshot map under the same m_id. It
     * returns null when nothing is found.
     */
    private fun getFamilyGroupUserName(messagebodyBean: MessagebodyBean): String? {
        var nameNumber: String? = null
        val memberInfo = GroupInfoRepository.getGroupInfoEntityBymId(messagebodyBean.m_id)
        if (memberInfo != null) {
            if (!TextUtils.isEmpty(memberInfo.nickname)) {
                nameNumber = memberInfo.nickname
            } else if (!TextUtils.isEmpty(memberInfo.member_name)) {
                nameNumber = memberInfo.member_name
            }
        }
        if (TextUtils.isEmpty(nameNumber)) {
            nameNumber = messagebodyBean.member_nickname_snapshot?.get(messagebodyBean.m_id)
        }
        return nameNumber
    }
}
