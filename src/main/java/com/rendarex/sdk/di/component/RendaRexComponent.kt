/*
 * Builds the SDK's main Dagger graph from five listed modules and from the types CommonComponent
 * exposes, and makes those bindings available in three ways. Provision methods return single
 * objects to code that holds the component. Inject methods fill the @Inject members of objects
 * Dagger does not construct, such as activities, fragments, views and presenters. Two factory
 * methods open child graphs for payment and shop screens. A CommonComponent must be supplied when
 * the component is built, and scoped objects are shared only within one component instance, so
 * callers must reuse that instance to share them.
 */
package com.rendarex.sdk.di.component

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.axs.di.module.AxsModule
import com.rendarex.axs.manager.AxsManagerImpl
import com.rendarex.axs.manager.AxsManagerViewImpl
import com.rendarex.common.di.component.CommonComponent
import com.rendarex.common.manager.BasketIconManager
import com.rendarex.common.manager.BasketIconManagerImpl
import com.rendarex.common.view.extendableFab.ExtendableFAB
import com.rendarex.data.client.FrameRemoteConfigService
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.database.event.EventLocalStorageManager
import com.rendarex.data.database.seatLocation.SeatLocationLocalStorage
import com.rendarex.data.database.ticket.TicketLocalStorageManager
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
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.stripe.StripeLibraryManager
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
import com.rendarex.sdk.activity.axs.AxsActivity
import com.rendarex.sdk.activity.basket.BasketActivity
import com.rendarex.sdk.activity.dynamicForm.DynamicFormActivity
import com.rendarex.sdk.activity.fulfilmentPoint.FulfilmentPointActivity
import com.rendarex.sdk.activity.leopard.FullscreenHeroFragment
import com.rendarex.sdk.activity.leopard.LeopardActivity
import com.rendarex.sdk.activity.lightshow.LightshowActivity
import com.rendarex.sdk.activity.login.LoginActivity
import com.rendarex.sdk.activity.news.NewsArticlesActivity
import com.rendarex.sdk.activity.payment.StripeCreditActivity
import com.rendarex.sdk.activity.player.PlayerActivity
import com.rendarex.sdk.activity.purchase.OrdersActivity
import com.rendarex.sdk.activity.purchase.OrdersFragment
import com.rendarex.sdk.activity.purchase.fbOrder.OrderDetailsActivity
import com.rendarex.sdk.activity.purchase.fbOrder.views.CheckInButton
import com.rendarex.sdk.activity.purchase.fbOrder.views.orderPickUpView.OrderPickupViewPresenter
import com.rendarex.sdk.activity.purchase.ticketOrder.NTPOrderDetailsActivity
import com.rendarex.sdk.activity.quiz.QuizPlayActivity
import com.rendarex.sdk.activity.sso.SSOActivity
import com.rendarex.sdk.activity.tickets.TicketActivity
import com.rendarex.sdk.activity.vote.main.VoteActivity
import com.rendarex.sdk.activity.vote.question.QuestionItem
import com.rendarex.sdk.adapter.BannerAdapter
import com.rendarex.sdk.adapter.TicketDisplayAdapter
import com.rendarex.sdk.di.module.EventModule
import com.rendarex.sdk.di.module.LoginModule
import com.rendarex.sdk.di.module.PaymentModule
import com.rendarex.sdk.di.module.ViewModelModule
import com.rendarex.sdk.di.scope.RendaRexScope
import com.rendarex.sdk.fragment.PermissionFragment
import com.rendarex.sdk.fragment.basket.BasketFragment
import com.rendarex.sdk.fragment.basket.checkout.BasketCheckoutFragment
import com.rendarex.sdk.fragment.dynamicForm.DynamicFormCompletedFragment
import com.rendarex.sdk.fragment.dynamicForm.DynamicFormFragment
import com.rendarex.sdk.fragment.eventDetail.EventDetailFragment
import com.rendarex.sdk.fragment.eventDetail.EventDetailPresenter
import com.rendarex.sdk.fragment.events.EventPageFragment
import com.rendarex.sdk.fragment.events.EventPagePresenter
import com.rendarex.sdk.fragment.events.EventsFragment
import com.rendarex.sdk.fragment.events.FavoriteEventManager
import com.rendarex.sdk.fragment.events.FavoriteEventManagerImpl
import com.rendarex.sdk.fragment.events.ScheduleBuilderFragment
import com.rendarex.sdk.fragment.events.ScheduleBuilderPresenter
import com.rendarex.sdk.fragment.events.SearchFragment
import com.rendarex.sdk.fragment.events.SearchPresenter
import com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointFragment
import com.rendarex.sdk.fragment.leagueTable.LeagueTablePageFragment
import com.rendarex.sdk.fragment.leagueTable.LeagueTablePresenter
import com.rendarex.sdk.fragment.login.AuthenticationFragment
import com.rendarex.sdk.fragment.login.PostCliveLoginFragment
import com.rendarex.sdk.fragment.login.RegisterSocialFragment
import com.rendarex.sdk.fragment.loginClive.LoginCLiveFragment
import com.rendarex.sdk.fragment.nativeTicketPurchasing.NTPActivity
import com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutFragment
import com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPCategorySelector
import com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPDetailsFragment
import com.rendarex.sdk.fragment.nativeTicketPurchasing.list.NTPListFragment
import com.rendarex.sdk.fragment.news.NewsArticlesFragment
import com.rendarex.sdk.fragment.news.swipefragment.NewsSwipeFragment
import com.rendarex.sdk.fragment.news.swipefragment.NewsSwipeFragmentPresenter
import com.rendarex.sdk.fragment.page.WebPageFragment
import com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentViewModel
import com.rendarex.sdk.fragment.payment.choosePayment.PaymentMethodItemView
import com.rendarex.sdk.fragment.payment.sepa.add.SepaAddFragment
import com.rendarex.sdk.fragment.payment.sepa.add.SepaAddPresenter
import com.rendarex.sdk.fragment.payment.sepa.show.SepaFragment
import com.rendarex.sdk.fragment.payment.stripe.add.StripeAddFragment
import com.rendarex.sdk.fragment.payment.stripe.add.StripeAddViewModel
import com.rendarex.sdk.fragment.payment.stripe.list.StripeListFragment
import com.rendarex.sdk.fragment.pickupPreference.PickupPreferenceFragment
import com.rendarex.sdk.fragment.player.AudioPinFragment
import com.rendarex.sdk.fragment.product.ProductDetailFragment
import com.rendarex.sdk.fragment.product.ProductDetailViewModel
import com.rendarex.sdk.fragment.quiz.QuizFinishFragment
import com.rendarex.sdk.fragment.quiz.QuizLeaderboardFragment
import com.rendarex.sdk.fragment.quiz.QuizPlayFragment
import com.rendarex.sdk.fragment.quiz.QuizResultsFragment
import com.rendarex.sdk.fragment.quiz.QuizStartFragment
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryBottomSheet
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryLocationConfirmationFragment
import com.rendarex.sdk.fragment.seatDelivery.dynamicForm.SeatDeliveryDynamicFormFragment
import com.rendarex.sdk.fragment.settings.SettingsFragment
import com.rendarex.sdk.fragment.shop.ShopAgeFragment
import com.rendarex.sdk.fragment.tickets.LinkedTicketsFragment
import com.rendarex.sdk.fragment.tickets.TicketDisplayFragment
import com.rendarex.sdk.fragment.tickets.TicketRedeemFragment
import com.rendarex.sdk.fragment.tickets.TicketSelectFragment
import com.rendarex.sdk.fragment.tickets.TicketShareFragment
import com.rendarex.sdk.service.CliveFcmListenerService
import com.rendarex.sdk.view.SocialLinksView
import com.rendarex.sdk.view.event.FavoriteButton
import com.rendarex.sdk.view.event.FavoriteButtonPresenter
import com.rendarex.sdk.view.event.FavoriteImage
import com.rendarex.sdk.view.event.TicketButton
import com.rendarex.sdk.view.payment.PaymentMethodView
import com.rendarex.sdk.view.tickets.TicketLoginDialog
import com.rendarex.sdk.view.tickets.TicketLoginPresenter
import com.rendarex.sdk.view.tooltip.TooltipView
import com.garnora.canvas.presentation.views.ticket.TicketViewUtil

