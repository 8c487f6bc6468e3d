/*
 * Name/value pair, both parts nullable, made `Parcelable` by `@Parcelize`.
 */
package com.rendarex.data.client.model.v2.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketAdditionalField(val name: String?, val value: String?) : Parcelable
