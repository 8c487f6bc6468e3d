/*
 * Parcelable holder for an integration's id and name, both nullable.
 */
package com.rendarex.data.network.access.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketIntegration(
    val id: Int?,
    val name: String?
) : Parcelable
