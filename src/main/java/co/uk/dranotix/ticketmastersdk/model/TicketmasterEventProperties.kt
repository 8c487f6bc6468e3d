/*
 * Maps a JSON object of six boolean event flags into a serializable value, renaming keys such as
 * "seats_avail" and "package" to Kotlin property names. Each flag defaults to false when the class
 * is built directly, but fromJSONResponse requires all six keys.
 */
package co.uk.dranotix.ticketmastersdk.model

import kotlinx.serialization.Serializable
import org.json.JSONException
import org.json.JSONObject

@Serializable
data class TicketmasterEventProperties(
    val cancelled: Boolean = false,
    val rescheduled: Boolean = false,
    val seatsAvailable: Boolean = false,
    val soldOut: Boolean = false,
    val eventPackage: Boolean = false,
    val upsell: Boolean = false
) {

    companion object {
        @Throws(JSONException::class)
        fun fromJSONResponse(json: JSONObject) : TicketmasterEventProperties {
            // getBoolean throws JSONException on a missing key or on a value that is neither a
            // boolean nor the string "true" or "false", so the defaults never apply on this path.
            val cancelled : Boolean = json.getBoolean("cancelled")
            val rescheduled : Boolean = json.getBoolean("rescheduled")
            val seatsAvailable : Boolean = json.getBoolean("seats_avail")
            val soldOut : Boolean = json.getBoolean("sold_out")
            val eventPackage : Boolean = json.getBoolean("package")
            val upsell : Boolean = json.getBoolean("upsell")

            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return TicketmasterEventProperties(
                cancelled,
                rescheduled,
                seatsAvailable,
                soldOut,
                eventPackage,
                upsell
            )
        }
    }

}
