/*
 * Immutable code-and-description pair; either may be null, and equality compares both.
 */
package com.galrivio.prime.utils.imetis.entity

data class IMetisError(val code: String?, val description: String?)
