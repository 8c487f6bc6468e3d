/*
 * Builds the object graph that supplies dependencies to the SDK's activities, fragments, views,
 * presenters and view models, taking almost every base service from a CommonComponent given at
 * build time. Builder collects a LoginModule and a CommonComponent, checks that both are present,
 * and passes them to RendaRexComponentImpl. Its initialize method wires Provider chains that feed
 * a class-keyed ViewModel map, while private helper methods build presenters and interactors
 * directly on each call. Each public inject override sends its target to a private inject method
 * that sets fields through the target's MembersInjector, base-class members first. Only one
 * FavoriteEventManager is cached per component, through DoubleCheck; the payment and shop
 * subcomponents reuse the parent's CommonComponent and helpers.
 */
package com.rendarex.sdk.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.apollographql.apollo3.ApolloClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.axs.manager.AxsManagerImpl;
import com.rendarex.axs.manager.AxsManagerViewImpl;
import com.rendarex.axs.wrapper.AXSWrapperImpl;
import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.common.di.component.CommonComponent;
import com.rendarex.common.dynamicModules.reviews.ReviewsManager;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.common.helper.WebLinkHelper;
import com.rendarex.common.manager.BasketIconManager;
import com.rendarex.common.manager.BasketIconManagerImpl;
import com.rendarex.common.view.extendableFab.ExtendableFAB;
import com.rendarex.common.view.extendableFab.ExtendableFABPresenter;
import com.rendarex.common.view.extendableFab.ExtendableFAB_MembersInjector;
import com.rendarex.data.client.FrameRemoteConfigService;
import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.database.event.EventLocalStorageManager;
import com.rendarex.data.database.seatLocation.SeatInfoStorage;
import com.rendarex.data.database.seatLocation.SeatInfoStorage_Factory;
import com.rendarex.data.database.seatLocation.SeatLocationLocalStorage;
import com.rendarex.data.database.ticket.TicketLocalStorageManager;
import com.rendarex.data.database.ticket.TicketSharedPreferencesManager;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.interactor.button.ButtonInteractor;
import com.rendarex.data.interactor.click.WidgetClickInteractor;
import com.rendarex.data.interactor.countdown.CountdownInteractor;
import com.rendarex.data.interactor.device.DeviceInteractor;
import com.rendarex.data.interactor.device.DeviceInteractorImpl;
import com.rendarex.data.interactor.display.DisplayInteractor;
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor;
import com.rendarex.data.interactor.event.EventInteractor;
import com.rendarex.data.interactor.event.EventInteractorImpl;
import com.rendarex.data.interactor.eventFavorite.EventFavoriteInteractor;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.interactor.fixture.FixtureInteractor;
import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor;
import com.rendarex.data.interactor.leagueTable.LeagueTableInteractor;
import com.rendarex.data.interactor.leagueTable.LeagueTableInteractorImpl;
import com.rendarex.data.interactor.lightshow.LightshowInteractor;
import com.rendarex.data.interactor.location.LocationInteractor;
import com.rendarex.data.interactor.locationGroup.LocationGroupInteractor;
import com.rendarex.data.interactor.login.LoginCliveInteractor;
import com.rendarex.data.interactor.login.LoginSSOInteractor;
import com.rendarex.data.interactor.login.LoginSocialInteractor;
import com.rendarex.data.interactor.menus.MenusInteractorImpl;
import com.rendarex.data.interactor.news.NewsInteractor;
import com.rendarex.data.interactor.order.OrderInteractor;
import com.rendarex.data.interactor.payment.StripeInteractor;
import com.rendarex.data.interactor.photo.PhotoInteractor;
import com.rendarex.data.interactor.player.AudioInteractor;
import com.rendarex.data.interactor.product.ProductInteractor;
import com.rendarex.data.interactor.push.PushInteractor;
import com.rendarex.data.interactor.quiz.QuizInteractor;
import com.rendarex.data.interactor.quiz.QuizInteractorImpl;
import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractor;
import com.rendarex.data.interactor.socialPost.SocialPostInteractor;
import com.rendarex.data.interactor.tabbar.TabBarInteractor;
import com.rendarex.data.interactor.ticketing.TicketingInteractor;
import com.rendarex.data.interactor.tickets.TicketInteractor;
import com.rendarex.data.interactor.tickets.TicketInteractorImpl;
import com.rendarex.data.interactor.user.UserInteractor;
import com.rendarex.data.interactor.venue.VenueInteractor;
import com.rendarex.data.interactor.vote.VoteInteractor;
import com.rendarex.data.interactor.vote.VoteInteractor_Factory;
import com.rendarex.data.manager.logout.LogOutManager;
import com.rendarex.data.manager.payment.common.BasePaymentActions;
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;
import com.rendarex.data.manager.payment.stripe.StripeLibraryManager;
import com.rendarex.data.manager.payment.stripe.StripeManager;
import com.rendarex.data.network.access.Access;
import com.rendarex.data.network.communicate.Communicate;
import com.rendarex.data.network.content.Content;
import com.rendarex.data.network.general.General;
import com.rendarex.data.network.general.data.DeviceInfo;
import com.rendarex.data.network.sell.basket.BasketFeature;
import com.rendarex.data.network.sell.fulfilmentpoint.FulfilmentPointFeature;
import com.rendarex.data.network.sell.order.OrderFeature;
import com.rendarex.data.network.sell.product.ProductFeature;
import com.rendarex.data.repository.device.DeviceRepository;
import com.rendarex.data.repository.event.EventRepository;
import com.rendarex.data.repository.event.EventRepository_Factory;
import com.rendarex.data.repository.leagueTable.LeagueTableRepository;
import com.rendarex.data.repository.location.LocationRepository;
import com.rendarex.data.repository.menus.MenusRepository;
import com.rendarex.data.repository.news.NewsItemRepository;
import com.rendarex.data.repository.photo.PhotoRepository;
import com.rendarex.data.repository.quiz.QuizRepository;
import com.rendarex.data.repository.tickets.TicketRepository;
import com.rendarex.data.repository.venue.VenueRepository;
import com.rendarex.data.repository.vote.VoteRepository;
import com.rendarex.data.repository.vote.VoteRepository_Factory;
import com.rendarex.data.shared.RemoteConfig;
import com.rendarex.data.util.NetworkUtil;
import com.rendarex.data.util.OAuthManager;
import com.rendarex.data.util.strings.DeviceStrings;
import com.rendarex.sdk.activity.axs.AxsActivity;
import com.rendarex.sdk.activity.axs.AxsActivity_MembersInjector;
import com.rendarex.sdk.activity.basket.BasketActivity;
import com.rendarex.sdk.activity.basket.BasketActivity_MembersInjector;
import com.rendarex.sdk.activity.dynamicForm.DynamicFormActivity;
import com.rendarex.sdk.activity.dynamicForm.DynamicFormActivity_MembersInjector;
import com.rendarex.sdk.activity.fulfilmentPoint.FulfilmentPointActivity;
import com.rendarex.sdk.activity.fulfilmentPoint.FulfilmentPointActivity_MembersInjector;
import com.rendarex.sdk.activity.fulfilmentPoint.FulfilmentPointViewModel;
import com.rendarex.sdk.activity.fulfilmentPoint.FulfilmentPointViewModel_Factory;
import com.rendarex.sdk.activity.leopard.FullscreenHeroFragment;
import com.rendarex.sdk.activity.leopard.FullscreenHeroFragment_MembersInjector;
import com.rendarex.sdk.activity.leopard.LeopardActivity;
import com.rendarex.sdk.activity.leopard.LeopardActivity_MembersInjector;
import com.rendarex.sdk.activity.leopard.LeopardPresenter;
import com.rendarex.sdk.activity.lightshow.LightshowActivity;
import com.rendarex.sdk.activity.lightshow.LightshowActivity_MembersInjector;
import com.rendarex.sdk.activity.lightshow.LightshowPresenter;
import com.rendarex.sdk.activity.login.LoginActivity;
import com.rendarex.sdk.activity.login.LoginActivityPresenter;
import com.rendarex.sdk.activity.login.LoginActivityPresenter_Factory;
import com.rendarex.sdk.activity.login.LoginActivityPresenter_MembersInjector;
import com.rendarex.sdk.activity.login.LoginActivity_MembersInjector;
import com.rendarex.sdk.activity.news.NewsArticlesActivity;
import com.rendarex.sdk.activity.news.NewsArticlesActivity_MembersInjector;
import com.rendarex.sdk.activity.news.NewsArticlesViewModel;
import com.rendarex.sdk.activity.news.NewsArticlesViewModel_Factory;
import com.rendarex.sdk.activity.payment.StripeCreditActivity;
import com.rendarex.sdk.activity.payment.StripeCreditActivity_MembersInjector;
import com.rendarex.sdk.activity.player.PlayerActivity;
import com.rendarex.sdk.activity.player.PlayerActivity_MembersInjector;
import com.rendarex.sdk.activity.player.PlayerPresenter;
import com.rendarex.sdk.activity.purchase.OrdersActivity;
import com.rendarex.sdk.activity.purchase.OrdersActivityViewModel;
import com.rendarex.sdk.activity.purchase.OrdersActivityViewModel_Factory;
import com.rendarex.sdk.activity.purchase.OrdersActivity_MembersInjector;
import com.rendarex.sdk.activity.purchase.OrdersFragment;
import com.rendarex.sdk.activity.purchase.OrdersFragment_MembersInjector;
import com.rendarex.sdk.activity.purchase.OrdersViewModel;
import com.rendarex.sdk.activity.purchase.OrdersViewModel_Factory;
import com.rendarex.sdk.activity.purchase.fbOrder.OrderDetailsActivity;
import com.rendarex.sdk.activity.purchase.fbOrder.OrderDetailsActivity_MembersInjector;
import com.rendarex.sdk.activity.purchase.fbOrder.OrderDetailsPresenter;
import com.rendarex.sdk.activity.purchase.fbOrder.views.CheckInButton;
import com.rendarex.sdk.activity.purchase.fbOrder.views.CheckInButton_MembersInjector;
import com.rendarex.sdk.activity.purchase.fbOrder.views.orderPickUpView.OrderPickupViewPresenter;
import com.rendarex.sdk.activity.purchase.fbOrder.views.orderPickUpView.OrderPickupViewPresenter_MembersInjector;
import com.rendarex.sdk.activity.purchase.interactor.OrderDetailsInteractor;
import com.rendarex.sdk.activity.purchase.ticketOrder.NTPOrderDetailsActivity;
import com.rendarex.sdk.activity.purchase.ticketOrder.NTPOrderDetailsActivity_MembersInjector;
import com.rendarex.sdk.activity.purchase.ticketOrder.TicketOrderDetailViewModel;
import com.rendarex.sdk.activity.purchase.ticketOrder.TicketOrderDetailViewModel_Factory;
import com.rendarex.sdk.activity.quiz.QuizPlayActivity;
import com.rendarex.sdk.activity.sso.SSOActivity;
import com.rendarex.sdk.activity.sso.SSOActivityPresenter;
import com.rendarex.sdk.activity.sso.SSOActivity_MembersInjector;
import com.rendarex.sdk.activity.tickets.TicketActivity;
import com.rendarex.sdk.activity.tickets.TicketActivity_MembersInjector;
import com.rendarex.sdk.activity.vote.main.VoteActivity;
import com.rendarex.sdk.activity.vote.main.VoteActivity_MembersInjector;
import com.rendarex.sdk.activity.vote.main.VoteViewModel;
import com.rendarex.sdk.activity.vote.main.VoteViewModel_Factory;
import com.rendarex.sdk.activity.vote.question.QuestionItem;
import com.rendarex.sdk.activity.vote.question.QuestionItem_MembersInjector;
import com.rendarex.sdk.activity.vote.question.QuestionPresenter;
import com.rendarex.sdk.adapter.BannerAdapter;
import com.rendarex.sdk.adapter.BannerAdapter_MembersInjector;
import com.rendarex.sdk.adapter.TicketDisplayAdapter;
import com.rendarex.sdk.adapter.TicketDisplayAdapter_MembersInjector;
import com.rendarex.sdk.di.module.EventModule;
import com.rendarex.sdk.di.module.EventModule_ProvideEventFavoriteInteractorFactory;
import com.rendarex.sdk.di.module.EventModule_ProvideFavoriteEventManagerFactory;
import com.rendarex.sdk.di.module.LoginModule;
import com.rendarex.sdk.di.module.LoginModule_ProvideAppCodeFactory;
import com.rendarex.sdk.di.module.LoginModule_ProvideBaseLoginPresenterFactory;
import com.rendarex.sdk.di.module.LoginModule_ProvideLoginInteractorFactory;
import com.rendarex.sdk.di.module.LoginModule_ProvideLoginSocialInteractorFactory;
import com.rendarex.sdk.di.module.ViewModelFactory;
import com.rendarex.sdk.fragment.PermissionFragment;
import com.rendarex.sdk.fragment.PermissionFragment_MembersInjector;
import com.rendarex.sdk.fragment.basket.BasketFragment;
import com.rendarex.sdk.fragment.basket.BasketFragment_MembersInjector;
import com.rendarex.sdk.fragment.basket.BasketViewModel;
import com.rendarex.sdk.fragment.basket.BasketViewModel_Factory;
import com.rendarex.sdk.fragment.basket.checkout.BasketCheckoutFragment;
import com.rendarex.sdk.fragment.basket.checkout.BasketCheckoutFragment_MembersInjector;
import com.rendarex.sdk.fragment.basket.checkout.BasketCheckoutViewModel;
import com.rendarex.sdk.fragment.basket.checkout.BasketCheckoutViewModel_Factory;
import com.rendarex.sdk.fragment.dynamicForm.DynamicFormCompletedFragment;
import com.rendarex.sdk.fragment.dynamicForm.DynamicFormCompletedFragment_MembersInjector;
import com.rendarex.sdk.fragment.dynamicForm.DynamicFormFragment;
import com.rendarex.sdk.fragment.dynamicForm.DynamicFormFragment_MembersInjector;
import com.rendarex.sdk.fragment.eventDetail.EventDetailFragment;
import com.rendarex.sdk.fragment.eventDetail.EventDetailFragment_MembersInjector;
import com.rendarex.sdk.fragment.eventDetail.EventDetailPresenter;
import com.rendarex.sdk.fragment.eventDetail.EventDetailPresenter_MembersInjector;
import com.rendarex.sdk.fragment.events.EventPageFragment;
import com.rendarex.sdk.fragment.events.EventPageFragment_MembersInjector;
import com.rendarex.sdk.fragment.events.EventPagePresenter;
import com.rendarex.sdk.fragment.events.EventPagePresenter_MembersInjector;
import com.rendarex.sdk.fragment.events.EventPresenter;
import com.rendarex.sdk.fragment.events.EventsFragment;
import com.rendarex.sdk.fragment.events.EventsFragment_MembersInjector;
import com.rendarex.sdk.fragment.events.FavoriteEventManager;
import com.rendarex.sdk.fragment.events.FavoriteEventManagerImpl;
import com.rendarex.sdk.fragment.events.FavoriteEventManagerImpl_MembersInjector;
import com.rendarex.sdk.fragment.events.ScheduleBuilderFragment;
import com.rendarex.sdk.fragment.events.ScheduleBuilderPresenter;
import com.rendarex.sdk.fragment.events.ScheduleBuilderPresenter_MembersInjector;
import com.rendarex.sdk.fragment.events.SearchFragment;
import com.rendarex.sdk.fragment.events.SearchFragment_MembersInjector;
import com.rendarex.sdk.fragment.events.SearchPresenter;
import com.rendarex.sdk.fragment.events.SearchPresenter_MembersInjector;
import com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointFragment;
import com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointFragment_MembersInjector;
import com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointPresenter;
import com.rendarex.sdk.fragment.leagueTable.LeagueTablePageFragment;
import com.rendarex.sdk.fragment.leagueTable.LeagueTablePageFragment_MembersInjector;
import com.rendarex.sdk.fragment.leagueTable.LeagueTablePagePresenter;
import com.rendarex.sdk.fragment.leagueTable.LeagueTablePresenter;
import com.rendarex.sdk.fragment.leagueTable.LeagueTablePresenter_MembersInjector;
import com.rendarex.sdk.fragment.login.AuthenticationFragment;
import com.rendarex.sdk.fragment.login.AuthenticationFragment_MembersInjector;
import com.rendarex.sdk.fragment.login.LoginPresenter;
import com.rendarex.sdk.fragment.login.PostCliveLoginFragment;
import com.rendarex.sdk.fragment.login.PostCliveLoginFragment_MembersInjector;
import com.rendarex.sdk.fragment.login.RegisterSocialFragment;
import com.rendarex.sdk.fragment.login.RegisterSocialFragment_MembersInjector;
import com.rendarex.sdk.fragment.login.base.BaseLoginPresenter;
import com.rendarex.sdk.fragment.loginClive.LoginCLiveFragment;
import com.rendarex.sdk.fragment.loginClive.LoginCliveViewModel;
import com.rendarex.sdk.fragment.loginClive.LoginCliveViewModel_Factory;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.NTPActivity;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.NTPActivity_MembersInjector;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutFragment;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutFragment_MembersInjector;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutViewModel;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutViewModel_Factory;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPCategorySelector;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPCategorySelector_MembersInjector;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPDetailsFragment;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPDetailsFragment_MembersInjector;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPDetailsViewModel;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPDetailsViewModel_Factory;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.list.NTPListFragment;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.list.NTPListFragment_MembersInjector;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.list.NTPListViewModel;
import com.rendarex.sdk.fragment.nativeTicketPurchasing.list.NTPListViewModel_Factory;
import com.rendarex.sdk.fragment.news.NewsArticlesFragment;
import com.rendarex.sdk.fragment.news.NewsArticlesFragment_MembersInjector;
import com.rendarex.sdk.fragment.news.NewsArticlesPresenter;
import com.rendarex.sdk.fragment.news.swipefragment.NewsSwipeFragment;
import com.rendarex.sdk.fragment.news.swipefragment.NewsSwipeFragmentPresenter;
import com.rendarex.sdk.fragment.news.swipefragment.NewsSwipeFragment_MembersInjector;
import com.rendarex.sdk.fragment.page.PagePresenter;
import com.rendarex.sdk.fragment.page.WebPageFragment;
import com.rendarex.sdk.fragment.page.WebPageFragment_MembersInjector;
import com.rendarex.sdk.fragment.payment.base.BasePaymentActionsImpl;
import com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentFragment;
import com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentFragment_MembersInjector;
import com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentViewModel;
import com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentViewModel_Factory;
import com.rendarex.sdk.fragment.payment.choosePayment.PaymentMethodItemView;
import com.rendarex.sdk.fragment.payment.sepa.add.SepaAddFragment;
import com.rendarex.sdk.fragment.payment.sepa.add.SepaAddPresenter;
import com.rendarex.sdk.fragment.payment.sepa.add.SepaAddPresenter_MembersInjector;
import com.rendarex.sdk.fragment.payment.sepa.show.SepaFragment;
import com.rendarex.sdk.fragment.payment.sepa.show.SepaFragment_MembersInjector;
import com.rendarex.sdk.fragment.payment.sepa.show.SepaPresenter;
import com.rendarex.sdk.fragment.payment.stripe.add.StripeAddFragment;
import com.rendarex.sdk.fragment.payment.stripe.add.StripeAddFragment_MembersInjector;
import com.rendarex.sdk.fragment.payment.stripe.add.StripeAddViewModel;
import com.rendarex.sdk.fragment.payment.stripe.add.StripeAddViewModel_Factory;
import com.rendarex.sdk.fragment.payment.stripe.list.StripeListFragment;
import com.rendarex.sdk.fragment.payment.stripe.list.StripeListFragment_MembersInjector;
import com.rendarex.sdk.fragment.payment.stripe.list.StripeListViewModel;
import com.rendarex.sdk.fragment.payment.stripe.list.StripeListViewModel_Factory;
import com.rendarex.sdk.fragment.pickupPreference.NextUpcomingCollectionDateFetcher;
import com.rendarex.sdk.fragment.pickupPreference.PickupPreferenceFragment;
import com.rendarex.sdk.fragment.pickupPreference.PickupPreferenceFragment_MembersInjector;
import com.rendarex.sdk.fragment.pickupPreference.PickupPreferencePresenter;
import com.rendarex.sdk.fragment.player.AudioPinFragment;
import com.rendarex.sdk.fragment.player.AudioPinFragment_MembersInjector;
import com.rendarex.sdk.fragment.player.AudioPinPresenter;
import com.rendarex.sdk.fragment.product.ProductDetailFragment;
import com.rendarex.sdk.fragment.product.ProductDetailFragment_MembersInjector;
import com.rendarex.sdk.fragment.product.ProductDetailViewModel;
import com.rendarex.sdk.fragment.product.ProductDetailViewModel_Factory;
import com.rendarex.sdk.fragment.quiz.QuizFinishFragment;
import com.rendarex.sdk.fragment.quiz.QuizFinishFragment_MembersInjector;
import com.rendarex.sdk.fragment.quiz.QuizFinishPresenter;
import com.rendarex.sdk.fragment.quiz.QuizLeaderboardFragment;
import com.rendarex.sdk.fragment.quiz.QuizLeaderboardFragment_MembersInjector;
import com.rendarex.sdk.fragment.quiz.QuizLeaderboardPresenter;
import com.rendarex.sdk.fragment.quiz.QuizPlayFragment;
import com.rendarex.sdk.fragment.quiz.QuizPlayFragment_MembersInjector;
import com.rendarex.sdk.fragment.quiz.QuizPlayPresenter;
import com.rendarex.sdk.fragment.quiz.QuizResultsFragment;
import com.rendarex.sdk.fragment.quiz.QuizResultsFragment_MembersInjector;
import com.rendarex.sdk.fragment.quiz.QuizResultsPresenter;
import com.rendarex.sdk.fragment.quiz.QuizStartFragment;
import com.rendarex.sdk.fragment.quiz.QuizStartFragment_MembersInjector;
import com.rendarex.sdk.fragment.quiz.QuizStartPresenter;
import com.rendarex.sdk.fragment.seatDelivery.NextTicketFetcher;
import com.rendarex.sdk.fragment.seatDelivery.NextTicketFetcher_Factory;
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryBottomSheet;
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryBottomSheet_MembersInjector;
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryLocationConfirmationFragment;
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryLocationConfirmationFragment_MembersInjector;
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryViewModel;
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryViewModel_Factory;
import com.rendarex.sdk.fragment.seatDelivery.UserSeatLocationFetcher;
import com.rendarex.sdk.fragment.seatDelivery.UserSeatLocationFetcher_Factory;
import com.rendarex.sdk.fragment.seatDelivery.dynamicForm.SeatDeliveryDynamicFormFragment;
import com.rendarex.sdk.fragment.seatDelivery.dynamicForm.SeatDeliveryDynamicFormFragment_MembersInjector;
import com.rendarex.sdk.fragment.settings.SettingsFragment;
import com.rendarex.sdk.fragment.settings.SettingsFragment_MembersInjector;
import com.rendarex.sdk.fragment.settings.SettingsViewModel;
import com.rendarex.sdk.fragment.settings.SettingsViewModel_Factory;
import com.rendarex.sdk.fragment.shop.ShopAgeFragment;
import com.rendarex.sdk.fragment.shop.ShopAgeFragmentPresenter;
import com.rendarex.sdk.fragment.shop.ShopAgeFragment_MembersInjector;
import com.rendarex.sdk.fragment.termsCondition.TermsAndConditionViewModel;
import com.rendarex.sdk.fragment.termsCondition.TermsAndConditionViewModel_Factory;
import com.rendarex.sdk.fragment.termsCondition.TermsAndPrivacyFragment_MembersInjector;
import com.rendarex.sdk.fragment.tickets.LinkedTicketsFragment;
import com.rendarex.sdk.fragment.tickets.LinkedTicketsFragment_MembersInjector;
import com.rendarex.sdk.fragment.tickets.LinkedTicketsPresenter;
import com.rendarex.sdk.fragment.tickets.TicketDisplayFragment;
import com.rendarex.sdk.fragment.tickets.TicketDisplayFragment_MembersInjector;
import com.rendarex.sdk.fragment.tickets.TicketDisplayPresenter;
import com.rendarex.sdk.fragment.tickets.TicketPresenter;
import com.rendarex.sdk.fragment.tickets.TicketRedeemFragment;
import com.rendarex.sdk.fragment.tickets.TicketRedeemFragment_MembersInjector;
import com.rendarex.sdk.fragment.tickets.TicketRedeemPresenter;
import com.rendarex.sdk.fragment.tickets.TicketSelectFragment;
import com.rendarex.sdk.fragment.tickets.TicketSelectFragment_MembersInjector;
import com.rendarex.sdk.fragment.tickets.TicketShareFragment;
import com.rendarex.sdk.fragment.tickets.TicketShareFragment_MembersInjector;
import com.rendarex.sdk.service.CliveFcmListenerService;
import com.rendarex.sdk.service.CliveFcmListenerService_MembersInjector;
import com.rendarex.sdk.view.SocialLinksView;
import com.rendarex.sdk.view.SocialLinksView_MembersInjector;
import com.rendarex.sdk.view.event.FavoriteButton;
import com.rendarex.sdk.view.event.FavoriteButtonPresenter;
import com.rendarex.sdk.view.event.FavoriteButtonPresenter_MembersInjector;
import com.rendarex.sdk.view.event.FavoriteButton_MembersInjector;
import com.rendarex.sdk.view.event.FavoriteImage;
import com.rendarex.sdk.view.event.FavoriteImage_MembersInjector;
import com.rendarex.sdk.view.event.TicketButton;
import com.rendarex.sdk.view.event.TicketButtonPresenter;
import com.rendarex.sdk.view.event.TicketButton_MembersInjector;
import com.rendarex.sdk.view.payment.PaymentMethodView;
import com.rendarex.sdk.view.payment.PaymentMethodViewViewModel;
import com.rendarex.sdk.view.payment.PaymentMethodViewViewModel_Factory;
import com.rendarex.sdk.view.payment.PaymentMethodView_MembersInjector;
import com.rendarex.sdk.view.tickets.TicketLoginDialog;
import com.rendarex.sdk.view.tickets.TicketLoginDialog_MembersInjector;
import com.rendarex.sdk.view.tickets.TicketLoginPresenter;
import com.rendarex.sdk.view.tooltip.TooltipView;
import com.rendarex.sdk.view.tooltip.TooltipViewModel;
import com.rendarex.sdk.view.tooltip.TooltipViewModel_Factory;
import com.rendarex.sdk.view.tooltip.TooltipView_MembersInjector;
import com.garnora.canvas.presentation.views.ticket.TicketViewUtil;
import com.garnora.canvas.presentation.views.ticket.TicketViewUtil_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Outer holder with only the static builder() entry point. The private constructor below keeps it
 * from being instantiated, so a component can only be obtained through builder().build().
 */
