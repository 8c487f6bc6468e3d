package com.belrelia.sdk.ui.content.tickets.sell

import com.belrelia.sdk.models.AXSCreditCard
import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket

/**
 * The resale listing being made, handed from screen to screen: the sell screen sets the order, the
 * tickets and the terms, the card screen the payout card, and the listing preview reads them all.
 */
class SellTicketsDraft {
    var order: AXSOrder? = null
    var tickets: List<AXSTicket> = emptyList()
    var pricePerTicket: Float = 0f
    var splitFormat: AXSOfferListing.SplitFormat = AXSOfferListing.SplitFormat.AnyNumber
    var expirationFormat: AXSOfferListing.ExpirationFormat = AXSOfferListing.ExpirationFormat.EndOfResaleWindow
    var notes: String? = null
    var card: AXSCreditCard? = null
}
