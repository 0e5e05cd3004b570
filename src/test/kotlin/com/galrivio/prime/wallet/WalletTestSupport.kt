package com.galrivio.prime.wallet

import com.galrivio.prime.R
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.wallet.WalletRootFragment
import com.galrivio.prime.start.StartTestSupport
import com.galrivio.prime.widget.numberVerifyBox.VerifyCodeRecView
import com.galrivio.stubs.backend.BackendServer
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.util.Collections

/** Helpers of the wallet tests: open tab 4, type into a code box, read what the app sent. */
object WalletTestSupport {

    /** Taps the wallet tab (tab 4) and returns its fragment. */
    fun openWallet(activity: MainActivity): WalletRootFragment =
        StartTestSupport.openTab(activity, R.id.main_fragment_wallet, WalletRootFragment::class.java)

    fun type(box: VerifyCodeRecView, digits: String) = box.editText.setText(digits)

    /**
     * Records the path and body of every request the app sends to the stand-in. Test-only: it wraps
     * the stand-in's HttpHandler and hands each request on unchanged, so every answer stays the
     * stand-in's own (unpaid).
     */
    fun recordRequests(backend: BackendServer): MutableList<Pair<String, String>> {
        val server = BackendServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(backend) as HttpServer
        val handle = BackendServer::class.java.getDeclaredMethod("handle", HttpExchange::class.java).apply { isAccessible = true }
        val seen = Collections.synchronizedList(ArrayList<Pair<String, String>>())
        server.removeContext("/")
        server.createContext("/") { ex ->
            val body = ex.requestBody.readBytes()
            seen.add(ex.requestURI.path to String(body))
            ex.setStreams(ByteArrayInputStream(body), null)
            handle.invoke(backend, ex)
        }
        return seen
    }

    /** The body of the first recorded request whose path ends with suffix, or null. */
    fun sent(seen: List<Pair<String, String>>, suffix: String): String? =
        synchronized(seen) { seen.firstOrNull { it.first.endsWith(suffix) }?.second }
}
