/*
 * Builds the widget-screen dependency graph on top of a CommonComponent. A Builder collects two
 * optional modules and the required common component, then constructs a WidgetsComponentImpl whose
 * constructor wires a chain of Provider objects once, in dependency order. Most leaf dependencies
 * are not owned here: small delegating providers fetch them from the common component on every
 * get, so their lifetime is whatever that component gives. Only the banner and item interactor
 * bindings are memoized per component instance, through DoubleCheck. The inject methods fill
 * fields of fragments and widget views, and the remaining accessors re-export common-component
 * objects to anything depending on WidgetsComponent.
 */
package com.garnora.canvas.di.component;

import androidx.lifecycle.ViewModel;

import com.rendarex.common.di.component.CommonComponent;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.common.helper.WebLinkHelper;
import com.rendarex.common.manager.BasketIconManager;
import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.banner.BannerInteractor;
import com.rendarex.data.interactor.banner.BannerInteractorImpl;
import com.rendarex.data.interactor.banner.BannerInteractorImpl_Factory;
import com.rendarex.data.interactor.button.ButtonInteractor;
import com.rendarex.data.interactor.click.WidgetClickInteractor;
import com.rendarex.data.interactor.countdown.CountdownInteractor;
import com.rendarex.data.interactor.display.DisplayInteractor;
import com.rendarex.data.interactor.event.EventInteractor;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.interactor.fixture.FixtureInteractor;
import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor;
import com.rendarex.data.interactor.news.NewsInteractor;
import com.rendarex.data.interactor.product.ProductInteractor;
import com.rendarex.data.interactor.socialPost.SocialPostInteractor;
import com.rendarex.data.interactor.ticketing.TicketingInteractor;
import com.rendarex.data.interactor.tickets.TicketInteractor;
import com.rendarex.data.network.access.Access;
import com.rendarex.data.network.communicate.Communicate;
import com.rendarex.data.network.content.Content;
import com.rendarex.data.network.general.General;
import com.rendarex.data.repository.banner.BannerRepository;
import com.rendarex.data.repository.banner.BannerRepository_Factory;
import com.rendarex.data.shared.RemoteConfig;
import com.rendarex.data.util.NetworkUtil;
import com.garnora.canvas.di.module.ScreenModule;
import com.garnora.canvas.di.module.ScreenModule_ProvideScreenInteractorFactory;
import com.garnora.canvas.di.module.ViewModelFactory;
import com.garnora.canvas.di.module.WidgetModule;
import com.garnora.canvas.di.module.WidgetModule_ProvideWidgetInteractorFactory;
import com.garnora.canvas.domain.ItemInteractor;
import com.garnora.canvas.domain.ItemInteractorImpl;
import com.garnora.canvas.domain.ItemInteractorImpl_Factory;
import com.garnora.canvas.domain.ScreenInteractor;
import com.garnora.canvas.domain.WidgetInteractor;
import com.garnora.canvas.domain.WidgetItemsFetcher;
import com.garnora.canvas.domain.WidgetItemsFetcher_Factory;
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment;
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment_MembersInjector;
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenViewModel;
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenViewModel_Factory;
import com.garnora.canvas.presentation.mainScreens.tabs.ShopFragment;
import com.garnora.canvas.presentation.mainScreens.tabs.ShopFragment_MembersInjector;
import com.garnora.canvas.presentation.views.BannerItem;
import com.garnora.canvas.presentation.views.BannerItem_MembersInjector;
import com.garnora.canvas.presentation.views.ButtonItem;
import com.garnora.canvas.presentation.views.ButtonItem_MembersInjector;
import com.garnora.canvas.presentation.views.CountdownItem;
import com.garnora.canvas.presentation.views.CountdownItem_MembersInjector;
import com.garnora.canvas.presentation.views.EventActivityItem;
import com.garnora.canvas.presentation.views.EventActivityItem_MembersInjector;
import com.garnora.canvas.presentation.views.FixtureItem;
import com.garnora.canvas.presentation.views.FixtureItem_MembersInjector;
import com.garnora.canvas.presentation.views.HeroItem;
import com.garnora.canvas.presentation.views.HeroItem_MembersInjector;
import com.garnora.canvas.presentation.views.InfoItem;
import com.garnora.canvas.presentation.views.InfoItem_MembersInjector;
import com.garnora.canvas.presentation.views.NewsItem;
import com.garnora.canvas.presentation.views.NewsItem_MembersInjector;
import com.garnora.canvas.presentation.views.SelectedEventItem;
import com.garnora.canvas.presentation.views.SelectedEventItem_MembersInjector;
import com.garnora.canvas.presentation.views.SmallBannerItem;
import com.garnora.canvas.presentation.views.SmallBannerItem_MembersInjector;
import com.garnora.canvas.presentation.views.SmallButtonItem;
import com.garnora.canvas.presentation.views.SmallButtonItem_MembersInjector;
import com.garnora.canvas.presentation.views.SocialPostItem;
import com.garnora.canvas.presentation.views.SocialPostItem_MembersInjector;
import com.garnora.canvas.presentation.views.ViewAllItem;
import com.garnora.canvas.presentation.views.ViewAllItem_MembersInjector;
import com.garnora.canvas.presentation.views.base.WidgetListItem;
import com.garnora.canvas.presentation.views.ticket.TicketViewUtil;
import com.garnora.canvas.presentation.views.ticket.TicketViewUtil_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The private constructor blocks instantiation, so callers go through builder() and receive the
 * WidgetsComponent interface, never this class. The unchecked and rawtypes suppressions cover the
 * raw Provider casts that expose implementation providers under interface types.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWidgetsComponent {
  private DaggerWidgetsComponent() {
  }

  // Each call returns a fresh Builder with no state, so separate builds produce independent
  // graphs, each with its own memoized interactors.
  public static Builder builder() {
    return new Builder();
  }

  // Each setter may be called more than once and the last value wins. A null argument is rejected
  // at once by checkNotNull with a NullPointerException, rather than being deferred to build().
  public static final class Builder {
    private ScreenModule screenModule;

    private WidgetModule widgetModule;

    /**
     * This is the only required input. build() has no default for it.
     */
    private CommonComponent commonComponent;

    private Builder() {
    }

    public Builder screenModule(ScreenModule screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder widgetModule(WidgetModule widgetModule) {
      this.widgetModule = Preconditions.checkNotNull(widgetModule);
      return this;
    }

    public Builder commonComponent(CommonComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    /**
     * Both modules fall back to a default-constructed instance when no setter supplied one, but
     * the common component has no fallback: checkBuilderRequirement throws IllegalStateException
     * if commonComponent(...) was never called. The defaults are written back into the builder's
     * fields, so a second build() on the same builder reuses those module objects while still
     * creating a separate component.
     */
    public WidgetsComponent build() {
      if (widgetModule == null) {
        this.widgetModule = new WidgetModule();
      }
      if (screenModule == null) {
        this.screenModule = new ScreenModule();
      }
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      return new WidgetsComponentImpl(widgetModule, screenModule, commonComponent);
    }
  }

  // Holds one wired graph. The provider fields are assigned once in initialize and not reassigned
  // afterwards. The commonComponent field is kept separately for the methods below that call the
  // common component directly instead of through a provider.
  private static final class WidgetsComponentImpl implements WidgetsComponent {
    private final WidgetsComponentImpl widgetsComponentImpl = this;

    /**
     * These provider fields are non-final because initialize, not a field initializer, assigns
     * them. They must all be set before any inject or accessor method runs, and the constructor
     * ensures this by calling initialize before it returns.
     */
    private Provider<Preferences> preferencesProvider;

    private Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

    private Provider<BannerRepository> bannerRepositoryProvider;

    private Provider<NetworkUtil> networkUtilProvider;

    private Provider<BannerInteractorImpl> bannerInteractorImplProvider;

    /**
     * Memoized via DoubleCheck in initialize, so every consumer inside this component instance
     * shares one BannerInteractor built from the banner repository and the network utility.
     */
    private Provider<BannerInteractor> bindBannerInteractorProvider;

    private Provider<EventInteractor> eventInteractorProvider;

    private Provider<ButtonInteractor> buttonInteractorProvider;

    private Provider<SocialPostInteractor> socialPostInteractorProvider;

    private Provider<ProductInteractor> productInteractorProvider;

    private Provider<FulfilmentPointInteractor> fulfilmentPointInteractorProvider;

    private Provider<TicketingInteractor> ticketingInteractorProvider;

    private Provider<TicketInteractor> ticketInteractorProvider;

    private Provider<CountdownInteractor> countdownInteractorProvider;

    private Provider<NewsInteractor> newsInteractorProvider;

    private Provider<FixtureInteractor> fixtureInteractorProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    /**
     * Unscoped: each get constructs a new ItemInteractorImpl. Only bindItemInteractorProvider
     * caches one, and widgetItemsFetcherProvider draws from this uncached provider instead.
     */
    private Provider<ItemInteractorImpl> itemInteractorImplProvider;

    private Provider<ItemInteractor> bindItemInteractorProvider;

    private Provider<Content> contentProvider;

    private Provider<WidgetInteractor> provideWidgetInteractorProvider;

    private Provider<ScreenInteractor> provideScreenInteractorProvider;

    private Provider<WidgetItemsFetcher> widgetItemsFetcherProvider;

    private Provider<WidgetClickInteractor> widgetClickInteractorProvider;

    private Provider<DisplayInteractor> displayInteractorProvider;

    /**
     * Unscoped factory provider: each get builds a new BaseScreenViewModel from the widget,
     * screen, fetcher, click, display and remote-config providers.
     */
    private Provider<BaseScreenViewModel> baseScreenViewModelProvider;

    private final CommonComponent commonComponent;

    private WidgetsComponentImpl(WidgetModule widgetModuleParam,
        ScreenModule screenModuleParam, CommonComponent commonComponentParam) {

      // Stored before initialize runs, so any method that uses the field directly already sees it.
      // initialize itself reads the parameter rather than the field.
      this.commonComponent = commonComponentParam;
      initialize(widgetModuleParam, screenModuleParam, commonComponentParam);

    }

    /**
     * Builds a fresh ItemInteractorImpl on each call, for widgetFetcher. It reuses the memoized
     * banner interactor but pulls every other argument straight from the common component at call
     * time. checkNotNullFromComponent throws a NullPointerException if any of those accessors
     * returns null. The argument order must match the constructor's parameter order exactly, the
     * same order given to ItemInteractorImpl_Factory.create in initialize.
     */
    private ItemInteractorImpl itemInteractorImpl() {
      return new ItemInteractorImpl(bindBannerInteractorProvider.get(), Preconditions.checkNotNullFromComponent(commonComponent.eventInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.buttonInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.socialPostInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.productInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.fulfilmentPointInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.ticketingInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.ticketInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.countdownInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.newsInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.fixtureInteractor()), Preconditions.checkNotNullFromComponent(commonComponent.preferences()), Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
    }

    /**
     * Order matters here. Each factory create call captures the provider objects passed to it at
     * that moment, so a provider must be assigned before any line that hands it to a factory. For
     * example, moving the bindBannerInteractorProvider assignment below the
     * ItemInteractorImpl_Factory.create call would pass null into that factory, and the failure
     * would only show when an item interactor is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WidgetModule widgetModuleParam,
        final ScreenModule screenModuleParam, final CommonComponent commonComponentParam) {
      // The delegating providers hold only the common component reference and call it on every
      // get. No lookup happens and nothing is cached at this step.
      this.preferencesProvider = new PreferencesProvider(commonComponentParam);
      this.rendaRexApiServiceV3Provider = new RendaRexApiServiceV3Provider(commonComponentParam);
      // The repository factory builds a new BannerRepository on each get, using the current
      // preferences and API service from the two providers above.
      this.bannerRepositoryProvider = BannerRepository_Factory.create(preferencesProvider, rendaRexApiServiceV3Provider);
      this.networkUtilProvider = new NetworkUtilProvider(commonComponentParam);
      this.bannerInteractorImplProvider = BannerInteractorImpl_Factory.create(bannerRepositoryProvider, networkUtilProvider);
      // DoubleCheck wraps the unscoped implementation factory: the first get builds the
      // BannerInteractorImpl and later gets return that same object. The raw cast re-exposes the
      // provider of the implementation as a provider of the BannerInteractor interface.
      this.bindBannerInteractorProvider = DoubleCheck.provider((Provider) bannerInteractorImplProvider);
      this.eventInteractorProvider = new EventInteractorProvider(commonComponentParam);
      this.buttonInteractorProvider = new ButtonInteractorProvider(commonComponentParam);
      this.socialPostInteractorProvider = new SocialPostInteractorProvider(commonComponentParam);
      this.productInteractorProvider = new ProductInteractorProvider(commonComponentParam);
      this.fulfilmentPointInteractorProvider = new FulfilmentPointInteractorProvider(commonComponentParam);
      this.ticketingInteractorProvider = new TicketingInteractorProvider(commonComponentParam);
      this.ticketInteractorProvider = new TicketInteractorProvider(commonComponentParam);
      this.countdownInteractorProvider = new CountdownInteractorProvider(commonComponentParam);
      this.newsInteractorProvider = new NewsInteractorProvider(commonComponentParam);
      this.fixtureInteractorProvider = new FixtureInteractorProvider(commonComponentParam);
      this.remoteConfigProvider = new RemoteConfigProvider(commonComponentParam);
      // Thirteen providers, passed in constructor order. Only the first, the banner interactor, is
      // memoized. The rest delegate to the common component each time an item interactor is built.
      this.itemInteractorImplProvider = ItemInteractorImpl_Factory.create(bindBannerInteractorProvider, eventInteractorProvider, buttonInteractorProvider, socialPostInteractorProvider, productInteractorProvider, fulfilmentPointInteractorProvider, ticketingInteractorProvider, ticketInteractorProvider, countdownInteractorProvider, newsInteractorProvider, fixtureInteractorProvider, preferencesProvider, remoteConfigProvider);
      // Cached item interactor returned by itemInteractor(). It is built lazily on the first
      // request, not at this point.
      this.bindItemInteractorProvider = DoubleCheck.provider((Provider) itemInteractorImplProvider);
      this.contentProvider = new ContentProvider(commonComponentParam);
      // The widget and screen interactors both come from module methods fed the same content
      // provider. Neither is memoized here, so the module method runs on every get.
      this.provideWidgetInteractorProvider = WidgetModule_ProvideWidgetInteractorFactory.create(widgetModuleParam, contentProvider);
      this.provideScreenInteractorProvider = ScreenModule_ProvideScreenInteractorFactory.create(screenModuleParam, contentProvider);
      // The fetcher factory takes the uncached implementation provider, not
      // bindItemInteractorProvider. Fetchers created through it therefore each receive a new
      // ItemInteractorImpl rather than the shared one.
      this.widgetItemsFetcherProvider = WidgetItemsFetcher_Factory.create(itemInteractorImplProvider);
      this.widgetClickInteractorProvider = new WidgetClickInteractorProvider(commonComponentParam);
      this.displayInteractorProvider = new DisplayInteractorProvider(commonComponentParam);
      // remoteConfigProvider is reused here, so it must already be assigned above. The resulting
      // provider is the only entry in the view model map.
      this.baseScreenViewModelProvider = BaseScreenViewModel_Factory.create(provideWidgetInteractorProvider, provideScreenInteractorProvider, widgetItemsFetcherProvider, widgetClickInteractorProvider, displayInteractorProvider, remoteConfigProvider);
    }

    @Override
    public ItemInteractor itemInteractor() {
      // Returns the same instance on every call for this component, created on the first call.
      return bindItemInteractorProvider.get();
    }

    @Override
    public WidgetItemsFetcher widgetFetcher() {
      // Bypasses widgetItemsFetcherProvider and builds a new fetcher around a new
      // ItemInteractorImpl on each call. Two calls never share an item interactor with each other
      // or with itemInteractor().
      return new WidgetItemsFetcher(itemInteractorImpl());
    }

    private WebLinkHelper webLinkHelper() {
      // Returns a new WebLinkHelper per call, so every view injected below gets its own helper.
      // The helpers share only the analytics object supplied by the common component.
      return new WebLinkHelper(Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
    }

    /**
     * Widget items that need only link handling get a single field set. The same instance is
     * returned so the public inject overloads can simply delegate.
     */
    private BannerItem injectBannerItem(BannerItem instance) {
      BannerItem_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    private ButtonItem injectButtonItem(ButtonItem instance) {
      ButtonItem_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    private CountdownItem injectCountdownItem(CountdownItem instance) {
      CountdownItem_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    private EventActivityItem injectEventActivityItem(EventActivityItem instance) {
      EventActivityItem_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    private FixtureItem injectFixtureItem(FixtureItem instance) {
      FixtureItem_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    private HeroItem injectHeroItem(HeroItem instance) {
      HeroItem_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    private InfoItem injectInfoItem(InfoItem instance) {
      InfoItem_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    private NewsItem injectNewsItem(NewsItem instance) {
      NewsItem_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    private SelectedEventItem injectSelectedEventItem(SelectedEventItem instance) {
      // Unlike the link-only items, this one needs three fields. The event interactor is injected
      // as a Lazy: the common component is not asked for it until the item first calls get, and
      // later gets on that Lazy return the same object.
      SelectedEventItem_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      SelectedEventItem_MembersInjector.injectEventInteractor(instance, DoubleCheck.lazy(eventInteractorProvider));
      SelectedEventItem_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      return instance;
    }

    private SmallBannerItem injectSmallBannerItem(SmallBannerItem instance) {
      SmallBannerItem_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    private SmallButtonItem injectSmallButtonItem(SmallButtonItem instance) {
      SmallButtonItem_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    private SocialPostItem injectSocialPostItem(SocialPostItem instance) {
      SocialPostItem_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    private ViewAllItem injectViewAllItem(ViewAllItem instance) {
      ViewAllItem_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    /**
     * Returns a new factory per call, so each injected fragment receives its own factory object.
     * All of them still draw view models from the single baseScreenViewModelProvider held by this
     * component.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Sets the analytics manager, the network utility and a new link helper. The network utility
     * is read from the common component directly rather than through networkUtilProvider, which
     * gives the same result.
     */
    private TicketViewUtil injectTicketViewUtil(TicketViewUtil instance) {
      TicketViewUtil_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      TicketViewUtil_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(commonComponent.networkUtil()));
      TicketViewUtil_MembersInjector.injectWebLinkHelper(instance, webLinkHelper());
      return instance;
    }

    /**
     * Returns an immutable single-entry map keyed by BaseScreenViewModel.class. The raw cast lets
     * the typed view model provider sit under the generic ViewModel value type. No other view
     * model class has an entry in this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BaseScreenViewModel.class, (Provider) baseScreenViewModelProvider);
    }

    /**
     * Superclass fields are set first (analytics, preferences and remote config, via the
     * CliveFragment injector), then the BaseScreenFragment fields. If the common component returns
     * null for any of them, a NullPointerException is thrown partway through, and the fields set
     * before it stay set.
     */
    private BaseScreenFragment injectBaseScreenFragment(BaseScreenFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      BaseScreenFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseScreenFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      return instance;
    }

    /**
     * Repeats every BaseScreenFragment step in the same order and then adds the basket icon
     * manager. A change to base-fragment injection must be mirrored here.
     */
    private ShopFragment injectShopFragment(ShopFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(commonComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig()));
      BaseScreenFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseScreenFragment_MembersInjector.injectFirebaseManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager()));
      ShopFragment_MembersInjector.injectBasketIconManager(instance, Preconditions.checkNotNullFromComponent(commonComponent.basketIconManager()));
      return instance;
    }

    /**
     * The body is empty, so nothing is injected through this overload. Java picks overloads by
     * static type, so a concrete item held in a WidgetListItem variable lands here and gets no
     * fields. Callers must pass the concrete type to reach its own overload.
     */
    @Override
    public void inject(WidgetListItem widgetItem) {
    }

    @Override
    public void inject(TicketViewUtil ticketViewUtil) {
      injectTicketViewUtil(ticketViewUtil);
    }

    @Override
    public void inject(SelectedEventItem selectedEventItem) {
      injectSelectedEventItem(selectedEventItem);
    }

    @Override
    public void inject(BaseScreenFragment baseScreenFragment) {
      injectBaseScreenFragment(baseScreenFragment);
    }

    @Override
    public void inject(BannerItem bannerItem) {
      injectBannerItem(bannerItem);
    }

    @Override
    public void inject(ButtonItem buttonItem) {
      injectButtonItem(buttonItem);
    }

    @Override
    public void inject(ShopFragment shopFragment) {
      injectShopFragment(shopFragment);
    }

    @Override
    public void inject(SmallButtonItem smallButtonItem) {
      injectSmallButtonItem(smallButtonItem);
    }

    @Override
    public void inject(SmallBannerItem smallBannerItem) {
      injectSmallBannerItem(smallBannerItem);
    }

    @Override
    public void inject(NewsItem newsItem) {
      injectNewsItem(newsItem);
    }

    @Override
    public void inject(InfoItem infoItem) {
      injectInfoItem(infoItem);
    }

    @Override
    public void inject(CountdownItem countdownItem) {
      injectCountdownItem(countdownItem);
    }

    @Override
    public void inject(FixtureItem fixtureItem) {
      injectFixtureItem(fixtureItem);
    }

    @Override
    public void inject(EventActivityItem eventActivityItem) {
      injectEventActivityItem(eventActivityItem);
    }

    @Override
    public void inject(HeroItem heroItem) {
      injectHeroItem(heroItem);
    }

    @Override
    public void inject(SocialPostItem socialPostItem) {
      injectSocialPostItem(socialPostItem);
    }

    @Override
    public void inject(ViewAllItem viewAllItem) {
      injectViewAllItem(viewAllItem);
    }

    /**
     * The accessors from here down re-export common-component objects without caching. Each call
     * asks the common component again and rejects a null result with a NullPointerException.
     */
    @Override
    public Access access() {
      return Preconditions.checkNotNullFromComponent(commonComponent.access());
    }

    @Override
    public BasketIconManager basketIconManager() {
      return Preconditions.checkNotNullFromComponent(commonComponent.basketIconManager());
    }

    @Override
    public ButtonInteractor buttonInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.buttonInteractor());
    }

    @Override
    public Communicate communicate() {
      return Preconditions.checkNotNullFromComponent(commonComponent.communicate());
    }

    @Override
    public Content content() {
      return Preconditions.checkNotNullFromComponent(commonComponent.content());
    }

    @Override
    public EventInteractor eventInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.eventInteractor());
    }

    @Override
    public FirebaseManager firebaseManager() {
      return Preconditions.checkNotNullFromComponent(commonComponent.firebaseManager());
    }

    @Override
    public FulfilmentPointInteractor fulfilmentPointInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.fulfilmentPointInteractor());
    }

    @Override
    public General general() {
      return Preconditions.checkNotNullFromComponent(commonComponent.general());
    }

    @Override
    public NetworkUtil networkUtil() {
      return Preconditions.checkNotNullFromComponent(commonComponent.networkUtil());
    }

    @Override
    public Preferences preferences() {
      return Preconditions.checkNotNullFromComponent(commonComponent.preferences());
    }

    @Override
    public ProductInteractor productInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.productInteractor());
    }

    @Override
    public RemoteConfig remoteConfig() {
      return Preconditions.checkNotNullFromComponent(commonComponent.remoteConfig());
    }

    @Override
    public SocialPostInteractor socialPostInteractor() {
      return Preconditions.checkNotNullFromComponent(commonComponent.socialPostInteractor());
    }

    /**
     * The same delegating pattern is repeated for each type below. Each provider keeps only the
     * common component and calls the matching accessor on every get, so any caching is whatever
     * the common component does.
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

    /**
     * Used only to feed the banner repository factory. No accessor above re-exports this service.
     */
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

    /**
     * Used only by the banner interactor factory. The other places read the network utility from
     * the common component directly.
     */
    private static final class NetworkUtilProvider implements Provider<NetworkUtil> {
      private final CommonComponent commonComponent;

      NetworkUtilProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public NetworkUtil get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.networkUtil());
      }
    }

    /**
     * Used by the item interactor factory and, wrapped by DoubleCheck.lazy, by SelectedEventItem.
     * Each injection creates its own Lazy, so each item caches its own result separately.
     */
    private static final class EventInteractorProvider implements Provider<EventInteractor> {
      private final CommonComponent commonComponent;

      EventInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public EventInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.eventInteractor());
      }
    }

    private static final class ButtonInteractorProvider implements Provider<ButtonInteractor> {
      private final CommonComponent commonComponent;

      ButtonInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ButtonInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.buttonInteractor());
      }
    }

    private static final class SocialPostInteractorProvider implements Provider<SocialPostInteractor> {
      private final CommonComponent commonComponent;

      SocialPostInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SocialPostInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.socialPostInteractor());
      }
    }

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

    private static final class CountdownInteractorProvider implements Provider<CountdownInteractor> {
      private final CommonComponent commonComponent;

      CountdownInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CountdownInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.countdownInteractor());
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

    private static final class FixtureInteractorProvider implements Provider<FixtureInteractor> {
      private final CommonComponent commonComponent;

      FixtureInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public FixtureInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.fixtureInteractor());
      }
    }

    /**
     * Shared by the item interactor factory and the base screen view model factory.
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

    /**
     * Shared by the widget and screen interactor factories in initialize.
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
     * Consumed only by the base screen view model factory.
     */
    private static final class WidgetClickInteractorProvider implements Provider<WidgetClickInteractor> {
      private final CommonComponent commonComponent;

      WidgetClickInteractorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public WidgetClickInteractor get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.widgetClickInteractor());
      }
    }

    /**
     * Consumed only by the base screen view model factory, like the click interactor provider
     * above.
     */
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
  }
}
