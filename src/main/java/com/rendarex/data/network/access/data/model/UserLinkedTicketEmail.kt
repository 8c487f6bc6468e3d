/*
 * Parcelable holder for a user's linked ticket email, its id and validity flag, all nullable.
 */
package com.rendarex.data.network.access.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserLinkedTicketEmail(
    val id: String?,
    val email: String?,
    val valid: Boolean?
) : Parcelable