@DaggerGenerated
public final class DaggerRendaRexComponent {
  private DaggerRendaRexComponent() {
  }

  /**
   * Returns a fresh Builder on every call. Builders share no state, so two separate builder chains
   * produce two independent components, each with its own cached FavoriteEventManager singleton.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs for one component. Setters can be called in any order and
   * repeated; each one overwrites its field, so the last value passed before build() is the one
   * used.
   */
  public static final class Builder {
    /**
     * Stays null until loginModule(...) is called; build() rejects the builder while it is still
     * null.
     */
    private LoginModule loginModule;

    /**
     * Source of nearly every service this component hands out. Held here only until build() passes
     * it to the component, which keeps the reference and calls into it on every later lookup.
     */
    private CommonComponent commonComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder eventModule(EventModule eventModule) {
      // Null is still rejected here with NullPointerException, although the checked value is then
      // dropped and no field is set.
      Preconditions.checkNotNull(eventModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      // Fails fast with NullPointerException on null, so a missing module surfaces at the setter
      // call rather than later inside build().
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder commonComponent(CommonComponent commonComponent) {
      // Same fail-fast null check. The built component holds this reference for its whole life and
      // queries it for almost every dependency it supplies.
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    /**
     * Each call creates a new component from the current field values. Calling it twice gives two
     * components that share the same LoginModule and CommonComponent objects but have separate
     * favorite-event singletons and separate Provider wiring.
     */
    public RendaRexComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class whose setter was
      // never called. LoginModule is checked first, so when both are missing the reported class is
      // LoginModule.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      return new RendaRexComponentImpl(loginModule, commonComponent);
    }
  }

  /**
   * Implements every method of RendaRexComponent. The Provider fields below are assigned once in
   * initialize during construction and never reassigned, so after the constructor returns they
   * behave as if final.
   */
  private static final class RendaRexComponentImpl implements RendaRexComponent {
    /**
     * Self-reference handed to the subcomponents created by newPaymentComponent and
     * newShopComponent, so they can reach this component's commonComponent field and private
     * helper methods.
     */
    private final RendaRexComponentImpl rendaRexComponentImpl = this;

    /**
     * Bridge to commonComponent.eventInteractor(). It is passed into the favorite-manager factory
     * so the lookup is put off until that singleton is first built.
     */
    private Provider<EventInteractor> eventInteractorProvider;

    /**
     * Shared by two factory chains: the EventRepository chain and the VoteRepository chain both
     * read the api service through it.
     */
    private Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

    private Provider<EventLocalStorageManager> eventLocalStorageManagerProvider;

    /**
     * Unscoped: every get() builds a new EventRepository over whatever api service and local event
     * storage commonComponent returns at that moment.
     */
    private Provider<EventRepository> eventRepositoryProvider;

    /**
     * Unscoped event-favorite interactor built on eventRepositoryProvider; its only consumer is
     * the favorite-manager factory, which calls it once when the singleton is first created.
     */
    private Provider<EventFavoriteInteractor> provideEventFavoriteInteractorProvider;

    private Provider<FirebaseManager> firebaseManagerProvider;

    /**
     * The only provider wrapped in DoubleCheck. The FavoriteEventManager it yields is created on
     * the first get() and returned unchanged for the life of this component, so event lists, the
     * schedule builder, event pages, favorite buttons and eventFavoriteManager() all share that
     * one instance.
     */
    private Provider<FavoriteEventManager> provideFavoriteEventManagerProvider;

    private Provider<DynamicFormInteractor> formInteractorProvider;

    /**
     * Feeds both the NextTicketFetcher factory in the seat-delivery chain and the
     * SettingsViewModel factory.
     */
    private Provider<TicketInteractor> ticketInteractorProvider;

    private Provider<NextTicketFetcher> nextTicketFetcherProvider;

    private Provider<UserSeatLocationFetcher> userSeatLocationFetcherProvider;

    /**
     * Wraps commonComponent.seatLocationStorage(); seatInfoStorageProvider is built on it.
     */
    private Provider<SeatLocationLocalStorage> seatLocationStorageProvider;

    /**
     * Unscoped, so SeatDeliveryViewModel and ProductDetailViewModel each receive their own
     * SeatInfoStorage instance, both over the seat location storage that commonComponent supplies.
     */
    private Provider<SeatInfoStorage> seatInfoStorageProvider;

    /**
     * View-model providers such as this one are unscoped factories. They are placed in the
     * class-keyed ViewModel map, and every get() constructs a new view model from their input
     * providers.
     */
    private Provider<SeatDeliveryViewModel> seatDeliveryViewModelProvider;

    /**
     * Ticketing interactor bridge shared by the list, details, checkout, order and order-detail
     * view models.
     */
    private Provider<TicketingInteractor> ticketingInteractorProvider;

    private Provider<NTPListViewModel> nTPListViewModelProvider;

    private Provider<NTPDetailsViewModel> nTPDetailsViewModelProvider;

    private Provider<OrderInteractor> orderInteractorProvider;

    private Provider<OrdersActivityViewModel> ordersActivityViewModelProvider;

    private Provider<OrdersViewModel> ordersViewModelProvider;

    private Provider<TicketOrderDetailViewModel> ticketOrderDetailViewModelProvider;

    /**
     * StripeManager and DefaultPaymentManager bridges pull from commonComponent on each get(). Six
     * view-model factories take both of them, and ProductDetailViewModel takes only the default
     * payment manager.
     */
    private Provider<StripeManager> stripeManagerProvider;

    private Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

    private Provider<NTPCheckoutViewModel> nTPCheckoutViewModelProvider;

    /**
     * Preferences bridge read by three factories: the login interactor, LoginCliveViewModel and
     * SettingsViewModel.
     */
    private Provider<Preferences> preferencesProvider;

    private Provider<UserInteractor> userInteractorProvider;

    /**
     * Used directly by the login-interactor factory in initialize and, wrapped in
     * DoubleCheck.lazy, by the loginSocialInteractor and loginCliveInteractor helpers.
     */
    private Provider<OAuthManager> oauthManagerProvider;

    /**
     * Built from the LoginModule passed into initialize. LoginCliveViewModel receives a new login
     * interactor from it each time one of those view models is created.
     */
    private Provider<LoginCliveInteractor> provideLoginInteractorProvider;

    private Provider<LoginCliveViewModel> loginCliveViewModelProvider;

    private Provider<NewsInteractor> newsInteractorProvider;

    private Provider<NewsArticlesViewModel> newsArticlesViewModelProvider;

    /**
     * Local vote chain: the repository, interactor and view model providers are built from the api
     * service here rather than taken from commonComponent.
     */
    private Provider<VoteRepository> voteRepositoryProvider;

    private Provider<VoteInteractor> voteInteractorProvider;

    private Provider<VoteViewModel> voteViewModelProvider;

    private Provider<LocationInteractor> locationInteractorProvider;

    private Provider<DeviceInteractor> deviceInteractorProvider;

    /**
     * Assigned after settingsViewModelProvider. That order works because SettingsViewModel does
     * not take remote config, while PaymentMethodViewViewModel and TermsAndConditionViewModel do
     * and are wired after this field.
     */
    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<PaymentMethodViewViewModel> paymentMethodViewViewModelProvider;

    private Provider<DisplayInteractor> displayInteractorProvider;

    /**
     * Basket manager bridge shared by the basket, basket-checkout and product-detail view-model
     * factories.
     */
    private Provider<BasketManageable> basketManagerProvider;

    private Provider<BasketCheckoutViewModel> basketCheckoutViewModelProvider;

    private Provider<ChoosePaymentViewModel> choosePaymentViewModelProvider;

    private Provider<StripeListViewModel> stripeListViewModelProvider;

    private Provider<StripeAddViewModel> stripeAddViewModelProvider;

    private Provider<FulfilmentPointInteractor> fulfilmentPointInteractorProvider;

    private Provider<FulfilmentPointViewModel> fulfilmentPointViewModelProvider;

    private Provider<BasketViewModel> basketViewModelProvider;

    private Provider<TermsAndConditionViewModel> termsAndConditionViewModelProvider;

    /**
     * Content bridge read only by the tooltip view-model factory.
     */
    private Provider<Content> contentProvider;

    private Provider<TooltipViewModel> tooltipViewModelProvider;

    private Provider<ProductInteractor> productInteractorProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    /**
     * Kept so that helpers outside initialize, such as loginSocialInteractor,
     * loginCliveInteractor, baseLoginPresenter and injectLoginActivityPresenter, can pass the
     * module into its static provide methods.
     */
    private final LoginModule loginModule;

    /**
     * Queried on every helper and accessor call. This component caches nothing that
     * commonComponent returns, apart from what goes into the favorite-manager singleton.
     */
    private final CommonComponent commonComponent;

    /**
     * Stores both inputs before initialize runs. initialize reads only its parameters, but every
     * helper method called after construction relies on these two fields being set.
     */
    private RendaRexComponentImpl(LoginModule loginModuleParam,
        CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
      this.loginModule = loginModuleParam;
      initialize(loginModuleParam, commonComponentParam);

    }

    /**
     * Creates every Provider in dependency order. A factory's create(...) captures the Provider
     * references it is given at that moment, so each provider must be assigned before any factory
     * that takes it; moving a line above its inputs would hand that factory a null reference.
     * Apart from the providers, no dependency object is built here.
     */
    private void initialize(final LoginModule loginModuleParam,
        final CommonComponent commonComponentParam) {
      // These bridge classes defer each lookup to get() time, so nothing is fetched from
      // commonComponent while the component is being constructed.
      this.eventInteractorProvider = new EventInteractorProvider(commonComponentParam);
      this.rendaRexApiServiceV3Provider = new RendaRexApiServiceV3Provider(commonComponentParam);
      this.eventLocalStorageManagerProvider = new EventLocalStorageManagerProvider(commonComponentParam);
      // Start of the favorites chain. The api service and local event storage feed
      // EventRepository, which feeds the event-favorite interactor, which in turn feeds the
      // favorite-manager factory two lines below.
      this.eventRepositoryProvider = EventRepository_Factory.create(rendaRexApiServiceV3Provider, eventLocalStorageManagerProvider);
      this.provideEventFavoriteInteractorProvider = EventModule_ProvideEventFavoriteInteractorFactory.create(eventRepositoryProvider);
      // Firebase manager bridge reused later by the ProductDetailViewModel factory as well as the
      // favorite manager.
      this.firebaseManagerProvider = new FirebaseManagerProvider(commonComponentParam);
      // DoubleCheck.provider memoizes the first result using double-checked locking, so concurrent
      // first calls still produce one instance. The three input providers are each called once, at
      // that first get(), and never again.
      this.provideFavoriteEventManagerProvider = DoubleCheck.provider(EventModule_ProvideFavoriteEventManagerFactory.create(eventInteractorProvider, provideEventFavoriteInteractorProvider, firebaseManagerProvider));
      this.formInteractorProvider = new FormInteractorProvider(commonComponentParam);
      this.ticketInteractorProvider = new TicketInteractorProvider(commonComponentParam);
      // Seat-delivery chain: the ticket interactor feeds NextTicketFetcher, which together with
      // the form interactor feeds UserSeatLocationFetcher. That fetcher and SeatInfoStorage make
      // up SeatDeliveryViewModel.
      this.nextTicketFetcherProvider = NextTicketFetcher_Factory.create(ticketInteractorProvider);
      this.userSeatLocationFetcherProvider = UserSeatLocationFetcher_Factory.create(formInteractorProvider, nextTicketFetcherProvider);
      this.seatLocationStorageProvider = new SeatLocationStorageProvider(commonComponentParam);
      // Depends on the seat location bridge assigned just above; keeping this order matters
      // because both SeatDeliveryViewModel and ProductDetailViewModel take this provider.
      this.seatInfoStorageProvider = SeatInfoStorage_Factory.create(seatLocationStorageProvider);
      this.seatDeliveryViewModelProvider = SeatDeliveryViewModel_Factory.create(userSeatLocationFetcherProvider, seatInfoStorageProvider);
      this.ticketingInteractorProvider = new TicketingInteractorProvider(commonComponentParam);
      // The list, details and ticket-order-detail view models depend only on the ticketing
      // interactor; the two orders view models below add the order interactor.
      this.nTPListViewModelProvider = NTPListViewModel_Factory.create(ticketingInteractorProvider);
      this.nTPDetailsViewModelProvider = NTPDetailsViewModel_Factory.create(ticketingInteractorProvider);
      this.orderInteractorProvider = new OrderInteractorProvider(commonComponentParam);
      this.ordersActivityViewModelProvider = OrdersActivityViewModel_Factory.create(orderInteractorProvider, ticketingInteractorProvider);
      this.ordersViewModelProvider = OrdersViewModel_Factory.create(orderInteractorProvider, ticketingInteractorProvider);
      this.ticketOrderDetailViewModelProvider = TicketOrderDetailViewModel_Factory.create(ticketingInteractorProvider);
      this.stripeManagerProvider = new StripeManagerProvider(commonComponentParam);
      this.defaultPaymentManagerProvider = new DefaultPaymentManagerProvider(commonComponentParam);
      // Checkout needs ticketing plus both payment managers, so the stripe and default payment
      // bridges must be assigned on the two lines above it.
      this.nTPCheckoutViewModelProvider = NTPCheckoutViewModel_Factory.create(ticketingInteractorProvider, stripeManagerProvider, defaultPaymentManagerProvider);
      this.preferencesProvider = new PreferencesProvider(commonComponentParam);
      this.userInteractorProvider = new UserInteractorProvider(commonComponentParam);
      this.oauthManagerProvider = new OauthManagerProvider(commonComponentParam);
      // The factory captures loginModuleParam together with the preferences and OAuth bridges;
      // LoginCliveViewModel then combines preferences, the user interactor and this login
      // interactor.
      this.provideLoginInteractorProvider = LoginModule_ProvideLoginInteractorFactory.create(loginModuleParam, preferencesProvider, oauthManagerProvider);
      this.loginCliveViewModelProvider = LoginCliveViewModel_Factory.create(preferencesProvider, userInteractorProvider, provideLoginInteractorProvider);
      this.newsInteractorProvider = new NewsInteractorProvider(commonComponentParam);
      this.newsArticlesViewModelProvider = NewsArticlesViewModel_Factory.create(newsInteractorProvider);
      // The vote chain builds its own VoteRepository from the api service instead of asking
      // commonComponent for one, so each VoteViewModel gets a new repository and interactor.
      this.voteRepositoryProvider = VoteRepository_Factory.create(rendaRexApiServiceV3Provider);
      this.voteInteractorProvider = VoteInteractor_Factory.create(voteRepositoryProvider);
      this.voteViewModelProvider = VoteViewModel_Factory.create(voteInteractorProvider);
      this.locationInteractorProvider = new LocationInteractorProvider(commonComponentParam);
      this.deviceInteractorProvider = new DeviceInteractorProvider(commonComponentParam);
      // Settings combines five sources: ticket, user, location and device interactors plus
      // preferences. All five providers are assigned earlier in this method.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(ticketInteractorProvider, userInteractorProvider, locationInteractorProvider, deviceInteractorProvider, preferencesProvider);
      this.remoteConfigProvider = new RemoteConfigProvider(commonComponentParam);
      // Payment-method view model needs remote config, which is why it follows the remote config
      // bridge on the line above.
      this.paymentMethodViewViewModelProvider = PaymentMethodViewViewModel_Factory.create(defaultPaymentManagerProvider, stripeManagerProvider, remoteConfigProvider);
      this.displayInteractorProvider = new DisplayInteractorProvider(commonComponentParam);
      this.basketManagerProvider = new BasketManagerProvider(commonComponentParam);
      // Basket checkout combines display interactor, basket manager and both payment managers, all
      // assigned earlier.
      this.basketCheckoutViewModelProvider = BasketCheckoutViewModel_Factory.create(displayInteractorProvider, basketManagerProvider, stripeManagerProvider, defaultPaymentManagerProvider);
      this.choosePaymentViewModelProvider = ChoosePaymentViewModel_Factory.create(defaultPaymentManagerProvider, stripeManagerProvider);
      this.stripeListViewModelProvider = StripeListViewModel_Factory.create(stripeManagerProvider, defaultPaymentManagerProvider);
      this.stripeAddViewModelProvider = StripeAddViewModel_Factory.create(stripeManagerProvider, defaultPaymentManagerProvider);
      this.fulfilmentPointInteractorProvider = new FulfilmentPointInteractorProvider(commonComponentParam);
      this.fulfilmentPointViewModelProvider = FulfilmentPointViewModel_Factory.create(fulfilmentPointInteractorProvider);
      // The basket view model depends only on the basket manager bridge.
      this.basketViewModelProvider = BasketViewModel_Factory.create(basketManagerProvider);
      this.termsAndConditionViewModelProvider = TermsAndConditionViewModel_Factory.create(remoteConfigProvider);
      this.contentProvider = new ContentProvider(commonComponentParam);
      // The tooltip view model depends only on the Content API bridge created on the line above.
      this.tooltipViewModelProvider = TooltipViewModel_Factory.create(contentProvider);
      this.productInteractorProvider = new ProductInteractorProvider(commonComponentParam);
      // Assigned last because it reuses providers created for earlier chains:
      // seatInfoStorageProvider, defaultPaymentManagerProvider and firebaseManagerProvider
      // alongside the product interactor and basket manager.
      this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(productInteractorProvider, basketManagerProvider, seatInfoStorageProvider, defaultPaymentManagerProvider, firebaseManagerProvider);
    }

    /**
     * Direct counterpart of eventRepositoryProvider: builds a new EventRepository on each call.
     * checkNotNullFromComponent throws NullPointerException if commonComponent returns null for
     * either service.
     */
    private EventRepository eventRepository() {
      return new EventRepository(Preconditions.checkNotNullFromComponent(commonComponent.rendaRexApiServiceV3()), Preconditions.checkNotNullFromComponent(commonComponent.eventLocalStorageManager()));
    }

    /**
     * New TicketSharedPreferencesManager per call, built over the application context from
     * commonComponent.
     */
    private TicketSharedPreferencesManager ticketSharedPreferencesManager() {
      return new TicketSharedPreferencesManager(Preconditions.checkNotNullFromComponent(commonComponent.appContext()));
    }

    /**
     * Builds a repository from the api service and the access layer; its only caller is
     * ticketInteractorImpl.
     */
    private TicketRepository ticketRepository() {
      return new TicketRepository(Preconditions.checkNotNullFromComponent(commonComponent.rendaRexApiServiceV3()), Preconditions.checkNotNullFromComponent(commonComponent.access()));
    }

    /**
     * Assembles a fresh TicketInteractorImpl with its own repository and shared-preferences
     * manager on each call. This is separate from commonComponent.ticketInteractor(), and its only
     * caller is baseLoginPresenter.
     */
    private TicketInteractorImpl ticketInteractorImpl() {
      return new TicketInteractorImpl(ticketRepository(), ticketSharedPreferencesManager(), Preconditions.checkNotNullFromComponent(commonComponent.networkUtil()));
    }

    /**
     * Device repository takes the api service plus the general and communicate layers.
     * deviceInteractorImpl then looks up the general layer a second time for itself.
     */
    private DeviceRepository deviceRepository() {
      return new DeviceRepository(Preconditions.checkNotNullFromComponent(commonComponent.rendaRexApiServiceV3()), Preconditions.checkNotNullFromComponent(commonComponent.general()), Preconditions.checkNotNullFromComponent(commonComponent.communicate()));
    }

    /**
     * Local device interactor whose only caller is baseLoginPresenter. The settings view model
     * instead reads commonComponent's device interactor through deviceInteractorProvider.
     */
    private DeviceInteractorImpl deviceInteractorImpl() {
      return new DeviceInteractorImpl(deviceRepository(), Preconditions.checkNotNullFromComponent(commonComponent.general()));
    }

    /**
     * Delegates to LoginModule's static provide method. DoubleCheck.lazy wraps the OAuth bridge so
     * the manager is fetched only when the interactor first calls get() on that Lazy, and at most
     * once for it; each call of this helper makes a new Lazy.
     */
    private LoginSocialInteractor loginSocialInteractor() {
      return LoginModule_ProvideLoginSocialInteractorFactory.provideLoginSocialInteractor(loginModule, Preconditions.checkNotNullFromComponent(commonComponent.rendaRexApiServiceV3()), Preconditions.checkNotNullFromComponent(commonComponent.preferences()), DoubleCheck.lazy(oauthManagerProvider));
    }

    /**
     * Same pattern without the api service. LoginActivityPresenter receives one of these alongside
     * the social interactor.
     */
    private LoginCliveInteractor loginCliveInteractor() {
      return LoginModule_ProvideLoginInteractorFactory.provideLoginInteractor(loginModule, Preconditions.checkNotNullFromComponent(commonComponent.preferences()), DoubleCheck.lazy(oauthManagerProvider));
    }

    /**
     * Two-step construction: newInstance runs the constructor with seven arguments, then
     * injectLoginActivityPresenter sets the app code as a field. Because field injection happens
     * after the constructor returns, the app code is not yet set while the constructor runs.
     */
    private LoginActivityPresenter loginActivityPresenter() {
      return injectLoginActivityPresenter(LoginActivityPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(commonComponent.preferences()), loginSocialInteractor(), loginCliveInteractor(), Preconditions.checkNotNullFromComponent(commonComponent.appContext()), Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(commonComponent.userInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.loginSSOInteractor())));
    }

    private MenusRepository menusRepository() {
      return new MenusRepository(Preconditions.checkNotNullFromComponent(commonComponent.rendaRexApiServiceV3()));
    }

    private MenusInteractorImpl menusInteractorImpl() {
      return new MenusInteractorImpl(menusRepository());
    }

    /**
     * Builds MenusRepository, then MenusInteractorImpl, then this presenter, so every
     * ExtendableFAB injection creates the whole menu chain anew over the shared api service.
     */
    private ExtendableFABPresenter extendableFABPresenter() {
      return new ExtendableFABPresenter(menusInteractorImpl());
    }

    /**
     * WebLinkHelper is rebuilt on every call from the analytics instance, so each view, activity
     * or fragment that takes one gets its own helper.
     */
    private WebLinkHelper webLinkHelper() {
      return new WebLinkHelper(Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
    }

    /**
     * Event interactor built locally from a fresh EventRepository plus commonComponent's venue
     * interactor and network util. EventPresenter and ScheduleBuilderPresenter use this; most
     * other event consumers take commonComponent.eventInteractor() instead.
     */
    private EventInteractorImpl eventInteractorImpl() {
      return new EventInteractorImpl(eventRepository(), Preconditions.checkNotNullFromComponent(commonComponent.venueInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.networkUtil()));
    }

    /**
     * Pairs a fresh local event interactor with the component-wide favorite-manager singleton.
     * Calling get() here may be the call that first creates that singleton.
     */
    private EventPresenter eventPresenter() {
      return new EventPresenter(eventInteractorImpl(), provideFavoriteEventManagerProvider.get());
    }

    /**
     * Four services from commonComponent, each looked up and null-checked on every call. The
     * presenter is rebuilt for every FulfilmentPointFragment injection, whether it arrives through
     * this component or through the shop subcomponent.
     */
    private FulfilmentPointPresenter fulfilmentPointPresenter() {
      return new FulfilmentPointPresenter(Preconditions.checkNotNullFromComponent(commonComponent.preferences()), Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()), Preconditions.checkNotNullFromComponent(commonComponent.productInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.basketManager()));
    }

    /**
     * The view helper receives its own new AXSWrapperImpl. axsManagerImpl creates a second,
     * separate AXSWrapperImpl for the manager, so the two objects are given different wrapper
     * instances.
     */
    private AxsManagerViewImpl axsManagerViewImpl() {
      return new AxsManagerViewImpl(Preconditions.checkNotNullFromComponent(commonComponent.logOutManager()), Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()), Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(commonComponent.ticketInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.preferences()), new AXSWrapperImpl());
    }

