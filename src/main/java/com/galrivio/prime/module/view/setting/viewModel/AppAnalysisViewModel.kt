/*
 * Runs a staged app diagnosis whose progress is the value of currentCheckPos, moved from 0 to 4 by
 * a once-per-second timer as checks finish. getNetDownloadSpeed starts a server download and a 1
 * MiB upload at the same time, and each one reports to netSpeedCheckFinished, which counts to 2.
 * The companion's startPingSipServer pings the SIP host on an IO thread and sets the shared flag
 * checkCallLine when it ends. sendPushTest records a UUID and asks the server to push it back, and
 * getPushTestMsg matches the reply to set checkPushTest. Stage 4 or a timeout posts
 * jumpAnalysisContentFragment, and onCleared cancels the work and empties the analysis folder.
 */
package com.galrivio.prime.module.view.setting.viewModel

import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestFile2BodyPart
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PingNet
import com.galrivio.prime.utils.PingNetEntity
import com.galrivio.prime.utils.SDCardUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ext.clearFloatNumberOtherCode
import com.galrivio.prime.utils.imetis.IMetisUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stages advance only through startWaitTaskTimer: 1 at tick 3, 2 once both speed checks report, 3
 * once checkCallLine is set, and 4 after the push test or a timeout.
 */
class AppAnalysisViewModel : BaseViewModel() {
    companion object {
        /**
         * Static, so every instance shares it. It is false while a ping runs and becomes true when
         * the ping ends or no address is cached, which lets the timer move from stage 2 to 3.
         */
        var checkCallLine = false
        /**
         * Average ping in ms. It is -1 before a result or when no reply times came back, and 0
         * when the parsed times sum to zero.
         */
        var pingSipServerTime = -1

        /**
         * Resets both static fields, then runs the ping in the background. Callers can poll
         * checkCallLine to know when pingSipServerTime is final.
         */
        @SuppressLint("CheckResult")
        fun startPingSipServer(from: String = "AppAnalysisWaitFragment") {
            checkCallLine = false
            pingSipServerTime = -1
            // A missing address still sets checkCallLine, so the waiting flow is not held at stage
            // 2.
            val sipServerUrl = SpUtils.CACHE.getString("sip_url")
            if (sipServerUrl == null) {
                checkCallLine = true
                LogTools.w(
                    "ping Sip Server",
                    "由于获取sip服务器地址失败任务结束", SpUtils.CACHE.getString("sip_url")
                )
                return
            }
            // Only the first ';' part is used, and the port after ':' is dropped; for example
            // "host:5060;x" gives "host".
            val sipUrl = sipServerUrl.split(";")
            val host = sipUrl[0].split(":")[0]
            LogTools.w("ping Sip Server", "host: $host")
            // subscribeOn moves this block to an io thread. The block never emits, so the empty
            // subscriber exists only to start the work.
            Observable.create<Boolean> {
                val result =
                    PingNet.ping(PingNetEntity(host, 5, 1000, StringBuilder(), StringBuilder(), false))
                val time = result.pingTime.let { pingResultBuffer ->
                    if (pingResultBuffer.isEmpty()) {
                        -1
                    } else {
                        // Entries that fail to parse are taken out of the divisor. Example:
                        // entries parsing to 12.5 and 13.1 plus one failure give total 25.6 and
                        // size 2, so 12.8 is truncated to 12.
                        val times = pingResultBuffer.toString().split(",")
                        if (times.isNotEmpty()) {
                            var size = times.size
                            var total = 0f
                            times.forEach {
                                try {
                                    total += it.clearFloatNumberOtherCode().toFloat()
                                } catch (e: Exception) {
                                    size--
                                }

                            }
                            // A zero total returns 0 before dividing, which also covers the case
                            // where every entry failed and size reached 0.
                            if (total == 0f) {
                                0
                            } else {
                                (total / size).toInt()
                            }
                        } else {
                            -1
                        }
                    }
                }

                // Stored before checkCallLine is set, so a reader that sees the flag also sees the
                // final time.
                pingSipServerTime = time
                IMetisUtil.recordStatistics(
                    "event_sip_server_connect_state",
                    "Sip服务器连接状态",
                    linkedMapOf(
                        "pingResult" to "$pingSipServerTime ms",
                        "serverUrl" to result.ip,
                        "extra" to result.resultBuffer.toString(),
                        "from" to from
                    ),
                    true,
                    EVENT_LEVEL.INFO
                )
                LogTools.w(
                    "ping Sip Server",
                    "ping结束",
                    "ping time: $pingSipServerTime ms",
                    "result: $result",
                    "from: $from"
                )
                // Set last so that the next stage starts only after the result has been recorded.
                checkCallLine = true
            }.subscribeOn(Schedulers.io()).subscribe {

            }
        }
    }

