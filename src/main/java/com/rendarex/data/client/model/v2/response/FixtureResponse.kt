/*
 * Gson-mapped page of fixtures, with JSON "items" filling fixtures; unlike the filter page, both
 * links and both page numbers are nullable.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class FixtureResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("next") val next: String?,
    @SerializedName("previous") val previous: String?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("previousPage") val previousPage: Int?,
    @SerializedName("items") val fixtures: List<Fixture>
)
