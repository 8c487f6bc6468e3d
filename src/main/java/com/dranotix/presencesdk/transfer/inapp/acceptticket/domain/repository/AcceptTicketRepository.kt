/*
 * Accepts an invite by id and returns a string, and exposes AcceptTicketHelperModel values as a
 * SharedFlow that several collectors can share.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.domain.repository

import com.dranotix.presencesdk.transfer.inapp.common.AcceptTicketHelperModel
import kotlinx.coroutines.flow.SharedFlow

internal interface AcceptTicketRepository {
    suspend fun acceptTicket(inviteId: String): String
    suspend fun subscribe(): SharedFlow<AcceptTicketHelperModel>
}
