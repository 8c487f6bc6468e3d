/*
 * Assembles the common layer's dependency graph on top of a supplied DataComponent and injects
 * fields into several activities, fragments and a floating button view. Callers go through
 * builder(), pass a DataComponent with dataComponent(), and call build(), which creates
 * CommonComponentImpl; its constructor runs initialize() to wire three providers before any
 * accessor can be used. Nearly every accessor forwards to the DataComponent and passes the result
 * through checkNotNullFromComponent, so a null from that component fails at the call site. The one
 * object this class holds onto is the BasketIconManager, created once on first request. Presenters
 * and helpers are built fresh for each injection.
 */
package com.rendarex.common.di.component;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.activity.CliveAppCompatActivity;
import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.common.activity.PlayerFullScreenActivity;
import com.rendarex.common.activity.PlayerFullScreenActivity_MembersInjector;
import com.rendarex.common.activity.venue.VenueSelectionActivity;
import com.rendarex.common.activity.venue.VenueSelectionActivity_MembersInjector;
import com.rendarex.common.activity.venue.VenueSelectionPresenter;
import com.rendarex.common.di.BasketIconModule;
import com.rendarex.common.di.BasketIconModule_GetBasketIconManagerFactory;
import com.rendarex.common.fragment.CliveFragment;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.common.fragment.fulfilmentPointCategorySelector.FulfilmentPointCategorySelectionPresenter;
import com.rendarex.common.fragment.fulfilmentPointCategorySelector.FulfilmentPointCategorySelectorFragment;
import com.rendarex.common.fragment.fulfilmentPointCategorySelector.FulfilmentPointCategorySelectorFragment_MembersInjector;
import com.rendarex.common.fragment.selectedEvent.SelectedEventDialogFragment;
import com.rendarex.common.fragment.selectedEvent.SelectedEventDialogFragment_MembersInjector;
import com.rendarex.common.helper.WebLinkHelper;
import com.rendarex.common.manager.BasketIconManager;
import com.rendarex.common.view.extendableFab.ExtendableFAB;
import com.rendarex.common.view.extendableFab.ExtendableFABPresenter;
import com.rendarex.common.view.extendableFab.ExtendableFAB_MembersInjector;
import com.rendarex.data.client.FrameRemoteConfigService;
import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.database.event.EventLocalStorageManager;
import com.rendarex.data.database.seatLocation.SeatLocationLocalStorage;
import com.rendarex.data.database.ticket.TicketLocalStorageManager;
import com.rendarex.data.di.component.DataComponent;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.interactor.button.ButtonInteractor;
import com.rendarex.data.interactor.click.WidgetClickInteractor;
import com.rendarex.data.interactor.countdown.CountdownInteractor;
import com.rendarex.data.interactor.device.DeviceInteractor;
import com.rendarex.data.interactor.display.DisplayInteractor;
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor;
import com.rendarex.data.interactor.event.EventInteractor;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.interactor.fixture.FixtureInteractor;
import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor;
import com.rendarex.data.interactor.leagueTable.LeagueTableInteractor;
import com.rendarex.data.interactor.lightshow.LightshowInteractor;
import com.rendarex.data.interactor.location.LocationInteractor;
import com.rendarex.data.interactor.locationGroup.LocationGroupInteractor;
import com.rendarex.data.interactor.login.LoginSSOInteractor;
import com.rendarex.data.interactor.menus.MenusInteractorImpl;
import com.rendarex.data.interactor.news.NewsInteractor;
import com.rendarex.data.interactor.order.OrderInteractor;
import com.rendarex.data.interactor.payment.StripeInteractor;
import com.rendarex.data.interactor.photo.PhotoInteractor;
import com.rendarex.data.interactor.player.AudioInteractor;
import com.rendarex.data.interactor.product.ProductInteractor;
import com.rendarex.data.interactor.push.PushInteractor;
import com.rendarex.data.interactor.quiz.QuizInteractor;
import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractor;
import com.rendarex.data.interactor.socialPost.SocialPostInteractor;
import com.rendarex.data.interactor.tabbar.TabBarInteractor;
import com.rendarex.data.interactor.ticketing.TicketingInteractor;
import com.rendarex.data.interactor.tickets.TicketInteractor;
import com.rendarex.data.interactor.user.UserInteractor;
import com.rendarex.data.interactor.venue.VenueInteractor;
import com.rendarex.data.manager.logout.LogOutManager;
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
import com.rendarex.data.repository.leagueTable.LeagueTableRepository;
import com.rendarex.data.repository.location.LocationRepository;
import com.rendarex.data.repository.menus.MenusRepository;
import com.rendarex.data.repository.news.NewsItemRepository;
import com.rendarex.data.repository.photo.PhotoRepository;
import com.rendarex.data.repository.venue.VenueRepository;
import com.rendarex.data.shared.RemoteConfig;
import com.rendarex.data.util.NetworkUtil;
import com.rendarex.data.util.OAuthManager;
import com.rendarex.data.util.strings.DeviceStrings;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerCommonComponent {
  private DaggerCommonComponent() {
  }

  // Each call returns a new Builder with no DataComponent set, so builders never share state.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required dependency; dataComponent() must be called before build(), or
  // build() throws.
  public static final class Builder {
    /**
     * Stays null until dataComponent() is called; build() checks it rather than relying on a
     * default.
     */
    private DataComponent dataComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder basketIconModule(BasketIconModule basketIconModule) {
      // The argument is still null-checked, so passing null throws NullPointerException even
      // though nothing is stored or used.
      Preconditions.checkNotNull(basketIconModule);
      return this;
    }

    public Builder dataComponent(DataComponent dataComponent) {
      // Null is rejected here at once, so the failure points at the caller that passed it rather
      // than surfacing later in build().
      this.dataComponent = Preconditions.checkNotNull(dataComponent);
      return this;
    }

    public CommonComponent build() {
      // Throws IllegalStateException if dataComponent() was never called, before any graph object
      // is created.
      Preconditions.checkBuilderRequirement(dataComponent, DataComponent.class);
      // Every build() yields a separate graph: two components built from the same DataComponent
      // share its objects but each keeps its own BasketIconManager.
      return new CommonComponentImpl(dataComponent);
    }
  }

  // Serves every CommonComponent accessor and injection. All values come from dataComponent except
  // the three providers set up in initialize() and the presenters and helpers built in the private
  // factory methods below.
  private static final class CommonComponentImpl implements CommonComponent {
    private final DataComponent dataComponent;

    private final CommonComponentImpl commonComponentImpl = this;

    /**
     * Reads dataComponent.remoteConfig() on each get(); nothing is cached at this level.
     */
    private Provider<RemoteConfig> remoteConfigProvider;

    /**
     * Reads dataComponent.basketManager() on each get(); it is an input to the basket icon
     * factory, not something callers use.
     */
    private Provider<BasketManageable> basketManagerProvider;

    /**
     * Scoped through DoubleCheck, so the first get() builds the manager and every later call
     * returns that same instance.
     */
    private Provider<BasketIconManager> getBasketIconManagerProvider;

    /**
     * The field is assigned first, then initialize() wires the providers. Accessors that use
     * getBasketIconManagerProvider depend on initialize() having run, which the constructor
     * guarantees.
     */
    private CommonComponentImpl(DataComponent dataComponentParam) {
      this.dataComponent = dataComponentParam;
      initialize(dataComponentParam);
    }

    /**
     * Builds a full chain on each call: presenter, then MenusInteractorImpl, then MenusRepository,
     * then the API service from dataComponent. Each ExtendableFAB therefore gets its own
     * presenter, interactor and repository; only the API service can be shared.
     */
    private ExtendableFABPresenter extendableFABPresenter() {
      return new ExtendableFABPresenter(menusInteractorImpl());
    }

    /**
     * New presenter per call. Its fulfilment point interactor and remote config come straight from
     * dataComponent, and a null from either throws before construction.
     */
    private FulfilmentPointCategorySelectionPresenter fulfilmentPointCategorySelectionPresenter() {
      return new FulfilmentPointCategorySelectionPresenter(Preconditions.checkNotNullFromComponent(dataComponent.fulfilmentPointInteractor()), Preconditions.checkNotNullFromComponent(dataComponent.remoteConfig()));
    }

    private MenusInteractorImpl menusInteractorImpl() {
      return new MenusInteractorImpl(menusRepository());
    }

    /**
     * The repository wraps the same API service that rendaRexApiServiceV3() exposes, so menu
     * requests go through whatever instance DataComponent supplies.
     */
    private MenusRepository menusRepository() {
      return new MenusRepository(Preconditions.checkNotNullFromComponent(dataComponent.rendaRexApiServiceV3()));
    }

    /**
     * New per call from preferences and the venue interactor; used only when injecting
     * VenueSelectionActivity.
     */
    private VenueSelectionPresenter venueSelectionPresenter() {
      return new VenueSelectionPresenter(Preconditions.checkNotNullFromComponent(dataComponent.preferences()), Preconditions.checkNotNullFromComponent(dataComponent.venueInteractor()));
    }

    /**
     * Created per injection around the FirebaseAnalytics instance from dataComponent; nothing here
     * keeps it between calls.
     */
    private WebLinkHelper webLinkHelper() {
      return new WebLinkHelper(Preconditions.checkNotNullFromComponent(dataComponent.firebaseAnalytics()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DataComponent dataComponentParam) {
      this.remoteConfigProvider = new RemoteConfigProvider(dataComponentParam);
      this.basketManagerProvider = new BasketManagerProvider(dataComponentParam);
      // DoubleCheck wraps the factory so it runs at most once, with locking so that concurrent
      // first calls still produce one instance. The remote config and basket manager are read when
      // the manager is first built, not here.
      this.getBasketIconManagerProvider = DoubleCheck.provider(BasketIconModule_GetBasketIconManagerFactory.create(remoteConfigProvider, basketManagerProvider));
    }

    @Override
    public Access access() {
      // Same pattern as the forwarding accessors that follow: call the DataComponent getter, and
      // throw NullPointerException if it returns null. Whether the object is shared or new each
      // time depends on DataComponent, not on this class.
      return Preconditions.checkNotNullFromComponent(dataComponent.access());
    }

    @Override
    public ApolloClient apolloClient() {
      return Preconditions.checkNotNullFromComponent(dataComponent.apolloClient());
    }

    @Override
    public Context appContext() {
      return Preconditions.checkNotNullFromComponent(dataComponent.appContext());
    }

    @Override
    public AudioInteractor audioInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.audioInteractor());
    }

    @Override
    public BasketFeature basketFeature() {
      return Preconditions.checkNotNullFromComponent(dataComponent.basketFeature());
    }

    @Override
    public BasketIconManager basketIconManager() {
      // Unlike its neighbours, this accessor does not forward directly. It returns the single
      // scoped instance, built on first call from remoteConfig() and basketManager().
      return getBasketIconManagerProvider.get();
    }

    @Override
    public BasketManageable basketManager() {
      // Forwards directly, and bypasses basketManagerProvider. Both paths still end at the same
      // dataComponent.basketManager() getter.
      return Preconditions.checkNotNullFromComponent(dataComponent.basketManager());
    }

    @Override
    public ButtonInteractor buttonInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.buttonInteractor());
    }

    @Override
    public Cache cache() {
      return Preconditions.checkNotNullFromComponent(dataComponent.cache());
    }

    @Override
    public Communicate communicate() {
      return Preconditions.checkNotNullFromComponent(dataComponent.communicate());
    }

    @Override
    public Content content() {
      return Preconditions.checkNotNullFromComponent(dataComponent.content());
    }

    @Override
    public CountdownInteractor countdownInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.countdownInteractor());
    }

    @Override
    public DefaultPaymentManager defaultPaymentManager() {
      return Preconditions.checkNotNullFromComponent(dataComponent.defaultPaymentManager());
    }

    @Override
    public DeviceInfo deviceInfo() {
      return Preconditions.checkNotNullFromComponent(dataComponent.deviceInfo());
    }

    @Override
    public DeviceInteractor deviceInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.deviceInteractor());
    }

    @Override
    public DisplayInteractor displayInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.displayInteractor());
    }

    @Override
    public EventInteractor eventInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.eventInteractor());
    }

    @Override
    public EventLocalStorageManager eventLocalStorageManager() {
      return Preconditions.checkNotNullFromComponent(dataComponent.eventLocalStorageManager());
    }

    @Override
    public FirebaseAnalytics firebaseAnalytics() {
      // The same getter also feeds webLinkHelper() and the CliveFragment injection, so every one
      // of them sees whatever DataComponent returns.
      return Preconditions.checkNotNullFromComponent(dataComponent.firebaseAnalytics());
    }

    @Override
    public FirebaseManager firebaseManager() {
      return Preconditions.checkNotNullFromComponent(dataComponent.firebaseManager());
    }

    @Override
    public FixtureInteractor fixtureInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.fixtureInteractor());
    }

    @Override
    public DynamicFormInteractor formInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.formInteractor());
    }

    @Override
    public FrameRemoteConfigService frameRemoteConfig() {
      return Preconditions.checkNotNullFromComponent(dataComponent.frameRemoteConfig());
    }

    @Override
    public FulfilmentPointFeature fulfilmentPointFeature() {
      return Preconditions.checkNotNullFromComponent(dataComponent.fulfilmentPointFeature());
    }

    @Override
    public FulfilmentPointInteractor fulfilmentPointInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.fulfilmentPointInteractor());
    }

    @Override
    public General general() {
      return Preconditions.checkNotNullFromComponent(dataComponent.general());
    }

    @Override
    public LeagueTableInteractor leagueTableInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.leagueTableInteractor());
    }

    @Override
    public LeagueTableRepository leagueTableRepository() {
      return Preconditions.checkNotNullFromComponent(dataComponent.leagueTableRepository());
    }

    @Override
    public LightshowInteractor lightShowInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.lightShowInteractor());
    }

    @Override
    public RendaRexApiServiceV3 rendaRexApiServiceV3() {
      // Also the source behind menusRepository(), so the menu chain and direct callers reach the
      // same API service getter.
      return Preconditions.checkNotNullFromComponent(dataComponent.rendaRexApiServiceV3());
    }

    @Override
    public LocationGroupInteractor locationGroupInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.locationGroupInteractor());
    }

    @Override
    public LocationInteractor locationInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.locationInteractor());
    }

    @Override
    public LocationRepository locationRepository() {
      return Preconditions.checkNotNullFromComponent(dataComponent.locationRepository());
    }

    @Override
    public LogOutManager logOutManager() {
      return Preconditions.checkNotNullFromComponent(dataComponent.logOutManager());
    }

    @Override
    public LoginSSOInteractor loginSSOInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.loginSSOInteractor());
    }

    @Override
    public NetworkUtil networkUtil() {
      return Preconditions.checkNotNullFromComponent(dataComponent.networkUtil());
    }

    @Override
    public NewsInteractor newsInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.newsInteractor());
    }

    @Override
    public NewsItemRepository newsRepository() {
      return Preconditions.checkNotNullFromComponent(dataComponent.newsRepository());
    }

    @Override
    public OAuthManager oauthManager() {
      return Preconditions.checkNotNullFromComponent(dataComponent.oauthManager());
    }

    @Override
    public DeviceStrings deviceStrings() {
      return Preconditions.checkNotNullFromComponent(dataComponent.deviceStrings());
    }

    @Override
    public OrderFeature orderFeature() {
      return Preconditions.checkNotNullFromComponent(dataComponent.orderFeature());
    }

    @Override
    public OrderInteractor orderInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.orderInteractor());
    }

    @Override
    public PhotoInteractor photoInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.photoInteractor());
    }

    @Override
    public PhotoRepository photoRepository() {
      return Preconditions.checkNotNullFromComponent(dataComponent.photoRepository());
    }

    @Override
    public Preferences preferences() {
      // The most widely used value: the preferences are injected into every target except
      // SelectedEventDialogFragment and ExtendableFAB, and also passed to the venue presenter.
      return Preconditions.checkNotNullFromComponent(dataComponent.preferences());
    }

    @Override
    public ProductFeature productFeature() {
      return Preconditions.checkNotNullFromComponent(dataComponent.productFeature());
    }

    @Override
    public ProductInteractor productInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.productInteractor());
    }

    @Override
    public PushInteractor pushInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.pushInteractor());
    }

    @Override
    public QuizInteractor quizInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.quizInteractor());
    }

    @Override
    public RemoteConfig remoteConfig() {
      // Matches what RemoteConfigProvider returns; both read dataComponent.remoteConfig() each
      // time they are called.
      return Preconditions.checkNotNullFromComponent(dataComponent.remoteConfig());
    }

    @Override
    public RemoteConfigInteractor remoteConfigInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.remoteConfigInteractor());
    }

    @Override
    public SeatLocationLocalStorage seatLocationStorage() {
      return Preconditions.checkNotNullFromComponent(dataComponent.seatLocationStorage());
    }

    @Override
    public SocialPostInteractor socialPostInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.socialPostInteractor());
    }

    @Override
    public StripeInteractor stripeInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.stripeInteractor());
    }

    @Override
    public StripeLibraryManager stripeLibraryManager() {
      return Preconditions.checkNotNullFromComponent(dataComponent.stripeLibraryManager());
    }

    @Override
    public StripeManager stripeManager() {
      return Preconditions.checkNotNullFromComponent(dataComponent.stripeManager());
    }

    @Override
    public TabBarInteractor tabBarInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.tabBarInteractor());
    }

    @Override
    public TicketInteractor ticketInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.ticketInteractor());
    }

    @Override
    public TicketLocalStorageManager ticketLocalStorageManager() {
      return Preconditions.checkNotNullFromComponent(dataComponent.ticketLocalStorageManager());
    }

    @Override
    public TicketingInteractor ticketingInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.ticketingInteractor());
    }

    @Override
    public UserInteractor userInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.userInteractor());
    }

    @Override
    public VenueInteractor venueInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.venueInteractor());
    }

    @Override
    public VenueRepository venueRepository() {
      return Preconditions.checkNotNullFromComponent(dataComponent.venueRepository());
    }

    @Override
    public WidgetClickInteractor widgetClickInteractor() {
      return Preconditions.checkNotNullFromComponent(dataComponent.widgetClickInteractor());
    }

    @Override
    public void inject(CliveAppCompatActivity cliveAppCompatActivity) {
      // Each inject method passes its target to a matching private helper; the helpers set the
      // members and return the instance, which is discarded here.
      injectCliveAppCompatActivity(cliveAppCompatActivity);
    }

    @Override
    public void inject(VenueSelectionActivity venueSelectionActivity) {
      injectVenueSelectionActivity(venueSelectionActivity);
    }

    @Override
    public void inject(CliveFragment cliveFragment) {
      injectCliveFragment(cliveFragment);
    }

    @Override
    public void inject(SelectedEventDialogFragment selectedEventDialogFragment) {
      injectSelectedEventDialogFragment(selectedEventDialogFragment);
    }

    @Override
    public void inject(ExtendableFAB extendableFAB) {
      injectExtendableFAB(extendableFAB);
    }

    @Override
    public void inject(PlayerFullScreenActivity playerFullScreenActivity) {
      // Handled inline because only one member is set: preferences are fetched and null-checked on
      // each injection.
      PlayerFullScreenActivity_MembersInjector.injectPreferences(playerFullScreenActivity, Preconditions.checkNotNullFromComponent(dataComponent.preferences()));
    }

    @Override
    public void inject(FulfilmentPointCategorySelectorFragment fulfilmentPointCategorySelectorFragment) {
      injectFulfilmentPointCategorySelectorFragment(fulfilmentPointCategorySelectorFragment);
    }

    private CliveAppCompatActivity injectCliveAppCompatActivity(CliveAppCompatActivity instance) {
      // Remote config is set before preferences. Each is fetched from dataComponent on this call,
      // so a null from either throws before later members are set.
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(dataComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.preferences()));
      return instance;
    }

    private CliveFragment injectCliveFragment(CliveFragment instance) {
      // Sets three members in order: analytics, preferences, remote config. A null from an earlier
      // getter leaves the later members unset.
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(dataComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(dataComponent.remoteConfig()));
      return instance;
    }

    private ExtendableFAB injectExtendableFAB(ExtendableFAB instance) {
      // A new presenter chain and a new WebLinkHelper are built for each view injected, so two
      // buttons never share a presenter.
      ExtendableFAB_MembersInjector.injectPresenter(instance, extendableFABPresenter());
      ExtendableFAB_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    private FulfilmentPointCategorySelectorFragment injectFulfilmentPointCategorySelectorFragment(
        FulfilmentPointCategorySelectorFragment instance) {
      // Preferences are set before the presenter, and the presenter is constructed only after the
      // preferences getter has succeeded.
      FulfilmentPointCategorySelectorFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.preferences()));
      FulfilmentPointCategorySelectorFragment_MembersInjector.injectPresenter(instance, fulfilmentPointCategorySelectionPresenter());
      return instance;
    }

    private SelectedEventDialogFragment injectSelectedEventDialogFragment(
        SelectedEventDialogFragment instance) {
      // Only the Firebase manager is injected; a null from dataComponent throws before the field
      // is touched.
      SelectedEventDialogFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(dataComponent.firebaseManager()));
      return instance;
    }

    private VenueSelectionActivity injectVenueSelectionActivity(VenueSelectionActivity instance) {
      // The CliveAppCompatActivity members are set again here through that class's injector,
      // because inject(VenueSelectionActivity) does not go through injectCliveAppCompatActivity.
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(dataComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(dataComponent.preferences()));
      // The presenter is set last, so the remote config and preferences members are already in
      // place when it is assigned.
      VenueSelectionActivity_MembersInjector.injectPresenter(instance, venueSelectionPresenter());
      return instance;
    }

    /**
     * Adapts the DataComponent getter to the Provider interface that the basket icon factory
     * takes; it holds only the component reference.
     */
    private static final class RemoteConfigProvider implements Provider<RemoteConfig> {
      private final DataComponent dataComponent;

      RemoteConfigProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public RemoteConfig get() {
        // Fetched again on every get() with no caching. Under DoubleCheck the factory calls this
        // only while building the first manager.
        return Preconditions.checkNotNullFromComponent(dataComponent.remoteConfig());
      }
    }

    /**
     * Same adapter shape as RemoteConfigProvider, for the basket manager input of the icon
     * factory.
     */
    private static final class BasketManagerProvider implements Provider<BasketManageable> {
      private final DataComponent dataComponent;

      BasketManagerProvider(DataComponent dataComponent) {
        this.dataComponent = dataComponent;
      }

      @Override
      public BasketManageable get() {
        // A null from dataComponent.basketManager() throws here, which would surface while the
        // BasketIconManager is first being built.
        return Preconditions.checkNotNullFromComponent(dataComponent.basketManager());
      }
    }
  }
}