    /**
     * Counts finished speed checks, whatever their outcome. A value of 2 means both download and
     * upload have reported.
     */
    private var checkUpAndDownloadSpeed = 0   //已完成的网速检测次数

    /**
     * Set only after a successful download write, when bytes per ms exceed 300.
     */
    var downloadSpeedQuality = false //下载速度

    /**
     * Set only after a successful upload, when bytes per ms exceed 50.
     */
    var uploadSpeedQuality = false //上传速度

    /**
     * UUIDs sent from this instance. An incoming push counts only if its UUID is in this list.
     */
    private val pushTestCache = mutableListOf<String>() //推送测试缓存

    /**
     * The timer resends the push at tick 20 while this is still false.
     */
    var getPushTestMsg = false //是否接收到推送测试的消息

    /**
     * Kept so that onCleared can cancel a download that is still in flight.
     */
    private var downloadTempFileCall: Call<ResponseBody>? = null   //下载垃圾文件的访问对象

    /**
     * Also read inside the timer's takeWhile, so disposing it stops later ticks.
     */
    private var waitTaskDisposable: Disposable? = null  //等待任务订阅对象

    /**
     * Lets stage 3 advance to 4. It is also set when offline so the flow does not wait for a push.
     */
    private var checkPushTest = false       //检查push是否ok

    /**
     * Observed by the waiting screens. The timer does nothing while there are no observers.
     */
    var currentCheckPos = MutableLiveData<Int>(0)    //当前所在的等待界面的序号

    /**
     * Counts ticks seen at stage 4. The jump is posted on the second such tick.
     */
    private var jumpActivityValve = 0       //跳转的阈值

    /**
     * Posting true asks for the detail page. While this has observers, the downloaded file is
     * kept.
     */
    var jumpAnalysisContentFragment = MutableLiveData(false) //跳转到诊断信息详情页

    /**
     * Sent in each push body and must come back unchanged in triggerFrom for the push to be
     * accepted.
     */
    private val pushTestFrom = "AppAnalysis"

    /**
     * Returned by getPingSipServerStandard as the ping threshold in ms.
     */
    private val pingSipServerStandard = 300

    /**
     * 上传log文件
     */
    private fun getNetUploadSpeed(file: File) {
        // A missing file still counts as a finished check, so the counter can reach 2.
        if (!file.exists()) {
            LogTools.w("uploadLogFile..", "失败了", "由于要上传的文件不存在")
            netSpeedCheckFinished()
            return
        }
        // Taken before the request, so the elapsed time covers the whole round trip.
        val requsetTime = System.currentTimeMillis()
        RetrofitHelper.service.uploadLogFile(
                requestFile2BodyPart(file)
            ).requestCallBack(
            onSuccess = {
                if (it.success) {
                    val responseTime = System.currentTimeMillis()
                    // Integer division of bytes by ms. Example: 1048576 bytes in 2000 ms gives
                    // 524, which is above 50, so the flag is true.
                    uploadSpeedQuality = (file.length() / (responseTime - requsetTime)) > 50
                    LogTools.w("网速测试log文件上传成功", "网速: ${file.length() / (responseTime - requsetTime)} KB/s")
                    IMetisUtil.recordStatistics(
                        "event_diagnose_upload", "上传业务服务器速度",
                        linkedMapOf(
                            "speed" to "${file.length() / (responseTime - requsetTime)} KB/s",
                            "uploadSize" to "${file.length() / 1024} KB",
                            "uploadTime" to "${(responseTime - requsetTime) / 1000f} s"
                        ),
                        true,
                        EVENT_LEVEL.INFO
                    )
                }
                netSpeedCheckFinished()
            },
            onFailed = { result ->
                LogTools.w("uploadLogFile.. ", result.success, result.err?.code)
                netSpeedCheckFinished()
            },
            onError = {
                LogTools.w("uploadLogFile.. ", it.message)
                netSpeedCheckFinished()
            }
        )
    }

