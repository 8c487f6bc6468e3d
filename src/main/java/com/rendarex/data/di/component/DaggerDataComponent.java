/*
 * Builds and holds the data layer's object graph with Dagger. The Builder collects module
 * instances, and build() fills in defaults for all but AppModule and CoreNetworkModule, which it
 * requires. The private constructor stores the modules that request-time code needs, then calls
 * initialize() to lay out the Provider fields in dependency order. Providers wrapped in
 * DoubleCheck hand out one shared instance for the life of the component, while bare factories and
 * the private helper methods build a new object on every request. The public DataComponent methods
 * either read a scoped provider or assemble a fresh object from the helpers, and the inject
 * overloads set fields on objects created elsewhere.
 */
package com.rendarex.data.di.component;

import android.app.Application;
import android.content.Context;

import com.apollographql.apollo3.ApolloClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.data.client.FrameRemoteConfigService;
import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.database.event.EventLocalStorageManager;
import com.rendarex.data.database.remoteConfig.RemoteConfigStorageManager;
import com.rendarex.data.database.seatLocation.SeatInfoStorage;
import com.rendarex.data.database.seatLocation.SeatInfoStorage_Factory;
import com.rendarex.data.database.seatLocation.SeatLocationLocalStorage;
import com.rendarex.data.database.ticket.TicketLocalStorageManager;
import com.rendarex.data.database.ticket.TicketSharedPreferencesManager;
import com.rendarex.data.deserializer.TokenizedCardDeserializer;
import com.rendarex.data.deserializer.TokenizedCardDeserializer_MembersInjector;
import com.rendarex.data.di.module.AppModule;
import com.rendarex.data.di.module.AppModule_ProvideContext$data_ebReleaseFactory;
import com.rendarex.data.di.module.BasketModule;
import com.rendarex.data.di.module.BasketModule_ProvideAudioInteractorFactory;
import com.rendarex.data.di.module.BasketModule_ProvideBasketManagerFactory;
import com.rendarex.data.di.module.BasketModule_ProvideButtonInteractorFactory;
import com.rendarex.data.di.module.BasketModule_ProvideLightShowInteractorFactory;
import com.rendarex.data.di.module.BasketModule_ProvideQuizInteractorFactory;
import com.rendarex.data.di.module.BasketModule_ProvideUserInteractorFactory;
import com.rendarex.data.di.module.DeviceModule;
import com.rendarex.data.di.module.DeviceModule_ProvideDeviceInfoFactory;
import com.rendarex.data.di.module.DeviceModule_ProvideDeviceRepositoryFactory;
import com.rendarex.data.di.module.DeviceModule_ProvideDeviceteractorFactory;
import com.rendarex.data.di.module.DynamicFormModule;
import com.rendarex.data.di.module.DynamicFormModule_ProvidesFormInteractorFactory;
import com.rendarex.data.di.module.DynamicFormModule_ProvidesFormRepositoryFactory;
import com.rendarex.data.di.module.FirebaseModule;
import com.rendarex.data.di.module.FirebaseModule_ProvideApiService$data_ebReleaseFactory;
import com.rendarex.data.di.module.FirebaseModule_ProvideFirebaseAnalytics$data_ebReleaseFactory;
import com.rendarex.data.di.module.FirebaseModule_ProvideFirebaseManagerFactory;
import com.rendarex.data.di.module.FirebaseModule_ProvideOkHttpClient$data_ebReleaseFactory;
import com.rendarex.data.di.module.FirebaseModule_ProvideRetrofit$data_ebReleaseFactory;
import com.rendarex.data.di.module.FixtureModule;
import com.rendarex.data.di.module.FixtureModule_ProvideFixtureInteractorFactory;
import com.rendarex.data.di.module.FixtureModule_ProvideFixtureRepositoryFactory;
import com.rendarex.data.di.module.FulfilmentPointModule;
import com.rendarex.data.di.module.FulfilmentPointModule_ProvideFulfilmentPointInteractorFactory;
import com.rendarex.data.di.module.LeagueTableModule;
import com.rendarex.data.di.module.LeagueTableModule_ProvideLeagueTableInteractorFactory;
import com.rendarex.data.di.module.LeagueTableModule_ProvideLeagueTableRepositoryFactory;
import com.rendarex.data.di.module.LocalStorageModule;
import com.rendarex.data.di.module.LocalStorageModule_ProvideEventLocalStorageManagerFactory;
import com.rendarex.data.di.module.LocalStorageModule_ProvideRemoteConfigStorageManagerFactory;
import com.rendarex.data.di.module.LocalStorageModule_ProvideTicketLocalStorageManagerFactory;
import com.rendarex.data.di.module.NetworkModule;
import com.rendarex.data.di.module.NetworkModule_ProvideCache$data_ebReleaseFactory;
import com.rendarex.data.di.module.NetworkModule_ProvideOkHttpBuilder$data_ebReleaseFactory;
import com.rendarex.data.di.module.OrderModule;
import com.rendarex.data.di.module.OrderModule_ProvideDisplayInteractorFactory;
import com.rendarex.data.di.module.OrderModule_ProvidesOrderInteractorFactory;
import com.rendarex.data.di.module.PaymentModule;
import com.rendarex.data.di.module.PaymentModule_ProvidePaymentManagerFactory;
import com.rendarex.data.di.module.PaymentModule_ProvideStripeFactory;
import com.rendarex.data.di.module.PaymentModule_ProvideStripeInteractorFactory;
import com.rendarex.data.di.module.PaymentModule_ProvideStripeLibraryManagerFactory;
import com.rendarex.data.di.module.PaymentModule_ProvideStripeManagerFactory;
import com.rendarex.data.di.module.PreferencesModule;
import com.rendarex.data.di.module.PreferencesModule_ProvidePreferencesFactory;
import com.rendarex.data.di.module.ProductModule;
import com.rendarex.data.di.module.ProductModule_ProvideDeviceStringsFactory;
import com.rendarex.data.di.module.ProductModule_ProvideProductDataSourceFactory;
import com.rendarex.data.di.module.ProductModule_ProvideProductFeatureFactory;
import com.rendarex.data.di.module.ProductModule_ProvideProductInteractorFactory;
import com.rendarex.data.di.module.ProductModule_ProvideProductRepositoryFactory;
import com.rendarex.data.di.module.PushNotificationModule;
import com.rendarex.data.di.module.PushNotificationModule_ProvidePushNotificationInteractorFactory;
import com.rendarex.data.di.module.SeatDeliveryModule;
import com.rendarex.data.di.module.SeatDeliveryModule_ProvideSeatLocationStorageFactory;
import com.rendarex.data.di.module.SocialPostModule;
import com.rendarex.data.di.module.SocialPostModule_ProvideSocialPostInteractorFactory;
import com.rendarex.data.di.module.SocialPostModule_ProvideSocialPostRepositoryFactory;
import com.rendarex.data.di.module.TicketModule;
import com.rendarex.data.di.module.TicketModule_ProvideTicketInteractorFactory;
import com.rendarex.data.di.module.TicketModule_ProvideTicketRepositoryFactory;
import com.rendarex.data.di.module.TicketingModule;
import com.rendarex.data.di.module.TicketingModule_ProvideTicketingInteractorFactory;
import com.rendarex.data.di.module.network.AccessModule;
import com.rendarex.data.di.module.network.AccessModule_AccessDataSourceFactory;
import com.rendarex.data.di.module.network.AnalyticsModule;
import com.rendarex.data.di.module.network.AnalyticsModule_DatabaseInstance$data_ebReleaseFactory;
import com.rendarex.data.di.module.network.AnalyticsModule_ProvideAnalyticsEngineFactory;
import com.rendarex.data.di.module.network.AnalyticsModule_ProvideAnalyticsStorage$data_ebReleaseFactory;
import com.rendarex.data.di.module.network.ApiV3Module;
import com.rendarex.data.di.module.network.ApiV3Module_ProvideApiService$data_ebReleaseFactory;
import com.rendarex.data.di.module.network.ApiV3Module_ProvideHttpLoggingInterceptorFactory;
import com.rendarex.data.di.module.network.ApiV3Module_ProvideNetworkInterceptorFactory;
import com.rendarex.data.di.module.network.ApiV3Module_ProvideOAuth2TokenAuthenticatorFactory;
import com.rendarex.data.di.module.network.ApiV3Module_ProvideOAuthManager$data_ebReleaseFactory;
import com.rendarex.data.di.module.network.ApiV3Module_ProvideOfflineInterceptorFactory;
import com.rendarex.data.di.module.network.ApiV3Module_ProvideOkHttpClient$data_ebReleaseFactory;
import com.rendarex.data.di.module.network.ApiV3Module_ProvideRetrofit$data_ebReleaseFactory;
import com.rendarex.data.di.module.network.ApolloGraphQLModule;
import com.rendarex.data.di.module.network.ApolloGraphQLModule_ApolloClientFactory;
import com.rendarex.data.di.module.network.ApolloGraphQLModule_HttpClient$data_ebReleaseFactory;
import com.rendarex.data.di.module.network.AudiencesModule;
import com.rendarex.data.di.module.network.CommunicateModule;
import com.rendarex.data.di.module.network.CommunicateModule_NotificationConsentRepositoryFactory;
import com.rendarex.data.di.module.network.CommunicateModule_PushNotificationsTokenPreferenceStorage$data_ebReleaseFactory;
import com.rendarex.data.di.module.network.ContentModule;
import com.rendarex.data.di.module.network.ContentModule_ScreensDataSourceFactory;
import com.rendarex.data.di.module.network.ContentModule_WebPageDataSourceFactory;
import com.rendarex.data.di.module.network.ContentModule_WidgetDataSourceFactory;
import com.rendarex.data.di.module.network.CoreNetworkModule;
import com.rendarex.data.di.module.network.CoreNetworkModule_AuthTokenStorageFactory;
import com.rendarex.data.di.module.network.CoreNetworkModule_ColorPallet$data_ebReleaseFactory;
import com.rendarex.data.di.module.network.CoreNetworkModule_ConfigurationStorageFactory;
import com.rendarex.data.di.module.network.CoreNetworkModule_DeviceCalendar$data_ebReleaseFactory;
import com.rendarex.data.di.module.network.FeatureModule;
import com.rendarex.data.di.module.network.FeatureModule_AccessFactory;
import com.rendarex.data.di.module.network.FeatureModule_AnalyticsFactory;
import com.rendarex.data.di.module.network.FeatureModule_Communicate$data_ebReleaseFactory;
import com.rendarex.data.di.module.network.FeatureModule_General$data_ebReleaseFactory;
import com.rendarex.data.di.module.network.FeatureModule_IdentityFactory;
import com.rendarex.data.di.module.network.FeatureModule_SellFactory;
import com.rendarex.data.di.module.network.FeatureModule_WebViewProviderFactory;
import com.rendarex.data.di.module.network.GeneralModule;
import com.rendarex.data.di.module.network.GeneralModule_DeviceRepositoryNetworkDataSourceFactory;
import com.rendarex.data.di.module.network.IdentityModule;
import com.rendarex.data.di.module.network.IdentityModule_IdentityRepositoryFactory;
import com.rendarex.data.di.module.network.SellModule;
import com.rendarex.data.di.module.network.SellModule_BasketRepositoryFactory;
import com.rendarex.data.di.module.network.SellModule_FulfilmentPointRepositoryFactory;
import com.rendarex.data.di.module.network.SellModule_OrderRepositoryFactory;
import com.rendarex.data.di.module.network.SellModule_PaymentRepositoryFactory;
import com.rendarex.data.dynamicModules.tmpresence.TMPresenceManager_Factory;
import com.rendarex.data.dynamicModules.venuenext.VenueNextManager_Factory;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.interactor.basket.BasketManager;
import com.rendarex.data.interactor.basket.BasketManager_Factory;
import com.rendarex.data.interactor.button.ButtonInteractor;
import com.rendarex.data.interactor.click.WidgetClickInteractor;
import com.rendarex.data.interactor.click.WidgetClickInteractorImpl;
import com.rendarex.data.interactor.countdown.CountdownInteractor;
import com.rendarex.data.interactor.countdown.CountdownInteractorImpl;
import com.rendarex.data.interactor.device.DeviceInteractor;
import com.rendarex.data.interactor.device.DeviceInteractorImpl;
import com.rendarex.data.interactor.display.DisplayInteractor;
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor;
import com.rendarex.data.interactor.event.EventInteractor;
import com.rendarex.data.interactor.event.EventInteractorImpl;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.interactor.fixture.FixtureInteractor;
import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor;
import com.rendarex.data.interactor.leagueTable.LeagueTableInteractor;
import com.rendarex.data.interactor.lightshow.LightshowInteractor;
import com.rendarex.data.interactor.location.LocationInteractor;
import com.rendarex.data.interactor.location.LocationInteractorImpl;
import com.rendarex.data.interactor.location.LocationInteractorImpl_Factory;
import com.rendarex.data.interactor.locationGroup.LocationGroupInteractor;
import com.rendarex.data.interactor.locationGroup.LocationGroupInteractorImpl;
import com.rendarex.data.interactor.locationGroup.LocationGroupInteractorImpl_Factory;
import com.rendarex.data.interactor.login.LoginCliveInteractorImpl;
import com.rendarex.data.interactor.login.LoginCliveInteractorImpl_MembersInjector;
import com.rendarex.data.interactor.login.LoginSSOInteractor;
import com.rendarex.data.interactor.login.LoginSSOInteractorImpl;
import com.rendarex.data.interactor.news.NewsInteractor;
import com.rendarex.data.interactor.news.NewsInteractorImpl;
import com.rendarex.data.interactor.order.OrderInteractor;
import com.rendarex.data.interactor.payment.StripeInteractor;
import com.rendarex.data.interactor.photo.PhotoInteractor;
import com.rendarex.data.interactor.photo.PhotoInteractorImpl;
import com.rendarex.data.interactor.player.AudioInteractor;
import com.rendarex.data.interactor.product.ProductInteractor;
import com.rendarex.data.interactor.push.PushInteractor;
import com.rendarex.data.interactor.quiz.QuizInteractor;
import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractor;
import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractorImpl;
import com.rendarex.data.interactor.socialPost.SocialPostInteractor;
import com.rendarex.data.interactor.tabbar.TabBarInteractor;
import com.rendarex.data.interactor.tabbar.TabBarInteractorImpl;
import com.rendarex.data.interactor.ticketing.TicketingInteractor;
import com.rendarex.data.interactor.tickets.TicketInteractor;
import com.rendarex.data.interactor.user.UserInteractor;
import com.rendarex.data.interactor.v2.authentication.AuthenticationInteractor;
import com.rendarex.data.interactor.v2.authentication.AuthenticationInteractorImpl;
import com.rendarex.data.interactor.v2.authentication.AuthenticationInteractorImpl_Factory;
import com.rendarex.data.interactor.venue.VenueInteractor;
import com.rendarex.data.interactor.venue.VenueInteractorImpl;
import com.rendarex.data.interceptor.CacheRequestInterceptor;
import com.rendarex.data.interceptor.CacheRequestInterceptor_MembersInjector;
import com.rendarex.data.interceptor.OAuth2TokenAuthenticator;
import com.rendarex.data.manager.logout.LogOutManager;
import com.rendarex.data.manager.logout.LogOutManagerImpl;
import com.rendarex.data.manager.logout.LogOutManagerImpl_Factory;
import com.rendarex.data.manager.logout.LogOutManagerImpl_MembersInjector;
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;
import com.rendarex.data.manager.payment.stripe.StripeLibraryManager;
import com.rendarex.data.manager.payment.stripe.StripeManager;
import com.rendarex.data.network.access.Access;
import com.rendarex.data.network.access.data.AccessDataSource;
import com.rendarex.data.network.analytics.Analytics;
import com.rendarex.data.network.analytics.data.database.PendingAnalyticEventsDatabase;
import com.rendarex.data.network.analytics.domain.AnalyticsEngine;
import com.rendarex.data.network.analytics.domain.AnalyticsStorage;
import com.rendarex.data.network.communicate.Communicate;
import com.rendarex.data.network.communicate.domain.NotificationConsentRepository;
import com.rendarex.data.network.communicate.domain.PushNotificationStorage;
import com.rendarex.data.network.communicate.domain.PushNotificationsTokenStorage;
import com.rendarex.data.network.content.Content;
import com.rendarex.data.network.content.screen.data.datasource.ScreensDataSource;
import com.rendarex.data.network.content.screen.domain.ScreenRepository;
import com.rendarex.data.network.content.webPage.data.WebPageDataSource;
import com.rendarex.data.network.content.webPage.domain.WebPageRepository;
import com.rendarex.data.network.content.widgets.data.datasource.WidgetsDataSource;
import com.rendarex.data.network.content.widgets.domain.WidgetsRepository;
import com.rendarex.data.network.core.data.database.preferences.auth.AuthTokenStorage;
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;
import com.rendarex.data.network.core.network.DeviceIdInterceptor;
import com.rendarex.data.network.core.network.DeviceIdInterceptor_Factory;
import com.rendarex.data.network.core.network.LanguageInterceptor_Factory;
import com.rendarex.data.network.core.network.UserAgentInterceptor;
import com.rendarex.data.network.core.network.UserAgentInterceptor_Factory;
import com.rendarex.data.network.core.utils.ColorPallet;
import com.rendarex.data.network.core.utils.DeviceCalendar;
import com.rendarex.data.network.core.utils.NetworkUtil;
import com.rendarex.data.network.core.utils.NetworkUtil_Factory;
import com.rendarex.data.network.general.General;
import com.rendarex.data.network.general.data.DeviceInfo;
import com.rendarex.data.network.general.data.DeviceNetworkDataSource;
import com.rendarex.data.network.general.data.PhysicalDeviceInfo;
import com.rendarex.data.network.general.data.PhysicalDeviceInfo_Factory;
import com.rendarex.data.network.general.domain.DeviceRepository;
import com.rendarex.data.network.general.domain.DeviceRepository_Factory;
import com.rendarex.data.network.general.domain.SdkInitializationPrecondition;
import com.rendarex.data.network.general.domain.SdkInitializationPrecondition_Factory;
import com.rendarex.data.network.identity.Identity;
import com.rendarex.data.network.identity.data.IdentityDataSourceImpl;
import com.rendarex.data.network.identity.data.IdentityDataSourceImpl_Factory;
import com.rendarex.data.network.identity.domain.IdentityRepository;
import com.rendarex.data.network.sell.Sell;
import com.rendarex.data.network.sell.basket.BasketFeature;
import com.rendarex.data.network.sell.basket.BasketFeature_Factory;
import com.rendarex.data.network.sell.basket.data.BasketDataSourceImpl;
import com.rendarex.data.network.sell.basket.data.BasketDataSourceImpl_Factory;
import com.rendarex.data.network.sell.basket.domain.BasketRepository;
import com.rendarex.data.network.sell.fulfilmentpoint.FulfilmentPointFeature;
import com.rendarex.data.network.sell.fulfilmentpoint.FulfilmentPointFeature_Factory;
import com.rendarex.data.network.sell.fulfilmentpoint.data.FulfilmentPointDataSourceImpl;
import com.rendarex.data.network.sell.fulfilmentpoint.data.FulfilmentPointDataSourceImpl_Factory;
import com.rendarex.data.network.sell.fulfilmentpoint.domain.FulfilmentPointRepository;
import com.rendarex.data.network.sell.order.OrderFeature;
import com.rendarex.data.network.sell.order.OrderFeature_Factory;
import com.rendarex.data.network.sell.order.data.datasource.OrderBackendDataSource;
import com.rendarex.data.network.sell.order.data.datasource.OrderBackendDataSource_Factory;
import com.rendarex.data.network.sell.order.domain.OrderRepository;
import com.rendarex.data.network.sell.payment.PaymentFeature;
import com.rendarex.data.network.sell.payment.data.PaymentDataSourceImpl;
import com.rendarex.data.network.sell.payment.domain.PaymentRepository;
import com.rendarex.data.network.sell.product.ProductFeature;
import com.rendarex.data.network.sell.product.data.ProductDataSource;
import com.rendarex.data.network.sell.product.domain.ProductRepository;
import com.rendarex.data.network.sell.weboredering.WebOrderingFeature;
import com.rendarex.data.network.sell.weboredering.WebOrderingFragment;
import com.rendarex.data.network.sell.weboredering.WebOrderingFragment_MembersInjector;
import com.rendarex.data.network.sell.weboredering.WebViewWrapper;
import com.rendarex.data.repository.button.ButtonRepository;
import com.rendarex.data.repository.click.WidgetClickRepository;
import com.rendarex.data.repository.countdown.CountdownRepository;
import com.rendarex.data.repository.display.DisplayRepository;
import com.rendarex.data.repository.dynamicForm.DynamicFormRepository;
import com.rendarex.data.repository.event.EventRepository;
import com.rendarex.data.repository.fixture.FixtureRepository;
import com.rendarex.data.repository.leagueTable.LeagueTableRepository;
import com.rendarex.data.repository.lightshow.LightshowRepository;
import com.rendarex.data.repository.location.LocationRepository;
import com.rendarex.data.repository.location.LocationRepositoryImpl;
import com.rendarex.data.repository.location.LocationRepositoryImpl_Factory;
import com.rendarex.data.repository.news.NewsItemRepository;
import com.rendarex.data.repository.payment.StripeRepository;
import com.rendarex.data.repository.payment.StripeRepository_Factory;
import com.rendarex.data.repository.photo.PhotoRepository;
import com.rendarex.data.repository.photo.PhotoRepositoryImpl;
import com.rendarex.data.repository.player.AudioRepository;
import com.rendarex.data.repository.pushNotification.PushNotificationRepository;
import com.rendarex.data.repository.quiz.QuizRepository;
import com.rendarex.data.repository.remoteConfig.RemoteConfigRepository;
import com.rendarex.data.repository.socialPost.SocialPostRepository;
import com.rendarex.data.repository.ticketing.TicketingRepository;
import com.rendarex.data.repository.ticketing.TicketingRepository_Factory;
import com.rendarex.data.repository.tickets.TicketRepository;
import com.rendarex.data.repository.user.UserRepository;
import com.rendarex.data.repository.user.UserRepository_Factory;
import com.rendarex.data.repository.venue.VenueRepository;
import com.rendarex.data.repository.vote.VoteRepository;
import com.rendarex.data.shared.RemoteConfig;
import com.rendarex.data.shared.RemoteConfig_Factory;
import com.rendarex.data.util.OAuthManager;
import com.rendarex.data.util.calendar.DeviceCalendarWrapper;
import com.rendarex.data.util.calendar.DeviceCalendarWrapper_Factory;
import com.rendarex.data.util.strings.DeviceStrings;
import com.stripe.android.Stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * One component instance owns one graph. Each Provider field is assigned in initialize() during
 * construction and is never reassigned after that. The constructor is private and only
 * Builder.build() calls it, so no accessor can run against a half-built graph.
 */
