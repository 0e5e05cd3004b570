package com.galrivio.prime.module.bean.wallet

/**
 * 普通接口格式
 * "rtn":-10000,
 * "message":"error",
 * "traceId":"sdfsnccrb2y",
 * "data":{}
 */
open class HttpPayBaseBean<T>(val rtn: Int, val message: String, val traceId: String, val data: T)
