package com.galrivio.prime

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galrivio.prime.request.NetConstant
import com.galrivio.stubs.backend.BackendServer

/** Starts the backend stand-in on 127.0.0.1 and points every base URL of the app at it. */
object TestBackend {
    const val ACCOUNT = "user@example.com"
    const val PASSWORD = "secret"

    fun start(): BackendServer {
        val server = BackendServer.start(0, ACCOUNT, PASSWORD)
        val url = server.baseUrl().trimEnd('/')
        NetConstant.BASE_URL = url
        NetConstant.NHPAY_BASE_URL = url
        NetConstant.BASE_AVATAR_URL = url
        NetConstant.BASE_WEB_URL = url
        NetConstant.BASE_LOGIN_URL = url
        return server
    }

    /** The texts that the activity's shown views hold, top to bottom. */
    fun screenTexts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }
}
