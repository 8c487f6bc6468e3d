/*
 * Declares ticketDetailsModule for AXSUI: ticket-action use cases as factories, so each injection
 * gets a new instance, and the view models of the order-details, transfer, share, resale and
 * Mobile ID screens. Inline definitions take order ids, ticket ids and recipients as caller
 * parameters in fixed positions, and get() supplies the rest. A single SellTicketsDraft is the
 * state shared across the resale screens. Some definitions read strings, booleans or arrays from
 * resources through androidContext(), so the container must be started with an Android context.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.models.AXSTransferRecipient
import com.belrelia.sdk.models.AXSState
import com.belrelia.sdk.ui.content.tickets.details.listed.preview.PreviewListingViewModel
import com.belrelia.sdk.ui.content.tickets.sell.SellTicketsDraft
import com.belrelia.sdk.ui.content.tickets.sell.SellTicketsResultViewModel
import com.belrelia.sdk.ui.content.tickets.sell.SellTicketsViewModel
import com.belrelia.sdk.ui.content.tickets.sell.cards.ChooseCreditCardViewModel
import com.belrelia.sdk.ui.content.tickets.sell.cards.CreditCardsSharedViewModel
import com.belrelia.sdk.ui.content.tickets.sell.cards.add.AddCreditCardViewModel
import com.belrelia.sdk.usecases.user.tickets.listing.ConvertTicketsToDigital
import com.belrelia.sdk.usecases.user.tickets.listing.ListTicketsForSale
import com.belrelia.sdk.ui.content.tickets.details.outbox.OutboxViewModel
import com.belrelia.sdk.ui.content.tickets.upcoming.empty.NoUpcomingEventsViewModel
import com.belrelia.sdk.ui.template.mobileid.MobileIdWidgetViewModel
import com.belrelia.sdk.ui.template.tickets.details.MobileIdTicketDetailsWidgetViewModel
import com.belrelia.sdk.ui.content.tickets.details.base.helpers.TicketDetailsFaqHelper
import com.belrelia.sdk.ui.content.tickets.details.base.helpers.TicketDetailsHelper
import com.belrelia.sdk.ui.content.tickets.details.listed.review.ReviewListingResultViewModel
import com.belrelia.sdk.ui.content.tickets.details.listed.review.ReviewListingViewModel
import com.belrelia.sdk.ui.content.tickets.details.transferred.preview.PreviewTransferResultViewModel
import com.belrelia.sdk.ui.content.tickets.recipient.TicketRecipientViewModel
import com.belrelia.sdk.ui.content.tickets.share.review.ReviewShareViewModel
import com.belrelia.sdk.ui.content.tickets.details.transferred.preview.PreviewTransferViewModel
import com.belrelia.sdk.ui.content.tickets.details.transferred.review.ReviewTransferResultViewModel
import com.belrelia.sdk.ui.content.tickets.details.transferred.review.ReviewTransferViewModel
import com.belrelia.sdk.usecases.user.tickets.listing.GetSellerFees
import com.belrelia.sdk.usecases.user.tickets.listing.RetractListing
import com.belrelia.sdk.usecases.user.tickets.transfer.RecallTransfer
import com.belrelia.sdk.usecases.user.tickets.transfer.ShareTickets
import com.belrelia.sdk.usecases.user.tickets.transfer.TransferTickets
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The order-details screens' view models and the ticket actions they run (part of [AXSUI]). */
internal val ticketDetailsModule = module {
    // These helpers come from named definition objects and, as factories, are created anew on each
    // injection.
    factory(definition = Form1099HelperDefinition)
    factory(definition = PngSharingProviderDefinition)
    factory(definition = SeatLocatorHelperDefinition)
    // Each ticket-action use case takes one dependency from the container.
    factory { TransferTickets(get()) }
    factory { RecallTransfer(get()) }
    factory { ShareTickets(get()) }
    factory { GetSellerFees(get()) }
    factory { RetractListing(get()) }
    // The result view models take no arguments and nothing from the container.
    viewModel { ReviewListingResultViewModel() }
    viewModel { (orderId: String, listingId: String) -> ReviewListingViewModel(orderId, listingId, get(), get(), get()) }
    viewModel { PreviewTransferResultViewModel() }
    viewModel { ReviewTransferResultViewModel() }
    // Two caller parameters, by position: the order id, then the recipient's e-mail address.
    viewModel { (orderId: String, recipientEmail: String) -> ReviewTransferViewModel(orderId, recipientEmail, get(), get()) }
    viewModel { (orderId: String) -> TicketRecipientViewModel(orderId, get()) }
    // Five caller parameters, matched by position: the order id, the ticket ids as Array<String>,
    // then the recipient's first name, last name and e-mail address.
    viewModel { (orderId: String, ticketIds: Array<String>, firstName: String, lastName: String, email: String) ->
        ReviewShareViewModel(orderId, ticketIds, firstName, lastName, email, get(), get())
    }
    // The help URL is read from a string resource when the view model is created, not injected
    // from the container.
    viewModel { (orderId: String, ticketIds: Array<String>, recipient: AXSTransferRecipient) ->
        PreviewTransferViewModel(orderId, ticketIds, recipient, get(), get(), androidContext().getString(R.string.axs_url_transfer_help))
    }
    // Resale: the sell screen, the payout card (adding one) and the listing's preview share the draft listing.
    single { SellTicketsDraft() }
    // Built as factories like the other ticket actions; each takes one dependency from the
    // container.
    factory { ListTicketsForSale(get()) }
    factory { ConvertTicketsToDigital(get()) }
    viewModel { SellTicketsResultViewModel() }
    // The last argument is a boolean resource read at creation, so the price-range explanation is
    // switched by the build's resources.
    viewModel { (orderId: String) ->
        SellTicketsViewModel(orderId, get(), get(), get(), androidContext().resources.getBoolean(R.bool.axs_sell_price_range_explanation_supported))
    }
    // Takes no arguments and nothing from the container.
    viewModel { CreditCardsSharedViewModel() }
    viewModel { ChooseCreditCardViewModel(get(), get()) }
    // Each entry of axs_us_states is split on its first '|' into a code and a name, and limit 2
    // keeps any later '|' inside the name. For example, "A|B|C" becomes code "A" and name "B|C".
    // Every entry must contain a '|', because an entry with none yields a one-element list and the
    // destructuring of the name throws.
    viewModel { (orderId: String) ->
        val usStates = androidContext().resources.getStringArray(R.array.axs_us_states).map { it.split('|', limit = 2).let { (code, name) -> AXSState(code, name) } }
        AddCreditCardViewModel(orderId, get(), get(), usStates)
    }
    viewModel { PreviewListingViewModel(get(), get(), get(), get(), get(), get()) }
    // orderId comes from the caller, and the single remaining dependency from the container.
    viewModel { (orderId: String) -> OutboxViewModel(orderId, get()) }
    viewModel { NoUpcomingEventsViewModel(get(), get(), get()) }
    viewModel { MobileIdWidgetViewModel(get(), get(), get()) }
    // The Mobile ID ticket details (AXSMobileIdTicketDetailsView) of an order.
    factory { TicketDetailsHelper(androidContext()) }
    factory { TicketDetailsFaqHelper(get()) }
    // orderId comes from the caller, and the five other arguments are resolved from the container.
    viewModel { (orderId: String) -> MobileIdTicketDetailsWidgetViewModel(orderId, get(), get(), get(), get(), get()) }
}
