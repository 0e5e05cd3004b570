/*
 * Wraps the message-list DAO in a singleton and splits its calls into two kinds. Writes (deletes,
 * inserts and read-status updates) are queued on the AppThreadPoolExecutors.dbIO pool and return
 * at once. Reads run on the caller's thread and return their results directly. Most queries are
 * scoped by Constant.GROUP_ID.value, so rows of other groups are left alone; deleteListFromDB, the
 * list reads and the inserts pass no group id. getFormatNumberDisplay touches no database and
 * turns a raw number plus an optional country calling code into display text.
 */
package com.galrivio.prime.module.db.repository

import android.text.TextUtils
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.module.db.entity.MessageListEntity
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.ext.clearNumberSomeSymbol
import com.galrivio.prime.utils.ext.isNotEmpty

object MessageRepository {

    /**
     * The DAO is read from AppDatabase.instance on every access, so it follows the database that
     * initDB puts in place after a logout.
     */
    private val msgListDao get() = AppDatabase.instance.msgListDao()

    /**---------异步 start----------*/

    /**
     * 删除与该号码模糊匹配的消息
     */
    fun deleteLikeMsgFromDB(number: String) {
        // Returns before the delete has run, so a read made right after this call may still see
        // the rows.
        AppThreadPoolExecutors.dbIO.submit {
            msgListDao.deleteLikeMsg(number, Constant.GROUP_ID.value)
        }
    }

    /**
     * 清空列表（仅在标记未清除时执行一次）
     */
    fun deleteListFromDB() {
        AppThreadPoolExecutors.dbIO.submit {
            val spUtils = SpUtils.LASTING
            // The flag defaults to true and is set to false only after deleteAll returns, so the
            // table is emptied once and later calls do nothing. If deleteAll throws, the flag
            // stays true and the next call tries again. The no-argument deleteAll carries no group
            // id.
            if (spUtils.getBoolean("sp_clear_message_list", true)) {
                msgListDao.deleteAll()
                spUtils.putBoolean("sp_clear_message_list", false)
            }
        }
    }

    /**
     * 删除单挑消息
     */
    fun deleteMsgFromDB(number: String) {
        AppThreadPoolExecutors.dbIO.submit {
            msgListDao.deleteMsg(number, Constant.GROUP_ID.value)
        }
    }

    /**
     * 获取同一个号码的所有通话记录
     * [number] 必须参数号码
     * [name] 主要用于过滤联系人使用
     */
    fun getContactRecord(number: String, name: String? = null): List<MessageListEntity> {
        // Runs on the caller's thread. A null name is sent as an empty string, while
        // getStrictContactRecord passes null through.
        return msgListDao.getBlurryContactRecord(number, name ?: "", Constant.GROUP_ID.value)
    }

