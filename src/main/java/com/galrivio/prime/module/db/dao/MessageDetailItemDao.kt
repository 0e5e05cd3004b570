/*
 * Reads and writes message rows in MessageDetailInfoTable. A conversation is matched by
 * card_slot_id together with the last seven characters of country_code joined with contact_number.
 * Most queries have a twin that also requires a group_id. message_id is compared numerically: MAX
 * queries find the newest id, or the newest id below a given bound, and range updates change
 * isRead or localFrom for every message up to an id. Lists sort newest first by time, then by
 * message_id.
 */
package com.galrivio.prime.module.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galrivio.prime.module.db.entity.MessageDetailEntity

 /**
  * Apart from the two getAllDetailsLiveDataMessages overloads, every method here returns its
  * result directly and blocks the calling thread until SQLite finishes. Inserts use REPLACE, so a
  * stored row with a clashing key is deleted and the new row written in its place.
  */
 @Dao
 interface MessageDetailItemDao {

    /**
     * Before joining, ifnull turns a missing country_code or number into empty text, and the last
     * seven characters of the combined string are compared. For example, country_code 86 with
     * contact_number 13800001234 gives 0001234, and so does an argument with a null code and
     * number 013800001234. Any two numbers ending in the same seven characters are treated as the
     * same conversation. Results come newest first by time, with message_id breaking ties.
     */
    @Query("SELECT * from MessageDetailInfoTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:countryCode,'')||ifnull(:number,''),-7) and card_slot_id == :cardSlotId Order by `time` DESC, message_id DESC")
    fun getAllDetailsMessages(countryCode: String?,number: String?,cardSlotId:Int): MutableList<MessageDetailEntity>

    //获取未读消息
    @Query("SELECT * from MessageDetailInfoTable WHERE isRead==:noRead and card_slot_id==:cardSlotId and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:countryCode,'')||ifnull(:number,''),-7) ")
    fun getNoReadMessageList(countryCode: String?,number: String?,cardSlotId:Int,noRead:Boolean): MutableList<MessageDetailEntity>

    //获取未读消息
    @Query("SELECT * from MessageDetailInfoTable WHERE group_id == :groupId and isRead==:noRead and card_slot_id==:cardSlotId and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:countryCode,'')||ifnull(:number,''),-7) ")
    fun getNoReadMessageList(countryCode: String?,number: String?,cardSlotId:Int,noRead:Boolean,groupId: String?): MutableList<MessageDetailEntity>

    //根据条件查询数据
    @Query("SELECT * from MessageDetailInfoTable WHERE group_id == :groupId and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:countryCode,'')||ifnull(:number,''),-7) and card_slot_id == :cardSlotId Order by `time` DESC, message_id DESC")
    fun getAllDetailsMessages(countryCode: String?,number: String?,cardSlotId:Int,groupId: String?): MutableList<MessageDetailEntity>

    //根据条件查询消息数量
    @Query("SELECT count(*) from MessageDetailInfoTable WHERE group_id == :groupId and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:countryCode,'')||ifnull(:number,''),-7) and card_slot_id == :cardSlotId Order by `time` DESC, message_id DESC")
    fun getAllDetailsMessageCount(countryCode: String?,number: String?,cardSlotId:Int,groupId: String?): Int

    //根据条件实时查询数据
    @Query("SELECT * from MessageDetailInfoTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:countryCode,'')||ifnull(:number,''),-7) and card_slot_id == :cardSlotId Order by `time` DESC, message_id DESC")
    fun getAllDetailsLiveDataMessages(countryCode: String?,number: String?,cardSlotId:Int): LiveData<List<MessageDetailEntity>>

    //根据条件实时查询数据
    @Query("SELECT * from MessageDetailInfoTable WHERE group_id == :groupId and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:countryCode,'')||ifnull(:number,''),-7) and card_slot_id == :cardSlotId Order by `time` DESC, message_id DESC")
    fun getAllDetailsLiveDataMessages(countryCode: String?,number: String?,cardSlotId:Int,groupId: String?): LiveData<List<MessageDetailEntity>>

    //插入多条数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mList: List<MessageDetailEntity>)

    // 增加一个数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mlistInfo: MessageDetailEntity)
    //删除所有消息
    @Query("DELETE FROM MessageDetailInfoTable")
    fun deleteAll()
    //删除群组内所有消息
    @Query("DELETE FROM MessageDetailInfoTable where group_id == :groupId")
    fun deleteAll(groupId: String?)
    //Delete database designation country code+phone number matching items
    @Query("DELETE FROM MessageDetailInfoTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:code,'')||ifnull(:number,''),-7)")
    fun deleteAllByPhoneNumber(number: String?,code: String?)


    //Delete database designation country code+phone number matching items
    @Query("DELETE FROM MessageDetailInfoTable WHERE group_id == :groupId and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:code,'')||ifnull(:number,''),-7)")
    fun deleteAllByPhoneNumber(number: String?,code: String?,groupId: String?)


    //Update the loading status of the message with the given id
    @Query("UPDATE MessageDetailInfoTable SET loadingStatus= :loadingStatus WHERE message_id==:utcSendTime")
    fun upDateLoadingStatusById(utcSendTime: Long, loadingStatus: Int): Int
    //Update the loading status of the message with the given id
    @Query("UPDATE MessageDetailInfoTable SET loadingStatus= :loadingStatus WHERE group_id == :groupId and message_id==:utcSendTime")
    fun upDateLoadingStatusById(utcSendTime: Long, loadingStatus: Int,groupId: String?): Int
    //Delete data according to the time stamp UTC message
    @Query(value = "DELETE FROM MessageDetailInfoTable WHERE message_id==:utcSendTime")
    fun delete(utcSendTime: Long)
    //Delete data according to the time stamp UTC message
    @Query(value = "DELETE FROM MessageDetailInfoTable WHERE group_id == :groupId and message_id==:utcSendTime")
    fun delete(utcSendTime: Long,groupId: String?)
    //Query data based on UTC messages
    @Query("SELECT * from MessageDetailInfoTable WHERE message_id==:messageId")
    fun getMessageListById(messageId: Long): MutableList<MessageDetailEntity>?

    //Query data based on UTC messages
    @Query("SELECT * from MessageDetailInfoTable WHERE group_id == :groupId and message_id==:messageId")
    fun getMessageListById(messageId: Long,groupId: String?): MutableList<MessageDetailEntity>

    //Update is_delete of the group's messages up to messageId
    @Query("UPDATE MessageDetailInfoTable SET is_delete= :is_delete WHERE group_id == :groupId and message_id<=:messageId")
    fun updateLocalVoiceMailStatus(is_delete: Int,messageId: Long,groupId: String?)

    //Update localFrom of messages up to messageId
    @Query("UPDATE MessageDetailInfoTable SET localFrom= :from WHERE message_id<=:messageId")
    fun updateLocalFrom(from: Int,messageId: Long)

    //Update localFrom of the group's messages up to messageId
    @Query("UPDATE MessageDetailInfoTable SET localFrom= :from WHERE group_id == :groupId and message_id<=:messageId")
    fun updateLocalFrom(from: Int,messageId: Long,groupId: String?)

    //Update message id, group id and status of the message sent at utcSendTime
    @Query("UPDATE MessageDetailInfoTable SET message_id= :messageId , group_id= :groupId ,loadingStatus= :loadingStatus WHERE time==:utcSendTime")
    fun upModuleById(messageId: String?, utcSendTime:Long, groupId: String?, loadingStatus: Int)
    //Query the max message id
    @Query(value = "SELECT MAX(message_id) from MessageDetailInfoTable WHERE country_code=:countryCode and contact_number=:number and card_slot_id=:cardSlotId")
    fun getMaxMessageId(countryCode: String?,number: String?,cardSlotId:Int): Long?
    //Query the max message id in the group
    @Query(value = "SELECT MAX(message_id) from MessageDetailInfoTable WHERE group_id == :groupId and country_code=:countryCode and contact_number=:number and card_slot_id=:cardSlotId")
    fun getMaxMessageId(countryCode: String?,number: String?,cardSlotId:Int,groupId: String?): Long?
    //Query the max message id below maxMessageId in the group
    @Query(value = "SELECT MAX(message_id) from MessageDetailInfoTable WHERE group_id == :groupId and country_code=:countryCode and contact_number=:number and card_slot_id=:cardSlotId and message_id < :maxMessageId")
    fun getMaxMessageId(countryCode: String?,number: String?,cardSlotId:Int,maxMessageId:Long,groupId: String?): Long?
    //Update read status
    @Query("UPDATE MessageDetailInfoTable SET isRead= :noRead WHERE card_slot_id==:cardSlotId and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:countryCode,'')||ifnull(:number,''),-7) ")
    fun setNoReadMessageList(countryCode: String?,number: String?,cardSlotId:Int,noRead:Boolean)
    /**
     * A null groupId matches no rows, because NULL never equals anything in SQL, and the same
     * holds for every group-scoped overload here. Rows whose own group_id is NULL are likewise
     * reached only by the unscoped overloads.
     */
    @Query("UPDATE MessageDetailInfoTable SET isRead= :noRead WHERE group_id == :groupId and card_slot_id==:cardSlotId and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:countryCode,'')||ifnull(:number,''),-7) ")
    fun setNoReadMessageList(countryCode: String?,number: String?,cardSlotId:Int,noRead:Boolean,groupId: String?)
    /**
     * Sets isRead only on messages whose message_id is at or below the bound and leaves newer ones
     * unchanged; for example, with ids 10, 20 and 30 and messageId 20, the first two are updated.
     * Room binds the Boolean as 1 or 0.
     */
    @Query("UPDATE MessageDetailInfoTable SET isRead= :noRead WHERE card_slot_id==:cardSlotId and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:countryCode,'')||ifnull(:number,''),-7) and message_id<=:messageId")
    fun setNoReadMessageList(countryCode: String?,number: String?,cardSlotId:Int,noRead:Boolean,messageId:Long)

    /**
     * Group-scoped form of the bounded update above, with both the group and the message_id limit
     * applied together; passing the newest id marks the whole group thread.
     */
    @Query("UPDATE MessageDetailInfoTable SET isRead= :noRead WHERE group_id == :groupId and card_slot_id==:cardSlotId and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(:countryCode,'')||ifnull(:number,''),-7) and message_id<=:messageId")
    fun setNoReadMessageList(countryCode: String?,number: String?,cardSlotId:Int,noRead:Boolean,messageId:Long,groupId: String?)

    /**
     * Unlike the conversation queries, these MAX lookups use exact equality on country_code and
     * contact_number, so a null argument or a differently formatted number finds nothing and
     * yields null. The strict bound message_id < maxMessageId returns the next older id: with
     * unread ids 10, 20 and 30 and a bound of 30, the result is 20. MAX over no rows gives null,
     * hence the Long? return.
     */
    @Query(value = "SELECT MAX(message_id) from MessageDetailInfoTable WHERE country_code=:countryCode and contact_number=:number and card_slot_id=:cardSlotId and isRead=:isRead and message_id < :maxMessageId")
    fun getMaxUnreadMessageId(countryCode: String?, number: String?, cardSlotId: Int, maxMessageId: Long, isRead: Boolean): Long?

    @Query(value = "SELECT MAX(message_id) from MessageDetailInfoTable WHERE group_id == :groupId and country_code=:countryCode and contact_number=:number and card_slot_id=:cardSlotId and isRead=:isRead and message_id < :maxMessageId")
    fun getMaxUnreadMessageId(countryCode: String?, number: String?, cardSlotId: Int, maxMessageId: Long, isRead: Boolean,groupId: String?): Long?

    @Query(value = "SELECT MAX(message_id) from MessageDetailInfoTable WHERE country_code=:countryCode and contact_number=:number and card_slot_id=:cardSlotId and message_id < :maxMessageId")
    fun getMaxMessageId(countryCode: String?,number: String?,cardSlotId:Int,maxMessageId:Long): Long?

      //查询群组或者单条消息
      @Query("SELECT * from MessageDetailInfoTable WHERE group_id == :groupId and messagebody like '%' || :keyword || '%' Order by `time` DESC, message_id DESC")
      fun getSearchMessages(keyword: String?, groupId: String?):MutableList<MessageDetailEntity>
}
