/*
 * Wraps a ticket upgrade web link, which is read from the JSON field "link".
 */
package com.belrelia.sdk.api.models.user.tickets.trueupgrade

import com.google.gson.annotations.SerializedName

data class TicketUpgrade(
    @SerializedName("link")
    val webLinkUrl: String
)
