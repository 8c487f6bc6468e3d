/*
 * Holds one banner entry parsed by Gson, with each field bound to its same-named JSON key.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class BannerImage (
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
)
