package com.belrelia.sdk.usecases.user.tickets.transfer

import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTransferRecipient
import com.belrelia.sdk.repositories.user.tickets.TicketsRepository
import com.belrelia.sdk.usecases.base.UseCase

/** Sends tickets of an order to another person; the server may ask for a one-time password first. */
class TransferTickets(private val repository: TicketsRepository) : UseCase<TransferTickets.Request, TransferTickets.Response>() {
    data class Request(
        val order: AXSOrder,
        val tickets: List<AXSTicket>,
        val recipient: AXSTransferRecipient,
        val otpCookie: String? = null,
    ) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> = with(request) {
        repository.transferFlashTickets(tickets, order, recipient, otpCookie).executeAsync().toResult { Response() }
    }
}

/** Takes back the pending transfers [Request.transferActionIds] of an order. */
class RecallTransfer(private val repository: TicketsRepository) : UseCase<RecallTransfer.Request, RecallTransfer.Response>() {
    data class Request(val order: AXSOrder, val transferActionIds: List<String>) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        repository.recallFlashTickets(request.transferActionIds, request.order).executeAsync().toResult { Response() }
}

/** Shares e-tickets of an order with another person by e-mail; may ask for a one-time password. */
class ShareTickets(private val repository: TicketsRepository) : UseCase<ShareTickets.Request, ShareTickets.Response>() {
    data class Request(
        val contextId: String,
        val order: AXSOrder,
        val tickets: List<AXSTicket>,
        val firstName: String,
        val lastName: String,
        val email: String,
        val otpCookie: String? = null,
    ) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> = with(request) {
        repository.shareETickets(contextId, tickets, order, firstName, lastName, email, otpCookie)
            .executeAsync().toResult { Response() }
    }
}
