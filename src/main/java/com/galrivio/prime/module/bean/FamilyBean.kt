/*
 * Describes one group's record: its ids, country code, optional contact details, virtual card
 * slots and nullable display flags.
 */
package com.galrivio.prime.module.bean

/**
 * Only m_id, group_id and country_code are non-null, so readers must handle a missing name, slot
 * list or flag.
 */
data class FamilyBean(
    var m_id: String,
    var group_id: String,
    var group_name: String?,
    var country_code: String,
    var business: String?,
    var market: String?,
    var did: String?,
    var virtual_card_slots: List<VirtualCardSlotsBean>?,
    var group_nick_name: String?,
    var is_virtual_BB: Boolean?,
    var email: String?,
    var valid_status: Boolean?,
    var is_record_position: Boolean?,
    var is_show_share: Boolean?
)
