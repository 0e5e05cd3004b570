/*
 * Follows SIP call states from SuperLiveDataManager.sipStateLiveData for the lifetime of the
 * service. On an incoming ring it polls every 100 ms on the shared handler until
 * FloatingViewService.stillInInComingActivityMode is 1, then answers. On the first StreamsRunning
 * it starts a once-a-second duration ticker that feeds callingTimeEvent and shows the in-call
 * notification. stopCallForeground undoes both loops and the notification, and runs from onDestroy
 * or when callStateChange reports NONE. The companion holds call details shared across the app and
 * the start and stop helpers.
 */
package com.galrivio.prime.module.service

import android.app.ActivityManager
import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleService
import com.solranex.state.AJCallState
import com.galrivio.fireman.util.LogUtil
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.module.bean.CallState
import com.galrivio.prime.module.bean.SipStateBean
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.AppUtil
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.SipUtils

class CallManagerService : LifecycleService(){

    var startCalling: Boolean = false
    private var notification: Notification? = null
    /**
     * Last state bean the observer accepted; null means no call is being tracked, so a lone
     * Released state is skipped.
     */
    var tempState: SipStateBean? = null
    /**
     * Reused by the ticker and cleared at the start of each tick so every post carries only one
     * formatted time.
     */
    val stringBuilder = StringBuilder()
    /**
     * 来电是否已经开始通话了，处于正在计时状态
     */
    private var isStartCount = false

    companion object{

        /**
         * 当前通话号码信息
         */
        var curCallNumber: String? = null
        var curCallNumberCode: String? = null
        var curCallPhoneNumber:String? = null
        const val CALL_NOTIFICATION_ID = 19870
        /**
         * Elapsed seconds of the current call; it lives in the companion, so it outlives any
         * single service instance.
         */
        private var curTime: Long = 0L

        /**
         * 储存当前通话的名字
         */
        var curDisplayName:String = ""

        /**
         * 储存通话来源
         */
        var callFrom:String = ""


        /**
         * Starts this service by explicit intent on the application context, then the floating
         * call window; while the app is in the background neither is started.
         */
        fun startService(){
            if (AppUtil.isBackground(BaseApplication.context))// 程序进入后台则不允许开启服务
                return
            val intent = Intent()
            intent.setClass(BaseApplication.context, CallManagerService::class.java)
            BaseApplication.context.startService(intent)
            //启动通话管理悬浮窗
            FloatingViewService.startSelfService(false)
        }

        /**
         * Prints the class names of up to 40 running services, using the current activity or else
         * the application context, then stops this service; stopping leads to onDestroy and so to
         * stopCallForeground.
         */
        fun stopService() {
            val mContext = AppManager.appManager.currentActivity
            val am = (mContext ?: BaseApplication.context).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val serviceInfos = am.getRunningServices(40)
            //打印当前运行的服务
            for (serviceInfo in serviceInfos) {
                val name = serviceInfo.service.className
                println(name)
            }

            val intent = Intent()
            intent.setClass(BaseApplication.context, CallManagerService::class.java)
            BaseApplication.context.stopService(intent)
        }

    }


    /**
     * Each tick formats curTime, posts the text as a one-off event and reschedules itself one
     * second later, until stopCallForeground removes it; the first tick shows 00:00.
     */
    private val changeCallTimeRunnable: Runnable = object : Runnable {
        override fun run() {
            stringBuilder.setLength(0)
            countCallingTimer(stringBuilder)
            SuperLiveDataManager.callingTimeEvent.postOneOff(stringBuilder.toString())
            AppThreadPoolExecutors.handler.postDelayed(this, 1000)
        }
    }

