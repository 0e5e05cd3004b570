/*
 * Wraps a single contact number, with the same field as the simple variant.
 */
package com.galrivio.prime.module.bean

data class ContactToBlockListBean(
    val contact_number: String
)
