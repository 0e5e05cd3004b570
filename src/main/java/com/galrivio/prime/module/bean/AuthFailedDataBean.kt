/*
 * Login details where latestLoginTime stays -1 and latestDevice stays null until set.
 */
package com.galrivio.prime.module.bean

open class AuthFailedDataBean {
    var latestDevice: String? = null
    var latestLoginTime: Long = -1L
}
