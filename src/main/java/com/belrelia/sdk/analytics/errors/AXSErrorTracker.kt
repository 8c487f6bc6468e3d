package com.belrelia.sdk.analytics.errors

/** A crash or error reporter the host may bind in the SDK's container; it follows who is signed in. */
interface AXSErrorTracker {
    fun setUserId(userId: String?)
    fun trackError(error: Any)
}
