package com.rendarex.data.network.analytics.data.model

import com.apollographql.apollo3.api.Optional
import com.garnora.type.AnalyticEvent

/**
 * One analytics event as the app records it: what changed (type, action, old and new value), when,
 * and for which user. Kept as plain values so it can wait in the pending-events database.
 */
data class AnalyticEventWrapper(
    val type: String,
    val action: String,
    val new: String? = null,
    val old: String? = null,
    val version: String? = null,
    val timestamp: String,
    val userId: String? = null
)

fun AnalyticEventWrapper.asAnalyticEvent(): AnalyticEvent = AnalyticEvent(
    type = type,
    action = action,
    new = Optional.presentIfNotNull(new),
    old = Optional.presentIfNotNull(old),
    version = Optional.presentIfNotNull(version),
    timestamp = timestamp,
    userId = Optional.presentIfNotNull(userId)
)
