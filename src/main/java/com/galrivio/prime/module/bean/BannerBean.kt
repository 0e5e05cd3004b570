/*
 * Banner entry holding picture and link strings, both defaulting to empty.
 */
package com.galrivio.prime.module.bean

data class BannerBean(
    var pic: String = "",
    var href: String = ""
)
