/*
 * Holds one page of Competition items with paging links; unlike the sibling response classes, each
 * field is tied to its same-named JSON key through Gson's SerializedName.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class CompetitionResponse(
    @SerializedName("items")
    val items: List<Competition>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("next")
    val next: String,
    @SerializedName("previous")
    val previous: String,
    @SerializedName("nextPage")
    val nextPage: Int,
    @SerializedName("previousPage")
    val previousPage: Int
)
