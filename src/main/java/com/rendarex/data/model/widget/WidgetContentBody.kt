/*
 * Gson-mapped body for a widget content event: the JSON keys match the property names, type
 * defaults to "CLICK", contentType and contentId may be null, and params nests a
 * WidgetContentBodyParam.
 */
package com.rendarex.data.model.widget

import com.google.gson.annotations.SerializedName

data class WidgetContentBody(
    @SerializedName("type") val type: String = "CLICK",
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("contentId") val contentId: Int?,
    @SerializedName("params") val params: WidgetContentBodyParam
)
