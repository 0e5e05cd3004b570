package com.galrivio.prime.module.bean.wallet

/**
 * transactionId	string	@mock="132.xx.xx"	交易ID
type	string	@mock="1"	交易类型
merchantName	string	@mock="XXXXXX"	交易商户信息
transactionAmount	string	@mock="xx.xx"	折后金额 交易记录显示金额
refundAmount	string	@mock="xx.xx"	退款总金额
transactionCurrency	string	@mock="HKD"	币种
transactionTime	long	@mock="xxxxx"	交易时间
amount	string	@mock="XXX"	支付金额
status	string	@mock="SUCCESS"	状态：UNKNOW,SUCCESS,TIMEOUT,FAIL,ERROR,WAIT,ORDER_FAIL,CLOSE(未知、
成功、超时未支付、失败、发生错误、待支付、下单失败、交易关闭)
remark	string	@mock="XXXXXX"	备注
 */
data class TransRecordBean(
    val transactionId:String,val amount:String,
    val status:String,val transactionTime:Long,
    val remark:String,
    val merchantName:String,
    val type:String,
    val refundAmount:String,
    val transactionAmount:String,
    val transactionCurrency:String
)
