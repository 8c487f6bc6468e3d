/*
 * Maps a post's lowercase JSON type string to the kind of content it holds.
 */
package com.rendarex.data.model.socialpost

import com.google.gson.annotations.SerializedName

enum class SocialPostType {

    @SerializedName("text")
    TEXT,

    @SerializedName("photo")
    PHOTO,

    @SerializedName("video")
    VIDEO
}
