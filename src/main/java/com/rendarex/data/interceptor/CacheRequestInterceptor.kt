/*
 * Lets offline requests be answered from the OkHttp cache; online requests pass through unchanged,
 * with connectivity checked on every call.
 */
package com.rendarex.data.interceptor

import com.rendarex.data.di.DataComponentInjector
import com.rendarex.data.util.NetworkUtil

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class CacheRequestInterceptor : Interceptor {

    companion object {
        const val SECONDS_IN_WEEK = 604800
    }

    @Inject
    lateinit var networkUtil: NetworkUtil

    init {
        // Injection runs during construction, so networkUtil is set before any intercept call.
        DataComponentInjector.getComponent().inject(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        if (!networkUtil.isNetworkAvailable()) {
            // only-if-cached forbids network use, and max-stale accepts cached responses up to
            // 604800 seconds, seven days, past expiry.
            builder.addHeader("Cache-Control", "only-if-cached, max-stale=$SECONDS_IN_WEEK")
        }

        return chain.proceed(builder.build())
    }
}
