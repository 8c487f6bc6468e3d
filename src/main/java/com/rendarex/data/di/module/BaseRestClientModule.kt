/*
 * Builds OkHttp logging interceptors whose level depends on AppUtil.isLoggingEnabled(). The level
 * is BODY when that check returns true and NONE otherwise. The interceptor's logger drops every
 * line it gets.
 */
package com.rendarex.data.di.module

import com.rendarex.data.util.AppUtil

import kotlin.jvm.JvmStatic

import okhttp3.logging.HttpLoggingInterceptor

abstract class BaseRestClientModule {

    companion object {

        @JvmStatic
        fun createHttpLoggingInterceptor(logTag: String): HttpLoggingInterceptor {
            // Logger discards the messages it receives
            val logger = HttpLoggingInterceptor.Logger { message -> }

            val loggingInterceptor = HttpLoggingInterceptor(logger)
            // The flag is read once, when the interceptor is built, and this method never changes
            // the level again. An interceptor made earlier keeps the level chosen at that time.
            if (shouldEnableLogging()) {
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            } else {
                loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            }

            return loggingInterceptor
        }

        private fun shouldEnableLogging(): Boolean {
            return AppUtil.isLoggingEnabled()
        }
    }
}
