/*
 * Forwards photo requests to PhotoRepository, emits only the items of list responses, and wraps
 * uploads as JPEG request bodies. Paging state lives here: getPaginatedPhotos asks for the current
 * page and moves it forward after each successful response, while refreshPhotoWall sends paging
 * back to the first page. Both paging fields are read and written only under the instance lock.
 */
package com.rendarex.data.interactor.photo

import com.rendarex.data.client.model.ReportResponse
import com.rendarex.data.client.model.v2.response.ImageUrlResponse
import com.rendarex.data.client.model.v2.response.Photo
import com.rendarex.data.client.model.v2.response.PostCard
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.repository.photo.PhotoRepository

import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class PhotoInteractorImpl @Inject constructor(
    private val photoRepository: PhotoRepository
) : PhotoInteractor {

    /**
     * Next page to request, starting at 1.
     */
    private var currentPage = 1

    /** Bumped on every refresh so that loads started before it leave the counter alone. */
    private var wallGeneration = 0

    override fun getFrames(): Single<List<PostCard>> {

        return photoRepository.getFrames().flatMap {
            Single.just(it.items)
        }
    }

    override fun getPaginatedPhotos(userOnly: Boolean): Single<List<Photo>> {
        // Page and generation are read together when the call is made, so the request asks for the
        // page that is current now.
        val (page, generation) = synchronized(this) { currentPage to wallGeneration }
        return photoRepository.getPaginatedPhotos(userOnly, page, PAGE_SIZE).flatMap {
            synchronized(this@PhotoInteractorImpl) {
                // Advance only if no refresh happened meanwhile: a page-3 load started at
                // generation 0 that finishes after a refresh to generation 1 leaves currentPage at
                // 1 instead of moving it to 2. A failed load never reaches this point, so the same
                // page is asked for again next time.
                if (generation == wallGeneration) currentPage += 1
            }
            Single.just(it.items)
        }
    }

    override fun postPhotoCreate(url: String): Single<StandardResponse> {
        return photoRepository.postPhotoCreate(url)
    }

    override fun refreshPhotoWall() {
        synchronized(this) {
            currentPage = 1
            wallGeneration += 1
        }
    }

    override fun reportImage(id: Int): Single<ReportResponse> {
        return photoRepository.reportImage(id)
    }

    override fun uploadImage(photo: File): Single<ImageUrlResponse> {
        // The file is always sent with the image/jpeg media type, whatever its extension.
        val requestFile = photo.asRequestBody(IMAGE_JPEG.toMediaTypeOrNull())
        return photoRepository.uploadImage(requestFile)
    }

    companion object {
        private const val PAGE_SIZE = 30
        private const val IMAGE_JPEG = "image/jpeg"
    }
}
