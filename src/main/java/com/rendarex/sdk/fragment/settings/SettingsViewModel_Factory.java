/*
 * Builds SettingsViewModel objects from five dependencies: ticket, user, location and device
 * interactors, plus Preferences. get() pulls one value from each provider in that order, and
 * newInstance passes them straight to the constructor, whose parameter order they match. The
 * factory holds only the providers and caches nothing, so every get() call constructs a new view
 * model. create does the same job as the public constructor and just wraps it.
 */
package com.rendarex.sdk.fragment.settings;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.device.DeviceInteractor;
import com.rendarex.data.interactor.location.LocationInteractor;
import com.rendarex.data.interactor.tickets.TicketInteractor;
import com.rendarex.data.interactor.user.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each of these five providers is asked once per get() call, so building one view model costs
   * five lookups.
   */
  private final Provider<TicketInteractor> ticketInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SettingsViewModel_Factory(Provider<TicketInteractor> ticketInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsViewModel get() {
    // If any provider throws, the exception leaves get() and no view model is built. Values
    // already fetched for this call are not kept anywhere.
    return newInstance(ticketInteractorProvider.get(), userInteractorProvider.get(), locationInteractorProvider.get(), deviceInteractorProvider.get(), preferencesProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<TicketInteractor> ticketInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SettingsViewModel_Factory(ticketInteractorProvider, userInteractorProvider, locationInteractorProvider, deviceInteractorProvider, preferencesProvider);
  }

  /**
   * Usable without a factory instance, to build a view model from dependencies already in hand.
   */
  public static SettingsViewModel newInstance(TicketInteractor ticketInteractor,
      UserInteractor userInteractor, LocationInteractor locationInteractor,
      DeviceInteractor deviceInteractor, Preferences preferences) {
    return new SettingsViewModel(ticketInteractor, userInteractor, locationInteractor, deviceInteractor, preferences);
  }
}
