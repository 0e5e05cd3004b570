/*
 * Builds a TLS SSLContext from the default TrustManagerFactory. It returns that context's socket
 * factory together with the X509 trust manager, the pair that OkHttp's sslSocketFactory takes.
 */
package com.galrivio.prime.request.https

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The SSL socket factory and trust manager that RetrofitHelper gives OkHttp: the platform's own
 * trust store.
 */
object SSLUtil {
    class SSLParams {
        var sSLSocketFactory: SSLSocketFactory? = null
        var trustManager: X509TrustManager? = null
    }

    fun getSslSocketFactory(): SSLParams {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trust store.
        trustManagerFactory.init(null as KeyStore?)
        // first throws NoSuchElementException if the factory offers no X509TrustManager.
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        // With no key managers, no client certificate is presented. A null SecureRandom uses the
        // default source.
        sslContext.init(null, arrayOf(trustManager), null)
        return SSLParams().apply {
            sSLSocketFactory = sslContext.socketFactory
            this.trustManager = trustManager
        }
    }
}
