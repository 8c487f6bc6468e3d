/*
 * Registers the screen ViewModels in a Dagger map keyed by class, which ViewModelFactory reads to
 * build whichever one ViewModelProvider asks for. Every method except the factory binding pairs
 * @IntoMap with a ViewModelKey naming the class it binds. Dagger only reads these signatures, so
 * adding a screen means adding one such method.
 */
package com.rendarex.sdk.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendarex.sdk.activity.fulfilmentPoint.FulfilmentPointViewModel
import com.rendarex.sdk.activity.news.NewsArticlesViewModel
import com.rendarex.sdk.activity.purchase.OrdersActivityViewModel
import com.rendarex.sdk.activity.purchase.OrdersViewModel
import com.rendarex.sdk.activity.purchase.ticketOrder.TicketOrderDetailViewModel
import com.rendarex.sdk.activity.vote.main.VoteViewModel
import com.rendarex.sdk.fragment.basket.BasketViewModel
import com.rendarex.sdk.fragment.basket.checkout.BasketCheckoutViewModel
import com.rendarex.sdk.fragment.loginClive.LoginCliveViewModel
import com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutViewModel
import com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPDetailsViewModel
import com.rendarex.sdk.fragment.nativeTicketPurchasing.list.NTPListViewModel
import com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentViewModel
import com.rendarex.sdk.fragment.payment.stripe.add.StripeAddViewModel
import com.rendarex.sdk.fragment.payment.stripe.list.StripeListViewModel
import com.rendarex.sdk.fragment.product.ProductDetailViewModel
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryViewModel
import com.rendarex.sdk.fragment.settings.SettingsViewModel
import com.rendarex.sdk.fragment.termsCondition.TermsAndConditionViewModel
import com.rendarex.sdk.view.payment.PaymentMethodViewViewModel
import com.rendarex.sdk.view.tooltip.TooltipViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    /**
     * Injecting ViewModelProvider.Factory anywhere in the graph yields ViewModelFactory with the
     * full map.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Key and parameter are the same class, so the factory's cast to the requested type holds.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun settingsViewModel(viewModel: SettingsViewModel): ViewModel

    /**
     * ViewModelProvider's store, not this map, keeps one instance per owner.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BasketViewModel::class)
    internal abstract fun basketViewModel(viewModel: BasketViewModel): ViewModel

    /**
     * Keys match by exact class, so this is distinct from BasketViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BasketCheckoutViewModel::class)
    internal abstract fun basketCheckoutViewModel(viewModel: BasketCheckoutViewModel): ViewModel

    /**
     * A second method with this key would fail compilation as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NTPCheckoutViewModel::class)
    internal abstract fun ntpCheckoutViewModel(viewModel: NTPCheckoutViewModel): ViewModel

    /**
     * The orders screens each need their own entry despite sharing a package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrdersViewModel::class)
    internal abstract fun ordersViewModel(viewModel: OrdersViewModel): ViewModel

    /**
     * Its constructor dependencies must resolve in the including component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TicketOrderDetailViewModel::class)
    internal abstract fun ticketOrderDetailViewModel(viewModel: TicketOrderDetailViewModel): ViewModel

    /**
     * This key is distinct from OrdersViewModel's.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrdersActivityViewModel::class)
    internal abstract fun ordersActivityViewModel(viewModel: OrdersActivityViewModel): ViewModel

    /**
     * Requested through the factory by its exact class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SeatDeliveryViewModel::class)
    internal abstract fun seatDeliveryViewModel(viewModel: SeatDeliveryViewModel): ViewModel

    /**
     * Separate from NewsModule's presenters, which are not in this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewsArticlesViewModel::class)
    internal abstract fun newsArticlesViewModel(viewModel: NewsArticlesViewModel): ViewModel

    /**
     * Removing this entry leaves LoginCliveViewModel with no provider in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginCliveViewModel::class)
    internal abstract fun loginCliveViewModel(viewModel: LoginCliveViewModel): ViewModel

    /**
     * Each entry adds a provider, not an instance, so nothing is built until requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VoteViewModel::class)
    internal abstract fun voteViewModel(viewModel: VoteViewModel): ViewModel

    /**
     * Resolved through Provider.get() in the factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FulfilmentPointViewModel::class)
    internal abstract fun fulfilmentPointViewModel(viewModel: FulfilmentPointViewModel): ViewModel

    /**
     * The list, details and checkout ViewModels are keyed separately.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NTPListViewModel::class)
    internal abstract fun ntpListViewModel(viewModel: NTPListViewModel): ViewModel

    /**
     * This key is separate from the list entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NTPDetailsViewModel::class)
    internal abstract fun ntpDetailsViewModel(viewModel: NTPDetailsViewModel): ViewModel

    /**
     * Its dependencies are resolved only when the factory requests it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductDetailViewModel::class)
    internal abstract fun productDetailViewModel(viewModel: ProductDetailViewModel): ViewModel

    /**
     * Keyed like the screen ViewModels even though it lives in a view package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TooltipViewModel::class)
    internal abstract fun tooltipViewModel(viewModel: TooltipViewModel): ViewModel

    /**
     * Each payment ViewModel needs its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChoosePaymentViewModel::class)
    internal abstract fun choosePaymentViewModel(viewModel: ChoosePaymentViewModel): ViewModel

    /**
     * Requested by exact class like every other entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TermsAndConditionViewModel::class)
    internal abstract fun termsAndConditionViewModel(viewModel: TermsAndConditionViewModel): ViewModel

    /**
     * Add and list are separate keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StripeAddViewModel::class)
    internal abstract fun stripeAddViewModel(viewModel: StripeAddViewModel): ViewModel

    /**
     * This key is distinct from the add entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StripeListViewModel::class)
    internal abstract fun stripeListViewModel(viewModel: StripeListViewModel): ViewModel

    /**
     * New ViewModels go in as further methods of this form.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentMethodViewViewModel::class)
    internal abstract fun paymentMethodViewViewModel(viewModel: PaymentMethodViewViewModel): ViewModel

}
