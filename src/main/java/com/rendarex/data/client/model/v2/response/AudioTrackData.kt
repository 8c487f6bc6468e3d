/*
 * Parcelable audio track parsed by Gson, pairing a title, integer track code and URL with a nested
 * language.
 */
package com.rendarex.data.client.model.v2.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The snake_case key "track_code" maps to trackCode, and AudioTrackLanguage must itself be
 * Parcelable for this class to be parcelled.
 */
@Parcelize
data class AudioTrackData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("track_code")
    val trackCode: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("language")
    val language: AudioTrackLanguage
): Parcelable
