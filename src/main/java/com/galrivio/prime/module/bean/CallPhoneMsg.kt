/*
 * Carries the number to call, plus an optional code and nickname, the card slot, and the callFrom
 * string.
 */
package com.galrivio.prime.module.bean

data class CallPhoneMsg(
    var number: String,
    var code: String?,
    var contactNickname: String?,
    val cardSlotId: Int?, // 拨打电话时选择的卡槽
    val callFrom: String
)