@DaggerGenerated
public final class DaggerDataComponent implements DataComponent {
  /**
   * Scoped through DoubleCheck, so every class below that needs Preferences shares one instance.
   * That covers both OkHttp clients, the repositories, the interactors and General. It is built
   * from the context and the unscoped PhysicalDeviceInfo provider, and that provider is read only
   * once, on first use.
   */
  private Provider<Preferences> providePreferencesProvider;

  /**
   * Scoped, so eventRepository() and eventLocalStorageManager() work against the same
   * EventLocalStorageManager object.
   */
  private Provider<EventLocalStorageManager> provideEventLocalStorageManagerProvider;

  /**
   * Scoped storage shared by remoteConfigRepository(), remoteConfig(),
   * remoteConfigStorageManager() and the RemoteConfig provider behind DefaultPaymentManager. Every
   * RemoteConfig built here reads the same store.
   */
  private Provider<RemoteConfigStorageManager> provideRemoteConfigStorageManagerProvider;

  /**
   * Scoped, so the LogOutManagerImpl built in initialize() holds the same ticket store that
   * ticketLocalStorageManager() returns.
   */
  private Provider<TicketLocalStorageManager> provideTicketLocalStorageManagerProvider;

  /**
   * Unscoped, so each get() asks AppModule for the context again. The helper methods skip this
   * provider and call the static factory method with the stored appModule directly.
   */
  private Provider<Context> provideContext$data_ebReleaseProvider;

  /**
   * Scoped Retrofit for the v3 API, built from the context and the scoped v3 OkHttpClient. It is
   * separate from the Firebase Retrofit in provideRetrofit$data_ebReleaseProvider2.
   */
  private Provider<Retrofit> provideRetrofit$data_ebReleaseProvider;

  /**
   * Created as an empty DelegateFactory in initialize() and filled at the second setDelegate call.
   * A get() before that point throws IllegalStateException; after it, each get() yields one scoped
   * RendaRexApiServiceV3.
   */
  private Provider<RendaRexApiServiceV3> provideApiService$data_ebReleaseProvider;

  /**
   * Scoped, created from the context; FirebaseManager receives this same instance.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalytics$data_ebReleaseProvider;

  /**
   * Scoped Stripe object created from the context. StripeLibraryManager wraps this one instance.
   */
  private Provider<Stripe> provideStripeProvider;

