/*
 * Turns a Ticketmaster event JSON object into a serializable event-details value. It hands the
 * nested properties, venue and images objects to their own fromJSONResponse parsers and parses the
 * event date itself. A failure in any required field makes the whole result null, while a failing
 * images block only leaves images null. Tickets always start null and, being a var, can be
 * assigned afterwards.
 */
package co.uk.dranotix.ticketmastersdk.model

import co.uk.dranotix.ticketmastersdk.utils.DateSerializer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.serialization.Serializable
import org.json.JSONObject

@Serializable
data class TicketmasterEventDetails(
    val id: String,
    val domain: String,
    val name: String,
    val url: String,
    @Serializable(with = DateSerializer::class) val date: Date,
    val dayOfWeek: String,
    val images: TicketmasterEventImages?,
    val properties: TicketmasterEventProperties,
    val venue: TicketmasterVenue,
    var tickets: List<TicketmasterTicket>?
) {
    companion object {
        /**
         * Returns null instead of throwing, because catching Throwable covers JSONException from a
         * missing key and ParseException from a malformed date.
         */
        fun fromJSONResponse(json: JSONObject): TicketmasterEventDetails? {
            return try {
                val id = json.getString("id")
                val domainId = json.getString("domain_id")
                val name = json.getString("name")
                val url = json.getString("url")
                val dayOfWeek = json.getString("day_of_week")
                
                // Parse properties
                val propertiesObj = json.getJSONObject("properties")
                val properties = TicketmasterEventProperties.fromJSONResponse(propertiesObj)
                
                // Parse venue
                val venueObj = json.getJSONObject("venue")
                val venue = TicketmasterVenue.fromJSONResponse(venueObj)
                
                // Parse event date
                val eventDate = json.getJSONObject("eventdate")
                val dateString = eventDate.getString("value")
                // The quoted 'Z' is matched as a literal character, not read as a zone, so the
                // time is taken as UTC only because of the timeZone set next.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val date = dateFormat.parse(dateString)
                
                // Parse images if available
                val images = try {
                    val imagesObj = json.getJSONObject("images")
                    TicketmasterEventImages.fromJSONResponse(imagesObj)
                } catch (e: Throwable) {
                    null
                }
                
                TicketmasterEventDetails(
                    id = id,
                    domain = domainId,
                    name = name,
                    url = url,
                    date = date,
                    dayOfWeek = dayOfWeek,
                    images = images,
                    properties = properties,
                    venue = venue,
                    tickets = null
                )
            } catch (e: Throwable) {
                null
            }
        }
    }
}
