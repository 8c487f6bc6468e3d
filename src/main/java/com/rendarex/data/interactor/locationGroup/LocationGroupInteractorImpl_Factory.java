/*
 * Creates LocationGroupInteractorImpl objects from two dependencies: Preferences and the
 * RendaRexApiServiceV3 client. The providers are stored at construction. Each get resolves both
 * and passes them to newInstance, which calls the constructor with preferences first.
 */
package com.rendarex.data.interactor.locationGroup;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.helper.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationGroupInteractorImpl_Factory implements Factory<LocationGroupInteractorImpl> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public LocationGroupInteractorImpl_Factory(Provider<Preferences> preferencesProvider,
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.preferencesProvider = preferencesProvider;
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public LocationGroupInteractorImpl get() {
    // Preferences is resolved before the API service. If either provider throws, no interactor is
    // built.
    return newInstance(preferencesProvider.get(), rendaRexApiServiceV3Provider.get());
  }

  // Same effect as the public constructor: it only stores the providers and resolves nothing until
  // get is called.
  public static LocationGroupInteractorImpl_Factory create(Provider<Preferences> preferencesProvider,
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new LocationGroupInteractorImpl_Factory(preferencesProvider, rendaRexApiServiceV3Provider);
  }

  // The parameter order, preferences then API service, must match the LocationGroupInteractorImpl
  // constructor.
  public static LocationGroupInteractorImpl newInstance(Preferences preferences,
      RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new LocationGroupInteractorImpl(preferences, rendaRexApiServiceV3);
  }
}
