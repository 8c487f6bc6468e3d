package com.belrelia.sdk.ui.content.tickets.details.listed.preview

import com.belrelia.sdk.models.AXSCreditCard
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTime
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.tickets.details.listed.ListingDetailsViewModel
import com.belrelia.sdk.ui.content.tickets.sell.SellTicketsDraft
import com.belrelia.sdk.usecases.locales.GetSupportedLocales
import com.belrelia.sdk.usecases.user.profile.form1099.Is1099FormApplicableForRegion
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.listing.GetSellerFees
import com.belrelia.sdk.usecases.user.tickets.listing.ListTicketsForSale
import java.util.Date

/**
 * The listing made on the sell screens ([draft]) before it is put on the market: its terms, the
 * seller's fees, the payout card, and the resale terms of the region, which must be accepted.
 */
class PreviewListingViewModel(
    private val draft: SellTicketsDraft,
    getCachedOrderHistory: GetCachedOrderHistory,
    getSellerFees: GetSellerFees,
    private val listTickets: ListTicketsForSale,
    private val getSupportedLocales: GetSupportedLocales,
    is1099FormApplicable: Is1099FormApplicableForRegion,
) : ListingDetailsViewModel(
    draft.order?.uniqueOrderId ?: error("No listing is being made"), getCachedOrderHistory, getSellerFees,
) {
    /** The region's resale terms, purchase agreement and privacy policy pages. */
    data class CountryData(val termsConditionsUrl: String?, val purchaseAgreementUrl: String?, val privacyPolicyUrl: String?)

    override val tickets: List<AXSTicket> = draft.tickets

    override val data = ListingInfo(
        pricePerTicket = draft.pricePerTicket,
        notes = draft.notes,
        expires = AXSTime(expiryOf(draft.expirationFormat, Date()), order.event.startDate.timeZone),
        created = AXSTime(Date()),
    )

    val card: AXSCreditCard? get() = draft.card

    /** The sellers' proceeds of the region are reported on the 1099 tax form. */
    val form1099Applicable: Boolean =
        is1099FormApplicable(Is1099FormApplicableForRegion.Request(region)).data?.isApplicable == true

    val countryData = LoadableLiveData<CountryData>(null)

    val resaleTermsAndConditionsAccepted = AppLiveData(false)

    init {
        reloadFees()
        countryData.load(scope) {
            getSupportedLocales.invokeAsync(GetSupportedLocales.Request(region)).data?.legalData?.let {
                CountryData(it.termsUrl, it.purchaseAgreementUrl, it.privacyUrl)
            }
        }
    }

    fun listTicketsForSale() {
        operationProgress.load(scope) {
            listTickets.invokeAsync(
                ListTicketsForSale.Request(
                    order, tickets.map { it.id }, draft.pricePerTicket, draft.splitFormat, draft.expirationFormat, draft.notes,
                )
            )
        }
    }
}
