/*
 * Keeps shared SIP background work in one object: a queue of runnables, a task that re-applies SIP
 * settings to an existing core, and a log writer fed by a bounded string queue. Producers call
 * addSipLog, and sipLogRecordTask drains that queue into an appended file. The log task first
 * prunes the log directory, then loops forever, so it needs a thread of its own. sipReInitTask
 * only does work after a full initialization has set sipInitNetworkType, while LinphoneManager
 * still holds a core and a group id is set.
 */
package com.galrivio.prime.job

import com.solranex.LinphoneManager
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SDCardUtils
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.TimeUtils
import java.io.File
import java.io.FileWriter
import java.util.concurrent.LinkedBlockingQueue

//后台任务池，保存sip相关的任务队列、sip的重新初始化任务和sip日志的记录任务
object BackgroundTaskPool {

    val sipTask: LinkedBlockingQueue<Runnable> = LinkedBlockingQueue<Runnable>()

    /** 重新初始化sip */
    val sipReInitTask: Runnable = Runnable {
        LinphoneManager.getInstance(BaseApplication.context)
        try {
            SipUtils.run {
                // An empty network type means the full initialization never ran, so the task
                // returns and leaves the core untouched.
                if (sipInitNetworkType.isEmpty()) {
                    LogTools.e("由于sip当前没初始化过，应使用整体的初始化方案")
                    return@Runnable
                }
                val core = LinphoneManager.getLc()
                if (core == null) {
                    LogTools.e("由于sip之前初始化的core已被销毁/未经初始化，应重新触发初始化")
                    return@Runnable
                }
                val groupId = Constant.GROUP_ID.value
                if (groupId.isNullOrEmpty()) {
                    LogTools.e("由于当前group id为空，无法执行sip的重新初始化")
                    return@Runnable
                }
                // Proxy configs are cleared before the network type and user agent are written
                // again.
                core.clearProxyConfig()

                // The tag is "wi" on Wi-Fi and "da" for any other connection, and it is stored
                // back so the next run sees the current type.
                val conType = if (DeviceUtil.connectTypeIsWifi()) "wi" else "da"
                sipInitNetworkType = conType

                val sipUrl = SpUtils.CACHE.getString("sip_url") ?: ""
                domainStr = sipUrl.split(";")
                val temp = DeviceUtil.versionName
                // With versionName "1.2", Wi-Fi and group "g7", the version part becomes
                // "1.2;con:wi,biz:fc,bid:g7".
                core.setUserAgent("iTalkFamilyCloud_android_", temp + ";con:" + conType + ",biz:fc,bid:" + groupId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogTools.e("sip的重新初始化出现异常，异常原因为: ", e.localizedMessage)
        }
    }

    /**
     * 所有内置的不需要特殊处理的日志
     */
    private val sipLogQueue: LinkedBlockingQueue<String> = LinkedBlockingQueue(1000)

    fun addSipLog(domain: String, message: String) {
        try {
            // offer does not block: when 1000 entries are waiting it returns false and the entry
            // is dropped. The "####" separator is what the writer splits on.
            sipLogQueue.offer("$domain####$message")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The pruning below runs once, when the task starts, and only if the directory already
     * existed.
     */
    @JvmStatic
    val sipLogRecordTask: Runnable = Runnable {
        //获取记录日志的目录文件
        with(File(SDCardUtils.sipLogPath)) {
            //如果这个目录本来就不存在，那么直接创建一个新的
            if (!exists()) {
                mkdirs()
            } else if (!isDirectory) {
                //如果有同名文件，先删除（极不可能发生）
                delete()
                mkdirs()
            } else {
                //否则查看所有日志文件
                val logs = listFiles()

                //存在日志文件，需要找出时间过期的日志并删除
                if (!logs.isNullOrEmpty()) {
                    for (file in logs) {
                        val temp = file.name
                        //有效文件名必须以包名加"-"开头
                        val s = "${BaseApplication.context.packageName}-"
                        // Any file without the "<packageName>-" prefix is deleted.
                        if (!temp.startsWith(s)) {
                            LogTools.w("删除未知文件: " + file.name)
                            file.delete()
                            continue
                        }
                        //去掉前缀和日志文件名之后剩下的必须是yyyyMMdd格式的日期
                        val parseyyyyMMdd = TimeUtils.parseyyyyMMdd(
                            temp.replace(s, "")
                                .replace(SDCardUtils.logPath_Name, "")
                        )
                        // A result of -1 means the rest of the name did not parse as yyyyMMdd, so
                        // the file is removed.
                        if (parseyyyyMMdd == -1L) {
                            LogTools.w("删除未知文件: " + file.name)
                            file.delete()
                            continue
                        }
                        //五天内都不算过期
                        val currentTimeMillis = System.currentTimeMillis()
                        val time = currentTimeMillis - parseyyyyMMdd
                        // 432000000 ms is 5 × 24 × 3600 × 1000, which is five days. Dates in the
                        // future (time < 0) are deleted too.
                        if (time < 0 || time > 432000000L) {
                            LogTools.w("删除过期的log文件: " + file.name)
                            file.delete()
                        }
                    }
                }
            }
        }

        //不断轮询日志队列并写入文件
        while (true) {
            // When the queue is empty it polls every 100 ms in the foreground and every 1000 ms in
            // the background.
            if (sipLogQueue.isEmpty()) {
                //在后台时降低轮询频率
                if (BaseApplication.inBackground)
                    Thread.sleep(1000)
                else
                    Thread.sleep(100)
                continue
            }

            // The path is fetched again for every batch, so each batch goes to whatever file
            // getLogInfoPath returns at that moment.
            with(File(SDCardUtils.getLogInfoPath())) {
                //每次写入都是追加的形式
                val fileWriter = FileWriter(this, true)

                /**
                 * 已写入的日志条数
                 */
                var writeLines = 0

                var oncePop: String?
                while (sipLogQueue.isNotEmpty()) {
                    oncePop = sipLogQueue.poll()
                    if (oncePop.isNullOrEmpty()) {
                        continue
                    }
                    try {
                        // limit = 2 splits only at the first "####". A string with no separator
                        // throws at index 1, and the catch below skips it.
                        val splitDevice = oncePop.split("####", limit = 2)
                        val txt = splitDevice[0]
                        val metaInfo = splitDevice[1]
                        fileWriter.write("===================\n" + TimeUtils.getyyyyMMddHHmmss() + "\n" + txt + "\n" + metaInfo + "\n\n\n")
                        //每写入十条就刷新一次
                        ++writeLines
                        // For a batch of 25 entries, flushes happen after the 10th and the 20th,
                        // and the final flush writes the last 5.
                        if (writeLines % 10 == 0) {
                            fileWriter.flush()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                //要手动关闭
                try {
                    // The writer is flushed and closed after each batch, and a new one is opened
                    // for the next.
                    fileWriter.flush()
                    fileWriter.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
