/*
 * Static entry points over the IMetis SDK. init turns on its logging only for dev builds and
 * starts it with the application context. The two record methods forward their arguments to
 * IMetis.recordEvent and differ only in the last argument: null for plain events, STATISTICS for
 * statistics.
 */
package com.galrivio.prime.utils.imetis

import android.content.Context
import com.galrivio.imetis.IMetis
import com.galrivio.imetis.constant.EVENT_LEVEL

/**
 * IMetis埋点的入口：初始化，记录事件和统计
 */
object IMetisUtil {

    /** 统计类事件的cmdId，用来和普通事件区分 */
    private const val STATISTICS = "statistics"

    @JvmStatic
    fun init(context: Context, isDev: Boolean) {
        IMetis.setLogEnable(isDev)
        IMetis.getInstance().create(context.applicationContext).start()
    }

    @JvmStatic
    fun recordEvent(
        eventCode: String,
        eventType: String,
        map: Map<String, Any?>,
        success: Boolean,
        level: EVENT_LEVEL
    ) {
        IMetis.recordEvent(eventCode, eventType, map, success, level, null)
    }

    @JvmStatic
    fun recordStatistics(
        eventCode: String,
        eventType: String,
        map: Map<String, Any?>,
        success: Boolean,
        level: EVENT_LEVEL
    ) {
        IMetis.recordEvent(eventCode, eventType, map, success, level, STATISTICS)
    }
}
