/*
 * Identifies one message to delete by its id, its contact number and an optional contact code.
 */
package com.galrivio.prime.module.bean

data class DeleteMsgBean(
    var message_id: Long,
    var contact_number: String,
    var contact_code: String?
)
