/*
 * Defines the Room table row for a message whose send failed, keyed by its UTC send time.
 */
package com.galrivio.prime.module.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MessageSendFailTable")
data class MessageSendFailEntity(
    @PrimaryKey
    var utc_send_time: Long,
    var utc_old_send_time: Long= 0,
    var message_id: Int,
    var contact_number: String,
    var country_code: String?,
    var content: String?,
    var img_uri: String?,
    var loadingStatus: Int = 0,
    var at_member_ids: String,
    var card_slot_id: Int = 0,
    var group_id: String= "",
)
