/*
 * Sends analytics events to the backend with an Apollo mutation on the IO dispatcher and stores
 * failed ones for a later retry. Missing response data and Apollo errors both go through
 * handleFailure, which saves the event and then reports the error. sendPendingEvents replays
 * stored events through track one at a time and reports overall success.
 */
package com.rendarex.data.network.analytics.domain

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.rendarex.data.network.analytics.data.database.Entity.PendingAnalyticsEvent
import com.rendarex.data.network.analytics.data.model.AnalyticEventWrapper
import com.rendarex.data.network.analytics.data.model.asAnalyticEvent
import com.garnora.PutAnalyticEventMutation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class RltBackendAnalyticsEngine @Inject constructor(
    private val apolloClient: ApolloClient,
    internal val storage: AnalyticsStorage
) : AnalyticsEngine {

    override suspend fun track(
        event: AnalyticEventWrapper,
        callback: (Exception?, Boolean) -> Unit
    ) = withContext(IO) {
        try {
            val response = apolloClient.mutation(
                PutAnalyticEventMutation(
                    event.asAnalyticEvent()
                )
            ).execute()

            // A payload, even one with success false, reaches the caller without an exception, and
            // the event is not stored.
            response.data?.putAnalyticEvent?.let {
                callback(null, it.success)
                return@withContext
            }

            handleFailure(event, Exception("Unknown error"), callback)

        } catch (e: ApolloException) {
            // Only Apollo errors are caught here, so any other exception propagates out of track.
            handleFailure(event, e,  callback)
        }
    }

    override suspend fun sendPendingEvents(callback: (Boolean) -> Unit) = withContext(IO) {
        val entries: List<PendingAnalyticsEvent> = storage.getAll()

        if (entries.isEmpty()) {
            callback(true)
            return@withContext
        }

        // Each entry is removed once track returns; a failed send is stored again by track.
        var allSent = true
        entries.forEach { entry ->
            track(entry.event) { e, _ ->
                if (e != null) allSent = false
                storage.remove(entry)
            }
        }
        // allSent only turns false on an exception, so a payload with success false still counts
        // as sent.
        callback(allSent)
    }

    private suspend fun handleFailure(
        event: AnalyticEventWrapper,
        e: Exception,
        callback: (Exception?, Boolean) -> Unit
    ) = withContext(IO) {
        // The event is saved before the callback runs, so it is already stored when the caller
        // sees the error.
        storage.save(event)
        callback(e, false)
    }
}
