package com.rendarex.data.network.core.data.model.shared.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A key/value parameter: a filter of a list query, or a widget parameter. */
@Parcelize
data class FilterParamWrapper(
    val key: String,
    val value: String?
) : Parcelable
