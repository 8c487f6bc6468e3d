/*
 * Lists the media kinds a news item can carry, each tied to its uppercase JSON string.
 */
package com.rendarex.data.model.news

import com.google.gson.annotations.SerializedName

enum class MediaType {

    @SerializedName("NEWS")         NEWS,

    @SerializedName("EXTERNALVIDEO")
    EXTERNALVIDEO,
    @SerializedName("VIDEO")
    VIDEO,
    @SerializedName("GALLERY")
    GALLERY

}
