/*
 * Saves an event's host transfer detail items to a local file whose name is built from the event
 * id, handing the list and name to the shared list storage.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody.TmxTransferDetailItem

class FileHostTransferLocalRepo(
    private val listDataStorage: TmxListDataStorage<TmxTransferDetailItem>
) : TransferLocalRepository {

    override suspend fun persistTickets(
        tickets: List<TmxTransferDetailItem>,
        eventId: String
    ) {
        // For event id "E1", the file name is "E1_host_transferdetails.ser".
        val fileName = "%s_%s%s".format(eventId, "host_transferdetails", ".ser")
        listDataStorage.storeLatestDataToLocalFile(tickets, fileName)
    }
}
