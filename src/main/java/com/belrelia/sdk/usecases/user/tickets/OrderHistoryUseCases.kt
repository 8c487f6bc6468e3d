package com.belrelia.sdk.usecases.user.tickets

import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.repositories.user.tickets.TicketsRepository
import com.belrelia.sdk.usecases.base.UseCase

/** Loads the user's orders from the server again (the kept copy is replaced). */
class ReloadOrderHistory(private val getOrderHistory: GetOrderHistory) :
    UseCase<ReloadOrderHistory.Request, GetOrderHistory.Response>() {
    data class Request(val statuses: List<AXSTicket.Status>? = null) : UseCase.Request

    override suspend fun execute(request: Request): Result<GetOrderHistory.Response> =
        getOrderHistory.invokeAsync(GetOrderHistory.Request(statuses = request.statuses, ignoreCache = true))
}

/** The user's orders as last loaded; history is null when none are kept. */
class GetCachedOrderHistory(private val ticketsRepository: TicketsRepository) :
    UseCase<GetCachedOrderHistory.Request, GetCachedOrderHistory.Response>() {
    class Request : UseCase.Request
    data class Response(val history: AXSOrderHistory?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        Result.success(Response(ticketsRepository.getCachedOrderHistory()))
}
