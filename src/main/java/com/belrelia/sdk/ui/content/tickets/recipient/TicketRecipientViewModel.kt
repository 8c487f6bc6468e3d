package com.belrelia.sdk.ui.content.tickets.recipient

import android.util.Patterns
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory

/**
 * The tickets of an order that can be sent (its active ones, all chosen at first) and which of them
 * are chosen, for the transfer or share of [orderId] (its uniqueOrderId).
 */
class TicketRecipientViewModel(
    orderId: String,
    getCachedOrderHistory: GetCachedOrderHistory,
) : BaseViewModel() {

    val order: AXSOrder = getCachedOrderHistory(GetCachedOrderHistory.Request()).data?.history?.orders
        ?.firstOrNull { it.uniqueOrderId == orderId }
        ?: error("No order $orderId in the order history")

    val tickets: List<AXSTicket> = order.tickets.filter { it.status == AXSTicket.Status.Active }

    val selected = AppLiveData<Set<String>>(tickets.map { it.id }.toSet())

    fun toggle(ticket: AXSTicket) {
        selected.value = if (ticket.id in selected.value) selected.value - ticket.id else selected.value + ticket.id
    }

    /** Why the form can't go on (a string resource), or null when it can. */
    fun check(firstName: String, lastName: String, email: String): Error? = when {
        selected.value.isEmpty() -> Error.NoTickets
        firstName.isBlank() || lastName.isBlank() -> Error.Name
        !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> Error.Email
        else -> null
    }

    enum class Error { NoTickets, Name, Email }
}
