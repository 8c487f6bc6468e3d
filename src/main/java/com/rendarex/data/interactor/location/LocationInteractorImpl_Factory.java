/*
 * Supplies LocationInteractorImpl objects for injection. Each get call takes one
 * LocationRepository from the stored provider and passes it to newInstance, the only place in this
 * class that calls the constructor.
 */
package com.rendarex.data.interactor.location;

import com.rendarex.data.repository.location.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationInteractorImpl_Factory implements Factory<LocationInteractorImpl> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationInteractorImpl_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public LocationInteractorImpl get() {
    // A new interactor is constructed on every call, since nothing is cached in this class.
    return newInstance(locationRepositoryProvider.get());
  }

  public static LocationInteractorImpl_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationInteractorImpl_Factory(locationRepositoryProvider);
  }

  // Static, so it can be called with a ready repository and no factory object.
  public static LocationInteractorImpl newInstance(LocationRepository locationRepository) {
    return new LocationInteractorImpl(locationRepository);
  }
}
