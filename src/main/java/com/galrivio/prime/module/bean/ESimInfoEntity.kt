/*
 * Holds one eSIM's state: ICCID, status code and status name, plan expiry date and percentage of
 * data used.
 */
package com.galrivio.prime.module.bean

data class ESimInfoEntity(
    val iccid: String,
    val status: Int,//当前eSIM卡或套餐状态
    val statusName: String,//状态名称
    val expirationDate: String,//eSIM卡的套餐的过期日期
    val usedDataPercentage: Float//eSIM卡使用百分比
)
