/*
 * Reads and writes conversation-list rows in MessageListInfoTable through Room-generated SQL. Most
 * operations come in pairs: one over the whole table and one narrowed by group_id, where a null
 * groupId matches no row because SQL never treats a comparison with NULL as true. A contact can be
 * looked up by raw number and country code, by the two joined, by format_contact_number, or by the
 * last seven characters of the joined number. The time helpers return null when no row qualifies,
 * and getMinTime skips rows whose time is '-1' or whose list_top_id is nonzero. updateReadStatus
 * and deleteMsg match on contact_number (plus group_id in their overloads), so every row with that
 * number changes.
 */
package com.galrivio.prime.module.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrivio.prime.module.db.entity.MessageListEntity

/**
 *获取消息列表
 */
@Dao
interface MessageListItemDao {


    /**
     * REPLACE means a row that clashes on the table's primary or unique key is removed and this
     * one inserted, so saving a conversation again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: MessageListEntity)

    /**
     * Batch form of the insert above; Room runs the whole list in one transaction, and an empty
     * list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<MessageListEntity>)

    /**
     * Clears every row in every group; the overload below removes only rows whose group_id equals
     * the argument.
     */
    @Query("DELETE FROM MessageListInfoTable")
    abstract fun deleteAll()


    /**
     *@method:deleteAll
     *@description:
     *@param:  String groupId
     */
    @Query("DELETE FROM MessageListInfoTable where group_id == :groupId")
    abstract fun deleteAll(groupId: String?)


    /**
     *@method: getListMessages
     *@description: 获取会话列表
     */
    @Query("select * from MessageListInfoTable order by time desc")
    fun getListMessages(): MutableList<MessageListEntity>

    /**
     * Same rows and order as getListMessages, but Room runs the query off the caller's thread and
     * sends a fresh list to active observers whenever the table changes.
     */
    @Query("select * from MessageListInfoTable order by time desc")
    fun getLiveDataListMessages(): LiveData<List<MessageListEntity>>

    /**
     *@method: getListMessages
     *@description:获取Left-L群会话列表
     */
    @Query("select * from MessageListInfoTable where group_id == :groupId order by time desc")
    fun getListMessages(groupId: String?): MutableList<MessageListEntity>

    /**
     * Group-scoped observable list; passing null yields an empty list, since group_id == NULL is
     * never true.
     */
    @Query("select * from MessageListInfoTable where group_id == :groupId order by time desc")
    fun getLiveDataListMessages(groupId: String?): LiveData<List<MessageListEntity>>

    /**
     *@method: getContactRecord
     *@description: 获取联系人消息记录
     */
    @Query("select * from MessageListInfoTable where contact_number==:number AND country_code == :code")
    fun getContactRecord(number: String?, code: String?): MutableList<MessageListEntity>

    /**
     * Note the argument order: number, code, then groupId. All three columns must match exactly,
     * so a row stored with a null country_code is never found by this or the two-argument form.
     */
    @Query("select * from MessageListInfoTable where group_id == :groupId and contact_number==:number AND country_code == :code")
    fun getContactRecord(number: String?, code: String?, groupId: String?): MutableList<MessageListEntity>

    /**
     * Matches contact_number alone, so the same number saved under different country codes returns
     * every such row.
     */
    @Query("select * from MessageListInfoTable where contact_number==:number")
    fun getContactRecord(number: String?): MutableList<MessageListEntity>

    /**
     *@method: getContactRecordInGroup
     *@description: 获取联系人消息记录
     */
    @Query("select * from MessageListInfoTable where group_id == :groupId and contact_number==:number")
    fun getContactRecordInGroup(number: String?, groupId: String?): MutableList<MessageListEntity>

    /**
     *@method: getContactSpliceRecord
     *@description: 获取联系人消息记录（拼接countrycode和phonenumber）
     */
    @Query("select * from MessageListInfoTable where (country_code || contact_number)==:number")
    fun getContactSpliceRecord(number: String?): MutableList<MessageListEntity>

    /**
     *@method: getContactSpliceRecord
     *@description: 获取群联系人消息记录（拼接countrycode和phonenumber）
     */
    @Query("select * from MessageListInfoTable where group_id == :groupId and (country_code || contact_number)==:number")
    fun getContactSpliceRecord(number: String?, groupId: String?): MutableList<MessageListEntity>

