package com.galrivio.prime.module.bean.wallet

/*
"records": [
    {
      "amount": "640.40",
      "status": "SUCCESS",
      "transactionTime": "2021-03-19",
      "transactionID": "10000017200001",
      "remark": "C2B",
      "merchantName": "XXXXXX"
    }
  ],
"total": 3,
"page": 1,
"pages": 1,
"pageSize": 10,
"pageNo": 1,
"start": 0
 */
data class TransRecordListBean(
    val total:Int,val pages:Int,
    val pageNo:Int,val pageSize:Int,
    val records:List<TransRecordBean>
)
