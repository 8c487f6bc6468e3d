/*
 * Holds two nullable strings, type and field; @Parcelize generates its Parcelable code.
 */
package com.rendarex.data.network.core.data.model.fulfilmentPoint

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoFill(
        val type: String?,
        val field: String?
) : Parcelable
