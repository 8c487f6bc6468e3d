/*
 * update turns each state of the order history into the lists and notices the view observes. The
 * click methods leave the opened order or transfer in place for the view to use and then reset to
 * null.
 */
package com.belrelia.sdk.ui.template.tickets

import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.core.utils.time.TimeProvider
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.base.data.DataLoader
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveDataState
import com.belrelia.sdk.ui.content.tickets.Tickets
import com.belrelia.sdk.usecases.user.tickets.upcoming.GetMostActualEvent

/**
 * The state of the your-tickets widget, made from the order history: the upcoming orders that
 * still hold tickets of the user, the orders with transferred tickets, and the notices above them.
 */
class YourTicketsWidgetViewModel(private val timeProvider: TimeProvider) : BaseViewModel() {

    data class AvailableOrderInfo(val order: AXSOrder)

    /**
     * In update, pending and forwardedTo come from the first transferred ticket's recipient.
     */
    data class TransferredOrderInfo(
        val order: AXSOrder,
        val pending: Boolean,
        val transferredTickets: List<AXSTicket>,
        val forwardedTo: String?,
    )

    /** The upcoming orders; a single null item stands for "no upcoming events". */
    val availableOrders = AppLiveData<List<AvailableOrderInfo?>>(emptyList())
    val transferredOrders = AppLiveData<List<TransferredOrderInfo>>(emptyList())
    /** The upcoming orders whose tickets another user shared with this one. */
    val sharedOrders = AppLiveData<List<AvailableOrderInfo?>>(emptyList())
    val notifications = AppLiveData<List<Tickets.Notification>>(emptyList())
    val isLoading = AppLiveData(false)

    /** The order the user opened, for the screen to show; null once handled. */
    val openedOrder = MutableLiveData<AXSOrder?>()
    val openedTransfer = MutableLiveData<TransferredOrderInfo?>()

    /**
     * While loading, only isLoading changes and the lists keep their last values. A failed load
     * also keeps them and adds OrderHistoryFailed when online or NoInternet when offline. A later
     * success clears both notices.
     */
    fun update(state: LoadableLiveDataState<DataLoader.OrderHistoryData>, hasInternet: Boolean) {
        isLoading.value = state.isLoading
        if (state.isLoading) return
        val data = state.data
        if (data == null) {
            add(if (hasInternet) Tickets.Notification.OrderHistoryFailed else Tickets.Notification.NoInternet)
            return
        }
        clearNotification(Tickets.Notification.OrderHistoryFailed)
        clearNotification(Tickets.Notification.NoInternet)
        /**
         * Events that started less than EVENT_DURATION_MS ago still count as upcoming, so an event
         * in progress stays listed.
         */
        val since = timeProvider.currentTimeMillis() - GetMostActualEvent.EVENT_DURATION_MS
        /**
         * Sorted by start time, ascending, so every list shows the earliest event first.
         */
        val orders = data.history.orders.sortedBy { it.event.startDate.date.time }
        val upcoming = orders.filter { order ->
            order.event.startDate.date.time >= since && order.tickets.any { it.status == AXSTicket.Status.Active || it.status == AXSTicket.Status.Listed }
        }
        val (shared, own) = upcoming.partition { it.isShared }
        /**
         * With no upcoming orders of the user's own, the list becomes [null], the no-events row.
         * Shared orders get no placeholder and may be empty.
         */
        availableOrders.value = own.map { AvailableOrderInfo(it) }.ifEmpty { listOf(null) }
        sharedOrders.value = shared.map { AvailableOrderInfo(it) }
        /**
         * Built from all orders, past ones included. An order is pending when its first
         * transferred ticket's recipient has a transferActionId.
         */
        transferredOrders.value = orders.mapNotNull { order ->
            val tickets = order.tickets.filter { it.status == AXSTicket.Status.Transferred }
            val recipient = tickets.firstOrNull()?.transferRecipient
            if (tickets.isEmpty()) null
            else TransferredOrderInfo(order, recipient?.transferActionId != null, tickets, recipient?.email)
        }
    }

    private fun add(notification: Tickets.Notification) {
        // Duplicates are skipped, and a new list is assigned so that observers are notified.
        if (notification !in notifications.value) notifications.value = notifications.value + notification
    }

    fun clearNotification(notification: Tickets.Notification) {
        // Removing a notice that is absent leaves the value and its observers untouched.
        if (notification in notifications.value) notifications.value = notifications.value - notification
    }

    fun availableOrderClicked(order: AXSOrder) {
        openedOrder.value = order
    }

    /**
     * Shares openedOrder with availableOrderClicked, so one listener handles orders from both
     * tabs.
     */
    fun sharedOrderClicked(order: AXSOrder) {
        openedOrder.value = order
    }

    fun transferredOrderClicked(order: AXSOrder, pending: Boolean, transferredTickets: List<AXSTicket>, forwardedTo: String?) {
        openedTransfer.value = TransferredOrderInfo(order, pending, transferredTickets, forwardedTo)
    }
}
