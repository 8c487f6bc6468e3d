package com.belrelia.sdk.usecases.user.tickets.mobileid

import android.graphics.Bitmap
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.repositories.barcode.BarcodeGenerator
import com.belrelia.sdk.usecases.base.UseCase

/** The QR code of a ticket's digital seat locator: the ticket's unique id, drawn as the order's system draws tickets. */
class GenerateDigitalSeatLocatorQR(private val barcodeGenerator: BarcodeGenerator) :
    UseCase<GenerateDigitalSeatLocatorQR.Request, GenerateDigitalSeatLocatorQR.Response>() {
    data class Request(val order: AXSOrder, val ticket: AXSTicket) : UseCase.Request
    data class Response(val qr: Bitmap) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val data = request.ticket.fullUniqueId ?: request.ticket.id
        return Result.success(Response(barcodeGenerator.generateTicketQR(data, request.order.region, null, request.order.system)))
    }
}
