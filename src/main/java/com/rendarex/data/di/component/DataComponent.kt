/*
 * Declares the application-wide Dagger graph for the data layer: the listed modules supply
 * bindings, and Dagger generates an implementation whose methods either return a built object or
 * fill the @Inject fields of an object created elsewhere. Provision methods such as preferences()
 * or stripeManager() hand graph-built instances to code outside the graph. The inject overloads
 * serve classes that are constructed by hand or by the framework and only then receive their
 * dependencies. The @Singleton mark means @Singleton-scoped bindings are created once per
 * component instance and shared by every caller of that instance, while unscoped bindings are
 * built anew on each request.
 */
package com.rendarex.data.di.component

import android.app.Application
import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.data.client.FrameRemoteConfigService
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.database.event.EventLocalStorageManager
import com.rendarex.data.database.remoteConfig.RemoteConfigStorageManager
import com.rendarex.data.database.seatLocation.SeatLocationLocalStorage
import com.rendarex.data.database.ticket.TicketLocalStorageManager
import com.rendarex.data.deserializer.TokenizedCardDeserializer
import com.rendarex.data.di.module.AppModule
import com.rendarex.data.di.module.AuthenticationModule
import com.rendarex.data.di.module.BasketModule
import com.rendarex.data.di.module.CalendarModule
import com.rendarex.data.di.module.CountdownModule
import com.rendarex.data.di.module.DeviceModule
import com.rendarex.data.di.module.DynamicFormModule
import com.rendarex.data.di.module.EventModule
import com.rendarex.data.di.module.FirebaseModule
import com.rendarex.data.di.module.FixtureModule
import com.rendarex.data.di.module.FrameModule
import com.rendarex.data.di.module.FulfilmentPointModule
import com.rendarex.data.di.module.LeagueTableModule
import com.rendarex.data.di.module.LocalStorageModule
import com.rendarex.data.di.module.LocationModule
import com.rendarex.data.di.module.LogOutModule
import com.rendarex.data.di.module.LoginModule
import com.rendarex.data.di.module.NetworkModule
import com.rendarex.data.di.module.NewsModule
import com.rendarex.data.di.module.OrderModule
import com.rendarex.data.di.module.PaymentModule
import com.rendarex.data.di.module.PhotoModule
import com.rendarex.data.di.module.PreferencesModule
import com.rendarex.data.di.module.ProductModule
import com.rendarex.data.di.module.PushNotificationModule
import com.rendarex.data.di.module.SeatDeliveryModule
import com.rendarex.data.di.module.SocialPostModule
import com.rendarex.data.di.module.TabBarModule
import com.rendarex.data.di.module.TicketModule
import com.rendarex.data.di.module.TicketingModule
import com.rendarex.data.di.module.VenueModule
import com.rendarex.data.di.module.WidgetClickModule
import com.rendarex.data.di.module.network.AccessModule
import com.rendarex.data.di.module.network.AnalyticsModule
import com.rendarex.data.di.module.network.ApiV3Module
import com.rendarex.data.di.module.network.ApolloGraphQLModule
import com.rendarex.data.di.module.network.AudiencesModule
import com.rendarex.data.di.module.network.CommunicateModule
import com.rendarex.data.di.module.network.ContentModule
import com.rendarex.data.di.module.network.CoreNetworkModule
import com.rendarex.data.di.module.network.FeatureModule
import com.rendarex.data.di.module.network.GeneralModule
import com.rendarex.data.di.module.network.IdentityModule
import com.rendarex.data.di.module.network.SellModule
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.interactor.button.ButtonInteractor
import com.rendarex.data.interactor.click.WidgetClickInteractor
import com.rendarex.data.interactor.countdown.CountdownInteractor
import com.rendarex.data.interactor.countdown.CountdownInteractorImpl
import com.rendarex.data.interactor.device.DeviceInteractor
import com.rendarex.data.interactor.device.DeviceInteractorImpl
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
import com.rendarex.data.interactor.login.LoginCliveInteractorImpl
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
import com.rendarex.data.interactor.v2.authentication.AuthenticationInteractor
import com.rendarex.data.interactor.v2.authentication.AuthenticationInteractorImpl
import com.rendarex.data.interactor.venue.VenueInteractor
import com.rendarex.data.interceptor.CacheRequestInterceptor
import com.rendarex.data.manager.logout.LogOutManager
import com.rendarex.data.manager.logout.LogOutManagerImpl
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.stripe.StripeLibraryManager
import com.rendarex.data.manager.payment.stripe.StripeManager
import com.rendarex.data.network.access.Access
import com.rendarex.data.network.communicate.Communicate
import com.rendarex.data.network.content.Content
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.general.General
import com.rendarex.data.network.general.data.DeviceInfo
import com.rendarex.data.network.sell.Sell
import com.rendarex.data.network.sell.basket.BasketFeature
import com.rendarex.data.network.sell.fulfilmentpoint.FulfilmentPointFeature
import com.rendarex.data.network.sell.order.OrderFeature
import com.rendarex.data.network.sell.product.ProductFeature
import com.rendarex.data.network.sell.weboredering.WebOrderingFragment
import com.rendarex.data.repository.button.ButtonRepository
import com.rendarex.data.repository.countdown.CountdownRepository
import com.rendarex.data.repository.device.DeviceRepository
import com.rendarex.data.repository.dynamicForm.DynamicFormRepository
import com.rendarex.data.repository.leagueTable.LeagueTableRepository
import com.rendarex.data.repository.location.LocationRepository
import com.rendarex.data.repository.news.NewsItemRepository
import com.rendarex.data.repository.photo.PhotoRepository
import com.rendarex.data.repository.player.AudioRepository
import com.rendarex.data.repository.quiz.QuizRepository
import com.rendarex.data.repository.user.UserRepository
import com.rendarex.data.repository.venue.VenueRepository
import com.rendarex.data.repository.vote.VoteRepository
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.util.OAuthManager
import com.rendarex.data.util.calendar.DeviceCalendar
import com.rendarex.data.util.strings.DeviceStrings
import dagger.Component
import javax.inject.Singleton
import okhttp3.Cache