    /**
     * Every outcome of both checks calls this once. Once the count reaches 2 while someone
     * observes, stage 2 is posted directly, and the timer also checks for a count of exactly 2 at
     * stage 1.
     */
    private fun netSpeedCheckFinished() {
        checkUpAndDownloadSpeed++
        if (checkUpAndDownloadSpeed >= 2 && currentCheckPos.hasObservers()) {
            currentCheckPos.postValue(2)
            return
        }
    }

    /**
     * 获取网速参数
     */
    fun getNetDownloadSpeed() {
        // Offline, this counts twice so that both checks are marked done without any request.
        if (!DeviceUtil.isNetworkConnected(BaseApplication.context)) {
            netSpeedCheckFinished()
            netSpeedCheckFinished()
            return
        }
        val dir = SDCardUtils.uploadTempFilePath
        val file = File(dir)
        // An existing file is reused only if it is exactly 1048576 bytes; otherwise it is
        // recreated.
        if (file.exists() && file.length() != 1024 * 1024L) {
            LogTools.w("本地要上传的垃圾文件与要求的大小不一致，文件删除")
            file.delete()
        }
        if (!file.exists()) {
            LogTools.w("本地创建1M大小的垃圾文件用于上传")
            SDCardUtils.createFixLengthFile(file, 1024 * 1024)
        }
        // Start time for the download rate, taken before enqueue.
        var requestTime = System.currentTimeMillis()
        downloadTempFileCall = RetrofitHelper.service.downloadTempFile()
        // Retrofit enqueue runs asynchronously, so the upload started below runs at the same time
        // as this download.
        downloadTempFileCall?.enqueue(object : Callback<ResponseBody> {
            // A failed request counts as finished and leaves downloadSpeedQuality unchanged.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                netSpeedCheckFinished()
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // The body is saved under appAnalysisDir, the same folder that onCleared empties.
                val appAnalysisDir = SDCardUtils.appAnalysisDir
                val filefolder = File(appAnalysisDir)
                val buf = ByteArray(1024)
                //如果存放目录不存在,创建目录
                if (!filefolder.exists()) {
                    filefolder.mkdirs()//创建目录
                } else if (filefolder.isFile) {//如果存放目录是一个文件,则删除文件,并创建目录
                    filefolder.delete()
                    filefolder.mkdirs()
                }
                // Named by the current time in ms, so each run writes a new file.
                val file = File(filefolder, "${System.currentTimeMillis()}.zip")
                val fos = FileOutputStream(file)
                // Used only in the log, to separate waiting time from writing time.
                val responseTime = System.currentTimeMillis()
                if (response.isSuccessful) {
                    response.body()?.apply {
                        val ins = this.byteStream()
                        // The rate below uses the length the response declares, not a count of the
                        // bytes written in the loop.
                        var fileSize = this.contentLength()
                        val isSuccess = try {
                            var len = 0
                            // 从输入流中读取一些字节数据，保存到buf中
                            while (ins.read(buf).also { len = it } != -1) {
                                // 将读取到的字节数据从buf中写入到文件中
                                fos.write(buf, 0, len)
                            }
                            fos.flush()
                            true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        } finally {
                            // Each stream is closed in its own try, so a failure closing one does
                            // not skip the other.
                            try {
                                ins.close()
                            } catch (e: IOException) {

                            }
                            try {
                                fos.close()
                            } catch (e: IOException) {
                            }
                        }
                        if (isSuccess) {
                            val writeTime = System.currentTimeMillis()
                            // Example: 1048576 bytes in 2500 ms gives 419, which is above 300, so
                            // the flag is true.
                            downloadSpeedQuality = (fileSize / (writeTime - requestTime)) > 300
                            LogTools.w(
                                "发起下载请求时间: ${requestTime}",
                                "获取下载请求接口回调时间: ${responseTime}",
                                "写入文件结束时间: ${writeTime}",
                                "文件大小: ${fileSize}",
                                "网速: ${fileSize / (writeTime - requestTime)} KB/s"
                            )
                            netSpeedCheckFinished()
                            IMetisUtil.recordStatistics(
                                "event_diagnose_download", "从业务服务器下载速度",
                                linkedMapOf(
                                    "speed" to "${fileSize / (writeTime - requestTime)} KB/s",
                                    "downloadSize" to "${fileSize / 1024} KB",
                                    "downloadTime" to "${(writeTime - requestTime) / 1000f} s"
                                ),
                                true,
                                EVENT_LEVEL.INFO
                            )
                        } else {
                            netSpeedCheckFinished()
                        }
                        // The file is kept only while the detail page flag has an observer.
                        if (!jumpAnalysisContentFragment.hasObservers()) {
                            file.delete()
                        }
                        // Returns so the cleanup below, meant for failed or empty responses, does
                        // not run a second time.
                        return
                    }
                }
                // Reached for an unsuccessful response or a null body: the empty file is closed
                // and deleted, and the check counts as finished.
                try {
                    fos.close()
                } catch (e: IOException) {
                }
                file.delete()
                netSpeedCheckFinished()
            }
        })
        // Starts the upload of the 1 MiB file right after the download is enqueued.
        getNetUploadSpeed(file)
    }

    /**
     * 获取可以等待ping Sip Server
     */
    fun getPingSipServerStandard() = pingSipServerStandard

    /**
     * 获得推送测试的消息
     */
    fun getPushTestMsg(message: String) {
        LogTools.w(
            "收到推送测试消息", "uuid: $message", "本地的发送记录为: $pushTestCache"
        )
        // Messages that cannot be parsed are ignored.
        GsonUtil.jsonToBean(message, PushTestBean::class.java)?.also {
            // The message is accepted only if its osStartTime is below the current
            // elapsedRealtime, its UUID was sent here, and its triggerFrom matches pushTestFrom.
            if (SystemClock.elapsedRealtime() - it.osStartTime > 0) {
                //接收到推送测试的消息
                if (pushTestCache.contains(it.pushMessageUUID) && pushTestFrom == it.triggerFrom) {
                    checkPushTest = true
                    getPushTestMsg = true
                }
            }
        }
    }

    /**
     * Cancels the download and the timer, then deletes the files directly inside appAnalysisDir.
     * The folder itself stays.
     */
    override fun onCleared() {
        super.onCleared()
        downloadTempFileCall?.cancel()
        waitTaskDisposable?.dispose()
        val rootDir = File(SDCardUtils.appAnalysisDir)
        if (rootDir.exists()) {
            try {
                rootDir.listFiles()?.forEach {
                    it.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 发送推送测试
     */
    fun sendPushTest() {
        // Offline, the push check is marked done so that stage 3 can move on.
        if (!DeviceUtil.isNetworkConnected(BaseApplication.context)) {
            checkPushTest = true
            return
        }
        //FCM方测
        SpUtils.LASTING.getString("firebase_push_token")?.run {
            // With no stored token nothing is sent, and stage 3 then waits for the tick-40
            // timeout.
            val uuid = UUID.randomUUID().toString()
            // A null serialization becomes an empty push_body.
            val pushBody = GsonUtil.GsonString(
                PushTestBean(
                    uuid, pushTestFrom,
                    System.currentTimeMillis(), SystemClock.elapsedRealtime()
                )
            ).let { if (it == null) "" else it }
            val param = linkedMapOf(
                "device_token" to this,
                "push_system" to "android",
                "push_body" to pushBody,
                "app_name" to "FamilyCloud",
                "push_type" to "fcm"
            )
            // The UUID is recorded before the request, so a push that arrives early can still
            // match.
            pushTestCache.add(uuid)
            LogTools.w("发送一条推送测试的消息", GsonUtil.GsonString(param))
            RetrofitHelper.service.pushTest(param.requestMap2Body()).requestCallBack(
                onSuccess = {
                    LogTools.w("发送推送测试消息结束", it.success)
                },
                onFailed = {
                    LogTools.w("发送推送测试消息结束 异常", it.success, it.err?.message)
                },
                onError = {
                    LogTools.w("发送推送测试消息结束 错误", it.code, it.message)
                }
            )
        }
    }

    /**
     * 开始一个等待1min的全局计时器
     */
    fun startWaitTaskTimer() {
        // Ticks 0 to 64, one per second, on io. Updates use postValue because the subscriber is
        // not on the main thread.
        waitTaskDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(65)
            .takeWhile { waitTaskDisposable?.isDisposed != true }
            .observeOn(Schedulers.io())
            .subscribe {
                // Ticks still count while nothing observes, but no stage changes happen.
                if (currentCheckPos.hasObservers()) {
                    if (it != null && it == 20L && !getPushTestMsg) {
                        LogTools.w("时间戳为20，未获取到推送的测试消息，再次发送")
                        sendPushTest()
                    }
                    // Checks run from the highest stage down, and each return limits a tick to one
                    // step. postValue is asynchronous, so the new value is read on the next tick.
                    if (currentCheckPos.value == 4) {
                        jumpActivityValve++
                        //再次校验是跳转合适
                        if (jumpActivityValve >= 2) {
                            //在跳转之前，结束这个任务
                            waitTaskDisposable?.dispose()
                            jumpAnalysisContentFragment.postValue(true)
                        }
                    }
                    // Moves to stage 4 once the push is confirmed, or from tick 41 on.
                    if (currentCheckPos.value == 3) {
                        if (checkPushTest) {
                            currentCheckPos.postValue(4)
                            return@subscribe
                        }
                        if (it > 40) {
                            currentCheckPos.postValue(4)
                            return@subscribe
                        }
                    }
                    // Stage 2 waits for the static ping flag.
                    if (checkCallLine && currentCheckPos.value == 2) {
                        currentCheckPos.postValue(3)
                        return@subscribe
                    }
                    // Stage 1 waits until both speed checks have reported.
                    if (checkUpAndDownloadSpeed == 2 && currentCheckPos.value == 1) {
                        currentCheckPos.postValue(2)
                        return@subscribe
                    }
                    //如果处于等待sip连接状态
                    if (it != null && it == 39L && currentCheckPos.value == 2) {
                        LogTools.w("时间戳为40，超时任务，自动跳转到诊断信息详情页")
                        currentCheckPos.postValue(4)
                        //在跳转之前，结束这个任务
                        waitTaskDisposable?.dispose()
                        jumpAnalysisContentFragment.postValue(true)
                        //退出监听
                        return@subscribe
                    }

                    // Tick 3 posts stage 1 unless an earlier check already returned.
                    if (it != null && it == 3L) {
                        currentCheckPos.postValue(1)
                        return@subscribe
                    }
                    // From tick 59 the flow ends whatever stage it is in, before take(65) would
                    // run out.
                    if (it >= 59) {
                        LogTools.w("时间戳为60，超时任务，自动跳转到诊断信息详情页")
                        //整个流程结束
                        currentCheckPos.postValue(4)
                        //在跳转之前，结束这个任务
                        waitTaskDisposable?.dispose()
                        jumpAnalysisContentFragment.postValue(true)
                    }
                }
            }

    }

    /**
     * 推送测试bean
     * @param pushMessageUUID String      推送的消息的uuid
     * @param osStartTime Long            手机开启到现在用时
     */
    data class PushTestBean(
        val pushMessageUUID: String,
        //推送测试的触发地
        val triggerFrom: String,
        val deviceTime: Long,
        //手机开机到现在的时间
        val osStartTime: Long
    )
}
