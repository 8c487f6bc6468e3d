/*
 * Turns a captured photo's bytes into a rotated, cropped and optionally resized bitmap. The crop
 * keeps the full rotated width and takes height = width × aspectRatio from the top; a 1080-wide
 * image with ratio 0.75 becomes 1080×810. The JPEG bytes of the result are written back onto the
 * TargetImage.
 */
package com.alriza.core.activity

import android.graphics.Bitmap

import com.alriza.core.util.CameraUtil
import com.rendarex.sdk.util.BitmapUtil

class BitmapAdjuster(private val cameraUtil: CameraUtil?) {
    fun adjust(targetImage: PhotoViewModel.TargetImage): Bitmap? {
        if (targetImage.imageContent.isEmpty()) return null
        try {
            val bitmap = BitmapUtil.byteArrayToBitmap(targetImage.imageContent)
            // Without camera info there is no rotated bitmap to crop
            var newBitmap: Bitmap? = null
            if (cameraUtil != null) {
                newBitmap = BitmapUtil.rotateBitmap(bitmap, cameraUtil.currentRotation, cameraUtil.isFrontFacing)
            }
            val width = newBitmap?.width
            val cropHeight = width?.times(targetImage.aspectRatio)?.toInt()

            if (null != width && null != cropHeight) {
                targetImage.currentImage = Bitmap.createBitmap(newBitmap, 0, 0, width, cropHeight)
            }
            targetImage.currentImageContent = BitmapUtil.bitmapToByteArray(
                targetImage.currentImage,
                Bitmap.CompressFormat.JPEG,
                CameraUtil.pictureQuality
            )

        } catch (e: OutOfMemoryError) {
            return null
        }

        try {
            val adjustedBitmap = targetImage.currentImage
            // A bitmap is returned only on this path; otherwise the caller gets null even though
            // currentImage and currentImageContent were updated.
            if (adjustedBitmap != null && targetImage.shouldResizeForContainer) {
                return Bitmap.createScaledBitmap(
                    adjustedBitmap,
                    targetImage.destinationImageWidth, targetImage.destinationImageHeight, false
                )
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }
}
