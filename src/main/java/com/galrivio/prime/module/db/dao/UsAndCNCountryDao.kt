/*
 * Stores a lookup from area code to country or region in UsAndCNCountryTable, written in bulk and
 * queried one code at a time.
 */
package com.galrivio.prime.module.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrivio.prime.module.db.entity.UsAndCNCountryEntity

/**
 *区号对应的国家地区
 */
@Dao
interface UsAndCNCountryDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<UsAndCNCountryEntity>)

    /**
     * Row count, read as a property; 0 means the table is empty.
     */
    @get:Query("SELECT count() from UsAndCNCountryTable ")
    val getCountNumber: Int

    /**
     * Clears the table; with the REPLACE batch insert this lets the lookup be rebuilt from
     * scratch.
     */
    @Query("DELETE FROM UsAndCNCountryTable")
    fun deleteAll()

    /**
     *根据区号获取国家地区
     */
    @Query("SELECT country from UsAndCNCountryTable WHERE areaCode ==:countryCode")
    fun getCountry(countryCode:String):String?


    /**
     *根据区号获取国家地区信息
     */
    @Query("SELECT * from UsAndCNCountryTable WHERE areaCode ==:shortNumber")
    fun getCountryBean(shortNumber: String):UsAndCNCountryEntity?
}
