package com.belrelia.sdk.usecases.user.tickets.upcoming

import com.belrelia.sdk.core.utils.time.TimeProvider
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.usecases.base.UseCase

/**
 * The order of the event to show first: the earliest one that has not started more than
 * STARTED_WINDOW ago (an event going on now counts); null when every event is over.
 */
class GetMostActualEvent(private val timeProvider: TimeProvider) :
    UseCase<GetMostActualEvent.Request, GetMostActualEvent.Response>() {
    data class Request(val history: AXSOrderHistory) : UseCase.Request
    data class Response(val order: AXSOrder?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val from = timeProvider.currentTimeMillis() - STARTED_WINDOW
        val order = request.history.orders
            .filter { it.event.startDate.date.time >= from }
            .minByOrNull { it.event.startDate.date.time }
        return Result.success(Response(order))
    }

    private companion object {
        const val STARTED_WINDOW = 6 * 60 * 60 * 1000L
    }
}
