/*
 * Pairs a venue's city with its name; fromJSONResponse reads both as required strings and throws
 * JSONException when either key is absent.
 */
package co.uk.dranotix.ticketmastersdk.model

import kotlinx.serialization.Serializable
import org.json.JSONException
import org.json.JSONObject

@Serializable
data class TicketmasterVenue(
    val city: String,
    val name: String
) {
    companion object {
        @Throws(JSONException::class)
        fun fromJSONResponse(json: JSONObject): TicketmasterVenue =
            TicketmasterVenue(json.getString("city"), json.getString("name"))
    }
}
