package com.rendarex.sdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import java.io.ByteArrayOutputStream
import java.io.File

/** Bitmap conversions of the photo booth: decoding, turning upright, layering, and a file store. */
object BitmapUtil {

    private const val PREVIEW_FILE = "photo_preview.png"

    @JvmStatic
    fun byteArrayToBitmap(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

    @JvmStatic
    fun bitmapToByteArray(bitmap: Bitmap?, format: Bitmap.CompressFormat, quality: Int): ByteArray? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        bitmap.compress(format, quality, out)
        return out.toByteArray()
    }

    /** Turns the bitmap [rotation] degrees clockwise; a front-camera picture is also mirrored. */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap?, rotation: Int, isFrontFacing: Boolean): Bitmap? {
        if (bitmap == null) return null
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        if (isFrontFacing) matrix.postScale(-1f, 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Draws [overlay] stretched over the whole of [base], on a copy of [base]. */
    @JvmStatic
    fun overlayBitmaps(base: Bitmap?, overlay: Bitmap?): Bitmap? {
        if (base == null || overlay == null) return null
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(overlay, null, Rect(0, 0, result.width, result.height), null)
        return result
    }

    /** Stores the bitmap in the app's private files and returns the name to read it back by. */
    @JvmStatic
    fun saveBitmapToMemory(context: Context, bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        context.openFileOutput(PREVIEW_FILE, Context.MODE_PRIVATE).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return PREVIEW_FILE
    }

    @JvmStatic
    fun getBitmapFromMemory(context: Context, name: String?): Bitmap? {
        if (name == null) return null
        val file = File(context.filesDir, name)
        return if (file.exists()) BitmapFactory.decodeFile(file.path) else null
    }
}
