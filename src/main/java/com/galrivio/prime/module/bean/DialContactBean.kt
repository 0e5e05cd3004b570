/*
 * Pairs a stored contact entity with a SpannableString that holds styled text for it.
 */
package com.galrivio.prime.module.bean

import android.text.SpannableString

import com.galrivio.prime.module.db.entity.ContactItemEntity

data class DialContactBean(
    val entity: ContactItemEntity,
    val spannableString: SpannableString
)
