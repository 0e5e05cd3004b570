/*
 * Converts wallet transaction records into BillTransBean list items. Both record types fill the
 * same field order, and each formats transactionTime twice: once with dateFormat_yyyyMMddHH and
 * once with dateFormat_yyyyMMddHHmmWithAMORPM.
 */
package com.galrivio.prime.module.bean

import com.galrivio.prime.module.bean.wallet.BillTransBean
import com.galrivio.prime.module.bean.wallet.TransDetailsEntity
import com.galrivio.prime.module.bean.wallet.TransRecordBean
import com.galrivio.prime.utils.dateFormat_yyyyMMddHH
import com.galrivio.prime.utils.dateFormat_yyyyMMddHHmmWithAMORPM

/**
 * Unlike the TransRecordBean mapping, this passes an empty string where status goes.
 * transactionTime is multiplied by 1000, so seconds become milliseconds before formatting.
 */
fun transDetailsRecordToLocalBillItem(it: TransDetailsEntity): BillTransBean {

    return BillTransBean(
        it.transactionId,
        it.transactionAmount,
        "",
        dateFormat_yyyyMMddHH.format(it.transactionTime * 1000),
        dateFormat_yyyyMMddHHmmWithAMORPM.format(it.transactionTime * 1000),
        it.merchantName,
        it.transactionId,
        it.type,
        false
    )
}

/**
 * The output keeps the input's order and size, so an empty list gives an empty list.
 */
fun transRecordToLocalBillBeanList(list: List<TransRecordBean>): List<BillTransBean> {
    return list.map {
        transRecordToLocalBillItem(it)
    }
}

fun transRecordToLocalBillItem(it: TransRecordBean): BillTransBean {
    return BillTransBean(
        it.transactionId, it.transactionAmount, it.status, dateFormat_yyyyMMddHH.format(
            it.transactionTime * 1000
        ), dateFormat_yyyyMMddHHmmWithAMORPM.format(
            it.transactionTime * 1000
        ), it.merchantName, it.transactionId, it.type, false
    )
}
