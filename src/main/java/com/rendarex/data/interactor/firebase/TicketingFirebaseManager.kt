/*
 * Sends two ticketing events to the inherited firebaseAnalytics. Each event is stamped with the
 * user and device ids, which are read from the inherited preferences at call time.
 */
package com.rendarex.data.interactor.firebase

import android.os.Bundle

import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.client.model.v2.response.eventId
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsCustomParameter
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent

interface TicketingFirebaseManager : BaseFirebaseManager {
    fun logSelectedTicketAnalytics(ticket: Ticket) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
            putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
            // Here TICKET_ID holds the String from the Ticket.eventId extension, while
            // NTPFirebaseManager stores the same key as an Int.
            putString(FirebaseAnalyticsCustomParameter.TICKET_ID.type, ticket.eventId)
            putString(FirebaseAnalyticsCustomParameter.TICKET_TITLE.type, ticket.title)
        }
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_TICKETS_OPEN.type, bundle)
    }

    fun logTicketWalletViewAnalytics() {
        val bundle = Bundle().apply {
            // The keys for user and device ids come from FirebaseAnalyticsEvent types, the same as
            // in logSelectedTicketAnalytics.
            putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
            putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
        }
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKETWALLET_VIEW.type, bundle)
    }
}
