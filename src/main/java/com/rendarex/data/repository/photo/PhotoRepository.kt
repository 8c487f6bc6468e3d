/*
 * Declares the photo operations callers use, each returning a Single: paging photos, fetching
 * frames, uploading an image, registering a photo by URL and reporting one by id.
 */
package com.rendarex.data.repository.photo

import com.rendarex.data.client.model.ReportResponse
import com.rendarex.data.client.model.v2.response.ImageUrlResponse
import com.rendarex.data.client.model.v2.response.PhotoResponse
import com.rendarex.data.client.model.v2.response.PostCardResponse
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Single
import okhttp3.RequestBody

interface PhotoRepository {

    /**
     * Callers choose currentPage and pageSize, but venue and event scope is not a parameter here.
     */
    fun getPaginatedPhotos(userOnly: Boolean, currentPage: Int, pageSize: Int): Single<PhotoResponse>

    fun getFrames(): Single<PostCardResponse>

    fun uploadImage(requestBody: RequestBody): Single<ImageUrlResponse>

    fun postPhotoCreate(url: String): Single<StandardResponse>

    fun reportImage(id: Int): Single<ReportResponse>
}
