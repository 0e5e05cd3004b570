/*
 * Queues outgoing text and image messages, stores each one locally as pending, posts it to the
 * server and reconciles the local tables with the server's answer. addMsg checks the input and
 * puts it into a bounded blocking queue held in the companion object, so every instance shares it.
 * init starts worker loops that take entries and pass them to the dbIO executor. There
 * resendFailedMessage rewrites @ mentions, writes a pending detail row and a failed-table row,
 * then calls sendMsg. On success the pending row is replaced by the server's entity; on error or
 * exception, errorUIAndDB marks the message failed. Queued entries wait until init has started the
 * workers.
 */
package com.galrivio.prime.job

import android.net.Uri
import android.text.TextUtils
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.constant.FCErrorCodeConstant
import com.galrivio.prime.module.bean.MessagebodyBean
import com.galrivio.prime.module.db.entity.MessageDetailEntity
import com.galrivio.prime.module.db.entity.MessageListEntity
import com.galrivio.prime.module.db.entity.MessageSendFailEntity
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.module.db.repository.MessageDetailsRepository
import com.galrivio.prime.module.db.repository.MessageFailedRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.httpbean.BaseMsgDescBean
import com.galrivio.prime.request.https.httpbean.HttpResult
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.asPart
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.isNotEmpty
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SendMsgJob {
    /**
     * The queue worker does no database work itself; it hands the entry to dbIO and goes straight
     * back to take().
     */
    private fun doWork(`object`: MessageSendFailEntity) {
        AppThreadPoolExecutors.dbIO.execute {resendFailedMessage(`object`)}
    }

    fun init() {
        try {
            // Each call builds a new four-thread pool whose threads loop forever, so calling init
            // twice doubles the consumers. Any exception thrown while building the pool is
            // swallowed.
            val executor = java.util.concurrent.Executors.newFixedThreadPool(4) //创建线程池
            for (i in 0..3) {
                executor.submit {runQueueLoop(this)}
            }
        } catch (ex: Exception) {
        }
    }

    companion object {
        //消息池
        private val msgList: java.util.concurrent.BlockingQueue<MessageSendFailEntity> =
            java.util.concurrent.LinkedBlockingQueue(10000)

        /**
         * The loop never exits. take() blocks until an entry arrives, and any exception, including
         * an interrupt, is printed before the loop carries on.
         */
        private fun runQueueLoop(sm: SendMsgJob) {
            while (true) {
                try {
                    val msg = msgList.take()
                    sm.doWork(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        //入库并发送队列中的消息
        private fun resendFailedMessage(msg: MessageSendFailEntity) {
            // Collects only the ids whose mention is actually found in the content; other listed
            // ids are dropped.
            val atMemberIds = arrayListOf<String>()
            if (msg.at_member_ids.isNotEmpty()) {
                // Ids are split on "," and trimmed before lookup. Ids with no group info are
                // skipped.
                val atIds = msg.at_member_ids.split(",")
                for (atId in atIds) {
                    // 查询群信息数据库，更新 @ 格式
                    val groupInfo = GroupInfoRepository.getGroupInfoEntityBymId(atId.trim())
                        ?: continue
                    // 找到旧的 @ 昵称
                    val oldAtName =
                        if (groupInfo.nickname.isNotEmpty()) groupInfo.nickname
                        else groupInfo.member_name
                    // The old mark uses nickname, or member_name when nickname is empty, plus a
                    // trailing space. For example, with nickname "Bob" and member_name "Robert",
                    // every "@Bob " becomes "@Robert ".
                    val atMark = "@$oldAtName "

                    // replace changes every occurrence of the mark, not just the first.
                    if (msg.content?.contains(atMark) == true) {
                        atMemberIds.add(atId.trim())
                        msg.content = msg.content!!.replace(atMark, "@${groupInfo.member_name} ")
                    }
                }
            }

            // List.toString gives "[7, 9]", and cutting the brackets gives "7, 9". The result is
            // joined with ", " although it was split on ",". An empty list gives "".
            msg.at_member_ids = if (atMemberIds.isNotEmpty()) { atMemberIds.toString().substring(1, atMemberIds.toString().length - 1)} else {""}
            val bodyBean = MessagebodyBean(Constant.m_ID,
                "",
                msg.content,
                "",
                "",
                null,
                msg.img_uri,
                "",
                null)
            // The type is "10" when an image uri is present and "1" otherwise. The time string is
            // utc_send_time as text, which is the key later used to find this row.
            val messageDetail = MessageDetailEntity(Constant.GROUP_ID.value,
                if (msg.img_uri != null) "10" else "1",
                msg.utc_send_time,
                "",
                "",
                true,
                "o",
                msg.contact_number,
                msg.country_code,
                (msg.utc_send_time).toString(),
                bodyBean,
                msg.card_slot_id,
                msg.at_member_ids,2,5)

            // The pending row is written before the request is sent. In the failed table, the
            // entry under utc_old_send_time is removed and the message is stored again, so one
            // resend leaves only one record.
            MessageDetailsRepository.insert(messageDetail)
            MessageFailedRepository.apply {
                delete(msg.utc_old_send_time)
                insertMessage(msg)
            }
            // Runs on the dbIO thread; the request result comes back through the listeners inside
            // sendMsg.
            sendMsg(msg)

        }

        /**
         * 更新发送失败的消息状态
         */
        private fun recordSendFailure(bean: MessageSendFailEntity) {
            // Both tables are keyed by utc_send_time and set to status 1 for the same message.
            MessageDetailsRepository.upDateLoadingStatus(bean.utc_send_time,1)
            MessageFailedRepository.upDateLoadingStatusById(bean.utc_send_time,1)
            // The list entry's @ flag is true exactly when at_member_ids is non-empty, and the
            // number is stored in its formatted display form.
            val listEntity = MessageListEntity(bean.group_id,
                if (bean.img_uri != null) "10" else "1",
                0,
                bean.at_member_ids.isNotEmpty(),
                bean.at_member_ids,
                "",
                "",
                false,
                "o",
                false,
                bean.contact_number,
                bean.country_code,
                bean.utc_send_time.toString(),
                MessagebodyBean("",
                    "",
                    bean.content,
                    "",
                    "",
                    ArrayList(),
                    bean.img_uri,
                    "",
                    null),
                bean.card_slot_id,
                MessageRepository.getFormatNumberDisplay(
                    bean.contact_number,
                    bean.country_code
                ),1,"",0,"",0
            )
            MessageRepository.insertDB(listEntity)
        }

        /**
         * 发送短信
         */
        fun addMsg(bean: MessageSendFailEntity) {
            // The empty-text checks apply only when there is no image, so an image with empty
            // content is still queued.
            if (bean.img_uri == null) {
                // Catches null or "" content.
                if (TextUtils.isEmpty(bean.content)) {
                    showToast(R.string.cant_send_empty_text)
                    return
                }
                // Catches content made only of characters at or below ' ', such as "  \n", which
                // trims to "".
                if (TextUtils.isEmpty(bean.content?.trim { it <= ' ' })) {
                    showToast(R.string.cant_send_empty_text)
                    return
                }
            }
            try {
                // put blocks the calling thread while the queue holds 10000 entries.
                msgList.put(bean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 在非主线程修改UI或者数据库
         */
        fun errorUIAndDB(bean: MessageSendFailEntity) {
            // 非主线程修改数据库及UI
            AppThreadPoolExecutors.dbIO.execute{ recordSendFailure(bean) }
        }

        /**
         * 发送短信或彩信
         */
        fun sendMsg(bean: MessageSendFailEntity, showToast: Boolean = true) {
            //发文本
            if (bean.img_uri == null && bean.content != null) {
                // Text branch: it runs only when there is no image and the content is not null. If
                // both are null, neither branch runs and nothing is sent or marked failed.
                val baseParams = RetrofitHelper.getBaseMapParams(false)
                    .apply {
                        put("m_id", Constant.m_ID)
                        put("card_slot_id", bean.card_slot_id)
                        put("contact_number", bean.contact_number)
                        put("country_code", "" + bean.country_code)
                        put("at_member_ids", bean.at_member_ids)
                        put("group_id", "" + Constant.GROUP_ID.value)
                        put("text", bean.content!!)
                        // A missing cached value becomes "", so position_name is then "".
                        val lastCountry = SpUtils.CACHE.getString("last_country", "") ?: ""
                        // Spaces are removed and the result lowercased, so "New Zealand" becomes
                        // "newzealand". The root locale applies to the lowercasing.
                        put("position_name", lastCountry.replace(" ", "").lowercase(Locale.ROOT))
                    }
                // The success handler moves to dbIO before touching the database.
                val listener = object : ((HttpResult<MessageDetailEntity>) -> Unit) {
                    override fun invoke(result: HttpResult<MessageDetailEntity>) {
                        AppThreadPoolExecutors.dbIO.execute {
                            // result.data is cast straight to MessageDetailEntity.
                            val msgDetail = result.data as MessageDetailEntity
                            LogTools.w("发送短信成功","新短信的messageId: ${msgDetail.message_id}")

                            //补齐所有短信 start (messageId 不连续时 所有数据重新拉取一遍)
                            val oldLastMsgId =
                                MessageDetailsRepository.getMaxMessageId(bean.country_code, bean.contact_number, bean.card_slot_id)
                            // A stored maximum of 0 skips the gap check. Otherwise, with a stored
                            // max of 40, a returned id of 43 gives a gap of 3 and history is
                            // fetched from 40; a returned id of 41 fetches nothing.
                            if (oldLastMsgId != 0L) {
                                // 服务器返回的最新ID 大于 数据库中目前最新的ID（中间相差大于1，表示中间有丢失的信息）
                                // 进行填充
                                if ((msgDetail.message_id - oldLastMsgId) > 1){
                                    MessageDetailsRepository.getMessageDetailsList(bean.contact_number, bean.country_code ?: "", 1,oldLastMsgId, bean.card_slot_id, 5)
                                }
                            }
                            //补齐所有短信 end

                            MessageDetailsRepository.apply {
                                // The pending row with this send time is removed and the server's
                                // entity is inserted instead, with loadingStatus 0 and the same
                                // time string the pending row had.
                                deleteSendSuccessMessage(bean.utc_send_time)
                                msgDetail.apply {
                                    loadingStatus = 0
                                    time = bean.utc_send_time.toString()
                                }

                                insert(msgDetail)
                            }
                            // Success also clears the message's entry in the failed table.
                            MessageFailedRepository.delete(bean.utc_send_time)
                        }
                    }
                }


                // Handles a server reply that reports failure. The message is marked failed, and
                // the toast appears only if showToast is set and the code is
                // CAN_NOT_REPLY_MESSAGE_CODE.
                val errorListener = object : ((HttpResult<MessageDetailEntity>) -> Unit) {
                    override fun invoke(result: HttpResult<MessageDetailEntity>) {
                        LogTools.e(
                            "发送短信失败",
                            "isSuccess: ${result.success}",
                            "errCode: ${result.err?.code}",
                            "errMessage: ${result.err?.message}",
                        )
                        errorUIAndDB(bean)
                        if (showToast && result.err?.code == FCErrorCodeConstant.CAN_NOT_REPLY_MESSAGE_CODE) {
                            showToast(ResourcesUtils.getString(R.string.no_get_answer_from_another))
                        }
                    }
                }

                // Handles a request exception. It marks the message failed and never shows a
                // toast.
                val throwableListener = object : ((BaseMsgDescBean) -> Unit) {
                    override fun invoke(p1: BaseMsgDescBean) {
                        LogTools.e(
                            "发送短信异常",
                            "code: ${p1.code}",
                            "message: ${p1.message}"
                        )
                        errorUIAndDB(bean)
                    }
                }
                // The parameter map is turned into the request body, and requestCallBack routes
                // the reply to one of the three listeners.
                RetrofitHelper.service.sendMsg(baseParams.requestMap2Body())
                    .requestCallBack(listener, errorListener, throwableListener)
                // Returning here keeps the image branch from running for a text message.
                return
            }

            // 发送彩信
            if (bean.img_uri != null) {
                // Image branch: these four plain-text parts and the file part make up the whole
                // request.
                val text = "text/plain".toMediaTypeOrNull()
                val map: MutableMap<String, RequestBody> = mutableMapOf()
                map["card_slot_id"] = "${bean.card_slot_id}".toRequestBody(text)
                map["contact_number"] = bean.contact_number.toRequestBody(text)
                map["country_code"] = ("" + bean.country_code).toRequestBody(text)
                map["group_id"] = ("" + Constant.GROUP_ID.value).toRequestBody(text)

                // Same reconciliation as the text success path, except that the image uri is
                // carried over.
                val listener = object : ((HttpResult<MessageDetailEntity>) -> Unit) {
                    override fun invoke(result: HttpResult<MessageDetailEntity>) {
                        AppThreadPoolExecutors.dbIO.execute {
                            val msgDetail = result.data as MessageDetailEntity
                            LogTools.w("发送彩信成功","新短信的messageId: ${msgDetail.message_id}")

                            //补齐所有短信 start (messageId 不连续时 所有数据重新拉取一遍)
                            val oldLastMsgId =
                                MessageDetailsRepository.getMaxMessageId(bean.country_code, bean.contact_number, bean.card_slot_id)
                            if (oldLastMsgId != 0L) {
                                // 服务器返回的最新ID 大于 数据库中目前最新的ID（中间相差大于1，表示中间有丢失的信息）
                                // 进行填充
                                if ((msgDetail.message_id - oldLastMsgId) > 1){
                                    MessageDetailsRepository.getMessageDetailsList(bean.contact_number, bean.country_code ?: "", 1,oldLastMsgId, bean.card_slot_id, 5)
                                }
                            }
                            //补齐所有短信 end

                            MessageDetailsRepository.apply {
                                deleteSendSuccessMessage(bean.utc_send_time)
                                msgDetail.also {
                                    // The local image uri is copied onto the returned body before
                                    // the entity is stored.
                                    it.messagebody?.imgUri = bean.img_uri
                                    it.loadingStatus = 0
                                    it.time = bean.utc_send_time.toString()
                                }

                                insert(msgDetail)
                            }
                            MessageFailedRepository.delete(bean.utc_send_time)
                        }
                    }
                }

                // Same failure handling as the text path, with image-specific log text.
                val errorListener = object : ((HttpResult<MessageDetailEntity>) -> Unit) {
                    override fun invoke(result: HttpResult<MessageDetailEntity>) {
                        LogTools.e(
                            "发送彩信失败",
                            "isSuccess: ${result.success}",
                            "errCode: ${result.err?.code}",
                            "errMessage: ${result.err?.message}",
                        )
                        errorUIAndDB(bean)
                        if (showToast && result.err?.code == FCErrorCodeConstant.CAN_NOT_REPLY_MESSAGE_CODE) {
                            showToast(ResourcesUtils.getString(R.string.no_get_answer_from_another))
                        }
                    }
                }

                // An exception during the image upload marks the message failed, without a toast.
                val throwableListener = object : ((BaseMsgDescBean) -> Unit) {
                    override fun invoke(p1: BaseMsgDescBean) {
                        LogTools.e(
                            "发送彩信异常",
                            "code: ${p1.code}",
                            "message: ${p1.message}"
                        )
                        errorUIAndDB(bean)
                    }
                }

                // img_uri is parsed as a Uri and turned into a multipart part named "file" using
                // the application context.
                RetrofitHelper.service.sendmms(
                    map,
                    Uri.parse(bean.img_uri).asPart(AppManager.appContext(), "file")
                )
                    .requestCallBack(listener, errorListener, throwableListener)
            }
        }
    }
}
