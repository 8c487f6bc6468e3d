/*
 * Holds one event as Gson reads it from JSON and as a Parcelable that can be passed between
 * Android components; by extending WidgetItem, it can also be used wherever that type is expected.
 */
package com.rendarex.data.client.model.event

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rendarex.data.client.model.v2.response.ArtistResponse
import com.rendarex.data.client.model.v2.response.EventDateResponse
import com.rendarex.data.client.model.v2.response.Stage
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem
import com.rendarex.data.network.core.data.model.venue.SocialMediaResponse
import com.rendarex.data.network.core.data.model.venue.UsefulInfo
import com.rendarex.data.network.core.data.model.venue.Venue
import kotlinx.parcelize.Parcelize

@Parcelize
data class Event(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    val promoted: Boolean? = null,
    @SerializedName("shareUrl")
    val shareUrl: String? = null,
    @SerializedName("dates")
    val dates: List<EventDateResponse>? = null,
    @SerializedName("venues")
    val venues: List<Venue>? = null,
    @SerializedName("eventVenue")
    val eventVenue: Venue? = null,
    @SerializedName("usefulInfo")
    val usefulInfo: List<UsefulInfo>? = null,
    @SerializedName("artists")
    val artists: List<ArtistResponse>? = null,
    @SerializedName("socialMedia")
    val socialMedia: List<SocialMediaResponse>? = null,
    @SerializedName("userActions")
    var userActionList: List<EventAction>? = null,
    @SerializedName("eventStage")
    val stage: Stage? = null,
    @SerializedName("eventActivities")
    val eventActivityList: List<EventActivityData>? = null,

    val isFavorite: Boolean = false
) : Parcelable, WidgetItem()
