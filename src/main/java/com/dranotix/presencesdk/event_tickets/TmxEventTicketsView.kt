package com.dranotix.presencesdk.event_tickets

/**
 * The older tickets screen the chooser falls back to is not in this tree; it shows the same thing (an event's
 * tickets from the "selected_event" extra), so it stands under the name of the tickets screen that is.
 */
typealias TmxEventTicketsView = EventTicketsView
