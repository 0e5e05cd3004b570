/*
 * Room entity for a blocked number, keyed by format_contact_number, with equality and hashing
 * based on that number plus block_time.
 */
package com.galrivio.prime.module.db.entity

import androidx.room.Entity

/**
 *黑名单号码
 */
@Entity(
    tableName = "BlockListInfoTable",
    primaryKeys = ["format_contact_number"]
)
data class BlockListEntity(

    var country_code: String?,


    var contact_number: String,

    var format_contact_number: String,

    var contact_nick_name: String?,


    var contact_id:String?,

    var block_time:String,



) {


    /**
     * 重写equals方法
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false;
        }
        return if (other is BlockListEntity) {
            val entity: BlockListEntity = other
            // Two entries for the same number but different block_time are unequal.
            entity.format_contact_number == this.format_contact_number && entity.block_time == this.block_time;
        } else {
            false;
        }
    }

    /**
     * 重写hashCode，确保相同内容的时候hashCode相同
     */
    override fun hashCode(): Int {
        // Equal entities concatenate to the same string and so share a hash; unequal ones may
        // collide too, e.g. '123'+'45' and '12'+'345'.
        return (format_contact_number + block_time).hashCode()
    }


}
