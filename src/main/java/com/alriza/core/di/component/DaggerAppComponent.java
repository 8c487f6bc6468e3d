/*
 * Wires the app's application object, activities, fragments and splash view-model factory to
 * objects supplied by a RendaRexComponent. A caller gets a Builder, passes the RendaRexComponent,
 * and build() returns an AppComponent. That component's methods either forward to the
 * RendaRexComponent or construct managers and presenters on the spot. Nothing is kept between
 * calls: each accessor or inject call asks the RendaRexComponent again and creates new instances
 * of any manager or presenter it builds itself. After construction the component holds only the
 * RendaRexComponent and seven providers; six of them forward to it and feed the seventh, which
 * makes the splash view model.
 */
package com.alriza.core.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alriza.core.activity.BaseApplication;
import com.alriza.core.activity.BaseApplication_MembersInjector;
import com.alriza.core.activity.LiveWallDetailActivity;
import com.alriza.core.activity.LiveWallDetailActivity_MembersInjector;
import com.alriza.core.activity.MapActivity;
import com.alriza.core.activity.PhotoActivity;
import com.alriza.core.activity.PhotoActivity_MembersInjector;
import com.alriza.core.activity.main.MainActivity;
import com.alriza.core.activity.main.MainActivity_MembersInjector;
import com.alriza.core.activity.main.MainPresenter;
import com.alriza.core.activity.main.fragment.MainFragment;
import com.alriza.core.activity.main.fragment.MainFragmentPresenter;
import com.alriza.core.activity.main.fragment.MainFragment_MembersInjector;
import com.alriza.core.activity.splashScreen.SplashScreenActivity;
import com.alriza.core.activity.splashScreen.SplashScreenActivity_MembersInjector;
import com.alriza.core.activity.splashScreen.SplashScreenViewModel;
import com.alriza.core.activity.splashScreen.SplashScreenViewModel_Factory;
import com.alriza.core.activity.ticketmaster.TicketmasterActivity;
import com.alriza.core.di.module.PhotoModule;
import com.alriza.core.di.module.PhotoModule_ProvidePhotoWallPresenterFactory;
import com.alriza.core.di.module.ViewModelFactory;
import com.alriza.core.fragment.map.MapFragment;
import com.alriza.core.fragment.map.MapFragment_MembersInjector;
import com.alriza.core.fragment.map.MapPresenter;
import com.alriza.core.fragment.photo.PhotoPresenter;
import com.alriza.core.fragment.photowall.PhotoWallFragment;
import com.alriza.core.fragment.photowall.PhotoWallFragment_MembersInjector;
import com.alriza.core.fragment.photowall.PhotoWallPresenter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.axs.manager.AxsManagerImpl;
import com.rendarex.axs.manager.AxsManagerViewImpl;
import com.rendarex.axs.wrapper.AXSWrapperImpl;
import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.common.dynamicModules.aruba.ArubaManager;
import com.rendarex.common.dynamicModules.colocator.PelveVikManager;
import com.rendarex.common.dynamicModules.reviews.ReviewsManager;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.dynamicModules.tmpresence.TMPresenceManager;
import com.rendarex.data.dynamicModules.venuenext.VenueNextManager;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.interactor.device.DeviceInteractor;
import com.rendarex.data.interactor.display.DisplayInteractor;
import com.rendarex.data.interactor.locationGroup.LocationGroupInteractor;
import com.rendarex.data.interactor.login.LoginSSOInteractor;
import com.rendarex.data.interactor.photo.PhotoInteractor;
import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractor;
import com.rendarex.data.interactor.tabbar.TabBarInteractor;
import com.rendarex.data.interactor.venue.VenueInteractor;
import com.rendarex.data.manager.logout.LogOutManager;
import com.rendarex.data.network.general.data.DeviceInfo;
import com.rendarex.data.repository.photo.PhotoRepository;
import com.rendarex.data.shared.RemoteConfig;
import com.rendarex.data.util.NetworkUtil;
import com.rendarex.data.util.OAuthManager;
import com.rendarex.sdk.di.component.RendaRexComponent;
import com.garnora.canvas.di.module.WidgetModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The class-wide warning suppression covers the raw Provider cast in the view-model map further
 * down.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Private and empty, so the class cannot be instantiated and builder() is the only entry point.
  private DaggerAppComponent() {
  }

  // The only way to obtain an AppComponent. rendaRexComponent must be set before build().
  public static Builder builder() {
    // Each call returns an independent Builder with no component set, so separate builders never
    // share state.
    return new Builder();
  }

  // widgetModule and photoModule are accepted for compatibility only; rendaRexComponent is the
  // single required input.
  public static final class Builder {
    /**
     * Stays null until rendaRexComponent(...) is called, and build() checks it.
     */
    private RendaRexComponent rendaRexComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder widgetModule(WidgetModule widgetModule) {
      // A null argument still fails fast with a NullPointerException, even though a non-null
      // module is then discarded.
      Preconditions.checkNotNull(widgetModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder photoModule(PhotoModule photoModule) {
      // Same as widgetModule: null-checked and dropped. The photo-wall presenter is obtained
      // through a static call on the module's factory class with no module instance, so ignoring
      // the argument changes nothing.
      Preconditions.checkNotNull(photoModule);
      return this;
    }

    /**
     * Rejects null at once. Calling it a second time replaces the earlier component, and build()
     * uses the last one set.
     */
    public Builder rendaRexComponent(RendaRexComponent rendaRexComponent) {
      this.rendaRexComponent = Preconditions.checkNotNull(rendaRexComponent);
      return this;
    }

    public AppComponent build() {
      // build() throws IllegalStateException if rendaRexComponent(...) was never called. It is
      // the only dependency this component needs.
      Preconditions.checkBuilderRequirement(rendaRexComponent, RendaRexComponent.class);
      // A new AppComponentImpl is created on every call, so one Builder can produce several
      // components that all forward to the same RendaRexComponent.
      return new AppComponentImpl(rendaRexComponent);
    }
  }

  // Almost every binding is forwarded from rendaRexComponent on each request and never cached.
  // Only the managers and presenters with their own methods below are constructed here.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Source of every forwarded binding. It is fixed for the component's lifetime because it is
     * final and set once in the constructor.
     */
    private final RendaRexComponent rendaRexComponent;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * This field and the five provider fields after it are assigned once in initialize() and read
     * only there, to feed the splash view-model factory. Each one forwards to rendaRexComponent on
     * every get().
     */
    private Provider<OAuthManager> oauthManagerProvider;

    private Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

    private Provider<LoginSSOInteractor> loginSSOInteractorProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<DeviceInteractor> deviceInteractorProvider;

    private Provider<NetworkUtil> networkUtilProvider;

    /**
     * The only provider placed in the ViewModelFactory map. It is built from the six fields above,
     * so it needs them set first.
     */
    private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private AppComponentImpl(RendaRexComponent rendaRexComponent) {
      this.rendaRexComponent = rendaRexComponent;
      // Runs after the field is assigned. initialize() receives the same component as a parameter
      // rather than reading the field.
      initialize(rendaRexComponent);
    }

    /**
     * Creates a fresh instance per call. axsManagerImpl() calls it once and axsManagerViewImpl()
     * calls it again, so a manager and its view manager hold two different wrapper objects.
     */
    private AXSWrapperImpl aXSWrapperImpl() {
      return new AXSWrapperImpl();
    }

    /**
     * Needs only the application context. A null context from rendaRexComponent throws
     * NullPointerException before the constructor runs. injectBaseApplication and
     * injectMainActivity each call this, so each receives its own instance.
     */
    private ArubaManager arubaManager() {
      return new ArubaManager(Preconditions.checkNotNullFromComponent(rendaRexComponent.appContext()));
    }

    /**
     * Built from scratch per call from four forwarded bindings, a newly built view manager and a
     * new wrapper. remoteConfig, preferences and ticketInteractor are looked up here and again
     * inside axsManagerViewImpl(). If rendaRexComponent hands out new objects per call, the
     * manager and its view manager will hold different ones.
     */
    private AxsManagerImpl axsManagerImpl() {
      return new AxsManagerImpl(Preconditions.checkNotNullFromComponent(rendaRexComponent.loginSSOInteractor()), axsManagerViewImpl(), Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()), Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(rendaRexComponent.ticketInteractor()), aXSWrapperImpl());
    }

    /**
     * Reads five bindings from rendaRexComponent and adds its own wrapper. Only axsManagerImpl()
     * calls it, so one view manager exists per manager.
     */
    private AxsManagerViewImpl axsManagerViewImpl() {
      return new AxsManagerViewImpl(Preconditions.checkNotNullFromComponent(rendaRexComponent.logOutManager()), Preconditions.checkNotNullFromComponent(rendaRexComponent.firebaseManager()), Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(rendaRexComponent.ticketInteractor()), Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()), aXSWrapperImpl());
    }

    private PelveVikManager pelveVikManager() {
      return new PelveVikManager();
    }

    /**
     * Needs only the application context, like arubaManager(), and only injectMainActivity uses
     * it.
     */
    private ReviewsManager reviewsManager() {
      return new ReviewsManager(Preconditions.checkNotNullFromComponent(rendaRexComponent.appContext()));
    }

    private TMPresenceManager tMPresenceManager() {
      return new TMPresenceManager();
    }

    private VenueNextManager venueNextManager() {
      return new VenueNextManager();
    }

    /**
     * Returns an immutable one-entry map, so the factory can resolve SplashScreenViewModel and no
     * other class key. The raw (Provider) cast is needed because a Provider<SplashScreenViewModel>
     * is not a Provider<ViewModel> under Java generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashScreenViewModel.class, (Provider) splashScreenViewModelProvider);
    }

    /**
     * Creates a new factory per call, but every factory wraps the same
     * splashScreenViewModelProvider, so they all create view models the same way.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Called once, from the constructor. It only creates provider objects and makes no lookup on
     * rendaRexComponent itself, so building the component does not yet touch any binding.
     */
    private void initialize(final RendaRexComponent rendaRexComponent) {
      this.oauthManagerProvider = new OauthManagerProvider(rendaRexComponent);
      this.remoteConfigInteractorProvider = new RemoteConfigInteractorProvider(rendaRexComponent);
      this.loginSSOInteractorProvider = new LoginSSOInteractorProvider(rendaRexComponent);
      this.preferencesProvider = new PreferencesProvider(rendaRexComponent);
      this.deviceInteractorProvider = new DeviceInteractorProvider(rendaRexComponent);
      this.networkUtilProvider = new NetworkUtilProvider(rendaRexComponent);
      // The six provider fields must be assigned before this call, because their current values
      // are passed in here. Reordering would hand the factory nulls. Each of them defers to
      // rendaRexComponent on get(), so the splash view model's dependencies are fetched only
      // when a view model is requested, not when the component is built.
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(oauthManagerProvider, remoteConfigInteractorProvider, loginSSOInteractorProvider, preferencesProvider, deviceInteractorProvider, networkUtilProvider);
    }

    /**
     * Sets the manager first, then the communicate binding. If communicate() returns null, the
     * NullPointerException is thrown with the manager field already set.
     */
    private BaseApplication injectBaseApplication(BaseApplication instance) {
      BaseApplication_MembersInjector.injectArubaManager(instance, arubaManager());
      BaseApplication_MembersInjector.injectCommunicate(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.communicate()));
      return instance;
    }

    /**
     * Sets the two CliveAppCompatActivity fields first, then the activity's own photo interactor.
     * A NullPointerException from any lookup leaves the fields after it unset.
     */
    private LiveWallDetailActivity injectLiveWallDetailActivity(LiveWallDetailActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()));
      LiveWallDetailActivity_MembersInjector.injectPhotoInteractor(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.photoInteractor()));
      return instance;
    }

    /**
     * Remote config, preferences and the payment manager are forwarded from rendaRexComponent. The
     * other four managers and the presenter are newly constructed on every injection, so two
     * MainActivity instances never share them.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()));
      MainActivity_MembersInjector.injectArubaManager(instance, arubaManager());
      MainActivity_MembersInjector.injectVenueNextManager(instance, venueNextManager());
      MainActivity_MembersInjector.injectTmPresenceManager(instance, tMPresenceManager());
      MainActivity_MembersInjector.injectDefaultPaymentManager(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.defaultPaymentManager()));
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      MainActivity_MembersInjector.injectReviewManager(instance, reviewsManager());
      return instance;
    }

    /**
     * Sets the three CliveFragment fields, then a presenter from mainFragmentPresenter(), which is
     * the most expensive builder in this class.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()));
      MainFragment_MembersInjector.injectPresenter(instance, mainFragmentPresenter());
      return instance;
    }

    /**
     * Only the two base-class fields are set; this activity gets no presenter or manager from
     * here.
     */
    private MapActivity injectMapActivity(MapActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()));
      return instance;
    }

    /**
     * Unlike MapActivity, the fragment also gets a presenter, built fresh by mapPresenter().
     */
    private MapFragment injectMapFragment(MapFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()));
      MapFragment_MembersInjector.injectPresenter(instance, mapPresenter());
      return instance;
    }

    /**
     * Dependencies arrive through the constructor from three forwarded bindings.
     * inject(MapPresenter) sets nothing, so within this component this is how a MapPresenter gets
     * them.
     */
    private MapPresenter mapPresenter() {
      return new MapPresenter(Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()), Preconditions.checkNotNullFromComponent(rendaRexComponent.locationGroupInteractor()));
    }

    /**
     * The presenter comes from photoPresenter(), so each injected PhotoActivity gets its own.
     */
    private PhotoActivity injectPhotoActivity(PhotoActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()));
      PhotoActivity_MembersInjector.injectPhotoPresenter(instance, photoPresenter());
      return instance;
    }

    /**
     * The presenter comes from the public photoWallPresenter() accessor, so injection and direct
     * callers take the same path.
     */
    private PhotoWallFragment injectPhotoWallFragment(PhotoWallFragment instance) {
      CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.firebaseAnalytics()));
      CliveFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()));
      CliveFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()));
      PhotoWallFragment_MembersInjector.injectPresenter(instance, photoWallPresenter());
      return instance;
    }

    /**
     * The activity receives a factory rather than a view model, so the splash view model and its
     * six dependencies are not created during injection.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      SplashScreenActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Same two base-class fields as MapActivity and nothing more.
     */
    private TicketmasterActivity injectTicketmasterActivity(TicketmasterActivity instance) {
      CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()));
      CliveAppCompatActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()));
      return instance;
    }

    /**
     * Takes thirteen constructor arguments: eleven forwarded bindings, then two managers built
     * here. Through axsManagerImpl() one call makes nine more lookups, four in the manager and
     * five in its view manager. That is twenty calls on rendaRexComponent per MainFragment
     * injection.
     */
    private MainFragmentPresenter mainFragmentPresenter() {
      // Each call builds a new PelveVikManager and a new AxsManagerImpl, so presenters never
      // share them.
      return new MainFragmentPresenter(Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()), Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(rendaRexComponent.eventFavoriteManager()), Preconditions.checkNotNullFromComponent(rendaRexComponent.ticketInteractor()), Preconditions.checkNotNullFromComponent(rendaRexComponent.userInteractor()), Preconditions.checkNotNullFromComponent(rendaRexComponent.appContext()), Preconditions.checkNotNullFromComponent(rendaRexComponent.venueInteractor()), Preconditions.checkNotNullFromComponent(rendaRexComponent.pushInteractor()), Preconditions.checkNotNullFromComponent(rendaRexComponent.deviceInteractor()), Preconditions.checkNotNullFromComponent(rendaRexComponent.locationInteractor()), Preconditions.checkNotNullFromComponent(rendaRexComponent.tabBarInteractor()), pelveVikManager(), axsManagerImpl());
    }

    /**
     * Six forwarded bindings in constructor order; nothing is built locally.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(Preconditions.checkNotNullFromComponent(rendaRexComponent.appContext()), Preconditions.checkNotNullFromComponent(rendaRexComponent.loginSSOInteractor()), Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()), Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig()), Preconditions.checkNotNullFromComponent(rendaRexComponent.logOutManager()), Preconditions.checkNotNullFromComponent(rendaRexComponent.pushInteractor()));
    }

    /**
     * Four forwarded bindings, with a new presenter for each PhotoActivity injection.
     */
    private PhotoPresenter photoPresenter() {
      return new PhotoPresenter(Preconditions.checkNotNullFromComponent(rendaRexComponent.appContext()), Preconditions.checkNotNullFromComponent(rendaRexComponent.userInteractor()), Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()), Preconditions.checkNotNullFromComponent(rendaRexComponent.photoInteractor()));
    }

    /**
     * The accessors from here down expose rendaRexComponent's bindings through AppComponent. A
     * null from rendaRexComponent surfaces as a NullPointerException here rather than at the
     * caller.
     */
    @Override
    public BasketManageable basketManager() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.basketManager());
    }

    @Override
    public PhotoWallPresenter photoWallPresenter() {
      // Passes the photo interactor, then preferences, to the module's static provide method. Both
      // are fetched anew on each call.
      return PhotoModule_ProvidePhotoWallPresenterFactory.providePhotoWallPresenter(Preconditions.checkNotNullFromComponent(rendaRexComponent.photoInteractor()), Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences()));
    }

    @Override
    public FirebaseAnalytics firebaseAnalytics() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.firebaseAnalytics());
    }

    @Override
    public RemoteConfig remoteConfig() {
      // Each call asks rendaRexComponent again, so callers see whatever instance it currently
      // returns.
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfig());
    }

    @Override
    public DisplayInteractor displayInteractor() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.displayInteractor());
    }

    @Override
    public Preferences preferences() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences());
    }

    @Override
    public Context appContext() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.appContext());
    }

    @Override
    public LocationGroupInteractor locationGroupInteractor() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.locationGroupInteractor());
    }

    @Override
    public VenueInteractor venueInteractor() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.venueInteractor());
    }

    @Override
    public PhotoRepository photoRepository() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.photoRepository());
    }

    @Override
    public PhotoInteractor photoInteractor() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.photoInteractor());
    }

    @Override
    public TabBarInteractor tabBarInteractor() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.tabBarInteractor());
    }

    @Override
    public LogOutManager logOutManager() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.logOutManager());
    }

    @Override
    public OAuthManager oauthManager() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.oauthManager());
    }

    @Override
    public DeviceInfo deviceInfo() {
      return Preconditions.checkNotNullFromComponent(rendaRexComponent.deviceInfo());
    }

    /**
     * Each public inject(...) only delegates to its private helper and ignores the returned
     * instance, because the object is filled in place.
     */
    @Override
    public void inject(LiveWallDetailActivity liveWallDetailActivity) {
      injectLiveWallDetailActivity(liveWallDetailActivity);
    }

    @Override
    public void inject(BaseApplication baseApplication) {
      injectBaseApplication(baseApplication);
    }

    @Override
    public void inject(MapFragment mapFragment) {
      injectMapFragment(mapFragment);
    }

    @Override
    public void inject(MapActivity mapActivity) {
      injectMapActivity(mapActivity);
    }

    @Override
    public void inject(PhotoWallFragment photoWallFragment) {
      injectPhotoWallFragment(photoWallFragment);
    }

    @Override
    public void inject(TicketmasterActivity ticketmasterActivity) {
      injectTicketmasterActivity(ticketmasterActivity);
    }

    /**
     * Sets nothing. MapPresenter receives its dependencies through its constructor in
     * mapPresenter(), so this call leaves the presenter unchanged.
     */
    @Override
    public void inject(MapPresenter mapPresenter) {
    }

    @Override
    public void inject(PhotoActivity photoActivity) {
      injectPhotoActivity(photoActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity(splashScreenActivity);
    }

    /**
     * Also sets nothing; PhotoPresenter's dependencies arrive through its constructor in
     * photoPresenter().
     */
    @Override
    public void inject(PhotoPresenter photoPresenter) {
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    /**
     * Each forwarding provider below is a static nested class holding only the RendaRexComponent,
     * so it keeps no reference to AppComponentImpl. get() asks the component anew each time and
     * throws NullPointerException on a null result.
     */
    private static final class NetworkUtilProvider implements Provider<NetworkUtil> {
      private final RendaRexComponent rendaRexComponent;

      NetworkUtilProvider(RendaRexComponent rendaRexComponent) {
        this.rendaRexComponent = rendaRexComponent;
      }

      @Override
      public NetworkUtil get() {
        return Preconditions.checkNotNullFromComponent(rendaRexComponent.networkUtil());
      }
    }

    private static final class DeviceInteractorProvider implements Provider<DeviceInteractor> {
      private final RendaRexComponent rendaRexComponent;

      DeviceInteractorProvider(RendaRexComponent rendaRexComponent) {
        this.rendaRexComponent = rendaRexComponent;
      }

      @Override
      public DeviceInteractor get() {
        return Preconditions.checkNotNullFromComponent(rendaRexComponent.deviceInteractor());
      }
    }

    /**
     * Preferences reach the splash view model through this provider, while the activities,
     * fragments and presenters read rendaRexComponent.preferences() directly. Both paths call the
     * same method.
     */
    private static final class PreferencesProvider implements Provider<Preferences> {
      private final RendaRexComponent rendaRexComponent;

      PreferencesProvider(RendaRexComponent rendaRexComponent) {
        this.rendaRexComponent = rendaRexComponent;
      }

      @Override
      public Preferences get() {
        return Preconditions.checkNotNullFromComponent(rendaRexComponent.preferences());
      }
    }

    private static final class LoginSSOInteractorProvider implements Provider<LoginSSOInteractor> {
      private final RendaRexComponent rendaRexComponent;

      LoginSSOInteractorProvider(RendaRexComponent rendaRexComponent) {
        this.rendaRexComponent = rendaRexComponent;
      }

      @Override
      public LoginSSOInteractor get() {
        return Preconditions.checkNotNullFromComponent(rendaRexComponent.loginSSOInteractor());
      }
    }

    /**
     * Forwards remoteConfigInteractor(), which is a different binding from the remoteConfig() used
     * by the activities, fragments and presenters.
     */
    private static final class RemoteConfigInteractorProvider implements Provider<RemoteConfigInteractor> {
      private final RendaRexComponent rendaRexComponent;

      RemoteConfigInteractorProvider(RendaRexComponent rendaRexComponent) {
        this.rendaRexComponent = rendaRexComponent;
      }

      @Override
      public RemoteConfigInteractor get() {
        return Preconditions.checkNotNullFromComponent(rendaRexComponent.remoteConfigInteractor());
      }
    }

    /**
     * The splash view model gets its OAuth manager through this provider, while oauthManager()
     * above serves direct callers. Both ask rendaRexComponent.oauthManager() on every request.
     */
    private static final class OauthManagerProvider implements Provider<OAuthManager> {
      private final RendaRexComponent rendaRexComponent;

      OauthManagerProvider(RendaRexComponent rendaRexComponent) {
        this.rendaRexComponent = rendaRexComponent;
      }

      @Override
      public OAuthManager get() {
        return Preconditions.checkNotNullFromComponent(rendaRexComponent.oauthManager());
      }
    }
  }
}
