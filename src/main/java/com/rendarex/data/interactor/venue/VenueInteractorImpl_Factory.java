/*
 * Makes VenueInteractorImpl objects for Dagger, fetching a VenueRepository and a NetworkUtil from
 * their providers each time get() is called.
 */
package com.rendarex.data.interactor.venue;

import com.rendarex.data.repository.venue.VenueRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VenueInteractorImpl_Factory implements Factory<VenueInteractorImpl> {
  private final Provider<VenueRepository> venueRepositoryProvider;

  // Same NetworkUtil type the ticketing factories take; whether one instance is shared depends on
  // how this provider is scoped.
  private final Provider<NetworkUtil> networkUtilProvider;

  public VenueInteractorImpl_Factory(Provider<VenueRepository> venueRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public VenueInteractorImpl get() {
    // Resolves the repository, then the network utility, and returns a new, uncached interactor.
    return newInstance(venueRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static VenueInteractorImpl_Factory create(
      Provider<VenueRepository> venueRepositoryProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new VenueInteractorImpl_Factory(venueRepositoryProvider, networkUtilProvider);
  }

  // Direct construction path with the same argument order as the constructor.
  public static VenueInteractorImpl newInstance(VenueRepository venueRepository,
      NetworkUtil networkUtil) {
    return new VenueInteractorImpl(venueRepository, networkUtil);
  }
}
