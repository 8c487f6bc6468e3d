/*
 * Immutable record of five nullable strings that Android can send between components inside a
 * Parcel.
 */
package com.rendarex.data.database.event.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcel read and write code is generated from the constructor's fields.
 */
@Parcelize
data class UsefulInfoEntity(
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val iconUrl: String?,
    val url: String?
) : Parcelable
