package com.galrivio.prime.module.bean

/**
 * 验证码返回bean
 */
class VerificationResponseBean(var code:String,var isSuccess:Boolean = false)
