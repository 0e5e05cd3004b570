/*
 * Shows a floating call bubble while a SIP call runs, and returns the user to the matching call
 * screen when the bubble is tapped. The companion starts and stops the service. Each start may add
 * the bubble and picks its icon from stillInInComingActivityMode. onCreate inflates the view and
 * observes sipStateLiveData: the observer switches the icon, starts a once-a-second duration
 * ticker on StreamsRunning, and on end, error or release clears the shared companion flags,
 * cancels the ticker and stops the service.
 */
package com.galrivio.prime.module.service

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import com.solranex.state.AJCallState
import com.galrivio.logcontrolpanel.logutils.util.UIUtils
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.module.bean.SipStateBean
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.module.view.dial.FcCallInComingActivity
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.FloatingWindowHelper
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.glide.GlideUtil

class FloatingViewService : LifecycleService() {

    companion object {
        //如果当前需要再拨打电话界面显示，跳转到FcCallActivity，否则，跳转到FcCallInComingActivity
        var stillInInComingActivityMode = -1

        /**
         * Guards initTimer so only one ticker is posted per call; resetValues clears it.
         */
        var isCalling = false

        /**
         * Set together with isFloating in addFloatingView, but clearFloatingWindow does not clear
         * it; only resetValues does.
         */
        var startFloating = false

        /**
         * True while the bubble is shown; the end-of-call branch shows its toast only when this is
         * true.
         */
        var isFloating = false

        /**
         * Starting an already running service delivers another onStartCommand, so a later call
         * with true adds the bubble to the existing instance.
         */
        fun startSelfService(isAddFloatingView: Boolean = false) {
            val intent = Intent()
            intent.putExtra("showFloatingView", isAddFloatingView)
            intent.setClass(BaseApplication.context, FloatingViewService::class.java)
            BaseApplication.context.startService(intent)
        }

        /**
         * Stopping the service runs onDestroy, which resets the flags and destroys the window
         * helper.
         */
        fun stopSelfService() {
            val intent = Intent()
            intent.setClass(BaseApplication.context, FloatingViewService::class.java)
            BaseApplication.context.stopService(intent)
        }
    }

    /**
     * Last state the observer accepted; null means no state has been taken yet or the last call
     * ended, and in that case a Released state is ignored.
     */
    var tempState: SipStateBean? = null

    //通话已持续的秒数
    var curTime = 0L
    private lateinit var mFloatingView: View
    private lateinit var mFloatingWindowHelper: FloatingWindowHelper

    /**
     * The contains check keeps repeated starts from adding the same view twice; the bubble is
     * screen-wide and 180dp tall.
     */
    private fun addFloatingView() {
        if (!mFloatingWindowHelper.contains(mFloatingView)) {
            mFloatingWindowHelper.addView(
                mFloatingView, UIUtils.getWidthPixels(),
                UIUtils.dp2px(180f), true
            )
        }
        isFloating = true
        startFloating = true
        mFloatingWindowHelper.show()
    }

    /**
     * Only hides the bubble; the ticker keeps running, so the duration stays current if the bubble
     * is shown again.
     */
    private fun clearFloatingWindow() {
        isFloating = false
        mFloatingWindowHelper.dismiss()
    }

    /**
     * The time text stays visible only when the caller keeps the duration running, as in the
     * StreamsRunning case.
     */
    private fun onlyShowIconRes(iconResId: Int, isContinueUpdateDuration: Boolean = false) {
        mFloatingView.findViewById<TextView>(R.id.tv_time)!!.visibility =
            if (isContinueUpdateDuration) View.VISIBLE else View.GONE
        GlideUtil.showResourseImage(iconResId, mFloatingView.findViewById(R.id.iv_status))
    }

    /**
     * Formats curTime as HH:MM:SS from one hour on, otherwise MM:SS, then advances it by one. For
     * example, 3725 gives 01:02:05, and 3605 gives 01:00:05 because the remaining 5 is below 60
     * and takes the 00: branch. Because curTime is shown before the increment, the first tick
     * reads 00:00.
     */
    private fun countCallingTimer(sb: StringBuilder) {
        var leaveTime = curTime
        if (leaveTime >= 3600) {
            sb.append(String.format("%02d", leaveTime / 3600))
            sb.append(":")
            leaveTime %= 3600
        }
        if (leaveTime >= 60) {
            sb.append(String.format("%02d", leaveTime / 60))
            sb.append(":")
            leaveTime %= 60
        } else {
            sb.append("00:")
        }
        sb.append(String.format("%02d", leaveTime))

        mFloatingView.findViewById<TextView>(R.id.tv_time)!!.let {
            it.visibility = View.VISIBLE
            it.text = sb.toString()
        }
        curTime += 1
    }

    /**
     * The first tick runs 200 ms after the stream starts, then every 1000 ms.
     */
    private fun initTimer() {
        if (!isCalling) {
            isCalling = true
            AppThreadPoolExecutors.handler.postDelayed(changeCallTimeRunnable, 200)
        }
    }

