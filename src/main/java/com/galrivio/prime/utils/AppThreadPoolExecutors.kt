/*
 * Lazily builds and caches three shared objects: a single-thread executor for database work, a
 * growable pool for disk IO, and a Handler bound to the main looper. Each getter uses
 * double-checked locking on the object's class monitor, so the first caller creates the instance
 * and later callers reuse it. The backing fields are private and never cleared, so each property
 * returns the same instance for the life of the process.
 */
package com.galrivio.prime.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 全局线程池（数据库、磁盘 IO）与主线程 Handler，均为懒加载单例
 */
object AppThreadPoolExecutors {

    /**
     * Volatile lets the unlocked null check see a fully built executor that another thread
     * published inside the lock.
     */
    @Volatile
    private var dbExecutor: ExecutorService? = null
    @Volatile
    private var diskExecutor: ExecutorService? = null
    val dbIO: ExecutorService
        get() {
            if (dbExecutor == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two pools.
                synchronized(AppThreadPoolExecutors::class.java) {
                    if (dbExecutor == null) {
                        // One core and one maximum thread with an unbounded queue run database
                        // tasks strictly one at a time, in submission order; the rejection handler
                        // only logs, so a rejected task is dropped without an exception.
                        dbExecutor = ThreadPoolExecutor(
                            1,
                            1,
                            0L,
                            TimeUnit.MILLISECONDS,
                            LinkedBlockingQueue(),
                            RejectedExecutionHandler { r, executor ->
                                LogTools.e("singleThread", "线程池处理任务异常", "Task $r rejected from $executor")
                            })
                    }
                }
            }
            return dbExecutor!!
        }

    val diskIO: ExecutorService
        get() {
            if (diskExecutor == null) {
                synchronized(AppThreadPoolExecutors::class.java) {
                    if (diskExecutor == null) {
                        // Zero core threads plus a SynchronousQueue hand each task straight to an
                        // idle thread or start a new one, so concurrency has no upper bound; idle
                        // threads exit after 60 seconds, and every thread is named "diskIO".
                        diskExecutor = ThreadPoolExecutor(
                            0,
                            Int.MAX_VALUE,
                            60,
                            TimeUnit.SECONDS,
                            SynchronousQueue(),
                            ThreadFactory { runnable ->
                                Thread(
                                    runnable,
                                    "diskIO"
                                )
                            },//起个备注名方便报错的时候找到
                            RejectedExecutionHandler { r, executor ->
                                LogTools.e(
                                    "cachedThreadPool",
                                    "线程池处理任务异常",
                                    "Task $r rejected from $executor"
                                )
                            })
                    }
                }
            }
            return diskExecutor!!
        }


    @Volatile
    private var mainHandler: Handler? = null
    val handler: Handler
        get() {
            if (mainHandler == null) {
                synchronized(AppThreadPoolExecutors::class.java) {
                    if (mainHandler == null) {
                        // Runnables posted to this handler run on the main thread.
                        mainHandler = Handler(Looper.getMainLooper())
                    }
                }
            }
            return mainHandler!!
        }
}
