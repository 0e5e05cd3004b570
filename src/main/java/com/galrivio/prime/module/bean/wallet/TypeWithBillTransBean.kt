/*
 * Groups a list of bill transactions under one type string, with a page count.
 */
package com.galrivio.prime.module.bean.wallet

data class TypeWithBillTransBean(
    val type:String,val list:List<BillTransBean>,val pages:Int
)
