/*
 * Mutable pair of optional local and UTC time strings, both defaulting to null.
 */
package com.galrivio.prime.utils.imetis.entity

data class IMetisTimeInfo(var local: String? = null, var utc: String? = null)
