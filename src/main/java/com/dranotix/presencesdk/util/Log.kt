package com.dranotix.presencesdk.util

/** The SDK's log, tagged with the SDK's name. */
object Log {
    @JvmStatic
    fun d(tag: String, message: String) {
        android.util.Log.d("PresenceSDK", "$tag: $message")
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        android.util.Log.e("PresenceSDK", "$tag: $message")
    }
}
