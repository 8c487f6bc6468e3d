package com.belrelia.sdk.usecases.user.tickets

import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.repositories.user.tickets.TicketsRepository
import com.belrelia.sdk.usecases.base.UseCase

/**
 * Loads the signed-in user's orders from the server, past the kept copy; with clearCache the kept
 * copy is dropped first, so a failed load leaves none behind.
 */
class ReloadOrderHistory(
    private val ticketsRepository: TicketsRepository,
    private val getOrderHistory: GetOrderHistory,
) : UseCase<ReloadOrderHistory.Request, ReloadOrderHistory.Response>() {

    data class Request(val clearCache: Boolean = false) : UseCase.Request
    data class Response(val history: AXSOrderHistory) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        if (request.clearCache) ticketsRepository.savedOrderHistoryIntoCache(null)
        val result = getOrderHistory.invokeAsync(GetOrderHistory.Request(ignoreCache = true))
        return result.data?.let { Result.success(Response(it.history)) } ?: Result.failure(result.error!!)
    }
}