  private Provider<StripeLibraryManager> provideStripeLibraryManagerProvider;

  /**
   * Unscoped: each get() asks BasketManager_Factory for a new BasketManager. Only the
   * StripeManager provider reads it. That provider is a different one from
   * provideBasketManagerProvider, so the basket manager StripeManager holds is not the object
   * basketManager() returns.
   */
  private Provider<BasketManager> basketManagerProvider;

  /**
   * This NetworkUtil is the com.rendarex.data.network.core.utils type. It is unscoped and is
   * passed only into the WebViewWrapper provider; networkUtilProvider2 holds a different type.
   */
  private Provider<NetworkUtil> networkUtilProvider;

  /**
   * Unscoped RemoteConfig over the scoped storage manager. It is read once by the scoped
   * DefaultPaymentManager provider.
   */
  private Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Unscoped StripeRepository on the v3 API service. Only the scoped StripeInteractor reads it, so
   * in practice one repository is created.
   */
  private Provider<StripeRepository> stripeRepositoryProvider;

  /**
   * Unscoped, so each get() calls CoreNetworkModule again with the context. The user-agent and
   * device-id interceptors, the Apollo client, device info, General, Analytics, Identity and the
   * web view all capture this provider.
   */
  private Provider<ConfigurationStorage> configurationStorageProvider;

  /**
   * Scoped StripeManager combining the StripeInteractor, Preferences, StripeLibraryManager, the
   * provider-built OrderInteractor and a BasketManager from basketManagerProvider.
   */
  private Provider<StripeManager> provideStripeManagerProvider;

  /**
   * Head of a fully scoped chain, data source to repository to ProductFeature, all over the shared
   * ApolloClient. productFeature(), productInteractor() and sell() therefore see one
   * ProductFeature.
   */
  private Provider<ProductDataSource> provideProductDataSourceProvider;

  /**
   * Unscoped, so each get() asks AnalyticsModule for the database again with the context.
   */
  private Provider<PendingAnalyticEventsDatabase> databaseInstance$data_ebReleaseProvider;

  private Provider<IdentityDataSourceImpl> identityDataSourceImplProvider;

  /**
   * This is the com.rendarex.data.util.NetworkUtil type, which is distinct from
   * networkUtilProvider. It is scoped, and networkUtil(), CacheRequestInterceptor and most
   * interactors receive this one instance.
   */
  private Provider<com.rendarex.data.util.NetworkUtil> networkUtilProvider2;

  /**
   * Scoped FrameRemoteConfigService built on the Firebase Retrofit, not the v3 one.
   * remoteConfigRepository() and frameRemoteConfig() read it.
   */
  private Provider<FrameRemoteConfigService> provideApiService$data_ebReleaseProvider2;

  /**
   * Scoped v3 OkHttpClient. It combines the user-agent interceptor, Preferences, a builder from
   * the unscoped builder provider, the logging, network and offline interceptors, the shared cache
   * and the OAuth2 authenticator.
   */
  private Provider<OkHttpClient> provideOkHttpClient$data_ebReleaseProvider;

  /**
   * Scoped OkHttpClient that backs the ApolloClient. It takes the device-id, language and
   * user-agent interceptors, Preferences and the authenticator placeholder.
   */
  private Provider<OkHttpClient> httpClient$data_ebReleaseProvider;

  /**
   * Scoped, so the v3 client and every OkHttpClient.Builder the builder provider produces are
   * handed the same Cache object.
   */
  private Provider<Cache> provideCache$data_ebReleaseProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Scoped ApolloClient. Every GraphQL data source in this component, the analytics engine and the
   * LogOutManagerImpl share it.
   */
  private Provider<ApolloClient> apolloClientProvider;

  /**
   * Unscoped, so the Apollo client and the v3 client, each created once, get separate
   * UserAgentInterceptor objects reading the same configuration provider.
   */
  private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * Unscoped UserRepository on Preferences and the API placeholder. It feeds the UserInteractor
   * provider that LogOutManagerImpl captures.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AuthTokenStorage> authTokenStorageProvider;

  private Provider<DeviceIdInterceptor> deviceIdInterceptorProvider;

  /**
   * Scoped interceptor from ApiV3Module with no other inputs. Only the v3 client adds it.
   */
  private Provider<Interceptor> provideNetworkInterceptorProvider;

  /**
   * Scoped interceptor built from the context. Only the v3 client adds it.
   */
  private Provider<Interceptor> provideOfflineInterceptorProvider;

  /**
   * Scoped wrapper around logOutManagerImplProvider. The raw Provider cast lets a
   * Provider<LogOutManagerImpl> stand in as a Provider<LogOutManager>.
   */
  private Provider<LogOutManager> provideLogOutManagerProvider;

  private Provider<DeviceStrings> provideDeviceStringsProvider;

  /**
   * Scoped OAuthManager built from the log-out manager, Preferences and an
   * AuthenticationInteractorImpl. The authenticator and loginSSOInteractorImpl() depend on it.
   */
  private Provider<OAuthManager> provideOAuthManager$data_ebReleaseProvider;

  /**
   * Unscoped; each get() wraps whatever the database provider returns at that moment.
   */
  private Provider<AnalyticsStorage> provideAnalyticsStorage$data_ebReleaseProvider;

  /**
   * Unscoped engine built from the shared ApolloClient and the unscoped storage provider.
   */
  private Provider<AnalyticsEngine> provideAnalyticsEngineProvider;

  private Provider<PhysicalDeviceInfo> physicalDeviceInfoProvider;

  /**
   * This is the network.general.domain DeviceRepository, not the repository.device one that
   * deviceRepository() returns.
   */
  private Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Scoped FirebaseManager built from the scoped FirebaseAnalytics and Preferences.
   */
  private Provider<FirebaseManager> provideFirebaseManagerProvider;

  /**
   * Unscoped Analytics. Each get() builds it from a new engine, storage and General plus the
   * calendar and configuration providers.
   */
  private Provider<Analytics> analyticsProvider;

  /**
   * Unscoped Identity. The UserInteractor provider behind LogOutManagerImpl reads it.
   */
  private Provider<Identity> identityProvider;

  /**
   * Unscoped. Each get() builds a new AuthenticationInteractorImpl from the API placeholder,
   * DeviceStrings and a new DeviceCalendarWrapper.
   */
  private Provider<AuthenticationInteractorImpl> authenticationInteractorImplProvider;

  /**
   * Unscoped WebViewWrapper built from configuration storage, the core.utils NetworkUtil and auth
   * token storage.
   */
  private Provider<WebViewWrapper> webViewProvider;

  private Provider<LeagueTableInteractor> provideLeagueTableInteractorProvider;

  private Provider<LeagueTableRepository> provideLeagueTableRepositoryProvider;

  private Provider<StripeInteractor> provideStripeInteractorProvider;

  private Provider<ProductRepository> provideProductRepositoryProvider;

  /**
   * Scoped basket manager that basketManager() returns. It shares SeatInfoStorage and
   * BasketFeature providers with basketManagerProvider but is a separate object.
   */
  private Provider<BasketManageable> provideBasketManagerProvider;

  /**
   * Scoped DefaultPaymentManager built from RemoteConfig, the context and the scoped
   * StripeManager.
   */
  private Provider<DefaultPaymentManager> providePaymentManagerProvider;

  /**
   * Unscoped factory for LogOutManagerImpl. provideLogOutManagerProvider wraps it so that only one
   * log-out manager is built.
   */
  private Provider<LogOutManagerImpl> logOutManagerImplProvider;

  private Provider<FulfilmentPointInteractor> provideFulfilmentPointInteractorProvider;

  private Provider<FulfilmentPointRepository> fulfilmentPointRepositoryProvider;

  private Provider<IdentityRepository> identityRepositoryProvider;

  /**
   * Unscoped, so each get() calls NetworkModule again with the shared cache. Both the v3 and
   * Firebase clients draw from it.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpBuilder$data_ebReleaseProvider;

  private Provider<SeatLocationLocalStorage> provideSeatLocationStorageProvider;

  /**
   * Created as an empty DelegateFactory so the Apollo HTTP client can capture it before the
   * authenticator's own inputs exist. It is filled by the first setDelegate call in initialize().
   */
  private Provider<OAuth2TokenAuthenticator> provideOAuth2TokenAuthenticatorProvider;

  /**
   * Unscoped General built from the device repository, the SDK precondition, configuration,
   * ColorPallet, physical device info and Preferences.
   */
  private Provider<General> general$data_ebReleaseProvider;

  /**
   * Unscoped. Each get() wraps a BasketRepository from its own unscoped provider; both basket
   * manager providers capture it.
   */
  private Provider<BasketFeature> basketFeatureProvider;

  private Provider<ProductFeature> provideProductFeatureProvider;

  private Provider<LocationInteractorImpl> locationInteractorImplProvider;

  private Provider<LocationRepositoryImpl> locationRepositoryImplProvider;

  /**
   * Scoped view of locationRepositoryImplProvider under the LocationRepository interface.
   */
  private Provider<LocationRepository> provideLocationRepositoryProvider;

  private Provider<LocationGroupInteractorImpl> locationGroupInteractorImplProvider;

  /**
   * Scoped interactor that locationInteractor() returns; its LocationRepositoryImpl comes from the
   * scoped provider above.
   */
  private Provider<LocationInteractor> provideLocationInteractorProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<TicketingInteractor> provideTicketingInteractorProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Scoped view of the unscoped LocationGroupInteractorImpl factory.
   */
  private Provider<LocationGroupInteractor> provideLocationGroupInteractorProvider;

  /**
   * Unscoped OrderInteractor built through OrderModule from an OrderFeature. Only the scoped
   * StripeManager reads it.
   */
  private Provider<OrderInteractor> providesOrderInteractorProvider;

  /**
   * Unscoped SeatInfoStorage over the unscoped seat location storage provider. Both basket manager
   * providers capture it.
   */
  private Provider<SeatInfoStorage> seatInfoStorageProvider;

  private Provider<OrderFeature> orderFeatureProvider;

  private Provider<FixtureInteractor> provideFixtureInteractorProvider;

  private Provider<ColorPallet> colorPallet$data_ebReleaseProvider;

  private Provider<DeviceCalendar> deviceCalendar$data_ebReleaseProvider;

  private Provider<BasketRepository> basketRepositoryProvider;

  private Provider<BasketDataSourceImpl> basketDataSourceImplProvider;

  private Provider<DeviceNetworkDataSource> deviceRepositoryNetworkDataSourceProvider;

  private Provider<FulfilmentPointDataSourceImpl> fulfilmentPointDataSourceImplProvider;

  private Provider<FulfilmentPointFeature> fulfilmentPointFeatureProvider;

  private Provider<OrderBackendDataSource> orderBackendDataSourceProvider;

  private Provider<FixtureRepository> provideFixtureRepositoryProvider;

  /**
   * Scoped OkHttpClient for Firebase, built only from an OkHttpClient.Builder. It receives none of
   * the v3 interceptors and no authenticator.
   */
  private Provider<OkHttpClient> provideOkHttpClient$data_ebReleaseProvider2;

  /**
   * Scoped Firebase Retrofit built from the context and the Firebase OkHttpClient above.
   */
  private Provider<Retrofit> provideRetrofit$data_ebReleaseProvider2;

  /**
   * Unscoped precondition built from the context; General captures it.
   */
  private Provider<SdkInitializationPrecondition> sdkInitializationPreconditionProvider;

  private Provider<TicketingRepository> ticketingRepositoryProvider;

  private final DaggerDataComponent dataComponent = this;

  /**
   * Only the modules that request-time methods call into are kept as fields. PreferencesModule,
   * NetworkModule, ApiV3Module, FirebaseModule and ApolloGraphQLModule are read only inside
   * initialize().
   */
  private final AppModule appModule;

  private final OrderModule orderModule;

  private final DynamicFormModule dynamicFormModule;

  private final TicketModule ticketModule;

  private final DeviceModule deviceModule;

  private final SeatDeliveryModule seatDeliveryModule;

  private final CoreNetworkModule coreNetworkModule;

  private final AnalyticsModule analyticsModule;

  private final PushNotificationModule pushNotificationModule;

  private final AccessModule accessModule;

