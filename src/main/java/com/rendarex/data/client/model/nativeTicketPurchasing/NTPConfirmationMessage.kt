/*
 * Holds an optional title and description that Parcelize turns into a Parcelable for passing
 * between Android components.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NTPConfirmationMessage(
    val description: String? = null,
    val title: String? = null
) : Parcelable
