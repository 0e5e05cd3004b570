package com.galrivio.prime.module.bean.wallet

/**
 * @description : 密码重试剩余次数和过期时间信息
 */
data class PwdExpireInfo(val retryCount: Int, val expire: String)
