/*
 * Keeps the message-detail table for one conversation, keyed by country code, contact number and
 * card slot, and scopes each DAO call to the current Constant.GROUP_ID value, or an empty string
 * when that value is null. Deletes and inserts are posted to the dbIO executor and return at once,
 * while most reads and updates run on the caller's thread. Outgoing text and images are wrapped in
 * a MessageSendFailEntity, added to a job queue and picked up by a started service. Fetching runs
 * from getMessageDetailsList to insert and then initMessageRead: results and failures are posted
 * through SuperLiveDataManager.getMessageDetail, and pages reporting unread messages lead to a
 * server read sync followed by a local read update.
 */
package com.galrivio.prime.module.db.repository

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.IntRange
import androidx.lifecycle.LiveData
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.job.SendLoadingMsgJob
import com.galrivio.prime.job.SendMsgJob
import com.galrivio.prime.module.bean.MessageDetailBean
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.module.db.entity.MessageDetailEntity
import com.galrivio.prime.module.db.entity.MessageSendFailEntity
import com.galrivio.prime.module.service.SendLoadingMsgService
import com.galrivio.prime.module.service.SendMsgService
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.getUTCDate
import com.galrivio.prime.utils.dtoast.showToast

object MessageDetailsRepository {

    /**
     * A getter, so the DAO is looked up from AppDatabase.instance on every access and no reference
     * is kept in this object.
     */
    private val messageDetailDao get() = AppDatabase.instance.msgDetailDao()

    fun deleteAllByPhoneNumber(number: String, countryCode: String?) {
        // Runs later on dbIO, so the rows may still exist when this method returns.
        AppThreadPoolExecutors.dbIO.execute {
            messageDetailDao.deleteAllByPhoneNumber(number, countryCode, Constant.GROUP_ID.value
                    ?: "")
        }
    }

    fun deleteAllByGroupId() {
        AppThreadPoolExecutors.dbIO.execute { messageDetailDao.deleteAll(Constant.GROUP_ID.value ?: "") }
    }

    /**
     * Unlike the other deletes, this runs on the caller's thread.
     */
    fun deleteSendSuccessMessage(messageId: Long) {
        messageDetailDao.delete(messageId, Constant.GROUP_ID.value ?: "")
    }


    fun getChatAllMessage(countryCode: String, number: String, cardSlotId: Int): LiveData<List<MessageDetailEntity>> {
        return messageDetailDao.getAllDetailsLiveDataMessages(countryCode, number, cardSlotId, Constant.GROUP_ID.value ?: "")
    }


    /**
     * 保存消息
     */
    fun insert(entity: MessageDetailEntity) {
        LogTools.w("插入消息")
        AppThreadPoolExecutors.dbIO.execute { messageDetailDao.insert(entity) }
    }

    /**
     * 获取最大messageId
     */
    fun getMaxMessageId(countryCode: String?, contactNumber: String?, cardSlotId: Int): Long {
        // The DAO returns null when no row matches, and that null becomes 0 here;
        // Int.MAX_VALUE.toLong() is passed through as an extra argument.
        return messageDetailDao.getMaxMessageId(countryCode, contactNumber, cardSlotId,
                Int.MAX_VALUE.toLong(), Constant.GROUP_ID.value ?: "") ?: 0
    }


    fun getMaxUnreadMessageId(countryCode: String?, contactNumber: String?, cardSlotId: Int): Long {
        // Same lookup as getMaxMessageId, but only rows whose read flag is false are considered,
        // and null becomes -1 rather than 0.
        return messageDetailDao.getMaxUnreadMessageId(countryCode,
                contactNumber, cardSlotId, Int.MAX_VALUE.toLong(), false, Constant.GROUP_ID.value ?: "") ?: -1
    }


    /**
     * 设置消息为已读状态
     */
    fun setNoReadMessageList(contactNumber: String, countryCode: String, cardSlotId: Int = 1, isRead: Boolean) {
        messageDetailDao.setNoReadMessageList(countryCode, contactNumber, cardSlotId, isRead, Constant.GROUP_ID.value ?: "")
    }

    /**
     * 设置消息为已读状态
     */
    fun setNoReadMessageList(contactNumber: String, countryCode: String, cardSlotId: Int = 1, isRead: Boolean, datum: Long) {
        messageDetailDao.setNoReadMessageList(countryCode, contactNumber, cardSlotId, isRead, datum, Constant.GROUP_ID.value ?: "")
    }



    fun getNoReadMessageList(contactNumber: String, countryCode: String, cardSlotId: Int = 1, isRead: Boolean): List<MessageDetailEntity> {
        return messageDetailDao.getNoReadMessageList(countryCode, contactNumber, cardSlotId, isRead, Constant.GROUP_ID.value ?: "")
    }

