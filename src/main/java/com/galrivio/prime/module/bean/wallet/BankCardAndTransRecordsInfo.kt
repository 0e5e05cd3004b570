package com.galrivio.prime.module.bean.wallet

/**
 * 发卡行银行卡列表—获取用户银行卡详情（含交易记录）
 * {
 *       "cardNo": "****198", //showCardNo
 * 		"currency": "USD",//"currencyType"
 * 		"balance": "10000.00", //avaliableAmount
 * 		"cardNoID":"0729999701369",
 * 		"latestTransactions": [
 * 			{
 * 				"transactionDate":"2020-03-09",//transactionDate
 * 				"transactionId":"12003",//transactionId
 * 				"type":"SHOP",//transactionType
 * 				"toDetail": "银行转账", //transactionDetail
 * 				"transactionAmount": "-50.00",//transactionAmount
 * 				"remark": "购物",//tagIds
 * 			},
 *                 {
 * 				"transactionDate":"2020-03-10",
 * 				"transactionId":"12004",
 * 				"type":"DEPOSIT",
 * 				"toDetail": "银行转账",
 * 				"transactionAmount": "50.00",
 * 				"remark": "存款",
 *                }
 * 		],
 * }
 */
data class BankCardAndTransRecordsInfo(val cardNo: String, val currency: String, var balance: String, val cardNoID: String, val latestTransactions: List<TransRecordBean>)
