package com.belrelia.sdk.usecases.user.tickets.upcoming

import com.belrelia.sdk.core.utils.time.TimeProvider
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.usecases.base.UseCase

/**
 * The order whose event is next: the earliest one that started less than [EVENT_DURATION_MS] ago
 * or has not started yet. Null when every event is over.
 */
class GetMostActualEvent(private val timeProvider: TimeProvider) :
    UseCase<GetMostActualEvent.Request, GetMostActualEvent.Response>() {

    data class Request(val history: AXSOrderHistory) : UseCase.Request
    data class Response(val order: AXSOrder?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val since = timeProvider.currentTimeMillis() - EVENT_DURATION_MS
        val order = request.history.orders
            .filter { it.event.startDate.date.time >= since }
            .minByOrNull { it.event.startDate.date.time }
        return Result.success(Response(order))
    }

    companion object {
        /** How long an event counts as running after its start. */
        const val EVENT_DURATION_MS = 6L * 60 * 60 * 1000
    }
}
