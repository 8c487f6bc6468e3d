/*
 * Nullable name/value pair that Parcelize turns into a Parcelable.
 */
package com.rendarex.data.network.access.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class AdditionalField(
    val name: String?,
    val value: String?
) : Parcelable
