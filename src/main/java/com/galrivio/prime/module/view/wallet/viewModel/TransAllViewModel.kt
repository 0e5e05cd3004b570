/*
 * Fetches pages of card transaction records and turns them into a flat list with month headers.
 * loadAllRecordsData adds the card reference and device id to the caller's query and sends it. A
 * zero rtn sends the page to searchTransData when the query has a keyword, or to transData
 * otherwise. Every other outcome calls doFailure. processData is called on each page separately
 * and is seeded with the last item already shown.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import androidx.lifecycle.MutableLiveData

import com.galrivio.imetis.IMetis
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.transRecordToLocalBillBeanList
import com.galrivio.prime.module.bean.wallet.BillTransBean
import com.galrivio.prime.module.bean.wallet.SectionWithBillTrans
import com.galrivio.prime.module.bean.wallet.TypeWithBillTransBean
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.ext.isNotNull


class TransAllViewModel: BaseViewModel() {

    var pageSize = MutableLiveData(20)
    val transData = MutableLiveData<TypeWithBillTransBean>()
    val searchTransData = MutableLiveData<TypeWithBillTransBean>()

    fun loadAllRecordsData(
        map: MutableMap<String, Any>,
        doFailure: () -> Unit
    ) {
        // The caller's map is changed in place, so it still holds these two entries after the
        // call.
        map.apply {
            putAll(
                mapOf(
                    "cardReferenceId" to Constant.CARD_REF_ID,
                    "deviceID" to IMetis.getInstance().deviceID
                )
            )
        }.also { querySelectOutSideLedger ->

            RetrofitHelper.service.getCardTransRecordsList(querySelectOutSideLedger.requestMap2Body()).requestCallBack(
                onSuccess = {
                    if (it.data.rtn == 0) {
                        // pageSize is set with setValue, which notifies observers at once, while
                        // the records below are posted and delivered later.
                        pageSize.value = it.data.data.pageSize
                        // A keyword marks a search, so search results never replace the main list
                        // held in transData.
                        if (map.containsKey("keyword")) {
                            // The type is read back from the query; if it is missing, toString on
                            // null gives the text "null".
                            it.data.data.let { res ->
                                searchTransData.postValue(
                                    TypeWithBillTransBean(
                                        querySelectOutSideLedger["type"].toString(),
                                        transRecordToLocalBillBeanList(res.records),
                                        res.pages
                                    )
                                )
                            }
                        } else {
                            it.data.data.let { res ->
                                transData.postValue(
                                    TypeWithBillTransBean(
                                        querySelectOutSideLedger["type"].toString(),
                                        transRecordToLocalBillBeanList(res.records),
                                        res.pages
                                    )
                                )
                            }
                        }
                    } else {
                        // A nonzero rtn is handled exactly like a transport failure or an error.
                        doFailure.invoke()
                    }

                },
                onFailed = {
                    doFailure.invoke()
                },
                onError = {
                    doFailure.invoke()
                }
            )
        }

    }

    /**
     * Builds a flat sectioned list in which a header entry comes before every item whose month
     * key (yyyy-MM) differs from the previous item's. presetItem seeds the comparison, so passing the last
     * item of the prior page stops a repeated header at the page join. For example, items keyed A,
     * A, B with a preset keyed A give 4 entries: A, A, header B, B.
     */
    fun processData(presetItem: BillTransBean?, list: List<BillTransBean>): List<SectionWithBillTrans> {
        var previousItem: BillTransBean? = if (presetItem.isNotNull()) presetItem else null
        val dataWithHeader = arrayListOf<SectionWithBillTrans>()
        list.forEach {
            // Only the first seven characters of each time are compared. With no previous item the
            // left side is empty, so the first item gets a header unless its time is empty.
            it.header = (previousItem?.time?.let { time -> time.take(7) } ?: "") != it.time.take(7)
            if (!it.header) {
                dataWithHeader.add(SectionWithBillTrans(null, it))
            } else {
                // The header entry carries the item in its first slot, and the item then follows
                // as a normal entry.
                dataWithHeader.add(SectionWithBillTrans(it, null))
                dataWithHeader.add(SectionWithBillTrans(null, it))
            }
            previousItem = it
        }
        return dataWithHeader
    }


}
