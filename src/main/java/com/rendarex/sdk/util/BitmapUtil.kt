package com.rendarex.sdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Bitmap helpers of the photo booth: JPEG bytes to and from bitmaps, turning a camera picture
 * upright, keeping a preview in the app's cache between screens, and laying a frame over a photo.
 */
object BitmapUtil {

    private const val PREVIEW_PREFIX = "preview_"

    @JvmStatic
    fun byteArrayToBitmap(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    @JvmStatic
    fun bitmapToByteArray(bitmap: Bitmap?, format: Bitmap.CompressFormat, quality: Int): ByteArray? {
        bitmap ?: return null
        return ByteArrayOutputStream().use {
            bitmap.compress(format, quality, it)
            it.toByteArray()
        }
    }

    /** Turns [bitmap] by [degrees] clockwise; a front camera's picture is also mirrored, as the user saw it. */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap?, degrees: Int, isFrontFacing: Boolean): Bitmap? {
        bitmap ?: return null
        val matrix = Matrix().apply {
            postRotate(degrees.toFloat())
            if (isFrontFacing) postScale(-1f, 1f)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Stores [bitmap] as a PNG in the cache directory and returns the name to load it by. */
    @JvmStatic
    fun saveBitmapToMemory(context: Context, bitmap: Bitmap?): String? {
        bitmap ?: return null
        val file = File.createTempFile(PREVIEW_PREFIX, ".png", context.cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.name
    }

    @JvmStatic
    fun getBitmapFromMemory(context: Context, name: String?): Bitmap? {
        name ?: return null
        val file = File(context.cacheDir, name)
        return if (file.exists()) BitmapFactory.decodeFile(file.path) else null
    }

    /** A copy of [base] with [overlay] drawn over it, stretched to the base's size. */
    @JvmStatic
    fun overlayBitmaps(base: Bitmap?, overlay: Bitmap?): Bitmap? {
        base ?: return null
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        overlay?.let {
            Canvas(result).drawBitmap(it, null, Rect(0, 0, result.width, result.height), null)
        }
        return result
    }
}
