/*
 * Holds the media attached to a news item as read by Gson. The type field is null when the JSON
 * value matches no MediaType constant.
 */
package com.rendarex.data.model.news

import com.google.gson.annotations.SerializedName

data class Media (
    val id: Int,
    @SerializedName("type")
    val type: MediaType?,
    val title: String,
    val thumbnailUrl: String,
    val url: String,
    val playerId: String,
    val partnerId: String
)