  /**
   * Assigns the stored modules first and then runs initialize(). initialize() works only from its
   * parameters and the provider fields it assigns itself.
   */
  private DaggerDataComponent(AppModule appModuleParam, PreferencesModule preferencesModule,
      NetworkModule networkModule, ApiV3Module apiV3Module, DeviceModule deviceModuleParam,
      FirebaseModule firebaseModule, OrderModule orderModuleParam,
      DynamicFormModule dynamicFormModuleParam, TicketModule ticketModuleParam,
      SeatDeliveryModule seatDeliveryModuleParam, PushNotificationModule pushNotificationModuleParam,
      CoreNetworkModule coreNetworkModuleParam, AccessModule accessModuleParam,
      AnalyticsModule analyticsModuleParam, ApolloGraphQLModule apolloGraphQLModule) {

    this.appModule = appModuleParam;
    this.orderModule = orderModuleParam;
    this.dynamicFormModule = dynamicFormModuleParam;
    this.ticketModule = ticketModuleParam;
    this.deviceModule = deviceModuleParam;
    this.seatDeliveryModule = seatDeliveryModuleParam;
    this.coreNetworkModule = coreNetworkModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.pushNotificationModule = pushNotificationModuleParam;
    this.accessModule = accessModuleParam;
    initialize(appModuleParam, preferencesModule, networkModule, apiV3Module, deviceModuleParam, firebaseModule, orderModuleParam, dynamicFormModuleParam, ticketModuleParam, seatDeliveryModuleParam, pushNotificationModuleParam, coreNetworkModuleParam, accessModuleParam, analyticsModuleParam, apolloGraphQLModule);

  }

  /**
   * Returns a new AccessDataSource on each call, over the shared ApolloClient.
   */
  private AccessDataSource accessDataSource() {
    return AccessModule_AccessDataSourceFactory.accessDataSource(accessModule, apolloClientProvider.get());
  }

  /**
   * Builds a new Analytics on each call. analyticsEngine() and this method each call
   * analyticsStorage() separately, so the engine and the Analytics object hold two different
   * storage objects. Each of those storage objects asks AnalyticsModule for the database again.
   */
  private Analytics analytics() {
    return FeatureModule_AnalyticsFactory.analytics(analyticsEngine(), analyticsStorage(), general(), CoreNetworkModule_DeviceCalendar$data_ebReleaseFactory.deviceCalendar$data_ebRelease(coreNetworkModule), configurationStorage());
  }

  /**
   * The engine receives its own AnalyticsStorage from a separate analyticsStorage() call. It is
   * not the storage that analytics() passes alongside it.
   */
  private AnalyticsEngine analyticsEngine() {
    return AnalyticsModule_ProvideAnalyticsEngineFactory.provideAnalyticsEngine(analyticsModule, apolloClientProvider.get(), analyticsStorage());
  }

  /**
   * Wraps the database that pendingAnalyticEventsDatabase() requests on this call.
   */
  private AnalyticsStorage analyticsStorage() {
    return AnalyticsModule_ProvideAnalyticsStorage$data_ebReleaseFactory.provideAnalyticsStorage$data_ebRelease(analyticsModule, pendingAnalyticEventsDatabase());
  }

  /**
   * Each call yields a new repository over the one scoped v3 API service.
   */
  private AudioRepository audioRepository() {
    return new AudioRepository(provideApiService$data_ebReleaseProvider.get());
  }

