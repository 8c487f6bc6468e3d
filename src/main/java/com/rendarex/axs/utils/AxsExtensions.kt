/*
 * Fetches the user's AXS order history through an AXSWrapper and flattens it into ProviderTicket
 * values, delivered as an RxJava Single. The public function bridges the SDK's callback into a
 * SingleSubject. On success it hands the history and the caller's email to the private converter,
 * which walks every order and its tickets.
 */
package com.rendarex.axs.utils

import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.tickets.GetOrderHistory
import com.rendarex.axs.wrapper.AXSWrapper
import com.rendarex.data.client.model.v2.body.ProviderTicket
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

/**
 * Emits one ProviderTicket per ticket, orders first and then tickets in sequence, copying the
 * order's event date, venue title and currency onto each. Two orders with 3 and 1 tickets give 4
 * entries, and no orders give an empty list. The bar code is the ticket's fullUniqueId and the
 * price is its maxPrice.
 */
private fun convertAXSOrderHistoryToTicketProvider(
        axsOrderHistory: AXSOrderHistory,
        email: String
): List<ProviderTicket> {
    val providerTickets = mutableListOf<ProviderTicket>()
    axsOrderHistory.orders.forEach { order ->
        order.tickets.forEach { ticket ->
            providerTickets.add(ProviderTicket(
                    externalTicketId = null,
                    barCode = ticket.fullUniqueId,
                    seat = ticket.seat,
                    sessionDate = order.event.startDate.date.toString(),
                    title = ticket.name,
                    externalEventId = null,
                    venueName = order.event.venue.title,
                    venueRoom = null,
                    clientName = null,
                    section = ticket.section,
                    sectorName = ticket.zoneName,
                    row = ticket.row,
                    clientEmail = email,
                    price = ticket.maxPrice,
                    currencyCode = order.currencyCode,
                    entrance = ticket.entranceInfo,
                    qrCodeUrl = null,
                    priceCode = ticket.priceCode,
                    externalCustomerRef = null,
                    externalCardRef = null,
                    priceType = null
            ))
        }
    }

    return providerTickets
}

fun refreshUserAxsTicketHistory(axsSDk: AXSWrapper, email: String): Single<List<ProviderTicket>> {
    // SingleSubject keeps its terminal event, so subscribers that attach after the callback has
    // fired still receive the result.
    val singleObservable = SingleSubject.create<List<ProviderTicket>>()
    axsSDk.getOrderHistory(GetOrderHistory.Request(),
            object : UseCase.OnResult<GetOrderHistory.Response> {
                override fun onResult(result: UseCase.Result<GetOrderHistory.Response>) {
                    if (result.success) {
                        result.data?.let {
                            singleObservable.onSuccess(convertAXSOrderHistoryToTicketProvider(it.history, email))
                        }
                    } else {
                        // The error text comes from the SDK result and is null when the result
                        // carries no error object.
                        singleObservable.onError(Throwable(result.error?.message))
                    }
                }
            }
    )

    return singleObservable
}
