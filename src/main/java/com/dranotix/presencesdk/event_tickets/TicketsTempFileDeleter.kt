/*
 * Adapts the synchronous deleteFile of TmxListDataStorage to the suspend FileDeleter contract.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class TicketsTempFileDeleter(private val listDataStorage: TmxListDataStorage<EventTicket>) :
    FileDeleter {
    /**
     * The block resumes right after the delete on the calling thread without switching dispatcher.
     * If deleteFile throws, the exception reaches the caller instead of the resume.
     */
    override suspend fun deleteFile(fileName: String) = suspendCoroutine<Unit> { continuation ->
        listDataStorage.deleteFile(fileName)
        continuation.resume(Unit)
    }
}
