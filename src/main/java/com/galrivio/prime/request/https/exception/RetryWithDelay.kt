package com.galrivio.prime.request.https.exception

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * retryWhen handler: a request that failed for want of a connection is tried again, up to
 * maxRetries times, retryDelayMillis apart; any other error, or the last one, goes on to onError.
 */
class RetryWithDelay(
    private val maxRetries: Int = 3,
    private val retryDelayMillis: Long = 1000L
) : Function<Observable<Throwable>, ObservableSource<*>> {

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        return errors.zipWith(Observable.range(1, maxRetries + 1), BiFunction<Throwable, Int, Pair<Throwable, Int>> { e, attempt -> e to attempt })
            .flatMap { (e, attempt) ->
                if (attempt <= maxRetries && (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException)) {
                    Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
                } else {
                    Observable.error<Long>(e)
                }
            }
    }
}
