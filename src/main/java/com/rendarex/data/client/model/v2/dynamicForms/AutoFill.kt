/*
 * Parcelable pair of a type and a field name; Parcelize generates its Parcel code.
 */
package com.rendarex.data.client.model.v2.dynamicForms

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoFill(
    val type: String,
    val field: String
) : Parcelable
