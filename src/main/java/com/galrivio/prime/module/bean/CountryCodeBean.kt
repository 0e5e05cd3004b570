/*
 * Holds a country entry that pairs a Name with its code.
 */
package com.galrivio.prime.module.bean

data class CountryCodeBean(var Name: String, var code: String)
