/*
 * Maps the platform string in a post's source field to a constant. Twitter arrives as
 * "twitter:tweet".
 */
package com.rendarex.data.model.socialpost

import com.google.gson.annotations.SerializedName

enum class SocialPostSource {

    @SerializedName("facebook")
    FACEBOOK,

    @SerializedName("twitter:tweet")
    TWITTER,

    @SerializedName("instagram")
    INSTAGRAM
}
