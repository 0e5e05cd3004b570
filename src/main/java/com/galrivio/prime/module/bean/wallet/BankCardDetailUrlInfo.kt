package com.galrivio.prime.module.bean.wallet

/**
 * 端侧生成的银行卡信息详情跳转url的数据类
 * @param url String
 */
open class BankCardDetailUrlInfo(val url: String)
