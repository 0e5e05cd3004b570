/*
 * Room table row keyed by area code, holding its country, area name and two boolean flags.
 */
package com.galrivio.prime.module.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UsAndCNCountryTable")
data class UsAndCNCountryEntity(
    @PrimaryKey
    var areaCode: String,
    var country: String,
    var area: String,
    var isUs: Boolean,
    var isCA: Boolean
)
