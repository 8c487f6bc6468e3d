/*
 * Describes an artist parsed from JSON by Gson, and is Parcelable through kotlinx.parcelize so it
 * can travel in a Bundle or Intent.
 */
package com.rendarex.data.client.model.v2.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rendarex.data.network.core.data.model.venue.SocialMediaResponse
import kotlinx.parcelize.Parcelize

/**
 * Only socialMediaResponse is declared nullable, so callers must allow for a missing social-media
 * list.
 */
@Parcelize
data class ArtistResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("socialMedia")
    val socialMediaResponse: List<SocialMediaResponse>?
) : Parcelable