import dagger.Component

import okhttp3.Cache

/**
 * Bindings annotated with RendaRexScope are created once per component instance and then reused,
 * while unscoped bindings give a new object on each request. CommonComponent is a component
 * dependency, not a parent, so only the types it exposes through its own provision methods can be
 * used here. Needing another of its types means exposing it there first.
 */
@RendaRexScope
@Component(
    modules = [
        LoginModule::class,
        EventModule::class,
        ViewModelModule::class,
        PaymentModule::class,
        AxsModule::class
    ],
    dependencies = [
        CommonComponent::class
    ]
)
/**
 * Being internal, this interface and its generated implementation can be referenced only inside
 * this Kotlin module. The two child component interfaces it returns are public.
 */
internal interface RendaRexComponent {
    fun appContext(): Context
    fun access(): Access
    /**
     * Whether repeated calls return the same Cache or a new one depends on the scope of its
     * binding, which is declared where it is bound, not here.
     */
    fun cache(): Cache
    fun communicate(): Communicate
    fun content(): Content
    fun deviceInfo(): DeviceInfo
    fun general(): General
    fun rendaRexApiServiceV3(): RendaRexApiServiceV3
    fun networkUtil(): NetworkUtil
    fun oauthManager(): OAuthManager
    fun preferences(): Preferences
    fun remoteConfig(): RemoteConfig

