/*
 * Carries one event date's schedule, time zone, ticket status and ticket links; every field except
 * the id may be null.
 */
package com.rendarex.data.database.root.entities

import java.util.Date

/**
 * Dates are java.util.Date instants, and the time zone stays a separate string that nothing here
 * applies to them.
 */
data class EventDateResponseEntity(

        val id : Int,
        val startingDate: Date?,
        val endingDate: Date?,
        val doorStartDate: Date?,
        val doorEndDate: Date?,
        val timeZone: String?,
        val ticketStatus: String?,
        val generalTicketUrl: String?,
        val premiumTicketUrl: String?,
        val suiteTicketUrl: String?,
        val alertTicketUrl: String?)
