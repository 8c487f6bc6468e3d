/*
 * Fills one ticket layout from an EventTicket stored as a Serializable under the "ticket"
 * argument, which newInstance writes and onCreateView reads back, so the fragment has to be
 * created through newInstance. Name, description and entry go straight into their TextViews, while
 * section, row and seat each pass through the local seat helper, which sets the value text and
 * hands the label view, value view, default label and suppressed-label status to a
 * SeatLocationView.
 */
package com.dranotix.presencesdk.event_tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket

/** One ticket of the pager: its event, date, seat location (each label as the server overrides or hides it) and entry. */
class TmxSingleTicketView : Fragment() {

    /** Hands a ticket's save-to-phone (Google Pay) link to the tickets screen. */
    interface AndroidPayCallback {
        fun onSaveToPhoneTapped(eventTicket: EventTicket?, url: String?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.presence_sdk_fragment_single_ticket, container, false)
        // requireArguments throws when the fragment has no arguments, and the cast throws when
        // "ticket" is missing or holds another type.
        val ticket = requireArguments().getSerializable("ticket") as EventTicket
        view.findViewById<TextView>(R.id.presence_sdk_tv_ticket_event).text = ticket.mEventName
        view.findViewById<TextView>(R.id.presence_sdk_tv_ticket_description).text = ticket.mEventDescription
        // The gate wins when present; without it the delivery's first description line is shown,
        // and with neither the text is null, which a TextView shows as empty.
        view.findViewById<TextView>(R.id.presence_sdk_tv_ticket_entry).text = ticket.mEntryGate ?: ticket.delivery?.descriptionLine1
        fun seat(label: Int, value: Int, default: Int, text: String?, state: EventTicket.SuppressedLabel?) {
            val valueView = view.findViewById<TextView>(value)
            // A null, empty or whitespace-only value, such as a row of "  ", shows as "-".
            valueView.text = if (text.isNullOrBlank()) "-" else text
            // state is nullable yet called with a plain dot, so getSeatLocationStatus also takes a
            // null label; the SeatLocationView built here is then invoked with that status.
            SeatLocationView(view.findViewById(label), valueView, getString(default))(state.getSeatLocationStatus())
        }
        seat(R.id.presence_sdk_tv_section_label, R.id.presence_sdk_tv_section, R.string.presence_sdk_section, ticket.mSectionLabel, ticket.mSectionSuppressedLabel)
        seat(R.id.presence_sdk_tv_row_label, R.id.presence_sdk_tv_row, R.string.presence_sdk_row, ticket.mRowLabel, ticket.mRowSuppressedLabel)
        seat(R.id.presence_sdk_tv_seat_label, R.id.presence_sdk_tv_seat, R.string.presence_sdk_seat, ticket.mSeatLabel, ticket.mSeatSuppressedLabel)
        return view
    }

    companion object {
        fun newInstance(ticket: EventTicket) = TmxSingleTicketView().apply { arguments = Bundle().apply { putSerializable("ticket", ticket) } }
    }
}
