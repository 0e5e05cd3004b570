/*
 * Has the same single contact_number field as ContactToBlockListBean, but as a separate type.
 */
package com.galrivio.prime.module.bean

data class ContactToBlockListSimpleBean(
    val contact_number: String
)
