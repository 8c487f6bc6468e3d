package com.belrelia.sdk.repositories.barcode

import android.graphics.Bitmap
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData

/** The codes the screens show; a ticket's QR and a seat barcode don't change, so they are drawn once. */
interface BarcodeRepository {
    fun getMobileIdQR(memberId: Long, mobileId: Long, region: AXSRegionData): Bitmap?
    fun getTicketQR(data: String, region: AXSRegionData, eTicketContextId: String?, system: AXSOrder.System): Bitmap
    fun getSeatBarcode(data: String): Bitmap
}
