/*
 * Room access to GroupInfoBeanTable, whose rows are keyed in queries by m_id, invitee number and
 * group_id. Most operations come in two overloads: one scoped to a group_id and one that spans
 * every group. An m_id present in several groups is therefore read, renamed or deleted everywhere
 * by the unscoped form. Single-row lookups return null when nothing matches.
 */
package com.galrivio.prime.module.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galrivio.prime.module.bean.GroupInfoEntity

@Dao
interface GroupInfoDao{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mGroupInfo: MutableList<GroupInfoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mGroupInfo: GroupInfoEntity)

    /**
     * Without a group_id filter, a number found in several groups yields only the first row SQLite
     * returns.
     */
    @Query("SELECT * from GroupInfoBeanTable WHERE invitee==:number")
    fun getGroupBeanByNumber(number:String): GroupInfoEntity?


    @Query("SELECT * from GroupInfoBeanTable WHERE group_id == :groupId and invitee==:number")
    fun getGroupBeanByNumber(number:String,groupId: Int): GroupInfoEntity?


    @Query("DELETE FROM GroupInfoBeanTable")
    fun deleteAll()

    /**
     * Removes every row of one group and leaves other groups untouched.
     */
    @Query("DELETE FROM GroupInfoBeanTable WHERE group_id ==:groupId")
    fun deleteGroupMember(groupId: Int)

    @Query("SELECT * from GroupInfoBeanTable")
    fun getGroupInfoList(): MutableList<GroupInfoEntity>

    @Query("SELECT * from GroupInfoBeanTable where group_id == :groupId")
    fun getGroupInfoList(groupId: Int): MutableList<GroupInfoEntity>

    @Query("SELECT * from GroupInfoBeanTable")
    fun getGroupInfoListWithLiveData(): LiveData<MutableList<GroupInfoEntity>>

    @Query("SELECT * from GroupInfoBeanTable where group_id == :groupId")
    fun getGroupInfoListWithLiveData(groupId: Int): LiveData<MutableList<GroupInfoEntity>?>

    @Query("SELECT * from GroupInfoBeanTable WHERE m_id==:mId")
    fun getGroupInfoEntityBymId(mId:String): GroupInfoEntity?

    @Query("SELECT * from GroupInfoBeanTable WHERE group_id == :groupId and m_id==:mId")
    fun getGroupInfoEntityBymId(mId:String?,groupId: Int): GroupInfoEntity?

    @Query("UPDATE GroupInfoBeanTable SET nickname=:mName WHERE m_id==:mMemberId")
    fun upGroupInfo(mName:String,mMemberId:String)

    @Query("UPDATE GroupInfoBeanTable SET nickname=:mName WHERE group_id == :groupId and m_id==:mMemberId")
    fun upGroupInfo(mName:String,mMemberId:String,groupId: Int)

    @Query("DELETE FROM GroupInfoBeanTable WHERE m_id ==:mId")
    fun delete(mId: String?)


    @Query("DELETE FROM GroupInfoBeanTable WHERE group_id == :groupId and m_id ==:mId")
    fun delete(mId: String?,groupId: Int)

    /**
     * If no row matches, the non-null Boolean result comes back false.
     */
    @Query("SELECT is_owner from GroupInfoBeanTable WHERE m_id==:mId")
    fun isSysMember(mId:String): Boolean

    @Query("SELECT is_owner from GroupInfoBeanTable WHERE group_id == :groupId and m_id==:mId")
    fun isSysMember(mId:String,groupId: Int): Boolean

    /**
     * Matches is_owner against admin, so passing false returns a non-owner row; only the first
     * match is returned.
     */
    @Query("SELECT * from GroupInfoBeanTable where group_id == :groupId and is_owner == :admin")
    fun getGroupInfoAdmin(groupId: Int,admin:Boolean): GroupInfoEntity?

}
