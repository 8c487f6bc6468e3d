/*
 * Declares the photo operations the app calls: loading frames and paged wall photos, creating a
 * photo from a URL, reporting an image by id, uploading a file, and resetting the wall's paging.
 */
package com.rendarex.data.interactor.photo

import com.rendarex.data.client.model.ReportResponse
import com.rendarex.data.client.model.v2.response.ImageUrlResponse
import com.rendarex.data.client.model.v2.response.Photo
import com.rendarex.data.client.model.v2.response.PostCard
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse

import io.reactivex.Single

import java.io.File

interface PhotoInteractor {
    fun getFrames(): Single<List<PostCard>>
    fun getPaginatedPhotos(userOnly: Boolean):Single<List<Photo>>
    fun postPhotoCreate(url: String):Single<StandardResponse>
    /**
     * Returns nothing; it only resets paging state used by later getPaginatedPhotos calls.
     */
    fun refreshPhotoWall()
    fun reportImage(id: Int): Single<ReportResponse>
    fun uploadImage(photo: File): Single<ImageUrlResponse>
}
