package com.belrelia.sdk.usecases.user.tickets.mobileid

import com.belrelia.sdk.core.networking.AXSWebSocket
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.repositories.user.tickets.TicketsRepository
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile

/**
 * Listens on the tickets server's scan hub, as the signed-in user, until the socket it gives is
 * closed: each ticket the hub reports scanned gets its new state in the kept order history, which
 * then goes to onScan. Fails when nobody is signed in or the hub can't be reached.
 */
class ListenForBarcodeScan(
    private val tickets: TicketsRepository,
    private val userProfile: GetCurrentUserProfile,
    private val patchTickets: PatchTickets,
    private val patchOrderHistory: PatchOrderHistory,
) : UseCase<ListenForBarcodeScan.Request, ListenForBarcodeScan.Response>() {
    data class Request(val onScan: (AXSOrderHistory) -> Unit) : UseCase.Request
    data class Response(val socket: AXSWebSocket) : UseCase.Response

    /** What the hub sends for a scanned ticket: its order, itself and its state after the scan. */
    data class ScannedTicket(val orderId: String, val ticketId: String, val status: AXSTicket.Status)

    override suspend fun execute(request: Request): Result<Response> {
        val token = userProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile?.token
            ?: return Result.failure(null, ReloadUserProfile.NOT_SIGNED_IN)
        val socket = tickets.listenForScan().create(token.accessToken)
            .listen(EVENT_SCAN, ScannedTicket::class.java) { scan -> patch(scan)?.let(request.onScan) }
        return Result.success(Response(socket.start()))
    }

    private fun patch(scan: ScannedTicket): AXSOrderHistory? {
        val order = tickets.getCachedOrderHistory()?.orders?.firstOrNull { it.id == scan.orderId } ?: return null
        val patched = patchTickets(PatchTickets.Request(order, scan)).data?.order ?: return null
        return patchOrderHistory(PatchOrderHistory.Request(patched)).data?.history
    }

    companion object {
        const val EVENT_SCAN = "TicketScanned"
    }
}
