/*
 * Builds share text and ticket links for an event from string resources, the event's fields and
 * the stored user id. The share title and content helpers are independent of each other.
 * createTicketUrl rewrites a link only when a context, a URL and a user id are all present.
 * getStartTimeLong turns a date list into one time value, falling back to the current time.
 */
package com.rendarex.sdk.util

import android.content.Context
import com.rendarex.axs.manager.AXSProvider
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.EventDateResponse
import com.rendarex.sdk.R

object EventUtil {
    fun buildShareTitle(event: Event, context: Context): String {
        return context.getString(R.string.share_event_subject, event.title)
    }

    fun buildShareContent(event: Event, context: Context): String {
        // Only the first venue is used; a null or empty venue list picks the template without a
        // venue.
        val venue = event.venues?.firstOrNull()
        val content = if (venue != null) {
            context.getString(
                R.string.share_event_content, event.title, venue.name,
                context.getString(R.string.AppFullName),
                context.getString(R.string.AppFullName)
            )
        } else {
            context.getString(
                R.string.share_event_content_no_venue,
                event.title,
                context.getString(R.string.AppFullName),
                context.getString(R.string.AppFullName)
            )
        }
        return content
    }

    fun createTicketUrl(url: String?, context: Context?): String {
        if (context == null) {
            return url ?: ""
        }
        if (url == null) {
            return ""
        }
        val ticketUrl: String
        if (url.contains(
                context.getString(R.string.ticket_tracking_full_link)
            ) && AXSProvider.preferences.getUserId().isNotEmpty()
        ) {
            // Every occurrence of the tracking link is swapped for the user-id link formatted with
            // the stored id.
            ticketUrl = url.replace(
                context.getString(R.string.ticket_tracking_full_link),
                String.format(
                    context.getString(R.string.ticket_tracking_user_id_link),
                    AXSProvider.preferences.getUserId()
                )
            )
        } else {
            ticketUrl = url
        }
        return ticketUrl
    }

    fun getStartTimeLong(
        eventDates: List<EventDateResponse>?
    ) =
        eventDates?.firstOrNull()?.startAt?.time ?: System.currentTimeMillis()
}
