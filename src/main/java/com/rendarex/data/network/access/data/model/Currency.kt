/*
 * Currency record with nullable id, title, isoCode and sign, made Parcelable by Parcelize.
 */
package com.rendarex.data.network.access.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class Currency(
    val id: Int?,
    val title: String?,
    val isoCode: String?,
    val sign: String?
) : Parcelable
