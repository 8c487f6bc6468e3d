/*
 * Dagger component that layers a CommonScope graph over DataComponent and adds the basket icon
 * manager from BasketIconModule. The provision methods re-export data-layer objects so that code
 * built from this component can obtain them, and any component depending on it sees only the types
 * listed here. The inject methods fill the @Inject members of a few activities, fragments and a
 * view that the framework creates outside Dagger, so each must call its method before using those
 * members.
 */
package com.rendarex.common.di.component

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.activity.PlayerFullScreenActivity
import com.rendarex.common.activity.venue.VenueSelectionActivity
import com.rendarex.common.di.BasketIconModule
import com.rendarex.common.di.scope.CommonScope
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.fragment.fulfilmentPointCategorySelector.FulfilmentPointCategorySelectorFragment
import com.rendarex.common.fragment.selectedEvent.SelectedEventDialogFragment
import com.rendarex.common.manager.BasketIconManager
import com.rendarex.common.view.extendableFab.ExtendableFAB
import com.rendarex.data.client.FrameRemoteConfigService
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.database.event.EventLocalStorageManager
import com.rendarex.data.database.seatLocation.SeatLocationLocalStorage
import com.rendarex.data.database.ticket.TicketLocalStorageManager
import com.rendarex.data.di.component.DataComponent
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.interactor.button.ButtonInteractor
import com.rendarex.data.interactor.click.WidgetClickInteractor
import com.rendarex.data.interactor.countdown.CountdownInteractor
import com.rendarex.data.interactor.device.DeviceInteractor
import com.rendarex.data.interactor.display.DisplayInteractor
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor
import com.rendarex.data.interactor.event.EventInteractor
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.interactor.fixture.FixtureInteractor
import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor
import com.rendarex.data.interactor.leagueTable.LeagueTableInteractor
import com.rendarex.data.interactor.lightshow.LightshowInteractor
import com.rendarex.data.interactor.location.LocationInteractor
import com.rendarex.data.interactor.locationGroup.LocationGroupInteractor
import com.rendarex.data.interactor.login.LoginSSOInteractor
import com.rendarex.data.interactor.news.NewsInteractor
import com.rendarex.data.interactor.order.OrderInteractor
import com.rendarex.data.interactor.payment.StripeInteractor
import com.rendarex.data.interactor.photo.PhotoInteractor
import com.rendarex.data.interactor.player.AudioInteractor
import com.rendarex.data.interactor.product.ProductInteractor
import com.rendarex.data.interactor.push.PushInteractor
import com.rendarex.data.interactor.quiz.QuizInteractor
import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractor
import com.rendarex.data.interactor.socialPost.SocialPostInteractor
import com.rendarex.data.interactor.tabbar.TabBarInteractor
import com.rendarex.data.interactor.ticketing.TicketingInteractor
import com.rendarex.data.interactor.tickets.TicketInteractor
import com.rendarex.data.interactor.user.UserInteractor
import com.rendarex.data.interactor.venue.VenueInteractor
import com.rendarex.data.manager.logout.LogOutManager
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.stripe.StripeLibraryManager
import com.rendarex.data.manager.payment.stripe.StripeManager
import com.rendarex.data.network.access.Access
import com.rendarex.data.network.communicate.Communicate
import com.rendarex.data.network.content.Content
import com.rendarex.data.network.general.General
import com.rendarex.data.network.general.data.DeviceInfo
import com.rendarex.data.network.sell.basket.BasketFeature
import com.rendarex.data.network.sell.fulfilmentpoint.FulfilmentPointFeature
import com.rendarex.data.network.sell.order.OrderFeature
import com.rendarex.data.network.sell.product.ProductFeature
import com.rendarex.data.repository.leagueTable.LeagueTableRepository
import com.rendarex.data.repository.location.LocationRepository
import com.rendarex.data.repository.news.NewsItemRepository
import com.rendarex.data.repository.photo.PhotoRepository
import com.rendarex.data.repository.venue.VenueRepository
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.util.OAuthManager
import com.rendarex.data.util.strings.DeviceStrings

import dagger.Component

import okhttp3.Cache

/**
 * The scope ties bindings marked CommonScope to one component instance; Dagger rejects it if
 * DataComponent carries the same scope.
 */
@CommonScope
@Component(
    dependencies = [DataComponent::class],
    modules = [BasketIconModule::class]
)
/**
 * Dagger identifies each provision method by its return type alone, so a method name can change
 * freely, while removing a method hides that type from every consumer of this component.
 */
interface CommonComponent {

