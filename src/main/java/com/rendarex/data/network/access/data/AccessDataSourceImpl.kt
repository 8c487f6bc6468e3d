/*
 * Runs the four ticket GraphQL queries through Apollo, each in its own coroutine on the IO
 * dispatcher via launch. It maps the returned fragments to Ticket and TicketAuth models. Every
 * query body returns the mapped result or throws, and launch hands both the body and the callback
 * to safeApolloCall. Missing data raises NO_DATA, except in the next-upcoming query, where missing
 * data yields null. The orderBy given at construction is shared by the paginated list and the
 * upcoming query.
 */
package com.rendarex.data.network.access.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.garnora.GetMyTicketAuthsQuery
import com.garnora.GetMyTicketQuery
import com.garnora.GetMyTicketsQuery
import com.garnora.GetUpcomingTicketsQuery
import com.garnora.type.TicketFilter
import com.garnora.type.TicketOrder
import com.rendarex.data.network.access.data.model.Ticket
import com.rendarex.data.network.access.data.model.TicketAuth
import com.rendarex.data.network.access.data.model.asModel
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.safeApolloCall
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Tickets from the GraphQL API, ordered by orderBy (session date first by default). A forced
 * update skips the normalized cache. Results come back on the main thread.
 */
class AccessDataSourceImpl(
    private val apolloClient: ApolloClient,
    private val orderBy: Optional<List<TicketOrder>> = Optional.Present(
        listOf(TicketOrder(Optional.Present(SESSION_DATE), Optional.Present(ASCENDING)))
    )
) : AccessDataSource {

    override fun getMyTicketAuths(callback: (Exception?, List<TicketAuth>?) -> Unit) = launch(callback) {
        // Null entries are dropped and an empty list is a valid answer. Only a missing payload or
        // a missing getMyTicketAuths field throws NO_DATA.
        apolloClient.query(GetMyTicketAuthsQuery()).fetchPolicy(FetchPolicy.NetworkFirst).execute()
            .data?.getMyTicketAuths?.filterNotNull()?.map { it.fragmentTicketAuth.asModel } ?: throw Exception(NO_DATA)
    }

    override fun getMyTicketById(id: Int, callback: (Exception?, Ticket?) -> Unit) = launch(callback) {
        // The query takes the id as a string, so 42 is sent as "42".
        apolloClient.query(GetMyTicketQuery(id.toString())).fetchPolicy(FetchPolicy.NetworkFirst).execute()
            .data?.getMyTicket?.fragmentTicket?.asModel ?: throw Exception(NO_DATA)
    }

    override fun getMyTickets(forceUpdate: Boolean, pageSize: Int, callback: (Exception?, PaginatedObject<Ticket>?) -> Unit) =
        launch(callback) {
            // When forceUpdate is false, NetworkFirst lets the normalized cache answer if the
            // network request fails.
            val tickets = apolloClient.query(GetMyTicketsQuery(pageSize, orderBy))
                .fetchPolicy(if (forceUpdate) FetchPolicy.NetworkOnly else FetchPolicy.NetworkFirst)
                .execute()
                .data?.getMyTickets ?: throw Exception(NO_DATA)
            // Null edges, or edges without a ticket, stay as null entries, so the list length
            // equals the edge count. A null edges list passes through as null, and nextPage is
            // forwarded unchanged.
            PaginatedObject(tickets.edges?.map { it?.fragmentTicket?.asModel }, tickets.nextPage)
        }

    /** The first ticket whose session starts from now on, or null when there is none. */
    override fun getNextUpcomingTicket(callback: (Exception?, Ticket?) -> Unit) = launch(callback) {
        // A new SimpleDateFormat is made per call because instances are not thread-safe and calls
        // run at once on IO threads. Locale.US keeps the digits ASCII, and the UTC zone matches
        // the literal Z in the pattern.
        val now = SimpleDateFormat(ISO_8601, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        // The page size is 1 and the filter keeps sessions after now. The first edge is the
        // earliest only while orderBy sorts by session date ascending. Nothing throws here, so no
        // ticket and no payload both give null.
        apolloClient.query(
            GetUpcomingTicketsQuery(1, Optional.Present(TicketFilter(sessionDateAfter = Optional.Present(now))), orderBy)
        ).fetchPolicy(FetchPolicy.NetworkFirst).execute()
            .data?.getMyTickets?.edges?.firstOrNull()?.fragmentTicket?.asModel
    }

    /**
     * Each call builds a new scope that is not stored, so nothing in this class can cancel a query
     * once it has started.
     */
    private fun <T> launch(callback: (Exception?, T?) -> Unit, call: suspend () -> T?) {
        CoroutineScope(Dispatchers.IO).launch { safeApolloCall(call, callback) }
    }

    companion object {
        /**
         * The field name and direction used for the default orderBy.
         */
        private const val SESSION_DATE = "sessionDate"
        private const val ASCENDING = "ASC"
        private const val NO_DATA = "No data available"
        /**
         * The UTC timestamp pattern with milliseconds and a literal Z, used for the
         * sessionDateAfter filter.
         */
        private const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
