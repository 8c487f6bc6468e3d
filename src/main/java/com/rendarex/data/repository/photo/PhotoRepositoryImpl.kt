/*
 * Implements PhotoRepository by forwarding each call to the v3 API service, adding the selected
 * venue and event ids from Preferences where the endpoint needs them. The selection is read when a
 * method is called, not when the returned Single is subscribed. A later change of venue or event
 * therefore does not affect a request that is already built.
 */
package com.rendarex.data.repository.photo

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.ReportResponse
import com.rendarex.data.client.model.v2.body.PhotoBody
import com.rendarex.data.client.model.v2.response.ImageUrlResponse
import com.rendarex.data.client.model.v2.response.PhotoResponse
import com.rendarex.data.client.model.v2.response.PostCardResponse
import com.rendarex.data.helper.Preferences
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.RequestBody

class PhotoRepositoryImpl @Inject constructor(
    val rendaRexApiServiceV3: RendaRexApiServiceV3,
    val preferences: Preferences
) :
    PhotoRepository {

    companion object {
        /**
         * Fixed page size used only for frame requests; photo paging uses the caller's pageSize.
         */
        private const val PAGE_SIZE = 50
        private const val PHOTOBOOTH_RESOURCE = "photoBooth"
    }

    override fun getPaginatedPhotos(userOnly: Boolean, currentPage: Int, pageSize: Int): Single<PhotoResponse> {
        // The service takes pageSize before currentPage, the reverse of this method's parameter
        // order.
        return rendaRexApiServiceV3.getPhotos(preferences.getSelectedVenueId().toInt(), preferences.getSelectedEventId(), userOnly, pageSize, currentPage)
    }

    override fun getFrames(): Single<PostCardResponse> {
        return rendaRexApiServiceV3.getFrames(preferences.getSelectedVenueId().toInt(), preferences.getSelectedEventId(), PAGE_SIZE)
    }

    override fun uploadImage(
        requestBody: RequestBody
    ): Single<ImageUrlResponse> {
        return rendaRexApiServiceV3.postPhotoUpload(PHOTOBOOTH_RESOURCE, requestBody)
    }

    override fun postPhotoCreate(url: String): Single<StandardResponse> {
        return rendaRexApiServiceV3.postPhotoCreate(PhotoBody(preferences.getSelectedVenueId().toInt(), preferences.getSelectedEventId(), url))
    }

    override fun reportImage(id: Int): Single<ReportResponse> {
        return rendaRexApiServiceV3.reportPhoto(id)
    }
}
