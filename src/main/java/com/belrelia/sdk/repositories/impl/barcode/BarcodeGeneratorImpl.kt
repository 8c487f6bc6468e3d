/*
 * Renders ZXing bit matrices as Android bitmaps: CODE_128 seat barcodes, and QR ticket codes that
 * may carry a centred logo. Mobile-ID QR codes take their data from MobileIdDataGenerator and then
 * go through the ticket-QR path as a Flash-system code with an empty eTicket context.
 * BrandingManager decides from the region, eTicket context and system whether the logo is drawn.
 * Sizes come from Config, except that Veritix tickets swap in density-scaled overlay sizes.
 */
package com.belrelia.sdk.repositories.impl.barcode

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.barcode.BarcodeGenerator
import com.belrelia.sdk.repositories.branding.BrandingManager
import com.belrelia.sdk.repositories.impl.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlin.math.roundToInt

class BarcodeGeneratorImpl(
    private val context: Context,
    private val mobileIdDataGenerator: MobileIdDataGenerator,
    private val brandingManager: BrandingManager,
    private val config: Config = Config()
) : BarcodeGenerator {
    data class Config(
        val margins: Int = 0,
        val ticketBarcodeSize: Int = 400,
        // Width is calculated from the device width, see seatBarcodeWidth.
        val seatBarcodeHeight: Int = 128,

        val overlayWidth: Int = 100,
        val overlayHeight: Int = 100,
        val overlayBackgroundRadius: Float = 62f
    ) {
        /**
         * Recomputed on each read as the system display width plus 20%; a 1080-pixel-wide display
         * gives (1080 * 1.2).toInt() = 1296.
         */
        val seatBarcodeWidth: Int get() = (Resources.getSystem().displayMetrics.widthPixels * 1.2).toInt()
    }

    /**
     * Fills one colour int per module, row by row at index y * width + x, with set modules black
     * and unset modules white, then copies them into an RGB_565 bitmap of the matrix size in a
     * single setPixels call.
     */
    private fun BitMatrix.toBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Returns null when the generator yields null or a blank string, so no QR is encoded from
     * empty data.
     */
    override fun generateMobileIdQR(memberId: Long, mobileId: Long, region: AXSRegionData): Bitmap? =
        mobileIdDataGenerator.generateMobileIdData(memberId, mobileId)
            ?.takeIf(String::isNotBlank)
            ?.let { generateTicketQR(data = it, region = region, eTicketContextId = "", system = AXSOrder.System.Flash) }

    /**
     * The width comes from seatBarcodeWidth, so each call follows the current display width.
     */
    override fun generateSeatBarcode(data: String): Bitmap =
        MultiFormatWriter()
            .encode(
                data,
                BarcodeFormat.CODE_128,
                config.seatBarcodeWidth,
                config.seatBarcodeHeight,
                mapOf(EncodeHintType.MARGIN to config.margins),
            )
            .toBitmap()

    override fun generateTicketQR(
        data: String,
        region: AXSRegionData,
        eTicketContextId: String?,
        system: AXSOrder.System,
    ): Bitmap {
        // Density turns the 28-unit Veritix overlay into pixels; at density 2.0 the logo is 56×56
        // and its backing circle has a radius of 32.
        val scale = context.resources.displayMetrics.density

        // Veritix tickets use a smaller, density-scaled logo overlay
        val config = when (system) {
            AXSOrder.System.Veritix -> config.copy(
                overlayWidth = (28 * scale).roundToInt(),
                overlayHeight = (28 * scale).roundToInt(),
                overlayBackgroundRadius = 16 * scale
            )
            else -> config
        }

        val isETicketBrandingRestricted =
            brandingManager.isETicketBrandingRestricted(region, eTicketContextId, system)

        val bitMatrix =
            MultiFormatWriter().encode(
                data,
                BarcodeFormat.QR_CODE,
                config.ticketBarcodeSize,
                config.ticketBarcodeSize,
                mapOf(
                    EncodeHintType.MARGIN to config.margins,
                    // Use High level to ensure QR code is decodable even when centered
                    // logo covers part of the code
                    EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                )
            )

        var bitmap = bitMatrix.toBitmap()

        // The logo is drawn only when the region requires branding and the eTicket is not
        // restricted; otherwise the plain QR is returned.
        val shouldDrawBrandingLogo =
            brandingManager.isAxsBrandingRequired(region) && !isETicketBrandingRestricted
        if (shouldDrawBrandingLogo) {
            bitmap = Bitmap.createBitmap(bitmap)
            val canvas = Canvas(bitmap)

            val drawable = BitmapFactory.decodeResource(context.resources, R.drawable.axs_logo_qr)

            // With the defaults, the 100×100 logo spans 150 to 250 on a 400-pixel code and sits on
            // a white circle of radius 62.
            val center = config.ticketBarcodeSize / 2f

            val rect = RectF(
                center - config.overlayWidth / 2f, // Left
                center - config.overlayHeight / 2f, // Top
                center + config.overlayWidth / 2f, // Right
                center + config.overlayHeight / 2f, // Bottom
            )
            val radius = config.overlayBackgroundRadius

            canvas.drawCircle(
                center,
                center,
                radius,
                Paint().apply {
                    color = Color.WHITE
                    style = Paint.Style.FILL
                }
            )

            // A null source rect draws the whole logo scaled into rect, after the circle so the
            // logo stays on top.
            canvas.drawBitmap(drawable, null, rect, null)
        }

        return bitmap
    }
}
