package com.belrelia.sdk.analytics.errors

/** A crash or error reporter the host may bind in the SDK's container; it follows who is signed in. */
interface AXSErrorTracker {
    fun setUserId(userId: String?)
    fun trackError(error: Any)
}

/** The tracker the SDK binds itself: errors go to the log, tagged with the signed-in user. */
internal class LogErrorTracker : AXSErrorTracker {
    private var userId: String? = null

    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun trackError(error: Any) {
        android.util.Log.w("AXSErrorTracker", "user=$userId $error")
    }
}