    //语音通话中更新通话时间的任务
    private val changeCallTimeRunnable = object : Runnable {
        // Reposts itself each run, so it keeps going until removeCallbacks runs in the end branch
        // or in onDestroy.
        override fun run() {
            val sb = StringBuilder()
            countCallingTimer(sb)
            AppThreadPoolExecutors.handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate() {
        super.onCreate()
        mFloatingWindowHelper = FloatingWindowHelper(this)
        mFloatingView = LayoutInflater.from(this)
            .inflate(R.layout.widget_floating_view, null, false)
        mFloatingView.setOnClickListener {
            // Snapshot of the shared mode taken when the tap happens.
            val tempIncomingMode = stillInInComingActivityMode
            // Outgoing calls always reopen FcCallActivity, whatever the incoming mode is.
            if (CallManagerService.callFrom == "call_from_dial_call") {
                val intent = Intent(this, FcCallActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(
                    "phone_number",
                    CallManagerService.curCallPhoneNumber
                )
                intent.putExtra("country_code", CallManagerService.curCallNumberCode)
                intent.putExtra("contact_name", CallManagerService.curDisplayName)
                intent.putExtra("from", "call_from_dial_call")
                startActivity(intent)
            } else {
                if (tempIncomingMode == 0) {
                    val intent = Intent(this, FcCallInComingActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else if (tempIncomingMode == 1) {
                    val intent = Intent(this, FcCallActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra(
                        "phone_number",
                        CallManagerService.curCallPhoneNumber
                    )
                    intent.putExtra("country_code", CallManagerService.curCallNumberCode)
                    intent.putExtra("contact_name", CallManagerService.curDisplayName)
                    intent.putExtra("from", "call_from_incoming_call")
                    startActivity(intent)
                }
            }
            // Runs after every tap, even when the mode matched no branch and no activity started.
            clearFloatingWindow()
        }
        // Swaps the background to match the side the helper reports.
        mFloatingWindowHelper.setOnDirectionChangedListener { direction ->
            when (direction) {
                FloatingWindowHelper.Direction.left -> {
                    mFloatingView.background = ContextCompat.getDrawable(
                        this@FloatingViewService,
                        R.drawable.floating_phone_view_left_bg
                    )
                }
                FloatingWindowHelper.Direction.right -> {
                    mFloatingView.background = ContextCompat.getDrawable(
                        this@FloatingViewService,
                        R.drawable.floating_phone_view_right_bg
                    )
                }
                else -> {
                }
            }
        }
        // The observer is bound to this service's lifecycle.
        SuperLiveDataManager.sipStateLiveData.observe(this@FloatingViewService) {
            // A Released state that arrives while tempState is null, before any other state or
            // after the end branch has already run, is dropped and does not stop the service.
            if (it.callState != null && it.callState!!.name.equals(
                    AJCallState.AjCallState_Released.name,
                    false
                )
            ) {
                if (tempState == null) {
                    return@observe
                }
            }
            tempState = it
            when (it.callState) {
                AJCallState.AjCallState_OutgoingInit, AJCallState.AjCallState_OutgoingProgress, AJCallState.AjCallState_OutgoingEarlyMedia -> {
                    onlyShowIconRes(R.drawable.floating_phone_connecting_icon)
                }
                AJCallState.AjCallState_Connected -> {
                    onlyShowIconRes(R.drawable.floating_phone_connecting_icon)
                }
                AJCallState.AjCallState_StreamsRunning -> {
                    initTimer()
                    onlyShowIconRes(R.drawable.floating_phone_timing_icon, true)
                }
                AJCallState.AjCallState_IncomingEarlyMedia, AJCallState.AjCallState_IncomingReceived -> {
                    onlyShowIconRes(R.drawable.floating_phone_waiting_icon)
                }
                // Shared cleanup for every terminal state: a toast if the bubble is showing,
                // cleared state and flags, a cancelled ticker, then the service stops.
                AJCallState.AjCallState_End, AJCallState.AjCallState_Error, AJCallState.AjCallState_Released -> {
                    if (isFloating)
                        ToastUtils.showShort(R.string.calling_is_end)
                    tempState = null
                    resetValues()
                    AppThreadPoolExecutors.handler.removeCallbacks(changeCallTimeRunnable)
                    // Stopping leads to onDestroy, which repeats the reset and callback removal
                    // and destroys the helper.
                    stopSelf()
                }
                else -> {
                }
            }
        }
    }

    private fun resetValues() {
        isCalling = false
        startFloating = false
        isFloating = false
    }

    /**
     * Repeats the cleanup so that a stop from stopSelfService leaves no ticker or flags behind.
     */
    override fun onDestroy() {
        resetValues()
        mFloatingWindowHelper.destroy()
        AppThreadPoolExecutors.handler.removeCallbacks(changeCallTimeRunnable)
        super.onDestroy()
    }

    /**
     * The intent may be null, which skips adding the bubble; the icon is still updated from the
     * current mode.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            if (intent.getBooleanExtra("showFloatingView", false)) {
                addFloatingView()
            }
        }
        if (stillInInComingActivityMode == 0) {
            onlyShowIconRes(R.drawable.floating_phone_waiting_icon)
        }
        if (stillInInComingActivityMode == 1) {
            // Uses the connecting icon only while the numeric call state is at or below
            // IncomingReceived; later states keep the icon the observer set.
            if (SipUtils.callState.toInt() <= AJCallState.AjCallState_IncomingReceived.toInt()) {
                onlyShowIconRes(R.drawable.floating_phone_connecting_icon)
            }
        }
        // Returns LifecycleService's default start mode.
        return super.onStartCommand(intent, flags, startId)
    }
}
