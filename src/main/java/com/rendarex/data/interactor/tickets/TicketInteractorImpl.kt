/*
 * Implements the ticket operations by forwarding almost every call unchanged to the repository.
 * For login and email validation, it first wraps the plain strings into request bodies. Only the
 * ticket list has its own logic: it checks connectivity first. When online, it fetches from the
 * repository and copies the result into the shared-preferences store. When offline, it serves that
 * stored copy instead. So the offline list is only as fresh as the last successful online load.
 */
package com.rendarex.data.interactor.tickets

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
import com.rendarex.data.client.model.v2.response.TicketShareLink
import com.rendarex.data.database.ticket.TicketSharedPreferencesManager
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.repository.tickets.TicketRepository
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.util.model.asTicketEntityList
import com.rendarex.data.util.model.asTicketList

import io.reactivex.Single

import javax.inject.Inject

class TicketInteractorImpl @Inject constructor(
    private val ticketRepository: TicketRepository,
    private val ticketSharedPreferencesManager: TicketSharedPreferencesManager,
    private val networkUtil: NetworkUtil
) : TicketInteractor {
    /**
     * These are the page sizes passed to the repository for the ticket list. The feed size also
     * caps the list returned for an offline feed.
     */
    companion object {
        private const val FEED_PAGE_SIZE = 10
        private const val PAGE_SIZE = 499
    }

    override fun deleteTicketAccount(id: Int): Single<StandardResponse> = ticketRepository.deleteTicketAccount(id)
    override fun getDefaultTicketEmail(): Single<TicketEmail> = ticketRepository.getDefaultTicketEmail()
    override fun getTicketAuths(): Single<List<TicketAuth>> = ticketRepository.getTicketAuths()
    override fun getTicketById(id: Int, params: Map<String, String>): Single<Ticket> = ticketRepository.getTicketById(id, params)
    override fun getTicketEmails(): Single<TicketEmailsResponse> = ticketRepository.getTicketEmails()
    override fun getTicketShareLink(id: Int): Single<TicketShareLink> = ticketRepository.getTicketShareLink(id)
    override fun getTickets(
        forceUpdate: Boolean,
        isFeed: Boolean,
        params: Map<String, String>
    ): Single<List<Ticket>> {
        // For example, a feed request asks the repository for 10 tickets, and any other request
        // asks for 499.
        val pageSize = if (isFeed) FEED_PAGE_SIZE else PAGE_SIZE
        // Online: load from the repository and cache the result; offline: read the cached tickets
        return if (networkUtil.isNetworkAvailable())
            // doAfterSuccess writes the entity form of the list to the store only after the
            // subscriber has received it. A failed request never reaches this step, so it leaves
            // the stored tickets unchanged.
            ticketRepository.getTickets(forceUpdate, pageSize).map {it}.doAfterSuccess {
                ticketSharedPreferencesManager.addAllItems(it.asTicketEntityList)
            }
        else ticketSharedPreferencesManager.getAllItems().map {
            // Offline, a feed gets only the first 10 stored tickets, while a full request gets
            // every stored ticket. This mirrors the page size used online.
            if (isFeed) {
                it.asTicketList.take(pageSize)
            } else it.asTicketList
        }
    }
    override fun getUpcomingTickets(): Single<Ticket> = ticketRepository.getNextUpcomingTicket()
    /**
     * Wraps the username and password into a TicketLoginBody as they are. Empty values are not
     * checked here.
     */
    override fun login(username: String, password: String): Single<StandardResponse> = ticketRepository.login(
        TicketLoginBody(username, password))
    override fun logout(): Single<StandardResponse> = ticketRepository.logout()
    /**
     * Wraps the address in an EmailValidateBody before sending it.
     */
    override fun postTicketEmail(emailToValidate: String): Single<StandardResponse> = ticketRepository.postTicketEmail(
        EmailValidateBody(emailToValidate))
    override fun postTicketRedeem(code: RedeemCode): Single<Ticket> = ticketRepository.postTicketRedeem(code)
    override fun postTicketShare(id: Int): Single<RedeemCode> = ticketRepository.postTicketShare(id)
    override fun postTickets(providerTickets: ProviderTicketBody): Single<StandardResponse> = ticketRepository.postTicket(
        providerTickets)
    override fun putTicketAuth(id: Int, accessToken: TicketAccessTokenBody): Single<StandardResponse> = ticketRepository.putTicketAuth(
        id, accessToken)
    override fun refreshTokens(refreshInput: TicketAuthRefreshInput): Single<TicketAuth> = ticketRepository.refreshTokens(
        refreshInput)
}
