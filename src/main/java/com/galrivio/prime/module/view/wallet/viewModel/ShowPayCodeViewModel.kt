/*
 * Runs a pay-code screen's network flow: it fetches a generated code, counts down to its expiry
 * and fetches again, polls for a merchant's use of the code, then polls for the transaction result
 * and sends the confirm or reject request. Three Job fields hold the running coroutines.
 * getSelfCodeInfo, checkPayCodeStatus and checkPaymentDetailInfo each cancel their own previous
 * job before starting, and cancelAllJob stops all three. Results reach the screen through
 * callbacks or the three LiveData fields. Every request method first adds card reference and
 * device ID entries to the caller's map, changing it in place.
 */
package com.galrivio.prime.module.view.wallet.viewModel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrivio.imetis.IMetis
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.wallet.HttpPayBaseBean
import com.galrivio.prime.module.bean.wallet.MerchantInfo
import com.galrivio.prime.module.bean.wallet.QrAndBarCodeInfo
import com.galrivio.prime.module.bean.wallet.TransDetailsEntity
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.httpbean.HttpResult
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.https.requestMap2BodyNoHtmlEncode
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.widget.dialog.PaymentDetailsDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowPayCodeViewModel : BaseViewModel() {

    /**
     * These are lateinit because each is assigned only when its loop starts, so every cancel
     * helper checks isInitialized before touching it.
     */
    lateinit var merchantStatusJob: Job   // 轮询查询付款码付款结果job
    lateinit var checkResultJob: Job      // 轮询查询交易结果job
    lateinit var refreshCodeJob: Job      // 生成码时的倒计时job

    /**
     * Holds the expireSecond of the last successful code fetch, which is then passed to
     * refreshCode as its countdown.
     */
    var time = 60
    /**
     * Read once at construction and only sent as position_name in checkPaymentDetailInfo; spaces
     * are removed and it is lowercased, so "New Zealand" becomes "newzealand", and it is empty
     * when nothing is cached.
     */
    val position =
        SpUtils.CACHE.getString("last_country", "")?.replace(" ", "")?.lowercase() ?: ""

    /**
     * Posted by checkPayCodeStatus on rtn 0; refreshCode is posted true when the code expired (rtn
     * 83 or error code 53935); paymentSyncToServer is posted by the details dialog.
     */
    val paymentMerchantStatus = MutableLiveData<MerchantInfo>()
    val paymentSyncToServer = MutableLiveData<Boolean>()
    val refreshCode = MutableLiveData<Boolean>()

    /**
     * When called from inside the result poll, this cancels that coroutine too; the non-suspending
     * code after the call still runs, so doSuccess or doFailure fires, and the loop then stops at
     * its await.
     */
    fun cancelAllJob() {
        cancelRefreshCodeJob()
        cancelMerchantStatusJob()
        cancelCheckResultJob()
    }

    private fun cancelCheckResultJob() {
        if (::checkResultJob.isInitialized) checkResultJob.cancel()
    }

    private fun cancelMerchantStatusJob() {
        if (::merchantStatusJob.isInitialized) merchantStatusJob.cancel()
    }

    /**
     * 获取自生成码
     * 生成 内码/QR码 默认超时时间是60秒
     */
    fun getSelfCodeInfo(
        map: MutableMap<String, Any>,
        doWork: (QrAndBarCodeInfo) -> Unit,
        doFailure: ((Int) -> Unit)? = null
    ) {
        // Stops any running countdown, including the one that called this method, so at most one
        // refresh loop is scheduled per fetch.
        cancelRefreshCodeJob()
        map.putAll(
            mapOf(
                Pair("cardReferenceId", Constant.CARD_REF_ID),
                Pair("deviceID", IMetis.getInstance().deviceID)
            )
        )
        // The same map object is reused by refreshCode for every later fetch, so the added keys
        // are simply overwritten each time.
        RetrofitHelper.service.getSelfGenerateCodeInfo(requestMap2Body(map))
            .requestCallBack(
                {
                    if (it.data.rtn == 0) {
                        doWork(it.data.data)
                        time = it.data.data.expireSecond
                        // The new code is handed over first, then a countdown is scheduled from
                        // its expireSecond to fetch the next code.
                        refreshCode(time, doWork, map)
                    } else {
                        doFailure?.invoke(it.data.rtn)
                        LogTools.w(it.data.message)
                    }
                },
                {
                    LogTools.w(it.err?.message)
                    // Both other callbacks of requestCallBack report -100, while a server-side
                    // failure passes its own rtn.
                    doFailure?.invoke(-100)
                },
                {
                    doFailure?.invoke(-100)
                }
            )
    }

    /**
     * @param info 付款详情
     * @param onShow 显示详情成功
     */
    fun showPayDetailsDialog(
        fragmentManager: FragmentManager,
        info: Map<String, Any?>,
        onShow: () -> Unit
    ) {
        // The tag check keeps a second details dialog from opening while one is already shown.
        if (fragmentManager.findFragmentByTag("payDetailDialog") != null) return
        PaymentDetailsDialog(info.toMutableMap(), {
            paymentSyncToServer.postValue(true)
        }, {

        }).show(fragmentManager, "payDetailDialog", onShow)
    }

    /**
     * 刷新码轮询
     */
    fun refreshCode(
        second: Int = 60,
        doWork: (QrAndBarCodeInfo) -> Unit,
        map: MutableMap<String, Any>
    ) {
        // Example with second = 60: after the first 1 s delay the value drops by one per second
        // and reaches 3 after about 57 s, so the new code is fetched roughly 3 s before expiry. A
        // value of 3 or less fetches at once. No failure callback is passed on these fetches, so a
        // failed refresh calls nothing.
        var customSecond = second
        refreshCodeJob = viewModelScope.launch(Dispatchers.IO) {
            if (customSecond <= 3) {
                getSelfCodeInfo(map, doWork)
                return@launch
            }
            delay(1000L)
            while (true) {
                customSecond -= 1
                println("------>$customSecond")
                if (customSecond <= 3) {
                    getSelfCodeInfo(map, doWork)
                    break
                }
                delay(1000L)
            }
        }
    }

    /**
     * 停止刷新码轮询
     */
    fun cancelRefreshCodeJob() {
        if (::refreshCodeJob.isInitialized) {
            refreshCodeJob.cancel()
        }
    }

    /**
     * 轮询请求 检查【付款码】付款结果
     * rtn 0 成功
     * rtn 83 刷新二维码信息
     */
    fun checkPayCodeStatus(map: MutableMap<String, Any>, doFailure: (Int) -> Unit) {
        cancelMerchantStatusJob()
        // Polling budget in seconds, reduced by the interval and by each request's elapsed time.
        var second = 60 // 轮询请求总时长s
        map.putAll(
            mapOf(
                Pair("cardReferenceId", Constant.CARD_REF_ID),
                Pair("deviceID", IMetis.getInstance().deviceID)
            )
        )
        // Example with the default 2 s interval and instant responses: the budget goes 58, 56 … 2,
        // 0, so at most 30 requests are made before the loop stops.
        val pollingInterval = SpUtils.CACHE.getInt("cpqrc_generate_poll_Interval_Second", 2)
        merchantStatusJob = viewModelScope.launch(Dispatchers.IO) {
            if (second <= 1) return@launch
            delay(pollingInterval * 1000L)
            while (true) {
                second -= pollingInterval
                val startTime = System.currentTimeMillis()
                // The async block is awaited immediately, so each request finishes before the next
                // delay and requests never overlap.
                async {
                    val response: HttpResult<HttpPayBaseBean<MerchantInfo>>
                    try {
                        response = RetrofitHelper.service.getPaymentStatusInfo(
                            requestMap2BodyNoHtmlEncode(
                                map
                            )
                        )
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        // A thrown request error is only logged and the poll carries on with the
                        // next interval.
                        return@async
                    }
                    if (response.success) {
                        when (response.data.rtn) {
                            0 -> {
                                // Cancelling does not interrupt this non-suspending block, so the
                                // merchant info is still posted; the loop then ends at await.
                                merchantStatusJob.cancel()
                                second = 0
                                paymentMerchantStatus.postValue(response.data.data)
                            }
                            83 -> {   // 二维码过期，应重新生成码
                                // Polling stops and observers of refreshCode are expected to
                                // regenerate the code.
                                merchantStatusJob.cancel()
                                refreshCode.postValue(true)
                            }
                            84 -> {   // 轮询中

                            }
                            else -> {
                                // Only rtn 22 stops the poll; any other unknown rtn is reported
                                // but polling continues.
                                if (response.data.rtn == 22) {
                                    merchantStatusJob.cancel()
                                }
                                doFailure(response.data.rtn)
                            }
                        }
                    } else {
                        // A failed HTTP result always stops the poll; code 53935 also asks for a
                        // new code before the failure is reported.
                        merchantStatusJob.cancel()
                        if (response.err?.code == 53935) refreshCode.postValue(true)
                        doFailure(response.err?.code ?: -100)
                    }
                }.await()
                val endTime = System.currentTimeMillis()
                // Elapsed time is truncated to whole seconds, so a 1.4 s request costs 1 s of the
                // budget.
                second -= ((endTime - startTime) / 1000).toInt()
                if (second <= 1) break
                delay(pollingInterval * 1000L)
            }
        }
    }

    /**
     * 请求到付款信息后，轮询 请求交易结果
     * 若一分钟未请求到成功数据，则认为请求超时
     */
    fun checkPaymentDetailInfo(
        orderInfo: MutableMap<String, Any>,
        doSuccess: (TransDetailsEntity) -> Unit,
        doFailure: (Int) -> Unit
    ) {
        // position_name is added only for this result query.
        orderInfo.putAll(
            mapOf(
                Pair("cardReferenceId", Constant.CARD_REF_ID),
                Pair("position_name", position),
                Pair("deviceID", IMetis.getInstance().deviceID)
            )
        )
        // The result poll defaults to a 1 s interval, giving up to 60 requests with instant
        // responses.
        val pollingInterval = SpUtils.CACHE.getInt("cpqrc_result_poll_Interval_Second", 1)
        cancelCheckResultJob()
        var second = 60 // 轮询请求总时长
        checkResultJob = viewModelScope.launch(Dispatchers.IO) {
            if (second <= 1) {
                doFailure(96)
                return@launch
            }
            delay(pollingInterval * 1000L)
            while (true) {
                second -= pollingInterval
                val startTime = System.currentTimeMillis()
                async {
                    val response: HttpResult<HttpPayBaseBean<TransDetailsEntity>>
                    try {
                        response =
                            RetrofitHelper.service.checkPaymentDetailsInfo(
                                requestMap2BodyNoHtmlEncode(
                                    orderInfo
                                )
                            )
                    } catch (t: Throwable) {
                        // Cancellation is rethrown so that cancelAllJob run inside this loop ends
                        // the coroutine instead of being reported as -100.
                        if (t is CancellationException) throw t
                        t.printStackTrace()
                        // Other request errors are reported as -100, yet polling continues until
                        // the budget runs out.
                        doFailure(-100)
                        return@async
                    }
                    if (response.success) {
                        when (response.data.rtn) {
                            0   /* 查询成功 */
                            -> {
                                second = 0
                                // Ends the countdown, the status poll and this loop before handing
                                // the details to doSuccess.
                                cancelAllJob()
                                doSuccess(response.data.data)
                            }
                            84 -> {   // 轮询中
                            }
                            else -> {
                                // Any rtn other than 0 or 84 is final: it is reported, then every
                                // job stops.
                                doFailure(response.data.rtn)
                                cancelAllJob()
                            }
                        }
                    } else {
                        cancelAllJob()
                        doFailure(response.err?.code ?: -100)
                    }
                }.await()
                val endTime = System.currentTimeMillis()
                second -= ((endTime - startTime) / 1000).toInt()
                if (second <= 1) {
                    // Code 96 marks a timeout; it is reached only when no final answer arrived,
                    // because final answers cancel the loop first.
                    doFailure(96)   //轮询结束，认为是查询失败
                    break
                }
                delay(pollingInterval * 1000L)
            }
        }
    }

    /**
     * 确认付款
     */
    fun commitPayment(
        orderInfo: MutableMap<String, Any>,
        doSuccess: (QrAndBarCodeInfo) -> Unit,
        doFailure: (Int) -> Unit
    ) {
        orderInfo.putAll(
            mapOf(
                Pair("cardReferenceId", Constant.CARD_REF_ID),
                Pair("deviceID", IMetis.getInstance().deviceID)
            )
        )
        // A single request with no polling: rtn 0 passes the returned code info to doSuccess, any
        // other rtn goes to doFailure, and both error callbacks report -100.
        RetrofitHelper.service.confirmOrRejectTransaction(requestMap2BodyNoHtmlEncode(orderInfo))
            .requestCallBack(
                {
                    if (it.data.rtn == 0) doSuccess(it.data.data)
                    else doFailure(it.data.rtn)
                },
                { doFailure(-100) },
                { doFailure(-100) }
            )
    }

}
