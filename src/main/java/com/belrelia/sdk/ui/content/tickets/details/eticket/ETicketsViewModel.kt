package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.graphics.Bitmap
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.mobileid.GenerateDigitalSeatLocatorQR

/** The order [orderId] (its uniqueOrderId) of the order history last loaded, with its tickets. */
class ETicketsViewModel(
    private val orderId: String,
    private val getCachedOrderHistory: GetCachedOrderHistory,
    private val generateQR: GenerateDigitalSeatLocatorQR,
) : BaseViewModel() {

    val order = LoadableLiveData<AXSOrder>(null)

    private val barcodes = HashMap<String, Bitmap?>()

    init {
        order.load(scope) {
            getCachedOrderHistory.invokeAsync(GetCachedOrderHistory.Request()).data?.history?.orders
                ?.firstOrNull { it.uniqueOrderId == orderId }
        }
    }

    /** The ticket's barcode (a QR of its unique id), made once; null before the order is loaded. */
    fun barcodeOf(ticket: AXSTicket): Bitmap? {
        val order = order.data ?: return null
        return barcodes.getOrPut(ticket.id) { generateQR(GenerateDigitalSeatLocatorQR.Request(order, ticket)).data?.qr }
    }
}
