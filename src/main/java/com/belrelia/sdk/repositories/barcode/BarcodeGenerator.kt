package com.belrelia.sdk.repositories.barcode

import android.graphics.Bitmap
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData

/** Draws the codes shown at the gate: ticket QR codes, the rotating mobile-ID QR, seat barcodes. */
interface BarcodeGenerator {
    fun generateMobileIdQR(memberId: Long, mobileId: Long, region: AXSRegionData): Bitmap?
    fun generateSeatBarcode(data: String): Bitmap
    fun generateTicketQR(data: String, region: AXSRegionData, eTicketContextId: String?, system: AXSOrder.System): Bitmap
}
