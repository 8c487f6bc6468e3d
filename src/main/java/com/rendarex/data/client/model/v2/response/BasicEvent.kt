/*
 * Holds an event's text and timestamps; @Parcelize generates Parcelable code so instances can be
 * placed in a Bundle.
 */
package com.rendarex.data.client.model.v2.response

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasicEvent(
    val id: Int,
    val title: String,
    val description: String,
    val createdAt: Date,
    val updatedAt: Date
) : Parcelable
