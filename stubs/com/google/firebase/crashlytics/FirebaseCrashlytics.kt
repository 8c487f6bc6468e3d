// Stand-in for Firebase Crashlytics. The real SDK is served, but it uploads to Google's fixed outside hosts, which
// no run here may reach; crash reporting gets a plain stand-in that records locally (the log) and does nothing
// else.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    /** Whether reports are collected; collected reports only go to the local log. */
    @Volatile
    var isCrashlyticsCollectionEnabled: Boolean = false

    fun log(message: String) {
        if (isCrashlyticsCollectionEnabled) Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        if (isCrashlyticsCollectionEnabled) Log.w(TAG, "non-fatal", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
