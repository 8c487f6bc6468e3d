package com.rendarex.data.client.model.v2.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A query parameter of a filtered list request (key=value). */
@Parcelize
data class QueryFilter(
    val key: String,
    val value: String
) : Parcelable
