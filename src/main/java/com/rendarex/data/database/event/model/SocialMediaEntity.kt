/*
 * Holds one social media link, made Parcelable by the code that @Parcelize generates.
 */
package com.rendarex.data.database.event.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialMediaEntity(
    val id: Int,
    val title: String?,
    val url: String?,
    val iconUrl: String?
) : Parcelable
