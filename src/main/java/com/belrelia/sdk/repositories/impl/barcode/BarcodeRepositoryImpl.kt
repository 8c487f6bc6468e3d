/*
 * Serves gate codes from a BarcodeGenerator. Ticket QR and seat barcode bitmaps are kept in one
 * small in-memory LRU cache keyed by their inputs, while mobile-ID codes are always drawn fresh.
 */
package com.belrelia.sdk.repositories.impl.barcode

import android.graphics.Bitmap
import android.util.LruCache
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.barcode.BarcodeGenerator
import com.belrelia.sdk.repositories.barcode.BarcodeRepository

internal class BarcodeRepositoryImpl(private val generator: BarcodeGenerator) : BarcodeRepository {
    private val drawn = LruCache<String, Bitmap>(MAX_KEPT)

    /** Never kept: the mobile-ID code changes every minute. */
    override fun getMobileIdQR(memberId: Long, mobileId: Long, region: AXSRegionData) =
        generator.generateMobileIdQR(memberId, mobileId, region)

    /**
     * The key joins all four inputs, so the same data with another region, context or system gets
     * its own bitmap; a null context id becomes the text null in the key.
     */
    override fun getTicketQR(data: String, region: AXSRegionData, eTicketContextId: String?, system: AXSOrder.System): Bitmap =
        drawn.get("qr|$data|$region|$eTicketContextId|$system")
            ?: generator.generateTicketQR(data, region, eTicketContextId, system).also { drawn.put("qr|$data|$region|$eTicketContextId|$system", it) }

    /**
     * The seat| prefix keeps a seat barcode and a ticket QR with equal data in separate entries.
     */
    override fun getSeatBarcode(data: String): Bitmap =
        drawn.get("seat|$data") ?: generator.generateSeatBarcode(data).also { drawn.put("seat|$data", it) }

    companion object {
        /**
         * At most 20 bitmaps are kept; adding one more evicts the least recently used.
         */
        private const val MAX_KEPT = 20
    }
}