  /**
   * Calls CoreNetworkModule on every request, with the context taken straight from AppModule.
   */
  private AuthTokenStorage authTokenStorage() {
    return CoreNetworkModule_AuthTokenStorageFactory.authTokenStorage(coreNetworkModule, AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule));
  }

  /**
   * Builds a new AuthenticationInteractorImpl on each call. It is a different object from the one
   * OAuthManager received through authenticationInteractorImplProvider.
   */
  private AuthenticationInteractorImpl authenticationInteractorImpl() {
    return new AuthenticationInteractorImpl(provideApiService$data_ebReleaseProvider.get(), deviceStrings(), new DeviceCalendarWrapper());
  }

  private BasketDataSourceImpl basketDataSourceImpl() {
    return new BasketDataSourceImpl(apolloClientProvider.get());
  }

  /**
   * Each call builds a new data source and repository over the shared ApolloClient.
   */
  private BasketRepository basketRepository() {
    return SellModule_BasketRepositoryFactory.basketRepository(basketDataSourceImpl());
  }

  /**
   * Entry point for creating the component; see Builder.build() for the required modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  private ButtonRepository buttonRepository() {
    return new ButtonRepository(provideApiService$data_ebReleaseProvider.get());
  }

  /**
   * Calls CoreNetworkModule on every request, with the context taken straight from AppModule.
   */
  private ColorPallet colorPallet() {
    return CoreNetworkModule_ColorPallet$data_ebReleaseFactory.colorPallet$data_ebRelease(coreNetworkModule, AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule));
  }

  /**
   * A new interactor and repository on each call, sharing the scoped util NetworkUtil.
   */
  private CountdownInteractorImpl countdownInteractorImpl() {
    return new CountdownInteractorImpl(countdownRepository(), networkUtilProvider2.get());
  }

  private CountdownRepository countdownRepository() {
    return new CountdownRepository(provideApiService$data_ebReleaseProvider.get());
  }

  /**
   * Each call creates a new data source from the shared ApolloClient, the context and a freshly
   * requested ConfigurationStorage.
   */
  private DeviceNetworkDataSource deviceNetworkDataSource() {
    return GeneralModule_DeviceRepositoryNetworkDataSourceFactory.deviceRepositoryNetworkDataSource(apolloClientProvider.get(), AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule), configurationStorage());
  }

  /**
   * Returns the repository.device DeviceRepository. Each call builds a fresh General and a fresh
   * Communicate, each with its own analytics objects.
   */
  private com.rendarex.data.repository.device.DeviceRepository deviceRepository() {
    return DeviceModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(deviceModule, provideApiService$data_ebReleaseProvider.get(), general(), communicate());
  }

  /**
   * Returns the network.general.domain DeviceRepository; general() is its only caller.
   */
  private DeviceRepository deviceRepository2() {
    return new DeviceRepository(deviceNetworkDataSource());
  }

  private DisplayRepository displayRepository() {
    return new DisplayRepository(provideApiService$data_ebReleaseProvider.get());
  }

  /**
   * DynamicFormModule builds the repository on each call over the v3 API service.
   */
  private DynamicFormRepository dynamicFormRepository() {
    return DynamicFormModule_ProvidesFormRepositoryFactory.providesFormRepository(dynamicFormModule, provideApiService$data_ebReleaseProvider.get());
  }

  /**
   * Each call builds a new EventRepository and a new VenueInteractorImpl. Only the NetworkUtil and
   * the event storage manager are shared.
   */
  private EventInteractorImpl eventInteractorImpl() {
    return new EventInteractorImpl(eventRepository(), venueInteractorImpl(), networkUtilProvider2.get());
  }

  private EventRepository eventRepository() {
    return new EventRepository(provideApiService$data_ebReleaseProvider.get(), provideEventLocalStorageManagerProvider.get());
  }

  private FulfilmentPointDataSourceImpl fulfilmentPointDataSourceImpl() {
    return new FulfilmentPointDataSourceImpl(apolloClientProvider.get());
  }

  /**
   * A new data source and repository on each call over the shared ApolloClient.
   */
  private FulfilmentPointRepository fulfilmentPointRepository() {
    return SellModule_FulfilmentPointRepositoryFactory.fulfilmentPointRepository(fulfilmentPointDataSourceImpl());
  }

  /**
   * Each call cascades into new objects. These include an IdentityRepository, a WebViewWrapper
   * with its own core.utils NetworkUtil, auth token and configuration storage, and a full
   * Analytics with its own General.
   */
  private Identity identity() {
    return FeatureModule_IdentityFactory.identity(identityRepository(), webViewWrapper(), authTokenStorage(), configurationStorage(), analytics());
  }

  private IdentityDataSourceImpl identityDataSourceImpl() {
    return new IdentityDataSourceImpl(apolloClientProvider.get());
  }

  private IdentityRepository identityRepository() {
    // A new data source and repository on each call; identityProvider uses the provider-based
    // equivalent.
    return IdentityModule_IdentityRepositoryFactory.identityRepository(identityDataSourceImpl());
  }

  /**
   * Assigns each Provider field in dependency order. A field must be assigned before a later
   * create() call passes it, because create() keeps the reference it is given. A null passed that
   * way would only fail on a later get(). No get() runs in this method, so the two DelegateFactory
   * placeholders can sit empty until their setDelegate calls.
   */
  private void initialize(final AppModule appModuleParam,
      final PreferencesModule preferencesModuleParam, final NetworkModule networkModuleParam,
      final ApiV3Module apiV3ModuleParam, final DeviceModule deviceModuleParam,
      final FirebaseModule firebaseModuleParam, final OrderModule orderModuleParam,
      final DynamicFormModule dynamicFormModuleParam, final TicketModule ticketModuleParam,
      final SeatDeliveryModule seatDeliveryModuleParam,
      final PushNotificationModule pushNotificationModuleParam,
      final CoreNetworkModule coreNetworkModuleParam, final AccessModule accessModuleParam,
      final AnalyticsModule analyticsModuleParam, final ApolloGraphQLModule apolloGraphQLModuleParam) {
    // Assigned first because most later providers take the context.
    this.provideContext$data_ebReleaseProvider = AppModule_ProvideContext$data_ebReleaseFactory.create(appModuleParam);
    // Scoped before the builder provider on the next lines captures it.
    this.provideCache$data_ebReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideCache$data_ebReleaseFactory.create(networkModuleParam, provideContext$data_ebReleaseProvider));
    this.configurationStorageProvider = CoreNetworkModule_ConfigurationStorageFactory.create(coreNetworkModuleParam, provideContext$data_ebReleaseProvider);
    this.userAgentInterceptorProvider = UserAgentInterceptor_Factory.create(configurationStorageProvider);
    this.physicalDeviceInfoProvider = PhysicalDeviceInfo_Factory.create(provideContext$data_ebReleaseProvider, configurationStorageProvider);
    // Relies on physicalDeviceInfoProvider having been assigned on the line above.
    this.providePreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvidePreferencesFactory.create(preferencesModuleParam, provideContext$data_ebReleaseProvider, physicalDeviceInfoProvider));
    // The builder provider captures the scoped cache, so every builder it yields is given that
    // same Cache.
    this.provideOkHttpBuilder$data_ebReleaseProvider = NetworkModule_ProvideOkHttpBuilder$data_ebReleaseFactory.create(networkModuleParam, provideCache$data_ebReleaseProvider);
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(ApiV3Module_ProvideHttpLoggingInterceptorFactory.create(apiV3ModuleParam));
    this.provideNetworkInterceptorProvider = DoubleCheck.provider(ApiV3Module_ProvideNetworkInterceptorFactory.create(apiV3ModuleParam));
    this.provideOfflineInterceptorProvider = DoubleCheck.provider(ApiV3Module_ProvideOfflineInterceptorFactory.create(apiV3ModuleParam, provideContext$data_ebReleaseProvider));
    this.provideTicketLocalStorageManagerProvider = DoubleCheck.provider(LocalStorageModule_ProvideTicketLocalStorageManagerFactory.create(provideContext$data_ebReleaseProvider));
    this.deviceIdInterceptorProvider = DeviceIdInterceptor_Factory.create(configurationStorageProvider);
    // The authenticator and the API service depend on each other, so both start as delegates
    this.provideOAuth2TokenAuthenticatorProvider = new DelegateFactory<>();
    // Passes the still-empty authenticator placeholder. That is allowed because the Apollo HTTP
    // client is not created until some later get().
    this.httpClient$data_ebReleaseProvider = DoubleCheck.provider(ApolloGraphQLModule_HttpClient$data_ebReleaseFactory.create(apolloGraphQLModuleParam, deviceIdInterceptorProvider, providePreferencesProvider, LanguageInterceptor_Factory.create(), provideOAuth2TokenAuthenticatorProvider, userAgentInterceptorProvider));
    // Built from the Apollo HTTP client above and the configuration storage provider.
    this.apolloClientProvider = DoubleCheck.provider(ApolloGraphQLModule_ApolloClientFactory.create(apolloGraphQLModuleParam, httpClient$data_ebReleaseProvider, configurationStorageProvider));
    // Placeholder for the v3 API service. It lets UserRepository and AuthenticationInteractorImpl
    // providers capture it before the Retrofit chain exists.
    this.provideApiService$data_ebReleaseProvider = new DelegateFactory<>();
    this.userRepositoryProvider = UserRepository_Factory.create(providePreferencesProvider, provideApiService$data_ebReleaseProvider);
    this.identityDataSourceImplProvider = IdentityDataSourceImpl_Factory.create(apolloClientProvider);
    this.identityRepositoryProvider = IdentityModule_IdentityRepositoryFactory.create(identityDataSourceImplProvider);
    this.networkUtilProvider = NetworkUtil_Factory.create(provideContext$data_ebReleaseProvider);
    this.authTokenStorageProvider = CoreNetworkModule_AuthTokenStorageFactory.create(coreNetworkModuleParam, provideContext$data_ebReleaseProvider);
    this.webViewProvider = FeatureModule_WebViewProviderFactory.create(configurationStorageProvider, networkUtilProvider, authTokenStorageProvider);
    this.databaseInstance$data_ebReleaseProvider = AnalyticsModule_DatabaseInstance$data_ebReleaseFactory.create(analyticsModuleParam, provideContext$data_ebReleaseProvider);
    this.provideAnalyticsStorage$data_ebReleaseProvider = AnalyticsModule_ProvideAnalyticsStorage$data_ebReleaseFactory.create(analyticsModuleParam, databaseInstance$data_ebReleaseProvider);
    this.provideAnalyticsEngineProvider = AnalyticsModule_ProvideAnalyticsEngineFactory.create(analyticsModuleParam, apolloClientProvider, provideAnalyticsStorage$data_ebReleaseProvider);
    this.deviceRepositoryNetworkDataSourceProvider = GeneralModule_DeviceRepositoryNetworkDataSourceFactory.create(apolloClientProvider, provideContext$data_ebReleaseProvider, configurationStorageProvider);
    this.deviceRepositoryProvider = DeviceRepository_Factory.create(deviceRepositoryNetworkDataSourceProvider);
    this.sdkInitializationPreconditionProvider = SdkInitializationPrecondition_Factory.create(provideContext$data_ebReleaseProvider);
    this.colorPallet$data_ebReleaseProvider = CoreNetworkModule_ColorPallet$data_ebReleaseFactory.create(coreNetworkModuleParam, provideContext$data_ebReleaseProvider);
    this.general$data_ebReleaseProvider = FeatureModule_General$data_ebReleaseFactory.create(deviceRepositoryProvider, sdkInitializationPreconditionProvider, configurationStorageProvider, colorPallet$data_ebReleaseProvider, physicalDeviceInfoProvider, providePreferencesProvider);
    this.deviceCalendar$data_ebReleaseProvider = CoreNetworkModule_DeviceCalendar$data_ebReleaseFactory.create(coreNetworkModuleParam);
    this.analyticsProvider = FeatureModule_AnalyticsFactory.create(provideAnalyticsEngineProvider, provideAnalyticsStorage$data_ebReleaseProvider, general$data_ebReleaseProvider, deviceCalendar$data_ebReleaseProvider, configurationStorageProvider);
    this.identityProvider = FeatureModule_IdentityFactory.create(identityRepositoryProvider, webViewProvider, authTokenStorageProvider, configurationStorageProvider, analyticsProvider);
    this.provideUserInteractorProvider = BasketModule_ProvideUserInteractorFactory.create(userRepositoryProvider, identityProvider);
    // Captures the ApolloClient and the UserInteractor provider, which rests on Identity and
    // Analytics. It also passes fresh VenueNextManager and TMPresenceManager factories.
    this.logOutManagerImplProvider = LogOutManagerImpl_Factory.create(providePreferencesProvider, provideTicketLocalStorageManagerProvider, provideContext$data_ebReleaseProvider, VenueNextManager_Factory.create(), TMPresenceManager_Factory.create(), apolloClientProvider, provideUserInteractorProvider);
    // The raw cast bridges Provider<LogOutManagerImpl> to the Provider<LogOutManager> that
    // DoubleCheck returns here.
    this.provideLogOutManagerProvider = DoubleCheck.provider((Provider) logOutManagerImplProvider);
    this.provideDeviceStringsProvider = ProductModule_ProvideDeviceStringsFactory.create(provideContext$data_ebReleaseProvider);
    // The raw cast lets the DeviceCalendarWrapper factory fill the calendar parameter.
    this.authenticationInteractorImplProvider = AuthenticationInteractorImpl_Factory.create(provideApiService$data_ebReleaseProvider, provideDeviceStringsProvider, (Provider) DeviceCalendarWrapper_Factory.create());
    // OAuthManager captures the log-out manager, Preferences and the authentication interactor
    // provider. That interactor provider reaches back to the API placeholder.
    this.provideOAuthManager$data_ebReleaseProvider = DoubleCheck.provider(ApiV3Module_ProvideOAuthManager$data_ebReleaseFactory.create(apiV3ModuleParam, provideLogOutManagerProvider, providePreferencesProvider, (Provider) authenticationInteractorImplProvider));
    // Fills the authenticator placeholder with a scoped provider built from Preferences and
    // OAuthManager. Through OAuthManager, LogOutManagerImpl and apolloClientProvider, the captured
    // providers lead back to the Apollo HTTP client that holds this same placeholder. A second
    // setDelegate on the same placeholder throws IllegalStateException.
    DelegateFactory.setDelegate(provideOAuth2TokenAuthenticatorProvider, DoubleCheck.provider(ApiV3Module_ProvideOAuth2TokenAuthenticatorFactory.create(apiV3ModuleParam, providePreferencesProvider, provideOAuthManager$data_ebReleaseProvider)));
    // The v3 client captures the filled authenticator, the logging, network and offline
    // interceptors, the shared cache and a builder from the unscoped builder provider.
    this.provideOkHttpClient$data_ebReleaseProvider = DoubleCheck.provider(ApiV3Module_ProvideOkHttpClient$data_ebReleaseFactory.create(apiV3ModuleParam, userAgentInterceptorProvider, providePreferencesProvider, provideOkHttpBuilder$data_ebReleaseProvider, provideHttpLoggingInterceptorProvider, provideNetworkInterceptorProvider, provideOfflineInterceptorProvider, provideCache$data_ebReleaseProvider, provideOAuth2TokenAuthenticatorProvider));
    this.provideRetrofit$data_ebReleaseProvider = DoubleCheck.provider(ApiV3Module_ProvideRetrofit$data_ebReleaseFactory.create(apiV3ModuleParam, provideContext$data_ebReleaseProvider, provideOkHttpClient$data_ebReleaseProvider));
    // Fills the API placeholder with a scoped service built on the v3 Retrofit. From here on,
    // every provider that captured the placeholder resolves to this one service.
    DelegateFactory.setDelegate(provideApiService$data_ebReleaseProvider, DoubleCheck.provider(ApiV3Module_ProvideApiService$data_ebReleaseFactory.create(apiV3ModuleParam, provideRetrofit$data_ebReleaseProvider)));
    this.stripeRepositoryProvider = StripeRepository_Factory.create(provideApiService$data_ebReleaseProvider);
    // Scoped StripeInteractor built from the unscoped StripeRepository and DeviceStrings
    // providers.
    this.provideStripeInteractorProvider = DoubleCheck.provider(PaymentModule_ProvideStripeInteractorFactory.create(stripeRepositoryProvider, provideDeviceStringsProvider));
    this.provideRemoteConfigStorageManagerProvider = DoubleCheck.provider(LocalStorageModule_ProvideRemoteConfigStorageManagerFactory.create(provideContext$data_ebReleaseProvider));
    // The Firebase client starts from its own builder get(), so nothing configured on the v3
    // client carries over.
    this.provideOkHttpClient$data_ebReleaseProvider2 = DoubleCheck.provider(FirebaseModule_ProvideOkHttpClient$data_ebReleaseFactory.create(firebaseModuleParam, provideOkHttpBuilder$data_ebReleaseProvider));
    this.provideRetrofit$data_ebReleaseProvider2 = DoubleCheck.provider(FirebaseModule_ProvideRetrofit$data_ebReleaseFactory.create(firebaseModuleParam, provideContext$data_ebReleaseProvider, provideOkHttpClient$data_ebReleaseProvider2));
    // Scoped service on the Firebase Retrofit; remote config reads go through it.
    this.provideApiService$data_ebReleaseProvider2 = DoubleCheck.provider(FirebaseModule_ProvideApiService$data_ebReleaseFactory.create(firebaseModuleParam, provideRetrofit$data_ebReleaseProvider2));
    this.provideEventLocalStorageManagerProvider = DoubleCheck.provider(LocalStorageModule_ProvideEventLocalStorageManagerFactory.create(provideContext$data_ebReleaseProvider));
    this.provideFirebaseAnalytics$data_ebReleaseProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseAnalytics$data_ebReleaseFactory.create(firebaseModuleParam, provideContext$data_ebReleaseProvider));
    this.provideStripeProvider = DoubleCheck.provider(PaymentModule_ProvideStripeFactory.create(provideContext$data_ebReleaseProvider));
    this.provideStripeLibraryManagerProvider = DoubleCheck.provider(PaymentModule_ProvideStripeLibraryManagerFactory.create(provideStripeProvider));
    this.orderBackendDataSourceProvider = OrderBackendDataSource_Factory.create(apolloClientProvider);
    this.orderRepositoryProvider = SellModule_OrderRepositoryFactory.create(orderBackendDataSourceProvider);
    this.orderFeatureProvider = OrderFeature_Factory.create(orderRepositoryProvider);
    // The order chain (data source, repository, feature, interactor) is unscoped here. Only the
    // scoped StripeManager reads it, so that chain is built once for StripeManager.
    this.providesOrderInteractorProvider = OrderModule_ProvidesOrderInteractorFactory.create(orderModuleParam, orderFeatureProvider);
    this.provideSeatLocationStorageProvider = SeatDeliveryModule_ProvideSeatLocationStorageFactory.create(seatDeliveryModuleParam, provideContext$data_ebReleaseProvider);
    this.seatInfoStorageProvider = SeatInfoStorage_Factory.create(provideSeatLocationStorageProvider);
    this.basketDataSourceImplProvider = BasketDataSourceImpl_Factory.create(apolloClientProvider);
    this.basketRepositoryProvider = SellModule_BasketRepositoryFactory.create(basketDataSourceImplProvider);
    this.basketFeatureProvider = BasketFeature_Factory.create(basketRepositoryProvider);
    // BasketManager_Factory and, on the later line, BasketModule both receive the same three
    // providers. One feeds StripeManager and the other feeds basketManager().
    this.basketManagerProvider = BasketManager_Factory.create(providePreferencesProvider, seatInfoStorageProvider, basketFeatureProvider);
    // Assigned after the order and basket providers it captures; moving it earlier would hand it
    // null fields.
    this.provideStripeManagerProvider = DoubleCheck.provider(PaymentModule_ProvideStripeManagerFactory.create(provideStripeInteractorProvider, providePreferencesProvider, provideStripeLibraryManagerProvider, providesOrderInteractorProvider, basketManagerProvider));
    // Must stay above the ticketing, fixture and league table lines that capture
    // networkUtilProvider2.
    this.networkUtilProvider2 = DoubleCheck.provider(com.rendarex.data.util.NetworkUtil_Factory.create(provideContext$data_ebReleaseProvider));
    this.provideBasketManagerProvider = DoubleCheck.provider(BasketModule_ProvideBasketManagerFactory.create(providePreferencesProvider, seatInfoStorageProvider, basketFeatureProvider));
    this.remoteConfigProvider = RemoteConfig_Factory.create(provideRemoteConfigStorageManagerProvider);
    // Captures the unscoped RemoteConfig provider and the scoped StripeManager.
    this.providePaymentManagerProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentManagerFactory.create(remoteConfigProvider, provideContext$data_ebReleaseProvider, provideStripeManagerProvider));
    this.ticketingRepositoryProvider = TicketingRepository_Factory.create(provideApiService$data_ebReleaseProvider);
    this.provideTicketingInteractorProvider = DoubleCheck.provider(TicketingModule_ProvideTicketingInteractorFactory.create(ticketingRepositoryProvider, networkUtilProvider2));
    this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(provideApiService$data_ebReleaseProvider);
    // The raw cast lets the scoped wrapper be typed as Provider<LocationRepository>.
    this.provideLocationRepositoryProvider = DoubleCheck.provider((Provider) locationRepositoryImplProvider);
    this.locationInteractorImplProvider = LocationInteractorImpl_Factory.create(provideLocationRepositoryProvider);
    // Scoped LocationInteractor over the scoped repository; the raw cast bridges the impl type to
    // the interface.
    this.provideLocationInteractorProvider = DoubleCheck.provider((Provider) locationInteractorImplProvider);
    this.fulfilmentPointDataSourceImplProvider = FulfilmentPointDataSourceImpl_Factory.create(apolloClientProvider);
    this.fulfilmentPointRepositoryProvider = SellModule_FulfilmentPointRepositoryFactory.create(fulfilmentPointDataSourceImplProvider);
    this.fulfilmentPointFeatureProvider = FulfilmentPointFeature_Factory.create(fulfilmentPointRepositoryProvider);
    // The fulfilment data source, repository and feature are unscoped; only this scoped interactor
    // reads them, once.
    this.provideFulfilmentPointInteractorProvider = DoubleCheck.provider(FulfilmentPointModule_ProvideFulfilmentPointInteractorFactory.create(fulfilmentPointFeatureProvider));
    this.provideFixtureRepositoryProvider = DoubleCheck.provider(FixtureModule_ProvideFixtureRepositoryFactory.create(provideApiService$data_ebReleaseProvider));
    this.provideFixtureInteractorProvider = DoubleCheck.provider(FixtureModule_ProvideFixtureInteractorFactory.create(provideFixtureRepositoryProvider, networkUtilProvider2));
    this.provideLeagueTableRepositoryProvider = DoubleCheck.provider(LeagueTableModule_ProvideLeagueTableRepositoryFactory.create(provideApiService$data_ebReleaseProvider, providePreferencesProvider));
    // Interactor and repository are both scoped, so leagueTableRepository() returns the repository
    // this interactor holds.
    this.provideLeagueTableInteractorProvider = DoubleCheck.provider(LeagueTableModule_ProvideLeagueTableInteractorFactory.create(provideLeagueTableRepositoryProvider, networkUtilProvider2));
    this.provideProductDataSourceProvider = DoubleCheck.provider(ProductModule_ProvideProductDataSourceFactory.create(apolloClientProvider));
    this.provideProductRepositoryProvider = DoubleCheck.provider(ProductModule_ProvideProductRepositoryFactory.create(provideProductDataSourceProvider));
    this.provideProductFeatureProvider = DoubleCheck.provider(ProductModule_ProvideProductFeatureFactory.create(provideProductRepositoryProvider));
    this.locationGroupInteractorImplProvider = LocationGroupInteractorImpl_Factory.create(providePreferencesProvider, provideApiService$data_ebReleaseProvider);
    // The raw cast bridges LocationGroupInteractorImpl to the LocationGroupInteractor that the
    // wrapper is typed as.
    this.provideLocationGroupInteractorProvider = DoubleCheck.provider((Provider) locationGroupInteractorImplProvider);
    // Scoped FirebaseManager; it shares the scoped FirebaseAnalytics that firebaseAnalytics()
    // returns.
    this.provideFirebaseManagerProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseManagerFactory.create(firebaseModuleParam, provideFirebaseAnalytics$data_ebReleaseProvider, providePreferencesProvider));
  }

  /**
   * Sets the scoped util NetworkUtil on an interceptor built elsewhere and returns the same
   * instance.
   */
  private CacheRequestInterceptor injectCacheRequestInterceptor(
      CacheRequestInterceptor instance) {
    CacheRequestInterceptor_MembersInjector.injectNetworkUtil(instance, networkUtilProvider2.get());
    return instance;
  }

  /**
   * Sets a newly built UserInteractor from userInteractor() on the given instance. That interactor
   * carries its own Identity and Analytics.
   */
  private LogOutManagerImpl injectLogOutManagerImpl(LogOutManagerImpl instance) {
    LogOutManagerImpl_MembersInjector.injectUserInteractor(instance, userInteractor());
    return instance;
  }

  /**
   * Sets the scoped v3 API service. Calling this resolves the whole v3 chain if nothing has
   * requested it yet.
   */
  private LoginCliveInteractorImpl injectLoginCliveInteractorImpl(LoginCliveInteractorImpl instance) {
    LoginCliveInteractorImpl_MembersInjector.injectRendaRexApiServiceV3(instance, provideApiService$data_ebReleaseProvider.get());
    return instance;
  }

  /**
   * Sets the application context from AppModule on the deserializer.
   */
  private TokenizedCardDeserializer injectTokenizedCardDeserializer(
      TokenizedCardDeserializer instance) {
    TokenizedCardDeserializer_MembersInjector.injectAppContext(instance, AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule));
    return instance;
  }

  /**
   * Each call sets a new ColorPallet, a new core.utils NetworkUtil and a new WebViewWrapper on the
   * fragment.
   */
  private WebOrderingFragment injectWebOrderingFragment(WebOrderingFragment instance) {
    WebOrderingFragment_MembersInjector.injectColorPallet(instance, colorPallet());
    WebOrderingFragment_MembersInjector.injectNetworkUtil(instance, networkUtil2());
    WebOrderingFragment_MembersInjector.injectWebViewWrapper(instance, webViewWrapper());
    return instance;
  }

  /**
   * A new repository per call over the scoped v3 API service.
   */
  private LightshowRepository lightshowRepository() {
    return new LightshowRepository(provideApiService$data_ebReleaseProvider.get());
  }

  /**
   * OAuthManager is handed as a Lazy. It is not resolved until the interactor first calls get(),
   * and then it is cached in that Lazy. Identity is built fresh for each interactor.
   */
  private LoginSSOInteractorImpl loginSSOInteractorImpl() {
    return new LoginSSOInteractorImpl(providePreferencesProvider.get(), provideApiService$data_ebReleaseProvider.get(), DoubleCheck.lazy(provideOAuthManager$data_ebReleaseProvider), identity());
  }

  /**
   * Builds the core.utils NetworkUtil on each call. networkUtil() instead returns the scoped
   * com.rendarex.data.util type.
   */
  private NetworkUtil networkUtil2() {
    return new NetworkUtil(AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule));
  }

  /**
   * Each call pairs the scoped util NetworkUtil with a new NewsItemRepository from
   * newsRepository().
   */
  private NewsInteractorImpl newsInteractorImpl() {
    return new NewsInteractorImpl(networkUtilProvider2.get(), newsRepository());
  }

  /**
   * A new consent repository per call, built by CommunicateModule over the shared ApolloClient.
   */
  private NotificationConsentRepository notificationConsentRepository() {
    return CommunicateModule_NotificationConsentRepositoryFactory.notificationConsentRepository(apolloClientProvider.get());
  }

  private OrderBackendDataSource orderBackendDataSource() {
    return new OrderBackendDataSource(apolloClientProvider.get());
  }

  /**
   * A new data source and repository per call; orderFeature() and sell() build on it.
   */
  private OrderRepository orderRepository() {
    return SellModule_OrderRepositoryFactory.orderRepository(orderBackendDataSource());
  }

  private PaymentDataSourceImpl paymentDataSourceImpl() {
    return new PaymentDataSourceImpl(apolloClientProvider.get());
  }

  /**
   * A new PaymentFeature per call, backed by a new repository and data source on the shared
   * ApolloClient.
   */
  private PaymentFeature paymentFeature() {
    return new PaymentFeature(paymentRepository());
  }

  private PaymentRepository paymentRepository() {
    return SellModule_PaymentRepositoryFactory.paymentRepository(paymentDataSourceImpl());
  }

  /**
   * Asks AnalyticsModule for the database on every call; the context comes straight from
   * AppModule.
   */
  private PendingAnalyticEventsDatabase pendingAnalyticEventsDatabase() {
    return AnalyticsModule_DatabaseInstance$data_ebReleaseFactory.databaseInstance$data_ebRelease(analyticsModule, AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule));
  }

  /**
   * Each call builds its own PhotoRepositoryImpl, so it does not share one with photoRepository().
   */
  private PhotoInteractorImpl photoInteractorImpl() {
    return new PhotoInteractorImpl(photoRepositoryImpl());
  }

  /**
   * A new repository per call over the v3 API service and the scoped Preferences.
   */
  private PhotoRepositoryImpl photoRepositoryImpl() {
    return new PhotoRepositoryImpl(provideApiService$data_ebReleaseProvider.get(), providePreferencesProvider.get());
  }

  /**
   * A new PhysicalDeviceInfo per call; general() is its caller here.
   */
  private PhysicalDeviceInfo physicalDeviceInfo() {
    return new PhysicalDeviceInfo(AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule), configurationStorage());
  }

  private PushNotificationRepository pushNotificationRepository() {
    return new PushNotificationRepository(provideApiService$data_ebReleaseProvider.get());
  }

  /**
   * CommunicateModule builds this storage from the context on each call.
   */
  private PushNotificationStorage pushNotificationStorage() {
    return CommunicateModule_PushNotificationsTokenPreferenceStorage$data_ebReleaseFactory.pushNotificationsTokenPreferenceStorage$data_ebRelease(AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule));
  }

  /**
   * Wraps a freshly built PushNotificationStorage on each call.
   */
  private PushNotificationsTokenStorage pushNotificationsTokenStorage() {
    return new PushNotificationsTokenStorage(pushNotificationStorage());
  }

  private QuizRepository quizRepository() {
    return new QuizRepository(provideApiService$data_ebReleaseProvider.get(), providePreferencesProvider.get());
  }

  private RemoteConfigInteractorImpl remoteConfigInteractorImpl() {
    return new RemoteConfigInteractorImpl(remoteConfigRepository());
  }

  /**
   * Reads through the Firebase-backed FrameRemoteConfigService, not the v3 API, and writes to the
   * scoped storage manager.
   */
  private RemoteConfigRepository remoteConfigRepository() {
    return new RemoteConfigRepository(provideApiService$data_ebReleaseProvider2.get(), provideRemoteConfigStorageManagerProvider.get());
  }

  private ScreenRepository screenRepository() {
    return new ScreenRepository(screensDataSource());
  }

  private ScreensDataSource screensDataSource() {
    // A new data source per call on the shared ApolloClient; screenRepository() wraps it.
    return ContentModule_ScreensDataSourceFactory.screensDataSource(apolloClientProvider.get());
  }

  private SdkInitializationPrecondition sdkInitializationPrecondition() {
    return new SdkInitializationPrecondition(AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule));
  }

  private SocialPostRepository socialPostRepository() {
    return SocialPostModule_ProvideSocialPostRepositoryFactory.provideSocialPostRepository(provideApiService$data_ebReleaseProvider.get());
  }

  /**
   * Each call wraps a new RemoteConfig, which reads the one scoped storage manager.
   */
  private TabBarInteractorImpl tabBarInteractorImpl() {
    return new TabBarInteractorImpl(remoteConfig());
  }

  /**
   * Passes the result of the public access() method, so each call also builds a new
   * AccessDataSource.
   */
  private TicketRepository ticketRepository() {
    return TicketModule_ProvideTicketRepositoryFactory.provideTicketRepository(ticketModule, provideApiService$data_ebReleaseProvider.get(), access());
  }

  /**
   * A new preferences manager per call. It is separate from the scoped TicketLocalStorageManager.
   */
  private TicketSharedPreferencesManager ticketSharedPreferencesManager() {
    return new TicketSharedPreferencesManager(AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule));
  }

  /**
   * A new repository per call. userRepositoryProvider builds the same type for the provider path.
   */
  private UserRepository userRepository() {
    return new UserRepository(providePreferencesProvider.get(), provideApiService$data_ebReleaseProvider.get());
  }

  /**
   * A new VenueInteractorImpl with a new VenueRepository per call; eventInteractorImpl() embeds
   * one.
   */
  private VenueInteractorImpl venueInteractorImpl() {
    return new VenueInteractorImpl(venueRepository(), networkUtilProvider2.get());
  }

  /**
   * A new WebOrderingFeature per call, built from the context.
   */
  private WebOrderingFeature webOrderingFeature() {
    return new WebOrderingFeature(AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule));
  }

  private WebPageDataSource webPageDataSource() {
    return ContentModule_WebPageDataSourceFactory.webPageDataSource(apolloClientProvider.get());
  }

  private WebPageRepository webPageRepository() {
    return new WebPageRepository(webPageDataSource());
  }

  /**
   * The same module method as webViewProvider, fed with fresh configuration storage, core.utils
   * NetworkUtil and auth token storage objects on every call.
   */
  private WebViewWrapper webViewWrapper() {
    return FeatureModule_WebViewProviderFactory.webViewProvider(configurationStorage(), networkUtil2(), authTokenStorage());
  }

  private WidgetClickInteractorImpl widgetClickInteractorImpl() {
    return new WidgetClickInteractorImpl(widgetClickRepository());
  }

  /**
   * A new repository per call over the scoped v3 API service.
   */
  private WidgetClickRepository widgetClickRepository() {
    return new WidgetClickRepository(provideApiService$data_ebReleaseProvider.get());
  }

  private WidgetsDataSource widgetsDataSource() {
    return ContentModule_WidgetDataSourceFactory.widgetDataSource(apolloClientProvider.get());
  }

  private WidgetsRepository widgetsRepository() {
    return new WidgetsRepository(widgetsDataSource());
  }

  @Override
  public Access access() {
    // A new Access per call, backed by a new AccessDataSource on the shared ApolloClient.
    return FeatureModule_AccessFactory.access(accessDataSource());
  }

  @Override
  public ApolloClient apolloClient() {
    // Returns the scoped client. The first call also creates the Apollo HTTP client, which
    // resolves the authenticator.
    return apolloClientProvider.get();
  }

  @Override
  public Context appContext() {
    // Asks AppModule for the context directly on each call rather than through the context
    // provider.
    return AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule);
  }

  @Override
  public AudioInteractor audioInteractor() {
    // BasketModule builds the interactor around a new AudioRepository on each call.
    return BasketModule_ProvideAudioInteractorFactory.provideAudioInteractor(audioRepository());
  }

  @Override
  public AuthenticationInteractor authenticationInteractor() {
    // Returns a new AuthenticationInteractorImpl per call. It is not the one held inside
    // OAuthManager.
    return authenticationInteractorImpl();
  }

  @Override
  public BasketFeature basketFeature() {
    // Builds a new BasketFeature with its own repository. It is not the object behind either
    // basket manager.
    return new BasketFeature(basketRepository());
  }

  @Override
  public BasketManageable basketManager() {
    // Returns the one scoped basket manager. StripeManager holds a different one from
    // basketManagerProvider.
    return provideBasketManagerProvider.get();
  }

  @Override
  public ButtonInteractor buttonInteractor() {
    // A new button interactor and repository per call, sharing the scoped util NetworkUtil.
    return BasketModule_ProvideButtonInteractorFactory.provideButtonInteractor(buttonRepository(), networkUtilProvider2.get());
  }

  @Override
  public Cache cache() {
    // Returns the cache shared by the v3 client and the OkHttp builders.
    return provideCache$data_ebReleaseProvider.get();
  }

  @Override
  public Communicate communicate() {
    // Each call builds a new Communicate with new token storage, a full new Analytics and a new
    // consent repository. Only the v3 API service and the context are shared.
    return FeatureModule_Communicate$data_ebReleaseFactory.communicate$data_ebRelease(pushNotificationsTokenStorage(), provideApiService$data_ebReleaseProvider.get(), analytics(), AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule), notificationConsentRepository());
  }

  @Override
  public ConfigurationStorage configurationStorage() {
    // Calls CoreNetworkModule again on every request. Two calls produce two results unless the
    // module itself returns a shared object.
    return CoreNetworkModule_ConfigurationStorageFactory.configurationStorage(coreNetworkModule, AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule));
  }

  @Override
  public Content content() {
    // A new Content per call, combining fresh web page, widget and screen repositories over the
    // shared ApolloClient.
    return new Content(webPageRepository(), widgetsRepository(), screenRepository());
  }

  @Override
  public CountdownInteractor countdownInteractor() {
    return countdownInteractorImpl();
  }

  @Override
  public DefaultPaymentManager defaultPaymentManager() {
    // Returns the scoped payment manager; its first resolution builds StripeManager and its order
    // and basket inputs.
    return providePaymentManagerProvider.get();
  }

  @Override
  public com.rendarex.data.util.calendar.DeviceCalendar deviceCalendar() {
    // Returns a new util.calendar DeviceCalendarWrapper. That type differs from the
    // network.core.utils DeviceCalendar that Analytics receives.
    return new DeviceCalendarWrapper();
  }

  @Override
  public DeviceInfo deviceInfo() {
    // DeviceModule builds device info on each call from the context and a freshly requested
    // ConfigurationStorage.
    return DeviceModule_ProvideDeviceInfoFactory.provideDeviceInfo(deviceModule, AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule), configurationStorage());
  }

  @Override
  public DeviceInteractor deviceInteractor() {
    // deviceRepository() and the later general() argument each build their own General, so the
    // interactor and its repository hold different General objects. Preferences is the scoped
    // instance.
    return DeviceModule_ProvideDeviceteractorFactory.provideDeviceteractor(deviceModule, deviceRepository(), providePreferencesProvider.get(), deviceInfo(), deviceStrings(), general());
  }

  @Override
  public DisplayInteractor displayInteractor() {
    // A new display interactor and repository per call, sharing the scoped util NetworkUtil.
    return OrderModule_ProvideDisplayInteractorFactory.provideDisplayInteractor(orderModule, displayRepository(), networkUtilProvider2.get());
  }

  @Override
  public DynamicFormInteractor formInteractor() {
    // DynamicFormModule builds a new interactor per call around a new repository.
    return DynamicFormModule_ProvidesFormInteractorFactory.providesFormInteractor(dynamicFormModule, dynamicFormRepository(), networkUtilProvider2.get());
  }

  @Override
  public EventInteractor eventInteractor() {
    // A new EventInteractorImpl per call; see eventInteractorImpl() for which parts are shared.
    return eventInteractorImpl();
  }

  @Override
  public EventLocalStorageManager eventLocalStorageManager() {
    return provideEventLocalStorageManagerProvider.get();
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return provideFirebaseAnalytics$data_ebReleaseProvider.get();
  }

  @Override
  public FirebaseManager firebaseManager() {
    return provideFirebaseManagerProvider.get();
  }

  @Override
  public FixtureInteractor fixtureInteractor() {
    // Returns the scoped fixture interactor, whose scoped repository sits on the v3 API service.
    return provideFixtureInteractorProvider.get();
  }

  @Override
  public FrameRemoteConfigService frameRemoteConfig() {
    // Returns the scoped Firebase-backed service; its first use builds the Firebase OkHttpClient
    // and Retrofit.
    return provideApiService$data_ebReleaseProvider2.get();
  }

  @Override
  public FulfilmentPointFeature fulfilmentPointFeature() {
    // A new FulfilmentPointFeature per call. It is separate from the scoped
    // fulfilmentPointInteractor() chain.
    return new FulfilmentPointFeature(fulfilmentPointRepository());
  }

  @Override
  public FulfilmentPointInteractor fulfilmentPointInteractor() {
    return provideFulfilmentPointInteractorProvider.get();
  }

  @Override
  public General general() {
    // Each call builds a new General from a new device repository, precondition, configuration
    // storage, ColorPallet and physical device info. Only Preferences is shared.
    return FeatureModule_General$data_ebReleaseFactory.general$data_ebRelease(deviceRepository2(), sdkInitializationPrecondition(), configurationStorage(), colorPallet(), physicalDeviceInfo(), providePreferencesProvider.get());
  }

  /**
   * The body is empty, so calling this leaves the Application untouched.
   */
  @Override
  public void inject(Application baseApplication) {
  }

  @Override
  public LeagueTableInteractor leagueTableInteractor() {
    return provideLeagueTableInteractorProvider.get();
  }

  @Override
  public LeagueTableRepository leagueTableRepository() {
    // Returns the same scoped repository that the scoped league table interactor holds.
    return provideLeagueTableRepositoryProvider.get();
  }

  @Override
  public LightshowInteractor lightShowInteractor() {
    // A new interactor per call, wrapping a new LightshowRepository on the v3 API service.
    return BasketModule_ProvideLightShowInteractorFactory.provideLightShowInteractor(lightshowRepository());
  }

  @Override
  public RendaRexApiServiceV3 rendaRexApiServiceV3() {
    // Returns the scoped v3 service. The first call walks the chain from Retrofit and the v3
    // OkHttpClient to the authenticator and OAuthManager.
    return provideApiService$data_ebReleaseProvider.get();
  }

  @Override
  public LocationGroupInteractor locationGroupInteractor() {
    return provideLocationGroupInteractorProvider.get();
  }

  @Override
  public LocationInteractor locationInteractor() {
    // The returned interactor's repository is the same scoped object locationRepository() returns.
    return provideLocationInteractorProvider.get();
  }

  @Override
  public LocationRepository locationRepository() {
    return provideLocationRepositoryProvider.get();
  }

  @Override
  public LogOutManager logOutManager() {
    // Returns the scoped log-out manager. This one is built through LogOutManagerImpl_Factory, not
    // through inject(LogOutManagerImpl).
    return provideLogOutManagerProvider.get();
  }

  @Override
  public LoginSSOInteractor loginSSOInteractor() {
    // A new LoginSSOInteractorImpl per call; each gets its own Lazy OAuthManager handle over the
    // one scoped OAuthManager.
    return loginSSOInteractorImpl();
  }

  @Override
  public com.rendarex.data.util.NetworkUtil networkUtil() {
    // Returns the scoped com.rendarex.data.util.NetworkUtil, not the core.utils type from
    // networkUtil2().
    return networkUtilProvider2.get();
  }

  @Override
  public NewsInteractor newsInteractor() {
    return newsInteractorImpl();
  }

  @Override
  public NewsItemRepository newsRepository() {
    // A new repository per call over the v3 API service and Preferences; newsInteractorImpl()
    // calls this public method.
    return new NewsItemRepository(provideApiService$data_ebReleaseProvider.get(), providePreferencesProvider.get());
  }

  @Override
  public OAuthManager oauthManager() {
    // Returns the scoped OAuthManager that the authenticator also holds.
    return provideOAuthManager$data_ebReleaseProvider.get();
  }

  @Override
  public DeviceStrings deviceStrings() {
    // ProductModule builds DeviceStrings from the context on every call.
    return ProductModule_ProvideDeviceStringsFactory.provideDeviceStrings(AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule));
  }

  @Override
  public OrderFeature orderFeature() {
    // A new OrderFeature per call. It is separate from the one behind the StripeManager's order
    // interactor.
    return new OrderFeature(orderRepository());
  }

  @Override
  public OrderInteractor orderInteractor() {
    // Each call builds a new OrderInteractor over a new OrderFeature. StripeManager holds a
    // different one from providesOrderInteractorProvider.
    return OrderModule_ProvidesOrderInteractorFactory.providesOrderInteractor(orderModule, orderFeature());
  }

  @Override
  public PhotoInteractor photoInteractor() {
    // A new PhotoInteractorImpl per call with its own repository.
    return photoInteractorImpl();
  }

  @Override
  public PhotoRepository photoRepository() {
    // A new repository per call. It is not the one inside any PhotoInteractor.
    return photoRepositoryImpl();
  }

  @Override
  public Preferences preferences() {
    // Returns the one scoped Preferences used across the graph.
    return providePreferencesProvider.get();
  }

  @Override
  public ProductFeature productFeature() {
    return provideProductFeatureProvider.get();
  }

  @Override
  public ProductInteractor productInteractor() {
    // The interactor is rebuilt on each call, but it always wraps the one scoped ProductFeature.
    return ProductModule_ProvideProductInteractorFactory.provideProductInteractor(provideProductFeatureProvider.get());
  }

  @Override
  public PushInteractor pushInteractor() {
    // PushNotificationModule builds a new interactor per call from a new repository and a new
    // Communicate with its own Analytics.
    return PushNotificationModule_ProvidePushNotificationInteractorFactory.providePushNotificationInteractor(pushNotificationModule, pushNotificationRepository(), communicate());
  }

  @Override
  public QuizInteractor quizInteractor() {
    // A new interactor per call over a new QuizRepository on the v3 API service and Preferences.
    return BasketModule_ProvideQuizInteractorFactory.provideQuizInteractor(quizRepository());
  }

  @Override
  public RemoteConfig remoteConfig() {
    // A new RemoteConfig per call; all of them read the one scoped storage manager.
    return new RemoteConfig(provideRemoteConfigStorageManagerProvider.get());
  }

  @Override
  public RemoteConfigInteractor remoteConfigInteractor() {
    // A new interactor per call; its repository reads the Firebase service and writes to the
    // scoped storage manager.
    return remoteConfigInteractorImpl();
  }

  @Override
  public RemoteConfigStorageManager remoteConfigStorageManager() {
    return provideRemoteConfigStorageManagerProvider.get();
  }

  @Override
  public SeatLocationLocalStorage seatLocationStorage() {
    // SeatDeliveryModule builds the storage on each call. The SeatInfoStorage behind the basket
    // managers requests its own through the unscoped provider.
    return SeatDeliveryModule_ProvideSeatLocationStorageFactory.provideSeatLocationStorage(seatDeliveryModule, AppModule_ProvideContext$data_ebReleaseFactory.provideContext$data_ebRelease(appModule));
  }

  @Override
  public Sell sell() {
    // Combines new payment, basket, order, fulfilment and web ordering features with the one
    // scoped ProductFeature.
    return FeatureModule_SellFactory.sell(paymentFeature(), provideProductFeatureProvider.get(), basketFeature(), orderFeature(), fulfilmentPointFeature(), webOrderingFeature());
  }

  @Override
  public SocialPostInteractor socialPostInteractor() {
    // SocialPostModule builds a new interactor per call around a new repository, sharing the util
    // NetworkUtil.
    return SocialPostModule_ProvideSocialPostInteractorFactory.provideSocialPostInteractor(socialPostRepository(), networkUtilProvider2.get());
  }

  @Override
  public StripeInteractor stripeInteractor() {
    return provideStripeInteractorProvider.get();
  }

  @Override
  public StripeLibraryManager stripeLibraryManager() {
    return provideStripeLibraryManagerProvider.get();
  }

  @Override
  public StripeManager stripeManager() {
    // Returns the scoped StripeManager that DefaultPaymentManager also holds.
    return provideStripeManagerProvider.get();
  }

  @Override
  public TabBarInteractor tabBarInteractor() {
    // A new TabBarInteractorImpl per call over a new RemoteConfig.
    return tabBarInteractorImpl();
  }

  @Override
  public TicketInteractor ticketInteractor() {
    // TicketModule builds a new interactor per call. It gets a repository that carries a new
    // Access, a new TicketSharedPreferencesManager and the util NetworkUtil.
    return TicketModule_ProvideTicketInteractorFactory.provideTicketInteractor(ticketModule, ticketRepository(), ticketSharedPreferencesManager(), networkUtilProvider2.get());
  }

  @Override
  public TicketLocalStorageManager ticketLocalStorageManager() {
    return provideTicketLocalStorageManagerProvider.get();
  }

  @Override
  public TicketingInteractor ticketingInteractor() {
    // Returns the scoped ticketing interactor built from an unscoped repository on the v3 API
    // service.
    return provideTicketingInteractorProvider.get();
  }

  @Override
  public UserInteractor userInteractor() {
    // A new UserInteractor per call, built from a new UserRepository and a new Identity.
    // injectLogOutManagerImpl() sets such an object.
    return BasketModule_ProvideUserInteractorFactory.provideUserInteractor(userRepository(), identity());
  }

  @Override
  public VenueInteractor venueInteractor() {
    return venueInteractorImpl();
  }

  @Override
  public VenueRepository venueRepository() {
    // A new repository per call over the scoped v3 API service.
    return new VenueRepository(provideApiService$data_ebReleaseProvider.get());
  }

  @Override
  public WidgetClickInteractor widgetClickInteractor() {
    // A new interactor and repository per call.
    return widgetClickInteractorImpl();
  }

  /**
   * This overload and the others down to inject(VoteRepository) have empty bodies, so they set
   * nothing on the instance passed in.
   */
  @Override
  public void inject(CountdownInteractorImpl countdownInteractorImpl) {
  }

  @Override
  public void inject(DeviceInteractorImpl deviceInteractor) {
  }

  @Override
  public void inject(AuthenticationInteractorImpl authenticationInteractor) {
  }

  @Override
  public void inject(ButtonRepository buttonRepository) {
  }

  @Override
  public void inject(CountdownRepository countdownRepository) {
  }

  @Override
  public void inject(com.rendarex.data.repository.device.DeviceRepository deviceRepository) {
  }

  @Override
  public void inject(DynamicFormRepository dynamicFormRepository) {
  }

  @Override
  public void inject(LeagueTableRepository leagueTableRepository) {
  }

  @Override
  public void inject(NewsItemRepository newsItemRepository) {
  }

  @Override
  public void inject(PhotoRepository photoRepository) {
  }

  @Override
  public void inject(AudioRepository audioRepository) {
  }

  @Override
  public void inject(QuizRepository quizRepository) {
  }

  @Override
  public void inject(UserRepository userRepository) {
  }

  @Override
  public void inject(VenueRepository venueRepository) {
  }

  @Override
  public void inject(VoteRepository voteRepository) {
  }

  /**
   * Delegates to injectLoginCliveInteractorImpl(), which sets the scoped v3 API service.
   */
  @Override
  public void inject(LoginCliveInteractorImpl loginCliveInteractor) {
    injectLoginCliveInteractorImpl(loginCliveInteractor);
  }

  /**
   * Delegates to injectCacheRequestInterceptor(), which sets the scoped util NetworkUtil.
   */
  @Override
  public void inject(CacheRequestInterceptor cacheRequestInterceptor) {
    injectCacheRequestInterceptor(cacheRequestInterceptor);
  }

  /**
   * Delegates to injectLogOutManagerImpl(), which sets a newly built UserInteractor.
   */
  @Override
  public void inject(LogOutManagerImpl logOutManager) {
    injectLogOutManagerImpl(logOutManager);
  }

  /**
   * Delegates to injectTokenizedCardDeserializer(), which sets the application context.
   */
  @Override
  public void inject(TokenizedCardDeserializer tokenizedCardDeserializer) {
    injectTokenizedCardDeserializer(tokenizedCardDeserializer);
  }

  /**
   * Delegates to injectWebOrderingFragment(), which sets fresh ColorPallet, NetworkUtil and
   * WebViewWrapper objects.
   */
  @Override
  public void inject(WebOrderingFragment webOrderingFragment) {
    injectWebOrderingFragment(webOrderingFragment);
  }

  /**
   * Setters for modules that the component keeps store their argument. Deprecated setters only
   * null-check theirs. Any module left unset is filled in or rejected by build().
   */
  public static final class Builder {
    private AppModule appModule;

    private PreferencesModule preferencesModule;

    private NetworkModule networkModule;

    private ApiV3Module apiV3Module;

    private DeviceModule deviceModule;

    private FirebaseModule firebaseModule;

    private OrderModule orderModule;

    private DynamicFormModule dynamicFormModule;

    private TicketModule ticketModule;

    private SeatDeliveryModule seatDeliveryModule;

    private PushNotificationModule pushNotificationModule;

    private CoreNetworkModule coreNetworkModule;

    private AccessModule accessModule;

    private AnalyticsModule analyticsModule;

    private ApolloGraphQLModule apolloGraphQLModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    public Builder accessModule(AccessModule accessModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails at the setter
      // rather than later in build().
      this.accessModule = Preconditions.checkNotNull(accessModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder apiV3Module(ApiV3Module apiV3Module) {
      this.apiV3Module = Preconditions.checkNotNull(apiV3Module);
      return this;
    }

    public Builder apolloGraphQLModule(ApolloGraphQLModule apolloGraphQLModule) {
      this.apolloGraphQLModule = Preconditions.checkNotNull(apolloGraphQLModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped. Passing a custom AudiencesModule has no
     * effect on the graph.
     */
    @Deprecated
    public Builder audiencesModule(AudiencesModule audiencesModule) {
      Preconditions.checkNotNull(audiencesModule);
      return this;
    }

    /**
     * The BasketModule argument is discarded after the null check. Basket providers here call
     * BasketModule's static factory methods, not an instance.
     */
    @Deprecated
    public Builder basketModule(BasketModule basketModule) {
      Preconditions.checkNotNull(basketModule);
      return this;
    }

    /**
     * Validates and defaults in a fixed order, then constructs the component. For example,
     * builder().appModule(a).build() passes the AppModule check and creates default instances of
     * the modules checked before CoreNetworkModule. It then throws IllegalStateException at the
     * CoreNetworkModule check.
     */
    public DataComponent build() {
      // AppModule has no default. If it was never set, checkBuilderRequirement throws
      // IllegalStateException before any default is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A module set earlier through its setter is non-null, so the default is skipped and the
      // caller's instance is used.
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (apiV3Module == null) {
        this.apiV3Module = new ApiV3Module();
      }
      if (deviceModule == null) {
        this.deviceModule = new DeviceModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (dynamicFormModule == null) {
        this.dynamicFormModule = new DynamicFormModule();
      }
      if (ticketModule == null) {
        this.ticketModule = new TicketModule();
      }
      if (seatDeliveryModule == null) {
        this.seatDeliveryModule = new SeatDeliveryModule();
      }
      if (pushNotificationModule == null) {
        this.pushNotificationModule = new PushNotificationModule();
      }
      // CoreNetworkModule is the second module with no default; it must be supplied through
      // coreNetworkModule().
      Preconditions.checkBuilderRequirement(coreNetworkModule, CoreNetworkModule.class);
      if (accessModule == null) {
        this.accessModule = new AccessModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (apolloGraphQLModule == null) {
        this.apolloGraphQLModule = new ApolloGraphQLModule();
      }
      // Passes all fifteen modules, whether supplied or defaulted, to the private constructor,
      // which runs initialize().
      return new DaggerDataComponent(appModule, preferencesModule, networkModule, apiV3Module, deviceModule, firebaseModule, orderModule, dynamicFormModule, ticketModule, seatDeliveryModule, pushNotificationModule, coreNetworkModule, accessModule, analyticsModule, apolloGraphQLModule);
    }

    /**
     * Null-checked and discarded. Communicate is built through FeatureModule and CommunicateModule
     * static methods.
     */
    @Deprecated
    public Builder communicateModule(CommunicateModule communicateModule) {
      Preconditions.checkNotNull(communicateModule);
      return this;
    }

    /**
     * Null-checked and discarded. Content sources come from ContentModule static methods.
     */
    @Deprecated
    public Builder contentModule(ContentModule contentModule) {
      Preconditions.checkNotNull(contentModule);
      return this;
    }

    /**
     * The only way to satisfy the CoreNetworkModule requirement in build().
     */
    public Builder coreNetworkModule(CoreNetworkModule coreNetworkModule) {
      this.coreNetworkModule = Preconditions.checkNotNull(coreNetworkModule);
      return this;
    }

    public Builder deviceModule(DeviceModule deviceModule) {
      this.deviceModule = Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public Builder dynamicFormModule(DynamicFormModule dynamicFormModule) {
      this.dynamicFormModule = Preconditions.checkNotNull(dynamicFormModule);
      return this;
    }

    /**
     * Null-checked and discarded. The FeatureModule calls in this component are static and take no
     * module instance.
     */
    @Deprecated
    public Builder featureModule(FeatureModule featureModule) {
      Preconditions.checkNotNull(featureModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Null-checked and discarded. Fixture providers use FixtureModule static factories.
     */
    @Deprecated
    public Builder fixtureModule(FixtureModule fixtureModule) {
      Preconditions.checkNotNull(fixtureModule);
      return this;
    }

    @Deprecated
    public Builder fulfilmentPointModule(FulfilmentPointModule fulfilmentPointModule) {
      Preconditions.checkNotNull(fulfilmentPointModule);
      return this;
    }

    /**
     * Null-checked and discarded. The device network data source comes from a GeneralModule static
     * factory.
     */
    @Deprecated
    public Builder generalModule(GeneralModule generalModule) {
      Preconditions.checkNotNull(generalModule);
      return this;
    }

    @Deprecated
    public Builder identityModule(IdentityModule identityModule) {
      Preconditions.checkNotNull(identityModule);
      return this;
    }

    @Deprecated
    public Builder leagueTableModule(LeagueTableModule leagueTableModule) {
      Preconditions.checkNotNull(leagueTableModule);
      return this;
    }

    /**
     * Null-checked and discarded. The local storage providers are created from LocalStorageModule
     * static factories.
     */
    @Deprecated
    public Builder localStorageModule(LocalStorageModule localStorageModule) {
      Preconditions.checkNotNull(localStorageModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    /**
     * Null-checked and discarded. The Stripe and payment providers call PaymentModule static
     * factories.
     */
    @Deprecated
    public Builder paymentModule(PaymentModule paymentModule) {
      Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    @Deprecated
    public Builder productModule(ProductModule productModule) {
      Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder pushNotificationModule(PushNotificationModule pushNotificationModule) {
      this.pushNotificationModule = Preconditions.checkNotNull(pushNotificationModule);
      return this;
    }

    public Builder seatDeliveryModule(SeatDeliveryModule seatDeliveryModule) {
      this.seatDeliveryModule = Preconditions.checkNotNull(seatDeliveryModule);
      return this;
    }

    /**
     * Null-checked and discarded. The sell repositories come from SellModule static methods.
     */
    @Deprecated
    public Builder sellModule(SellModule sellModule) {
      Preconditions.checkNotNull(sellModule);
      return this;
    }

    @Deprecated
    public Builder socialPostModule(SocialPostModule socialPostModule) {
      Preconditions.checkNotNull(socialPostModule);
      return this;
    }

    public Builder ticketModule(TicketModule ticketModule) {
      this.ticketModule = Preconditions.checkNotNull(ticketModule);
      return this;
    }

    /**
     * Null-checked and discarded. The ticketing interactor provider comes from a TicketingModule
     * static factory.
     */
    @Deprecated
    public Builder ticketingModule(TicketingModule ticketingModule) {
      Preconditions.checkNotNull(ticketingModule);
      return this;
    }
  }
}