    // component breakdown
    fun newPaymentComponent(): PaymentComponent
    /**
     * Each call builds a new child graph. Neither PaymentComponent nor ShopComponent lists modules
     * or a scope, so they add no module bindings and resolve dependencies from this component,
     * including the same RendaRexScope instances held by the parent they were created from.
     */
    fun newShopComponent(): ShopComponent
    
    fun inject(axsManager: AxsManagerImpl)
    fun inject(axsManagerView: AxsManagerViewImpl)
    fun inject(basketIconManager: BasketIconManagerImpl)
    fun inject(extendableFABManager: ExtendableFAB)

    fun inject(activity: AxsActivity)
    /**
     * Dagger matches on the BasketActivity parameter type, and the parameter name plays no part,
     * so this overload fills BasketActivity objects.
     */
    fun inject(basketDetailFragment: BasketActivity)
    fun inject(dynamicFormActivity: DynamicFormActivity)
    fun inject(activity: FulfilmentPointActivity)
    fun inject(fullscreenHeroFragment: FullscreenHeroFragment)
    fun inject(activity: LeopardActivity)
    fun inject(activity: LightshowActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: NewsArticlesActivity)
    fun inject(activity: StripeCreditActivity)
    fun inject(activity: PlayerActivity)
    fun inject(activity: OrdersActivity)
    fun inject(fragment: OrdersFragment)
    fun inject(activity : OrderDetailsActivity)
    fun inject(checkInButton : CheckInButton)
    /**
     * Because the presenter is passed in rather than built by Dagger, its injected fields are
     * filled only by this call, which has to happen before those fields are read.
     */
    fun inject(presenter: OrderPickupViewPresenter)
    fun inject(activity : NTPOrderDetailsActivity)
    fun inject(activity: QuizPlayActivity)
    fun inject(activity: SSOActivity)
    fun inject(activity: TicketActivity)
    fun inject(activity: VoteActivity)
    fun inject(item: QuestionItem)
    fun inject(adapter: BannerAdapter)
    fun inject(adapter : TicketDisplayAdapter)
    fun inject(fragment: PermissionFragment)
    fun inject(fragment: BasketFragment)
    fun inject(fragment: BasketCheckoutFragment)
    fun inject(checkOutFragment : DynamicFormCompletedFragment)
    fun inject(fragment: DynamicFormFragment)
    fun inject(fragment: EventDetailFragment)
    fun inject(presenter: EventDetailPresenter)
    fun inject(fragment: EventPageFragment)
    fun inject(presenter: EventPagePresenter)
    fun inject(fragment: EventsFragment)
    /**
     * An instance filled through this method gets its fields but is not registered in the graph.
     * eventFavoriteManager() still returns whatever the FavoriteEventManager binding produces.
     */
    fun inject(manager : FavoriteEventManagerImpl)
    fun inject(fragment: ScheduleBuilderFragment)
    fun inject(presenter: ScheduleBuilderPresenter)
    fun inject(fragment: SearchFragment)
    fun inject(presenter: SearchPresenter)
    /**
     * ShopComponent also has an inject method for FulfilmentPointFragment. Since that child adds
     * no module bindings, either path resolves the same types.
     */
    fun inject(fragment: FulfilmentPointFragment)
    fun inject(fragment: LeagueTablePageFragment)
    fun inject(presenter: LeagueTablePresenter)
    fun inject(fragment: AuthenticationFragment)
    fun inject(fragment: PostCliveLoginFragment)
    fun inject(fragment: RegisterSocialFragment)
    fun inject(fragment: LoginCLiveFragment)
    fun inject(activity : NTPActivity)
    fun inject(fragment : NTPCheckoutFragment)
    fun inject(selector : NTPCategorySelector)
    fun inject(fragment : NTPDetailsFragment)
    fun inject(fragment: NTPListFragment)
    fun inject(fragment: NewsArticlesFragment)
    fun inject(fragment: NewsSwipeFragment)
    fun inject(fragment: NewsSwipeFragmentPresenter)
    fun inject(fragment: WebPageFragment)
    fun inject(fragment: PaymentMethodItemView)
    fun inject(fragment: SepaAddFragment)
    fun inject(fragment: SepaAddPresenter)
    fun inject(fragment: SepaFragment)
    fun inject(fragment: StripeAddFragment)
    fun inject(viewModel: StripeAddViewModel)
    fun inject(fragment: StripeListFragment)
    fun inject(fragment : PickupPreferenceFragment)
    fun inject(fragment: AudioPinFragment)
    fun inject(fragment: ProductDetailFragment)
    /**
     * ShopComponent also declares this overload. Scoped objects match between the two paths only
     * when the ShopComponent was created from this same component instance.
     */
    fun inject(viewModel: ProductDetailViewModel)
    fun inject(fragment: QuizFinishFragment)
    fun inject(fragment: QuizLeaderboardFragment)
    fun inject(fragment: QuizPlayFragment)
    fun inject(fragment: QuizResultsFragment)
    fun inject(fragment: QuizStartFragment)
    /**
     * Fragments and bottom sheets are created by the Android framework, including after
     * recreation, so each new instance must be injected again before use.
     */
    fun inject(fragment: SeatDeliveryBottomSheet)
    fun inject(fragment: SeatDeliveryLocationConfirmationFragment)
    fun inject(fragment: SeatDeliveryDynamicFormFragment)
    fun inject(fragment: SettingsFragment)
    fun inject(fragment: ShopAgeFragment)
    fun inject(fragment: LinkedTicketsFragment)
    fun inject(fragment: TicketDisplayFragment)
    fun inject(fragment: TicketRedeemFragment)
    fun inject(fragment: TicketSelectFragment)
    fun inject(fragment: TicketShareFragment)
    /**
     * An Android service is instantiated by the system, not by Dagger, so it receives its
     * dependencies only by passing itself to this method.
     */
    fun inject(service: CliveFcmListenerService)
    fun inject(view: SocialLinksView)
    fun inject(view : FavoriteButton)
    fun inject(presenter: FavoriteButtonPresenter)
    fun inject(view: FavoriteImage)
    fun inject(view : TicketButton)
    fun inject(view : PaymentMethodView)
    fun inject(dialogFragment: TicketLoginDialog)
    fun inject(presenter : TicketLoginPresenter)
    fun inject(tooltipView: TooltipView)
    fun inject(ticketViewUtil: TicketViewUtil)

