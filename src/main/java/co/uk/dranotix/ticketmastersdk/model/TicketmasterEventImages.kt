/*
 * Parses the "large" and "standard" child objects through TicketmasterImage.fromJSONResponse into
 * this serializable pair of images.
 */
package co.uk.dranotix.ticketmastersdk.model

import kotlinx.serialization.Serializable
import org.json.JSONException
import org.json.JSONObject

@Serializable
data class TicketmasterEventImages(
    val large: TicketmasterImage?,
    val standard: TicketmasterImage?
) {

    companion object {
        @Throws(JSONException::class)
        fun fromJSONResponse(json: JSONObject) : TicketmasterEventImages {
            // getJSONObject throws JSONException when a key is missing or is not an object, which
            // is why the function declares @Throws.
            val large = TicketmasterImage.fromJSONResponse(json.getJSONObject("large"))
            val standard = TicketmasterImage.fromJSONResponse(json.getJSONObject("standard"))

            return TicketmasterEventImages(large, standard)
        }
    }

}
