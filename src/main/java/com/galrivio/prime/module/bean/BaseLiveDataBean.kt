/*
 * Mutable result flag plus an extra string, starting as false and empty.
 */
package com.galrivio.prime.module.bean

class BaseLiveDataBean {
    var isSuccess = false
    var extraString = ""
}
