/*
 * Keeps outgoing messages that failed to send in MessageSendFailTable, using utc_send_time as the
 * key for updating and deleting a single entry. Callers list entries newest first, filter them by
 * loadingStatus and optionally by contact number plus country code, change an entry's
 * loadingStatus, and remove entries. Each query has an overload narrowed by group_id, where a null
 * groupId matches nothing, while the forms without it act on every group.
 */
package com.galrivio.prime.module.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrivio.prime.module.db.entity.MessageSendFailEntity

/**
 *发送失败的消息
 */
@Dao
interface MessageSendFailDao {


    /**
     * Newest first by utc_send_time across every group; an empty table gives an empty list, not
     * null.
     */
    @Query("select * from MessageSendFailTable order by utc_send_time desc")
    fun getAllSendFailList(): MutableList<MessageSendFailEntity>

    /**
     *@method:getAllSendFailList
     *@description:
     *@param:  String groupId   会话列表下的left-l群聊
     *@return: java.util.List<com.galrivio.prime.module.db.entity.MessageSendFailEntity>
     */
    @Query("select * from MessageSendFailTable where group_id == :groupId order by utc_send_time desc")
    fun getAllSendFailList(groupId: String?): MutableList<MessageSendFailEntity>


    /**
     *根据加载状态查询消息
     */
    @Query("select * from MessageSendFailTable WHERE loadingStatus==:loadingStatus order by utc_send_time desc")
    fun getAllErrorLoadingList(loadingStatus: Int): MutableList<MessageSendFailEntity>


    /**
     *@method: getAllErrorLoadingList
     *@description:
     *@param:  String groupId   会话列表下的left-l群聊
     *@return: java.util.List<com.galrivio.prime.module.db.entity.MessageSendFailEntity>
     */
    @Query("select * from MessageSendFailTable WHERE group_id == :groupId and loadingStatus==:loadingStatus order by utc_send_time desc")
    fun getAllErrorLoadingList(loadingStatus: Int, groupId: String?): MutableList<MessageSendFailEntity>
    /**
     *根据唯一标识更新其加载状态
     */
    @Query("UPDATE MessageSendFailTable SET loadingStatus= :loadingStatus WHERE utc_send_time==:utcSendTime")
    fun upDateLoadingStatusById(utcSendTime:Long,loadingStatus:Int)

    /**
     * utc_send_time acts as the identifier, so every row in this group sharing that timestamp gets
     * the new loadingStatus; if none match, nothing changes and no error is raised.
     */
    @Query("UPDATE MessageSendFailTable SET loadingStatus= :loadingStatus WHERE group_id == :groupId and utc_send_time==:utcSendTime")
    fun upDateLoadingStatusById(utcSendTime:Long,loadingStatus:Int,groupId: String?)

    /**
     *根据联系号码及其国家码查询未发送成功的消息
     */
    @Query("SELECT * from MessageSendFailTable WHERE contact_number==:number and country_code =:countryCode and loadingStatus==:loadingStatus")
    fun getErrorLoadingListByNum(number: String?,countryCode: String?,loadingStatus:Int): MutableList<MessageSendFailEntity>


    /**
     *@method: getErrorLoadingListByNum
     *@description:
     *@param:  String groupId   会话列表下的left-l群聊
     *@return: java.util.List<com.galrivio.prime.module.db.entity.MessageSendFailEntity>
     */
    @Query("SELECT * from MessageSendFailTable WHERE group_id == :groupId and contact_number==:number and country_code =:countryCode and loadingStatus==:loadingStatus")
    fun getErrorLoadingListByNum(number: String?,countryCode: String?,loadingStatus:Int,groupId: String?): MutableList<MessageSendFailEntity>

    /**
     *根据id删除列表中的某条数据
     */
    @Query("DELETE FROM MessageSendFailTable WHERE utc_send_time==:utcSendTime")
    fun delete(utcSendTime:Long)


    /**
     *@method: delete
     *@description:
     *@param:  long  utcSendTime  Left-L群聊号的消息记录
     *@return: void
     */
    @Query("DELETE FROM MessageSendFailTable WHERE group_id == :groupId and utc_send_time==:utcSendTime")
    fun delete(utcSendTime:Long, groupId: String?)


    /**
     *删除所有消息
     */
    @Query("DELETE FROM MessageSendFailTable")
    fun deleteAll()

    /**
     *@method:deleteAll
     *@description:
     *@param:  String groupId
     *@return: void
     */
    @Query("DELETE FROM MessageSendFailTable where group_id == :groupId")
    fun deleteAll(groupId: String?)

    /**
     * REPLACE overwrites any row that clashes on the table's key instead of throwing, so saving
     * the same entry twice leaves one row per key value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: MessageSendFailEntity)


    /**
     * Batch version of the insert above, run by Room in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: MutableList<MessageSendFailEntity>)


}
