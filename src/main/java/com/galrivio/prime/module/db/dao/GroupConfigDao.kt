/*
 * Stores group configuration rows in group_config, which are looked up and removed by group_id.
 * Inserts replace conflicting rows, and getAllLiveDataRecord lets observers follow changes to the
 * table.
 */
package com.galrivio.prime.module.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galrivio.prime.module.db.entity.GroupConfigEntity

 @Dao
 interface GroupConfigDao{

     @Insert(onConflict = OnConflictStrategy.REPLACE)
     fun insert(mlist: MutableList<GroupConfigEntity>)

     @Insert(onConflict = OnConflictStrategy.REPLACE)
     fun insert(entity: GroupConfigEntity)

     @Query("SELECT * FROM group_config")
     fun getAllRecord(): MutableList<GroupConfigEntity>

     // 实时更新数据
     @Query("SELECT * FROM group_config")
     fun getAllLiveDataRecord(): LiveData<MutableList<GroupConfigEntity>>

     /**
      * Loads only the ids, one per row, without building full entities.
      */
     @Query("SELECT group_id FROM group_config")
     fun getAllGroupId():MutableList<String>

     /**
      * Returns null when no row has this id; a null groupId compares as NULL and so matches
      * nothing.
      */
     @Query("SELECT * FROM group_config WHERE group_id == :groupId")
     fun getRecord(groupId: String?):GroupConfigEntity?

     @Query("DELETE FROM group_config WHERE group_id == :groupId")
     fun deleteGroup(groupId: String?)

    @Query("DELETE FROM group_config")
    fun clear()
}
