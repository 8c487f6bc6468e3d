package com.belrelia.sdk.usecases.user.tickets.mobileid

import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.usecases.base.UseCase

/** The order with the scanned ticket in its new state (the order as it was when it holds no such ticket). */
class PatchTickets : UseCase<PatchTickets.Request, PatchTickets.Response>() {
    data class Request(val order: AXSOrder, val scan: ListenForBarcodeScan.ScannedTicket) : UseCase.Request
    data class Response(val order: AXSOrder) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> = Result.success(Response(request.order.copy(
        tickets = request.order.tickets.map { if (it.id == request.scan.ticketId) it.copy(status = request.scan.status) else it },
    )))
}
