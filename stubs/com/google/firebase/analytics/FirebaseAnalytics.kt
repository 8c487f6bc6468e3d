// Stand-in for Firebase Analytics. The real SDK is served, but it uploads to Google's fixed outside hosts, which
// no run here may reach; analytics gets a plain stand-in that records events locally (the log) and does nothing
// else.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    @Volatile
    private var userId: String? = null

    @Suppress("DEPRECATION")
    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "event $name user=$userId ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}")
    }

    fun setUserId(id: String?) {
        userId = id
        Log.i(TAG, "user id $id")
    }

    fun setUserProperty(name: String, value: String?) {
        Log.i(TAG, "user property $name=$value")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
