/*
 * Carries one bill-list transaction row and makes it Parcelable. writeToParcel writes the nine
 * fields in constructor order, and Creator.createFromParcel reads them back in that exact order,
 * so adding, removing or reordering a field means changing both in step.
 */
package com.galrivio.prime.module.bean.wallet

import android.os.Parcel
import android.os.Parcelable

/**
 * 发卡行银行卡列表—获取用户银行卡详情（含交易记录）-分页查询交易明细
 * {
 * 		"list": [{
 * 			"transactionId":"12003",//transactionId
 * 			"transactionAmount": "-50.00",//transactionAmount
 * 			"status": "SUCCESS2",//10成功11失败
 * 			"msg": "商户:金拱门-交易失败,","HKD","付款在处理中"","",
 * 			"name": "金拱门",//对方的msg
 * 			"time": 0000-00-00 00:00:00,//transactionDatetime
 * 			"type":"SHOP",//0支出
 * 			"remark": "购物",//1收入
 * 			"referId": "ISRf1FDwwFSYTWhW3wT",//referId
 * 		},{
 * 			"transactionId":"12004",
 * 			"transactionAmount": "50.00",
 * 			"status": "SUCCESS2",
 * 			"msg": "商户:金拱门-交易失败,","HKD","付款在处理中"","",
 * 			"name": "金拱门",
 * 			"time": 0000-00-00 00:00:00,
 * 			"type":"SHOP",
 * 			"remark": "购物",
 * 			"referId": "ISRf1FDwwFSYTWhW3wT",
 *                }],
 * 		"totalSize": 100 ,//总数
 * 		"pageSize": 10,//页面条数
 * 		"pageNum": 1,//当前页
 *
 * }
 */
class BillTransBean(var transactionId: String,
                    var transactionAmount: String,
                    var status: String,
                    var time: String,
                    var timeWithAMPM: String,
                    var name: String?,
                    var referId: String?,
                    var type: String,
                    var header: Boolean = false) : Parcelable {//true 表示是月份展示头
    companion object {
        /**
         * Exposed as a static field so Android can find the creator by the name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BillTransBean> = Creator()
    }

    class Creator : Parcelable.Creator<BillTransBean> {
        override fun createFromParcel(parcel: Parcel): BillTransBean {
            // Only name and referId may come back null; the other strings are asserted with !! and
            // throw if a null was written. Any nonzero int gives header true.
            return BillTransBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BillTransBean?> {
            // Returns size null slots for the caller to fill.
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int {
        // Zero means no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(transactionId)
        out.writeString(transactionAmount)
        out.writeString(status)
        out.writeString(time)
        out.writeString(timeWithAMPM)
        out.writeString(name)
        out.writeString(referId)
        out.writeString(type)
        // Stored as 1 or 0 to match the readInt() != 0 test in createFromParcel.
        out.writeInt(if (header) 1 else 0)
    }
}
