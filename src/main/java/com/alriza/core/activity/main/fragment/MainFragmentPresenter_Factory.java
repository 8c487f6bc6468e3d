/*
 * Builds MainFragmentPresenter objects for Dagger's dependency graph from thirteen injected
 * providers, one for each presenter constructor parameter. The constructor and the static create
 * method only store the providers. Each call to get() asks every provider for a value and passes
 * the results to newInstance, which calls the presenter constructor with the same arguments in the
 * same order. So every get() call builds a new presenter. Whether the thirteen dependencies are
 * shared between presenters depends on how each provider is scoped, not on this factory.
 */
package com.alriza.core.activity.main.fragment;

import android.content.Context;

import com.rendarex.common.dynamicModules.colocator.PelveVikManager;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.device.DeviceInteractor;
import com.rendarex.data.interactor.location.LocationInteractor;
import com.rendarex.data.interactor.push.PushInteractor;
import com.rendarex.data.interactor.tabbar.TabBarInteractor;
import com.rendarex.data.interactor.tickets.TicketInteractor;
import com.rendarex.data.interactor.user.UserInteractor;
import com.rendarex.data.interactor.venue.VenueInteractor;
import com.rendarex.data.manager.ticket.axs.AxsManagerInterface;
import com.rendarex.data.shared.RemoteConfig;
import com.rendarex.sdk.fragment.events.FavoriteEventManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainFragmentPresenter_Factory implements Factory<MainFragmentPresenter> {
  /**
   * The provider fields match the presenter constructor's parameters one for one, and get() reads
   * them in that parameter order; a new constructor parameter needs a new field here and a new
   * argument in create, the constructor, get and newInstance.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FavoriteEventManager> favoriteEventManagerProvider;

  private final Provider<TicketInteractor> ticketInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VenueInteractor> venueInteractorProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<TabBarInteractor> tabBarInteractorProvider;

  private final Provider<PelveVikManager> pelveVikManagerProvider;

  private final Provider<AxsManagerInterface> axsManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public MainFragmentPresenter_Factory(Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FavoriteEventManager> favoriteEventManagerProvider,
      Provider<TicketInteractor> ticketInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Context> contextProvider,
      Provider<VenueInteractor> venueInteractorProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<TabBarInteractor> tabBarInteractorProvider,
      Provider<PelveVikManager> pelveVikManagerProvider,
      Provider<AxsManagerInterface> axsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.favoriteEventManagerProvider = favoriteEventManagerProvider;
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.contextProvider = contextProvider;
    this.venueInteractorProvider = venueInteractorProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.tabBarInteractorProvider = tabBarInteractorProvider;
    this.pelveVikManagerProvider = pelveVikManagerProvider;
    this.axsManagerProvider = axsManagerProvider;
  }

  @Override
  public MainFragmentPresenter get() {
    // Java evaluates these arguments left to right, so the providers are called in parameter
    // order. If one of them throws, the providers after it are not called and no presenter is
    // built. Nothing is cached: two get() calls give two presenters, each built from whatever the
    // providers return at that moment.
    return newInstance(preferencesProvider.get(), remoteConfigProvider.get(), favoriteEventManagerProvider.get(), ticketInteractorProvider.get(), userInteractorProvider.get(), contextProvider.get(), venueInteractorProvider.get(), pushInteractorProvider.get(), deviceInteractorProvider.get(), locationInteractorProvider.get(), tabBarInteractorProvider.get(), pelveVikManagerProvider.get(), axsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order
   * and returning an unused factory.
   */
  public static MainFragmentPresenter_Factory create(Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FavoriteEventManager> favoriteEventManagerProvider,
      Provider<TicketInteractor> ticketInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Context> contextProvider,
      Provider<VenueInteractor> venueInteractorProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<TabBarInteractor> tabBarInteractorProvider,
      Provider<PelveVikManager> pelveVikManagerProvider,
      Provider<AxsManagerInterface> axsManagerProvider) {
    return new MainFragmentPresenter_Factory(preferencesProvider, remoteConfigProvider, favoriteEventManagerProvider, ticketInteractorProvider, userInteractorProvider, contextProvider, venueInteractorProvider, pushInteractorProvider, deviceInteractorProvider, locationInteractorProvider, tabBarInteractorProvider, pelveVikManagerProvider, axsManagerProvider);
  }

  /**
   * Lets code that already holds the dependency objects build a presenter without providers. The
   * arguments are passed to the presenter constructor unchecked, so a null here reaches the
   * presenter as it is.
   */
  public static MainFragmentPresenter newInstance(Preferences preferences,
      RemoteConfig remoteConfig, FavoriteEventManager favoriteEventManager,
      TicketInteractor ticketInteractor, UserInteractor userInteractor, Context context,
      VenueInteractor venueInteractor, PushInteractor pushInteractor,
      DeviceInteractor deviceInteractor, LocationInteractor locationInteractor,
      TabBarInteractor tabBarInteractor, PelveVikManager pelveVikManager,
      AxsManagerInterface axsManager) {
    return new MainFragmentPresenter(preferences, remoteConfig, favoriteEventManager, ticketInteractor, userInteractor, context, venueInteractor, pushInteractor, deviceInteractor, locationInteractor, tabBarInteractor, pelveVikManager, axsManager);
  }
}
