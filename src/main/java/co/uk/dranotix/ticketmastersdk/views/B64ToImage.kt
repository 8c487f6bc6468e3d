package co.uk.dranotix.ticketmastersdk.views

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/** Decodes a base64 PNG/JPEG (as the tickets carry their barcode images) into a Bitmap. */
fun b64ToImage(base64: String): Bitmap {
    val bytes = Base64.decode(base64, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
