/*
 * Builds EventInteractorImpl objects, which need an event repository, a VenueInteractor and a
 * network utility. The three providers are stored unresolved. get() asks each provider for a value
 * and passes the results to newInstance(), which calls the three-argument constructor. The venue
 * dependency is typed as the VenueInteractor interface, so the event interactor receives whatever
 * implementation that provider is bound to.
 */
package com.rendarex.data.interactor.event;

import com.rendarex.data.interactor.venue.VenueInteractor;
import com.rendarex.data.repository.event.EventRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventInteractorImpl_Factory implements Factory<EventInteractorImpl> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<VenueInteractor> venueInteractorProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public EventInteractorImpl_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<VenueInteractor> venueInteractorProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.venueInteractorProvider = venueInteractorProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public EventInteractorImpl get() {
    // Java evaluates the arguments left to right, so the repository is obtained before the venue
    // interactor, and the venue interactor before the network utility.
    return newInstance(eventRepositoryProvider.get(), venueInteractorProvider.get(), networkUtilProvider.get());
  }

  public static EventInteractorImpl_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VenueInteractor> venueInteractorProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new EventInteractorImpl_Factory(eventRepositoryProvider, venueInteractorProvider, networkUtilProvider);
  }

  public static EventInteractorImpl newInstance(EventRepository eventRepository,
      VenueInteractor venueInteractor, NetworkUtil networkUtil) {
    // Argument order here must match the constructor's parameter order of repository, venue
    // interactor, network utility.
    return new EventInteractorImpl(eventRepository, venueInteractor, networkUtil);
  }
}
