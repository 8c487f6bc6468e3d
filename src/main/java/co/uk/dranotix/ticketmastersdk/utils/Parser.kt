/*
 * Turns JSON text and parsed JSON objects into tokens, event details and ticket models. The two
 * token methods read one field from a raw response string. The three list methods walk an "events"
 * or "tickets" array, rebuild each element as a JSONObject from its string form, and pass it to a
 * model factory or constructor. A missing key surfaces as a JSONException from org.json rather
 * than being skipped.
 */
package co.uk.dranotix.ticketmastersdk.utils

import co.uk.dranotix.ticketmastersdk.model.TicketmasterEventDetails
import co.uk.dranotix.ticketmastersdk.model.TicketmasterTicket
import org.json.JSONException
import org.json.JSONObject

class Parser {

    fun tokenFromResponse(response: String): String {
        val responseJSON = JSONObject(response)
        return responseJSON.getString("access_token")
    }

    fun refreshTokenFromResponse(response: String): String {
        val responseJSON = JSONObject(response)
        return responseJSON.getString("refresh_token")
    }

    @Throws(JSONException::class)
    fun ticketmasterEventDetailsFromJSONResponse(json: JSONObject): List<TicketmasterEventDetails> {
        val ticketmasterEvents: MutableList<TicketmasterEventDetails> = mutableListOf()

        val eventsArray = json.getJSONArray("events")
        for (i in 0 until eventsArray.length()) {
            val event = JSONObject(eventsArray.get(i).toString())
            val eventDetails = TicketmasterEventDetails.fromJSONResponse(event)
            // Events whose factory returns null are dropped, so the result can be shorter than the
            // array; an empty array yields an empty list.
            if (eventDetails != null) {
                ticketmasterEvents.add(eventDetails)
            }
        }
        return ticketmasterEvents
    }

    fun ticketmasterTicketsFromJSONResponse(json: JSONObject): HashMap<String, List<TicketmasterTicket>> {
        val ticketsForEvents = HashMap<String, List<TicketmasterTicket>>()

        val eventsArray = json.getJSONArray("events")
        for (i in 0 until eventsArray.length()) {
            val event = JSONObject(eventsArray.get(i).toString())
            val tickets = mutableListOf<TicketmasterTicket>()
            val eventId = event.getString("id")

            val ticketsArray = event.getJSONArray("tickets")
            for (j in 0 until ticketsArray.length()) {
                val ticket = JSONObject(ticketsArray.get(j).toString())
                tickets.add(TicketmasterTicket.fromJSONResponse(ticket))
            }

            // A repeated event id overwrites the earlier entry, keeping only the last event's
            // tickets; an event with an empty tickets array still maps to an empty list.
            ticketsForEvents[eventId] = tickets
        }
        return ticketsForEvents
    }

    fun ticketmasterTicketsWithPngFromJSONResponse(json: JSONObject, orderId: Int): List<TicketmasterTicket> {
        val tickets = mutableListOf<TicketmasterTicket>()
        val ticketsArray = json.getJSONArray("tickets")
        for (j in 0 until ticketsArray.length()) {
            val ticket = JSONObject(ticketsArray.get(j).toString())
            val ticketId = ticket.getString("id")
            val ticketPng = ticket.getString("image_base64")
            // The orderId comes from the caller, not from each ticket element, so every ticket in
            // the result shares it.
            tickets.add(TicketmasterTicket(ticketId, orderId, ticketPng))
        }

        return tickets
    }
}
