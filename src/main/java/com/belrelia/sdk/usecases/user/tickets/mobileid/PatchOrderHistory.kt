package com.belrelia.sdk.usecases.user.tickets.mobileid

import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.repositories.user.tickets.TicketsRepository
import com.belrelia.sdk.usecases.base.UseCase

/** Puts the changed order in place of its old copy in the kept order history; fails when none is kept. */
class PatchOrderHistory(private val ticketsRepository: TicketsRepository) :
    UseCase<PatchOrderHistory.Request, PatchOrderHistory.Response>() {
    data class Request(val order: AXSOrder) : UseCase.Request
    data class Response(val history: AXSOrderHistory) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val kept = ticketsRepository.getCachedOrderHistory() ?: return Result.failure(null, "No order history is kept")
        val history = AXSOrderHistory(kept.orders.map { if (it.uniqueOrderId == request.order.uniqueOrderId) request.order else it })
        ticketsRepository.savedOrderHistoryIntoCache(history)
        return Result.success(Response(history))
    }
}
