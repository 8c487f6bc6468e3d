/*
 * Gson-mapped page of filters: total count, previous and next links and page numbers, with the
 * JSON "items" array filling filters.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class FilterResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("next") val next: String,
    @SerializedName("previous") val previous: String,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("previousPage") val previousPage: String,
    @SerializedName("items") val filters: List<Filter>
)
