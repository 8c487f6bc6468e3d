/*
 * Builds MapPresenter objects by reading remote config, preferences and a location group
 * interactor from their providers and passing them to the MapPresenter constructor. The providers
 * are kept from construction. Nothing is cached, so each get() call constructs a separate
 * presenter.
 */
package com.alriza.core.fragment.map;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.locationGroup.LocationGroupInteractor;
import com.rendarex.data.shared.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LocationGroupInteractor> locationGroupInteractorProvider;

  public MapPresenter_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LocationGroupInteractor> locationGroupInteractorProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.locationGroupInteractorProvider = locationGroupInteractorProvider;
  }

  @Override
  public MapPresenter get() {
    // Providers are read in the same order as the constructor parameters: remote config, then
    // preferences, then the interactor.
    return newInstance(remoteConfigProvider.get(), preferencesProvider.get(), locationGroupInteractorProvider.get());
  }

  public static MapPresenter_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LocationGroupInteractor> locationGroupInteractorProvider) {
    return new MapPresenter_Factory(remoteConfigProvider, preferencesProvider, locationGroupInteractorProvider);
  }

  // Lets callers that already hold the three dependencies build a presenter without providers. It
  // never returns null because it always uses new.
  public static MapPresenter newInstance(RemoteConfig remoteConfig, Preferences preferences,
      LocationGroupInteractor locationGroupInteractor) {
    return new MapPresenter(remoteConfig, preferences, locationGroupInteractor);
  }
}