    /**
     * 发送消息加入发送队列
     */
    fun sendQueueMsg(failBean: MessageSendFailEntity) { //发送消息加入发送队列
        SendMsgJob.addMsg(failBean)
        val send = Intent()
        send.setClass(BaseApplication.context, SendMsgService::class.java)
        BaseApplication.context.startService(send)
    }

    fun sendLoadingQueueMsg(failBean: MessageSendFailEntity) { //发送消息加入发送队列
        SendLoadingMsgJob.addMsg(failBean)
        val send = Intent()
        send.setClass(BaseApplication.context, SendLoadingMsgService::class.java)
        BaseApplication.context.startService(send)
    }

    /**
     * Image variant: content is null and the Uri is stored as a string in img_uri.
     */
    fun sendMms(contactNumber: String, countryCode: String, imgUri: Uri, cardSlotId: Int = 1, atMembersIds: String = "") {
        val failBean = MessageSendFailEntity(getUTCDate(), 0,
                -1,
                contactNumber, countryCode,
                content = null,
                img_uri = imgUri.toString(),
                at_member_ids = atMembersIds, card_slot_id = cardSlotId, group_id = Constant.GROUP_ID.value
                ?: "")
        sendQueueMsg(failBean)
    }

    fun upDateLoadingStatus(messageId: Long, status: Int) {
        messageDetailDao.upDateLoadingStatusById(messageId, status, Constant.GROUP_ID.value
                ?: "")
    }

    /**
     * Trimming only decides whether the message is blank; the untrimmed content is what gets
     * queued.
     */
    fun sendMsg(contactNumber: String, countryCode: String, content: String, cardSlotId: Int = 1, atMembersIds: String = "") {
        if (!TextUtils.isEmpty(content)) {
            var startTrim = 0
            var endTrim = content.length - 1
            var startFlag = false
            while (startTrim <= endTrim) {
                val ch = if (!startFlag) content[startTrim] else content[endTrim]
                // Any character at or below a space, including newlines and tabs, counts as blank.
                val isBlank = ch <= ' '
                // Example: for "  hi \n", startTrim stops at 2 ('h'), then endTrim moves from 5 to
                // 3 ('i'), so the checked text is "hi". For "   ", startTrim reaches 3, which is
                // past endTrim 2, so the checked text is empty.
                if (!startFlag) {
                    if (!isBlank) {
                        startFlag = true
                    } else {
                        startTrim++
                    }
                } else {
                    if (!isBlank) {
                        break
                    }
                    endTrim--
                }
            }

            if (!TextUtils.isEmpty(content.subSequence(startTrim, endTrim + 1).toString())) {
                val failBean = MessageSendFailEntity(getUTCDate(), 0,
                        -1,
                        contactNumber, countryCode,
                        content = content,
                        img_uri = null,
                        at_member_ids = atMembersIds, card_slot_id = cardSlotId, group_id = Constant.GROUP_ID.value
                        ?: "")
                sendQueueMsg(failBean)
                // Returning here skips the toast; an empty or all-blank content falls through to
                // it.
                return
            }
        }
        showToast(R.string.cant_send_empty_text)
    }

    fun setMessageLocalVoiceMailStatus(message_id: Long, voicemail_status: Int) {
        messageDetailDao.updateLocalVoiceMailStatus(voicemail_status, message_id, Constant.GROUP_ID.value
                ?: "")
    }

    /**
     * 不读取本地，锁直接获取服务器数据
     */
    fun getMessageDetailsList(num: String, cc: String, direct: Int, message_id: Long, cardSlotId: Int, @IntRange(from = 0, to = 6) mFrom: Int) {
        // When the switch is off, nothing is requested or posted, so getMessageDetail observers
        // receive no result for this call.
        if (!SpUtils.CACHE.getBoolean("isopen_service")) {
            return
        }
        LogTools.dTag("getMessageDetailsList", "从<服务器>请求消息列表详情的参数", num, cc, direct, message_id, cardSlotId)
        // message_id and direct are sent unchanged; this method only forwards them.
        val param = RetrofitHelper.getBaseMapParams().apply {
            put("m_id", Constant.M_ID)
            put("contact_number", num)
            put("country_code", cc)
            put("message_id", message_id)
            put("direct", direct)
            put("card_slot_id", cardSlotId)
        }
        RetrofitHelper.service.getMessageDetailsListV2(param)
                .requestCallBack({
                    LogTools.w("从<服务器>请求消息列表详情返回", "list.size: ${it.data.message_list?.size}", "未读消息数量: ${it.data.unread_message_count}", "未读消息最小messageId: ${it.data.unread_message_id_min}", "请求来源: $mFrom")
                    // A non-empty page goes to insert, which posts the unread data itself only
                    // when mFrom is 2, 3 or 4. An empty page, an error response or a failed
                    // request each post an empty bean with count 0 and min id -1.
                    if ((it.data.message_list?.size ?: 0) > 0) {
                        it.data.message_list?.let { messageList ->
                            insert(messageList, mFrom, it.data.unread_message_count, it.data.unread_message_id_min)
                        }
                    } else {
                        SuperLiveDataManager.getMessageDetail.postOneOff(MessageDetailBean(0, -1, arrayListOf()))
                    }
                }, {
                    LogTools.w("从<服务器>请求消息列表详情返回异常， ${it.err?.message}")
                    SuperLiveDataManager.getMessageDetail.postOneOff(MessageDetailBean(0, -1, arrayListOf()))
                }, {
                    LogTools.w("从<服务器>请求消息列表详情失败， ${it.message}")
                    SuperLiveDataManager.getMessageDetail.postOneOff(MessageDetailBean(0, -1, arrayListOf()))
                })
    }

