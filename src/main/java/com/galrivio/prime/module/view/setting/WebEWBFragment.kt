/*
 * Shows a single web page in an AgentWeb view that closes itself after a countdown, or when the
 * app goes to the background. initData reads title, url and needRefresh from the arguments and
 * sets up the title bar. It then builds the web view with initWebClient before initTimerCloser
 * starts the countdown, so the page load and the timer begin together. The countdown runs on the
 * Timer's own thread, and onPause cancels it.
 */
package com.galrivio.prime.module.view.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentWebBinding
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import kotlin.properties.Delegates
import java.util.Timer
import java.util.TimerTask

class WebEWBFragment : BaseFragment<FragmentWebBinding, BaseViewModel>(), View.OnClickListener {

    companion object {
        fun newInstance(args: Bundle): WebEWBFragment {
            val fragment = WebEWBFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Seconds left before the page closes; Delegates.notNull makes any read before initTimerCloser
     * assigns it throw.
     */
    private var logoutTime:Int by Delegates.notNull()
    /**
     * Kept so onPause can cancel the countdown thread; like logoutTime, reading it before
     * initTimerCloser runs throws.
     */
    var timer:Timer by Delegates.notNull()

    // Counts the remaining seconds down once per second and closes the page when they run out
    private fun initTimerCloser(){
        // The limit comes from cached settings and is 600 when absent. The first tick runs with no
        // delay and decrements first, so with 600 the value reaches 0 on the tick about 599
        // seconds after start.
        logoutTime = SpUtils.CACHE.getInt("cardinfo_automatic_logout_seconds", 600)
        // A named, non-daemon Timer; the task repeats every 1000 ms from time 0.
        Timer("close",false).apply {
            schedule(object : TimerTask() {
                override fun run() {
                    logoutTime--
                    if (logoutTime <= 0) {
                        // Inside the TimerTask this cancels only the task; the Timer itself is
                        // cancelled in onPause.
                        cancel()
                        finish()
                    }
                }
            }, 0, 1000)
        }.let {
            timer = it
        }
    }

    private lateinit var mAgentWeb: AgentWeb
    private var title: String = ""
    private var url: String = ""
    private var needRefresh: Boolean = false


    private fun initWebClient() {
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(
                binding.webPwebview,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(-1, 2)
            .setWebChromeClient(object : WebChromeClient() {
            })
            .setWebViewClient(object : WebViewClient() {
            }).createAgentWeb().ready().go(url)
        // Allows pinch zoom with the on-screen buttons hidden, pins text scaling to 100 with fixed
        // font sizes, and with LOAD_NO_CACHE each load skips the cache.
        mAgentWeb.agentWebSettings.webSettings.also {
            it.setSupportZoom(true)
            it.displayZoomControls = false
            it.mediaPlaybackRequiresUserGesture = false
            it.javaScriptCanOpenWindowsAutomatically = true
            it.domStorageEnabled = true
            it.allowFileAccess = true
            it.textZoom = 100
            it.defaultFontSize = 16
            it.defaultFixedFontSize = 16
            it.minimumLogicalFontSize = 12
            it.minimumFontSize = 12
            it.builtInZoomControls = true

            it.loadWithOverviewMode = true
            it.cacheMode = WebSettings.LOAD_NO_CACHE
            it.mediaPlaybackRequiresUserGesture = false
        }
        mAgentWeb.webCreator.webParentLayout.setBackgroundColor(Color.WHITE)
    }



    override fun getLayoutId(): Int = R.layout.fragment_web

    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initData() {
        // Without arguments there is no url to load, so the user gets a toast and the fragment
        // finishes before any view setup.
        val arguments = arguments ?: let {
            showToast(R.string.data_defect)
            finish()
            return
        }
        title = arguments.getString("title","")
        url = arguments.getString("url","")
        needRefresh = arguments.getBoolean("needRefresh",false)
        // needRefresh picks the title-bar icon: a close icon on the right, otherwise a back icon
        // on the left. Both buttons call finish in onClick.
        if (needRefresh){
            binding.rightUrl = ResourcesUtils.getDrawable(R.drawable.icon_close_black)
        }else{
            binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        }
        binding.title = title
        initWebClient()
        initTimerCloser()
    }

    override fun initView() {
        binding.click = this
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> finish()
            R.id.title_bar_right_iv -> finish()
        }
    }

    override fun onDestroyView() {
        // Lets AgentWeb release its web view before the base class tears down the view.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        timer.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the app closes this page rather than keeping it open in the background.
        if(BaseApplication.inBackground){
            finish()
        }
    }

}
