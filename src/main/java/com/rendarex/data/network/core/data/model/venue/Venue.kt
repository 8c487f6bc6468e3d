/*
 * Parcelable venue models: the venue itself, its list of useful information links and its social
 * media entries. Every field is nullable except the ids.
 */
package com.rendarex.data.network.core.data.model.venue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A venue with a centre point, given by geoLat and geoLong, and a bounding box made of a
 * north-west corner and a south-east corner. Each coordinate may be absent on its own.
 */
@Parcelize
data class Venue(
    val id: String,
    val isDefault: Boolean? = null,
    val name: String? = null,
    val label: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val mapImageUrl: String? = null,
    val geoLat: Double? = null,
    val geoLong: Double? = null,
    val geoLatNorthWest: Double? = null,
    val geoLongNorthWest: Double? = null,
    val geoLatSouthEast: Double? = null,
    val geoLongSouthEast: Double? = null,
    val city: String? = null,
    val usefulInfo: List<UsefulInfo>? = null,
    val socialMedia: List<SocialMediaResponse>? = null,
    val status: String? = null,
    val externalId: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val venueIconUrl: String? = null
) : Parcelable

/**
 * A single useful-information card of a venue. Every field is optional.
 */
@Parcelize
data class UsefulInfo(
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val iconUrl: String?,
    val url: String?
) : Parcelable

/**
 * A social media link of a venue. Its id is a non-null Int, unlike the String ids of the other
 * models.
 */
@Parcelize
data class SocialMediaResponse(
    val id: Int,
    val title: String?,
    val url: String?,
    val iconUrl: String?
) : Parcelable
