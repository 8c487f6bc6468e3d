package com.belrelia.sdk.analytics

import android.util.Log

/** Where the SDK reports what the user did (event name and values); it writes them to the log. */
open class AnalyticsProvider {
    open fun trackEventWithValue(event: String, params: Map<String, Any?>) {
        Log.i(TAG, "$event $params")
    }

    private companion object {
        const val TAG = "AXSAnalytics"
    }
}
