/*
 * Parcelable language entry with an id, code and title, nested inside AudioTrackData.
 */
package com.rendarex.data.client.model.v2.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioTrackLanguage(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("title")
    val title: String
): Parcelable