    /**
     * Builds the view helper first and then the manager around it. AxsActivity is the only target
     * that receives this manager.
     */
    private AxsManagerImpl axsManagerImpl() {
      return new AxsManagerImpl(Preconditions.checkNotNullFromComponent(commonComponent.loginSSOInteractor()), axsManagerViewImpl(), Preconditions.checkNotNullFromComponent(commonComponent.preferences()), Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(commonComponent.ticketInteractor()), new AXSWrapperImpl());
    }

    private QuizRepository quizRepository() {
      return new QuizRepository(Preconditions.checkNotNullFromComponent(commonComponent.rendaRexApiServiceV3()), Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
    }

    private QuizInteractorImpl quizInteractorImpl() {
      return new QuizInteractorImpl(quizRepository());
    }

    /**
     * The quiz-finish path builds its own QuizRepository and QuizInteractorImpl over the api
     * service and preferences. The leaderboard, play, results and start presenters below use
     * commonComponent.quizInteractor() instead.
     */
    private QuizFinishPresenter quizFinishPresenter() {
      return new QuizFinishPresenter(quizInteractorImpl());
    }

    private QuizLeaderboardPresenter quizLeaderboardPresenter() {
      return new QuizLeaderboardPresenter(Preconditions.checkNotNullFromComponent(commonComponent.quizInteractor()));
    }

    private QuizPlayPresenter quizPlayPresenter() {
      return new QuizPlayPresenter(Preconditions.checkNotNullFromComponent(commonComponent.quizInteractor()));
    }

    private QuizResultsPresenter quizResultsPresenter() {
      return new QuizResultsPresenter(Preconditions.checkNotNullFromComponent(commonComponent.quizInteractor()));
    }

    private QuizStartPresenter quizStartPresenter() {
      return new QuizStartPresenter(Preconditions.checkNotNullFromComponent(commonComponent.quizInteractor()));
    }

    /**
     * Both news presenters read the news interactor from commonComponent. NewsArticlesFragment
     * receives this one, and NewsSwipeFragment receives the swipe presenter built below.
     */
    private NewsArticlesPresenter newsArticlesPresenter() {
      return new NewsArticlesPresenter(Preconditions.checkNotNullFromComponent(commonComponent.newsInteractor()));
    }

    private NewsSwipeFragmentPresenter newsSwipeFragmentPresenter() {
      return new NewsSwipeFragmentPresenter(Preconditions.checkNotNullFromComponent(commonComponent.newsInteractor()));
    }

    /**
     * Combines the display and order interactors for the order-details screen. A new one is built
     * for every OrderDetailsActivity injection.
     */
    private OrderDetailsInteractor orderDetailsInteractor() {
      return new OrderDetailsInteractor(Preconditions.checkNotNullFromComponent(commonComponent.displayInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.orderInteractor()));
    }

    /**
     * Wraps the interactor above with the remote-config interactor, analytics and preferences.
     */
    private OrderDetailsPresenter orderDetailsPresenter() {
      return new OrderDetailsPresenter(orderDetailsInteractor(), Preconditions.checkNotNullFromComponent(commonComponent.remoteConfigInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()), Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
    }

    /**
     * Sets five fields on a presenter that already exists. Each value is fetched from
     * commonComponent at the moment of injection, and this component caches none of them.
     */
    @CanIgnoreReturnValue
    private EventDetailPresenter injectEventDetailPresenter(EventDetailPresenter instance) {
      EventDetailPresenter_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      EventDetailPresenter_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      EventDetailPresenter_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      EventDetailPresenter_MembersInjector.injectDisplayInteractor(instance, Preconditions.checkNotNullFromComponent(commonComponent.displayInteractor()));
      EventDetailPresenter_MembersInjector.injectEventInteractor(instance, Preconditions.checkNotNullFromComponent(commonComponent.eventInteractor()));
      return instance;
    }

    /**
     * The favorite manager comes from the scoped provider, so this presenter shares the same
     * instance with the events list, schedule builder and favorite buttons injected by this
     * component.
     */
    @CanIgnoreReturnValue
    private EventPagePresenter injectEventPagePresenter(EventPagePresenter instance) {
      EventPagePresenter_MembersInjector.injectEventInteractor(instance, Preconditions.checkNotNullFromComponent(commonComponent.eventInteractor()));
      EventPagePresenter_MembersInjector.injectFavoriteManager(instance, provideFavoriteEventManagerProvider.get());
      EventPagePresenter_MembersInjector.injectDisplayInteractor(instance, Preconditions.checkNotNullFromComponent(commonComponent.displayInteractor()));
      return instance;
    }

    /**
     * Built from commonComponent's repository and network util. LeagueTablePagePresenter and
     * LeagueTablePresenter each receive their own instance.
     */
    private LeagueTableInteractorImpl leagueTableInteractorImpl() {
      return new LeagueTableInteractorImpl(Preconditions.checkNotNullFromComponent(commonComponent.leagueTableRepository()), Preconditions.checkNotNullFromComponent(commonComponent.networkUtil()));
    }

    private LeagueTablePagePresenter leagueTablePagePresenter() {
      return new LeagueTablePagePresenter(leagueTableInteractorImpl());
    }

    @CanIgnoreReturnValue
    private LeagueTablePresenter injectLeagueTablePresenter(LeagueTablePresenter instance) {
      LeagueTablePresenter_MembersInjector.injectLeagueTableInteractor(instance, leagueTableInteractorImpl());
      return instance;
    }

    /**
     * Combines the event and fixture interactors from commonComponent. A new fetcher is built for
     * each PickupPreferencePresenter.
     */
    private NextUpcomingCollectionDateFetcher nextUpcomingCollectionDateFetcher() {
      return new NextUpcomingCollectionDateFetcher(Preconditions.checkNotNullFromComponent(commonComponent.eventInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.fixtureInteractor()));
    }

    /**
     * Basket manager, collection-date fetcher and remote config, all rebuilt or re-fetched per
     * PickupPreferenceFragment injection.
     */
    private PickupPreferencePresenter pickupPreferencePresenter() {
      return new PickupPreferencePresenter(Preconditions.checkNotNullFromComponent(commonComponent.basketManager()), nextUpcomingCollectionDateFetcher(), Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
    }

    private LeopardPresenter leopardPresenter() {
      return new LeopardPresenter(Preconditions.checkNotNullFromComponent(commonComponent.countdownInteractor()));
    }

    /**
     * The player presenter takes preferences and the Content API from commonComponent.
     */
    private PlayerPresenter playerPresenter() {
      return new PlayerPresenter(Preconditions.checkNotNullFromComponent(commonComponent.preferences()), Preconditions.checkNotNullFromComponent(commonComponent.content()));
    }

    private VoteRepository voteRepository() {
      return new VoteRepository(Preconditions.checkNotNullFromComponent(commonComponent.rendaRexApiServiceV3()));
    }

    private VoteInteractor voteInteractor() {
      return new VoteInteractor(voteRepository());
    }

    /**
     * Vote question path: the repository, interactor and presenter are built directly here for
     * each QuestionItem. This path is independent of the voteInteractorProvider chain that feeds
     * VoteViewModel.
     */
    private QuestionPresenter questionPresenter() {
      return new QuestionPresenter(voteInteractor());
    }

    /**
     * Takes the application context from commonComponent, not an activity context, along with the
     * lightshow interactor.
     */
    private LightshowPresenter lightshowPresenter() {
      return new LightshowPresenter(Preconditions.checkNotNullFromComponent(commonComponent.appContext()), Preconditions.checkNotNullFromComponent(commonComponent.lightShowInteractor()));
    }

    /**
     * Injects the scoped favorite manager and a locally built event interactor. SearchPresenter
     * below takes commonComponent's event interactor instead.
     */
    @CanIgnoreReturnValue
    private ScheduleBuilderPresenter injectScheduleBuilderPresenter(ScheduleBuilderPresenter instance) {
      ScheduleBuilderPresenter_MembersInjector.injectFavoriteManager(instance, provideFavoriteEventManagerProvider.get());
      ScheduleBuilderPresenter_MembersInjector.injectEventInteractor(instance, eventInteractorImpl());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      SearchPresenter_MembersInjector.injectDisplayInteractor(instance, Preconditions.checkNotNullFromComponent(commonComponent.displayInteractor()));
      SearchPresenter_MembersInjector.injectEventInteractor(instance, Preconditions.checkNotNullFromComponent(commonComponent.eventInteractor()));
      return instance;
    }

    /**
     * Direct counterpart of seatInfoStorageProvider: a new SeatInfoStorage on each call, over
     * commonComponent's seat location storage.
     */
    private SeatInfoStorage seatInfoStorage() {
      return new SeatInfoStorage(Preconditions.checkNotNullFromComponent(commonComponent.seatLocationStorage()));
    }

    /**
     * Seat storage and application context are set as fields on a presenter that already exists;
     * the storage is new for each injection.
     */
    @CanIgnoreReturnValue
    private OrderPickupViewPresenter injectOrderPickupViewPresenter(OrderPickupViewPresenter instance) {
      OrderPickupViewPresenter_MembersInjector.injectSeatInfoStorage(instance, seatInfoStorage());
      OrderPickupViewPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(commonComponent.appContext()));
      return instance;
    }

    private SepaPresenter sepaPresenter() {
      return new SepaPresenter(Preconditions.checkNotNullFromComponent(commonComponent.stripeManager()));
    }

    /**
     * A new ReviewsManager per TicketActivity injection, over the application context.
     */
    private ReviewsManager reviewsManager() {
      return new ReviewsManager(Preconditions.checkNotNullFromComponent(commonComponent.appContext()));
    }

    /**
     * Each ticket presenter here is new per injection but shares whatever ticket interactor
     * commonComponent returns.
     */
    private TicketPresenter ticketPresenter() {
      return new TicketPresenter(Preconditions.checkNotNullFromComponent(commonComponent.ticketInteractor()));
    }

    private TicketDisplayPresenter ticketDisplayPresenter() {
      return new TicketDisplayPresenter(Preconditions.checkNotNullFromComponent(commonComponent.ticketInteractor()));
    }

    private TicketRedeemPresenter ticketRedeemPresenter() {
      return new TicketRedeemPresenter(Preconditions.checkNotNullFromComponent(commonComponent.ticketInteractor()));
    }

    private TicketLoginPresenter ticketLoginPresenter() {
      return new TicketLoginPresenter(Preconditions.checkNotNullFromComponent(commonComponent.ticketInteractor()));
    }

    private ShopAgeFragmentPresenter shopAgeFragmentPresenter() {
      return new ShopAgeFragmentPresenter(Preconditions.checkNotNullFromComponent(commonComponent.userInteractor()));
    }

    private LoginPresenter loginPresenter() {
      return new LoginPresenter(Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
    }

    /**
     * LoginModule decides which BaseLoginPresenter to return. It receives the locally assembled
     * ticket interactor and device interactor, each freshly built for this call.
     */
    private BaseLoginPresenter baseLoginPresenter() {
      return LoginModule_ProvideBaseLoginPresenterFactory.provideBaseLoginPresenter(loginModule, ticketInteractorImpl(), deviceInteractorImpl());
    }

    private PagePresenter pagePresenter() {
      return new PagePresenter(Preconditions.checkNotNullFromComponent(commonComponent.content()));
    }

    private SSOActivityPresenter sSOActivityPresenter() {
      return new SSOActivityPresenter(Preconditions.checkNotNullFromComponent(commonComponent.userInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.loginSSOInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
    }

    /**
     * SepaAddPresenter gets both payment managers through fields rather than its constructor, so
     * they are set only after inject(SepaAddPresenter) runs.
     */
    @CanIgnoreReturnValue
    private SepaAddPresenter injectSepaAddPresenter(SepaAddPresenter instance) {
      SepaAddPresenter_MembersInjector.injectStripeManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.stripeManager()));
      SepaAddPresenter_MembersInjector.injectDefaultPaymentManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.defaultPaymentManager()));
      return instance;
    }

    /**
     * Targets in the CliveAppCompatActivity family receive remote config and then preferences
     * through the base injector. QuizPlayActivity needs nothing beyond those two.
     */
    @CanIgnoreReturnValue
    private QuizPlayActivity injectQuizPlayActivity(QuizPlayActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      return instance;
    }

    /**
     * Base activity fields first, then the AXS manager chain built by axsManagerImpl(), including
     * its two separate wrapper instances.
     */
    @CanIgnoreReturnValue
    private AxsActivity injectAxsActivity(AxsActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      AxsActivity_MembersInjector.injectAxsManagerInterface(instance, axsManagerImpl());
      return instance;
    }

    /**
     * Keys the 21 view-model providers by class for ViewModelFactory; the capacity 21 passed to
     * newMapBuilder matches the number of put calls. The raw (Provider) casts are needed because
     * in Java generics Provider<SeatDeliveryViewModel> is not a subtype of Provider<ViewModel>. A
     * new map is built per call, but its values are the same provider fields every time.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(21).put(SeatDeliveryViewModel.class, (Provider) seatDeliveryViewModelProvider).put(NTPListViewModel.class, (Provider) nTPListViewModelProvider).put(NTPDetailsViewModel.class, (Provider) nTPDetailsViewModelProvider).put(OrdersActivityViewModel.class, (Provider) ordersActivityViewModelProvider).put(OrdersViewModel.class, (Provider) ordersViewModelProvider).put(TicketOrderDetailViewModel.class, (Provider) ticketOrderDetailViewModelProvider).put(NTPCheckoutViewModel.class, (Provider) nTPCheckoutViewModelProvider).put(LoginCliveViewModel.class, (Provider) loginCliveViewModelProvider).put(NewsArticlesViewModel.class, (Provider) newsArticlesViewModelProvider).put(VoteViewModel.class, (Provider) voteViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(PaymentMethodViewViewModel.class, (Provider) paymentMethodViewViewModelProvider).put(BasketCheckoutViewModel.class, (Provider) basketCheckoutViewModelProvider).put(ChoosePaymentViewModel.class, (Provider) choosePaymentViewModelProvider).put(StripeListViewModel.class, (Provider) stripeListViewModelProvider).put(StripeAddViewModel.class, (Provider) stripeAddViewModelProvider).put(FulfilmentPointViewModel.class, (Provider) fulfilmentPointViewModelProvider).put(BasketViewModel.class, (Provider) basketViewModelProvider).put(TermsAndConditionViewModel.class, (Provider) termsAndConditionViewModelProvider).put(TooltipViewModel.class, (Provider) tooltipViewModelProvider).put(ProductDetailViewModel.class, (Provider) productDetailViewModelProvider).build();
    }

    /**
     * Each call wraps a freshly built map. Screens that take a factory each get their own
     * ViewModelFactory, but all of them resolve a class to the same unscoped provider.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * CliveFragment base members first, then firebase manager, the view-model factory and a new
     * BasePaymentActionsImpl. The fragment's ProductDetailViewModel is reachable through the
     * factory's map entry.
     */
    @CanIgnoreReturnValue
    private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      ProductDetailFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      ProductDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ProductDetailFragment_MembersInjector.injectBasePaymentActions(instance, basePaymentActionsImpl());
      return instance;
    }

