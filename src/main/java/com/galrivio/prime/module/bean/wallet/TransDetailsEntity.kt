package com.galrivio.prime.module.bean.wallet

import com.google.gson.annotations.SerializedName

/**
 * Gson fills transactionId from either "transactionId" or "txnID". Amounts, status and type stay
 * raw strings, so unlisted status or type values pass through unchanged. Gson skips Kotlin null
 * checks, so a non-null field missing from the JSON can still hold null.
 */
data class TransDetailsEntity(
    /*
    * 交易Id
    */
    @SerializedName(alternate  = arrayOf("txnID"),value = "transactionId")
    val transactionId: String,

    /*
    * 交易时间
    */
    val transactionTime: Long,

    /*
    * 用户支付的实际金额 包含补充项(小费、偏离金额)
    */
    val originalAmount: String,

    /*
    * 去除任何补充金额的实际金额
    */
    val amount: String,

    /*
    * 记录原始金额和收到金额之间的转换率
    */
    val currency: String,

    /*
    * 交易货币金额 与 amount 字值是一样.
    */
    var transactionAmount: String,

    /*
    * 交易货币代码， eg HKD
    */
    val transactionCurrency: String,

    /*
    * 币种 eg  ￥ ￠ ¥ $ ⁂ ${币种缩写}
    */
    val symbol: String,

    /*
    * 交易结果提交的 eg 16146317200001
    */
    var time: String?,

    /*
    * remark
    */
    var remark: String?,

    /*
    * 商户信息
    */
    var merchantName: String?,

    /*
    * 状态 (UNKNOW, SUCCESS, TIMEOUT, FAIL, ERROR, WAIT, ORDER_FAIL, CLOSE) ,
        "UNKOWN"：未知， "SUCCESS"： 成功  "'TIMEOUT’："'超时未支付  "FAIL"： 失败
        "ERROR"：发生错误  "WAIT"：待支付  "ORDER_FAIL"： 下单失败 "CLOSE"：交易关闭
    */
    val status: String?,

    /*
    * 总退款金额
    */
    val refundAmount: String?,

    /*
     * 退款详细
     */
    val refundList: List<RefundListEntity>?,

    /*
     *  QrcVoucherNo
     */
    val qrcVoucherNo: String?,

    /*
    * 折扣详细信息
    */
    val discountDetails: List<DiscountDetailsEntity>?,

    /*
    * 支付金额信息
    */
    val settlementKey: SettlementKeyEntity?,

    /*
    * 支付类型 ( B2C_ORDER:B2C订单 , C2B_PREPAYMENT:线上预充值 , REFUND_INTERNATIONAL：退款(境外) ,
        C2B_ONLINE_PAY：线上扫码支付)
    */
    val type: String
)
