/*
 * Buffers failed-send message entities in one queue shared by the class, holding at most 10000.
 * Each init call starts two more threads that block on the queue and hand each entity to the dbIO
 * pool. There SendMsgJob.sendMsg runs with false as its second argument.
 */
package com.galrivio.prime.job

import com.galrivio.prime.module.db.entity.MessageSendFailEntity
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.LogTools
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

class SendLoadingMsgJob {
    companion object {
        private val msgList: BlockingQueue<MessageSendFailEntity> = LinkedBlockingQueue(10000)
        fun addMsg(bean: MessageSendFailEntity) {
            try {
                // put blocks the caller while the queue is full.
                msgList.put(bean);
                LogTools.dTag("SendLoadingMsgJob", "列队成功", bean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun doWork(entity: MessageSendFailEntity) {
        // doWork returns at once, and the actual send runs on dbIO.
        AppThreadPoolExecutors.dbIO.execute {
            LogTools.dTag("SendLoadingMsgJob", "take 成功", "开始请求API")
            SendMsgJob.sendMsg(entity, false)
        }
    }

    fun init() {
        try {
            val executor = Executors.newFixedThreadPool(2)
            for (i in 0..1) {
                // 每个线程循环从队列取出消息并交给数据库线程池发送
                executor.submit(Runnable {
                    while (true) {
                        try {
                            // take waits while the queue is empty. An exception is logged and the
                            // loop goes on.
                            doWork(msgList.take())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        } catch (e: Exception) {
        }
    }

}
