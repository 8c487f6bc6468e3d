/*
 * Parcelable currency record, so it can be passed in Android bundles or intents.
 */
package com.rendarex.data.database.ticket.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyEntity(
    val id: Int,
    val title: String,
    val isoCode: String,
    val sign: String,
): Parcelable
