/*
 * Supplies a new IoMainScheduler on each call, for use with compose.
 */
package com.galrivio.prime.request.rxutils

import com.galrivio.prime.request.rxutils.scheduler.IoMainScheduler

object SchedulerUtils {

    fun <T> ioToMain(): IoMainScheduler<T> {
        return IoMainScheduler()
    }

}
