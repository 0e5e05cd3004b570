/*
 * Wraps Retrofit's RxJava2 adapter factory so that every adapted call logs its HTTP method and URL
 * before the RxJava2 adapter turns it into a reactive type. Return types that the wrapped factory
 * does not handle are still declined, so Retrofit can try the next registered factory.
 */
package com.galrivio.prime.request.adapter

import com.galrivio.prime.utils.LogTools
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/**
 * The RxJava2 call adapter factory, logging each call (method and URL) as it is made.
 */
class RxJava2CallLogAdapterFactory private constructor(
    private val delegate: CallAdapter.Factory
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val adapter = delegate.get(returnType, annotations, retrofit) as CallAdapter<Any?, Any>? ?: return null
        return object : CallAdapter<Any?, Any> {
            override fun responseType(): Type = adapter.responseType()

            override fun adapt(call: Call<Any?>): Any {
                // Retrofit calls adapt each time a service method is invoked, so the log line
                // appears even if the returned stream is never subscribed.
                LogTools.dTag("http request", call.request().method, call.request().url)
                return adapter.adapt(call)
            }
        }
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to build the factory, always around
         * RxJava2CallAdapterFactory.create().
         */
        fun create(): RxJava2CallLogAdapterFactory = RxJava2CallLogAdapterFactory(RxJava2CallAdapterFactory.create())
    }
}
