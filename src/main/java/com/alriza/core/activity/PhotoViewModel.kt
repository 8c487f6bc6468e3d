/*
 * Adjusts a captured image off the main thread and hands the result to observers once. The work
 * runs on the IO dispatcher in viewModelScope, so clearing the view model cancels it.
 */
package com.alriza.core.activity

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alriza.core.util.CameraUtil
import com.shoaltogether.util.android.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoViewModel : ViewModel() {

    val processedBitmap: SingleLiveEvent<Bitmap> = SingleLiveEvent()

    fun processBitmap(targetImage: TargetImage, cameraUtil: CameraUtil?) {
        viewModelScope.launch(Dispatchers.IO) {
            val bitmapAdjuster = BitmapAdjuster(cameraUtil)
            val bitmap = bitmapAdjuster.adjust(targetImage)

            // postValue is used because this runs on an IO thread, not the main thread.
            processedBitmap.postValue(bitmap)
        }
    }

    data class TargetImage(
        val imageContent: ByteArray,
        var currentImage: Bitmap?,
        var currentImageContent: ByteArray?,
        val destinationImageWidth: Int,
        val destinationImageHeight: Int,
        val aspectRatio: Double
    ) {
        /**
         * Both sizes must be positive, so a 0×600 target gives false.
         */
        val shouldResizeForContainer: Boolean
            get() = destinationImageHeight > 0 && destinationImageWidth > 0
    }
}