    /**
     * PostCliveLoginFragment and RegisterSocialFragment each receive their own BaseLoginPresenter,
     * with its freshly built ticket and device interactors.
     */
    @CanIgnoreReturnValue
    private PostCliveLoginFragment injectPostCliveLoginFragment(PostCliveLoginFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      PostCliveLoginFragment_MembersInjector.injectPresenter(instance, baseLoginPresenter());
      return instance;
    }

    /**
     * Quiz finish takes the locally built quiz interactor chain from quizFinishPresenter(), not
     * the shared one.
     */
    @CanIgnoreReturnValue
    private QuizFinishFragment injectQuizFinishFragment(QuizFinishFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      QuizFinishFragment_MembersInjector.injectPresenter(instance, quizFinishPresenter());
      return instance;
    }

    /**
     * The app code is fetched from LoginModule on each injection through its static provide
     * method.
     */
    @CanIgnoreReturnValue
    private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
      LoginActivityPresenter_MembersInjector.injectAppCode(instance, LoginModule_ProvideAppCodeFactory.provideAppCode(loginModule));
      return instance;
    }

    /**
     * Both the presenter and the link helper are new for each ExtendableFAB injected.
     */
    @CanIgnoreReturnValue
    private ExtendableFAB injectExtendableFAB(ExtendableFAB instance) {
      ExtendableFAB_MembersInjector.injectPresenter(instance, extendableFABPresenter());
      ExtendableFAB_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    /**
     * Context here is the application context from commonComponent; the presenter is built along
     * the local vote chain.
     */
    @CanIgnoreReturnValue
    private QuestionItem injectQuestionItem(QuestionItem instance) {
      QuestionItem_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(commonComponent.appContext()));
      QuestionItem_MembersInjector.injectPresenter(instance, questionPresenter());
      return instance;
    }

