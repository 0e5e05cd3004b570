/*
 * Sets up logging, cached account settings, Firebase, the stored push token and crash handling
 * when the process starts, then counts started activities to tell a cold start from a return to
 * the foreground or a move to the background. The lifecycle callbacks write the private start and
 * stop counters, and backToBackground, backToForeground and startApplication read them. From
 * these, the callbacks clear badges and notifications, restart or stop the heartbeat and arrears
 * checks, and match the SIP call state to the screen shown. A GROUP_ID observer sends the user
 * back to MainActivity and schedules a SIP re-init when the group changes.
 */
package com.galrivio.prime.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.solranex.ajsipmanager.SolraNexManager
import com.solranex.state.AJCallState
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.galrivio.logcontrolpanel.logutils.core.DokitViewManager
import com.galrivio.prime.R
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.job.BackgroundTaskPool
import com.galrivio.prime.module.manager.PushManager
import com.galrivio.prime.module.service.FloatingViewService
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.module.view.dial.FcCallInComingActivity
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.BadgeUtils
import com.galrivio.prime.utils.FireManUtils
import com.galrivio.prime.utils.GoogleUtil
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.imetis.IMetisUtil
import kotlin.properties.Delegates

open class BaseApplication : Application() {

    /**
     * startCount and stopCount start at -1, so stopCount < 0 means no activity has stopped yet. On
     * each start or stop they are overwritten with appCount, the number of activities started but
     * not yet stopped.
     */
    private var startCount = -1
    private var stopCount = -1
    private var appCount = 0
    /**
     * Lets the GROUP_ID observer treat its first delivery as the initial load and compare later
     * values with the previous one.
     */
    private var firstGetGroupId = true
    private var oldGroupId: String = ""

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // instance and context are set before init() so the helpers it calls can use them; reading
        // context before this point throws because of the notNull delegate.
        instance = this
        context = applicationContext
        init()
    }

    private fun init() {
        //初始化日志控制类
        LogTools.initLogTools(this)
        //初始化常规配置
        initConfig()
        //注册生命周期的监听
        registerActivityLifecycle()
        //初始化FirebaseAnalytics上传
        FirebaseAnalytics.getInstance(this)
        //初始化FirebaseCrashlytics崩溃日志上传
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        //获取FCM推送token
        getFCMToken()
        //初始化IMetis组件
        initIMetis()
        //初始化调试工具
        try {
            // Any exception from the debug tool's init is swallowed so startup goes on without it.
            DokitViewManager.getInstance().init(this)
        }catch (ignore: Exception) {

        }
        //初始化FireMan组件
        initFireMan()
        //初始化CrashHandler异常捕获
        CrashHandler.getInstance().init(this, false, MainActivity::class.java)
    }

    private fun initConfig() {
        // Cached values are copied into Constant and live data before the observer below is
        // attached; missing strings fall back to an empty string.
        val m_id = SpUtils.CACHE.getString("m_id")
        Constant.m_ID = m_id ?: ""
        val group_id = SpUtils.CACHE.getString("group_id")
        Constant.GROUP_ID.value = group_id ?: ""
        SuperLiveDataManager.accountBelongVirtualBB.value =
            SpUtils.CACHE.getBoolean("sp_is_virtual_bb")
        LoginModel.serviceChatNumber = SpUtils.CACHE.getString("sp_service_chat_number")

        //如果更改的时候，所在的页面不是主页，需要强制回到主页，避免出现错误页面
        Constant.GROUP_ID.observeForever {
            // Runs on every GROUP_ID update for the life of the process. The first call only
            // records the value, while later calls with a different value replace a non-main top
            // activity with MainActivity.
            LogTools.w("设置当前的Group id: $it")
            if (!firstGetGroupId) {
                if (it != oldGroupId) {
                    val currentActivity = AppManager.appManager.topActivity
                    if (currentActivity != null && currentActivity !is MainActivity) {
                        val intent = Intent(currentActivity, MainActivity::class.java)
                        intent.putExtra("intent_action_need_jump_message", true)
                        currentActivity.startActivity(intent)
                        currentActivity.finish()
                    }
                }
            }
            if (it.isNotEmpty()) {
                try {
                    // A non-empty id is parsed into groupIdInt, e.g. "12" gives 12 while a
                    // non-numeric value gives -1; an empty id also gives -1.
                    Constant.groupIdInt = it.toInt()
                }catch (e: Exception) {
                    Constant.groupIdInt = -1
                    e.printStackTrace()
                }
                if (!firstGetGroupId) {
                    LogTools.w("添加重新进行sip的初始化任务")
                    // After the first delivery, every non-empty update posts the SIP re-init task,
                    // even one equal to the previous id, since only firstGetGroupId is checked
                    // here.
                    AppThreadPoolExecutors.handler.post(BackgroundTaskPool.sipReInitTask)
                }
            } else {
                Constant.groupIdInt = -1
            }
            oldGroupId = it
            firstGetGroupId = false
        }
    }

    private fun getFCMToken() {
        // A token is always stored. The real FCM token is stored on success, and the placeholder
        // when Play services are missing or the token is empty. On failure an earlier stored token
        // is kept unless none exists.
        val isCanUseGoogleServer = GoogleUtil.isGooglePlayServiceAvailable(this)
        if (isCanUseGoogleServer) {
            //使用FCM获取推送token
            FirebaseApp.initializeApp(this)
            // The listener runs asynchronously, so the token is written some time after onCreate
            // returns.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token: String? = task.result
                    val subToken =
                        if (token.isNullOrEmpty()) "cannot_get_a_normal_token_just_placeholder" else token
                    LogTools.w("fcm token获取成功", "subToken: $subToken")
                    SpUtils.LASTING.putString("firebase_push_token", subToken)
                } else {
                    LogTools.w("fcm token获取失败")
                    val token = SpUtils.LASTING.getString("firebase_push_token")
                    if (token.isNullOrEmpty()) {
                        SpUtils.LASTING.putString("firebase_push_token", "cannot_get_a_normal_token_just_placeholder")
                    }
                }
            }
        } else {
            SpUtils.LASTING.putString("firebase_push_token", "cannot_get_a_normal_token_just_placeholder")
        }
    }

    private fun initFireMan() {
        FireManUtils.init(this, false)
    }

    private fun initIMetis() {
        IMetisUtil.init(this, true)
    }

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                // Trace: on a cold start the first start gives appCount=1, startCount=1 with
                // stopCount still -1, so only startApplication() is true. After the last activity
                // stops (stopCount=0), the next start gives startCount=1, so backToBackground()
                // and backToForeground() are both true.
                appCount++
                startCount = appCount
                if (backToBackground() || startApplication()) {
                    //抹除当前角标
                    BadgeUtils.setBadge(context,0)
                    //清空当前通知
                    NotificationUtil.cancelAll()
                }
                if (startApplication()) {
                    inBackground = false
                }
                if (backToForeground()) {
                    // A cold start clears only inBackground. inBackgroundChange becomes false only
                    // on the first return from the background.
                    inBackgroundChange = false
                    inBackground = false
                    LogTools.w(
                        "应用从后台进入到前台"
                    )
                    //重启心跳和欠费检测
                    HeartCheckArrearsUtil.startHeartCheckArrears(if (System.currentTimeMillis() - backgroundTime > 60 * 1000L) 200L else 60 * 1000L)
                    //如果从后台进入到前台，需要立刻进行一次欠费列表的刷新检测
                    if (!TextUtils.isEmpty(SpUtils.CACHE.getString("token"))) {
                        LogTools.dTag("listFc","刷新List/Fc")
                        HeartCheckArrearsUtil.checkListFcCardStatus()
                    }
                    //发送维持Firebase通道存活的广播
                    AppManager.appManager.topActivity?.let {
                        it.sendBroadcast(Intent("com.google.android.intent.action.GTALK_HEARTBEAT"))
                        it.sendBroadcast(Intent("com.google.android.intent.action.MCS_HEARTBEAT"))
                        it.sendBroadcast(Intent("com.google.android.gms.gcm.REGISTERED"))
                    }
                    //记录当前内存使用情况
                    val javaMax = Runtime.getRuntime().maxMemory()
                    val javaTotal = Runtime.getRuntime().totalMemory()
                    val javaUsed = javaTotal - Runtime.getRuntime().freeMemory()
                    LogTools.w(
                        "应用当前内存占用情况",
                        "javaMax: $javaMax",
                        "javaTotal: $javaTotal",
                        "javaUsed: $javaUsed",
                        "proportion: ${javaUsed.toFloat() / javaMax.toFloat()}"
                    )
                }
            }

            override fun onActivityResumed(activity: Activity) {
                LogTools.w("onActivityResumed",
                    backToBackground(),
                    startApplication())
                // Uses the same counter predicates as onActivityStarted, so the call check runs on
                // a cold start and on a return from the background.
                if (backToBackground() || startApplication()) {
                    //支持从后台进入到前台或者启动APP时通话的状态检测及处理
                    checkCallPhoneState()
                }
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                // When appCount reaches 0 the app counts as backgrounded, and the backgroundTime
                // recorded here sets the heartbeat delay chosen on return.
                appCount--
                stopCount = appCount
                if (backToBackground()) {
                    inBackground = true
                    LogTools.w(
                        "应用从前台进入到后台",
                        "页面数量: $appCount",
                    )
                    backgroundTime = System.currentTimeMillis()
                    //如果没有通话在进行,则关闭心跳检测和欠费检测
                    var canClose = false
                    // The checks stop only when the SIP state is not StreamsRunning and the
                    // current activity is neither call screen; otherwise they keep running in the
                    // background.
                    if (SipUtils.callState != AJCallState.AjCallState_StreamsRunning) {
                        if (AppManager.appManager.currentActivity is FcCallInComingActivity || AppManager.appManager.currentActivity is FcCallActivity) {
                            //正在通话中
                        }else {
                            canClose = true
                        }
                    }
                    if (canClose) {
                        HeartCheckArrearsUtil.stopHeartCheckArrears()
                    }
                }
            }

            override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}

            override fun onActivityDestroyed(p0: Activity) {}
        })
    }

    private fun checkCallPhoneState() {
        // A channelPhoneId other than -1 marks an incoming-call notification that is still shown.
        if (NotificationUtil.channelPhoneId != -1) {
            //当前存在未取消的来电通知，需要检测进入后是否在来电/通话页面，不在则手动跳转进入
            if (PushManager.getCallComingNotificationTime != -1L &&
                System.currentTimeMillis() - PushManager.getCallComingNotificationTime > 60000) {
                //如果来电通知超过一分钟，直接返回挂断电话
                LogTools.e("当前来电通知超时",System.currentTimeMillis(),PushManager.getCallComingNotificationTime,NotificationUtil.channelPhoneId)
                // A notification older than 60 000 ms, e.g. 75 s, hangs up the call; a time of -1
                // skips this timeout.
                showToast(R.string.call_notification_expired)
                SipUtils.handUp()
            }else {
                //检查状态执行跳转
                val currentActivity = AppManager.appManager.topActivity
                // Otherwise the incoming-call screen opens only when neither call screen is on
                // top.
                if (currentActivity !is FcCallInComingActivity && currentActivity !is FcCallActivity) {
                    LogTools.w("当前存在来电通知且没有处于来电/通话页面，触发页面跳转")
                    val intent = Intent(currentActivity, FcCallInComingActivity::class.java)
                    intent.putExtra("JUMP_FROM_EVENT", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    currentActivity?.startActivity(intent)
                }
            }
            // In both branches the notification is cancelled and the id reset to -1, so it is
            // handled only once.
            NotificationUtil.cancelById(NotificationUtil.channelPhoneId)
            NotificationUtil.channelPhoneId = -1
        }else {
            val currentActivity = AppManager.appManager.topActivity
            // With no pending notification, the screen is matched to the SIP state only when no
            // call screen is on top and the floating view is not shown. Incoming states open the
            // incoming screen, and connected or outgoing states open FcCallActivity with the
            // remote user name.
            if (currentActivity !is FcCallInComingActivity && currentActivity !is FcCallActivity && !FloatingViewService.startFloating) {
                if (SipUtils.callState == AJCallState.AjCallState_IncomingEarlyMedia ||
                    SipUtils.callState == AJCallState.AjCallState_IncomingReceived) {
                    LogTools.e("通话流程出现异常情况", "在应用主页处于来电状态", SipUtils.callState.name, currentActivity?.javaClass?.simpleName)
                    val intent = Intent(currentActivity, FcCallInComingActivity::class.java)
                    intent.putExtra("JUMP_FROM_EVENT", true)
                    currentActivity?.startActivity(intent)
                }else if (SipUtils.callState == AJCallState.AjCallState_Connected ||
                    SipUtils.callState == AJCallState.AjCallState_StreamsRunning ||
                    SipUtils.callState == AJCallState.AjCallState_OutgoingEarlyMedia ||
                    SipUtils.callState == AJCallState.AjCallState_OutgoingRinging) {
                    LogTools.e("通话流程出现异常情况", "在应用主页处于去电/通话状态", SipUtils.callState.name, currentActivity?.javaClass?.simpleName)
                    //正在通话中,尝试进行页面跳转
                    val callName = SolraNexManager.getCall().callUserName
                    if (callName != null && callName.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("phone_number", callName)
                        bundle.putString("from", "call_from_other")
                        SkipUtil.skipActivity(FcCallActivity::class.java, bundle)
                    }else {
                        //无法获取到电话号码，同时状态处于通话页，异常情况，需要进行挂断
                        LogTools.e("由于无法获取到来电号码，截断电话")
                        // Without a user name the call screen cannot be opened, so the call is
                        // hung up.
                        SipUtils.handUp()
                    }
                }
            }
        }
    }

    /**
     * 判断APP是否回到后台
     */
    open fun backToBackground(): Boolean {
        // True when stopCount is 0 and startCount is not 0. It stays true on later starts until
        // another stop updates stopCount.
        return startCount != 0 && stopCount == 0
    }

    /**
     * 判断APP是否回到前台
     */
    open fun backToForeground(): Boolean {
        // True only for the first start after all activities stopped, that is startCount 1 with
        // stopCount 0.
        return stopCount == 0 && startCount == 1
    }

    /**
     * 判断APP是否在前台
     */
    fun isAppOnForeground(): Boolean {
        // Returns a list of application processes that are running on the device
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        // A null process list returns false; otherwise the result is true only if this package's
        // process has foreground importance.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    fun startApplication(): Boolean {
        // True only for the first start of a cold launch, since stopCount stays below 0 until some
        // activity stops.
        return startCount == 1 && stopCount < 0
    }

    companion object {

        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: Application

        var context: Context by Delegates.notNull()
            private set

        /**
         * Starts true, becomes false on a cold start or a return, and becomes true again when the
         * last activity stops.
         */
        var inBackground = true

        var inBackgroundChange = true

        /**
         * Epoch milliseconds of the last move to the background; 0 until the first one.
         */
        var backgroundTime = 0L
    }
}
