/*
 * Passes RxJava's IO scheduler and Android's main-thread scheduler, in that order, to
 * BaseScheduler.
 */
package com.galrivio.prime.request.rxutils.scheduler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IoMainScheduler<T> : BaseScheduler<T>(Schedulers.io(), AndroidSchedulers.mainThread())