    /**
     * Only preferences are field-injected on this type.
     */
    @CanIgnoreReturnValue
    private FavoriteEventManagerImpl injectFavoriteEventManagerImpl(FavoriteEventManagerImpl instance) {
      FavoriteEventManagerImpl_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SocialLinksView injectSocialLinksView(SocialLinksView instance) {
      SocialLinksView_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    /**
     * BannerAdapter's field named linksAdapter receives a new WebLinkHelper.
     */
    @CanIgnoreReturnValue
    private BannerAdapter injectBannerAdapter(BannerAdapter instance) {
      BannerAdapter_MembersInjector.injectLinksAdapter(instance, webLinkHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private FullscreenHeroFragment injectFullscreenHeroFragment(FullscreenHeroFragment instance) {
      FullscreenHeroFragment_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    /**
     * FavoriteImage receives preferences and remote config; this component gives it no favorite
     * manager.
     */
    @CanIgnoreReturnValue
    private FavoriteImage injectFavoriteImage(FavoriteImage instance) {
      FavoriteImage_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      FavoriteImage_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TicketDisplayAdapter injectTicketDisplayAdapter(TicketDisplayAdapter instance) {
      TicketDisplayAdapter_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * Ticket display gets the base fragment members, a new presenter over the shared ticket
     * interactor, and the firebase manager.
     */
    @CanIgnoreReturnValue
    private TicketDisplayFragment injectTicketDisplayFragment(TicketDisplayFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      TicketDisplayFragment_MembersInjector.injectPresenter(instance, ticketDisplayPresenter());
      TicketDisplayFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private TicketSelectFragment injectTicketSelectFragment(TicketSelectFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      TicketSelectFragment_MembersInjector.injectPresenter(instance, ticketPresenter());
      return instance;
    }

    /**
     * TicketShareFragment gets only the firebase manager; no CliveFragment_MembersInjector call is
     * made for it.
     */
    @CanIgnoreReturnValue
    private TicketShareFragment injectTicketShareFragment(TicketShareFragment instance) {
      TicketShareFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * Like the share fragment, no base fragment members are set; the redeem presenter is new per
     * injection.
     */
    @CanIgnoreReturnValue
    private TicketRedeemFragment injectTicketRedeemFragment(TicketRedeemFragment instance) {
      TicketRedeemFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      TicketRedeemFragment_MembersInjector.injectTicketRedeemPresenter(instance, ticketRedeemPresenter());
      return instance;
    }

    /**
     * The dialog gets its presenter and then preferences. inject(TicketLoginPresenter) further
     * down sets nothing, so the presenter receives its ticket interactor only through the
     * constructor call in ticketLoginPresenter().
     */
    @CanIgnoreReturnValue
    private TicketLoginDialog injectTicketLoginDialog(TicketLoginDialog instance) {
      TicketLoginDialog_MembersInjector.injectPresenter(instance, ticketLoginPresenter());
      TicketLoginDialog_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      return instance;
    }

    /**
     * Hands the button presenter the scoped favorite manager, so toggling favorites here and in
     * event lists goes through one shared object.
     */
    @CanIgnoreReturnValue
    private FavoriteButtonPresenter injectFavoriteButtonPresenter(FavoriteButtonPresenter instance) {
      FavoriteButtonPresenter_MembersInjector.injectFavoriteManager(instance, provideFavoriteEventManagerProvider.get());
      return instance;
    }

    /**
     * CheckInButton receives remote config and the firebase manager as fields.
     */
    @CanIgnoreReturnValue
    private CheckInButton injectCheckInButton(CheckInButton instance) {
      CheckInButton_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CheckInButton_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * The button itself gets preferences and remote config; its presenter gets the favorite
     * manager separately through inject(FavoriteButtonPresenter).
     */
    @CanIgnoreReturnValue
    private FavoriteButton injectFavoriteButton(FavoriteButton instance) {
      FavoriteButton_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      FavoriteButton_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      return instance;
    }

    /**
     * The audio-pin presenter combines commonComponent's audio interactor with the Content API.
     */
    private AudioPinPresenter audioPinPresenter() {
      return new AudioPinPresenter(Preconditions.checkNotNullFromComponent(commonComponent.audioInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.content()));
    }

    @CanIgnoreReturnValue
    private QuizLeaderboardFragment injectQuizLeaderboardFragment(QuizLeaderboardFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      QuizLeaderboardFragment_MembersInjector.injectPresenter(instance, quizLeaderboardPresenter());
      return instance;
    }

    /**
     * Base members and firebase manager only; the page presenter gets its own fields through
     * inject(EventPagePresenter).
     */
    @CanIgnoreReturnValue
    private EventPageFragment injectEventPageFragment(EventPageFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      EventPageFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * EventsFragment receives an EventPresenter built around a fresh local event interactor and
     * the scoped favorite manager, after the base members and firebase manager.
     */
    @CanIgnoreReturnValue
    private EventsFragment injectEventsFragment(EventsFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      EventsFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      EventsFragment_MembersInjector.injectPresenter(instance, eventPresenter());
      return instance;
    }

    /**
     * Base members and firebase manager only; the detail presenter gets its five fields through
     * inject(EventDetailPresenter).
     */
    @CanIgnoreReturnValue
    private EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      EventDetailFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterSocialFragment injectRegisterSocialFragment(RegisterSocialFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      RegisterSocialFragment_MembersInjector.injectPresenter(instance, baseLoginPresenter());
      return instance;
    }

    /**
     * Payment fragments in this pattern each receive their own BasePaymentActionsImpl built from
     * six commonComponent services, plus a ViewModelFactory that resolves StripeListViewModel.
     */
    @CanIgnoreReturnValue
    private StripeListFragment injectStripeListFragment(StripeListFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      StripeListFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      StripeListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      StripeListFragment_MembersInjector.injectBasePaymentActions(instance, basePaymentActionsImpl());
      return instance;
    }

    /**
     * Same shape as the Stripe list fragment; StripeAddViewModel comes through the factory with
     * both payment managers in its constructor.
     */
    @CanIgnoreReturnValue
    private StripeAddFragment injectStripeAddFragment(StripeAddFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      StripeAddFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      StripeAddFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      StripeAddFragment_MembersInjector.injectBasePaymentActions(instance, basePaymentActionsImpl());
      return instance;
    }

    /**
     * Only the base fragment members. SepaAddPresenter receives its payment managers separately
     * through inject(SepaAddPresenter).
     */
    @CanIgnoreReturnValue
    private SepaAddFragment injectSepaAddFragment(SepaAddFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      return instance;
    }

    /**
     * Builds the full LoginActivityPresenter per activity, including two login interactors, a
     * constructor-time Lazy OAuth lookup and the injected app code.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      LoginActivity_MembersInjector.injectPresenter(instance, loginActivityPresenter());
      LoginActivity_MembersInjector.injectDefaultPaymentManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.defaultPaymentManager()));
      return instance;
    }

    /**
     * Uses TermsAndPrivacyFragment's injector for the view-model factory; LoginCliveViewModel and
     * TermsAndConditionViewModel are both in that factory's map.
     */
    @CanIgnoreReturnValue
    private LoginCLiveFragment injectLoginCLiveFragment(LoginCLiveFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      TermsAndPrivacyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Same factory wiring as the Clive login fragment, plus a LoginPresenter built over
     * preferences alone.
     */
    @CanIgnoreReturnValue
    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      TermsAndPrivacyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      AuthenticationFragment_MembersInjector.injectPresenter(instance, loginPresenter());
      return instance;
    }

    /**
     * Base activity members, then a new player presenter over preferences and the Content API.
     */
    @CanIgnoreReturnValue
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      PlayerActivity_MembersInjector.injectPresenter(instance, playerPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AudioPinFragment injectAudioPinFragment(AudioPinFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      AudioPinFragment_MembersInjector.injectPresenter(instance, audioPinPresenter());
      return instance;
    }

    /**
     * Base activity members, firebase manager, and a new ReviewsManager tied to the application
     * context.
     */
    @CanIgnoreReturnValue
    private TicketActivity injectTicketActivity(TicketActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      TicketActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      TicketActivity_MembersInjector.injectReviewsManager(instance, reviewsManager());
      return instance;
    }

    /**
     * The presenter is built over commonComponent's countdown interactor.
     */
    @CanIgnoreReturnValue
    private LeopardActivity injectLeopardActivity(LeopardActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      LeopardActivity_MembersInjector.injectLeopardPresenter(instance, leopardPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BasketActivity injectBasketActivity(BasketActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      BasketActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * The dynamic form interactor comes straight from commonComponent, the same source that
     * formInteractorProvider reads for the seat-delivery chain.
     */
    @CanIgnoreReturnValue
    private DynamicFormActivity injectDynamicFormActivity(DynamicFormActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      DynamicFormActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      DynamicFormActivity_MembersInjector.injectDynamicFormInteractor(instance, Preconditions.checkNotNullFromComponent(commonComponent.formInteractor()));
      return instance;
    }

    /**
     * Only the factory beyond base members; OrdersActivityViewModel and OrdersViewModel are both
     * resolved through its map.
     */
    @CanIgnoreReturnValue
    private OrdersActivity injectOrdersActivity(OrdersActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      OrdersActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Firebase manager, a new order-details presenter with its own interactor, and a link helper,
     * after the base activity members.
     */
    @CanIgnoreReturnValue
    private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      OrderDetailsActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      OrderDetailsActivity_MembersInjector.injectPresenter(instance, orderDetailsPresenter());
      OrderDetailsActivity_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    /**
     * The lightshow presenter is built with the application context and the lightshow interactor.
     */
    @CanIgnoreReturnValue
    private LightshowActivity injectLightshowActivity(LightshowActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      LightshowActivity_MembersInjector.injectLightShowPresenter(instance, lightshowPresenter());
      return instance;
    }

    /**
     * VoteViewModel, with its local repository and interactor chain, is reached through the
     * factory.
     */
    @CanIgnoreReturnValue
    private VoteActivity injectVoteActivity(VoteActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      VoteActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BasketViewModel, built over the basket manager bridge, is reached through the factory.
     */
    @CanIgnoreReturnValue
    private BasketFragment injectBasketFragment(BasketFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      BasketFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      BasketFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Checkout gets both the factory, which resolves BasketCheckoutViewModel, and its own payment
     * actions object.
     */
    @CanIgnoreReturnValue
    private BasketCheckoutFragment injectBasketCheckoutFragment(BasketCheckoutFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      BasketCheckoutFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      BasketCheckoutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BasketCheckoutFragment_MembersInjector.injectBasePaymentActions(instance, basePaymentActionsImpl());
      return instance;
    }

    /**
     * The SEPA display presenter is built over commonComponent's Stripe manager.
     */
    @CanIgnoreReturnValue
    private SepaFragment injectSepaFragment(SepaFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      SepaFragment_MembersInjector.injectPresenter(instance, sepaPresenter());
      return instance;
    }

    /**
     * Only preferences; this component sets no CliveFragment base members on SearchFragment, and
     * its presenter is handled through inject(SearchPresenter).
     */
    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      return instance;
    }

    /**
     * No base fragment members; the presenter carries the basket manager, a collection-date
     * fetcher and remote config.
     */
    @CanIgnoreReturnValue
    private PickupPreferenceFragment injectPickupPreferenceFragment(PickupPreferenceFragment instance) {
      PickupPreferenceFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      PickupPreferenceFragment_MembersInjector.injectPickupPreferencePresenter(instance, pickupPreferencePresenter());
      PickupPreferenceFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * PermissionFragment gets only the firebase manager.
     */
    @CanIgnoreReturnValue
    private PermissionFragment injectPermissionFragment(PermissionFragment instance) {
      PermissionFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private QuizPlayFragment injectQuizPlayFragment(QuizPlayFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      QuizPlayFragment_MembersInjector.injectPresenter(instance, quizPlayPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuizResultsFragment injectQuizResultsFragment(QuizResultsFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      QuizResultsFragment_MembersInjector.injectPresenter(instance, quizResultsPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuizStartFragment injectQuizStartFragment(QuizStartFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      QuizStartFragment_MembersInjector.injectPresenter(instance, quizStartPresenter());
      return instance;
    }

    /**
     * NewsArticlesViewModel is resolved through the factory; the link helper is new per activity.
     */
    @CanIgnoreReturnValue
    private NewsArticlesActivity injectNewsArticlesActivity(NewsArticlesActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      NewsArticlesActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      NewsArticlesActivity_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    /**
     * Only the presenter is set; no base fragment members come from this component for this type.
     */
    @CanIgnoreReturnValue
    private NewsArticlesFragment injectNewsArticlesFragment(NewsArticlesFragment instance) {
      NewsArticlesFragment_MembersInjector.injectPresenter(instance, newsArticlesPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewsSwipeFragment injectNewsSwipeFragment(NewsSwipeFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      NewsSwipeFragment_MembersInjector.injectPresenter(instance, newsSwipeFragmentPresenter());
      return instance;
    }

    /**
     * Base members, network util, and a page presenter built over the Content API.
     */
    @CanIgnoreReturnValue
    private WebPageFragment injectWebPageFragment(WebPageFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      WebPageFragment_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(commonComponent.networkUtil()));
      WebPageFragment_MembersInjector.injectPresenter(instance, pagePresenter());
      return instance;
    }

    /**
     * Sets remote config, logout manager, preferences, firebase manager and factory through
     * SettingsFragment's own injector; CliveFragment_MembersInjector is not called.
     * SettingsViewModel, with its five inputs, is reached through the factory.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      SettingsFragment_MembersInjector.injectLogOutManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.logOutManager()));
      SettingsFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      SettingsFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Service injection: preferences, push interactor and remote config. No activity or fragment
     * base injector applies here.
     */
    @CanIgnoreReturnValue
    private CliveFcmListenerService injectCliveFcmListenerService(CliveFcmListenerService instance) {
      CliveFcmListenerService_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFcmListenerService_MembersInjector.injectPushInteractor(instance, Preconditions.checkNotNullFromComponent(commonComponent.pushInteractor()));
      CliveFcmListenerService_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      return instance;
    }

    /**
     * Base members, firebase manager, and the form interactor read directly from commonComponent.
     */
    @CanIgnoreReturnValue
    private DynamicFormFragment injectDynamicFormFragment(DynamicFormFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      DynamicFormFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      DynamicFormFragment_MembersInjector.injectDynamicFormInteractor(instance, Preconditions.checkNotNullFromComponent(commonComponent.formInteractor()));
      return instance;
    }

    /**
     * The page presenter wraps a new LeagueTableInteractorImpl.
     */
    @CanIgnoreReturnValue
    private LeagueTablePageFragment injectLeagueTablePageFragment(LeagueTablePageFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      LeagueTablePageFragment_MembersInjector.injectPresenter(instance, leagueTablePagePresenter());
      return instance;
    }

    /**
     * Only base members. The schedule builder's presenter is injected separately through
     * inject(ScheduleBuilderPresenter), which gives it the favorite singleton.
     */
    @CanIgnoreReturnValue
    private ScheduleBuilderFragment injectScheduleBuilderFragment(ScheduleBuilderFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      return instance;
    }

    /**
     * The SSO presenter combines the user interactor, SSO login interactor and preferences; the
     * default payment manager is set after it.
     */
    @CanIgnoreReturnValue
    private SSOActivity injectSSOActivity(SSOActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      SSOActivity_MembersInjector.injectPresenter(instance, sSOActivityPresenter());
      SSOActivity_MembersInjector.injectDefaultPaymentManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.defaultPaymentManager()));
      return instance;
    }

    /**
     * The factory is set first, then the firebase manager. SeatDeliveryViewModel, with its fetcher
     * chain and seat storage, is resolved through the factory.
     */
    @CanIgnoreReturnValue
    private SeatDeliveryBottomSheet injectSeatDeliveryBottomSheet(SeatDeliveryBottomSheet instance) {
      SeatDeliveryBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      SeatDeliveryBottomSheet_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * Only the factory; this screen shares no view-model instance with the bottom sheet because
     * every provider get() builds a new view model.
     */
    @CanIgnoreReturnValue
    private SeatDeliveryLocationConfirmationFragment injectSeatDeliveryLocationConfirmationFragment(
        SeatDeliveryLocationConfirmationFragment instance) {
      SeatDeliveryLocationConfirmationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Only the factory, like the other seat-delivery screens.
     */
    @CanIgnoreReturnValue
    private SeatDeliveryDynamicFormFragment injectSeatDeliveryDynamicFormFragment(
        SeatDeliveryDynamicFormFragment instance) {
      SeatDeliveryDynamicFormFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * The age-check presenter is built over the user interactor; no base fragment members are set.
     */
    @CanIgnoreReturnValue
    private ShopAgeFragment injectShopAgeFragment(ShopAgeFragment instance) {
      ShopAgeFragment_MembersInjector.injectPresenter(instance, shopAgeFragmentPresenter());
      return instance;
    }

    /**
     * The activity hosting ticket purchasing gets base members and firebase manager only.
     */
    @CanIgnoreReturnValue
    private NTPActivity injectNTPActivity(NTPActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      NTPActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * The category selector gets only the firebase manager.
     */
    @CanIgnoreReturnValue
    private NTPCategorySelector injectNTPCategorySelector(NTPCategorySelector instance) {
      NTPCategorySelector_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * The details fragment resolves NTPDetailsViewModel through the factory.
     */
    @CanIgnoreReturnValue
    private NTPDetailsFragment injectNTPDetailsFragment(NTPDetailsFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      NTPDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      NTPDetailsFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * Receives the most fields of the purchasing screens: base members, default payment manager,
     * firebase manager, factory, link helper and payment actions.
     */
    @CanIgnoreReturnValue
    private NTPCheckoutFragment injectNTPCheckoutFragment(NTPCheckoutFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      NTPCheckoutFragment_MembersInjector.injectDefaultPaymentManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.defaultPaymentManager()));
      NTPCheckoutFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      NTPCheckoutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      NTPCheckoutFragment_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      NTPCheckoutFragment_MembersInjector.injectBasePaymentActions(instance, basePaymentActionsImpl());
      return instance;
    }

    /**
     * Combines the ticket interactor and Content API; new for every LinkedTicketsFragment
     * injection.
     */
    private LinkedTicketsPresenter linkedTicketsPresenter() {
      return new LinkedTicketsPresenter(Preconditions.checkNotNullFromComponent(commonComponent.ticketInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.content()));
    }

    /**
     * Base members, a new linked-tickets presenter and a new link helper.
     */
    @CanIgnoreReturnValue
    private LinkedTicketsFragment injectLinkedTicketsFragment(LinkedTicketsFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      LinkedTicketsFragment_MembersInjector.injectPresenter(instance, linkedTicketsPresenter());
      LinkedTicketsFragment_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    /**
     * Base activity members, then firebase manager and factory, which resolves
     * FulfilmentPointViewModel.
     */
    @CanIgnoreReturnValue
    private FulfilmentPointActivity injectFulfilmentPointActivity(
        FulfilmentPointActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      FulfilmentPointActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      FulfilmentPointActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Kept in step with ShopComponentImpl's method for the same fragment, which sets the same six
     * members in the same order.
     */
    @CanIgnoreReturnValue
    private FulfilmentPointFragment injectFulfilmentPointFragment(FulfilmentPointFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      FulfilmentPointFragment_MembersInjector.injectFulfilmentPointPresenter(instance, fulfilmentPointPresenter());
      FulfilmentPointFragment_MembersInjector.injectBasketIconManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.basketIconManager()));
      FulfilmentPointFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * TicketButtonPresenter is created with its no-argument constructor, so it takes nothing from
     * the graph.
     */
    @CanIgnoreReturnValue
    private TicketButton injectTicketButton(TicketButton instance) {
      TicketButton_MembersInjector.injectPresenter(instance, new TicketButtonPresenter());
      TicketButton_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    /**
     * Built from six commonComponent services; a new instance on every call. It backs
     * basePaymentActions() and the payment fragments, and the payment subcomponent also calls it
     * for ChoosePaymentFragment.
     */
    private BasePaymentActionsImpl basePaymentActionsImpl() {
      return new BasePaymentActionsImpl(Preconditions.checkNotNullFromComponent(commonComponent.stripeManager()), Preconditions.checkNotNullFromComponent(commonComponent.appContext()), Preconditions.checkNotNullFromComponent(commonComponent.basketManager()), Preconditions.checkNotNullFromComponent(commonComponent.defaultPaymentManager()), Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()), Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
    }

    /**
     * Factory first, which resolves PaymentMethodViewViewModel, then firebase manager and default
     * payment manager.
     */
    @CanIgnoreReturnValue
    private PaymentMethodView injectPaymentMethodView(PaymentMethodView instance) {
      PaymentMethodView_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      PaymentMethodView_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      PaymentMethodView_MembersInjector.injectDefaultPaymentManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.defaultPaymentManager()));
      return instance;
    }

    /**
     * Base activity members and firebase manager only.
     */
    @CanIgnoreReturnValue
    private StripeCreditActivity injectStripeCreditActivity(StripeCreditActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      StripeCreditActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * TooltipViewModel, which needs the Content API, is resolved through the factory.
     */
    @CanIgnoreReturnValue
    private TooltipView injectTooltipView(TooltipView instance) {
      TooltipView_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      TooltipView_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * TicketViewUtil gets firebase manager, network util and a new link helper.
     */
    @CanIgnoreReturnValue
    private TicketViewUtil injectTicketViewUtil(TicketViewUtil instance) {
      TicketViewUtil_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      TicketViewUtil_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(commonComponent.networkUtil()));
      TicketViewUtil_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    @Override
    public void inject(EventDetailPresenter presenter) {
      injectEventDetailPresenter(presenter);
    }

    @Override
    public void inject(EventPagePresenter presenter) {
      injectEventPagePresenter(presenter);
    }

    @Override
    public void inject(LeagueTablePresenter presenter) {
      injectLeagueTablePresenter(presenter);
    }

    @Override
    public void inject(OrderPickupViewPresenter presenter) {
      injectOrderPickupViewPresenter(presenter);
    }

    @Override
    public void inject(SearchPresenter presenter) {
      injectSearchPresenter(presenter);
    }

    @Override
    public void inject(ScheduleBuilderPresenter presenter) {
      injectScheduleBuilderPresenter(presenter);
    }

    @Override
    public void inject(SepaAddPresenter presenter) {
      injectSepaAddPresenter(presenter);
    }

    @Override
    public void inject(FavoriteButtonPresenter favoriteButtonPresenter) {
      injectFavoriteButtonPresenter(favoriteButtonPresenter);
    }

    /**
     * Empty: nothing is set on the view model here. StripeAddViewModel receives its managers
     * through its constructor in stripeAddViewModelProvider.
     */
    @Override
    public void inject(StripeAddViewModel stripeAddViewModel) {
    }

    /**
     * Empty: ProductDetailViewModel gets its five dependencies through its constructor in
     * productDetailViewModelProvider.
     */
    @Override
    public void inject(ProductDetailViewModel productDetailViewModel) {
    }

    @Override
    public void inject(QuizPlayActivity quizPlayActivity) {
      injectQuizPlayActivity(quizPlayActivity);
    }

    @Override
    public void inject(AxsActivity axsActivity) {
      injectAxsActivity(axsActivity);
    }

    /**
     * Empty: the swipe presenter already has its news interactor from
     * newsSwipeFragmentPresenter().
     */
    @Override
    public void inject(NewsSwipeFragmentPresenter newsSwipeFragment) {
    }

    @Override
    public void inject(ProductDetailFragment productDetailFragment) {
      injectProductDetailFragment(productDetailFragment);
    }

    @Override
    public void inject(PostCliveLoginFragment postCliveLoginFragment) {
      injectPostCliveLoginFragment(postCliveLoginFragment);
    }

    @Override
    public void inject(QuizFinishFragment quizFinishFragment) {
      injectQuizFinishFragment(quizFinishFragment);
    }

    @Override
    public void inject(ExtendableFAB extendableFAB) {
      injectExtendableFAB(extendableFAB);
    }

    @Override
    public void inject(QuestionItem questionItem) {
      injectQuestionItem(questionItem);
    }

    /**
     * Empty: calling this leaves the item view as it was.
     */
    @Override
    public void inject(PaymentMethodItemView paymentMethodItemView) {
    }

    /**
     * Empty: the basket icon manager that fragments receive is the one commonComponent supplies.
     */
    @Override
    public void inject(BasketIconManagerImpl basketIconManager) {
    }

    @Override
    public void inject(FavoriteEventManagerImpl favoriteEventManager) {
      injectFavoriteEventManagerImpl(favoriteEventManager);
    }

    /**
     * Empty: both AXS objects are built through their constructors in axsManagerImpl() and
     * axsManagerViewImpl().
     */
    @Override
    public void inject(AxsManagerImpl axsManagerImpl) {
    }

    @Override
    public void inject(AxsManagerViewImpl axsManagerViewImpl) {
    }

    @Override
    public void inject(SocialLinksView socialLinksView) {
      injectSocialLinksView(socialLinksView);
    }

    @Override
    public void inject(BannerAdapter bannerAdapter) {
      injectBannerAdapter(bannerAdapter);
    }

    @Override
    public void inject(FullscreenHeroFragment fullscreenHeroFragment) {
      injectFullscreenHeroFragment(fullscreenHeroFragment);
    }

    @Override
    public void inject(FavoriteImage favoriteImage) {
      injectFavoriteImage(favoriteImage);
    }

    @Override
    public void inject(TicketDisplayAdapter ticketDisplayAdapter) {
      injectTicketDisplayAdapter(ticketDisplayAdapter);
    }

    @Override
    public void inject(TicketDisplayFragment ticketDisplayFragment) {
      injectTicketDisplayFragment(ticketDisplayFragment);
    }

    @Override
    public void inject(TicketSelectFragment ticketSelectFragment) {
      injectTicketSelectFragment(ticketSelectFragment);
    }

    @Override
    public void inject(TicketShareFragment ticketShareFragment) {
      injectTicketShareFragment(ticketShareFragment);
    }

    @Override
    public void inject(TicketRedeemFragment ticketRedeemFragment) {
      injectTicketRedeemFragment(ticketRedeemFragment);
    }

    /**
     * Empty: see ticketLoginPresenter() for how the presenter gets its interactor.
     */
    @Override
    public void inject(TicketLoginPresenter ticketLoginPresenter) {
    }

    @Override
    public void inject(TicketLoginDialog ticketLoginDialog) {
      injectTicketLoginDialog(ticketLoginDialog);
    }

    @Override
    public void inject(FavoriteButton favoriteButton) {
      injectFavoriteButton(favoriteButton);
    }

    @Override
    public void inject(CheckInButton checkInButton) {
      injectCheckInButton(checkInButton);
    }

    @Override
    public void inject(QuizLeaderboardFragment quizLeaderboardFragment) {
      injectQuizLeaderboardFragment(quizLeaderboardFragment);
    }

    @Override
    public void inject(EventPageFragment eventPageFragment) {
      injectEventPageFragment(eventPageFragment);
    }

    @Override
    public void inject(EventsFragment eventsFragment) {
      injectEventsFragment(eventsFragment);
    }

    @Override
    public void inject(EventDetailFragment eventDetailFragment) {
      injectEventDetailFragment(eventDetailFragment);
    }

    @Override
    public void inject(RegisterSocialFragment registerSocialFragment) {
      injectRegisterSocialFragment(registerSocialFragment);
    }

    @Override
    public void inject(StripeListFragment stripeListFragment) {
      injectStripeListFragment(stripeListFragment);
    }

    @Override
    public void inject(StripeAddFragment stripeAddFragment) {
      injectStripeAddFragment(stripeAddFragment);
    }

    @Override
    public void inject(SepaAddFragment sepaAddFragment) {
      injectSepaAddFragment(sepaAddFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(LoginCLiveFragment loginCLiveFragment) {
      injectLoginCLiveFragment(loginCLiveFragment);
    }

    @Override
    public void inject(AuthenticationFragment authenticationFragment) {
      injectAuthenticationFragment(authenticationFragment);
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
      injectPlayerActivity(playerActivity);
    }

    @Override
    public void inject(AudioPinFragment audioPinFragment) {
      injectAudioPinFragment(audioPinFragment);
    }

    @Override
    public void inject(TicketActivity ticketActivity) {
      injectTicketActivity(ticketActivity);
    }

    @Override
    public void inject(LeopardActivity leopardActivity) {
      injectLeopardActivity(leopardActivity);
    }

    @Override
    public void inject(BasketActivity basketActivity) {
      injectBasketActivity(basketActivity);
    }

    @Override
    public void inject(DynamicFormActivity dynamicFormActivity) {
      injectDynamicFormActivity(dynamicFormActivity);
    }

    @Override
    public void inject(OrdersActivity ordersActivity) {
      injectOrdersActivity(ordersActivity);
    }

    @Override
    public void inject(OrderDetailsActivity orderDetailsActivity) {
      injectOrderDetailsActivity(orderDetailsActivity);
    }

    @Override
    public void inject(LightshowActivity lightshowActivity) {
      injectLightshowActivity(lightshowActivity);
    }

    @Override
    public void inject(VoteActivity voteActivity) {
      injectVoteActivity(voteActivity);
    }

    @Override
    public void inject(BasketFragment basketFragment) {
      injectBasketFragment(basketFragment);
    }

    @Override
    public void inject(BasketCheckoutFragment basketCheckoutFragment) {
      injectBasketCheckoutFragment(basketCheckoutFragment);
    }

    @Override
    public void inject(SepaFragment sepaFragment) {
      injectSepaFragment(sepaFragment);
    }

    @Override
    public void inject(DynamicFormFragment dynamicFormFragment) {
      injectDynamicFormFragment(dynamicFormFragment);
    }

    @Override
    public void inject(QuizResultsFragment quizResultsFragment) {
      injectQuizResultsFragment(quizResultsFragment);
    }

    @Override
    public void inject(QuizStartFragment quizStartFragment) {
      injectQuizStartFragment(quizStartFragment);
    }

    @Override
    public void inject(NewsArticlesActivity newsArticlesActivity) {
      injectNewsArticlesActivity(newsArticlesActivity);
    }

    @Override
    public void inject(LeagueTablePageFragment leagueTablePageFragment) {
      injectLeagueTablePageFragment(leagueTablePageFragment);
    }

    @Override
    public void inject(ScheduleBuilderFragment scheduleBuilderFragment) {
      injectScheduleBuilderFragment(scheduleBuilderFragment);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(PickupPreferenceFragment pickupPreferenceFragment) {
      injectPickupPreferenceFragment(pickupPreferenceFragment);
    }

    @Override
    public void inject(PermissionFragment permissionFragment) {
      injectPermissionFragment(permissionFragment);
    }

    @Override
    public void inject(CliveFcmListenerService cliveFcmListenerService) {
      injectCliveFcmListenerService(cliveFcmListenerService);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(SSOActivity ssoActivity) {
      injectSSOActivity(ssoActivity);
    }

    @Override
    public void inject(WebPageFragment webPageFragment) {
      injectWebPageFragment(webPageFragment);
    }

    @Override
    public void inject(FulfilmentPointActivity fulfilmentPointActivity) {
      injectFulfilmentPointActivity(fulfilmentPointActivity);
    }

    @Override
    public void inject(SeatDeliveryBottomSheet seatDeliveryBottomSheet) {
      injectSeatDeliveryBottomSheet(seatDeliveryBottomSheet);
    }

    @Override
    public void inject(SeatDeliveryLocationConfirmationFragment seatDeliveryLocationConfirmationFragment) {
      injectSeatDeliveryLocationConfirmationFragment(seatDeliveryLocationConfirmationFragment);
    }

    @Override
    public void inject(SeatDeliveryDynamicFormFragment seatDeliveryDynamicFormFragment) {
      injectSeatDeliveryDynamicFormFragment(seatDeliveryDynamicFormFragment);
    }

    @Override
    public void inject(ShopAgeFragment shopAgeFragment) {
      injectShopAgeFragment(shopAgeFragment);
    }

    @Override
    public void inject(NTPActivity ntpActivity) {
      injectNTPActivity(ntpActivity);
    }

    @Override
    public void inject(StripeCreditActivity stripeCreditActivity) {
      injectStripeCreditActivity(stripeCreditActivity);
    }

    @Override
    public void inject(TicketViewUtil ticketViewUtil) {
      injectTicketViewUtil(ticketViewUtil);
    }

    /**
     * Returns a new BasePaymentActionsImpl on every call; two calls give two separate objects.
     */
    @Override
    public BasePaymentActions basePaymentActions() {
      return basePaymentActionsImpl();
    }

    @Override
    public void inject(TooltipView tooltipView) {
      injectTooltipView(tooltipView);
    }

    @Override
    public void inject(NewsSwipeFragment newsSwipeFragment) {
      injectNewsSwipeFragment(newsSwipeFragment);
    }

    @Override
    public void inject(NewsArticlesFragment newsArticlesFragment) {
      injectNewsArticlesFragment(newsArticlesFragment);
    }

    /**
     * Base members, firebase manager and factory, which resolves OrdersViewModel from the order
     * and ticketing interactors.
     */
    @CanIgnoreReturnValue
    private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      OrdersFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      OrdersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(OrdersFragment ordersFragment) {
      injectOrdersFragment(ordersFragment);
    }

    /**
     * Only base members and the factory; NTPListViewModel depends only on the ticketing
     * interactor.
     */
    @CanIgnoreReturnValue
    private NTPListFragment injectNTPListFragment(NTPListFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      NTPListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(NTPListFragment ntpListFragment) {
      injectNTPListFragment(ntpListFragment);
    }

    /**
     * TicketOrderDetailViewModel is resolved through the factory.
     */
    @CanIgnoreReturnValue
    private NTPOrderDetailsActivity injectNTPOrderDetailsActivity(NTPOrderDetailsActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      NTPOrderDetailsActivity_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      NTPOrderDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(NTPOrderDetailsActivity ntpOrderDetailsActivity) {
      injectNTPOrderDetailsActivity(ntpOrderDetailsActivity);
    }

    @Override
    public void inject(NTPCategorySelector ntpCategorySelector) {
      injectNTPCategorySelector(ntpCategorySelector);
    }

    @Override
    public void inject(NTPDetailsFragment ntpDetailsFragment) {
      injectNTPDetailsFragment(ntpDetailsFragment);
    }

    @Override
    public void inject(NTPCheckoutFragment ntpCheckoutFragment) {
      injectNTPCheckoutFragment(ntpCheckoutFragment);
    }

    @Override
    public void inject(LinkedTicketsFragment linkedTicketsFragment) {
      injectLinkedTicketsFragment(linkedTicketsFragment);
    }

    /**
     * Base members and a new link helper; nothing else is set on the completed form screen.
     */
    @CanIgnoreReturnValue
    private DynamicFormCompletedFragment injectDynamicFormCompletedFragment(
        DynamicFormCompletedFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      DynamicFormCompletedFragment_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    @Override
    public void inject(DynamicFormCompletedFragment dynamicFormCompletedFragment) {
      injectDynamicFormCompletedFragment(dynamicFormCompletedFragment);
    }

    @Override
    public void inject(TicketButton ticketButton) {
      injectTicketButton(ticketButton);
    }

    /**
     * Accessors like this pass commonComponent's binding through after a null check, so anything
     * depending on RendaRexComponent can reach it. checkNotNullFromComponent throws
     * NullPointerException if commonComponent returns null.
     */
    @Override
    public VenueRepository venueRepository() {
      return Preconditions.checkNotNullFromComponent(commonComponent.venueRepository());
    }

    @Override
    public DeviceInfo deviceInfo() {
      return Preconditions.checkNotNullFromComponent(commonComponent.deviceInfo());
    }

    @Override
    public Context appContext() {
      return Preconditions.checkNotNullFromComponent(commonComponent.appContext());
    }

    @Override
    public OAuthManager oauthManager() {
      return Preconditions.checkNotNullFromComponent(commonComponent.oauthManager());
    }

    @Override
    public Preferences preferences() {
      return Preconditions.checkNotNullFromComponent(commonComponent.preferences());
    }

    @Override
    public Cache cache() {
      return Preconditions.checkNotNullFromComponent(commonComponent.cache());
    }

    @Override
    public ApolloClient apolloClient() {
      return Preconditions.checkNotNullFromComponent(commonComponent.apolloClient());
    }

    @Override
    public FirebaseManager firebaseManager() {
      return Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager());
    }

    @Override
    public NetworkUtil networkUtil() {
      return Preconditions.checkNotNullFromComponent(commonComponent.networkUtil());
    }

    @Override
    public FirebaseAnalytics firebaseAnalytics() {
      return Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics());
    }

    @Override
    public EventInteractor eventInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.eventInteractor());
    }

    @Override
    public NewsItemRepository newsRepository() {
      return Preconditions.checkNotNullFromComponent(commonComponent.newsRepository());
    }

    @Override
    public QuizInteractor quizInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.quizInteractor());
    }

    @Override
    public FixtureInteractor fixtureInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.fixtureInteractor());
    }

    @Override
    public ProductFeature productFeature() {
      return Preconditions.checkNotNullFromComponent(commonComponent.productFeature());
    }

    @Override
    public LightshowInteractor lightShowInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.lightShowInteractor());
    }

    @Override
    public DynamicFormInteractor formInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.formInteractor());
    }

    @Override
    public TabBarInteractor tabBarInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.tabBarInteractor());
    }

    @Override
    public UserInteractor userInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.userInteractor());
    }

    @Override
    public PushInteractor pushInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.pushInteractor());
    }

    @Override
    public CountdownInteractor countdownInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.countdownInteractor());
    }

    @Override
    public Access access() {
      return Preconditions.checkNotNullFromComponent(commonComponent.access());
    }

    @Override
    public Communicate communicate() {
      return Preconditions.checkNotNullFromComponent(commonComponent.communicate());
    }

    @Override
    public BasketFeature basketFeature() {
      return Preconditions.checkNotNullFromComponent(commonComponent.basketFeature());
    }

    @Override
    public DeviceInteractor deviceInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.deviceInteractor());
    }

    @Override
    public DisplayInteractor displayInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.displayInteractor());
    }

    @Override
    public SocialPostInteractor socialPostInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.socialPostInteractor());
    }

    @Override
    public PhotoInteractor photoInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.photoInteractor());
    }

    @Override
    public EventLocalStorageManager eventLocalStorageManager() {
      return Preconditions.checkNotNullFromComponent(commonComponent.eventLocalStorageManager());
    }

    @Override
    public PhotoRepository photoRepository() {
      return Preconditions.checkNotNullFromComponent(commonComponent.photoRepository());
    }

    @Override
    public Content content() {
      return Preconditions.checkNotNullFromComponent(commonComponent.content());
    }

    @Override
    public RendaRexApiServiceV3 rendaRexApiServiceV3() {
      return Preconditions.checkNotNullFromComponent(commonComponent.rendaRexApiServiceV3());
    }

    @Override
    public WidgetClickInteractor widgetClickInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.widgetClickInteractor());
    }

    @Override
    public LoginSSOInteractor loginSSOInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.loginSSOInteractor());
    }

    @Override
    public LeagueTableInteractor leagueTableInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.leagueTableInteractor());
    }

    @Override
    public OrderFeature orderFeature() {
      return Preconditions.checkNotNullFromComponent(commonComponent.orderFeature());
    }

    @Override
    public TicketingInteractor ticketingInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.ticketingInteractor());
    }

