/*
 * Wraps ticket operations in one injectable class. Most methods pass straight through to apiV3,
 * while the next upcoming ticket, ticket auths, the ticket list and ticket-by-id network reads go
 * through the callback-style Access and are bridged into RxJava Singles with a SingleSubject. Each
 * bridge creates the subject, starts the Access call at once and completes the subject from the
 * callback, so the work begins when the method is called rather than on subscribe. Ticket-by-id
 * tries the cache first and falls back to Access on error.
 */
package com.rendarex.data.repository.tickets

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.TicketAccessTokenBody
import com.rendarex.data.client.model.v2.body.EmailValidateBody
import com.rendarex.data.client.model.v2.body.ProviderTicketBody
import com.rendarex.data.client.model.v2.body.TicketLoginBody
import com.rendarex.data.client.model.v2.request.RedeemCode
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.client.model.v2.response.TicketAuth
import com.rendarex.data.client.model.v2.response.TicketAuthRefreshInput
import com.rendarex.data.client.model.v2.response.TicketEmail
import com.rendarex.data.client.model.v2.response.TicketEmailsResponse
import com.rendarex.data.client.model.v2.response.TicketResponse
import com.rendarex.data.client.model.v2.response.TicketShareLink
import com.rendarex.data.client.model.v2.response.emptyTicket
import com.rendarex.data.client.model.v2.response.getAsTicket
import com.rendarex.data.client.model.v2.response.emptyTicketAuth
import com.rendarex.data.client.model.v2.response.asResponseTicketAuth
import com.rendarex.data.network.access.Access
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import javax.inject.Inject

/**
 * Keeps no state of its own beyond the two injected services, so calls can be made in any order.
 */
class TicketRepository @Inject constructor(
    private val apiV3: RendaRexApiServiceV3,
    private val access: Access,
) {

    fun deleteTicketAccount(id: Int) = apiV3.deleteTicketEmail(id)

    fun getDefaultTicketEmail() = apiV3.getDefaultTicketEmail()

    /**
     * Converts the callback body with getAsTicket.
     */
    fun getNextUpcomingTicket(): Single<Ticket> = SingleSubject.create<Ticket>().also { subject ->
        access.getNextUpcomingTicket { e, body ->
            if (body != null) {
                subject.onSuccess(
                    body.getAsTicket()
                )
            }
            // A SingleSubject terminates once, so if the callback brings both a body and an error,
            // the success sent first wins. With neither (no upcoming ticket), it fails.
            if (body == null) {
                subject.onError(e ?: NoSuchElementException())
            }
        }
    }

    /**
     * The callback can complete the subject with the mapped list, with the error, or with both.
     */
    fun getTicketAuths(): Single<List<TicketAuth>> = SingleSubject.create<List<TicketAuth>>().also { subject ->
        access.getMyTicketAuths { e, body ->
            if (body != null) {
                subject.onSuccess(
                    body.map { it?.asResponseTicketAuth ?: emptyTicketAuth() }
                )
            }
            if (e != null) {
                subject.onError(e)
            }
        }
    }

    fun getTicketById(
        id: Int,
        params: Map<String, String>
    ): Single<Ticket> {
        // Reads with CacheMode.CACHE_ONLY first, and any error from that Single, including a cache
        // miss, switches to the Access-backed Single, whose result or error is then final.
        return getTicketByIdCacheObservable(id, params)
            .onErrorResumeNext(getTicketByIdNetworkObservable(id, params))

    }

    fun getTicketEmails() = apiV3.getTicketEmails(50)

    fun getTicketShareLink(
        id: Int
    ) = apiV3.getTicketShareLink(id)

    fun getTickets(
        forceUpdate: Boolean,
        pageSize: Int
    ): Single<List<Ticket>> {
        // A SingleSubject keeps its single result, so subscribers that arrive after the callback
        // still receive the list or error.
        val subject = SingleSubject.create<List<Ticket>>()
        access.getMyTickets(forceUpdate, pageSize) { e, tickets ->
            if (tickets != null) {
                tickets.items?.let { items ->
                    subject.onSuccess(items.map { it?.getAsTicket() ?: emptyTicket() })
                }
            }
            if (e != null) {
                subject.onError(e)
            }
        }
        return subject
    }

    /**
     * The params map is forwarded to apiV3 with the id, and getTicketById relies on this Single
     * failing whenever the cache cannot answer.
     */
    private fun getTicketByIdCacheObservable(
        id: Int,
        params: Map<String, String>
    ): Single<Ticket> {
        return apiV3.getTicketById(
            cacheMode = CacheMode.CACHE_ONLY,
            params = params,
            id = id
        )
    }

    fun login(ticketLoginBody: TicketLoginBody) = apiV3.login(ticketLoginBody)

    fun logout() = apiV3.logout()

    private fun getTicketByIdNetworkObservable(
        id: Int,
        params: Map<String, String>
    ): Single<Ticket> {
        val subject = SingleSubject.create<Ticket>()
        // Only the id is passed to Access, and the callback's ticket is converted with getAsTicket
        // before completing the subject.
        access.getMyTicketById(id) { e, ticket ->
            if (ticket != null) {
                subject.onSuccess(
                    ticket.getAsTicket()
                )
            }
            if (e != null) {
                subject.onError(e)
            }
        }
        return subject
    }

    private fun getTicketCacheObservable(
        pageSize: Int,
        params: MutableMap<String, String>
    ): Single<TicketResponse> {
        return apiV3.getTickets(
            cacheMode = CacheMode.FORCE_NETWORK,
            params = params,
            pageSize = pageSize
        )
    }

    private fun getTicketNetworkObservable(
        pageSize: Int,
        params: MutableMap<String, String>
    ): Single<TicketResponse> {
        return apiV3.getTickets(
            cacheMode = CacheMode.FORCE_NETWORK,
            params = params,
            pageSize = pageSize
        )
    }

    fun postTicket(providerTicket: ProviderTicketBody) = apiV3.postTicket(
        providerTicket
    )

    fun postTicketEmail(
        emailValidateBody: EmailValidateBody
    ) = apiV3.postTicketEmail(emailValidateBody = emailValidateBody)

    fun postTicketRedeem(code: RedeemCode) = apiV3.postTicketRedeem(code)

    fun postTicketShare(
        id: Int
    ) = apiV3.postTicketShare(id)

    fun putTicketAuth(id: Int, accessToken: TicketAccessTokenBody) =
        apiV3.putTicketAuth(id, accessToken)

    fun refreshTokens(refreshInput: TicketAuthRefreshInput) = apiV3.refreshTokens(refreshInput)
}
