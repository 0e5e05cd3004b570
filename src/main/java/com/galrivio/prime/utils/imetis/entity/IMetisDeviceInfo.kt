/*
 * Immutable value record of four non-null device strings, compared by content.
 */
package com.galrivio.prime.utils.imetis.entity

data class IMetisDeviceInfo(val oemDeviceId: String, val oem: String, val firmware: String, val deviceMode: String)
