/*
 * Models a social post read from JSON by Gson, shown as a widget item. Several JSON keys map to
 * differently named fields, such as publishedAt to publicationDate. Two helpers decide from type
 * alone whether the post shows media.
 */
package com.rendarex.data.model.socialpost

import com.google.gson.annotations.SerializedName
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem
import java.util.Date

data class SocialPost (

    @SerializedName("id")
    val id: Int,

    @SerializedName("source")
    val source: SocialPostSource?,

    @SerializedName("type")
    val type: SocialPostType?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("author")
    val author: String,

    @SerializedName("authorImageUrl")
    val authorImageUrl: String?,

    @SerializedName("handle")
    val handle: String,

    @SerializedName("imageUrl")
    val imageURL: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("publishedAt")
    val publicationDate: Date,

    @SerializedName("updatedAt")
    val updateDate: Date

): WidgetItem() {

    /**
     * Returns true for PHOTO and VIDEO, so a video post also counts as having an image. Returns
     * false for TEXT or a null type.
     */
    fun hasImage(): Boolean {
        return hasVideo() || type == SocialPostType.PHOTO
    }

    /**
     * Returns true only for VIDEO. A null type, as from an unmatched JSON string, gives false.
     */
    fun hasVideo(): Boolean {
        return type == SocialPostType.VIDEO
    }

}