    /**
     * Subcomponents already see every binding of this graph, so these provision methods matter to
     * callers holding the component itself. choosePaymentPresenter() returns a
     * ChoosePaymentViewModel, a new one per call unless its binding is scoped.
     */
    fun basketManager(): BasketManageable
    fun stripeLibraryManager(): StripeLibraryManager
    fun choosePaymentPresenter(): ChoosePaymentViewModel

    /**
     * The remaining provision methods expose interactors, repositories, storage managers and
     * network features one by one. Listing a type here only makes it reachable through a direct
     * call, and every returned type still needs a binding somewhere in the graph.
     */
    fun logOutManager() : LogOutManager
    fun audioInteractor(): AudioInteractor
    fun ticketInteractor(): TicketInteractor
    fun ticketingInteractor(): TicketingInteractor
    fun formInteractor(): DynamicFormInteractor
    fun fixtureInteractor() : FixtureInteractor
    fun leagueTableInteractor(): LeagueTableInteractor
    fun pushInteractor(): PushInteractor
    fun quizInteractor(): QuizInteractor
    fun eventInteractor(): EventInteractor
    fun eventLocalStorageManager() : EventLocalStorageManager
    fun firebaseManager() : FirebaseManager
    fun fulfilmentPointFeature(): FulfilmentPointFeature
    fun orderFeature(): OrderFeature
    fun basketFeature(): BasketFeature
    fun productFeature() : ProductFeature
    fun socialPostInteractor(): SocialPostInteractor
    fun lightShowInteractor(): LightshowInteractor
    fun locationGroupInteractor(): LocationGroupInteractor
    fun stripeInteractor(): StripeInteractor
    fun countdownInteractor() : CountdownInteractor
    fun newsInteractor(): NewsInteractor
    fun buttonInteractor() : ButtonInteractor
    fun venueInteractor(): VenueInteractor
    fun userInteractor(): UserInteractor
    fun locationInteractor(): LocationInteractor
    fun deviceStrings(): DeviceStrings
    fun photoInteractor(): PhotoInteractor
    fun remoteConfigInteractor(): RemoteConfigInteractor
    fun tabBarInteractor(): TabBarInteractor
    fun orderInteractor(): OrderInteractor
    fun widgetClickInteractor(): WidgetClickInteractor
    fun deviceInteractor(): DeviceInteractor
    fun loginSSOInteractor(): LoginSSOInteractor
    fun displayInteractor(): DisplayInteractor
    fun venueRepository(): VenueRepository
    fun locationRepository(): LocationRepository
    fun eventFavoriteManager(): FavoriteEventManager
    fun frameRemoteConfig(): FrameRemoteConfigService
    fun leagueTableRepository() : LeagueTableRepository
    fun basketIconManager() : BasketIconManager
    fun defaultPaymentManager() : DefaultPaymentManager
    fun apolloClient() : ApolloClient
    fun firebaseAnalytics() : FirebaseAnalytics
    fun newsRepository() : NewsItemRepository
    fun ticketLocalStorageManager() : TicketLocalStorageManager
    fun seatLocationStorage() : SeatLocationLocalStorage
    fun photoRepository() : PhotoRepository
    /**
     * Which implementation BasePaymentActions resolves to is decided by its binding.
     * DefaultPaymentManager and StripeLibraryManager are exposed separately above.
     */
    fun basePaymentActions() : BasePaymentActions
}