    @Override
    public SeatLocationLocalStorage seatLocationStorage() {
      return Preconditions.checkNotNullFromComponent(commonComponent.seatLocationStorage());
    }

    @Override
    public FrameRemoteConfigService frameRemoteConfig() {
      return Preconditions.checkNotNullFromComponent(commonComponent.frameRemoteConfig());
    }

    @Override
    public FulfilmentPointFeature fulfilmentPointFeature() {
      return Preconditions.checkNotNullFromComponent(commonComponent.fulfilmentPointFeature());
    }

    @Override
    public AudioInteractor audioInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.audioInteractor());
    }

    @Override
    public VenueInteractor venueInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.venueInteractor());
    }

    @Override
    public RemoteConfigInteractor remoteConfigInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.remoteConfigInteractor());
    }

    @Override
    public General general() {
      return Preconditions.checkNotNullFromComponent(commonComponent.general());
    }

    @Override
    public RemoteConfig remoteConfig() {
      return Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig());
    }

    @Override
    public OrderInteractor orderInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.orderInteractor());
    }

    @Override
    public LeagueTableRepository leagueTableRepository() {
      return Preconditions.checkNotNullFromComponent(commonComponent.leagueTableRepository());
    }

    @Override
    public TicketInteractor ticketInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.ticketInteractor());
    }

    @Override
    public LogOutManager logOutManager() {
      return Preconditions.checkNotNullFromComponent(commonComponent.logOutManager());
    }

    @Override
    public LocationGroupInteractor locationGroupInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.locationGroupInteractor());
    }

    @Override
    public LocationInteractor locationInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.locationInteractor());
    }

    @Override
    public LocationRepository locationRepository() {
      return Preconditions.checkNotNullFromComponent(commonComponent.locationRepository());
    }

    @Override
    public StripeInteractor stripeInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.stripeInteractor());
    }

    @Override
    public BasketIconManager basketIconManager() {
      return Preconditions.checkNotNullFromComponent(commonComponent.basketIconManager());
    }

    @Override
    public DefaultPaymentManager defaultPaymentManager() {
      return Preconditions.checkNotNullFromComponent(commonComponent.defaultPaymentManager());
    }

    @Override
    public NewsInteractor newsInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.newsInteractor());
    }

    @Override
    public DeviceStrings deviceStrings() {
      return Preconditions.checkNotNullFromComponent(commonComponent.deviceStrings());
    }

    @Override
    public TicketLocalStorageManager ticketLocalStorageManager() {
      return Preconditions.checkNotNullFromComponent(commonComponent.ticketLocalStorageManager());
    }

    /**
     * Not a pass-through: returns the singleton cached by the DoubleCheck provider, creating it on
     * the first call to any of its users.
     */
    @Override
    public FavoriteEventManager eventFavoriteManager() {
      return provideFavoriteEventManagerProvider.get();
    }

    @Override
    public ButtonInteractor buttonInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.buttonInteractor());
    }

    /**
     * Builds a ChoosePaymentViewModel directly with both payment managers, outside the ViewModel
     * map. Each call returns a new object that no ViewModelFactory knows about.
     */
    @Override
    public ChoosePaymentViewModel choosePaymentPresenter() {
      return new ChoosePaymentViewModel(Preconditions.checkNotNullFromComponent(commonComponent.defaultPaymentManager()), Preconditions.checkNotNullFromComponent(commonComponent.stripeManager()));
    }

    /**
     * A new payment subcomponent per call. It holds only a reference to this component, so every
     * one of them sees the same commonComponent and the same favorite singleton.
     */
    @Override
    public PaymentComponent newPaymentComponent() {
      return new PaymentComponentImpl(rendaRexComponentImpl);
    }

    @Override
    public void inject(PaymentMethodView paymentMethodView) {
      injectPaymentMethodView(paymentMethodView);
    }

    @Override
    public StripeLibraryManager stripeLibraryManager() {
      return Preconditions.checkNotNullFromComponent(commonComponent.stripeLibraryManager());
    }

    @Override
    public BasketManageable basketManager() {
      return Preconditions.checkNotNullFromComponent(commonComponent.basketManager());
    }

    /**
     * A new shop subcomponent per call, likewise backed by this component's fields and helpers.
     */
    @Override
    public ShopComponent newShopComponent() {
      return new ShopComponentImpl(rendaRexComponentImpl);
    }

    @Override
    public void inject(QuizPlayFragment quizPlayFragment) {
      injectQuizPlayFragment(quizPlayFragment);
    }

    @Override
    public void inject(FulfilmentPointFragment fulfilmentPointFragment) {
      injectFulfilmentPointFragment(fulfilmentPointFragment);
    }

    /**
     * Adapts a CommonComponent accessor to javax.inject.Provider so the factories can take it.
     * Each get() calls into commonComponent again and null-checks the result, with no caching; the
     * other nested provider classes below follow the same shape for their own types.
     */
    private static final class EventInteractorProvider implements Provider<EventInteractor> {
      /**
       * Static nested class, so it keeps its own reference to commonComponent rather than an
       * implicit link to the outer component.
       */
      private final CommonComponent commonComponent;

      EventInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public EventInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.eventInteractor());
      }
    }

    private static final class RendaRexApiServiceV3Provider implements Provider<RendaRexApiServiceV3> {
      private final CommonComponent commonComponent;

      RendaRexApiServiceV3Provider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public RendaRexApiServiceV3 get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.rendaRexApiServiceV3());
      }
    }

    private static final class EventLocalStorageManagerProvider implements Provider<EventLocalStorageManager> {
      private final CommonComponent commonComponent;

      EventLocalStorageManagerProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public EventLocalStorageManager get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.eventLocalStorageManager());
      }
    }

    private static final class FirebaseManagerProvider implements Provider<FirebaseManager> {
      private final CommonComponent commonComponent;

      FirebaseManagerProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public FirebaseManager get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager());
      }
    }

    private static final class FormInteractorProvider implements Provider<DynamicFormInteractor> {
      private final CommonComponent commonComponent;

      FormInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public DynamicFormInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.formInteractor());
      }
    }

    /**
     * Feeds both NextTicketFetcher and SettingsViewModel; every get() asks commonComponent again.
     */
    private static final class TicketInteractorProvider implements Provider<TicketInteractor> {
      private final CommonComponent commonComponent;

      TicketInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public TicketInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.ticketInteractor());
      }
    }

    private static final class SeatLocationStorageProvider implements Provider<SeatLocationLocalStorage> {
      private final CommonComponent commonComponent;

      SeatLocationStorageProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SeatLocationLocalStorage get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.seatLocationStorage());
      }
    }

    private static final class TicketingInteractorProvider implements Provider<TicketingInteractor> {
      private final CommonComponent commonComponent;

      TicketingInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public TicketingInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.ticketingInteractor());
      }
    }

    private static final class OrderInteractorProvider implements Provider<OrderInteractor> {
      private final CommonComponent commonComponent;

      OrderInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public OrderInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.orderInteractor());
      }
    }

    /**
     * Read by six view-model factories: ticket checkout, payment-method view, basket checkout,
     * choose payment, Stripe list and Stripe add.
     */
    private static final class StripeManagerProvider implements Provider<StripeManager> {
      private final CommonComponent commonComponent;

      StripeManagerProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public StripeManager get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.stripeManager());
      }
    }

    /**
     * Read by the same six factories as the Stripe bridge, plus the product-detail factory.
     */
    private static final class DefaultPaymentManagerProvider implements Provider<DefaultPaymentManager> {
      private final CommonComponent commonComponent;

      DefaultPaymentManagerProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public DefaultPaymentManager get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.defaultPaymentManager());
      }
    }

    /**
     * Read by the login-interactor factory, LoginCliveViewModel and SettingsViewModel.
     */
    private static final class PreferencesProvider implements Provider<Preferences> {
      private final CommonComponent commonComponent;

      PreferencesProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Preferences get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.preferences());
      }
    }

    private static final class UserInteractorProvider implements Provider<UserInteractor> {
      private final CommonComponent commonComponent;

      UserInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.userInteractor());
      }
    }

    /**
     * Read by the login-interactor factory in initialize and, through DoubleCheck.lazy, by
     * loginSocialInteractor and loginCliveInteractor.
     */
    private static final class OauthManagerProvider implements Provider<OAuthManager> {
      private final CommonComponent commonComponent;

      OauthManagerProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public OAuthManager get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.oauthManager());
      }
    }

    private static final class NewsInteractorProvider implements Provider<NewsInteractor> {
      private final CommonComponent commonComponent;

      NewsInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public NewsInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.newsInteractor());
      }
    }

    private static final class LocationInteractorProvider implements Provider<LocationInteractor> {
      private final CommonComponent commonComponent;

      LocationInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public LocationInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.locationInteractor());
      }
    }

    private static final class DeviceInteractorProvider implements Provider<DeviceInteractor> {
      private final CommonComponent commonComponent;

      DeviceInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public DeviceInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.deviceInteractor());
      }
    }

    /**
     * Read by the payment-method view and terms-and-conditions view-model factories.
     */
    private static final class RemoteConfigProvider implements Provider<RemoteConfig> {
      private final CommonComponent commonComponent;

      RemoteConfigProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public RemoteConfig get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig());
      }
    }

    private static final class DisplayInteractorProvider implements Provider<DisplayInteractor> {
      private final CommonComponent commonComponent;

      DisplayInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public DisplayInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.displayInteractor());
      }
    }

    /**
     * Read by the basket-checkout, basket and product-detail view-model factories.
     */
    private static final class BasketManagerProvider implements Provider<BasketManageable> {
      private final CommonComponent commonComponent;

      BasketManagerProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public BasketManageable get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.basketManager());
      }
    }

    private static final class FulfilmentPointInteractorProvider implements Provider<FulfilmentPointInteractor> {
      private final CommonComponent commonComponent;

      FulfilmentPointInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public FulfilmentPointInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.fulfilmentPointInteractor());
      }
    }

    /**
     * Its only consumer is the tooltip view-model factory.
     */
    private static final class ContentProvider implements Provider<Content> {
      private final CommonComponent commonComponent;

      ContentProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Content get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.content());
      }
    }

    /**
     * Its only consumer is the product-detail view-model factory.
     */
    private static final class ProductInteractorProvider implements Provider<ProductInteractor> {
      private final CommonComponent commonComponent;

      ProductInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.productInteractor());
      }
    }
  }

  /**
   * Payment subcomponent. Its only binding is ChoosePaymentFragment injection, and every
   * dependency is borrowed from the parent RendaRexComponentImpl passed to its constructor.
   */
  private static final class PaymentComponentImpl implements PaymentComponent {
    private final PaymentComponentImpl paymentComponentImpl = this;

    /**
     * Parent component whose commonComponent field and private helpers this subcomponent reads
     * directly; nested classes of one top-level class may access each other's private members.
     */
    private final RendaRexComponentImpl rendaRexComponentImpl;

    private PaymentComponentImpl(RendaRexComponentImpl rendaRexComponentImplParam) {
      this.rendaRexComponentImpl = rendaRexComponentImplParam;

    }

    /**
     * Sets remote config, firebase manager and basket manager from the parent's commonComponent,
     * then a parent-built ViewModelFactory and a new payment actions object. No
     * CliveFragment_MembersInjector call is made on this path; ChoosePaymentViewModel is resolved
     * through the factory's map.
     */
    @CanIgnoreReturnValue
    private ChoosePaymentFragment injectChoosePaymentFragment(ChoosePaymentFragment instance) {
      ChoosePaymentFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(rendaRexComponentImpl.commonComponent.remoteConfig()));
      ChoosePaymentFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(rendaRexComponentImpl.commonComponent.firebaseManager()));
      ChoosePaymentFragment_MembersInjector.injectBasketManager(instance, Preconditions.checkNotNullFromComponent(rendaRexComponentImpl.commonComponent.basketManager()));
      ChoosePaymentFragment_MembersInjector.injectViewModelFactory(instance, rendaRexComponentImpl.viewModelFactory());
      ChoosePaymentFragment_MembersInjector.injectBasePaymentActions(instance, rendaRexComponentImpl.basePaymentActionsImpl());
      return instance;
    }

    @Override
    public void inject(ChoosePaymentFragment paymentChooserFragment) {
      injectChoosePaymentFragment(paymentChooserFragment);
    }
  }

  /**
   * Shop subcomponent: one working binding injects FulfilmentPointFragment using the parent's
   * services, and its other two inject methods set nothing.
   */
  private static final class ShopComponentImpl implements ShopComponent {
    private final ShopComponentImpl shopComponentImpl = this;

    private final RendaRexComponentImpl rendaRexComponentImpl;

    private ShopComponentImpl(RendaRexComponentImpl rendaRexComponentImplParam) {
      this.rendaRexComponentImpl = rendaRexComponentImplParam;

    }

    /**
     * Sets the same members, in the same order, as the parent's injectFulfilmentPointFragment. A
     * FulfilmentPointFragment injected through ShopComponent or through RendaRexComponent
     * therefore ends up in the same state. A change to the fragment's injected fields touches both
     * paths.
     */
    @CanIgnoreReturnValue
    private FulfilmentPointFragment injectFulfilmentPointFragment(
        FulfilmentPointFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(rendaRexComponentImpl.commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(rendaRexComponentImpl.commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(rendaRexComponentImpl.commonComponent.remoteConfig()));
      // The parent's fulfilmentPointPresenter() builds a new presenter for each injection, over
      // four services looked up at that moment.
      FulfilmentPointFragment_MembersInjector.injectFulfilmentPointPresenter(instance, rendaRexComponentImpl.fulfilmentPointPresenter());
      FulfilmentPointFragment_MembersInjector.injectBasketIconManager(instance, Preconditions.checkNotNullFromComponent(rendaRexComponentImpl.commonComponent.basketIconManager()));
      FulfilmentPointFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(rendaRexComponentImpl.commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * Empty: FulfilmentPointPresenter is built through its constructor in the parent's
     * fulfilmentPointPresenter().
     */
    @Override
    public void inject(FulfilmentPointPresenter fulfilmentPointPresenter) {
    }

    /**
     * Empty, like the parent's inject method for the same type; the view model's inputs arrive
     * through its constructor.
     */
    @Override
    public void inject(ProductDetailViewModel productDetailViewModel) {
    }

    @Override
    public void inject(FulfilmentPointFragment fulfilmentPointFragment) {
      injectFulfilmentPointFragment(fulfilmentPointFragment);
    }
  }
}
