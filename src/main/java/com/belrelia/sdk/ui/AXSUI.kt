/*
 * Registers the SDK screens as an AXSSDKPlugin whose modules list holds three Koin modules:
 * uiModule plus ticketDetailsModule and accountModule. A factory builds a new instance on each
 * injection, a single keeps one instance per container, and a viewModel ties the instance to its
 * owner's lifecycle. Arguments filled by get() are resolved by type from the started container, so
 * every requested type must be bound in a loaded module.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.AXSSDKPlugin
import com.belrelia.sdk.ui.base.data.DataLoader
import com.belrelia.sdk.ui.content.auth.SharedAuthViewModel
import com.belrelia.sdk.ui.content.auth.gdpr.GdprViewModel
import com.belrelia.sdk.ui.content.auth.partner.PartnerSignInViewModel
import com.belrelia.sdk.ui.content.tickets.TicketsSharedViewModel
import com.belrelia.sdk.ui.data.signin.facebook.FacebookLoginManager
import com.belrelia.sdk.ui.template.tickets.YourTicketsWidgetViewModel
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.ReloadOrderHistory
import com.belrelia.sdk.usecases.user.tickets.upcoming.GetMostActualEvent
import org.koin.androidx.viewmodel.dsl.viewModel
import com.belrelia.sdk.ui.content.tickets.details.eticket.ETicketsViewModel
import com.belrelia.sdk.ui.content.tickets.details.donations.DonationsViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The SDK's screens as a plug-in: the host hands it to AXSSDK.plugin, which loads the screens'
 * view models and helpers into the SDK's container.
 */
object AXSUI : AXSSDKPlugin {

    private val uiModule = module {
        factory<FacebookLoginManager>(definition = FacebookLoginManagerFactory)
        viewModel(definition = WebPageViewModelDefinition)
        // Binds the AXSSDK object itself so that other definitions can request it through get().
        single { AXSSDK }
        // These three use cases are the history dependencies that SDKDataLoader takes in its
        // constructor.
        factory { ReloadOrderHistory(get(), get()) }
        factory { GetCachedOrderHistory(get()) }
        factory { GetMostActualEvent(get()) }
        factory<DataLoader>(definition = DataLoaderDefinition)
        single(definition = LocationRepositoryDefinition)
        viewModel(definition = AppViewModelDefinition)
        viewModel { TicketsSharedViewModel() }
        viewModel { YourTicketsWidgetViewModel(get()) }
        // orderId comes from the caller as a Koin parameter, and the four get() calls fill the
        // rest from the container.
        viewModel { (orderId: String) -> ETicketsViewModel(orderId, get(), get(), get(), get()) }
        viewModel(definition = DonationsSharedViewModelDefinition)
        viewModel { (orderId: String) -> DonationsViewModel(orderId, get(), get(), get()) }
        viewModel { SharedAuthViewModel(get(), get()) }
        viewModel(definition = AuthViewModelFactory)
        viewModel(definition = SignInViewModelFactory)
        viewModel(definition = ForgotPasswordViewModelFactory)
        viewModel(definition = OtpEntryViewModelFactory)
        viewModel(definition = PhoneNumberViewModelFactory)
        viewModel(definition = VerificationCodeViewModelFactory)
        viewModel(definition = VerifyAccountViewModelFactory)
        viewModel(definition = NewPasswordViewModelFactory)
        viewModel { PartnerSignInViewModel(get()) }
        viewModel { GdprViewModel(get()) }
    }

    /**
     * The order of this list is the order in which the host receives the modules.
     */
    override val modules: List<Module> = listOf(uiModule, ticketDetailsModule, accountModule)
}