    /**
     * 用来每100毫秒检测一次来电是否进入到来电界面中，如果进入，自动接听
     */
    private val checkIncomingStatusCall: Runnable = object : Runnable {
        override fun run() {
            if (FloatingViewService.stillInInComingActivityMode==1){
                SipUtils.answer()
                // Not reposting already ends the loop; removing callbacks also drops any other
                // copy still queued on the handler.
                AppThreadPoolExecutors.handler.removeCallbacks(this)
            }else{
                AppThreadPoolExecutors.handler.postDelayed(this, 100)
            }
        }
    }

    /**
     * 开启检查定时器，每100毫秒检查一次是否在来电界面内，成功后停止定时器，应答电话。
     */
    private fun answerCall(){
        // Runs the first check at once; each later check is scheduled by the runnable itself.
        AppThreadPoolExecutors.handler.post(checkIncomingStatusCall)
    }

    /**
     * 统计当前电话通话经历时间（格式为00:00:00）
     * @param builder StringBuilder 传入引用类型，每次处理通话信息均为更新该对象即可
     */
    private fun countCallingTimer(builder: StringBuilder) {
        // Example: curTime 3725 appends "1:", leaves 125, appends "02:", leaves 5, appends "05",
        // giving 1:02:05. Hours are not padded, and 45 gives 00:45. The counter is incremented
        // only after formatting.
        var time = curTime
        if(time>=3600L){
            builder.append(time/3600).append(":")
            time%=3600L
        }
        if(time>=60L){
            builder.append(String.format("%02d",time/60)).append(":")
            time%=60L
        }else{
            builder.append("00:")
        }
        builder.append(String.format("%02d",time))
        curTime++
    }


    /**
     * Returns the service to idle, so a later StreamsRunning starts a fresh ticker from zero and
     * shows a new notification.
     */
    @Synchronized
    private fun stopCallForeground(){
        AppThreadPoolExecutors.handler.removeCallbacks(changeCallTimeRunnable)
        AppThreadPoolExecutors.handler.removeCallbacks(checkIncomingStatusCall)
        foregroundServiceState = false
        isStartCount = false
        notification = null
        NotificationManagerCompat.from(this).cancel(CALL_NOTIFICATION_ID)
        curTime = 0L
    }

    private var foregroundServiceState = false

    override fun onCreate() {
        super.onCreate()
        // The observer is bound to the service's lifecycle and is removed when the service is
        // destroyed.
        SuperLiveDataManager.sipStateLiveData.observe(this) {
            LogUtil.e("ssss------" + it.callState?.name)
            it.callState?.let { state ->
                //已释放且没有临时状态时不处理
                if (!(state.name == AJCallState.AjCallState_Released.name && tempState == null)) {
                    tempState = it
                    when (state) {
                        AJCallState.AjCallState_StreamsRunning -> {
                            //开始通话计时
                            if(!isStartCount){
                                AppThreadPoolExecutors.handler.postDelayed(changeCallTimeRunnable,200)
                                isStartCount = true
                                // 通话中的通知栏
                                notification = NotificationUtil.getCallNotification()
                                NotificationManagerCompat.from(this).notify(CALL_NOTIFICATION_ID, notification!!)
                            }
                        }
                        AJCallState.AjCallState_IncomingReceived -> {//来电通知
                            //检测到来电响铃时开启不断检查是否在来电界面
                            answerCall()
                        }
                        AJCallState.AjCallState_End, AJCallState.AjCallState_Error ,AJCallState.AjCallState_Released -> {//挂电话信号通知
                            // Only the counter and the incoming-screen flag are reset here; the
                            // ticker and notification remain until stopCallForeground runs.
                            curTime = 0L


                            // With -1, a pending answer poll keeps waiting and does not answer.
                            FloatingViewService.stillInInComingActivityMode = -1
                            tempState = null
                        }
                        AJCallState.AjCallState_Connected -> {

                        }
                        else -> {

                        }

                    }
                }
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        stopCallForeground()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A NONE state clears timers and the notification, but the service itself keeps running.
        SuperLiveDataManager.callStateChange.observeOneOff(this){
            if(it == CallState.NONE){
                //通话结束，退出该服务
                stopCallForeground()
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
