package com.belrelia.sdk.usecases.user.tickets

import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.repositories.user.tickets.TicketsRepository
import com.belrelia.sdk.usecases.base.UseCase

/** The order history kept from the last load, without a request; null when none is kept. */
class GetCachedOrderHistory(private val ticketsRepository: TicketsRepository) :
    UseCase<GetCachedOrderHistory.Request, GetCachedOrderHistory.Response>() {

    class Request : UseCase.Request
    data class Response(val history: AXSOrderHistory?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        Result.success(Response(ticketsRepository.getCachedOrderHistory()))
}
