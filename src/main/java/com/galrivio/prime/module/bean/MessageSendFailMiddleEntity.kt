/*
 * Records an outgoing message that failed to send. Both equality and hashing use only
 * contact_number, so a set or map holds at most one entry per number.
 */
package com.galrivio.prime.module.bean

data class MessageSendFailMiddleEntity(
    var utc_send_time: Long,//最新  现在的发送时间
    var utc_old_send_time: Long = 0,
    var message_id: Int,
    var contact_number: String,
    var country_code: String?,
    var content: String,
    var loadingStatus: Int = 0,
    var at_member_ids: String,
    var card_slot_id: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as MessageSendFailMiddleEntity

        // Entries with different message_id or content but the same number compare equal.
        if (contact_number != other.contact_number) return false

        return true
    }

    override fun hashCode(): Int {
        return contact_number.hashCode()
    }


}