    /**
     * 消息显示格式的处理
     */
    fun getFormatNumberDisplay(
        contact_number: String,
        countryCallingCode: String?,
        showAnonymous: Boolean = true
    ): String {
        val stringBuffer = StringBuffer()
        var newNumber = contact_number.clearNumberSomeSymbol()
        val callingCodeString = countryCallingCode?.clearNumberOtherCode()

        // The family-group check sees the raw number, but the value returned is the
        // symbol-stripped one, with no calling code or formatting added.
        if (MemberGroupTools.isFamilyGroup(contact_number, countryCallingCode)) {
        return newNumber
        } else if (TextUtils.isDigitsOnly(newNumber)) {
            // Five- or six-digit numbers get a fixed "+1 " prefix and no further formatting, e.g.
            // 12345 becomes "+1 12345".
            if (newNumber.length == 6 || newNumber.length == 5) {
                stringBuffer.append("+1 $newNumber")
            } else if (isNotEmpty(callingCodeString) && newNumber.isNotEmpty() ) {
                stringBuffer.append(PhoneUtils.newFormat("+$callingCodeString${newNumber}"))
            } else {
                var plusNumber = newNumber
                // International dialing prefixes are turned into "+": "011441234" becomes
                // "+441234" and "00861234" becomes "+861234". Any other number just gets a "+" in
                // front.
                if (newNumber.startsWith("011")) {
                    plusNumber = "+${newNumber.substring(3)}"
                } else if (newNumber.startsWith("00")) {
                    plusNumber = "+${newNumber.substring(2)}"
                }
                if (!plusNumber.startsWith("+")) {
                    plusNumber = "+$plusNumber"
                }
                if (PhoneUtils.isUSANumber(plusNumber)) {
                    stringBuffer.append(PhoneUtils.newFormat(plusNumber))
                } else if (TextUtils.isEmpty(newNumber)) {
                    if (showAnonymous)
                        stringBuffer.append("anonymous")
                } else {
                    // Tries the number again as a +1 number built from clearNumberOtherCode of
                    // plusNumber, and keeps plusNumber if that still fails the US check.
                    val mNumber = "+1${plusNumber.clearNumberOtherCode()}"
                    if (PhoneUtils.isUSANumber(mNumber)) {
                        stringBuffer.append(PhoneUtils.newFormat(mNumber))
                    } else {
                        stringBuffer.append(PhoneUtils.newFormat(plusNumber))
                    }
                }
            }
        } else {
            // Non-digit input is never sent to PhoneUtils. With a calling code it is joined as
            // "+code" plus the stripped number; otherwise the raw number is returned as is, or
            // "anonymous" when it is empty, whatever showAnonymous says.
            if (isNotEmpty(callingCodeString)) {
                stringBuffer.append("+${callingCodeString}${contact_number.clearNumberSomeSymbol()}")
            } else {
                newNumber = if (contact_number.isNotEmpty()) contact_number else "anonymous"
                stringBuffer.append(newNumber)
            }
        }
        return stringBuffer.toString()
    }

    /**
     * 已经删除了客人的消息
     */
    fun getListMessages(type: String?): List<MessageListEntity> =
        msgListDao.getListMessages(type)

    /**
     * Gives observers a LiveData of the same query as getListMessages. As there, the type is
     * forwarded unchanged, null included, and no group id is passed.
     */
    fun getLiveDataListMessages(type: String?): LiveData<List<MessageListEntity>> =
        msgListDao.getLiveDataListMessages(type)

    /**
     * Read on the caller's thread with a nullable result, as are getMaxUpTime and getMinTime.
     */
    fun getMaxTime(): String? =
        msgListDao.getMaxTime(Constant.GROUP_ID.value)

    fun getMaxUpTime(): String? =
        msgListDao.getMaxUpTime(Constant.GROUP_ID.value)

    fun getMinTime(): String? =
        msgListDao.getMinTime(Constant.GROUP_ID.value)

    /**
     * 获取同一个号码的所有通话记录
     * [number] 必须参数号码
     * [name] 主要用于过滤联系人使用
     */
    @WorkerThread
    fun getStrictContactRecord(
        number: String,
        name: String? = null
    ): List<MessageListEntity> {
        // A missing group id is replaced by an empty string and a null name is passed as is,
        // unlike getContactRecord.
        return msgListDao.getContactRecord(
            number,
            name,
            Constant.GROUP_ID.value ?: ""
        )
    }

    /**
     * 插入增加DB工作
     * @param clear     插入之前清空
     */
    fun insertDB(
        listEntity: List<MessageListEntity>,
        clear: Boolean = false,
        @Suppress("UNUSED_PARAMETER") setUiData: Boolean = false
    ) {
        // Clearing and inserting run in one queued task, so the current group's rows are deleted
        // before the insert starts. The insert itself carries no group id.
        AppThreadPoolExecutors.dbIO.submit {
            if (clear) {
                msgListDao.deleteAll(Constant.GROUP_ID.value)
            }
            msgListDao.insert(listEntity)
        }
    }

    /**
     * 更新某个号码的所有消息状态为已读
     */
    fun updateReadStatusMsgFromDB(number: String) {
        AppThreadPoolExecutors.dbIO.submit {
            // Marks every message of the number in the current group as read, off the caller's
            // thread.
            msgListDao.updateReadStatus(number, true, groupId = Constant.GROUP_ID.value)
        }
    }

    fun insertDB(entity: MessageListEntity) {
        AppThreadPoolExecutors.dbIO.submit {
            // Single-entity form of insertDB with no clearing. It is also queued and not awaited.
            msgListDao.insert(entity)
        }
    }
    /**---------异步 end----------*/
}
