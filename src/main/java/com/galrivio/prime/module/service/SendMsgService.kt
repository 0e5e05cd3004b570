package com.galrivio.prime.module.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.galrivio.prime.job.SendMsgJob

/**
 * Hosts the send queue: MessageDetailsRepository queues a message in SendMsgJob and starts this
 * service, whose first start begins the queue's consumer threads.
 */
class SendMsgService : Service() {

    override fun onCreate() {
        super.onCreate()
        SendMsgJob().init()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
