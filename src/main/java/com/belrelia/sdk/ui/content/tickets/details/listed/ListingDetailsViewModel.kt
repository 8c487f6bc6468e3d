package com.belrelia.sdk.ui.content.tickets.details.listed

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.api.models.user.tickets.listing.AXSSellerFees
import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTime
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.UI
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.listing.GetSellerFees
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * A resale listing's screen: the order [orderId] (its uniqueOrderId) with the listed tickets, the
 * listing's terms, the seller's fees at its price and the progress of the screen's operation.
 */
abstract class ListingDetailsViewModel(
    orderId: String,
    getCachedOrderHistory: GetCachedOrderHistory,
    private val getSellerFees: GetSellerFees,
) : BaseViewModel() {

    /** The terms: price per ticket, note, until when it stands (no date: the end of resale), since when. */
    data class ListingInfo(val pricePerTicket: Float?, val notes: String?, val expires: AXSTime, val created: AXSTime)

    sealed class SellerFees {
        object Idle : SellerFees()
        data class Loaded(val fees: AXSSellerFees) : SellerFees()
        data class Error(val e: AXSApiError?) : SellerFees()
    }

    /** Not sealed: screens handle only the results they show. */
    abstract class OperationResult {
        object Idle : OperationResult()
        object Success : OperationResult()
        data class Error(val e: AXSApiError?) : OperationResult()
    }

    /** The operation's progress: running, then its result. */
    class OperationProgress : AppLiveData<OperationProgress.State>(State(false, OperationResult.Idle)) {
        data class State(val isLoading: Boolean, val data: OperationResult)

        val isLoading: Boolean get() = value.isLoading
        val data: OperationResult get() = value.data

        fun load(scope: CoroutineScope, block: suspend () -> UseCase.Result<*>) {
            value = State(true, data)
            scope.launch(UI) {
                val result = block()
                value = State(false, if (result.success) OperationResult.Success else OperationResult.Error(result.error?.e as? AXSApiError))
            }
        }
    }

    val order: AXSOrder = getCachedOrderHistory(GetCachedOrderHistory.Request()).data?.history?.orders
        ?.firstOrNull { it.uniqueOrderId == orderId }
        ?: error("No order $orderId in the order history")

    val region: AXSRegionData get() = order.region

    abstract val tickets: List<AXSTicket>

    abstract val data: ListingInfo

    /** The tickets' section, or null when they are in several. */
    val section: String? get() = tickets.map { it.section }.distinct().singleOrNull()

    /** The tickets' row, or null when they are in several. */
    val row: String? get() = tickets.map { it.row }.distinct().singleOrNull()

    val seats: String get() = tickets.mapNotNull { it.seat }.joinToString(", ")

    /** Sales tax on the fee and admission tax apply to US sales only. */
    fun taxesSupported(): Boolean = region == AXSRegionData.US

    val sellerFees = LoadableLiveData<SellerFees>(SellerFees.Idle)

    val operationProgress = OperationProgress()

    fun reloadFees() {
        val price = data.pricePerTicket ?: return
        sellerFees.load(scope) {
            val result = getSellerFees.invokeAsync(GetSellerFees.Request(tickets.map { it.id }, price, region))
            result.data?.let { SellerFees.Loaded(it.fees) } ?: SellerFees.Error(result.error?.e as? AXSApiError)
        }
    }

    /**
     * When a listing made at [listedAt] ends: a day or a week after it was listed, or a set time
     * around the event's start; null until the end of resale (or, for one counted from its listing,
     * when that is unknown).
     */
    protected fun expiryOf(format: AXSOfferListing.ExpirationFormat, listedAt: Date?): Date? {
        val start = order.event.startDate.date.time
        val listed = listedAt?.time
        return when (format) {
            AXSOfferListing.ExpirationFormat.OneDayFromNow -> listed?.plus(DAY_MS)
            AXSOfferListing.ExpirationFormat.OneWeekFromNow -> listed?.plus(7 * DAY_MS)
            AXSOfferListing.ExpirationFormat.OneDayBeforeEvent -> start - DAY_MS
            AXSOfferListing.ExpirationFormat.OneHourBeforeEvent -> start - HOUR_MS
            AXSOfferListing.ExpirationFormat.AtEventStartTime -> start
            AXSOfferListing.ExpirationFormat.OneHourAfterEventStart -> start + HOUR_MS
            AXSOfferListing.ExpirationFormat.EndOfResaleWindow -> null
        }?.let(::Date)
    }

    fun resetOperationProgress() {
        operationProgress.value = OperationProgress.State(false, OperationResult.Idle)
    }

    private companion object {
        const val HOUR_MS = 60 * 60 * 1000L
        const val DAY_MS = 24 * HOUR_MS
    }
}
