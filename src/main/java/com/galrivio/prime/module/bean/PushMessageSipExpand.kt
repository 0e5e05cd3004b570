/*
 * Holds one mutable, nullable field, group_id.
 */
package com.galrivio.prime.module.bean

data class PushMessageSipExpand(
    var group_id: String?
)
