/*
 * Declares the contract for sending analytics events and flushing stored ones, with results
 * reported through callbacks.
 */
package com.rendarex.data.network.analytics.domain

import com.rendarex.data.network.analytics.data.model.AnalyticEventWrapper

interface AnalyticsEngine {
    @Throws
    suspend fun sendPendingEvents(callback: (Boolean) -> Unit)

    @Throws
    suspend fun track(event: AnalyticEventWrapper, callback: (Exception?, Boolean) -> Unit)
}