@Singleton
@Component(
    modules = [
        AppModule::class,
        PreferencesModule::class,
        NetworkModule::class,
        ApiV3Module::class,
        FirebaseModule::class,
        PaymentModule::class,
        BasketModule::class,
        LocalStorageModule::class,
        FulfilmentPointModule::class,
        EventModule::class,
        FixtureModule::class,
        OrderModule::class,
        DynamicFormModule::class,
        TicketModule::class,
        SeatDeliveryModule::class,
        ProductModule::class,
        LogOutModule::class,
        PushNotificationModule::class,
        TicketingModule::class,
        CountdownModule::class,
        WidgetClickModule::class,
        NewsModule::class,
        FrameModule::class,
        AuthenticationModule::class,
        SocialPostModule::class,
        LeagueTableModule::class,
        LocationModule::class,
        DeviceModule::class,
        VenueModule::class,
        LoginModule::class,
        TabBarModule::class,
        PhotoModule::class,
        CalendarModule::class,
        CoreNetworkModule::class,
        AccessModule::class,
        AnalyticsModule::class,
        AudiencesModule::class,
        CommunicateModule::class,
        ContentModule::class,
        FeatureModule::class,
        GeneralModule::class,
        IdentityModule::class,
        ApolloGraphQLModule::class,
        SellModule::class
    ]
)
/**
 * Methods with a return type are provision methods, and methods named inject that take one
 * argument are members-injection methods. Both kinds can exist for one type: VenueRepository, for
 * example, is both injected into and returned from the graph.
 */
interface DataComponent {
    // network & cache

    fun apolloClient(): ApolloClient
    fun inject(cacheRequestInterceptor: CacheRequestInterceptor)
    /**
     * Exposes the unqualified Context binding, which is the same binding TokenizedCardDeserializer
     * receives in its appContext field.
     */
    fun appContext(): Context
    /**
     * Needed when a TokenizedCardDeserializer is created by calling its constructor directly,
     * because its appContext field is set only by member injection and a parse before this call
     * throws.
     */
    fun inject(tokenizedCardDeserializer: TokenizedCardDeserializer)
    fun cache(): Cache
    // end of network & cache

    // userData apis

    fun frameRemoteConfig(): FrameRemoteConfigService
    fun inject(baseApplication: Application)
    /**
     * Preferences and the network feature roots that follow (Access, Content, General, Sell,
     * Communicate) are supplied by the modules, so code outside the graph can reach them without
     * building them itself.
     */
    fun preferences(): Preferences
    fun access(): Access
    fun content(): Content
    fun general(): General
    fun sell(): Sell
    fun communicate(): Communicate
    /**
     * As with every provision method, whether repeated calls return one shared DeviceInfo depends
     * on the scope of its binding.
     */
    fun deviceInfo(): DeviceInfo
    // end of userData apis

