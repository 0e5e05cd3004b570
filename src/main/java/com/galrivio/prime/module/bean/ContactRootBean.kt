/*
 * Holds a contact list row: the entity plus title and divider visibility flags.
 */
package com.galrivio.prime.module.bean

import com.galrivio.prime.module.db.entity.ContactItemEntity

data class ContactRootBean(
    val entity: ContactItemEntity,
    val title: Boolean,
    val dividingVisibility: Boolean
)
