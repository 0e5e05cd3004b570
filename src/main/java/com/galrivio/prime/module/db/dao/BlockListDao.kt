/*
 * Room access to BlockListInfoTable. Inserts replace conflicting rows, and full reads return the
 * newest block_time first, either as a list or as LiveData. Lookups and deletes by number compare
 * only the last seven characters.
 */
package com.galrivio.prime.module.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galrivio.prime.module.db.entity.BlockListEntity

 @Dao
 interface BlockListDao{
    /**
     * A row whose key conflicts is overwritten by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mlist: List<BlockListEntity>)

    // 增加一个数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mlistInfo: BlockListEntity)

    @Query("SELECT * FROM BlockListInfoTable ORDER BY block_time DESC")
    suspend fun getAllData(): MutableList<BlockListEntity>

    // 实时更新数据
    @Query("SELECT * FROM BlockListInfoTable ORDER BY block_time DESC")
    fun getAllLiveData(): LiveData<List<BlockListEntity>>

    //根据联系人ID 获取数据
    @Query("SELECT * FROM BlockListInfoTable WHERE contact_id == :id")
    fun getItemByContactId(id: String):  MutableList<BlockListEntity>

    //根据 号码、尾数7位 查询数据
    @Query(value = "SELECT * FROM BlockListInfoTable WHERE substr(format_contact_number, -7) == substr(:number, -7)")
    fun getItemByNumber(number: String):  MutableList<BlockListEntity>

    /**
     * Both sides are cut to their last seven characters, so one call can remove several rows; for
     * example, +8613800001234 and 013800001234 both reduce to 0001234.
     */
    @Query(value = "DELETE FROM BlockListInfoTable WHERE substr(format_contact_number, -7) == substr(:number, -7)")
    suspend fun deleteItem(number: String)

    @Query("DELETE FROM BlockListInfoTable")
    suspend fun deleteAll()
}