    // interactors
    fun inject(buttonRepository: ButtonRepository)
    /**
     * Concrete classes such as CountdownInteractorImpl receive their dependencies here when
     * instantiated outside the graph, while countdownInteractor() below returns the interface from
     * whichever binding the modules declare.
     */
    fun inject(countdownInteractorImpl: CountdownInteractorImpl)
    fun inject(countdownRepository: CountdownRepository)
    fun inject(dynamicFormRepository: DynamicFormRepository)
    fun inject(newsItemRepository: NewsItemRepository)
    /**
     * DeviceInteractorImpl is filled here when built by hand, whereas deviceInteractor() returns
     * the DeviceInteractor interface through a module binding.
     */
    fun inject(deviceInteractor: DeviceInteractorImpl)
    fun inject(deviceRepository: DeviceRepository)
    fun inject(quizRepository: QuizRepository)
    fun inject(voteRepository: VoteRepository)
    fun inject(leagueTableRepository: LeagueTableRepository)
    fun inject(photoRepository: PhotoRepository)
    fun inject(userRepository: UserRepository)
    fun inject(venueRepository: VenueRepository)
    /**
     * LoginCliveInteractorImpl has only a members-injection method, so this component never
     * returns it. Whoever creates it must call this before using its injected fields.
     */
    fun inject(loginCliveInteractor: LoginCliveInteractorImpl)
    fun inject(audioRepository: AudioRepository)
    fun deviceCalendar(): DeviceCalendar
    /**
     * Injecting an AuthenticationInteractorImpl here is separate from authenticationInteractor(),
     * which returns the interface through a module binding.
     */
    fun inject(authenticationInteractor: AuthenticationInteractorImpl)
    fun rendaRexApiServiceV3(): RendaRexApiServiceV3
    fun fixtureInteractor(): FixtureInteractor
    fun ticketInteractor(): TicketInteractor
    /**
     * LogOutManagerImpl can be filled here, while logOutManager() returns the LogOutManager
     * interface from the modules.
     */
    fun inject(logOutManager: LogOutManagerImpl)
    fun logOutManager(): LogOutManager
    fun eventInteractor(): EventInteractor
    fun productInteractor(): ProductInteractor
    fun authenticationInteractor(): AuthenticationInteractor
    fun orderInteractor(): OrderInteractor
    fun lightShowInteractor(): LightshowInteractor
    fun basketManager(): BasketManageable
    fun ticketLocalStorageManager(): TicketLocalStorageManager
    fun eventLocalStorageManager(): EventLocalStorageManager
    fun configurationStorage(): ConfigurationStorage
    fun fulfilmentPointInteractor(): FulfilmentPointInteractor
    fun countdownInteractor(): CountdownInteractor
    fun formInteractor(): DynamicFormInteractor
    fun ticketingInteractor(): TicketingInteractor
    /**
     * WebOrderingFragment is created by the Android framework rather than by Dagger. It gets its
     * dependencies through this call, which has to run before it reads any injected field.
     */
    fun inject(webOrderingFragment: WebOrderingFragment)
    /**
     * The basket, fulfilment point, order and product features each have their own provision
     * method, so a caller can take one without the others.
     */
    fun basketFeature(): BasketFeature
    fun fulfilmentPointFeature(): FulfilmentPointFeature
    fun orderFeature(): OrderFeature
    fun productFeature(): ProductFeature
    fun remoteConfigStorageManager(): RemoteConfigStorageManager
    fun remoteConfigInteractor(): RemoteConfigInteractor
    fun venueInteractor(): VenueInteractor
    /**
     * VenueRepository is both returned here and accepted by inject above. An instance from this
     * method was built by the graph, while inject serves instances made elsewhere.
     */
    fun venueRepository(): VenueRepository
    fun widgetClickInteractor(): WidgetClickInteractor
    fun newsInteractor(): NewsInteractor
    /**
     * NewsItemRepository, LeagueTableRepository and PhotoRepository follow the same pattern as
     * VenueRepository, each having both a provision method and an inject overload.
     */
    fun newsRepository(): NewsItemRepository
    fun audioInteractor(): AudioInteractor
    fun loginSSOInteractor(): LoginSSOInteractor
    fun tabBarInteractor(): TabBarInteractor
    fun seatLocationStorage(): SeatLocationLocalStorage
    fun remoteConfig(): RemoteConfig
    fun pushInteractor(): PushInteractor
    fun firebaseAnalytics(): FirebaseAnalytics
    fun firebaseManager(): FirebaseManager
    fun leagueTableInteractor(): LeagueTableInteractor
    fun locationGroupInteractor(): LocationGroupInteractor
    fun deviceInteractor(): DeviceInteractor
    fun locationInteractor(): LocationInteractor
    fun socialPostInteractor(): SocialPostInteractor
    fun leagueTableRepository(): LeagueTableRepository
    fun locationRepository(): LocationRepository
    fun photoInteractor(): PhotoInteractor
    fun photoRepository(): PhotoRepository
    fun quizInteractor(): QuizInteractor
    fun userInteractor(): UserInteractor
    fun buttonInteractor(): ButtonInteractor
    fun stripeInteractor(): StripeInteractor
    fun displayInteractor(): DisplayInteractor
    fun deviceStrings(): DeviceStrings
    fun networkUtil(): NetworkUtil
    fun oauthManager(): OAuthManager
    fun defaultPaymentManager(): DefaultPaymentManager
    fun stripeManager(): StripeManager
    fun stripeLibraryManager(): StripeLibraryManager
}
