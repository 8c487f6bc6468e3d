package com.belrelia.sdk.ui.content.tickets.sell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.core.base.CurrencyFormat
import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.listing.ConvertTicketsToDigital

/**
 * The sell screen of the order [orderId] (its uniqueOrderId): first the tickets to sell are chosen,
 * then the terms (price per ticket within the tickets' price range, how buyers may split them,
 * until when, a note). Leaving it writes the listing into [draft] for the next screens.
 */
class SellTicketsViewModel(
    private val orderId: String,
    private val getCachedOrderHistory: GetCachedOrderHistory,
    private val convertTickets: ConvertTicketsToDigital,
    private val draft: SellTicketsDraft,
    /** Whether the price range links to a page that explains it (a setting). */
    val priceRangeExplanationSupported: Boolean,
) : BaseViewModel() {

    /** The screen's steps: choosing the tickets, then the terms. */
    enum class Mode(val ticketsEnabled: Boolean, val detailsEnabled: Boolean) {
        Tickets(true, false),
        Details(false, true),
    }

    sealed class ConversionStatus {
        object Failed : ConversionStatus()
        /** Started, but not done yet: the tickets can be listed once it is. */
        object Delayed : ConversionStatus()
        object Converted : ConversionStatus()
    }

    lateinit var order: AXSOrder
        private set

    val mode = AppLiveData(Mode.Tickets)
    val selectedTickets = AppLiveData<List<AXSTicket>>(emptyList())
    val expirationType = MutableLiveData<AXSOfferListing.ExpirationFormat?>()
    val splitType = MutableLiveData<AXSOfferListing.SplitFormat?>()
    val conversionStatus = LoadableLiveData<ConversionStatus>(null)

    private val inputForm = InputForm()

    /** Required, above zero (else 5) and within the price range: above it 3, below it 4. */
    val pricePerTicket: InputForm.FormItem<Float> = inputForm.register<Float>(null)
        .require { notNull() }
        .validateBy {
            and(
                check(PRICE_FORMAT_ERROR) { it == null || it > 0f },
                check(PRICE_ABOVE_RANGE_ERROR) { price -> getPriceRange()?.let { price == null || price <= it.second } ?: true },
                check(PRICE_BELOW_RANGE_ERROR) { price -> getPriceRange()?.let { price == null || price >= it.first } ?: true },
            )
        }

    val message: InputForm.FormItem<String> = inputForm.register(null)

    /** The order's tickets that can be sold now. */
    val availableTickets: List<AXSTicket> get() = order.tickets.filter { it.status == AXSTicket.Status.Active }

    /** The order's tickets can only be sold all together. */
    val sellTogether: Boolean get() = order.sellTogether

    val currentRegion: AXSRegionData get() = order.region

    val currencyFormat: CurrencyFormat get() = order.region.getCurrencyFormat(order.currencyCode)

    /** Some chosen ticket must first be converted to a digital ticket. */
    val conversionRequired: Boolean get() = selectedTickets.value.any { it.conversionRequired }

    /** Finds the order in the order history; false when it is not there. */
    fun loadOrder(): Boolean {
        val found = getCachedOrderHistory(GetCachedOrderHistory.Request()).data?.history?.orders
            ?.firstOrNull { it.uniqueOrderId == orderId } ?: return false
        if (!::order.isInitialized) {
            order = found
            // Tickets sold together are all chosen, as is the only ticket.
            val available = availableTickets
            if (sellTogether || available.size == 1) selectedTickets.value = available
        }
        return true
    }

    fun isTicketSelected(ticket: AXSTicket): Boolean = selectedTickets.value.any { it.id == ticket.id }

    /** Chooses or un-chooses a ticket (all of them at once when they are sold together). */
    fun changeTicketSelection(ticket: AXSTicket) {
        selectedTickets.value = when {
            sellTogether -> if (isTicketSelected(ticket)) emptyList() else availableTickets
            isTicketSelected(ticket) -> selectedTickets.value.filter { it.id != ticket.id }
            else -> selectedTickets.value + ticket
        }
        pricePerTicket.hideError()
    }

    /**
     * The lowest and highest price per ticket allowed for the chosen tickets (else all available
     * ones): the highest of their lowest prices and the lowest of their highest; null when none has
     * a highest price.
     */
    fun getPriceRange(): Pair<Float, Float>? {
        val tickets = selectedTickets.value.ifEmpty { availableTickets }
        val max = tickets.mapNotNull { it.maxPrice }.minOrNull() ?: return null
        val min = tickets.mapNotNull { it.minPrice }.maxOrNull() ?: 0.0
        return min.toFloat() to max.toFloat()
    }

    /** Goes to the next step; false when this is the last one (the listing is then written to the draft). */
    fun openNextMode(): Boolean {
        if (mode.value == Mode.Tickets) {
            mode.value = Mode.Details
            return true
        }
        writeDraft()
        return false
    }

    /** Goes back a step; false when this is the first one. */
    fun openPreviousMode(): Boolean {
        if (mode.value == Mode.Details) {
            mode.value = Mode.Tickets
            return true
        }
        return false
    }

    /** Whether the step's input is complete: tickets chosen, then a valid price, a split and an expiration. */
    fun isValid(): LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = {
            value = when (mode.value) {
                Mode.Tickets -> selectedTickets.value.isNotEmpty()
                Mode.Details -> inputForm.isReady() && expirationType.value != null && splitType.value != null
            }
        }
        addSource(mode) { update() }
        addSource(selectedTickets) { update() }
        addSource(expirationType) { update() }
        addSource(splitType) { update() }
        addSource(inputForm.ready) { update() }
    }

    /** Converts the chosen tickets that need it to digital tickets. */
    fun convertTicketsToDigital() {
        val tickets = selectedTickets.value.filter { it.conversionRequired }
        conversionStatus.load(scope) {
            val result = convertTickets.invokeAsync(ConvertTicketsToDigital.Request(order, tickets))
            when (result.data?.converted) {
                null -> ConversionStatus.Failed
                true -> ConversionStatus.Converted
                false -> ConversionStatus.Delayed
            }
        }
    }

    fun clearConversionStatus() = conversionStatus.set(null)

    private fun writeDraft() {
        draft.order = order
        draft.tickets = selectedTickets.value
        draft.pricePerTicket = pricePerTicket.value ?: 0f
        draft.splitFormat = if (sellTogether) AXSOfferListing.SplitFormat.AllTogether else splitType.value ?: draft.splitFormat
        draft.expirationFormat = expirationType.value ?: draft.expirationFormat
        draft.notes = message.value?.takeIf { it.isNotBlank() }
        draft.card = null
    }

    companion object {
        const val PRICE_ABOVE_RANGE_ERROR = 3
        const val PRICE_BELOW_RANGE_ERROR = 4
        const val PRICE_FORMAT_ERROR = 5
    }
}
