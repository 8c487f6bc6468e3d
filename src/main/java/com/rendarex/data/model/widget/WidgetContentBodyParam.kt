/*
 * Gson-mapped parameters nested under the params key of WidgetContentBody: adapter defaults to
 * "DY", while decisionId, variationId and scopeId are nullable strings.
 */
package com.rendarex.data.model.widget

import com.google.gson.annotations.SerializedName

data class WidgetContentBodyParam(
    @SerializedName("adapter") val adapter: String = "DY",
    @SerializedName("decisionId") val decisionId: String?,
    @SerializedName("variationId") val variationId: String?,
    @SerializedName("scopeId") val scopeId: String?
)
