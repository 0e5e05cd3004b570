package com.galrivio.prime.module.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.galrivio.prime.job.SendLoadingMsgJob

/**
 * Hosts the queue of messages still shown as sending: its first start begins SendLoadingMsgJob's
 * consumer threads.
 */
class SendLoadingMsgService : Service() {

    override fun onCreate() {
        super.onCreate()
        SendLoadingMsgJob().init()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
