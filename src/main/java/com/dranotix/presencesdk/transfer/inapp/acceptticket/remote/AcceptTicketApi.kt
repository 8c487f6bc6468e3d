package com.dranotix.presencesdk.transfer.inapp.acceptticket.remote

interface AcceptTicketApi {
    /** Accepts the transfer (invite); the server's answer body. */
    suspend fun acceptTicket(transferId: String): String
}
