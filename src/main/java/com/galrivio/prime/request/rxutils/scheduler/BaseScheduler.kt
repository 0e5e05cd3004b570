/*
 * A transformer for compose(): subclasses fix the two schedulers, the upstream is subscribed on
 * the first one, and results are delivered on the second.
 */
package com.galrivio.prime.request.rxutils.scheduler

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler

/**
 * Subscribes upstream on subscribeOnScheduler and delivers downstream on observeOnScheduler.
 */
abstract class BaseScheduler<T> protected constructor(
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler
) : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // subscribeOn moves the subscription and upstream work wherever it sits in the chain.
        // observeOn affects only what comes after it.
        return upstream.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }
}
