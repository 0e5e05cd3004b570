/*
 * Pairs a stored contact entity with a flag saying whether it is blocked.
 */
package com.galrivio.prime.module.bean

import com.galrivio.prime.module.db.entity.ContactItemEntity

data class ContactDetailBean(
    val entity: ContactItemEntity,
    val block: Boolean
)
