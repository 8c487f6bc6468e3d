/*
 * Supplies EventFavoriteInteractorImpl instances from a single EventRepository provider. create()
 * and the constructor only keep the provider. get() resolves it on each call and builds a new
 * interactor through newInstance().
 */
package com.rendarex.data.interactor.eventFavorite;

import com.rendarex.data.repository.event.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventFavoriteInteractorImpl_Factory implements Factory<EventFavoriteInteractorImpl> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public EventFavoriteInteractorImpl_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventFavoriteInteractorImpl get() {
    // A new interactor is built on every call; any sharing of the repository comes from how its
    // provider is bound.
    return newInstance(eventRepositoryProvider.get());
  }

  public static EventFavoriteInteractorImpl_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new EventFavoriteInteractorImpl_Factory(eventRepositoryProvider);
  }

  public static EventFavoriteInteractorImpl newInstance(EventRepository eventRepository) {
    return new EventFavoriteInteractorImpl(eventRepository);
  }
}
