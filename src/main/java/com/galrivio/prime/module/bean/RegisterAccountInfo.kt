/*
 * Holds a login name, password and login type, all non-null strings.
 */
package com.galrivio.prime.module.bean

data class RegisterAccountInfo(
    var loginname: String,
    var pwd: String,
    var logintype: String
)
