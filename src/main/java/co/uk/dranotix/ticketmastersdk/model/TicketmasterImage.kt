/*
 * Holds an image's URL and pixel size, built either through kotlinx serialization or by reading
 * the url, width and height keys of a JSONObject.
 */
package co.uk.dranotix.ticketmastersdk.model

import kotlinx.serialization.Serializable
import org.json.JSONException
import org.json.JSONObject

@Serializable
data class TicketmasterImage(
    val url: String,
    val width: Int,
    val height: Int
) {
    companion object {
        @Throws(JSONException::class)
        fun fromJSONResponse(json: JSONObject): TicketmasterImage? {
            // Each getter throws JSONException when its key is missing or can't be converted, so a
            // bad entry raises an exception rather than returning null.
            val url = json.getString("url")
            val width = json.getInt("width")
            val height = json.getInt("height")
            return TicketmasterImage(url, width, height)
        }
    }
}