    // data component - because of dependency can be accessed here
    fun audioInteractor(): AudioInteractor
    /**
     * None of these types are bound in BasketIconModule, so each must be obtainable from
     * DataComponent's exposed methods or an injectable constructor, or code generation fails at
     * compile time.
     */
    fun tabBarInteractor(): TabBarInteractor
    fun countdownInteractor(): CountdownInteractor
    fun access(): Access
    fun apolloClient(): ApolloClient
    /**
     * BasketManageable is also an input to BasketIconModule's provider, which receives it from
     * DataComponent through this same dependency.
     */
    fun basketManager(): BasketManageable
    fun content(): Content
    fun communicate(): Communicate
    fun remoteConfigInteractor(): RemoteConfigInteractor
    /**
     * RemoteConfig likewise feeds the basket icon manager; if DataComponent stopped exposing it,
     * the module's provider could not be satisfied.
     */
    fun remoteConfig(): RemoteConfig
    fun cache(): Cache
    fun widgetClickInteractor(): WidgetClickInteractor
    fun deviceInfo(): DeviceInfo
    fun deviceInteractor(): DeviceInteractor
    fun displayInteractor(): DisplayInteractor
    fun quizInteractor(): QuizInteractor
    fun pushInteractor(): PushInteractor
    fun userInteractor(): UserInteractor
    fun orderInteractor(): OrderInteractor
    /**
     * The method name differs from its DynamicFormInteractor type, which is harmless because only
     * the return type identifies the binding.
     */
    fun formInteractor(): DynamicFormInteractor
    fun venueInteractor(): VenueInteractor
    fun locationGroupInteractor(): LocationGroupInteractor
    fun fixtureInteractor(): FixtureInteractor
    fun eventInteractor(): EventInteractor
    /**
     * Context is unqualified, so it must be the only plain Context binding reachable here; a
     * second one would be a duplicate-binding error.
     */
    fun appContext(): Context
    fun photoRepository(): PhotoRepository
    fun photoInteractor(): PhotoInteractor
    fun newsRepository(): NewsItemRepository
    fun leagueTableRepository(): LeagueTableRepository
    fun newsInteractor(): NewsInteractor
    fun leagueTableInteractor(): LeagueTableInteractor
    fun productInteractor(): ProductInteractor
    fun fulfilmentPointInteractor(): FulfilmentPointInteractor
    fun preferences(): Preferences
    fun socialPostInteractor(): SocialPostInteractor
    fun loginSSOInteractor(): LoginSSOInteractor
    fun rendaRexApiServiceV3(): RendaRexApiServiceV3
    fun eventLocalStorageManager(): EventLocalStorageManager
    fun ticketLocalStorageManager(): TicketLocalStorageManager
    fun seatLocationStorage(): SeatLocationLocalStorage
    fun locationInteractor(): LocationInteractor
    fun ticketInteractor(): TicketInteractor
    fun locationRepository(): LocationRepository
    fun logOutManager(): LogOutManager
    fun oauthManager(): OAuthManager
    fun ticketingInteractor(): TicketingInteractor
    fun stripeManager(): StripeManager
    fun defaultPaymentManager(): DefaultPaymentManager
    fun stripeInteractor(): StripeInteractor
    fun stripeLibraryManager(): StripeLibraryManager
    fun frameRemoteConfig(): FrameRemoteConfigService
    fun general(): General
    fun basketFeature(): BasketFeature
    /**
     * The only binding made inside this component; with CommonScope every call on one component
     * instance returns the same manager.
     */
    fun basketIconManager(): BasketIconManager
    fun firebaseManager(): FirebaseManager
    fun firebaseAnalytics(): FirebaseAnalytics
    fun buttonInteractor(): ButtonInteractor
    fun fulfilmentPointFeature(): FulfilmentPointFeature
    fun orderFeature(): OrderFeature
    fun networkUtil(): NetworkUtil
    fun venueRepository(): VenueRepository
    fun lightShowInteractor(): LightshowInteractor
    fun productFeature(): ProductFeature



    fun deviceStrings(): DeviceStrings

    // for injection
    fun inject(venueSelectionActivity: VenueSelectionActivity)
    /**
     * Members injection fills the fields of an already created object, matched to the exact
     * parameter type.
     */
    fun inject(fulfilmentPointCategorySelectorFragment: FulfilmentPointCategorySelectorFragment)
    fun inject(selectedEventDialogFragment: SelectedEventDialogFragment)
    fun inject(cliveFragment: CliveFragment)
    /**
     * The same rule holds here: subclasses receive only CliveAppCompatActivity's injected fields.
     */
    fun inject(cliveAppCompatActivity: CliveAppCompatActivity)
    /**
     * A view is built by layout inflation rather than Dagger, so it must hand itself to this
     * method before its injected fields are read.
     */
    fun inject(extendableFAB: ExtendableFAB)
    /**
     * Each further class needing injection needs its own method here, since the component offers
     * no generic injector.
     */
    fun inject(playerFullScreenActivity: PlayerFullScreenActivity)

}
