/*
 * Holds one scheduled event as read from JSON by Gson, each property bound to the key named in its
 * SerializedName; the text fields, the lists and the stage may arrive as null.
 */
package com.rendarex.data.client.model.v2.response

import android.widget.ImageView
import com.google.gson.annotations.SerializedName
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.network.core.data.model.venue.SocialMediaResponse
import com.rendarex.data.network.core.data.model.venue.Venue

/**
 * The JSON key userAction fills userActionList. isFavourite and imageView are var, so they can be
 * reassigned after parsing, and as constructor properties they still count in equals, hashCode and
 * copy.
 */
data class ScheduleEvent(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("category") val category: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("shareUrl") val shareUrl: String?,
    @SerializedName("dates") val dates: List<EventDateResponse>?,
    @SerializedName("venues") val venues: List<Venue>?,
    @SerializedName("artists") val artists: List<ArtistResponse>?,
    @SerializedName("socialMedia") val socialMedia: List<SocialMediaResponse>?,
    @SerializedName("userAction") val userActionList: List<EventAction>?,
    @SerializedName("isFavourite") var isFavourite: Boolean,
    @SerializedName("imageView") var imageView: ImageView?,
    @SerializedName("stage") val stage: Stage?,
)
