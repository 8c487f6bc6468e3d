/*
 * Saves an event's posting items to a local file whose name is built from the event id, handing
 * the list and name to the shared list storage.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.resale.TmxPostingDetailsResponseBody.TmxPostingItem

class FilePostingTicketsLocalRepo(
    private val listDataStorage: TmxListDataStorage<TmxPostingItem>
) : PostingLocalRepository {

    override suspend fun persistTickets(
        tickets: List<TmxPostingItem>,
        eventId: String
    ) {
        // For event id "E1", the file name is "E1_archtics_postingdetails.ser".
        val fileName = "%s_%s%s".format(eventId, "archtics_postingdetails", ".ser")
        listDataStorage.storeLatestDataToLocalFile(tickets, fileName)
    }
}
