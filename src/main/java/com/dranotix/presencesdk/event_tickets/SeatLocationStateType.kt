/*
 * Describes a seat location as suppressed, overridden with given text, or default.
 */
package com.dranotix.presencesdk.event_tickets

sealed class SeatLocationStateType {
    object Suppressed : SeatLocationStateType()
    data class Overriden(val value: String) : SeatLocationStateType()
    object Default : SeatLocationStateType()
}