    /**
     *@method: getContactFormatRecord
     *@description: 获取联系人消息记录（统一电话号码格式）
     */
    @Query("select * from MessageListInfoTable where format_contact_number==:number")
    fun getContactFormatRecord(number: String?): MutableList<MessageListEntity>

    /**
     *@method: getContactFormatRecord
     *@description: 获取群聊联系人消息记录（统一电话号码格式）
     */
    @Query("select * from MessageListInfoTable where group_id == :groupId and format_contact_number==:number")
    fun getContactFormatRecord(number: String?, groupId: String?): MutableList<MessageListEntity>

    /**
     *@method: getBlurryContactRecord
     *@description: 获取联系人消息记录（按号码后7位匹配）
     */
    @Query("select * from MessageListInfoTable where substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:code,'')||ifnull(:number,''),-7)")
    fun getBlurryContactRecord(number: String?, code: String?): MutableList<MessageListEntity>

    /**
     * Suffix match within one group: both sides join country code and number with nulls read as
     * '', then keep the last seven characters. For code '86' and number '13812345678' the key is
     * '2345678'; a joined value shorter than seven characters is compared whole. Unlike
     * deleteLikeMsg, a null code or number here still builds a key.
     */
    @Query("select * from MessageListInfoTable where group_id == :groupId and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:code,'')||ifnull(:number,''),-7)")
    fun getBlurryContactRecord(number: String?, code: String?, groupId: String?): MutableList<MessageListEntity>

    /**
     *@method: getMinTime
     *@description: 获取本地消息的时间最小值
     */
    @Query("select min(time) from MessageListInfoTable where time != '-1' and list_top_id == 0")
    fun getMinTime(): String?

    /**
     *@method: getMinTime
     *@description: 获取群内本地消息的时间最小值
     *@param:  String groupId
     */
    @Query("select min(time) from MessageListInfoTable where group_id == :groupId and time != '-1' and list_top_id == 0")
    fun getMinTime(groupId: String?): String?

    /**
     *@method: getMaxTime
     *@description: 获取本地消息的时间最大值
     */
    @Query("select max(time) from MessageListInfoTable")
    fun getMaxTime(): String?

    /**
     *@method: getMaxTime
     *@description: 获取群内本地消息的时间最大值
     */
    @Query("select max(time) from MessageListInfoTable where group_id == :groupId")
    fun getMaxTime(groupId: String?): String?

    /**
     *@method: getMaxUpTime
     *@description: 获取最大的上传时间戳
     */
    @Query("select max(uptime) from MessageListInfoTable")
    fun getMaxUpTime(): String?

    /**
     *@method: getMaxUpTime
     *@description: 获取群内最大的上传时间戳
     */
    @Query("select max(uptime) from MessageListInfoTable where group_id == :groupId")
    fun getMaxUpTime(groupId: String?): String?
    

    //更新会话为已读
    @Query("update MessageListInfoTable set is_read=:read, at_me_message_ids = :at_me_message_ids, unread_message_count = 0 where contact_number=:contactNumber")
    fun updateReadStatus(contactNumber: String?, read: Boolean, at_me_message_ids: String? = "")

    //更新会话为已读
    @Query("update MessageListInfoTable set is_read=:read, at_me_message_ids = :at_me_message_ids, unread_message_count = 0 where group_id == :groupId and contact_number=:contactNumber")
    fun updateReadStatus(contactNumber: String?, read: Boolean, at_me_message_ids: String? = "", groupId: String?)

    //删除一条会话
    @Query("delete from MessageListInfoTable where contact_number==:number")
    fun deleteMsg(number: String?)

    //删除一条会话
    @Query("delete from MessageListInfoTable where contact_number==:number and group_id == :groupId")
    fun deleteMsg(number: String?, groupId: String?)

    //删除号码后7位匹配的会话
    @Query("delete from MessageListInfoTable where substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(:number,-7)")
    fun deleteLikeMsg(number: String?)
    //删除一条左L会话里号码后7位匹配的群聊天会话
    @Query("delete from MessageListInfoTable where group_id == :groupId and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(:number,-7)")
    fun deleteLikeMsg(number: String?, groupId: String?)
}
