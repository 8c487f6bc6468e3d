/*
 * Registers the ticket APIs, the repository over them and the ticket use cases with Koin. The APIs
 * and the repository are singles, shared by every consumer in the container. The use cases are
 * factories, made anew on each get(). Several definitions are passed as named values rather than
 * inline lambdas, so their wiring lies in those values.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.OrderHistoryApiDotcom
import com.belrelia.sdk.core.buildApi
import com.belrelia.sdk.repositories.impl.user.tickets.TicketsApi
import com.belrelia.sdk.repositories.impl.user.tickets.TicketsApiRepository
import com.belrelia.sdk.repositories.impl.user.tickets.conversion.TicketsConversionApi
import com.belrelia.sdk.repositories.impl.user.tickets.listing.ListingApi
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.AccountsOrderHistoryApiProvider
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.OrderHistoryApiAccounts
import com.belrelia.sdk.repositories.impl.user.tickets.wallet.GoogleWalletApi
import com.belrelia.sdk.repositories.user.tickets.OrderHistoryApiProvider
import com.belrelia.sdk.repositories.user.tickets.TicketsRepository
import com.belrelia.sdk.usecases.user.tickets.GetOrderHistory
import com.belrelia.sdk.usecases.user.tickets.mobileid.ListenForBarcodeScan
import com.belrelia.sdk.usecases.user.tickets.mobileid.PatchOrderHistory
import com.belrelia.sdk.usecases.user.tickets.mobileid.PatchTickets
import org.koin.dsl.module

/** The user's tickets: the APIs, the repository, and the use cases. */
internal val ticketsModule = module {
    single<TicketsApi>(definition = TicketsApiFactory)
    single<ListingApi>(definition = ListingApiFactory)
    single<OrderHistoryApiAccounts>(definition = OrderHistoryApiAccountsFactory)
    single<OrderHistoryApiDotcom>(definition = OrderHistoryApiDotcomFactory)
    // Binds the provider interface, so anything asking for OrderHistoryApiProvider gets this
    // class.
    single<OrderHistoryApiProvider> { AccountsOrderHistoryApiProvider(get()) }
    single { buildApi(::TicketsConversionApi) }
    single { buildApi(::GoogleWalletApi) }
    // Each of the six arguments is resolved by parameter type, from the singles above or from
    // other loaded modules.
    single<TicketsRepository> { TicketsApiRepository(get(), get(), get(), get(), get(), get()) }

    factory { GetOrderHistory(get(), get()) }
    factory<ListenForBarcodeScan>(definition = ListenForBarcodeScanFactory)
    // Needs nothing from the container, yet a new instance is still made on each request.
    factory { PatchTickets() }
    factory { PatchOrderHistory(get()) }
}
