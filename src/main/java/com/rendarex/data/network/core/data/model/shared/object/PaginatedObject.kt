package com.rendarex.data.network.core.data.model.shared.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One page of a list; nextPage is null on the last page. Parcelable: a page of orders is handed to a fragment.
 */
@Parcelize
data class PaginatedObject<out T>(
    val items: @RawValue List<T?>?,
    val nextPage: Int?
) : Parcelable
