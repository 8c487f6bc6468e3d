package com.belrelia.sdk.ui.content.tickets.details.outbox

import android.graphics.Bitmap
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.repositories.barcode.BarcodeRepository
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsBaseViewModel

/** An outbox order: tickets whose barcodes the server issues (each ticket's renderedBarcode). */
class OutboxViewModel(orderId: String, private val barcodeRepository: BarcodeRepository) : TicketDetailsBaseViewModel(orderId) {

    private val barcodes = HashMap<String, Bitmap>()

    /** The ticket's issued barcode, drawn as the order's system draws tickets; null while none is issued. */
    fun getTicketBarcode(ticket: AXSTicket): Bitmap? {
        val data = ticket.renderedBarcode ?: return null
        return barcodes.getOrPut(ticket.id) { barcodeRepository.getTicketQR(data, order.region, null, order.system) }
    }
}
