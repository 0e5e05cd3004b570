/*
 * Pairs an integer resource id with a name; both fields can be reassigned.
 */
package com.galrivio.prime.module.bean

data class DialDeviceSuitsBean(
    var ResId: Int,
    var Name: String
)
