/*
 * Declares the ticket operations that the rest of the app calls. Each one returns an RxJava
 * Single, so a caller subscribes once and gets either one result or an error. The reads cover
 * stored email addresses, share links, ticket lists, single tickets, the next upcoming ticket and
 * linked provider accounts. The writes cover provider login and logout, posting tickets,
 * validating an address, sharing and redeeming, storing tokens and deleting an account.
 */
package com.rendarex.data.interactor.tickets

import com.rendarex.data.client.model.TicketAccessTokenBody
import com.rendarex.data.client.model.v2.body.ProviderTicketBody
import com.rendarex.data.client.model.v2.request.RedeemCode
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.client.model.v2.response.TicketAuth
import com.rendarex.data.client.model.v2.response.TicketAuthRefreshInput
import com.rendarex.data.client.model.v2.response.TicketEmail
import com.rendarex.data.client.model.v2.response.TicketEmailsResponse
import com.rendarex.data.client.model.v2.response.TicketShareLink
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse

import io.reactivex.Single

interface TicketInteractor {
    fun getTicketEmails(): Single<TicketEmailsResponse>
    fun getDefaultTicketEmail(): Single<TicketEmail>
    fun getTicketShareLink(id: Int): Single<TicketShareLink>
    /**
     * If every argument is left at its default, the call does not force an update, does not ask
     * for the feed variant and passes no extra parameters. The implementation chooses the page
     * size from isFeed.
     */
    fun getTickets(
        forceUpdate: Boolean = false,
        isFeed: Boolean = false,
        params: Map<String, String> = emptyMap()
    ): Single<List<Ticket>>
    fun getTicketById(id: Int, params: Map<String, String>): Single<Ticket>
    fun getUpcomingTickets(): Single<Ticket>
    fun getTicketAuths(): Single<List<TicketAuth>>
    fun login(username: String, password: String): Single<StandardResponse>
    fun logout(): Single<StandardResponse>
    fun postTickets(providerTickets: ProviderTicketBody): Single<StandardResponse>
    fun postTicketEmail(emailToValidate: String): Single<StandardResponse>
    /**
     * The RedeemCode returned here has the same type that postTicketRedeem takes, so a share can
     * be turned into a Ticket by redeeming its code.
     */
    fun postTicketShare(id: Int): Single<RedeemCode>
    fun postTicketRedeem(code: RedeemCode): Single<Ticket>
    fun putTicketAuth(id: Int, accessToken: TicketAccessTokenBody): Single<StandardResponse>
    fun refreshTokens(refreshInput: TicketAuthRefreshInput): Single<TicketAuth>
    fun deleteTicketAccount(id: Int): Single<StandardResponse>

}
