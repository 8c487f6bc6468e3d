/*
 * Drives a photo screen. On resume it shows an intro until the selfie flag in preferences is set,
 * and the permission step after that. Once camera and permission are ready, it fetches the frames
 * and shows the camera. A captured picture is layered over the chosen frame image loaded through
 * Glide, or passed on unchanged when no frame URL exists. Upload writes the bytes to a cache file,
 * uploads that file, then posts the returned URL, keeping progress visible until the second call
 * ends. Rx work runs on the io scheduler, is delivered on the main thread and is registered with
 * addSubscription.
 */
package com.alriza.core.fragment.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.alriza.core.R
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.PostCard
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.photo.PhotoInteractor
import com.rendarex.data.interactor.user.UserInteractor
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.util.UserProfileBuilder
import com.rendarex.sdk.util.BitmapUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

class PhotoPresenter @Inject
constructor(
    private val context: Context,
    private val userInteractor: UserInteractor,
    private val preferences: Preferences,
    private val photoInteractor: PhotoInteractor
) : MvpPresenter<PhotoView>() {

    // Cached frames. This stays null until the first successful fetch, so loadFrameAssets asks
    // again on each call while it is null.
    private var frameList: List<PostCard>? = null

    // The frame fetch is asynchronous, so presentFrames normally arrives after presentCamera.
    fun onCameraAndPermissionReady() {
        loadFrameAssets()
        if (isViewAttached) {
            view?.apply {
                presentCamera()
            }
        }
    }

    fun onResume() {
        // A false selfie flag routes to the intro; any other state shows the permission step.
        if (!preferences.isSelfieUsed()) {
            if (isViewAttached) {
                view?.apply {
                    presentIntro()
                }
            }
        } else if (isViewAttached) {
            view?.apply {
                presentPermission()
            }
        }
    }


    private fun loadFrameAssets() {
        // Only a completed fetch stops another request; a fetch still in flight is not tracked
        // here.
        if (frameList == null) {
            addSubscription(
                photoInteractor.getFrames()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The result is cached even when the view is detached, so a later call
                            // does not fetch again.
                            this.frameList = it
                            if (frameList != null && isViewAttached) {
                                view?.presentFrames(frameList!!)
                            }
                        },
                        {
                            Timber.e(it, "loadFrameAssets error")
                            if (isViewAttached) {
                                view?.presentError(it)
                            }
                        }
                    )
            )
        }
    }

    // framePosition indexes frameList. The callback gets its result later when Glide delivers the
    // frame, or at once through pictureMerged when no usable frame URL exists.
    fun mergePictureWithFrame(picture: Bitmap?, callback: PhotoCallback, framePosition: Int) {
        val target = object : SimpleTarget<BitmapDrawable>() {
            override fun onResourceReady(
                resource: BitmapDrawable,
                transition: Transition<in BitmapDrawable>?
            ) {
                try {
                    // The frame bitmap is drawn over the picture; a null result means the callback
                    // is not invoked at all.
                    val layeredBitmap = BitmapUtil.overlayBitmaps(picture, resource.bitmap)

                    if (layeredBitmap != null) {
                        callback.onPictureMerged(layeredBitmap)
                    }
                } catch (e: OutOfMemoryError) {
                    // Running out of memory while layering is only logged, so the callback
                    // receives nothing.
                    Timber.e(e, "Out of Memory Error")
                }
            }
        }

        // A frame is used only when the list is non-empty and the entry at framePosition has a
        // non-empty imageUrl. For example, a null list or an empty URL falls through to passing
        // the picture on unchanged.
        if (frameList != null && frameList!!.isNotEmpty() &&
            frameList!![framePosition]?.imageUrl != null && !frameList!![framePosition].imageUrl.isNullOrEmpty()) {
            GlideUtils.updateTarget(context, target, frameList!![framePosition].imageUrl)
        } else {
            pictureMerged(picture, callback)
        }
    }

    // A null picture only shows the retry message. Otherwise progress shows and stays visible
    // until the upload or the follow-up post ends.
    fun loadImageServer(currentPicture: ByteArray?) {
        if (currentPicture != null) {
            if (isViewAttached) {
                view?.presentProgress(true)
            }
            // The file name is fixed, so each upload reuses the same cache file. A failed delete
            // is only logged, because the stream opened below truncates the file anyway.
            val file = File(context.cacheDir, PHOTO_FILE_NAME)

            if (file.exists() && !file.delete()) {
                Timber.w("callPostcardSendImage: Couldn't delete image")
            }

            try {
                val fos = FileOutputStream(file.path)

                // use closes the stream after the write, including when the write throws.
                fos.use { output ->
                    output.write(currentPicture)
                }

                try {
                    fos.close()
                } catch (e: IOException) {
                    Timber.e(e, GENERAL_ERROR_MESSAGE)
                }
            } catch (e: IOException) {
                // A write failure hides the progress, shows a retry message and skips the upload.
                Timber.e(e, GENERAL_ERROR_MESSAGE)
                if (isViewAttached) {
                    view?.presentProgress(false)
                    view?.presentMessage(context.getString(R.string.error_please_try_again))
                }
                return
            }

            // This is reached only after a successful write, because the catch above returns.
            addSubscription(
                photoInteractor.uploadImage(file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The first component of the upload result is posted as the image URL.
                            // Analytics receives the cached frameList, which may still be null.
                            postImageUrl(it.component1())
                            if (isViewAttached) {
                                view?.logPhotoWallShareAnalytics(frameList)
                            }
                        },
                        {
                            Timber.e(it, GENERAL_ERROR_MESSAGE)
                            if (isViewAttached) {
                                view?.presentProgress(false)
                            }
                        }
                    )
            )
        } else if (isViewAttached) {
            view?.presentMessage(context.getString(R.string.error_please_try_again))
        }
    }

    // This is the second upload step. Success hides progress and reports the share; failure only
    // hides progress and logs.
    private fun postImageUrl(imageUrl: String) {
        addSubscription(
            photoInteractor.postPhotoCreate(imageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (isViewAttached) {
                            view?.presentProgress(false)
                            view?.presentShared(true)
                        }
                    },
                    {
                        Timber.e(it, GENERAL_ERROR_MESSAGE)
                        if (isViewAttached) {
                            view?.presentProgress(false)
                        }
                    }
                )
        )
    }

    //region Permission - User related

    fun updateUserCameraPermission() {
        // The profile sent marks camera as true and takes location and selfie values from the
        // interactor; the server response is not used.
        userInteractor.updateCameraPermission()

        addSubscription(
            userInteractor.updateUser(
                preferences.getUserIdV3(), UserProfileBuilder.build(
                    null, null, userInteractor.getLocationPermission(),
                    true, null, userInteractor.getSelfiePermission()
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<StandardResponse>() {
                    override fun onSuccess(baseResponse: StandardResponse) {

                    }

                    override fun onError(e: Throwable) {

                    }
                })
        )
    }

    fun updateUserSelfiePermission() {
        // This mirrors the camera update with the selfie set to true, and errors are logged.
        userInteractor.updateSelfiePermission()

        addSubscription(
            userInteractor.updateUser(
                preferences.getUserIdV3(), UserProfileBuilder.build(
                    null, null, userInteractor.getLocationPermission(),
                    userInteractor.getCameraPermission(), null, true
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<StandardResponse>() {
                    override fun onSuccess(baseResponse: StandardResponse) {

                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e, "updateUserSelfiePermission error")
                    }
                })
        )
    }

    //endregion

    //region Helpers

    private fun pictureMerged(picture: Bitmap?, callback: PhotoCallback) {
        // A null picture is dropped without invoking the callback.
        picture?.apply {
            try {
                callback.onPictureMerged(picture)
            } catch (e: OutOfMemoryError) {
                Timber.e(e, "Out of Memory Error")
            }
        }
    }

    //endregion

    //region inner classes

    interface PhotoCallback {
        /**
         * Receives the layered bitmap, or the original picture when no frame applies.
         */
        fun onPictureMerged(layeredBitmap: Bitmap?)
    }

    //endregion

    companion object {
        /**
         * One log message is shared by the write, upload and post failures.
         */
        private const val GENERAL_ERROR_MESSAGE = "loadImageServer error"
        private const val PHOTO_FILE_NAME = "photo.jpg"
    }
}
