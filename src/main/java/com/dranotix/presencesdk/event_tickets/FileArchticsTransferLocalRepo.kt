/*
 * Saves an event's transfer detail items to a local file, with the file named after the event ID.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.transfer.TmxTransferDetailsResponseBody.TmxTransferDetailItem

class FileArchticsTransferLocalRepo(
    private val listDataStorage: TmxListDataStorage<TmxTransferDetailItem>
) : TransferLocalRepository {

    override suspend fun persistTickets(tickets: List<TmxTransferDetailItem>, eventId: String) {
        // For event ID 123, this gives "123_archtics_transferdetails.ser". The same event ID
        // always yields the same file name.
        val filename = String.format(
            "%s_%s%s",
            eventId,
            "archtics_transferdetails",
            ".ser"
        )

        listDataStorage.storeLatestDataToLocalFile(tickets, filename)
    }
}