    fun insert(list: List<MessageDetailEntity>, localFrom: Int, unread_message_count:Int, unread_message_id_min:Int) {
        // An empty list returns without posting anything.
        if (list.isEmpty()) return
        AppThreadPoolExecutors.dbIO.execute {
            // This is posted before the duplicate check below, so these sources still receive the
            // unread count and min id when the page is skipped.
            if (localFrom==2||localFrom==3||localFrom==4){
                val temp = MessageDetailBean(unread_message_count, unread_message_id_min, ArrayList())
                SuperLiveDataManager.getMessageDetail.postOneOff(temp)
            }
            // The page is treated as already stored when its first message_id equals the local max
            // and it holds no more items than the stored row count. Example: a page of 20 starting
            // at id 500, with local max 500 and 35 stored rows, is skipped; with 10 stored rows,
            // it is inserted.
            if (list[0].message_id == getMaxMessageId(list[0].country_code, list[0].contact_number, list[0].card_slot_id)
                    && list.size <= messageDetailDao.getAllDetailsMessageCount(list[0].country_code ?: "", list[0].contact_number, list[0].card_slot_id, Constant.GROUP_ID.value ?: "")) {
                return@execute
            }
            list.forEach {
                if (it.text_read?.contains(Constant.M_ID) != false && it.voice_read?.contains(Constant.M_ID) == true) {
                    //检查 text_read 和 voice_read 中的已读标记
                }
                // Every entity is tagged with its request source before insertion.
                it.localFrom = localFrom
            }
            LogTools.w("插入消息: ${list.size}")

            messageDetailDao.insert(list)
            // The read sync runs only when the server reported unread messages; it uses the local
            // max id taken after this insert.
            if (unread_message_count != 0) {
                val maxMessageId = messageDetailDao.getMaxMessageId(list.first().country_code, list.first().contact_number, list.first().card_slot_id, Int.MAX_VALUE.toLong(), Constant.GROUP_ID.value
                        ?: "")
                // The raw DAO call can return null, so it is checked here instead of relying on
                // the wrapper's default of 0.
                if (maxMessageId != null && maxMessageId > 0) {
                    initMessageRead(list.first().contact_number, list.first().country_code
                            ?: "", list.first().card_slot_id, maxMessageId)
                }
            }
        }
    }



    /**
     * 设置消息已读，同步服务器
     */
    fun initMessageRead(num: String, cc: String, cardSlotId: Int, messageId: Long) {
        // A message id of 0 or less sends no request.
        if (messageId > 0) {
            LogTools.w("标记消息已读", "发起请求", "messageId: $messageId")
            val param = RetrofitHelper.getBaseMapParams().apply {
                put("m_id", Constant.M_ID)
                put("unread_message_id_max", messageId)
                put("read_type", "1")
                put("contact_number", num)
                put("country_code", cc)
            }
            // The parameters go through requestMap2Body here, while getMessageDetailsListV2 takes
            // the plain map.
            RetrofitHelper.service.readMultipleMsg(param.requestMap2Body())
                    .requestCallBack({
                        LogTools.w("标记消息已读", "请求成功")
                        // Both a success and an error response update the local read state; an
                        // outright request failure only logs, so local rows stay unread.
                        MessageRepository.updateReadStatusMsgFromDB(num)
                        setNoReadMessageList(num, cc, cardSlotId, true, messageId)
                    }, {
                        LogTools.w("标记消息已读", "请求反馈", it.err?.message)
                        MessageRepository.updateReadStatusMsgFromDB(num)
                        setNoReadMessageList(num, cc, cardSlotId, true, messageId)
                    }, {
                        LogTools.w("标记消息已读", "请求异常", it.message)
                    })
        }
    }

    fun setMessageLocalFrom(messageId: Long, mLocalFrom: Int) {
        // Runs synchronously on the caller's thread.
        messageDetailDao.updateLocalFrom(mLocalFrom, messageId, Constant.GROUP_ID.value ?: "")
    }

    fun getSearchMessage(keyWord: String): List<MessageDetailEntity> {
        // Runs synchronously and is limited to the current group.
        return messageDetailDao.getSearchMessages(keyWord, Constant.GROUP_ID.value ?: "")
    }

}
